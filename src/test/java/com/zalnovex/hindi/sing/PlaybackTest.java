/*
 * Robolectric tests of Hindi_Sing_Playaudio. Before each test two empty files are made, and
 * outputPath and SongListAdapter.selectedSongPath point at them. fromRecording is set true and the
 * host MediaPlayer reports every file as 125999 ms, so the screen plays "made.m4a". The tests
 * advance the main looper's clock to check the time labels, play/pause art, completion, sharing,
 * release of the static player and the delete dialog. That dialog's media store deletions go to
 * the MediaStoreRows provider.
 */
package com.zalnovex.hindi.sing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import electron.media.pro.singkaraoke.recordsingkaraoke.R;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.RecordingSettings;
import unnamed.SongListAdapter;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    private File recording;
    private File picked;
    private Hindi_Sing_Playaudio playback;

    /** The host's MediaPlayer plays every file as media of that many milliseconds. */
    static void mediaOfDuration(int duration) {
        // The provider ignores the data source, so every file gets the same info; 0 is the
        // preparation delay, so prepare completes at once.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(duration, 0));
    }

    @Before
    public void playTheRecordingJustMade() throws IOException {
        File[] files = MyRecordingsTest.recordings("made.m4a", "picked.m4a");
        recording = files[0];
        picked = files[1];
        // Both paths are set so a test can flip fromRecording and see which one a newly built
        // screen picks.
        Hindi_Sing_playvideo.outputPath = recording.getPath();
        SongListAdapter.selectedSongPath = picked.getPath();
        RecordingSettings.fromRecording = true;
        mediaOfDuration(125999);
        // setup runs create, start and resume, so the labels are already filled before any assert.
        playback = Robolectric.buildActivity(Hindi_Sing_Playaudio.class).setup().get();
    }

    private int art(int id) {
        // getCreatedFromResId gives the drawable resource the background was built from, so art
        // compares against R.drawable ids.
        return shadowOf(playback.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private String text(int id) {
        return ((TextView) playback.findViewById(id)).getText().toString();
    }

    @Test
    public void playAndPauseSwapTheArtAndTheEndLabelShowsTheRemainingTime() {
        // 125999 ms is 125 whole seconds, which is 2 min 5 s, so the label truncates to 02:05
        // rather than rounding up to 02:06.
        assertEquals("02:05", text(R.id.tvEndVideo));
        assertEquals("00:00", text(R.id.tvStartVideo));
        ImageView play = (ImageView) playback.findViewById(R.id.btnPlayVideo);

        play.performClick();
        assertTrue(Hindi_Sing_Playaudio.mediaPlayer.isPlaying());
        assertEquals(R.drawable.pause, art(R.id.btnPlayVideo));
        assertEquals(R.drawable.pause_prve, art(R.id.play_prev));
        // After 60700 ms of playback, 125999 - 60700 = 65299 ms remain, which is 65 whole seconds
        // and shows as 01:05.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60700));
        assertEquals("01:05", text(R.id.tvEndVideo));

        play.performClick();
        assertFalse(Hindi_Sing_Playaudio.mediaPlayer.isPlaying());
        assertEquals(R.drawable.play2, art(R.id.btnPlayVideo));
        assertEquals(R.drawable.play_prev, art(R.id.play_prev));
    }

    @Test
    public void completionResetsToThePlayState() {
        playback.findViewById(R.id.btnPlayVideo).performClick();
        // 127000 ms runs past the 125999 ms end, so completion has fired. The seek bar is back at
        // 0 and the label shows the full length again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(127000));
        assertEquals(R.drawable.play2, art(R.id.btnPlayVideo));
        assertEquals(0, ((SeekBar) playback.findViewById(R.id.sbVideo)).getProgress());
        assertEquals("02:05", text(R.id.tvEndVideo));

        // After completion, play must start again from the reset state.
        playback.findViewById(R.id.btnPlayVideo).performClick();
        assertTrue(Hindi_Sing_Playaudio.mediaPlayer.isPlaying());
    }

    private Uri sharedStream(Hindi_Sing_Playaudio screen) {
        screen.findViewById(R.id.btnShareVideo).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent is wrapped in a chooser; its EXTRA_INTENT carries the file Uri as
        // EXTRA_STREAM.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
    }

    @Test
    public void shareCarriesThePlayingFileThatFromRecordingChooses() {
        // With fromRecording true, the shared file is outputPath.
        assertEquals(Uri.fromFile(recording), sharedStream(playback));

        // With the flag false, a newly built screen uses selectedSongPath instead.
        RecordingSettings.fromRecording = false;
        Hindi_Sing_Playaudio pickedPlayback = Robolectric.buildActivity(Hindi_Sing_Playaudio.class).setup().get();
        assertEquals(Uri.fromFile(picked), sharedStream(pickedPlayback));
    }

    @Test
    public void shareWhilePlayingPausesAndPlayGoesOnAfterwards() {
        ImageView play = (ImageView) playback.findViewById(R.id.btnPlayVideo);
        play.performClick();
        // Sharing while playing must pause the player and switch the art back to play_prev.
        sharedStream(playback);
        assertFalse(Hindi_Sing_Playaudio.mediaPlayer.isPlaying());
        assertEquals(R.drawable.play_prev, art(R.id.play_prev));

        play.performClick();
        assertTrue(Hindi_Sing_Playaudio.mediaPlayer.isPlaying());
    }

    @Test
    public void leavingTheScreenReleasesItsOwnPlayerOnly() {
        // Both screens write the static mediaPlayer field, so the first player is saved before the
        // second screen overwrites it.
        ActivityController<Hindi_Sing_Playaudio> first = Robolectric.buildActivity(Hindi_Sing_Playaudio.class).setup();
        MediaPlayer firstPlayer = Hindi_Sing_Playaudio.mediaPlayer;
        Hindi_Sing_Playaudio second = Robolectric.buildActivity(Hindi_Sing_Playaudio.class).setup().get();
        // Destroying the first screen must release only its own player (state END), leaving the
        // second screen's player playable.
        first.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(firstPlayer).getState());

        second.findViewById(R.id.btnPlayVideo).performClick();
        assertTrue(Hindi_Sing_Playaudio.mediaPlayer.isPlaying());
    }

    private void answerDelete(int button) {
        playback.findViewById(R.id.btnDeleteVideo).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete this MP3?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        // idle runs the click work that was posted; idleFor 2000 ms also lets any delayed step
        // after the answer run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
    }

    /** Stands in for the media store: keeps the paths whose rows are deleted. */
    static final class MediaStoreRows extends ContentProvider {
        final List<String> deletedPaths = new ArrayList<>();

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // The screen must delete by the DATA column with a single argument, the file path.
            assertEquals(MediaStore.Audio.Media.DATA + " =?", selection);
            deletedPaths.add(selectionArgs[0]);
            return 1;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void deleteYesRemovesThePlayingFileAndOpensMyRecordings() {
        MediaStoreRows mediaStore = new MediaStoreRows();
        // registerProviderInternal routes the screen's ContentResolver calls for that authority to
        // this provider.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, mediaStore);
        answerDelete(DialogInterface.BUTTON_POSITIVE);
        // Yes deletes only the playing file and its media store row by path, then opens my
        // recordings and finishes.
        assertFalse(recording.exists());
        assertTrue(picked.exists());
        assertEquals(Arrays.asList(recording.getPath()), mediaStore.deletedPaths);
        assertEquals(Hindi_Sing_creation.class.getName(), shadowOf(playback).getNextStartedActivity().getComponent().getClassName());
        assertTrue(playback.isFinishing());
    }

    @Test
    public void deleteNoKeepsTheFileAndPlayGoesOn() {
        // Play is started first, so the test checks that No leaves playback resumable.
        playback.findViewById(R.id.btnPlayVideo).performClick();
        answerDelete(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(recording.exists());
        assertFalse(playback.isFinishing());
        playback.findViewById(R.id.btnPlayVideo).performClick();
        assertTrue(Hindi_Sing_Playaudio.mediaPlayer.isPlaying());
    }
}
