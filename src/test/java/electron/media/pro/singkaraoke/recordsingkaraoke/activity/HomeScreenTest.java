/*
 * Robolectric tests of the launcher screen. With the app-list server running, they check that two
 * listed apps show with their names and icon, that a row click either opens a market link or shows
 * a toast when nothing can take it, that the two buttons start the sing and recordings screens,
 * and that back fetches the exit list before finishing. One more test covers a stopped server and
 * another covers setApps alone. Each test that starts a server stops it in finally before its
 * assertions run.
 */
package electron.media.pro.singkaraoke.recordsingkaraoke.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import appserver.AppListServer;

import com.sun.net.httpserver.HttpServer;
import com.zalnovex.hindi.sing.Hindi_Sing_Mainlist;
import com.zalnovex.hindi.sing.Hindi_Sing_creation;

import electron.media.pro.singkaraoke.recordsingkaraoke.R;
import electron.media.pro.singkaraoke.recordsingkaraoke.Screens;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppInfo;
import unnamed.AppListAdapter;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private SplashActivity home;

    /**
     * Idles the main looper between checks so the server's answer can be delivered; after ten
     * seconds it returns even if the list is still empty, and the later assertions then fail.
     */
    private void startHome() throws InterruptedException {
        home = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.waitFor(() -> home.appListAdapter.getItemCount() > 0);
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so only rows
     * currently on screen can be fetched this way.
     */
    private View row(int position) {
        RecyclerView appList = (RecyclerView) home.findViewById(R.id.appList);
        return appList.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Each call removes one recorded start from the shadow's queue, so the two button checks below
     * each read their own intent.
     */
    private String startedScreen(int button) {
        home.findViewById(button).performClick();
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheServersAppsAndOpensTheirLinksAndTheScreens() throws Exception {
        HttpServer server = AppListServer.start(AppListServer.load("stubs/server/apps.properties"));
        try {
            startHome();
        } finally {
            server.stop(0);
        }
        // The server's answer is expected to give exactly two rows in this order, with row 0
        // showing the launcher mipmap as its icon.
        assertEquals(2, home.appListAdapter.getItemCount());
        assertEquals("Lyrics Book", ((TextView) row(0).findViewById(R.id.txtName)).getText().toString());
        assertEquals("Voice Tuner", ((TextView) row(1).findViewById(R.id.txtName)).getText().toString());
        ImageView icon = (ImageView) row(0).findViewById(R.id.ivApp);
        assertEquals(R.mipmap.ic_launcher, shadowOf(icon.getDrawable()).getCreatedFromResId());

        row(1).performClick();
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse("market://details?id=studio.karaoke.tuner"), link.getData());

        // With checkActivities on, starting an intent that no activity resolves fails, so row 0's
        // market link cannot open and the toast text is checked instead; it is switched off again
        // before the button checks.
        shadowOf(home.getApplication()).checkActivities(true);
        row(0).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        shadowOf(home.getApplication()).checkActivities(false);

        assertEquals(Hindi_Sing_Mainlist.class.getName(), startedScreen(R.id.btnSing));
        assertEquals(Hindi_Sing_creation.class.getName(), startedScreen(R.id.btnMyRecordings));
    }

    @Test
    public void backAsksForTheExitListThenFinishes() throws Exception {
        HttpServer server = AppListServer.start(AppListServer.load("stubs/server/apps.properties"));
        try {
            startHome();
            // The exit list arrives asynchronously, so the test polls isFinishing rather than
            // asserting straight after onBackPressed; the saved exit_json must then hold an app
            // name from that answer.
            home.onBackPressed();
            Screens.waitFor(home::isFinishing);
        } finally {
            server.stop(0);
        }
        assertTrue(home.isFinishing());
        String exitJson = home.getSharedPreferences("app_settings", Context.MODE_PRIVATE).getString("exit_json", "");
        assertTrue(exitJson, exitJson.contains("Song Quiz"));
    }

    @Test
    public void withTheServerStoppedTheHomeScreenStaysUsable() throws Exception {
        home = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // the refused connection's answer comes at once
        Screens.waitFor(1_000, () -> false);
        assertEquals(0, home.appListAdapter.getItemCount());
        assertEquals(Hindi_Sing_Mainlist.class.getName(), startedScreen(R.id.btnSing));
    }

    @Test
    public void theAppListTakesBackTheListItWasGiven() {
        ArrayList<AppInfo> apps = new ArrayList<>();
        AppListAdapter adapter = new AppListAdapter(RuntimeEnvironment.getApplication(), apps, true);
        apps.add(new AppInfo());
        adapter.setApps(apps);
        assertEquals(1, adapter.getItemCount());
    }
}
