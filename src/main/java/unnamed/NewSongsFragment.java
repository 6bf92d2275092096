/*
 * Page 1 in TabPagerAdapter: it shows mainlist.oldSongsAdapter, and each new view replaces the
 * static listView that tests read.
 */
package unnamed;

import android.widget.ListView;

import com.zalnovex.hindi.sing.Hindi_Sing_Mainlist;

/**
 * Tab 1, "Old Hindi ".
 */
public class NewSongsFragment extends SongsFragment {
    public static ListView listView;

    @Override
    SongAdapter showIn(ListView view, Hindi_Sing_Mainlist mainlist) {
        listView = view;
        return mainlist.oldSongsAdapter;
    }
}
