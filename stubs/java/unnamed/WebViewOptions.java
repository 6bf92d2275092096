// Stand-in for the ad SDK's web view parameter holding its options; nothing reads it here.
package unnamed;

public final class WebViewOptions {
}
