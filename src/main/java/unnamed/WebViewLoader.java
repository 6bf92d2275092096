/*
 * Holds every web view construction argument so that building happens only when call() runs.
 * call() gets the view from AdWebViewCreator, attaches a WebViewClient and a WebChromeClient from
 * the shared client factory, and returns the view inside an AdWebViewWrapper.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

final class WebViewLoader implements Callable {
    private final Context context;
    private final WebViewParams params;
    private final String html;
    private final boolean useOverlay;
    private final boolean useCustomClient;
    private final WebViewListener listener;
    private final WebViewEventListener eventListener;
    private final WebViewVersionInfo versionInfo;
    private final WebViewSettingsHolder settings;
    private final WebViewPolicy policy;
    private final WebViewOptions options;

    WebViewLoader(Context context, WebViewParams params, String html, boolean useOverlay,
                  boolean useCustomClient, WebViewListener listener, WebViewEventListener eventListener, WebViewVersionInfo versionInfo,
                  WebViewSettingsHolder settings, WebViewPolicy policy, WebViewOptions options) {
        this.context = context;
        this.params = params;
        this.html = html;
        this.useOverlay = useOverlay;
        this.useCustomClient = useCustomClient;
        this.listener = listener;
        this.eventListener = eventListener;
        this.versionInfo = versionInfo;
        this.settings = settings;
        this.policy = policy;
        this.options = options;
    }

    @Override
    public final Object call() {
        AdWebView adWebView = AdWebViewCreator.create(this.context, this.params, this.html, this.useOverlay, this.useCustomClient, this.listener, this.eventListener, this.versionInfo, this.settings, this.policy, this.options);
        // The same useCustomClient flag goes both to the creator and to the client factory. Both
        // clients are set here, before wrapping, so the returned wrapper always holds a configured
        // view.
        adWebView.setWebViewClient(AdServices.getWebViewClientFactory().createWebViewClient(adWebView, this.useCustomClient));
        adWebView.setWebChromeClient(AdServices.getWebViewClientFactory().createWebChromeClient(adWebView));
        return new AdWebViewWrapper(adWebView);
    }
}
