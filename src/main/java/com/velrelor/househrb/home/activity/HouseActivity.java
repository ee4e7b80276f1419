/*
 * Loads a list of house projects from a meeting-house endpoint, filtered by the project name
 * passed in the "like_search" intent extra, and shows it under a two-tab pager and five dropdown
 * filter buttons. initData starts the first request and builds the tabs and dropdown columns. Each
 * response string is posted to mBuildingHouseHandler, which parses it with Gson, switches between
 * the list and the empty view, and passes the data to mRefreshList. mRefreshList creates the
 * adapter once and installs a load-more listener that sends the same request with a larger page
 * size, and that reply goes back through the same handler. Tapping a row opens
 * HouseDetailsActivity with the row's projectId, and tapping the search area opens
 * HouseSerchActivity.
 */
package com.velrelor.househrb.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.entity.DataBean;
import com.velrelor.househrb.home.adapter.HouseAdapter;
import com.velrelor.househrb.home.adapter.HouseDropAdapter;
import com.velrelor.househrb.home.entity.BuildingHouseEntity;
import com.velrelor.househrb.home.pageadapter.DdPagerAdapter;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.ui.AutoHeightViewPager;
import com.velrelor.househrb.utils.ClickUtils;
import com.velrelor.househrb.ui.NoScrollListView;
import com.velrelor.househrb.utils.OkHttpUtils;
import com.velrelor.househrb.utils.ToastUtils;

import fj.dropdownmenu.lib.concat.DropdownI;
import fj.dropdownmenu.lib.ion.ViewInject;
import fj.dropdownmenu.lib.ion.ViewUtils;
import fj.dropdownmenu.lib.utils.DropdownUtils;
import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

//购房节专享楼盘
public class HouseActivity extends BaseActivity {

