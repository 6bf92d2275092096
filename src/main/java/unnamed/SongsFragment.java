package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zalnovex.hindi.sing.Hindi_Sing_Mainlist;

/**
 * One song list tab: a ListView showing the adapter that Hindi_Sing_Mainlist loaded for it.
 */
public abstract class SongsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        listView.setAdapter(showIn(listView, (Hindi_Sing_Mainlist) getActivity()));
        return listView;
    }

    /**
     * Keeps the list in the tab's static listView and returns the adapter it shows.
     */
    abstract SongAdapter showIn(ListView listView, Hindi_Sing_Mainlist mainlist);
}
