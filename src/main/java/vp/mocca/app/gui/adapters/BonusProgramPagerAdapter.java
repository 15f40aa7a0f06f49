package vp.mocca.app.gui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * One page per bonus program. The pages and their tab titles are given in two lists of the same
 * order; the page count is the number of pages.
 */
public class BonusProgramPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> mFragments;
    private final List<String> mFragmentTitles;

    public BonusProgramPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments, List<String> fragmentTitles) {
        super(fragmentManager);
        mFragments = fragments;
        mFragmentTitles = fragmentTitles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null title becomes an empty string, so the tab shows no text.
        String title = mFragmentTitles.get(position);
        return title != null ? title : "";
    }
}
