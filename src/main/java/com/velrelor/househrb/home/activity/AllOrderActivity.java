/*
 * Shows a two-tab ranking screen whose tabs are linked to a ViewPager of pages built by
 * AllOrderPagerAdapter, and opens on the tab index passed in the launching intent. The tab and
 * pager fields are filled by AllOrderActivity_ViewBinding. Each tab's label is replaced by a
 * custom view inflated from tab_item. setStatus then restyles all of them so that only one is
 * highlighted: the selected tab gets red, bold, 19 size text with its indicator view visible, and
 * every other tab gets black, normal, 16 size text with the indicator invisible.
 */
package com.velrelor.househrb.home.activity;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseTemplateActivity;
import com.velrelor.househrb.home.pageadapter.AllOrderPagerAdapter;

import java.util.ArrayList;

public class AllOrderActivity extends BaseTemplateActivity {

    @BindView(R.id.mAllOrderTabLayout)
    TabLayout mAllOrderTabLayout;
    @BindView(R.id.mAllOrderViewPager)
    ViewPager mAllOrderViewPager;

    @Override
    public void initView() {
        setTitle("购房节排行榜");
    }

    @Override
    public void initData() {
        allOrderList();
    }

    private void allOrderList() {

        // The start tab arrives as a string extra, so "1" parses to 1 and opens the second tab.
        // Only indexes 0 and 1 match a tab, because the list below holds two titles.
        int position = Integer.parseInt(getIntent().getExtras().getString("mPosition"));

        // The list order sets both the page order passed to the adapter and the labels written
        // into the custom tab views.
        ArrayList<String> list = new ArrayList<>();
        list.add("订单榜");
        list.add("人气榜");

        AllOrderPagerAdapter adapter = new AllOrderPagerAdapter(getSupportFragmentManager(), this, list);
        mAllOrderViewPager.setAdapter(adapter);
        mAllOrderTabLayout.setupWithViewPager(mAllOrderViewPager);
        // The selection is made before the listener below is attached, so it does not trigger
        // setStatus, and the block after the loop applies the highlight by hand.
        mAllOrderTabLayout.getTabAt(position).select();
        mAllOrderTabLayout.setTabMode(TabLayout.MODE_FIXED);

        // setupWithViewPager creates one tab per adapter page, and list.get(i) assumes that count
        // is no larger than the list.
        for (int i = 0; i < mAllOrderTabLayout.getTabCount(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
            TextView mTabItemText = view.findViewById(R.id.mTabItemText);
            mTabItemText.setText(list.get(i));
            mAllOrderTabLayout.getTabAt(i).setCustomView(view);
        }

        // highlight the initially selected tab
        TabLayout.Tab tab = mAllOrderTabLayout.getTabAt(position);
        TextView mTabItemText = tab.getCustomView().findViewById(R.id.mTabItemText);
        mTabItemText.setTextColor(getXmlColor(R.color.color_D84646));
        mTabItemText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTabItemText.setTextSize(19);
        tab.getCustomView().findViewById(R.id.mTabItemView).setVisibility(View.VISIBLE);


        // The listener is added only after the manual highlight. onTabUnselected can stay empty
        // because setStatus resets every tab on each selection.
        mAllOrderTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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

    /**
     * Compares each index with tab.getPosition(). For example, selecting position 1 restyles tab 0
     * as normal and tab 1 as highlighted. Every tab must already have its custom view from
     * allOrderList.
     */
    private void setStatus(TabLayout.Tab tab) {
        for (int i = 0; i < mAllOrderTabLayout.getTabCount(); i++) {
            TextView textTabItem = mAllOrderTabLayout.getTabAt(i).getCustomView().findViewById(R.id.mTabItemText);
            if (i == tab.getPosition()) {
                textTabItem.setTextColor(getXmlColor(R.color.color_D84646));
                textTabItem.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textTabItem.setTextSize(19);
                mAllOrderTabLayout.getTabAt(i).getCustomView().findViewById(R.id.mTabItemView).setVisibility(View.VISIBLE);
            } else {
                textTabItem.setTextColor(getXmlColor(R.color.color_black));
                textTabItem.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textTabItem.setTextSize(16);
                mAllOrderTabLayout.getTabAt(i).getCustomView().findViewById(R.id.mTabItemView).setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_order;
    }

    @Override
    public boolean isSetSystemBar() {
        return false;
    }

}
