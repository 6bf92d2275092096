// Stand-in for the ad SDK's event listener for an ad web view; nothing calls it here.
package unnamed;

public interface WebViewEventListener {
}
