/*
 * Shows a paged list of discounted houses fetched from the server, narrowed by five dropdown
 * filter columns and a search field that all write into the one shared parameter map. onCreate
 * binds the views, initView builds the header, initData opens a loading dialog, sends the first
 * request and builds the dropdown columns, and mEdit hooks the Enter key on the search field.
 * houseList sends the map and passes the reply to mDisCountHouseHandler, which either shows the
 * empty layout or calls mRefreshList to rebuild the list and adapter. Load-more then raises pageNo
 * and calls requestWeb, which appends later pages to that same list and adapter.
 */
package com.velrelor.househrb.home.actity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.entity.DataBean;
import com.velrelor.househrb.home.adapter.DisCountHouseAdapter;
import com.velrelor.househrb.home.adapter.HouseDropAdapter;
import com.velrelor.househrb.home.entity.DisCountHouseEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.ui.Loading_view;
import com.velrelor.househrb.ui.NoScrollListView;
import com.velrelor.househrb.utils.ClickUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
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

/*
* 特惠专区界面
*
* */
public class DisCountActivity extends BaseActivity {

    @BindView(R.id.mDisCountView)
    View mDisCountView;                                                             //背景View

    /**
     * Its adapter is replaced by mRefreshList on every successful, non-empty reply to houseList.
     * Its visibility swaps with mZanWuClude depending on whether that reply has records.
     */
    @BindView(R.id.mDisCountListView)
    NoScrollListView mDisCountListView;                                             //列表

    /**
     * Read only when Enter is pressed, in the listener set up by mEdit.
     */
    @BindView(R.id.mDisSearchEditText)
    EditText mDisSearchEditText;                                                    //搜索

    /**
     * Every filter choice whose label matches a known entry scrolls this view back to the top
     * before the new first page is requested.
     */
    @BindView(R.id.mDisCountScroll)
    ScrollView mDisCountScroll;                                                     //ScrollView


    /**
     * Holds the records the adapter shows, and the item click handler indexes into it by position.
     * It is null until the first non-empty reply and is replaced by a new list on each later one.
     * requestWeb appends to whichever list is current.
     */
    private  ArrayList<DisCountHouseEntity.ResultBean.RecordsBean>                  mDisCountList;

    /**
     * Created in mRefreshList. requestWeb calls notifyDataSetChanged on it after appending a page,
     * so it must be the adapter built over the current mDisCountList.
     */
    private DisCountHouseAdapter mDiscountHouseAdapter;

    //加载框
    private Loading_view loading;

    //无物业空布局
    private LinearLayout mZanWuClude;

    //下拉刷新
    @BindView(R.id.mDisCountRefresh)
    SmartRefreshLayout mDisCountRefresh;


    /**
     * Shared query parameters for both houseList and requestWeb. Entries are overwritten but never
     * removed, so filters combine: choosing areaId "230103" and then room "2" sends both. For the
     * unrestricted choice, areaId, room and orderBy get null put under the key. The price and area
     * keys get a wide numeric range instead.
     */
    HashMap<String, Object> map = new LinkedHashMap<>();                         //参数无userId
    //  pageSize=20&pageNo=1
    int pageSize = 20;
    //  页码
    private int pageNo = 1;
    private int pageNoTwo = 1;

