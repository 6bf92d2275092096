/*
 * Starts the local app-list server from the properties file, then builds and starts the launcher
 * activity under Robolectric. It idles the main looper until the list adapter reports an item and
 * prints the visible texts of the window's view tree to standard output. The server is stopped in
 * a finally block, so a failed lookup or wait still frees it.
 */
package electron.media.pro.singkaraoke.recordsingkaraoke;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import appserver.AppListServer;

import com.sun.net.httpserver.HttpServer;

import electron.media.pro.singkaraoke.recordsingkaraoke.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: the app-list server from stubs/, then the launcher activity, left
 * running until the app list arrives; prints each visible text of its screen, in order.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        HttpServer server = AppListServer.start(AppListServer.load("stubs/server/apps.properties"));
        try {
            SplashActivity home = Robolectric.buildActivity(SplashActivity.class).setup().get();
            RecyclerView appList = (RecyclerView) home.findViewById(R.id.appList);
            // Screens.waitFor gives up after ten seconds without failing, so if no apps arrive the
            // screen is still printed, with an empty list.
            Screens.waitFor(() -> appList.getAdapter().getItemCount() > 0);
            System.out.println("--- " + home.getClass().getSimpleName() + " ---");
            print(home.getWindow().getDecorView());
        } finally {
            server.stop(0);
        }
    }

    /**
     * Walks depth-first in child order, so texts come out in layout order; an INVISIBLE or GONE
     * view is skipped together with everything inside it.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
