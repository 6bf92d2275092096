// Stand-in for the ad SDK's launcher: starts the intent of the overlay's launch info from the activity.
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.IBinder;

import java.net.URISyntaxException;

public final class amp {
    /** False when there is no launch info or nothing can start its intent. */
    public static boolean a(Activity activity, amr launchInfo, IBinder listener) {
        if (launchInfo == null) {
            return false;
        }
        try {
            activity.startActivity(Intent.parseUri(launchInfo.a, 0));
            return true;
        } catch (URISyntaxException | ActivityNotFoundException e) {
            return false;
        }
    }
}
