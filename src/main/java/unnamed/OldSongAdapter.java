/*
 * Adds no behaviour to SongAdapter; it only exposes its package-private constructor publicly.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public class OldSongAdapter extends SongAdapter {
    public OldSongAdapter(Context context, ArrayList<SongItem> songs) {
        super(context, songs);
    }
}
