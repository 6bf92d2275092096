/*
 * An ams subclass whose create step logs an error, sets c to 3 and finishes the activity at once.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

@bcc
public final class InvalidOverlayActivity
  extends ams
{
  public InvalidOverlayActivity(Activity activity)
  {
    super(activity);
  }
  
  @Override
  public final void a(Bundle savedState)
  {
    biw.a("AdOverlayParcel is null or does not contain valid overlay type.");
    this.c = 3;
    this.a.finish();
  }
}
