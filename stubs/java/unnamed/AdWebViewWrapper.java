// Stand-in for the ad SDK's wrapper around an ad web view: passes its calls on to the web view a.
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

public final class AdWebViewWrapper implements AdWebView {
    public final AdWebView a;

    public AdWebViewWrapper(AdWebView webView) {
        this.a = webView;
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        a.setWebViewClient(client);
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        a.setWebChromeClient(client);
    }
}
