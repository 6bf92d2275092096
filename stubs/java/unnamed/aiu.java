// Stand-in for the AdMob interstitial ad: no ad ever loads, so a() stays false and b() shows nothing.
package unnamed;

import android.content.Context;

public final class aiu {
    public aiu(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Sets the ad listener; no ad event ever reaches it. */
    public void a(ain listener) {
    }

    /** Loads an ad for the request; none is ever filled. */
    public void a(aip request) {
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return false;
    }

    /** Shows the loaded ad. */
    public void b() {
    }
}
