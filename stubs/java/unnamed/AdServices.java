// Stand-in for the ad SDK's service locator: an exception reporter that logs, and a factory of plain
// web view and chrome clients.
package unnamed;

import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

public final class AdServices {
    public static final class ExceptionReporter {
        public void report(Throwable error, String where) {
            Log.e("AdServices", where, error);
        }
    }

    public static final class WebViewClientFactory {
        public WebViewClient createWebViewClient(AdWebView webView, boolean useCustomClient) {
            return new WebViewClient();
        }

        public WebChromeClient createWebChromeClient(AdWebView webView) {
            return new WebChromeClient();
        }
    }

    private static final ExceptionReporter exceptionReporter = new ExceptionReporter();
    private static final WebViewClientFactory webViewClientFactory = new WebViewClientFactory();

    public static ExceptionReporter getExceptionReporter() {
        return exceptionReporter;
    }

    public static WebViewClientFactory getWebViewClientFactory() {
        return webViewClientFactory;
    }
}
