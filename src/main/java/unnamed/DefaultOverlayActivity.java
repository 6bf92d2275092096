/*
 * Plain ams subclass that only passes the activity to ams's constructor.
 */
package unnamed;

import android.app.Activity;

@bcc
public final class DefaultOverlayActivity
  extends ams
{
  public DefaultOverlayActivity(Activity activity)
  {
    super(activity);
  }
}
