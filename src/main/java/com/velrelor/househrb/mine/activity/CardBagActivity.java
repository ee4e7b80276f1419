/*
 * Shows the user's coupons, grouped into tabs by coupon type. onCreate finds the views, sets up
 * the title bar, reads the stored user id and requests the tab names with their counts; onResume
 * then requests the coupon list, and does so again on every return to the screen. The map field is
 * shared by all list requests: it holds userId and, after a tab click, couponTypeName, so later
 * refreshes keep filtering by the last type clicked. Tab selection only restyles the custom tab
 * views through setStatus, while a click listener on each tab view triggers the filtered request.
 */
package com.velrelor.househrb.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.mine.adapter.CardBagAdapter;
import com.velrelor.househrb.mine.entity.CardBagEntity;
import com.velrelor.househrb.mine.entity.CardBagTabEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.utils.ClickUtils;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.util.HashMap;

public class CardBagActivity extends BaseActivity {

    @BindView(R.id.mCardBagTabLayout)
    TabLayout mCardBagTabLayout;
    @BindView(R.id.mCardBagListView)
    ListView mCardBagListView;
    /**
     * Empty-state layout, shown in place of the list when the coupon result is empty.
     */
    private LinearLayout mZanWuClude;
    /**
     * Set by the tab response; the tab click listener uses it to turn a tab index into a coupon
     * type name.
     */
    private CardBagTabEntity cardBagTabEntity;
    private String mUserId;

