/*
 * Supplies a prebuilt SQLite song database that ships in the app's assets. prepareDatabase copies
 * that file into the app's database path on first use, and deletes a half-written copy if the copy
 * fails. openDatabase then opens the copy read-write into the static database field, which
 * getSongsCursor queries. The calls must come in that order: prepare, then open, then query. If
 * getSongsCursor runs before openDatabase, database is still null.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class KaraokeDatabase extends SQLiteOpenHelper
{
    private final Context context;

    /**
     * Static, so every instance shares the one connection opened last by openDatabase.
     */
    public  static SQLiteDatabase database;

    public KaraokeDatabase(Context context)
    {
        super(context,"newlistkaraoke.db",null,1);
        this.context=context;
    }

    /**
     * Copies only when no file exists yet, so a file already in place is kept as it is even if its
     * contents differ from the asset.
     */
    public void prepareDatabase() {

        if (databaseExists())
        {
            Log.v("DB Exists", "db exists");
        }
        if (!databaseExists())
        {
            // Opening through the helper creates the databases directory and an empty file, so the
            // FileOutputStream below has a directory to write into.
            this.getReadableDatabase();
            try
            {
                // The helper's connection is closed before its file is overwritten by the asset
                // copy.
                this.close();
               copyDatabaseFromAssets();
            }
            catch (Exception e)
            {
                // A half-copied file would pass for the database on the next start.
                deleteDatabase();
                throw new Error("Error copying database");
            }
        }
    }

    /**
     * Checks only that the file is there, so an empty file counts as existing.
     */
    private boolean databaseExists()
    {
        boolean exists = false;
        try
        {
            exists = context.getDatabasePath("newlistkaraoke.db").exists();
        }
        catch(SQLiteException sqle)
        {

        }
        return exists;
    }

    private void copyDatabaseFromAssets() throws IOException
    {
        InputStream dbInputStream = null;
        OutputStream dbOutputStream = null;
        try
        {
            // Streams the asset into the database path in chunks until read reports the end of the
            // stream, and truncates any file already there.
            dbInputStream = context.getAssets().open("newlistkaraoke.db");

            dbOutputStream =new FileOutputStream(context.getDatabasePath("newlistkaraoke.db").getPath());
            byte[] buffer=new byte[2024];
            int length;

            while ((length = dbInputStream.read(buffer)) > 0)
            {
                dbOutputStream.write(buffer, 0, length);
            }

            dbOutputStream.flush();
        }
        catch (IOException e)
        {
            e.printStackTrace();
            // The IOException is rethrown after logging so prepareDatabase can delete the partial
            // file.
            throw e;
        }
        finally
        {
            // Both streams are closed on success and on failure; the output is closed first.
            if (dbOutputStream != null) dbOutputStream.close();
            if (dbInputStream != null) dbInputStream.close();
        }
    }
    /**
     * Removes only the file at the database path and does nothing if it is absent.
     */
    public void deleteDatabase() {
        File file = context.getDatabasePath("newlistkaraoke.db");
        if (file.exists()) {
            file.delete();
            System.out.println("delete database file.");
        }
    }

    /**
     * Opens the copied file directly, not through the helper; SQLiteDatabase.openDatabase throws
     * if the file cannot be opened.
     */
    public void openDatabase() {
        String dbPath = context.getDatabasePath("newlistkaraoke.db").getPath();
        database = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);

    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Deletes the file when the version rises, so the next prepareDatabase finds no file and
        // copies the asset again.
        if (newVersion > oldVersion) {
            Log.v("Database Upgrade", "Database version higher than old.");
            deleteDatabase();
        }
    }

    public Cursor getSongsCursor ()
    {
        // Maps languageIndex 0 to 7 onto a LanguageId filter; for example, index 3 selects rows
        // where LanguageId=14.0, and indexes 1 and 2 both select 50.0.
        if (RecordingSettings.languageIndex == 0)
            return database.rawQuery("select * from Songs where LanguageId=5.0", null);
        else if (RecordingSettings.languageIndex == 1)
            return database.rawQuery("select * from Songs where LanguageId=50.0", null);
        else if (RecordingSettings.languageIndex == 2)
            return database.rawQuery("select * from Songs where LanguageId=50.0", null);
        else if (RecordingSettings.languageIndex == 3)
            return database.rawQuery("select * from Songs where LanguageId=14.0", null);
        else if (RecordingSettings.languageIndex == 4)
            return database.rawQuery("select * from Songs where LanguageId=3.0", null);
        else if (RecordingSettings.languageIndex == 5)
            return database.rawQuery("select * from Songs where LanguageId=12.0", null);
        else if (RecordingSettings.languageIndex == 6)
            return database.rawQuery("select * from Songs where LanguageId=11.0", null);
        else if (RecordingSettings.languageIndex == 7)
            return database.rawQuery("select * from Songs where LanguageId=1.0", null);
        // Any other index gives null, so callers must check for null before reading the cursor.
        return null;
    }
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

}
