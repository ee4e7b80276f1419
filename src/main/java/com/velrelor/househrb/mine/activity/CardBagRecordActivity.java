/*
 * Shows the user's used and expired coupons as two pages of a ViewPager, with a TabLayout above
 * them. initData builds the page adapter from a list of two labels, attaches the tabs and replaces
 * each tab's look with an inflated custom view. setStatus then restyles those custom views
 * whenever a tab is selected or reselected. initView sets up the shared header with its back
 * action and the status bar color.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.mine.pageradapter.CardBagRecordPageAdapter;
import com.velrelor.househrb.utils.StatusBarUtils;

import java.util.ArrayList;

public class CardBagRecordActivity extends BaseActivity {


    @BindView(R.id.mCardBagTabLayout)
    TabLayout mCardBagTabLayout;
    @BindView(R.id.mCardBagViewPager)
    ViewPager mCardBagViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_bag_record);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        ArrayList<String> listString = new ArrayList<>();
        // The labels mean "used" and "expired"; the same list names the adapter's pages and
        // supplies the custom tab texts.
        listString.add("已使用");
        listString.add("已过期");
        CardBagRecordPageAdapter cardBagRecordPageAdapter = new CardBagRecordPageAdapter(getSupportFragmentManager(),this,listString);
        mCardBagViewPager.setAdapter(cardBagRecordPageAdapter);
        // setupWithViewPager creates one tab per adapter page, so the loop below requires the
        // adapter's page count to be no greater than the size of listString.
        mCardBagTabLayout.setupWithViewPager(mCardBagViewPager);

        // Fixed mode spreads the tabs across the full width instead of letting them scroll.
        mCardBagTabLayout.setTabMode(TabLayout.MODE_FIXED);


        for (int i = 0; i < mCardBagTabLayout.getTabCount(); i++) {
            // Inflated without a parent; the tab becomes its container once it is set as the
            // custom view.
            View inflate = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
            TextView viewById = inflate.findViewById(R.id.mTabItemText);
            viewById.setText(listString.get(i));
            mCardBagTabLayout.getTabAt(i).setCustomView(inflate);
        }
        // The first tab is styled by hand because the selection listener is added afterwards and
        // does not fire for the initial selection.
        TextView viewByIdHandleItem = mCardBagTabLayout.getTabAt(0).getCustomView().findViewById(R.id.mTabItemText);
        viewByIdHandleItem.setTextColor(Color.parseColor("#000000"));
        viewByIdHandleItem.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mCardBagTabLayout.getTabAt(0).getCustomView().findViewById(R.id.mTabItemView).setVisibility(View.VISIBLE);

        mCardBagTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setStatus(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab reapplies the same styling, so its look does not change.
                setStatus(tab);
            }
        });
    }
    /**
     * The text is black in both branches; the selected tab differs only by bold text and a visible
     * mTabItemView indicator. The other tabs use INVISIBLE rather than GONE, so they keep their
     * layout space.
     */
    private void setStatus(TabLayout.Tab tab) {
        for (int i = 0; i < mCardBagTabLayout.getTabCount(); i++) {
            TextView textView = mCardBagTabLayout.getTabAt(i).getCustomView().findViewById(R.id.mTabItemText);
            if (i == tab.getPosition()) {
                textView.setTextColor(Color.parseColor("#000000"));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mCardBagTabLayout.getTabAt(i).getCustomView().findViewById(R.id.mTabItemView).setVisibility(View.VISIBLE);
            } else {
                textView.setTextColor(Color.parseColor("#000000"));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mCardBagTabLayout.getTabAt(i).getCustomView().findViewById(R.id.mTabItemView).setVisibility(View.INVISIBLE);
            }
        }
    }
    private void initView() {
        // mInClude is the header block; its background, title and back button are set here.
        RelativeLayout view = findViewById(R.id.mInClude);
        view.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mIncludeTitle = view.findViewById(R.id.mIncludeTitle);
        RelativeLayout mIncludeBack = view.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mIncludeTitle.setText("卡券使用记录");

        //顶布栏状态颜色
        StatusBarUtils.with(this)
                .setColor(Color.parseColor("#FBFFFF"))
                .init();
    }
}
