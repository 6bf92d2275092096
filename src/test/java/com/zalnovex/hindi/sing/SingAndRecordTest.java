/*
 * Walks the full sing flow under Robolectric. It opens the song list and taps row 1 of the tab
 * whose list NewSongsFragment holds, then follows the intent into Hindi_Sing_playvideo. There it
 * checks the title, where the output file goes and the recorder state, and presses stop. Finally
 * it opens playback and checks that its back button returns to Hindi_Sing_Mainlist.
 */
package com.zalnovex.hindi.sing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaRecorder;
import android.widget.ListView;
import android.widget.TextView;

import electron.media.pro.singkaraoke.recordsingkaraoke.R;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaRecorder;

import unnamed.NewSongsFragment;
import unnamed.RecordingSettings;

@RunWith(RobolectricTestRunner.class)
public class SingAndRecordTest {
    @Test
    public void aSongRowRecordsIntoTheAppFolderAndStopPlaysTheRecording() throws IOException {
        Hindi_Sing_Mainlist songList = Robolectric.buildActivity(Hindi_Sing_Mainlist.class).setup().get();
        // This is the "Old Hindi " tab, showing oldSongsAdapter; in the test database its row 1 is
        // "Mela Dekho".
        ListView oldHindi = NewSongsFragment.listView;
        // Clicking the row root runs the listener from SongAdapter.getView, which sets
        // selectedSong before starting the singing screen.
        oldHindi.getAdapter().getView(1, null, oldHindi).performClick();
        Intent sing = shadowOf(songList).getNextStartedActivity();
        assertEquals(Hindi_Sing_playvideo.class.getName(), sing.getComponent().getClassName());

        // The captured intent is passed on, but Hindi_Sing_playvideo reads the static
        // selectedSong, not the intent.
        Hindi_Sing_playvideo singing = Robolectric.buildActivity(Hindi_Sing_playvideo.class, sing).setup().get();
        assertEquals("Mela Dekho", ((TextView) singing.findViewById(R.id.txtSongTitle)).getText().toString());
        File recording = new File(Hindi_Sing_playvideo.outputPath);
        // outputPath must sit directly in the app folder, and that folder must already exist when
        // the screen starts.
        assertEquals(Hindi_Sing_Mainlist.appFolder(singing), recording.getParentFile());
        assertTrue(recording.getParentFile().isDirectory());
        ShadowMediaRecorder recorder = shadowOf(singing.recorder);
        assertEquals(MediaRecorder.AudioSource.MIC, recorder.getAudioSource());
        assertEquals(recording.getPath(), recorder.getOutputPath());
        // STATE_RECORDING shows that prepare and start both ran in onCreate.
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());

        singing.findViewById(R.id.btnStop).performClick();
        // Stop must have released the recorder, and it sets fromRecording so playback picks the
        // new file.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
        assertTrue(RecordingSettings.fromRecording);
        assertTrue(singing.isFinishing());
        Intent play = shadowOf(singing).getNextStartedActivity();
        assertEquals(Hindi_Sing_Playaudio.class.getName(), play.getComponent().getClassName());

        // MediaRecorder is the host's shadow, which writes no file: the test writes it.
        assertTrue(recording.createNewFile());
        PlaybackTest.mediaOfDuration(125999);
        Hindi_Sing_Playaudio playback = Robolectric.buildActivity(Hindi_Sing_Playaudio.class, play).setup().get();
        playback.findViewById(R.id.btnBack).performClick();
        assertEquals(Hindi_Sing_Mainlist.class.getName(), shadowOf(playback).getNextStartedActivity().getComponent().getClassName());
    }
}