    /**
     * Activity reference used by the network calls inside anonymous callbacks, where "this" would
     * mean the callback object.
     */
    Context context = this;
    @BindView(R.id.mHouseTabLayout)
    TabLayout mHouseTabLayout;
    @BindView(R.id.mHouseViewPager)
    AutoHeightViewPager mHouseViewPager;
    /**
     * Stays null until the first non-empty response arrives; mRefreshList checks for null to
     * choose between creating the adapter and updating it.
     */
    private HouseAdapter mHouseAdapter;
    @BindView(R.id.mHouseListView)
    NoScrollListView mHouseListView;
    /**
     * Each dropdown field has two annotations: BindView for the activity's view binding, and
     * ViewInject for the dropdown library's ViewUtils.injectViews call in initData.
     */
    @ViewInject(R.id.btnQy)
    @BindView(R.id.btnQy)
    DropdownButton btnQy;
    @ViewInject(R.id.btnJg)
    @BindView(R.id.btnJg)
    DropdownButton btnJg;
    @ViewInject(R.id.btnHx)
    @BindView(R.id.btnHx)
    DropdownButton btnHx;
    @ViewInject(R.id.btnGd)
    @BindView(R.id.btnGd)
    DropdownButton btnGd;
    @ViewInject(R.id.btnPx)
    @BindView(R.id.btnPx)
    DropdownButton btnPx;
    @BindView(R.id.mask)
    View mask;
    @ViewInject(R.id.lvQy)
    @BindView(R.id.lvQy)
    DropdownColumnView lvQy;
    @ViewInject(R.id.lvJg)
    @BindView(R.id.lvJg)
    DropdownColumnView lvJg;
    @ViewInject(R.id.lvHx)
    @BindView(R.id.lvHx)
    DropdownColumnView lvHx;
    @ViewInject(R.id.lvGd)
    @BindView(R.id.lvGd)
    DropdownColumnView lvGd;
    @ViewInject(R.id.lvPx)
    @BindView(R.id.lvPx)
    DropdownColumnView lvPx;
    /**
     * Empty-state container, looked up with findViewById in initView rather than bound; it is
     * shown instead of the list when the response has no records.
     */
    private LinearLayout mZanWuClude;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Row count requested by load-more. It starts at 10 and grows by 10 before each load-more
     * request, so the first load-more asks for 20 rows and the second for 30.
     */
    private int pagesize = 10;
    @BindView(R.id.guanggao)
    ImageView guanggao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_house;
    }

    @Override
    public boolean isSetSystemBar() {
        return false;
    }

    @Override
    public void initView() {

        mZanWuClude = findViewById(R.id.mZanWuClude);
        // Only onPageSelected does anything: it asks the auto-height pager to lay out again after
        // the page changes.
        mHouseViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mHouseViewPager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ((RequestBuilder) Glide.with(this).load("http://fastdfs.example/group1/M00/00/0B/ezm8_F-6L0OAZtC_AAw9EZTbUnU823.png").placeholder(R.mipmap.weijiazai)).transition(DrawableTransitionOptions.withCrossFade()).into(guanggao);
    }


    @Override
    public void initData() {
        // like_search becomes the projectName body field, and mHouseMap keeps it for every later
        // load-more request.
        String like_search = getIntent().getStringExtra("like_search");
        String mTag = getIntent().getStringExtra("mTag");

        // The dialog is dismissed either in onFailure or 400 ms after the handler receives a
        // response.
        showDialog("加载中...");
        houseList(like_search);
        setTitle("购房节专享楼盘");

        //绑定Tablayout的标题和切换按钮
        FragmentManager fm = getSupportFragmentManager();//创建viewpager适配器
        ArrayList<String> titleList = new ArrayList<>();
        titleList.add("订单榜");
        titleList.add("人气榜");
        // Tab i is labelled with titleList.get(i), so the order here sets the tab order.
        DdPagerAdapter adapter = new DdPagerAdapter(fm, this, titleList);

        mHouseViewPager.setAdapter(adapter);//ViewPager绑定适配器
        mHouseTabLayout.setupWithViewPager(mHouseViewPager);
        mHouseTabLayout.setTabMode(TabLayout.MODE_FIXED);

        // Swaps each default tab view for tab_item so the text colour and indicator view can be
        // styled. The loop indexes titleList by the tab count, so the adapter must create no more
        // tabs than titleList has entries.
        for (int i = 0; i <mHouseTabLayout.getTabCount(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
            TextView textView= view.findViewById(R.id.mTabItemText);
            textView.setText(titleList.get(i));
            mHouseTabLayout.getTabAt(i).setCustomView(view);
        }
        // Styles tab 0 as selected by hand. The selection listener is only added below, so it
        // never styles the initial tab.
        TextView title_text = mHouseTabLayout.getTabAt(0).getCustomView().findViewById(R.id.mTabItemText);
        title_text.setTextColor(getXmlColor(R.color.color_D84646));
        mHouseTabLayout.getTabAt(0).getCustomView().findViewById(R.id.mTabItemView).setVisibility(View.VISIBLE);

        // Selecting or reselecting a tab restyles all tabs. onTabUnselected can stay empty because
        // setStatus also resets every tab that is not selected.
        mHouseTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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

        // Initialises the dropdown library with the shared mask view before any column below is
        // configured.
        DropdownUtils.init(this, mask);
        ViewUtils.injectViews(this, mask);

        //区域
        btnQy.setText("区域");
        // Every column follows the same pattern: it fills random_view's list, highlights item 0 at
        // first, and on a click highlights the item, copies its label onto the button and closes
        // the dropdown. Region offers the two fixed options built here.
        lvQy.setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(final View convertView) {
                NoScrollListView mListView = convertView.findViewById(R.id.mListViewRandom);
                final List<String> mDocList = new ArrayList<>();
                mDocList.add("全部");
                mDocList.add("平台自营");
                final HouseDropAdapter mHouseDropAdapter = new HouseDropAdapter(HouseActivity.this, mDocList);
                mListView.setAdapter(mHouseDropAdapter);
                mHouseDropAdapter.changeSelected(0);
                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mHouseDropAdapter.changeSelected(position);
                        btnQy.setText(mDocList.get(position));
                        DropdownUtils.hide();
                    }
                });
            }
        }).setRandomView(R.layout.random_view).setButton(btnQy).show();

        //价格
        btnJg.setText("价格");
        // The click handler calls DataBean.getPrice() again to get the label, so the label shown
        // depends on that call returning the list in the same order each time.
        lvJg.setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(final View convertView) {
                NoScrollListView mListView = convertView.findViewById(R.id.mListViewRandom);
                final HouseDropAdapter mHouseDropAdapter = new HouseDropAdapter(HouseActivity.this, DataBean.getPrice());
                mListView.setAdapter(mHouseDropAdapter);
                mHouseDropAdapter.changeSelected(0);
                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mHouseDropAdapter.changeSelected(position);
                        btnJg.setText(DataBean.getPrice().get(position));
                        DropdownUtils.hide();
                    }
                });
            }
        }).setRandomView(R.layout.random_view).setButton(btnJg).show();

        //户型
        btnHx.setText("户型");
        // Room-count options come from DataBean.getRoomNum() and use the same lookup-by-position
        // rule as the price column.
        lvHx.setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(final View convertView) {
                NoScrollListView mListView = convertView.findViewById(R.id.mListViewRandom);
                final HouseDropAdapter mHouseDropAdapter = new HouseDropAdapter(HouseActivity.this, DataBean.getRoomNum());
                mListView.setAdapter(mHouseDropAdapter);
                mHouseDropAdapter.changeSelected(0);
                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mHouseDropAdapter.changeSelected(position);
                        btnHx.setText(DataBean.getRoomNum().get(position));
                        DropdownUtils.hide();
                    }
                });
            }
        }).setRandomView(R.layout.random_view).setButton(btnHx).show();

        //更多
        btnGd.setText("更多");
        // The "more" column offers the same two fixed options as the region column, in its own
        // list.
        lvGd.setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(final View convertView) {
                NoScrollListView mListView = convertView.findViewById(R.id.mListViewRandom);
                final List<String> mDocList = new ArrayList<>();
                mDocList.add("全部");
                mDocList.add("平台自营");
                final HouseDropAdapter mHouseDropAdapter = new HouseDropAdapter(HouseActivity.this, mDocList);
                mListView.setAdapter(mHouseDropAdapter);
                mHouseDropAdapter.changeSelected(0);
                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mHouseDropAdapter.changeSelected(position);
                        btnGd.setText(mDocList.get(position));
                        DropdownUtils.hide();
                    }
                });
            }
        }).setRandomView(R.layout.random_view).setButton(btnGd).show();

        //排序
        btnPx.setText("排序");
        // Sort options come from DataBean.getPx(), which is read again by position when an item is
        // clicked.
        lvPx.setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(final View convertView) {
                NoScrollListView mListView = convertView.findViewById(R.id.mListViewRandom);
                final HouseDropAdapter mHouseDropAdapter = new HouseDropAdapter(HouseActivity.this, DataBean.getPx());
                mListView.setAdapter(mHouseDropAdapter);
                mHouseDropAdapter.changeSelected(0);
                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mHouseDropAdapter.changeSelected(position);
                        btnPx.setText(DataBean.getPx().get(position));
                        DropdownUtils.hide();
                    }
                });
            }
        }).setRandomView(R.layout.random_view).setButton(btnPx).show();
    }

    /**
     * 网络请求
     */
    HashMap<String, Object> mHouseMap = new HashMap<>();
    /**
     * Query parameters appended to the URL. The map is empty on the first request, so no paging
     * parameters are sent then; pageNo and pageSize are added once load-more runs.
     */
    LinkedHashMap map = new LinkedHashMap();

    /**
     * Posts mHouseMap as a JSON body with a 3000 timeout value. The success text goes to
     * mBuildingHouseHandler, which was created with the activity on the main thread, so parsing
     * and view changes run there. On failure the dialog is closed and a toast is shown.
     */
    private void houseList(String projectName) {
        // put replaces any earlier value, so the body always carries a single projectName.
        mHouseMap.put("projectName",projectName);
        String path = "http://expo.example:8099/meeting/guest/housemeeting/selectMeetingHouse";
        path = OkHttpUtils.attachHttpGetParams(path, map);
        Okhttp3Utils.getInstance().postJsonRequest(context, path, mHouseMap, 3000, new PostCallback() {
            @Override
            public void onFailure(String msg) {
                dismissDialog();
                ToastUtils.toast("请求失败");
            }

            @Override
            public void onResponse(String response) {
                mBuildingHouseHandler.obtainMessage(0, response).sendToTarget();
            }
        });
    }

    /**
     * 接收数据
     */
    private Handler mBuildingHouseHandler = new Handler(new Handler.Callback() {
        // Handles both the first response and every load-more response in the same way.
        @Override
        public boolean handleMessage(Message msg) {
            // Closes the loading dialog 400 ms after every reply, including load-more replies.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                }
            }, 400);

            String obj = (String) msg.obj;
            Gson gson = new Gson();
            // Expects result and records to be present in the JSON. An empty records list shows
            // the empty view and turns off both pull-to-refresh and load-more.
            BuildingHouseEntity buildingHouseEntity = gson.fromJson(obj, BuildingHouseEntity.class);
            if (buildingHouseEntity.getResult().getRecords().isEmpty()) {
                mZanWuClude.setVisibility(View.VISIBLE);
                mHouseListView.setVisibility(View.GONE);
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadMore(false);
            } else {
                mHouseListView.setVisibility(View.VISIBLE);
                mZanWuClude.setVisibility(View.GONE);
                mRefreshList(buildingHouseEntity);
            }

            // The item listener is set again on every reply and keeps that reply's entity, so a
            // tapped position is looked up in the most recent records.
            mHouseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (!ClickUtils.getInstance().isFastClick()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("projectId",buildingHouseEntity.getResult().getRecords().get(position).getProjectId());
                        startIntent(HouseActivity.this, HouseDetailsActivity.class,bundle);
                    }
                }
            });
            // Returning false tells Handler the callback did not consume the message, so Handler's
            // own handleMessage also runs, and here it does nothing.
            return false;
        }
    });

    /**
     * 刷新（上拉加载）
     */
    private void mRefreshList(final BuildingHouseEntity buildingHouseEntity) {
        // The first non-empty response creates the adapter, turns off pull-to-refresh and installs
        // load-more. Later responses only pass their new data to the existing adapter.
        if (mHouseAdapter == null) {
            mHouseAdapter = new HouseAdapter(this, buildingHouseEntity);
            mHouseListView.setAdapter(mHouseAdapter);
            refreshLayout.setEnableRefresh(false);
            //刷新
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(final RefreshLayout refreshLayout) {
                    // pageNo stays "1" while pageSize grows, so each load-more fetches the whole
                    // list from the start. For example, the third load asks for page 1 with 40
                    // rows.
                    pagesize += 10;
                    map.put("pageNo", "1");
                    map.put("pageSize", pagesize + "");
                    String path = "http://expo.example:8099/meeting/guest/housemeeting/selectMeetingHouse";
                    path = OkHttpUtils.attachHttpGetParams(path, map);
                    Okhttp3Utils.getInstance().postJsonRequest(context, path, mHouseMap, 3000, new PostCallback() {
                        @Override
                        public void onFailure(String msg) {
                            refreshLayout.finishLoadMore();
                            ToastUtils.toast("请求失败");
                        }

                        @Override
                        public void onResponse(String response) {
                            // The message is only queued here; finishLoadMore stops the footer
                            // before the handler has processed the reply.
                            mBuildingHouseHandler.obtainMessage(0, response).sendToTarget();
                            refreshLayout.finishLoadMore();
                        }
                    });
                }
            });
        } else {
            // Passes the whole new entity to the adapter, which replaces the earlier list rather
            // than adding to it.
            mHouseAdapter.onDateChange(buildingHouseEntity);
        }
    }

    /**
     * TabLayout的切换状态
     */
    private void setStatus(TabLayout.Tab tab) {
        // Gives the selected position the red text and a visible indicator. Every other tab gets
        // black text and an INVISIBLE indicator, which still takes up space in the layout.
        for (int i = 0; i < mHouseTabLayout.getTabCount(); i++) {
            TextView title_text = mHouseTabLayout.getTabAt(i).getCustomView().findViewById(R.id.mTabItemText);
            if (i == tab.getPosition()) {
                title_text.setTextColor(getXmlColor(R.color.color_D84646));
                mHouseTabLayout.getTabAt(i).getCustomView().findViewById(R.id.mTabItemView).setVisibility(View.VISIBLE);
            } else {
                title_text.setTextColor(getXmlColor(R.color.color_black));
                mHouseTabLayout.getTabAt(i).getCustomView().findViewById(R.id.mTabItemView).setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Handles taps on the search area.
     */
    @OnClick({R.id.mHomeFunction_Top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //搜索
            case R.id.mHomeFunction_Top:
                // isFastClick filters out repeated taps so only one search screen opens.
                if (!ClickUtils.getInstance().isFastClick()) {
                    Intent intent = new Intent(this, HouseSerchActivity.class);
                    // mTag "1" is passed to the search screen.
                    intent.putExtra("mTag", "1");
                    startActivity(intent);
                }
                break;
        }
    }
}
