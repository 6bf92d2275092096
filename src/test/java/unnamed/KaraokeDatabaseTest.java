/*
 * Tests that the song database is copied from the app's assets into the databases directory on
 * first use, kept on later opens and left absent when the copy fails. It also tests that songs are
 * queried by the language chosen through the static RecordingSettings.languageIndex. The helpers
 * prepare and open the database held in the static KaraokeDatabase.database field, then count the
 * songs for a given index.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KaraokeDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Sets the static index that the cursor query reads, then counts the rows; the cursor is
     * closed on return.
     */
    private static int songsOf(int languageIndex) {
        RecordingSettings.languageIndex = languageIndex;
        try (Cursor songs = new KaraokeDatabase(RuntimeEnvironment.getApplication()).getSongsCursor()) {
            return songs.getCount();
        }
    }

    private void open() {
        KaraokeDatabase db = new KaraokeDatabase(context);
        db.prepareDatabase();
        db.openDatabase();
    }

    @Test
    public void firstUseCopiesTheAssetAndASecondUseKeepsTheCopy() {
        assertFalse(context.getDatabasePath("newlistkaraoke.db").exists());
        open();
        assertEquals(3, songsOf(0));
        assertEquals(2, songsOf(1));

        // Deleting one language's rows and then reopening shows whether the first copy is kept:
        // index 1 then counts 0 while index 0 still counts 3. The database is closed before it is
        // opened again.
        KaraokeDatabase.database.execSQL("delete from Songs where LanguageId = ?", new Object[] {50.0});
        KaraokeDatabase.database.close();
        open();
        assertEquals(0, songsOf(1));
        assertEquals(3, songsOf(0));
    }

    @Test
    public void aFailedCopyLeavesNoDatabaseSoTheNextUseCopiesAgain() {
        // An empty AssetManager holds no database asset, so prepareDatabase throws an Error; no
        // partial file may be left, and the next open with the real context copies the asset
        // afresh.
        Context withoutTheAsset = new ContextWrapper(context) {
            @Override
            public AssetManager getAssets() {
                return new AssetManager();
            }
        };
        assertThrows(Error.class, () -> new KaraokeDatabase(withoutTheAsset).prepareDatabase());
        assertFalse(context.getDatabasePath("newlistkaraoke.db").exists());
        open();
        assertEquals(3, songsOf(0));
    }

    @Test
    public void anIndexOutsideTheLanguagesGivesNoCursor() {
        open();
        // Index 3 still matches a language with one song, while 8 is past the known languages and
        // gives a null cursor rather than an exception.
        assertEquals(1, songsOf(3));
        RecordingSettings.languageIndex = 8;
        assertNull(new KaraokeDatabase(context).getSongsCursor());
    }
}
