// Stand-in for the ad SDK's web view parameter holding its policy; nothing reads it here.
package unnamed;

public final class WebViewPolicy {
}
