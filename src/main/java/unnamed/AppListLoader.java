/*
 * Fetches a JSON document for either a splash or an exit screen and hands the parsed list of apps
 * back to the calling context. fetchApps builds the request URL, and on a response it caches the
 * raw JSON in AppSettings. For the splash case only, it also copies the "app_data" settings into
 * AppSettings fields and saved values. It then turns "app_list" into AppInfo objects with
 * parseApps. Every path, success or failure, ends by casting the context to AppListCallback, so
 * the context passed in must implement it.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import com.u.securekeys.SecureEnvironment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppListLoader {
    /**
     * Receives null for the list whenever the request, the response or the parsing fails; exitApp
     * repeats the exit flag that fetchApps was called with.
     */
    public interface AppListCallback {
        void onAppsLoaded(ArrayList<AppInfo> mOtherApps, boolean exitApp);
    }

    AppListCallback callback;

    /**
     * Each element must be an object holding all five keys; one missing key or non-object element
     * throws inside the loop, and the whole result becomes null rather than a partial list. An
     * empty array gives an empty list.
     */
    public ArrayList<AppInfo> parseApps(JSONArray jArray) {
        ArrayList<AppInfo> appList = new ArrayList<AppInfo>();
        try {
            for (int i = 0; i < jArray.length(); i++) {
                AppInfo app = new AppInfo();
                app.setName(jArray.getJSONObject(i).getString(SecureEnvironment.a("appname")));
                app.setLink(jArray.getJSONObject(i).getString(SecureEnvironment.a("applink")));
                app.setIcon(jArray.getJSONObject(i).getString(SecureEnvironment.a("icon")));
                app.setBanner(jArray.getJSONObject(i).getString(SecureEnvironment.a("banner")));
                app.setPackageName(jArray.getJSONObject(i).getString(SecureEnvironment.a("package")));
                appList.add(app);
            }
        } catch (Exception e) {
            appList = null;
        }
        return appList;
    }

    /**
     * Creates a new request queue on every call, and the listeners stop it after the single
     * response or error.
     */
    public void fetchApps(final Context context, final boolean exit) {
            try{
                final RequestQueue queue = Volley.newRequestQueue(context);
                String url;

                // The URL is endpoint + "/" + app id + "/" + the app's package name, with the
                // endpoint picked by the exit flag; for example, an app with package name p.q gets
                // splash endpoint/app id/p.q.
                if (exit)
                    url = SecureEnvironment.a("api_exit") + "/" + SecureEnvironment.a("app_id") + "/" + context.getPackageName();
                else
                    url = SecureEnvironment.a("api_splash") + "/" + SecureEnvironment.a("app_id") + "/" + context.getPackageName();
                JsonObjectRequest jsObjRequest = new JsonObjectRequest
                        (Request.Method.GET, url, new JSONObject(), new Response.Listener<JSONObject>() {

                            @Override
                            public void onResponse(JSONObject response) {
                                // One request a queue: its threads end with the answer.
                                queue.stop();
                                try {
                                    Log.e("reponse v splash", response.toString());
                                    if(response != null) {
                                        // The raw response is cached under "exit_json" or
                                        // "splash_json", so the two screens never overwrite each
                                        // other's copy.
                                        if (exit)
                                            AppSettings.save(context, "exit_json", response.toString());
                                        else
                                            AppSettings.save(context, "splash_json", response.toString());
                                        if (!exit) {
                                            // With org.json, getJSONObject throws when "app_data"
                                            // is absent, so a splash response without it goes to
                                            // the catch below and reports null.
                                            JSONObject admob = response.getJSONObject("app_data");
                                            if (admob != null) {
                                                AppSettings.privacy = admob.getString(SecureEnvironment.a("privacy"));
                                                AppSettings.account = admob.getString(SecureEnvironment.a("account"));
                                                // approved becomes true only for the exact string
                                                // "1"; a value of "0", "" or "true" sets it to
                                                // false.
                                                if (admob.getString(SecureEnvironment.a("approve")) != null && !admob.getString(SecureEnvironment.a("approve")).equals("") &&
                                                        admob.getString(SecureEnvironment.a("approve")).equals("1")) {
                                                    AppSettings.approved = true;
                                                } else {
                                                    AppSettings.approved = false;
                                                }

                                                // Each ad value is saved under the same key it was
                                                // read from, so a missing key throws and stops every
                                                // save after it.
                                                AppSettings.save(context, SecureEnvironment.a("fb_banner"), admob.getString(SecureEnvironment.a("fb_banner")));
                                                AppSettings.save(context, SecureEnvironment.a("fb_inter"), admob.getString(SecureEnvironment.a("fb_inter")));
                                                AppSettings.save(context, SecureEnvironment.a("fb_native"), admob.getString(SecureEnvironment.a("fb_native")));
                                                AppSettings.save(context, SecureEnvironment.a("admob_inter"), admob.getString(SecureEnvironment.a("admob_inter")));
                                                AppSettings.save(context, SecureEnvironment.a("admob_native"), admob.getString(SecureEnvironment.a("admob_native")));
                                                AppSettings.save(context, SecureEnvironment.a("admob_banner"), admob.getString(SecureEnvironment.a("admob_banner")));
                                                AppSettings.save(context, SecureEnvironment.a("admob_video"), admob.getString(SecureEnvironment.a("admob_video")));
                                            }
                                        }
                                        // The exit case skips "app_data" and goes straight to the
                                        // list; parseApps may still return null, and that null is
                                        // passed on as it is.
                                        JSONArray appList = response.getJSONArray("app_list");
                                        if (appList != null) {
                                            callback = (AppListCallback) context;
                                            callback.onAppsLoaded(parseApps(appList), exit);
                                        }
                                    }
                                    else {
                                        callback = (AppListCallback) context;
                                        callback.onAppsLoaded(null, exit);
                                    }
                                }catch (Exception e) {
                                    e.printStackTrace();
                                    callback = (AppListCallback) context;
                                    callback.onAppsLoaded(null, exit);
                                }
                            }
                        }, new Response.ErrorListener() {

                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Network and server errors stop the queue the same way and report
                                // null with the same exit flag.
                                queue.stop();
                                Log.e("Error", "Error: " + error.getMessage());
                                callback = (AppListCallback) context;
                                callback.onAppsLoaded(null, exit);
                            }
                        });
                queue.add(jsObjRequest);

    }catch (Exception e)
    {
        // Reached when building the queue or the request fails, in which case the null callback
        // runs at once, before any network call.
        e.printStackTrace();
        callback = (AppListCallback) context;
        callback.onAppsLoaded(null, exit);
    }
    }
}