    /**
     * The calls run in a fixed order: ButterKnife.bind fills the annotated fields, initView looks
     * up mZanWuClude and the header, initData uses the bound dropdown views, and mEdit uses the
     * bound search field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dis_count);
        // Must come before initView, initData and mEdit, since all three use the fields this
        // binds.
        ButterKnife.bind(this);

        initView();
        // Sends the first request with the map holding no filter keys yet, only pageNo "1" and
        // pageSize "20".
        initData();
        mEdit();

    }


    /*
     *搜索
     *
     * */
    private void mEdit() {
        //  搜索
        mDisSearchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter is acted on, so one press sends one request
                // instead of two.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Blank or whitespace-only input sends an empty projectName, which replaces
                    // any earlier search term. Other input is sent trimmed. Like the filters, a
                    // search starts again at page 1.
                    pageNo = 1;
                    if ("".equals((mDisSearchEditText.getText().toString()).trim())) {
                        map.put("projectName", "");
                        houseList();
                    } else {
                        map.put("projectName", mDisSearchEditText.getText().toString().trim());
                        houseList();
                    }
                    // The soft keyboard is hidden after each search, whether or not the term was
                    // blank.
                    hideInput();
                }
                // Returning false leaves the key event unconsumed, so the EditText still receives
                // Enter itself.
                return false;
            }
        });
    }

    /*
     *加载
     *
     *
     * */
    private void progress() {
        // ProgressBar
        loading = new Loading_view(this, R.style.CustomDialog);
        // Each call builds and shows a new dialog, so every filter choice opens its own one. Any
        // list reply, a failed request and a failed load-more reply dismiss the one held in
        // loading.
        loading.show();
        // Cancelling the dialog, such as with Back while it is showing, closes the whole screen
        // rather than only the dialog.
        loading.setOnCancelListener(dialog -> finish());
    }


    /**
     * Shows the loading dialog, sends the first page request, then sets up the five dropdown
     * columns. Each column follows the same pattern: choosing an entry rewrites its map keys,
     * resets paging and calls houseList again.
     */
    private void initData() {
        // The dialog must exist before the first request, because the list handler calls
        // loading.dismiss() when a reply arrives.
        progress();
        houseList();
        // DropdownUtils is initialised with the shared mask view before any column is shown.
        // ViewUtils.injectViews then fills the @ViewInject fields for the dropdown library.
        DropdownUtils.init(this, mask);
        ViewUtils.injectViews(this, mask);

        // Default caption. The click handler restores it whenever the unrestricted entry is
        // chosen.
        btnQy.setText("区域");
        // onRandom receives the inflated random_view layout. It builds a list over
        // DataBean.getRegion() and wires its click handling, and entry 0 is marked selected when
        // the list is built.
        lvQy.setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(View v) {
                final NoScrollListView listView = v.findViewById(R.id.mListViewRandom);
                final HouseDropAdapter mHouseDropAdapter = new HouseDropAdapter(DisCountActivity.this, DataBean.getRegion());
                listView.setAdapter(mHouseDropAdapter);
                mHouseDropAdapter.changeSelected(0);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // A new dialog is shown before the request, because the list handler
                        // dismisses loading when the reply arrives.
                        progress();
                        mHouseDropAdapter.changeSelected(position);
                        // The button shows the chosen label, except for "不限", which puts back the
                        // default caption.
                        if (DataBean.getRegion().get(position).equals("不限")) {
                            btnQy.setText("区域");
                        } else {
                            btnQy.setText(DataBean.getRegion().get(position));
                        }
                        DropdownUtils.hide();
                        // The label text selects the areaId value. For example, "南岗区" sets pageNo
                        // to 1 and areaId to "230103", then scrolls up. A label that matches no
                        // branch leaves the map and pageNo unchanged, but the request below still
                        // runs.
                        if (DataBean.getRegion().get(position).equals("不限")) {
                            pageNo = 1;
                            // The unrestricted choice stores null for areaId instead of removing
                            // the key.
                            map.put("areaId", null);
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        } else if (DataBean.getRegion().get(position).equals("香坊区")) {
                            pageNo = 1;
                            map.put("areaId", "230110");
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        } else if (DataBean.getRegion().get(position).equals("南岗区")) {
                            pageNo = 1;
                            map.put("areaId", "230103");
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        } else if (DataBean.getRegion().get(position).equals("道里区")) {
                            pageNo = 1;
                            map.put("areaId", "230102");
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        } else if (DataBean.getRegion().get(position).equals("道外区")) {
                            pageNo = 1;
                            map.put("areaId", "230104");
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        } else if (DataBean.getRegion().get(position).equals("松北区")) {
                            pageNo = 1;
                            map.put("areaId", "230109");
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        } else if (DataBean.getRegion().get(position).equals("平房区")) {
                            pageNo = 1;
                            map.put("areaId", "230108");
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        } else if (DataBean.getRegion().get(position).equals("阿城区")) {
                            pageNo = 1;
                            map.put("areaId", "230112");
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        } else if (DataBean.getRegion().get(position).equals("双城区")) {
                            pageNo = 1;
                            map.put("areaId", "230113");
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        } else if (DataBean.getRegion().get(position).equals("呼兰区")) {
                            pageNo = 1;
                            map.put("areaId", "230111");
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        }
                        // Runs for every click, including an unmatched label, with whatever the
                        // map holds.
                        houseList();
                    }
                });
            }
        }).setRandomView(R.layout.random_view).setButton(btnQy).show();

        btnJg.setText("价格");
        // Price column, built the same way as the region column over DataBean.getPrice(). Each
        // choice writes both bounds, so a new range fully replaces the old one.
        lvJg.setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(View v) {
                final NoScrollListView listView = v.findViewById(R.id.mListViewRandom);
                final HouseDropAdapter mHouseDropAdapter = new HouseDropAdapter(DisCountActivity.this, DataBean.getPrice());
                listView.setAdapter(mHouseDropAdapter);
                mHouseDropAdapter.changeSelected(0);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        progress();
                        mHouseDropAdapter.changeSelected(position);
                        if (DataBean.getPrice().get(position).equals("不限")) {
                            btnJg.setText("价格");
                        } else {
                            btnJg.setText(DataBean.getPrice().get(position));
                        }
                        DropdownUtils.hide();
                        // The unrestricted choice still sends a range, "0" to "2000000000", rather
                        // than dropping the keys. For example, "50-70万" sends 500000 to 700000.
                        if (DataBean.getPrice().get(position).equals("不限")) {
                            pageNo = 1;
                            map.put("beginHousePrice", "0");
                            map.put("endHousePrice", "2000000000");
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        } else if (DataBean.getPrice().get(position).equals("≤50万")) {
                            pageNo = 1;
                            map.put("beginHousePrice", "0");
                            map.put("endHousePrice", "500000");
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        } else if (DataBean.getPrice().get(position).equals("50-70万")) {
                            pageNo = 1;
                            map.put("beginHousePrice", "500000");
                            map.put("endHousePrice", "700000");
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        } else if (DataBean.getPrice().get(position).equals("70-90万")) {
                            pageNo = 1;
                            map.put("beginHousePrice", "700000");
                            map.put("endHousePrice", "900000");
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        } else if (DataBean.getPrice().get(position).equals("90-120万")) {
                            pageNo = 1;
                            map.put("beginHousePrice", "900000");
                            map.put("endHousePrice", "1200000");
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        } else if (DataBean.getPrice().get(position).equals("120-150万")) {
                            pageNo = 1;
                            map.put("beginHousePrice", "1200000");
                            map.put("endHousePrice", "1500000");
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        } else if (DataBean.getPrice().get(position).equals("150-200万")) {
                            pageNo = 1;
                            map.put("beginHousePrice", "1500000");
                            map.put("endHousePrice", "2000000");
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        } else if (DataBean.getPrice().get(position).equals("≥200万")) {
                            pageNo = 1;
                            // The open-ended top bucket uses the same upper bound as the
                            // unrestricted choice.
                            map.put("beginHousePrice", "2000000");
                            map.put("endHousePrice", "2000000000");
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        }
                        houseList();
                    }
                });
            }
        }).setRandomView(R.layout.random_view).setButton(btnJg).show();

        btnHx.setText("户型");
        // Room-count column over DataBean.getRoomNum(). Each label maps to one room value, and
        // "不限" stores null.
        lvHx.setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(View v) {
                final NoScrollListView listView = v.findViewById(R.id.mListViewRandom);
                final HouseDropAdapter mHouseDropAdapter = new HouseDropAdapter(DisCountActivity.this, DataBean.getRoomNum());
                listView.setAdapter(mHouseDropAdapter);
                mHouseDropAdapter.changeSelected(0);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        progress();
                        mHouseDropAdapter.changeSelected(position);
                        if (DataBean.getRoomNum().get(position).equals("不限")) {
                            btnHx.setText("户型");
                        } else {
                            btnHx.setText(DataBean.getRoomNum().get(position));
                        }
                        DropdownUtils.hide();
                        if (DataBean.getRoomNum().get(position).equals("不限")) {
                            pageNo = 1;
                            map.put("room", null);
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        } else if (DataBean.getRoomNum().get(position).equals("一居")) {
                            pageNo = 1;
                            map.put("room", "1");
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        } else if (DataBean.getRoomNum().get(position).equals("二居")) {
                            pageNo = 1;
                            map.put("room", "2");
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        } else if (DataBean.getRoomNum().get(position).equals("三居")) {
                            pageNo = 1;
                            map.put("room", "3");
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        } else if (DataBean.getRoomNum().get(position).equals("四居")) {
                            pageNo = 1;
                            map.put("room", "4");
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        } else if (DataBean.getRoomNum().get(position).equals("五居")) {
                            pageNo = 1;
                            map.put("room", "5");
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        } else if (DataBean.getRoomNum().get(position).equals("五居以上")) {
                            pageNo = 1;
                            map.put("room", "6");
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        }
                        houseList();
                    }
                });
            }
        }).setRandomView(R.layout.random_view).setButton(btnHx).show();

        btnGd.setText("面积");
        // Area column over DataBean.getArea(). Like price, every choice, including "不限", writes
        // both building-area bounds.
        lvGd.setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(View v) {
                final NoScrollListView listView = v.findViewById(R.id.mListViewRandom);
                final HouseDropAdapter mHouseDropAdapter = new HouseDropAdapter(DisCountActivity.this, DataBean.getArea());
                listView.setAdapter(mHouseDropAdapter);
                mHouseDropAdapter.changeSelected(0);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        progress();
                        mHouseDropAdapter.changeSelected(position);
                        if (DataBean.getArea().get(position).equals("不限")) {
                            btnGd.setText("面积");
                        } else {
                            btnGd.setText(DataBean.getArea().get(position));
                        }
                        DropdownUtils.hide();

                        // The unrestricted range here is "0" to "200000". The open-ended "≥150m²"
                        // bucket reuses that upper bound, giving 150 to 200000.
                        if (DataBean.getArea().get(position).equals("不限")) {
                            pageNo = 1;
                            map.put("beginBuildingArea", "0");
                            map.put("endBuildingArea", "200000");
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        } else if (DataBean.getArea().get(position).equals("≤50m²")) {
                            pageNo = 1;
                            map.put("beginBuildingArea", "0");
                            map.put("endBuildingArea", "50");
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        } else if (DataBean.getArea().get(position).equals("50-70m²")) {
                            pageNo = 1;
                            map.put("beginBuildingArea", "50");
                            map.put("endBuildingArea", "70");
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        } else if (DataBean.getArea().get(position).equals("70-90m²")) {
                            pageNo = 1;
                            map.put("beginBuildingArea", "70");
                            map.put("endBuildingArea", "90");
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        } else if (DataBean.getArea().get(position).equals("90-110m²")) {
                            pageNo = 1;
                            map.put("beginBuildingArea", "90");
                            map.put("endBuildingArea", "110");
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        } else if (DataBean.getArea().get(position).equals("110-130m²")) {
                            pageNo = 1;
                            map.put("beginBuildingArea", "110");
                            map.put("endBuildingArea", "130");
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        } else if (DataBean.getArea().get(position).equals("130-150m²")) {
                            pageNo = 1;
                            map.put("beginBuildingArea", "130");
                            map.put("endBuildingArea", "150");
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        } else if (DataBean.getArea().get(position).equals("≥150m²")) {
                            pageNo = 1;
                            map.put("beginBuildingArea", "150");
                            map.put("endBuildingArea", "200000");
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        }
                        houseList();
                    }
                });
            }
        }).setRandomView(R.layout.random_view).setButton(btnGd).show();

        btnPx.setText("排序");
        // Sort column over DataBean.getPx(). The default label restores the "排序" caption and
        // stores null for orderBy.
        lvPx.setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(View v) {
                final NoScrollListView listView = v.findViewById(R.id.mListViewRandom);
                final HouseDropAdapter mHouseDropAdapter = new HouseDropAdapter(DisCountActivity.this, DataBean.getPx());
                listView.setAdapter(mHouseDropAdapter);
                mHouseDropAdapter.changeSelected(0);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        progress();
                        mHouseDropAdapter.changeSelected(position);
                        if (DataBean.getPx().get(position).equals("默认排序")) {
                            btnPx.setText("排序");
                        } else {
                            btnPx.setText(DataBean.getPx().get(position));
                        }
                        DropdownUtils.hide();

                        if (DataBean.getPx().get(position).equals("默认排序")) {
                            pageNo = 1;
                            map.put("orderBy", null);
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        } else if (DataBean.getPx().get(position).equals("总价从低到高")) {
                            pageNo = 1;
                            // orderBy is sent as the label text itself, not as a code.
                            map.put("orderBy", "总价从低到高");
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        } else if (DataBean.getPx().get(position).equals("总价从高到低")) {
                            pageNo = 1;
                            map.put("orderBy", "总价从高到低");
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        } else if (DataBean.getPx().get(position).equals("开盘时间最近")) {
                            pageNo = 1;
                            map.put("orderBy", "开盘时间最近");
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        } else if (DataBean.getPx().get(position).equals("开盘时间最远")) {
                            pageNo = 1;
                            map.put("orderBy", "开盘时间最远");
                            mDisCountScroll.fullScroll(ScrollView.FOCUS_UP);                    //滑动到顶部方法
                        }
                        houseList();
                    }
                });
            }
        }).setRandomView(R.layout.random_view).setButton(btnPx).show();
    }


    /**
     * The mask passed to DropdownUtils.init in initData.
     */
    @BindView(R.id.mask)
    View mask;
    /**
     * Carries both annotations: ButterKnife sets the field in onCreate, and ViewUtils.injectViews
     * sets it again in initData.
     */
    @BindView(R.id.btnQy)
    @ViewInject(R.id.btnQy)
    DropdownButton btnQy;

    @BindView(R.id.btnJg)
    @ViewInject(R.id.btnJg)
    DropdownButton btnJg;

    @BindView(R.id.btnHx)
    @ViewInject(R.id.btnHx)
    DropdownButton btnHx;

    @BindView(R.id.btnGd)
    @ViewInject(R.id.btnGd)
    DropdownButton btnGd;

    @BindView(R.id.btnPx)
    @ViewInject(R.id.btnPx)
    DropdownButton btnPx;

    /**
     * Dropdown column views. Each gets its list built in its onRandom callback and is tied to its
     * button by setButton.
     */
    @BindView(R.id.lvQy)
    @ViewInject(R.id.lvQy)
    DropdownColumnView lvQy;

    @BindView(R.id.lvJg)
    @ViewInject(R.id.lvJg)
    DropdownColumnView lvJg;

    @BindView(R.id.lvHx)
    @ViewInject(R.id.lvHx)
    DropdownColumnView lvHx;

    @BindView(R.id.lvGd)
    @ViewInject(R.id.lvGd)
    DropdownColumnView lvGd;

    @BindView(R.id.lvPx)
    @ViewInject(R.id.lvPx)
    DropdownColumnView lvPx;


    @OnClick({R.id.btnQy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }


    /*
    *数据请求
    *
    *
    * */
    private void houseList() {
        // The current page and size are written into the map before each send. For example, after
        // a filter choice the request carries pageNo "1" and pageSize "20" along with every filter
        // key set so far.
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        // Logs the full parameter map, including all filter values.
        Log.e("asdasdadasdasd", map + "");
        Okhttp3Utils.getInstance().getRequest("https://api.example"
                + "/gxdyj/guest/app/housemeeting/getTdHouseMeetingZjProjectHouseShowList", map, 3000, new PostCallback() {
            @Override
            public void onResponse(String response) {
                Log.e("wqdsgwqdsbhgesdfg", response);
                // A non-empty reply goes to the handler as message 0 with the string in obj, and
                // an empty one as message 1. Both are delivered on the handler's thread rather
                // than the callback's.
                if (mDisCountHouseHandler != null && response != null) {
                    if (!TextUtils.isEmpty(response)) {
                        mDisCountHouseHandler.obtainMessage(0, response).sendToTarget();
                    } else {
                        mDisCountHouseHandler.sendEmptyMessage(1);
                    }
                }
            }

            @Override
            public void onFailure(String response) {
                // A failed request is reported as message 1, which dismisses the dialog and shows
                // the failure toast.
                if (mDisCountHouseHandler != null) {
                    mDisCountHouseHandler.sendEmptyMessage(1);
                }
            }
        });
    }



    /*
    *处理列表请求结果（0 成功，1 失败）
    *
    * */
    private Handler mDisCountHouseHandler = new Handler(new Handler.Callback() {
        // The Handler is built while the activity is constructed, so it uses that thread's Looper,
        // and the view changes below run there.
        @Override
        public boolean handleMessage(Message msg) {
            // Every message, a reply or a failure, ends the wait. Message 1 shows a failure toast.
            // Message 0 carries the raw reply string in obj.
            loading.dismiss();
            if (msg.what == 1) {
                ToastUtils.toast("请求失败");
            } else if (msg.what == 0) {
                String data = (String) msg.obj;
                Log.e("asdasdasdad", data);
                if (!TextUtils.isEmpty(data)) {
                    // A reply without both braces is treated as a failure before Gson is called.
                    if (data.contains("{") && data.contains("}")) {
                        Gson mGson = new Gson();
                        DisCountHouseEntity disCountHouseEntity = mGson.fromJson(data, DisCountHouseEntity.class);
                        // When the server reports no success, its own message is shown as a toast.
                        if (disCountHouseEntity.isSuccess()) {
                            // An empty first page shows the empty layout and hides the list,
                            // whatever was shown before. This holds, for example, after a filter
                            // choice that matches nothing. Both pull-to-refresh and load-more are
                            // turned off.
                            if (disCountHouseEntity.getResult().getRecords().isEmpty()) {
                                mZanWuClude.setVisibility(View.VISIBLE);
                                mDisCountListView.setVisibility(View.GONE);
                                mDisCountRefresh.setEnableRefresh(false);
                                mDisCountRefresh.setEnableLoadMore(false);
                            } else {
                                // Pull-to-refresh stays off. Load-more is turned back on by every
                                // non-empty reply, which reverses requestWeb turning it off at the
                                // end of the list.
                                mDisCountRefresh.setEnableRefresh(false);
                                mDisCountRefresh.setEnableLoadMore(true);
                                mDisCountListView.setVisibility(View.VISIBLE);
                                mZanWuClude.setVisibility(View.GONE);

                                // Replaces the shown list and adapter with this page only, so
                                // pages appended earlier are dropped.
                                mRefreshList(disCountHouseEntity);
                            }
                        } else {
                            ToastUtils.toast(disCountHouseEntity.getMessage());
                        }
                    } else {
                        ToastUtils.toast("请求失败");
                    }
                } else {
                    ToastUtils.toast("请求失败");
                }
            }
            // Returning false is fine here because no other handling follows.
            return false;
        }
    });



    /*
    *刷新列表
    *
    * */
    private void mRefreshList(DisCountHouseEntity disCountHouseEntity) {
        // A new list and a new adapter are built on each call. requestWeb afterwards appends to
        // this new list.
        mDisCountList = new ArrayList<>();
        mDisCountList.addAll(disCountHouseEntity.getResult().getRecords());

        mDiscountHouseAdapter = new DisCountHouseAdapter(DisCountActivity.this, mDisCountList);
        mDisCountListView.setAdapter(mDiscountHouseAdapter);

        // The click handler reads mDisCountList at call time, so it sees the records appended by
        // requestWeb. It acts only when isFastClick returns false.
        mDisCountListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!ClickUtils.getInstance().isFastClick()) {
                    // Records an analytics event before opening the details screen.
                    MobclickAgent.onEvent(DisCountActivity.this, "discount_house_details");
                    // Ten fields of the tapped record are passed to DisCountDetailsActivity as
                    // extras under the keys below.
                    Intent intent = new Intent(DisCountActivity.this, DisCountDetailsActivity.class);
                    intent.putExtra("projectId", mDisCountList.get(position).getProjectId());
                    intent.putExtra("houseId", mDisCountList.get(position).getHouseId());
                    intent.putExtra("floorId", mDisCountList.get(position).getFloorId());
                    intent.putExtra("unitId", mDisCountList.get(position).getUnitId());
                    intent.putExtra("buildingId", mDisCountList.get(position).getBuildingId());
                    intent.putExtra("FilePath", mDisCountList.get(position).getFilePath());
                    intent.putExtra("ProjectName", mDisCountList.get(position).getProjectName());
                    intent.putExtra("FloorNum", mDisCountList.get(position).getFloorNum());
                    intent.putExtra("UnitName", mDisCountList.get(position).getUnitName());
                    intent.putExtra("HouseName", mDisCountList.get(position).getHouseName());
                    startActivity(intent);
                }
            }
        });


        //上拉加载
        mDisCountRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request so requestWeb asks for the next
                // page: after the first page, pageNo becomes 2. The failure path lowers it again.
                pageNo++;
                requestWeb();
            }
        });
    }





    /*
    *数据请求做上拉加载用
    *
    * */
    private void requestWeb() {
        // Uses the same endpoint and the same shared map as houseList, so the current filters and
        // search term carry over to later pages.
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        Okhttp3Utils.getInstance().getRequest("https://api.example"
                + "/gxdyj/guest/app/housemeeting/getTdHouseMeetingZjProjectHouseShowList", map, 3000, new PostCallback() {
            @Override
            public void onResponse(String response) {
                // The indicator is stopped before the reply is parsed. stopLoad chooses between
                // the refresh and load-more indicators by pageNo.
                stopLoad();
                Gson mGson = new Gson();
                // Unlike houseList's handler, this path parses the raw reply with no brace check.
                DisCountHouseEntity disCountHouseEntity = mGson.fromJson(response, DisCountHouseEntity.class);
                if (disCountHouseEntity.isSuccess()) {
                    // The branch depends on pageNo as it is when the reply arrives, which a filter
                    // choice made in the meantime may have reset to 1.
                    if (pageNo == 1) {
                        mDisCountList.clear();
                    } else {
                        // A non-empty page is appended and the adapter notified. For example, 20
                        // records shown plus a full page 2 gives 40.
                        if (!disCountHouseEntity.getResult().getRecords().isEmpty()) {
                            mDisCountList.addAll(disCountHouseEntity.getResult().getRecords());
                            mDiscountHouseAdapter.notifyDataSetChanged();
                        } else {
                            // An empty page past the first shows an end-of-list toast and turns
                            // load-more off until the next non-empty houseList reply turns it back
                            // on.
                            if (pageNo > 1) {
                                ToastUtils.toast("已经加载到底了");
                                mDisCountRefresh.setEnableLoadMore(false);
                            } else if (pageNo == 1) {
                                mDiscountHouseAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    // Dismisses the loading dialog held in loading, then shows the server's
                    // message.
                    loading.dismiss();
                    ToastUtils.toast(disCountHouseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(String response) {
                // A failed load-more stops its indicator, leaves its page to be asked for again
                // and is routed to the handler as message 1, which shows the failure toast.
                stopLoad();
                // Lowers the page again so the next pull asks for the same page. For example, a
                // failed request for page 3 leaves pageNo at 2.
                pageNo--;
                if (mDisCountHouseHandler != null) {
                    mDisCountHouseHandler.sendEmptyMessage(1);
                }
            }
        });
    }


    /*
    *加载完成
    *
    *
    * */
    private void stopLoad() {
        // Pull-to-refresh is turned off after every list reply, so the load-more branch is the one
        // normally taken.
        if (pageNo == 1) {
            mDisCountRefresh.finishRefresh();
        } else {
            mDisCountRefresh.finishLoadMore();
        }
    }


    //布局初始化
    private void initView() {
        // Looked up here rather than bound. initView runs before initData in onCreate, so the
        // field is set before any reply can reach the handler.
        mZanWuClude = findViewById(R.id.mZanWuClude);
        RelativeLayout includeView = findViewById(R.id.mInClude);
        // The header gets a white background, and the status bar colour is set at the end of this
        // method.
        includeView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mIncludeTitle = includeView.findViewById(R.id.mIncludeTitle);
        mIncludeTitle.setText("特惠专区");

        RelativeLayout mIncludeBack = includeView.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header's back area simply closes the screen.
                DisCountActivity.this.finish();
            }
        });

        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is acted on. The "params" extra becomes the
        // projectName term and the list is reloaded at the current pageNo.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // The extra is read from data, which is expected to be present when RESULT_OK is
                // returned.
                String returnedData = data.getStringExtra("params");
                map.put("projectName", returnedData);
                houseList();
            }
        }
    }


    /*
     *去除软键盘
     *
     *
     * */
    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null while the window has no decor view yet, so the keyboard is
        // hidden only once a window token can be taken from it.
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


}
