// Stand-in for the ad SDK's web view parameter holding the ad's version info; nothing reads it here.
package unnamed;

public final class WebViewVersionInfo {
}
