package com.velrelor.househrb.home.pageadapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 订单榜/人气榜 pager: one page per title, the title is the tab label. The code holds no page
 * fragment for these lists, so each page is a plain, empty Fragment.
 */
public class DdPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<String> mTitleList;
    private Context context;

    public DdPagerAdapter(FragmentManager fm, Context context, ArrayList<String> titleList) {
        super(fm);
        this.context = context;
        this.mTitleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        return new Fragment();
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
