/*
 * Plain ams subclass that only passes the activity to ams's constructor.
 */
package unnamed;

import android.app.Activity;

@bcc
public final class LightboxOverlayActivity
  extends ams
{
  public LightboxOverlayActivity(Activity activity)
  {
    super(activity);
  }
}
