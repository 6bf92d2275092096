// Stand-in for the ad SDK's web view parameter holding the ad's size and placement; nothing reads it here.
package unnamed;

public final class WebViewParams {
}
