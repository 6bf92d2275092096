// Stand-in for the ad SDK's ad web view builder: a plain WebView that is an AdWebView; the SDK's
// settings, listeners and policies are not applied.
package unnamed;

import android.content.Context;
import android.webkit.WebView;

public final class AdWebViewCreator {
    static final class PlainAdWebView extends WebView implements AdWebView {
        PlainAdWebView(Context context) {
            super(context);
        }
    }

    public static AdWebView create(Context context, WebViewParams params, String html, boolean useOverlay,
                                   boolean useCustomClient, WebViewListener listener, WebViewEventListener eventListener,
                                   WebViewVersionInfo versionInfo, WebViewSettingsHolder settings, WebViewPolicy policy,
                                   WebViewOptions options) {
        return new PlainAdWebView(context);
    }
}