    /**
     * Never cleared, so a couponTypeName put here stays in every later upData request.
     */
    private HashMap<String, Object> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_bag);
        ButterKnife.bind(this);
        // initView has to run first, because the upData call made from onResume uses mZanWuClude,
        // which is found there.
        initView();
        initData();
    }

    private void initData() {

        // When no "mUID" is stored, the default is an empty string, and that string is
        // sent as userId.
        mUserId = (String) SPUtils.get(CardBagActivity.this, "mUID", "");

        mCardBagTab();


    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs after onCreate and on each return to the screen, e.g. after coming back from the
        // usage record screen, so the list is refreshed each time.
        upData();
    }

    // 优惠券列表


    private void upData() {

        // The user id is read again on every refresh and written into the shared map.
        mUserId = (String) SPUtils.get(CardBagActivity.this, "mUID", "");

        map.put("userId", mUserId);

        Okhttp3Utils.getInstance().postJsonRequest(this, "https://api.example/gxdyj/guest/app/housemeeting/coupon/queryCouponById", map, 3000, new PostCallback() {
            @Override
            public void onResponse(String response) {


                Gson gson = new Gson();
                CardBagEntity cardBagEntity = gson.fromJson(response, CardBagEntity.class);
                // When success is false nothing changes, and the list keeps whatever it showed
                // before.
                if (cardBagEntity.isSuccess()) {
                    CardBagAdapter cardBagAdapter = new CardBagAdapter(CardBagActivity.this, cardBagEntity, "0", "");
                    // A non-empty result shows the list and hides the empty state; an empty one
                    // does the reverse.
                    if (cardBagEntity.getResult().size() > 0) {

                        mCardBagListView.setVisibility(View.VISIBLE);
                        mZanWuClude.setVisibility(View.GONE);

                        mCardBagListView.setAdapter(cardBagAdapter);

                    } else {

                        mZanWuClude.setVisibility(View.VISIBLE);
                        mCardBagListView.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onFailure(String error_msg) {
                ToastUtils.toast("请求失败");
            }

        });
    }

    // tab
    private void mCardBagTab() {
        // This local map hides the field of the same name, so the tab request sends only userId
        // and never couponTypeName.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", mUserId);
        Okhttp3Utils okhttpUtils = new Okhttp3Utils();
        okhttpUtils.postJsonRequest(this, "https://api.example/gxdyj/guest/app/housemeeting/coupon/queryCouponTabNumById", map, 3000, new PostCallback() {
            @Override
            public void onResponse(String response) {

                Log.i("asdasdasda", response);
                Gson gson = new Gson();

                cardBagTabEntity = gson.fromJson(response, CardBagTabEntity.class);

                if (cardBagTabEntity.isSuccess()) {

                    if (!cardBagTabEntity.getResult().isEmpty()) {
                        mCardBagTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                        for (int i = 0; i < cardBagTabEntity.getResult().size(); i++) {
                            // Tabs are added in result order, so tab i matches result entry i in
                            // the loops below and in the click listener.
                            mCardBagTabLayout.addTab(mCardBagTabLayout.newTab().setText(cardBagTabEntity.getResult().get(i).getCouponTypeName() + cardBagTabEntity.getResult().get(i).getNum()));
                        }
                        mCardBagTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

                        // Each plain tab text is replaced by a custom view showing name and count,
                        // e.g. type "A" with num 3 shows "A(3)".
                        for (int i = 0; i < mCardBagTabLayout.getTabCount(); i++) {
                            View view2 = LayoutInflater.from(CardBagActivity.this).inflate(R.layout.housetypetab_item, null);
                            TextView textView2 = view2.findViewById(R.id.mTabItemText);

                            textView2.setText(cardBagTabEntity.getResult().get(i).getCouponTypeName() + "(" + cardBagTabEntity.getResult().get(i).getNum() + ")");
                            mCardBagTabLayout.getTabAt(i).setCustomView(view2);
                        }

                        // TabLayout selects the first added tab while no listener is attached yet,
                        // so that tab is styled as selected by hand here.
                        View view = mCardBagTabLayout.getTabAt(0).getCustomView();
                        TextView textView = view.findViewById(R.id.mTabItemText);
                        textView.setTextColor(getResources().getColor(R.color.white));
                        textView.setBackgroundResource(R.drawable.tabredbtn);

                        // Both selection and reselection repaint every tab; nothing is needed on
                        // unselect because setStatus also resets the other tabs.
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

                                setStatus(tab);
                            }
                        });


                        // The click listener goes on the parent of each custom view and carries
                        // the tab index as its tag, which mTabTwoOnClickListener reads back.
                        for (int i = 0; i < mCardBagTabLayout.getTabCount(); i++) {
                            TabLayout.Tab sTab = mCardBagTabLayout.getTabAt(i);

                            if (sTab != null && sTab.getCustomView() != null) {
                                View view3 = (View) sTab.getCustomView().getParent();
                                view3.setTag(i);
                                view3.setOnClickListener(mTabTwoOnClickListener);
                            }
                        }

                    }

                } else {
                    ToastUtils.toast(cardBagTabEntity.getMessage());
                }
            }

            @Override
            public void onFailure(String error_msg) {
                ToastUtils.toast("请求失败");
            }

        });
    }

    /**
     * Maps the clicked index to its coupon type name, stores it in the shared map, and requests
     * the list again with that filter.
     */
    private View.OnClickListener mTabTwoOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();

            map.put("couponTypeName", cardBagTabEntity.getResult().get(position).getCouponTypeName());

            upData();

        }
    };

    /**
     * Repaints all tabs: the given tab gets white text on the red drawable, the others gray text
     * on the gray drawable.
     */
    private void setStatus(TabLayout.Tab tab) {
        for (int i = 0; i < mCardBagTabLayout.getTabCount(); i++) {

            View view = mCardBagTabLayout.getTabAt(i).getCustomView();
            TextView textView = view.findViewById(R.id.mTabItemText);
            if (i == tab.getPosition()) {
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setBackgroundResource(R.drawable.tabredbtn);
            } else {
                textView.setTextColor(getResources().getColor(R.color.color_666666));
                textView.setBackgroundResource(R.drawable.tabgraybtn);
            }
        }
    }

    /**
     * Finds the empty-state layout and sets up the shared title bar: title, a link to the usage
     * record screen, a back button that finishes the activity, and the status bar color.
     */
    private void initView() {

        mZanWuClude = findViewById(R.id.mZanWuClude);

        RelativeLayout relativeLayout = findViewById(R.id.mInClude);
        relativeLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mIncludeTitle = relativeLayout.findViewById(R.id.mIncludeTitle);
        TextView mIncludeRightTitle = relativeLayout.findViewById(R.id.mIncludeRightTitle);

        mIncludeTitle.setText("我的卡券");
        mIncludeRightTitle.setText("卡券使用记录");
        mIncludeRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record screen is opened only when isFastClick returns false.
                if (!ClickUtils.getInstance().isFastClick()) {

                    Intent intent = new Intent(CardBagActivity.this, CardBagRecordActivity.class);
                    startActivity(intent);
                }

            }
        });
        mIncludeRightTitle.setTextColor(getResources().getColor(R.color.color_D84646));
        RelativeLayout mIncludeBack = relativeLayout.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //设置状态栏颜色
        StatusBarUtils.with(this)
                .setColor(Color.parseColor("#FBFFFF"))
                .init();
    }
}
