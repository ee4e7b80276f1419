/*
 * Builds a screen whose title comes from the "mTag" intent extra and whose body is a two-page
 * ViewPager tied to a fixed-mode TabLayout. onCreate runs initView before initData because
 * initData writes into the views that initView looks up. Each tab gets a custom view inflated from
 * tab_item. setStatus then restyles every tab on select or reselect: the chosen tab gets red bold
 * text and a visible marker view, and the others get grey normal text with the marker hidden.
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

public class FbZcActivity extends BaseActivity {

    private TabLayout mFbZcTab;
    private ViewPager mFbZcPager;
    private TextView mIncludeTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fb_zc);
        initView();
        initData();
    }

    private void initData() {
        // Only the values "0", "1", "2" and "4" pick a title. Any other value leaves whatever
        // title text the layout already holds.
        String mTag = getIntent().getStringExtra("mTag");
        if (mTag.equals("0")) {
            mIncludeTitle.setText("我的发布");
        } else if (mTag.equals("1")) {
            mIncludeTitle.setText("我的交易");
        } else if (mTag.equals("2")) {
            mIncludeTitle.setText("看房记录");
        } else if (mTag.equals("4")) {
            mIncludeTitle.setText("新上房源");
        }
        // The list order is the page order. The adapter gets the labels, and the loop below reads
        // them by tab index, so both must stay in step.
        ArrayList<String> list = new ArrayList<>();
        list.add("二手房");
        list.add("租房");
        FbZcPagerAdapter fbZcPagerAdapter = new FbZcPagerAdapter(getSupportFragmentManager(), this, list);
        mFbZcPager.setAdapter(fbZcPagerAdapter);
        // setupWithViewPager creates the tabs from the adapter's pages. The loop below calls
        // list.get(i) for each tab position, so the adapter's page count has to match the size of
        // list.
        mFbZcTab.setupWithViewPager(mFbZcPager);
        mFbZcTab.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < mFbZcTab.getTabCount(); i++) {
            // The view is inflated with no parent, so the root element's layout attributes in
            // tab_item are not applied here.
            View tabItem = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
            TextView mTabItemText = tabItem.findViewById(R.id.mTabItemText);
            mTabItemText.setText(list.get(i));
            mFbZcTab.getTabAt(i).setCustomView(tabItem);
        }
        // Tab 0 is selected once setup is done. The listener is only added afterwards and gets no
        // callback for that first selection, so its selected style is applied here by hand.
        TextView mTabItemText = mFbZcTab.getTabAt(0).getCustomView().findViewById(R.id.mTabItemText);
        mTabItemText.setTextColor(Color.parseColor("#D84646"));
        mTabItemText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        View mTabItemView = mFbZcTab.getTabAt(0).getCustomView().findViewById(R.id.mTabItemView);
        mTabItemView.setVisibility(View.VISIBLE);
        // onTabUnselected can stay empty because setStatus repaints every tab, including the one
        // just left.
        mFbZcTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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
        mFbZcTab = findViewById(R.id.mFbZcTab);
        mFbZcPager = findViewById(R.id.mFbZcPager);
        RelativeLayout inclde = findViewById(R.id.mInClude);
        inclde.setBackgroundColor(Color.parseColor("#FFFFFF"));
        mIncludeTitle = inclde.findViewById(R.id.mIncludeTitle);
        RelativeLayout mIncludeBack = inclde.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();
    }

    /**
     * Repaints all tabs instead of only the two that changed. The tab whose index equals
     * tab.getPosition() gets red bold text and a VISIBLE marker, and every other tab gets grey
     * normal text and an INVISIBLE marker. INVISIBLE, unlike GONE, keeps the marker's space, so
     * the tab layout does not jump between states.
     */
    private void setStatus(TabLayout.Tab tab) {
        for (int i = 0; i < mFbZcTab.getTabCount(); i++) {
            TextView mTabItemText = mFbZcTab.getTabAt(i).getCustomView().findViewById(R.id.mTabItemText);
            if (i == tab.getPosition()) {
                mTabItemText.setTextColor(Color.parseColor("#D84646"));
                mTabItemText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                View mTabItemView = mFbZcTab.getTabAt(i).getCustomView().findViewById(R.id.mTabItemView);
                mTabItemView.setVisibility(View.VISIBLE);
            } else {
                mTabItemText.setTextColor(Color.parseColor("#222222"));
                mTabItemText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                View mTabItemView = mFbZcTab.getTabAt(i).getCustomView().findViewById(R.id.mTabItemView);
                mTabItemView.setVisibility(View.INVISIBLE);
            }
        }
    }

}
