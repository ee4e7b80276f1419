/*
 * Shows a fixed title over a three-page ViewPager driven by the same FbZcPagerAdapter class that
 * FbZcActivity uses, with the TabLayout in fixed mode. onCreate runs initView before initData
 * because initData uses the tab and pager fields that initView fills. Every tab gets a custom view
 * from tab_item. setStatus repaints all of them on select or reselect, so exactly the chosen tab
 * shows red bold text and a visible marker.
 */
package com.velrelor.househrb.mine.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.mine.pageradapter.FbZcPagerAdapter;
import com.velrelor.househrb.utils.StatusBarUtils;

import java.util.ArrayList;

public class GuanZhuActivity extends BaseActivity {

    private TabLayout mGuanZhuTab;
    private ViewPager mGuanZhuPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guan_zhu);
        initView();
        initData();
    }

    private void initData() {
        // The three labels set the page order. The loop below reads list by tab index, so the
        // adapter must produce exactly three tabs here.
        ArrayList<String> list = new ArrayList<>();
        list.add("二手房");
        list.add("新房");
        list.add("租房");
        FbZcPagerAdapter fbZcPagerAdapter = new FbZcPagerAdapter(getSupportFragmentManager(), this, list);
        mGuanZhuPager.setAdapter(fbZcPagerAdapter);
        mGuanZhuTab.setupWithViewPager(mGuanZhuPager);
        mGuanZhuTab.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < mGuanZhuTab.getTabCount(); i++) {
            View tabItem = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
            TextView mTabItemText = tabItem.findViewById(R.id.mTabItemText);
            mTabItemText.setText(list.get(i));
            mGuanZhuTab.getTabAt(i).setCustomView(tabItem);
        }
        // The listener is added only after setup, so it never sees the initial selection of tab 0.
        // Tab 0's selected style is therefore set here directly.
        TextView mTabItemText = mGuanZhuTab.getTabAt(0).getCustomView().findViewById(R.id.mTabItemText);
        mTabItemText.setTextColor(Color.parseColor("#D84646"));
        mTabItemText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        View mTabItemView = mGuanZhuTab.getTabAt(0).getCustomView().findViewById(R.id.mTabItemView);
        mTabItemView.setVisibility(View.VISIBLE);
        // onTabUnselected needs no code, because setStatus also resets every tab that is not
        // selected.
        mGuanZhuTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setStatus(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                setStatus(tab);
            }
        });
    }

    private void initView() {
        mGuanZhuTab = findViewById(R.id.mGuanZhuTab);
        mGuanZhuPager = findViewById(R.id.mGuanZhuPager);
        RelativeLayout inClude = findViewById(R.id.mInClude);
        inClude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mIncludeTitle = inClude.findViewById(R.id.mIncludeTitle);
        mIncludeTitle.setText("我的关注");
        RelativeLayout mIncludeBack = inClude.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();
    }

    /**
     * Selecting position 2, for example, gives tab 2 red bold text and a VISIBLE marker. Tabs 0
     * and 1 get grey normal text and an INVISIBLE marker, which keeps its layout space.
     */
    private void setStatus(TabLayout.Tab tab) {
        for (int i = 0; i < mGuanZhuTab.getTabCount(); i++) {
            TextView mTabItemText = mGuanZhuTab.getTabAt(i).getCustomView().findViewById(R.id.mTabItemText);
            if (i == tab.getPosition()) {
                mTabItemText.setTextColor(Color.parseColor("#D84646"));
                mTabItemText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                View mTabItemView = mGuanZhuTab.getTabAt(i).getCustomView().findViewById(R.id.mTabItemView);
                mTabItemView.setVisibility(View.VISIBLE);
            } else {
                mTabItemText.setTextColor(Color.parseColor("#222222"));
                mTabItemText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                View mTabItemView = mGuanZhuTab.getTabAt(i).getCustomView().findViewById(R.id.mTabItemView);
                mTabItemView.setVisibility(View.INVISIBLE);
            }
        }
    }

}
