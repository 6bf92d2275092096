// Stand-in for the ad SDK's overlay interface: the activity lifecycle calls that the hosting ad
// activity passes on to its overlay.
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public abstract class dcs {
    /** onActivityResult */
    public abstract void a(int requestCode, int resultCode, Intent data);

    /** onCreate */
    public abstract void a(Bundle savedState);

    /** the view wrapper is handed over */
    public abstract void a(azl wrapper);

    /** onSaveInstanceState */
    public abstract void b(Bundle outState);

    /** onRestart */
    public abstract void d();

    /** whether the overlay handles back itself */
    public abstract boolean e();

    /** onStart */
    public abstract void f();

    /** a lifecycle call that the delegate leaves empty */
    public abstract void g();

    /** onResume */
    public abstract void h();

    /** onPause */
    public abstract void i();

    /** onStop */
    public abstract void j();

    /** onDestroy */
    public abstract void k();

    /** onUserLeaveHint */
    public abstract void l();
}
