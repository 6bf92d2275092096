/*
 * Robolectric tests of the song list screen Hindi_Sing_Mainlist against its test database. They
 * cover the two tabs' titles, syncing of tab taps and swipes, a phone-sized layout, per-tab
 * search, a language with no songs, and the back icon that opens SplashActivity. The titles helper
 * builds every row through the adapter, so it reads the filtered list rather than only the rows on
 * screen.
 */
package com.zalnovex.hindi.sing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import electron.media.pro.singkaraoke.recordsingkaraoke.R;
import electron.media.pro.singkaraoke.recordsingkaraoke.activity.SplashActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.KaraokeDatabase;
import unnamed.NewSongsFragment;
import unnamed.OldSongsFragment;

@RunWith(RobolectricTestRunner.class)
public class SongListTest {
    private Hindi_Sing_Mainlist songList;

    @Before
    public void startSongList() {
        songList = Robolectric.buildActivity(Hindi_Sing_Mainlist.class).setup().get();
    }

    /** The titles that the list's rows show. */
    static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        // getView with a null convertView inflates a fresh row each time, so this counts adapter
        // items, not visible children.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            titles.add(((TextView) row.findViewById(R.id.txt_titel)).getText().toString());
        }
        return titles;
    }

    private void type(String text) {
        ((EditText) songList.findViewById(R.id.editText1)).setText(text);
    }

    @Test
    public void tabsListTheDatabaseSongsAndSwitchByTapAndSwipe() {
        // OldSongsFragment.listView is page 0, labelled "New Hindi", and shows newSongsAdapter;
        // NewSongsFragment.listView is page 1.
        assertEquals(Arrays.asList("Dil Ki Raahein", "Barish Ki Boondein", "Sapno Ka Sheher"), titles(OldSongsFragment.listView));
        assertEquals(Arrays.asList("Chandni Raat", "Mela Dekho"), titles(NewSongsFragment.listView));

        TabLayout tabs = (TabLayout) songList.findViewById(R.id.tab_layout);
        ViewPager pager = (ViewPager) songList.findViewById(R.id.pager);
        // Labels are compared exactly, including the trailing space in "Old Hindi ".
        assertEquals("New Hindi", tabs.getTabAt(0).getText());
        assertEquals("Old Hindi ", tabs.getTabAt(1).getText());
        // Selecting tab 1 moves the pager, and moving the pager back selects tab 0, so the link
        // works both ways.
        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertEquals(0, tabs.getSelectedTabPosition());
    }

    @Test
    public void currentTabShowsItsRowsOnAPhoneSizedScreen() {
        View screen = songList.getWindow().getDecorView();
        // An exact 480 x 800 measure and layout gives the list a real height, so its row views are
        // created.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        assertTrue(OldSongsFragment.listView.getHeight() > 0);
        // All three songs fit on the screen, so three row views are laid out.
        assertEquals(3, OldSongsFragment.listView.getChildCount());
    }

    @Test
    public void searchFiltersTheCurrentTabOnly() {
        // imageView1 opens search: the edit field shows and the title view hides.
        songList.findViewById(R.id.imageView1).performClick();
        assertEquals(View.VISIBLE, songList.findViewById(R.id.editText1).getVisibility());
        assertEquals(View.GONE, songList.findViewById(android.support.v4.R.id.title).getVisibility());

        // Upper-case input still matches "Barish Ki Boondein", so matching ignores case. Only the
        // current page 0 is filtered; page 1 keeps its two rows.
        type("BARISH");
        assertEquals(Arrays.asList("Barish Ki Boondein"), titles(OldSongsFragment.listView));
        assertEquals(2, titles(NewSongsFragment.listView).size());
        // Empty text brings back all three rows.
        type("");
        assertEquals(3, titles(OldSongsFragment.listView).size());

        ((TabLayout) songList.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // After switching to page 1 the search filters that page, and page 0 stays at its full
        // three rows.
        type("raat");
        assertEquals(Arrays.asList("Chandni Raat"), titles(NewSongsFragment.listView));
        assertEquals(3, titles(OldSongsFragment.listView).size());

        // cnl closes search and brings the title back.
        songList.findViewById(R.id.cnl).performClick();
        assertEquals(View.GONE, songList.findViewById(R.id.editText1).getVisibility());
        assertEquals(View.VISIBLE, songList.findViewById(android.support.v4.R.id.title).getVisibility());
    }

    @Test
    public void aLanguageWithNoSongsShowsAnEmptyTabThatSearchKeepsEmpty() {
        // Removes every song with LanguageId 50.0 straight from the database, then builds a new
        // screen in place of the one from @Before.
        new KaraokeDatabase(songList).openDatabase();
        KaraokeDatabase.database.execSQL("delete from Songs where LanguageId = ?", new Object[] {50.0});
        songList = Robolectric.buildActivity(Hindi_Sing_Mainlist.class).setup().get();
        assertEquals(3, titles(OldSongsFragment.listView).size());
        // Only page 1 becomes empty, so its songs are exactly the rows with that LanguageId.
        assertEquals(0, titles(NewSongsFragment.listView).size());

        ((TabLayout) songList.findViewById(R.id.tab_layout)).getTabAt(1).select();
        type("raat");
        // Filtering an empty list must stay empty and must not fail.
        assertEquals(0, titles(NewSongsFragment.listView).size());
    }

    @Test
    public void backIconComesBackAfterSearchAndOpensHome() {
        songList.findViewById(R.id.imageView1).performClick();
        // The back icon hides while searching and comes back on cancel.
        assertEquals(View.GONE, songList.findViewById(R.id.back).getVisibility());
        songList.findViewById(R.id.cnl).performClick();
        assertEquals(View.VISIBLE, songList.findViewById(R.id.back).getVisibility());

        songList.findViewById(R.id.back).performClick();
        // Tapping back starts SplashActivity.
        Intent home = shadowOf(songList).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), home.getComponent().getClassName());
    }
}
