/*
 * Records from the microphone while the lyrics of the song last tapped in SongAdapter are shown.
 * onCreate reads SongAdapter.selectedSong, so that field must be set before this screen starts.
 * Each start writes a new AAC file in an MPEG-4 container, named from the title and the current
 * time. Stop ends and releases the recorder, sets RecordingSettings.fromRecording so
 * Hindi_Sing_Playaudio plays outputPath, starts that screen and finishes this one.
 */
package com.zalnovex.hindi.sing;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import electron.media.pro.singkaraoke.recordsingkaraoke.R;

import java.io.File;
import java.io.IOException;

import unnamed.RecordingSettings;
import unnamed.SongAdapter;
import unnamed.SongItem;

public class Hindi_Sing_playvideo extends Activity {
	// The recording made last; Hindi_Sing_Playaudio plays it while RecordingSettings.fromRecording
	// is set.
	public static String outputPath;
	MediaRecorder recorder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hindi_sing_playvideo);
		SongItem song = SongAdapter.selectedSong;
		((TextView) findViewById(R.id.txtSongTitle)).setText(song.getTitle());
		((TextView) findViewById(R.id.txtSinger)).setText(song.getSinger());
		((TextView) findViewById(R.id.txtLyrics)).setText(song.getLyrics());

		// A new file in the app folder for each recording.
		outputPath = new File(Hindi_Sing_Mainlist.appFolder(this), song.getTitle() + "_" + System.currentTimeMillis() + ".m4a").getPath();
		recorder = new MediaRecorder();
		// MediaRecorder needs the source, then the output format, then the encoder and file, all
		// before prepare; any other order throws IllegalStateException.
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
		recorder.setOutputFile(outputPath);
		try {
			recorder.prepare();
			recorder.start();
		} catch (IOException e) {
			e.printStackTrace();
		}

		findViewById(R.id.btnStop).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// stop closes the file before release frees the recorder. The flag is set before
				// startActivity so that the playback screen sees it when it is created.
				recorder.stop();
				recorder.release();
				RecordingSettings.fromRecording = true;
				startActivity(new Intent(Hindi_Sing_playvideo.this, Hindi_Sing_Playaudio.class));
				finish();
			}
		});
	}
}
