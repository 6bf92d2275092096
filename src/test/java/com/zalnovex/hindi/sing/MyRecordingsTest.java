/*
 * Robolectric test of the my-recordings screen. It makes empty files in the app folder, opens
 * Hindi_Sing_creation, reads each row's title, taps the second row, follows the started intent
 * into Hindi_Sing_Playaudio, and checks that back there returns to Hindi_Sing_creation.
 * PlaybackTest reuses the static recordings helper.
 */
package com.zalnovex.hindi.sing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import electron.media.pro.singkaraoke.recordsingkaraoke.R;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.RecordingSettings;
import unnamed.SongListAdapter;

@RunWith(RobolectricTestRunner.class)
public class MyRecordingsTest {
    /** Makes files of that name in the app folder. */
    static File[] recordings(String... names) throws IOException {
        // listFiles gives null for a folder that does not exist, so the folder is made first;
        // createNewFile leaves an existing file untouched.
        File folder = Hindi_Sing_Mainlist.appFolder(RuntimeEnvironment.getApplication());
        folder.mkdirs();
        File[] files = new File[names.length];
        for (int i = 0; i < names.length; i++) {
            files[i] = new File(folder, names[i]);
            files[i].createNewFile();
        }
        return files;
    }

    @Test
    public void listsTheAppFolderAndATapPlaysTheFile() throws IOException {
        File[] files = recordings("Chandni Raat_1.m4a", "Dil Ki Raahein_2.m4a");
        // Set true first, so the assert after the tap shows that the tap clears it.
        RecordingSettings.fromRecording = true;
        Hindi_Sing_creation myRecordings = Robolectric.buildActivity(Hindi_Sing_creation.class).setup().get();
        // Hindi_Sing_creation sets the ListView itself as its content view, so the list is the
        // first child of android.R.id.content.
        ListView list = (ListView) ((ViewGroup) myRecordings.findViewById(android.R.id.content)).getChildAt(0);
        String[] names = new String[list.getAdapter().getCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.txt_titel)).getText().toString();
        }
        assertEquals(Arrays.asList("Chandni Raat_1.m4a", "Dil Ki Raahein_2.m4a"), Arrays.asList(names));

        // performClick runs only that view's own listener, so this test depends on SongListAdapter
        // handling taps on the l_layout view.
        list.getAdapter().getView(1, null, list).findViewById(R.id.l_layout).performClick();
        assertFalse(RecordingSettings.fromRecording);
        assertEquals(files[1].getPath(), SongListAdapter.selectedSongPath);
        Intent play = shadowOf(myRecordings).getNextStartedActivity();
        assertEquals(Hindi_Sing_Playaudio.class.getName(), play.getComponent().getClassName());

        // 125999 ms is what PlaybackTest shows as 02:05; the playback screen needs a duration to
        // set up.
        PlaybackTest.mediaOfDuration(125999);
        Hindi_Sing_Playaudio playback = Robolectric.buildActivity(Hindi_Sing_Playaudio.class, play).setup().get();
        playback.onBackPressed();
        assertEquals(Hindi_Sing_creation.class.getName(), shadowOf(playback).getNextStartedActivity().getComponent().getClassName());
    }
}
