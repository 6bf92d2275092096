/*
 * Drives an overlay activity's lifecycle from an AdOverlayInfoParcel and forwards open, resume,
 * pause and close events to the parcel's callback object c. The create step a(Bundle) finishes the
 * activity when the parcel is missing or the saved state says it already resumed. On a fresh start
 * it fires b.e() and onOpened, then finishes if amp.a rejects the parcel's a_3 and i. hasResumed
 * is saved in b(Bundle) and read back on recreation. The i, j and k hooks each reach
 * notifyOverlayClosed once the activity is finishing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

@bcc
public final class AdOverlayActivityDelegate
  extends dcs
{
  private Activity activity;
  /**
   * Set by notifyOverlayClosed so onDestroyed fires at most once, even though three hooks can call
   * it.
   */
  private boolean destroyed = false;
  /**
   * Becomes true on the first h() call and is saved, so a recreated instance knows it was already
   * shown.
   */
  private boolean hasResumed = false;
  private AdOverlayInfoParcel overlayInfo;
  
  public AdOverlayActivityDelegate(Activity activity, AdOverlayInfoParcel overlayInfo)
  {
    this.overlayInfo = overlayInfo;
    this.activity = activity;
  }
  
  // Tells the callbacks only once that the overlay is gone.
  private final synchronized void notifyOverlayClosed()
  {
    if (!this.destroyed)
    {
      if (this.overlayInfo != null && this.overlayInfo.c != null) {
        this.overlayInfo.c.onDestroyed();
      }
      this.destroyed = true;
    }
  }
  
  @Override
  public final void a(int requestCode, int resultCode, Intent data) {}
  
  @Override
  public final void a(Bundle savedState)
  {
    boolean resumedBefore = false;
    if (savedState != null) {
      resumedBefore = savedState.getBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", false);
    }
    // An instance with no parcel, or one restored after a resume, closes before any callback
    // fires.
    if ((this.overlayInfo == null) || (resumedBefore))
    {
      this.activity.finish();
      return;
    }
    // Open callbacks fire only on a fresh create. The intent extra defaults to true, so onOpened
    // fires unless the extra is explicitly false.
    if (savedState == null)
    {
      if (this.overlayInfo.b != null) {
        this.overlayInfo.b.e();
      }
      if ((this.activity.getIntent() != null) && (this.activity.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true)) && (this.overlayInfo.c != null)) {
        this.overlayInfo.c.onOpened();
      }
    }
    apj.b();
    if (!amp.a(this.activity, this.overlayInfo.a_3, this.overlayInfo.i)) {
      this.activity.finish();
    }
  }
  
  @Override
  public final void a(azl wrapper) {}
  
  @Override
  public final void b(Bundle outState)
  {
    outState.putBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", this.hasResumed);
  }
  
  @Override
  public final void d() {}
  
  @Override
  public final boolean e()
  {
    return false;
  }
  
  @Override
  public final void f() {}
  
  @Override
  public final void g() {}
  
  @Override
  public final void h()
  {
    // A second h() on the same instance finishes the activity instead of reporting another resume.
    if (this.hasResumed)
    {
      this.activity.finish();
      return;
    }
    this.hasResumed = true;
    if (this.overlayInfo.c != null) {
      this.overlayInfo.c.onResumed();
    }
  }
  
  @Override
  public final void i()
  {
    if (this.overlayInfo.c != null) {
      this.overlayInfo.c.onPaused();
    }
    if (this.activity.isFinishing()) {
      notifyOverlayClosed();
    }
  }
  
  @Override
  public final void j()
  {
    if (this.activity.isFinishing()) {
      notifyOverlayClosed();
    }
  }
  
  @Override
  public final void k()
  {
    if (this.activity.isFinishing()) {
      notifyOverlayClosed();
    }
  }
  
  @Override
  public final void l() {}
}
