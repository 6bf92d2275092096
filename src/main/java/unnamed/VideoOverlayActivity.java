/*
 * Plain ams subclass that only passes the activity to ams's constructor.
 */
package unnamed;

import android.app.Activity;

@bcc
public final class VideoOverlayActivity
  extends ams
{
  public VideoOverlayActivity(Activity activity)
  {
    super(activity);
  }
}
