// Stand-in for the ad SDK's exception for a web view that could not be made.
package unnamed;

public final class WebViewInitException extends Exception {
    public WebViewInitException(String message, Throwable cause) {
        super(message, cause);
    }
}
