/*
 * Home screen: a RecyclerView of apps that AppListLoader delivers through onAppsLoaded, plus
 * buttons that open the song list and my recordings. The first load and the back key both go
 * through fetchApps. Only onAppsLoaded with exitApp true finishes the screen, so back does nothing
 * until that callback arrives.
 */
package electron.media.pro.singkaraoke.recordsingkaraoke.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalnovex.hindi.sing.Hindi_Sing_Mainlist;
import com.zalnovex.hindi.sing.Hindi_Sing_creation;

import electron.media.pro.singkaraoke.recordsingkaraoke.R;

import java.util.ArrayList;

import unnamed.AppInfo;
import unnamed.AppListAdapter;
import unnamed.AppListLoader;

/**
 * Home: the app list from the app-list server, and the ways to the song list and my recordings.
 */
public class SplashActivity extends Activity implements AppListLoader.AppListCallback {
    AppListAdapter appListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        RecyclerView appList = (RecyclerView) findViewById(R.id.appList);
        appList.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty so the list can be attached now; setApps fills it when the loader answers.
        appListAdapter = new AppListAdapter(this, new ArrayList<AppInfo>(), true);
        appList.setAdapter(appListAdapter);
        findViewById(R.id.btnSing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SplashActivity.this, Hindi_Sing_Mainlist.class));
            }
        });
        findViewById(R.id.btnMyRecordings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SplashActivity.this, Hindi_Sing_creation.class));
            }
        });
        new AppListLoader().fetchApps(this, false);
    }

    /**
     * super.onBackPressed is never called, so the default finish is skipped and closing depends
     * wholly on the callback.
     */
    @Override
    public void onBackPressed() {
        // The exit list is asked for; its answer finishes the screen.
        new AppListLoader().fetchApps(this, true);
    }

    @Override
    public void onAppsLoaded(ArrayList<AppInfo> apps, boolean exitApp) {
        // exitApp is checked first, so an exit answer finishes the screen even if it carries apps.
        // A null list on a normal answer leaves the current rows as they are.
        if (exitApp) {
            finish();
        } else if (apps != null) {
            appListAdapter.setApps(apps);
        }
    }
}
