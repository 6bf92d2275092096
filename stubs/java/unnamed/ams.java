// Stand-in for the ad SDK's overlay base: it holds the hosting activity (a) and the close reason (c);
// the real overlay's drawing and ad playback are not rebuilt, so onCreate (a(Bundle)) shows nothing.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public class ams {
    protected final Activity a;
    protected int c;

    public ams(Activity activity) {
        this.a = activity;
    }

    public void a(Bundle savedState) {
    }
}
