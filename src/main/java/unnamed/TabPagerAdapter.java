/*
 * Two-page adapter for a tab ViewPager: page 0 builds a FacebookFragment and page 1 a
 * VideosFragment, with each tab title taken from the same index.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import free.fb.videodownloader.fragment.FacebookFragment;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    private String[] titles = new String[]{"Facebook", "Videos"};

    public TabPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final Fragment getItem(int position) {
        switch (position) {
            case 0:
                return FacebookFragment.newInstance();

            case 1:
                return VideosFragment.newInstance();
        }
        return null;
    }

    @Override
    public final int getCount() {
        // The page count is the title array length, so adding a page needs both a title and a case
        // in getItem; other positions return null.
        return titles.length;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
