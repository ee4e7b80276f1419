/*
 * Supplies one HouseTypePageFragment per entry of the given title list, using each string both as
 * that page's tab label and as the filter value handed to the page's fragment.
 */
package com.velrelor.househrb.home.pageadapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velrelor.househrb.home.pagefragment.HouseTypePageFragment;

import java.util.ArrayList;

public class HouseTypePagerAdapter extends FragmentPagerAdapter {
    /**
     * The caller's list is stored as is, not copied; its order sets the page order and its size
     * sets the page count.
     */
    ArrayList<String> mTitleList;
    private Context context;
    public HouseTypePagerAdapter(FragmentManager fm, Context context,ArrayList<String> titleList) {
        super(fm);
        this.context = context;
        this.mTitleList=titleList;
    }

    @Override
    public Fragment getItem(int i) {

        return HouseTypePageFragment.newInstance(mTitleList.get(i));

    }

    @Override
    public int getCount() {
        return mTitleList.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }
}
