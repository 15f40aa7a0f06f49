/*
 * Pages login fragments in a ViewPager, taking the page count and titles from a LoginModel and the
 * fragments from a list set by addAllFragments. Both setModel and addAllFragments must be called
 * before the pager asks for pages, since getCount and getItem read those fields directly.
 */
package vp.mocca.app.gui.adapters;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import vp.mocca.app.model.LoginModel;

public class LoginPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragments;
    private LoginModel mLoginModel;

    public LoginPagerAdapter(FragmentManager fragmentManager){
        super(fragmentManager);
    }

    // Ignore failures while restoring the saved fragment state
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // Any exception thrown while restoring state is dropped, so the pager carries on without
        // the saved fragment state.
        try{ super.restoreState(state,loader);
        }catch (Exception e){/*Swallow silently*/}
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from the model, not from the fragment list, so that list needs at least
        // as many entries as the model reports.
        return mLoginModel.getLoginOptionsCount();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence title = mLoginModel.getLoginNameByIndex(position);
        // A missing name becomes an empty title.
        return title != null ? title : "";
    }

    public void setModel(LoginModel model){
        mLoginModel = model;
    }

    public void addAllFragments(List<Fragment> fragments){
        mFragments = fragments;
    }
}
