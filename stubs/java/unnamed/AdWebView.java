// Stand-in for the ad SDK's ad web view interface: the calls the factory makes on it.
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

public interface AdWebView {
    void setWebViewClient(WebViewClient client);

    void setWebChromeClient(WebChromeClient client);
}
