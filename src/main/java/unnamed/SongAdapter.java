/*
 * Backs one song tab with two lists. songs is the full list given at construction, and shownSongs
 * is the part that filter leaves visible, which every count, item and row reads. A row tap stores
 * its song in the static selectedSong, starts Hindi_Sing_playvideo and calls the
 * Hindi_Sing_Mainlist ad method, so the context must be that activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnovex.hindi.sing.Hindi_Sing_Mainlist;
import com.zalnovex.hindi.sing.Hindi_Sing_playvideo;

import electron.media.pro.singkaraoke.recordsingkaraoke.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Rows of one song list tab; tapping a row sings that song in Hindi_Sing_playvideo.
 */
public class SongAdapter extends BaseAdapter {
    /**
     * The song whose row was tapped last; Hindi_Sing_playvideo shows it.
     */
    public static SongItem selectedSong;

    private final Context context;
    private final ArrayList<SongItem> songs;
    private final ArrayList<SongItem> shownSongs = new ArrayList<SongItem>();
    private final LayoutInflater inflater;

    SongAdapter(Context context, ArrayList<SongItem> songs) {
        this.context = context;
        this.songs = songs;
        // Starts with every song shown, so an unfiltered list needs no filter call.
        shownSongs.addAll(songs);
        inflater = LayoutInflater.from(context);
    }

    /**
     * Shows only the songs whose lowercased title contains text; an empty text shows them all.
     */
    public void filter(String text) {
        shownSongs.clear();
        for (SongItem song : songs) {
            // Only the title is lowercased, not text, so "raat" matches "Chandni Raat" but "Raat"
            // does not. contains("") is true for every title, so empty text brings back all rows.
            if (song.getTitle().toLowerCase(Locale.getDefault()).contains(text)) {
                shownSongs.add(song);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return shownSongs.size();
    }

    @Override
    public Object getItem(int position) {
        return shownSongs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in shownSongs, so an item's id changes whenever filter changes the
        // list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; the texts and listener below are reset each time, so
        // it shows its new song.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.hindi_sing_creationsong_view, parent, false);
        }
        final SongItem song = shownSongs.get(position);
        ((TextView) convertView.findViewById(R.id.txt_titel)).setText(song.getTitle());
        ((TextView) convertView.findViewById(R.id.txt_artist)).setText(song.getSinger());
        // The listener captures this row's song, not its position, so a tap still picks the right
        // song after a later filter shifts positions.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedSong = song;
                context.startActivity(new Intent(context, Hindi_Sing_playvideo.class));
                ((Hindi_Sing_Mainlist) context).showAdMobInterstitial();
            }
        });
        return convertView;
    }
}
