/*
 * Builds an ad web view by handing all its arguments to a WebViewLoader and running that loader
 * through CallableRunner. Any throwable on that path is reported and then rethrown as a
 * WebViewInitException, so callers see one checked failure type.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.Nullable;

@AdComponent
public final class WebViewFactory {
    public static AdWebView newAdWebView(Context context, WebViewParams adSize, String html, boolean useOverlay, boolean useCustomClient,
                                   @Nullable WebViewListener listener, WebViewEventListener eventListener,
                                   WebViewVersionInfo versionInfo, WebViewSettingsHolder settings, WebViewPolicy policy,
                                   WebViewOptions options) throws WebViewInitException {
        try {
            // The web view is built by the loader, run through the callable runner
            return (AdWebView) CallableRunner.run(null, new WebViewLoader(context, adSize, html, useOverlay, useCustomClient, listener, eventListener, versionInfo, settings, policy, options));
        } catch (Throwable e) {
            // Because Throwable is caught, errors as well as exceptions are reported under this
            // label; the original stays attached as the cause of the rethrown exception.
            AdServices.getExceptionReporter().report(e, "AdWebViewFactory.newAdWebView2");
            throw new WebViewInitException("Webview initialization failed.", e);
        }
    }
}
