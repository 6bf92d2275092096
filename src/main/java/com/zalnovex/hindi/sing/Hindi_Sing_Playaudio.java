/*
 * Plays one audio file full-screen with play/pause, a seek bar and a remaining-time label, and
 * offers share and delete for that file. The file path comes from RecordingSettings.fromRecording,
 * either Hindi_Sing_playvideo.outputPath or SongListAdapter.selectedSongPath, and the same choice
 * is made again in each place the file is used. The player, seek bar, time labels, Handler and
 * progressUpdater are static, so a newer instance of this screen takes them over from an older
 * one. progressUpdater polls the player on the handler while it plays and removes itself once the
 * player stops. Delete confirms, removes the file and its MediaStore row, then moves on to
 * Hindi_Sing_creation after two seconds.
 */
package com.zalnovex.hindi.sing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.ads.a;
import com.facebook.ads.c;
import com.facebook.ads.h;
import com.facebook.ads.j;
import com.u.securekeys.SecureEnvironment;

import electron.media.pro.singkaraoke.recordsingkaraoke.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import unnamed.AdConfig;
import unnamed.RecordingSettings;
import unnamed.SongListAdapter;
import unnamed.ain;
import unnamed.aip;
import unnamed.aiu;

public class Hindi_Sing_Playaudio extends Activity implements AdapterView.OnItemSelectedListener,
SeekBar.OnSeekBarChangeListener {
	/**
	 * Pauses first and sets isPlaying false so the play toggle stays in step with the player, then
	 * shares the file with a file URI and a video MIME type.
	 */
	View.OnClickListener shareClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			if(mediaPlayer.isPlaying())
				{
				// Paused, not stopped: a stopped player can't start again without a new prepare().
				mediaPlayer.pause();
				isPlaying = false;
             	handler.removeCallbacks(progressUpdater);
				playButton.setBackgroundResource(R.drawable.play2);
				prevButton.setBackgroundResource(R.drawable.play_prev);
				}
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.putExtra(Intent.EXTRA_SUBJECT, "Video To MP3");
			intent.setType("video/*");
			// The stream URI uses the same fromRecording choice as playback.
			intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile((RecordingSettings.fromRecording)? new File(Hindi_Sing_playvideo.outputPath): new File(SongListAdapter.selectedSongPath)));
			intent.putExtra(Intent.EXTRA_TEXT, "video");
			startActivity(Intent.createChooser(intent, "Where to Share?"));
		}
	};

	ProgressDialog progressDialog=null;
	/**
	 * Posted 2000 ms after a delete; it dismisses the progress dialog, opens Hindi_Sing_creation
	 * with CLEAR_TOP and NEW_TASK, and finishes this screen.
	 */
	Runnable deleteFinishedRunnable = new Runnable() {
		@Override
		public void run() {
			progressDialog.dismiss();
			handler.removeCallbacks(deleteFinishedRunnable);
			Intent intent = new Intent(Hindi_Sing_Playaudio.this,Hindi_Sing_creation.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			finish();
		}
	};
	/**
	 * Pauses playback and stops the progress loop before asking for confirmation; only the
	 * positive button does anything.
	 */
	View.OnClickListener deleteClickListener = new View.OnClickListener() 
	{
		@SuppressLint("NewApi")
		@Override
		public void onClick(View v) 
		{
			if(mediaPlayer.isPlaying())
        	{
        		mediaPlayer.pause();
        		isPlaying = false;
             	handler.removeCallbacks(progressUpdater);
        		playButton.setBackgroundResource(R.drawable.play2);
        		prevButton.setBackgroundResource(R.drawable.play_prev);
        	}
			DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() 
			{
				@Override
				public void onClick(DialogInterface dialog, int which) 
				{
					switch (which) {
					case DialogInterface.BUTTON_POSITIVE:
						 // This deletes the file that is playing, chosen by
						 // RecordingSettings.fromRecording. The deletion runs synchronously
						 // before the dialog appears.
						 deleteAudioFile((RecordingSettings.fromRecording)? Hindi_Sing_playvideo.outputPath: SongListAdapter.selectedSongPath);
						// The progress dialog is shown only after the file is already gone, and
						// deleteFinishedRunnable dismisses it.
						progressDialog = new ProgressDialog(Hindi_Sing_Playaudio.this);
						progressDialog.setMessage("Deleting...");
						progressDialog.show();
						handler.postDelayed(deleteFinishedRunnable, 2000);
						break;
					}
				}
			};
			AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
			builder.setMessage("Delete this MP3?").setPositiveButton("Yes", dialogClickListener)
			.setNegativeButton("No", dialogClickListener).show();
		}

	};
	/**
	 * Used by both playButton and prevButton. Each click asks for an AdMob interstitial, then
	 * toggles playback.
	 */
	View.OnClickListener playClickListener = new View.OnClickListener() 
	{
		@Override
		public void onClick(View v) 
		{
			showAdMobInterstitial(); 
			Log.e("", "play status "+isPlaying);
			// Branches on the isPlaying field, not on mediaPlayer.isPlaying(), so any path that
			// pauses or stops the player has to set the field as well; the share, delete and
			// completion paths all set it to false.
			if (isPlaying)
			{
				mediaPlayer.pause();
				handler.removeCallbacks( progressUpdater);
				playButton.setVisibility(View.VISIBLE);
				prevButton.setVisibility(View.VISIBLE);
				prevButton.setBackgroundResource(R.drawable.play_prev);
				playButton.setBackgroundResource(R.drawable.play2);
			}
			else 
			{
				mediaPlayer.start();
				// Restarts the progress loop, which removes itself whenever the player isn't
				// playing.
				handler.postDelayed(progressUpdater, 500);
				prevButton.setVisibility(View.VISIBLE);
				playButton.setVisibility(View.VISIBLE);
				playButton.setBackgroundResource(R.drawable.pause);
				prevButton.setBackgroundResource(R.drawable.pause_prve);
			}
			isPlaying = !isPlaying;

		}
	};
	/**
	 * Static, so every instance posts the same Runnable on the shared handler, and removeCallbacks
	 * from any instance cancels it.
	 */
	static Runnable progressUpdater = new Runnable() 
	{
		@Override
		public void run() 
		{
			if (mediaPlayer.isPlaying())
			{
				// The seek bar max is the duration in milliseconds, so the current position in
				// milliseconds maps straight onto it.
				int seekProgress = mediaPlayer.getCurrentPosition();
				seekBar.setProgress(seekProgress);
				updateProgressDisplay();   


                // Only an exact millisecond match with stopPosition stops the player and resets
                // the bar; otherwise the loop runs again in 200 ms.
                if (seekProgress == stopPosition) {
                    seekBar.setProgress(0);
                    mediaPlayer.stop();
                    handler.removeCallbacks(progressUpdater);
             }
                else{
                	handler.postDelayed(progressUpdater, 200);
                }
			}
			else 
			{
				// Ends the loop once the player is paused, stopped or finished, so only the play
				// click or onCreate starts it again.
				handler.removeCallbacks(progressUpdater);
			}
		}
	};
	// Position in milliseconds at which playback is stopped
	static int stopPosition;
	
	static void updateProgressDisplay() 
	{
           updateTimeLabels();
     }
	
	/**
	 * These four fields, together with handler and progressUpdater, are static: each onCreate
	 * overwrites them, and the static methods work on whichever screen set them last.
	 */
	static MediaPlayer mediaPlayer;
	static SeekBar seekBar;
	static TextView startTimeText;
	static TextView endTimeText;
	ImageView playButton, shareButton, deleteButton, backButton ,prevButton;
	ImageView screenImage;
	int duration = 0;
	boolean isPlaying = false;
	
	static Handler handler = new Handler();
	// This screen's own player; the static mediaPlayer may be a newer screen's by the time this one goes.
	private MediaPlayer player;

	private aiu adMobInterstitial;
	private h facebookInterstitial;

	@Override
    protected void onCreate(Bundle savedInstanceState) 
    {
		super.onCreate(savedInstanceState);
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    setContentView(R.layout.hindi_sing_activity_audioplay);
	    loadFacebookInterstitial();
        loadAdMobInterstitial();
	    requestAdMobAd();
	    // The same new player goes into both fields, which lets onDestroy tell whether a later
	    // screen has since replaced the static one.
	    player = mediaPlayer = new MediaPlayer();
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

		startTimeText = (TextView) findViewById(R.id.tvStartVideo);
		endTimeText = (TextView) findViewById(R.id.tvEndVideo);
		seekBar = (SeekBar) findViewById(R.id.sbVideo);
		seekBar.setOnSeekBarChangeListener(this);

		shareButton = (ImageView) findViewById(R.id.btnShareVideo);
		shareButton.setOnClickListener(shareClickListener);
		
		prevButton = (ImageView) findViewById(R.id.play_prev);
		prevButton.setOnClickListener(playClickListener);
		
		screenImage = (ImageView) findViewById(R.id.ivScreen);
		screenImage.setAlpha(150);
		playButton = (ImageView) findViewById(R.id.btnPlayVideo);
		playButton.setOnClickListener(playClickListener);
		
		deleteButton = (ImageView) findViewById(R.id.btnDeleteVideo);
		deleteButton.setOnClickListener(deleteClickListener);
		
		backButton = (ImageView) findViewById(R.id.btnBack);
		backButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
				
			}
		});
		
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			
			@Override
			public void onCompletion(MediaPlayer mp) {
				isPlaying = false;
				// Resets and loads the same file again so the player is prepared at position 0 and
				// the next play click starts from the beginning; it doesn't auto-play.
				mediaPlayer.reset();
				try 
				{
					FileInputStream fis = (RecordingSettings.fromRecording)? new FileInputStream(Hindi_Sing_playvideo.outputPath): new FileInputStream(SongListAdapter.selectedSongPath);
	                      mediaPlayer.setDataSource(fis.getFD());
	                      fis.close();
	                      mediaPlayer.prepare();
	                      // If any step above throws, the exception is only printed and the old
	                      // duration value stays.
	                      duration = mediaPlayer.getDuration();
					
				} 
				catch (IllegalArgumentException e)
				{
					e.printStackTrace();
				}  
				catch (SecurityException e) 
				{
					e.printStackTrace();
				}
				catch (IllegalStateException e) 
				{
					e.printStackTrace();
				} 
				catch (IOException e) 
				{
					e.printStackTrace();
				}
				seekBar.setProgress(0);				
				playButton.setVisibility(View.VISIBLE);
				prevButton.setBackgroundResource(R.drawable.play_prev);
				playButton.setBackgroundResource(R.drawable.play2);
				endTimeText.setText(formatTime(mediaPlayer.getDuration()));
				
				
			}
		});
			try {
				// The source is chosen by RecordingSettings.fromRecording. The same choice appears
				// in the completion, share and delete listeners, so keep all four in step.
				FileInputStream fis = (RecordingSettings.fromRecording)? new FileInputStream(Hindi_Sing_playvideo.outputPath): new FileInputStream(SongListAdapter.selectedSongPath);
                    // The descriptor is passed to the player and the stream is closed right after;
                    // prepare() is synchronous, so the duration is known as soon as it returns.
                    mediaPlayer.setDataSource(fis.getFD());
                    fis.close();
                    mediaPlayer.prepare();
                    duration = mediaPlayer.getDuration();
                    

			} 
			catch (IllegalArgumentException e) 
			{
				e.printStackTrace();
			}
			catch (SecurityException e)
			{
				e.printStackTrace();
			} 
			catch (IllegalStateException e) 
			{
				e.printStackTrace();
			} 
			catch (IOException e) 
			{
				e.printStackTrace();
			}
			  // If loading failed, duration stays 0, which sets the seek bar max to 0.
			  seekBar.setMax(duration);
			  // Starts the first poll after 1000 ms; if the player isn't playing by then, the loop
			  // ends there.
			  handler.postDelayed(progressUpdater, 1000);
			  updateTimeLabels();
			
		
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels the shared updater only while the static player is still this screen's, so
		// destroying an older screen doesn't stop a newer one's progress; this screen's own player
		// is always released.
		if (mediaPlayer == player)
			handler.removeCallbacks(progressUpdater);
		player.release();
	}

	/**
	 * Does nothing when the path doesn't exist. Otherwise the file is deleted (the result is
	 * ignored), then the MediaStore audio rows whose DATA column equals the same path string are
	 * removed.
	 */
	public void deleteAudioFile(String filename)
	{
		File file = new File(filename);
		if (file.exists()) {		
			file.delete();	
		getContentResolver().delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI ,MediaStore.Audio.Media.DATA +" =?", new String[]{filename});

			
		}
		
	}
	private static void updateTimeLabels() 
	{
		  if (null != mediaPlayer) 
		   {
			 // Shows remaining time, not elapsed: duration 185000 ms at position 65000 ms gives
			 // 120000 ms, shown as "02:00". The start label is always "00:00".
			 endTimeText.setText(formatTime(mediaPlayer.getDuration()- mediaPlayer.getCurrentPosition()));
			 startTimeText.setText("00:00");
		   }
	}
 
	
	private static String formatTime(int durationInMs) {
        // Integer division runs before the widening to double, so partial seconds are dropped:
        // 125999 ms becomes 125 s, giving "02:05".
        double durationInSec = durationInMs / 1000;
        int minutes = (int) (durationInSec / 60);
        int seconds = (int) durationInSec % 60;
        // Minutes are taken mod 60, so hours drop out: 3725000 ms is 62 minutes 5 seconds and
        // shows as "02:05".
        return String.format("%02d:%02d", minutes % 60, seconds);
        
	}

	/**
	 * Doesn't call super. Playback is paused, then fromRecording picks the destination:
	 * Hindi_Sing_Mainlist after finish(), otherwise Hindi_Sing_creation without finish. Both paths
	 * then try to show the Facebook interstitial.
	 */
	@Override
	public void onBackPressed() {
		if(mediaPlayer.isPlaying())
			mediaPlayer.pause();
		if(RecordingSettings.fromRecording)
		{
		    	finish();
				Intent intent=new Intent(getApplicationContext(), Hindi_Sing_Mainlist.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			    startActivity(intent);
				overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
				showFacebookInterstitial();
		}
		else
		{
		    	
			Intent intent=new Intent(getApplicationContext(), Hindi_Sing_creation.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		    startActivity(intent);
			overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
			showFacebookInterstitial();
		}
		
		
}
	private void loadFacebookInterstitial() {
        facebookInterstitial = new h(this, AdConfig.getAdUnitId(this, SecureEnvironment.a("fb_inter")));
        // Of the listener's callbacks, only e() does anything: it calls facebookInterstitial.a()
        // again, the same call made once at the end of setup.
        facebookInterstitial.a(new j() {
            @Override
            public void e(a ad) {
				facebookInterstitial.a();
            }
            @Override
            public void a(a ad) {}
            @Override
            public void b(a ad) {}
            @Override
            public void a(a ad, c error) {}
            @Override
            public void d(a ad) {}
            @Override
            public void c(a ad) {}
        });
        facebookInterstitial.a();
    }

	private void showFacebookInterstitial() {
        // Calls c() only when the object exists and b() returns true.
        if (facebookInterstitial != null && facebookInterstitial.b()) {
            facebookInterstitial.c();
        }
    }
	private void loadAdMobInterstitial() {
        adMobInterstitial = new aiu(this);
        adMobInterstitial.a(AdConfig.getAdUnitId(this, SecureEnvironment.a("admob_inter")));
        // As in the list screen, the a() callback re-requests the AdMob interstitial;
        // loadAdMobInterstitial must run before requestAdMobAd, which uses the field without a
        // null check.
        adMobInterstitial.a(new ain() {
            @Override
            public void b() {}
            @Override
            public void c() {}
            @Override
            public void a() {requestAdMobAd();}
        });
    }

	private void requestAdMobAd() {
        adMobInterstitial.a(new aip.a().a());
    }

	/**
	 * Calls b() only when the object exists and a() returns true; the play click calls this each
	 * time.
	 */
	public void showAdMobInterstitial() 
	{
        if (adMobInterstitial != null && adMobInterstitial.a()) 
        {adMobInterstitial.b();}
    }

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	/**
	 * Seek bar drags are ignored, so moving the thumb doesn't change the playback position, and
	 * the next poll moves the bar back.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

}
