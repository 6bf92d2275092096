// Stand-in for the ad SDK's unit conversion: density-independent pixels to pixels.
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class blr {
    public static int a(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
