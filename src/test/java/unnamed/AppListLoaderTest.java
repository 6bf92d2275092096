/*
 * Tests the loader that fetches an app list over HTTP. serve publishes one JSON answer under the
 * splash or exit path for this package; fetch runs fetchApps with an Answer context and idles the
 * main looper until its callback fires; saved reads what was kept in the app_settings preferences.
 * The cases cover a full splash answer filling AppSettings and the ad ids, the approved flag, the
 * exit answer, the answers that end in a null list, and parseApps alone. After each test the
 * server is stopped if one was started.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import appserver.AppListServer;

import com.sun.net.httpserver.HttpServer;
import com.u.securekeys.SecureEnvironment;

import electron.media.pro.singkaraoke.recordsingkaraoke.Screens;

import java.util.ArrayList;
import java.util.Properties;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppListLoaderTest {
    /**
     * The server's path ends in this package; fetch("unknown.package") getting no list shows that
     * the loader builds the path from the context's package name.
     */
    private static final String PACKAGE = "electron.media.pro.singkaraoke.recordsingkaraoke";
    /**
     * A complete entry; an entry holding only app_name makes the whole list null.
     */
    private static final String APP = "{\"app_name\": \"Lyrics Book\", \"app_link\": \"market://details?id=lyrics\", "
            + "\"app_icon\": \"icon.png\", \"app_banner\": \"banner.png\", \"app_package\": \"lyrics\"}";
    /**
     * %s takes the approved value; "1" is expected to make AppSettings.approved true, and "10" to
     * make it false.
     */
    private static final String APP_DATA = "\"app_data\": {\"privacy_url\": \"privacy\", \"account_name\": \"Studio\", "
            + "\"approved\": \"%s\", \"fb_banner\": \"fb1\", \"fb_inter\": \"fb2\", \"fb_native\": \"fb3\", \"admob_inter\": \"am1\", "
            + "\"admob_native\": \"am2\", \"admob_banner\": \"am3\", \"admob_video\": \"am4\"}";

    /**
     * Null until serve runs, so stopServer skips tests that never started a server.
     */
    private HttpServer server;

    /** A context of that package that keeps the loader's answer. */
    static final class Answer extends ContextWrapper implements AppListLoader.AppListCallback {
        private final String packageName;
        boolean answered;
        boolean exit;
        ArrayList<AppInfo> apps;

        Answer(String packageName) {
            super(RuntimeEnvironment.getApplication());
            this.packageName = packageName;
        }

        /**
         * Only the package name is overridden, so the loader can be pointed at a package other
         * than the application's own.
         */
        @Override
        public String getPackageName() {
            return packageName;
        }

        @Override
        public void onAppsLoaded(ArrayList<AppInfo> apps, boolean exitApp) {
            this.apps = apps;
            this.exit = exitApp;
            answered = true;
        }
    }

    private void serve(String endpoint, String answer) throws Exception {
        Properties data = new Properties();
        // The key is the request path: the endpoint, then what SecureEnvironment.a returns for
        // "app_id", then the package.
        data.setProperty(endpoint + "/" + SecureEnvironment.a("app_id") + "/" + PACKAGE, answer);
        server = AppListServer.start(data);
    }

    /**
     * A null apps list is how the loader reports failure; the exit flag passed in must come back
     * unchanged.
     */
    private static Answer fetch(String packageName, boolean exit) throws InterruptedException {
        Answer answer = new Answer(packageName);
        new AppListLoader().fetchApps(answer, exit);
        Screens.waitFor(() -> answer.answered);
        assertTrue(answer.answered);
        assertEquals(exit, answer.exit);
        return answer;
    }

    /**
     * Returns null, not an empty string, when the key was never written.
     */
    private static String saved(String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE).getString(key, null);
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void splashAnswerSavesTheSettingsAndAdIdsAndListsTheApps() throws Exception {
        String json = "{" + String.format(APP_DATA, "1") + ", \"app_list\": [" + APP + "]}";
        serve("splash", json);
        Answer answer = fetch(PACKAGE, false);
        assertEquals(1, answer.apps.size());
        assertEquals("Lyrics Book", answer.apps.get(0).getName());
        assertEquals("market://details?id=lyrics", answer.apps.get(0).getLink());
        assertEquals("icon.png", answer.apps.get(0).getIcon());
        // The saved text equals the answer run through JSONObject, so key order and spacing follow
        // org.json rather than the served text.
        assertEquals(new org.json.JSONObject(json).toString(), saved("splash_json"));
        assertEquals("privacy", AppSettings.privacy);
        assertEquals("Studio", AppSettings.account);
        assertTrue(AppSettings.approved);
        assertEquals("am3", AdConfig.getAdUnitId(answer, SecureEnvironment.a("admob_banner")));
        assertEquals("fb2", AdConfig.getAdUnitId(answer, SecureEnvironment.a("fb_inter")));
    }

    @Test
    public void approvedIsTrueOnlyForOne() throws Exception {
        // AppSettings is static and keeps its values between tests, so starting from true shows
        // that "10" actively resets the flag.
        AppSettings.approved = true;
        serve("splash", "{" + String.format(APP_DATA, "10") + ", \"app_list\": []}");
        Answer answer = fetch(PACKAGE, false);
        assertFalse(AppSettings.approved);
        assertEquals(0, answer.apps.size());
    }

    @Test
    public void exitAnswerIsSavedUnderExitJsonWithoutAppData() throws Exception {
        serve("exit", "{\"app_list\": [" + APP + "]}");
        Answer answer = fetch(PACKAGE, true);
        assertEquals("Lyrics Book", answer.apps.get(0).getName());
        // The exit answer has no app_data, yet its list is delivered and it is saved under
        // exit_json instead.
        assertEquals("{\"app_list\":[" + new org.json.JSONObject(APP) + "]}", saved("exit_json"));
    }

    @Test
    public void failuresReportNull() throws Exception {
        // No server is running at this point, so the connection fails and the list is null.
        assertNull(fetch(PACKAGE, false).apps);

        // An answer without app_data is still saved as splash_json but reports null; a package the
        // server has no entry for also gets null.
        serve("splash", "{\"app_list\": [" + APP + "]}");
        assertNull(fetch(PACKAGE, false).apps);
        assertEquals("{\"app_list\":[" + new org.json.JSONObject(APP) + "]}", saved("splash_json"));
        assertNull(fetch("unknown.package", false).apps);
        server.stop(0);

        // One entry lacking app_link makes the whole list null, even though the first entry is
        // complete.
        serve("splash", "{" + String.format(APP_DATA, "1") + ", \"app_list\": [" + APP + ", {\"app_name\": \"No link\"}]}");
        assertNull(fetch(PACKAGE, false).apps);
    }

    @Test
    public void parseAppsIsAllOrNothing() throws Exception {
        AppListLoader loader = new AppListLoader();
        assertEquals(0, loader.parseApps(new JSONArray()).size());
        assertEquals(2, loader.parseApps(new JSONArray("[" + APP + "," + APP + "]")).size());
        assertNull(loader.parseApps(new JSONArray("[" + APP + ", \"not an object\"]")));
    }
}
