/*
 * Reports whether at least one broadcast receiver on the device matches the intent; a null or
 * empty query result gives false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

public class BroadcastReceiverChecker {
    public static boolean hasReceivers(Context context, Intent intent) {
        List<ResolveInfo> resolveInfo = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        return resolveInfo != null && resolveInfo.size() > 0;
    }
}
