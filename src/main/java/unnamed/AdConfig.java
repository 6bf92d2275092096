package unnamed;

import android.content.Context;

/**
 * Ad switches and the ad unit ids that AppListLoader saved through AppSettings.
 */
public class AdConfig {
    public static boolean adsEnabled = true;

    /**
     * The id saved under that key, or an empty string before the server has answered.
     */
    public static String getAdUnitId(Context context, String key) {
        return context.getSharedPreferences(AppSettings.PREFERENCES, Context.MODE_PRIVATE).getString(key, "");
    }
}
