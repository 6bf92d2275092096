// Stand-in for the Facebook Audience Network interstitial ad: no ad ever loads, so b() stays false
// and c() shows nothing.
package com.facebook.ads;

import android.content.Context;

public final class h implements a {
    public h(Context context, String placementId) {
    }

    /** Sets the listener; no ad event ever reaches it. */
    public void a(j listener) {
    }

    /** Loads an ad; none is ever filled. */
    public void a() {
    }

    /** Whether an ad is loaded. */
    public boolean b() {
        return false;
    }

    /** Shows the loaded ad. */
    public void c() {
    }
}
