/*
 * Adds nothing to SongAdapter; it only makes the package-private constructor public.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public class NewSongAdapter extends SongAdapter {
    public NewSongAdapter(Context context, ArrayList<SongItem> songs) {
        super(context, songs);
    }
}
