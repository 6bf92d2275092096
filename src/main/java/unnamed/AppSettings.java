package unnamed;

import android.content.Context;

/**
 * Values from the app-list server: raw answers and ad ids are kept in shared preferences, the
 * app_data flags in memory.
 */
public class AppSettings {
    static final String PREFERENCES = "app_settings";

    public static String privacy;
    public static String account;
    public static boolean approved;

    public static void save(Context context, String key, String value) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
