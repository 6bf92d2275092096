/*
 * A list adapter that shows song files by name and, on tap, starts a playback activity. The
 * constructor stores the list in the static songPaths. The click handler writes the tapped path to
 * the static selectedSongPath and clears RecordingSettings.fromRecording before starting the
 * activity. The context must be a Hindi_Sing_creation, since the click also asks it to show an
 * interstitial.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnovex.hindi.sing.Hindi_Sing_Playaudio;
import com.zalnovex.hindi.sing.Hindi_Sing_creation;

import electron.media.pro.singkaraoke.recordsingkaraoke.R;

import java.io.File;
import java.util.ArrayList;

public class SongListAdapter extends BaseAdapter {
	private final Context context;

	public static ArrayList<String> songPaths = new ArrayList<String>();
	/**
	 * Holds the last tapped path and is assigned before startActivity is called.
	 */
	public static String selectedSongPath;
	LayoutInflater inflater = null;

	public SongListAdapter(Context context, ArrayList<String> songPaths) {
		this.context = context;
		this.songPaths = songPaths;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return songPaths.size();
	}

	@Override
	public Object getItem(int position) {
		return songPaths.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder vh;

		// Rows are reused. A new row is inflated and its views cached once in a ViewHolder tag,
		// and recycled rows read the holder back.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.hindi_sing_creationsong_view, null);

			vh = new ViewHolder();

			vh.titleText = (TextView) convertView.findViewById(R.id.txt_titel);
			vh.artistText = (TextView) convertView.findViewById(R.id.txt_artist);
			vh.recipeImage = (ImageView) convertView.findViewById(R.id.recipes_image);
			vh.rootLayout = (RelativeLayout) convertView.findViewById(R.id.l_layout);
			vh.iconLayout = (RelativeLayout) convertView.findViewById(R.id.icon2);

			convertView.setTag(vh);

		} else {
			vh = (ViewHolder) convertView.getTag();
		}

		// Only the file-name part is shown, so /sdcard/songs/track.mp3 displays as track.mp3. The
		// artist and image views stay as inflated.
		vh.titleText.setText(new File(songPaths.get(position)).getName());

		// A new listener is set on every bind, so a recycled row always uses its current position.
		vh.rootLayout.setOnClickListener(new View.OnClickListener() {

			@SuppressLint("InlinedApi")
			@Override
			public void onClick(View v) {
				selectedSongPath = songPaths.get(position);
				RecordingSettings.fromRecording = false;
				context.startActivity(new Intent(context, Hindi_Sing_Playaudio.class));
				((Hindi_Sing_creation) context).showAdMobInterstitial();
			}
		});

		return convertView;
	}

	class ViewHolder {
		TextView titleText;
		TextView artistText;
		ImageView recipeImage;
		RelativeLayout iconLayout;
		RelativeLayout rootLayout;
	}
}
