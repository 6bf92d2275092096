/*
 * An immutable row value: every field is final and set once by the constructor, and the getters
 * hand title, singer and lyrics to the song rows and the singing screen.
 */
package unnamed;

/**
 * One row of the Songs table, as Hindi_Sing_Mainlist reads it.
 */
public class SongItem {
    private final int songId;
    private final int id;
    private final int year;
    private final String singer;
    private final String title;
    private final String lyrics;

    public SongItem(int songId, int id, int year, String singer, String title, String lyrics) {
        this.songId = songId;
        this.id = id;
        this.year = year;
        this.singer = singer;
        this.title = title;
        this.lyrics = lyrics;
    }

    public String getSinger() {
        return singer;
    }

    public String getTitle() {
        return title;
    }

    public String getLyrics() {
        return lyrics;
    }
}
