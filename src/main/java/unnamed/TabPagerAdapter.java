/*
 * Makes a new fragment on each getItem call: position 0 gives OldSongsFragment and any other
 * position gives NewSongsFragment. A tabCount above two therefore repeats NewSongsFragment, since
 * getCount returns the count passed in.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * The song list's pages, one a tab: page 0 is OldSongsFragment, page 1 NewSongsFragment.
 */
public class TabPagerAdapter extends FragmentStatePagerAdapter {
    private final int tabCount;

    public TabPagerAdapter(FragmentManager fragmentManager, int tabCount) {
        super(fragmentManager);
        this.tabCount = tabCount;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new OldSongsFragment() : new NewSongsFragment();
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
