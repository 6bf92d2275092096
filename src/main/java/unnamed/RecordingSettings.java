package unnamed;

/**
 * Shared state between the screens: which language list KaraokeDatabase queries, and whether the
 * playback screen plays the recording just made or a file picked from my recordings.
 */
public class RecordingSettings {
    public static int languageIndex;
    public static boolean fromRecording;
}
