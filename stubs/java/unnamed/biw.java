// Stand-in for the ad SDK's error log.
package unnamed;

import android.util.Log;

public final class biw {
    public static void a(String message) {
        Log.e("Ads", message);
    }
}
