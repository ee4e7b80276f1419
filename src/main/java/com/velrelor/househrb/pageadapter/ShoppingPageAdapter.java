/*
 * Backs a ViewPager with one ShopFragPageFragment per title. The title list decides the page
 * count, each page's argument and each tab label.
 */
package com.velrelor.househrb.pageadapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velrelor.househrb.pagefragment.ShopFragPageFragment;

import java.util.ArrayList;

public class ShoppingPageAdapter extends FragmentPagerAdapter {
    ArrayList<String> mTitleList;
    private Context context;

    public ShoppingPageAdapter(@NonNull FragmentManager fm, Context context,ArrayList<String> mTitleList) {
        super(fm);
        this.context = context;
        this.mTitleList = mTitleList;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position, and a
        // new instance is built from that title.
        return ShopFragPageFragment.newInstance(mTitleList.get(position));
    }

    @Override
    public int getCount() {
        // An empty title list yields zero pages.
        return mTitleList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }
}
