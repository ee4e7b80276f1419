/*
 * Shows a filterable list of housing listings for one of four categories, picked by the "house"
 * intent extra ("0" to "3"). initData reads the extras, chooses a base path and fills one of four
 * query maps, then calls houseData. The OkHttp callback passes the raw body to
 * mSecondHouseHandler, which parses it with Gson and, after 100 ms, shows either the empty view or
 * a list adapter. Three drop-down menus (type, area, "more") change the same query maps and call
 * houseData again, so filters build up across picks. Two more requests fill the parallel district
 * and precinct lists, through mCityHandler and mPianQuHandler, that feed the area drop-down.
 */
package com.velrelor.househrb.home.actity;

import android.app.Instrumentation;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.velrelor.househrb.R;
import com.velrelor.househrb.adapter.HomeHouseAdapter;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.entity.DataBean;
import com.velrelor.househrb.entity.SecondHouseEntity;
import com.velrelor.househrb.home.adapter.ApartmentHouseAdapter;
import com.velrelor.househrb.home.adapter.HouseDropAdapter;
import com.velrelor.househrb.home.adapter.HouseDropGridAdapter;
import com.velrelor.househrb.home.adapter.NewHouseAdapter;
import com.velrelor.househrb.home.adapter.RentHouseAdapter;
import com.velrelor.househrb.home.entity.ApartmentHouseEntity;
import com.velrelor.househrb.home.entity.CityEntity;
import com.velrelor.househrb.home.entity.NewHouseEntity;
import com.velrelor.househrb.home.entity.PianQuEntity;
import com.velrelor.househrb.home.entity.RentHouseEntity;
import com.velrelor.househrb.ui.Loading_view;
import com.velrelor.househrb.ui.NoScrollListView;
import com.velrelor.househrb.ui.RecoGridView;
import com.velrelor.househrb.utils.OkHttpUtils;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import fj.dropdownmenu.lib.concat.DropdownI;
import fj.dropdownmenu.lib.ion.ViewInject;
import fj.dropdownmenu.lib.ion.ViewUtils;
import fj.dropdownmenu.lib.utils.DropdownUtils;
import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Implements View.OnClickListener only for the search bar, whose click is routed to onClick at the
 * end of the class.
 */
public class HouseActivity extends BaseActivity implements View.OnClickListener {

    /**
     * One ListView serves all four categories; its adapter is chosen by house, and item clicks
     * index into whichever entity was parsed last.
     */
    private ListView mHouseListView;
    @BindView(R.id.btnType)
    @ViewInject(R.id.btnType)
    DropdownButton btnType;
    @BindView(R.id.btnAnimal)
    @ViewInject(R.id.btnAnimal)
    DropdownButton btnAnimal;
    @BindView(R.id.btnRegion)
    @ViewInject(R.id.btnRegion)
    DropdownButton btnRegion;
    /**
     * Each DropdownColumnView holds the panel for the button of the same suffix; setButton in
     * initData links the column to its button.
     */
    @BindView(R.id.lvType)
    @ViewInject(R.id.lvType)
    DropdownColumnView lvType;
    @BindView(R.id.lvAnimal)
    @ViewInject(R.id.lvAnimal)
    DropdownColumnView lvAnimal;
    @BindView(R.id.lvRegion)
    @ViewInject(R.id.lvRegion)
    DropdownColumnView lvRegion;
    /**
     * Passed to DropdownUtils.init and ViewUtils.injectViews as the mask view for the drop-down
     * library.
     */
    @BindView(R.id.mask)
    View mask;
    /**
     * Header text; initData fills it from the first non-empty of params, CommunityName and
     * schoolname.
     */
    @BindView(R.id.mHouseTopName)
    TextView mHouseTopName;
    /**
     * Replaced on every progress() call; mSecondHouseHandler dismisses whichever dialog was
     * created last, so progress() must run before a list result can arrive.
     */
    private Loading_view loading;
    private LinearLayout mHouseSerch, mZanWuClude;
    private View mView;
    private TextView mIncludeTitle;
    /**
     * house is the category code "0" to "3" and is compared on nearly every path, so it must be
     * non-null. mHouseUrl holds a path, with or without a query string, that houseData appends to
     * the host prefix. params is the search keyword from the previous screen.
     */
    private String mHouseUrl, mUID, house, params, community_id, schoolId;
    /**
     * All four entities are parsed from every list response, but only the one that matches house
     * is read afterwards.
     */
    private SecondHouseEntity secondHouseEntity;
    private NewHouseEntity newHouseEntity;
    private RentHouseEntity rentHouseEntity;
    private ApartmentHouseEntity apartmentHouseEntity;
    private CityEntity cityEntity;
    /**
     * Assigned only when the area drop-down builds its view in onRandom; mPianQuHandler sets a new
     * adapter on it whenever precincts arrive.
     */
    private NoScrollListView mStreetListViewRandom;
    private HouseDropAdapter mHouseDropStreetAdapter;
    private PianQuEntity pianQuEntity;
    private Adapter mHouseAdapter;
    /**
     * Two pairs of parallel lists that share indices. mCityList holds district names and
     * mCityNumber their zone numbers; mPianQuList holds precinct names and mPianId their ids.
     * Index 0 of each pair is the "不限" (any) entry.
     */
    private ArrayList<String> mCityList = new ArrayList<>(), mCityNumber = new ArrayList<>(), mPianQuList = new ArrayList<>(), mPianId = new ArrayList<>();
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Starts at 10 and grows by 10 on each load-more. The request asks for the first pagesize
     * records, not the next page, so the list is reloaded larger each time: after two load-mores
     * pageSize is 30.
     */
    private int pagesize = 10;
    /**
     * The adapters for categories 0, 1 and 2 are created on the first non-empty result. Later
     * results go to onDateChange, and the load-more listener is registered only at creation.
     */
    private HomeHouseAdapter msHouseAdapter;
    private NewHouseAdapter mnHouseAdapter;
    private RentHouseAdapter mrHouseAdapter;


    /**
     * Runs on the main thread, because the Handler is built while the activity is constructed. It
     * receives every list response: what 1 means the request failed, and what 0 carries the body
     * string in obj.
     */
    private Handler mSecondHouseHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                // The dialog from the last progress() call is closed on failure so the screen is
                // not left blocked.
                loading.dismiss();
                ToastUtils.toast("请求失败");
            } else if (msg.what == 0) {
                String s = (String) msg.obj;
                Log.e("asdadwqsdqwdq", s);
                // Takes a body as JSON only if it is non-empty and contains both braces; anything
                // else is reported as a failed request.
                if (!TextUtils.isEmpty(s) && s.contains("{") && s.contains("}")) {
                    Gson gson = new Gson();
                    // Gson ignores JSON fields that a class does not declare, so the same body can
                    // be parsed into each entity type and each one keeps only the fields it
                    // matches.
                    secondHouseEntity = gson.fromJson(s, SecondHouseEntity.class);
                    newHouseEntity = gson.fromJson(s, NewHouseEntity.class);
                    rentHouseEntity = gson.fromJson(s, RentHouseEntity.class);
                    apartmentHouseEntity = gson.fromJson(s, ApartmentHouseEntity.class);
                    // The display step runs 100 ms later on the main looper; the dialog is
                    // dismissed inside that delayed step, not straight away.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loading.dismiss();
                            // Categories 0, 1 and 2 are all checked for emptiness through
                            // secondHouseEntity's result.result list, even when the data is then
                            // shown through the new-house or rent entity.
                            if (house.equals("0") || house.equals("1") || house.equals("2")) {
                                if (secondHouseEntity.getResult().getResult().isEmpty()) {
                                    mZanWuClude.setVisibility(View.VISIBLE);
                                    mHouseListView.setVisibility(View.GONE);
                                } else {
                                    mHouseListView.setVisibility(View.VISIBLE);
                                    mZanWuClude.setVisibility(View.GONE);
                                    // Branches on house again to choose the adapter and to
                                    // register load-more once.
                                    showListView(secondHouseEntity, newHouseEntity, rentHouseEntity);
                                }
                            } else if (house.equals("3")) {
                                // Apartment results sit in result.records instead of
                                // result.result, so they get their own empty check.
                                if (apartmentHouseEntity.getResult().getRecords().isEmpty()) {
                                    mZanWuClude.setVisibility(View.VISIBLE);
                                    mHouseListView.setVisibility(View.GONE);
                                } else {
                                    mHouseListView.setVisibility(View.VISIBLE);
                                    mZanWuClude.setVisibility(View.GONE);
                                    // Category 3 builds a new adapter on each result and never
                                    // registers load-more, so its list stays at one request's
                                    // size.
                                    mHouseAdapter = new ApartmentHouseAdapter(HouseActivity.this, apartmentHouseEntity, house);
                                    mHouseListView.setAdapter((ListAdapter) mHouseAdapter);
                                }

                            }

                        }
                    }, 100);
                } else {
                    loading.dismiss();
                    ToastUtils.toast("请求失败");
                }

            }

            // Returning false lets Handler run its own handleMessage too; the default one does
            // nothing.
            return false;
        }
    });
    /**
     * Fills the district lists for the area drop-down. It appends without clearing, which suits
     * the single district request that initData makes.
     */
    private Handler mCityHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                ToastUtils.toast("请求失败");
            } else if (msg.what == 0) {
                String s = (String) msg.obj;
                if (!TextUtils.isEmpty(s) && s.contains("{") && s.contains("}")) {
                    Gson gson = new Gson();
                    cityEntity = gson.fromJson(s, CityEntity.class);

                    if (cityEntity.isSuccess()) {
                        // The "不限" entry goes in first so that index 0 of the district grid, which
                        // the area drop-down preselects, means no district filter.
                        mCityList.add("不限");
                        // Uses the same value as the cityId query of the district request; the
                        // area click handler never reads it, because picking "不限" takes the branch
                        // that clears the district filter.
                        mCityNumber.add("2301");
                        // Appends names and zone numbers in the same loop so that index i of both
                        // lists describes the same district.
                        for (int i = 0; i < cityEntity.getResult().size(); i++) {
                            mCityList.add(cityEntity.getResult().get(i).getName());
                            mCityNumber.add(cityEntity.getResult().get(i).getZoneNumber());
                        }
                    } else {
                        ToastUtils.toast(cityEntity.getMessage());
                    }

                } else {
                    ToastUtils.toast("请求失败");
                }

            }

            return false;
        }
    });
    /**
     * Rebuilds the precinct column each time precincts arrive. initData2 has already cleared both
     * lists, so they hold only this response.
     */
    private Handler mPianQuHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                ToastUtils.toast("请求失败");
            } else if (msg.what == 0) {
                String s = (String) msg.obj;
                if (!TextUtils.isEmpty(s) && s.contains("{") && s.contains("}")) {
                    Gson gson = new Gson();
                    pianQuEntity = gson.fromJson(s, PianQuEntity.class);
                    if (pianQuEntity.isSuccess()) {
                        // Index 0 pairs "不限" with an empty id, so picking it writes an empty
                        // precinct filter.
                        mPianQuList.add("不限");
                        mPianId.add("");
                        for (int i = 0; i < pianQuEntity.getResult().size(); i++) {
                            mPianQuList.add(pianQuEntity.getResult().get(i).getName());
                            // Concatenating with an empty string turns the precinct id into a
                            // String whatever its declared type.
                            mPianId.add(pianQuEntity.getResult().get(i).getPrecinctId() + "");
                        }
                        // A new adapter is installed, not an update of the old one, and the
                        // selection is reset to "不限".
                        mHouseDropStreetAdapter = new HouseDropAdapter(HouseActivity.this, mPianQuList);
                        mStreetListViewRandom.setAdapter(mHouseDropStreetAdapter);
                        mHouseDropStreetAdapter.changeSelected(0);

                    } else {
                        ToastUtils.toast(pianQuEntity.getMessage());
                    }
                } else {
                    ToastUtils.toast("请求失败");
                }

            }

            return false;
        }
    });
    /**
     * One query map per category: second-hand (0), new (1), rent (2) and apartment (3).
     * LinkedHashMap keeps keys in insertion order, and a put on an existing key replaces the value
     * without moving it. Keys are never removed; clearing a filter writes an empty string.
     */
    private LinkedHashMap<String, String> mSecondHouse = new LinkedHashMap<>(), mNewHouse = new LinkedHashMap<>(),
            mRentHouse = new LinkedHashMap<>(), mGyHouse = new LinkedHashMap<>();


    /**
     * Shows categories 0 to 2. Pull-to-refresh is turned off, leaving only load-more. The first
     * call per category creates the adapter and registers load-more; later calls, from filter
     * changes or load-more, pass the new entity to onDateChange.
     */
    private void showListView(SecondHouseEntity secondHouseEntity, NewHouseEntity newHouseEntity, RentHouseEntity rentHouseEntity) {
        mRefreshLayout.setEnableRefresh(false);
        if (house.equals("0")) {
            if (msHouseAdapter == null) {
                msHouseAdapter = new HomeHouseAdapter(this, secondHouseEntity, house);
                mHouseListView.setAdapter(msHouseAdapter);
                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(final RefreshLayout refreshLayout) {
                        // The larger pageSize is written into the shared query map, so later
                        // filter submits also ask for the enlarged page. For example, one
                        // load-more followed by a district pick requests 20 records.
                        pagesize = pagesize + 10;
                        mSecondHouse.put("pageSize", pagesize + "");
                        // Load-more builds an absolute URL instead of going through houseData, but
                        // its response lands in the same handler and so reaches onDateChange
                        // through showListView.
                        OkHttpUtils.doGet(OkHttpUtils.attachHttpGetParams(
                                "https://www.housing-portal.example/gxdyj/guest/app/netsec/getNetsec", mSecondHouse),
                                new Callback() {
                                    @Override
                                    public void onFailure(Call call, IOException e) {
                                        // On failure the handler dismisses the last dialog, which
                                        // is already closed at this point, and shows the failure
                                        // toast.
                                        mSecondHouseHandler.sendEmptyMessage(1);
                                        refreshLayout.finishLoadMore();
                                    }

                                    @Override
                                    public void onResponse(Call call, Response response) throws IOException {
                                        // string() reads the whole body into memory before it is
                                        // posted to the main thread.
                                        String s = response.body().string();
                                        mSecondHouseHandler.obtainMessage(0, s).sendToTarget();
                                        // The footer is closed only after the message is queued,
                                        // whether or not the body parses.
                                        refreshLayout.finishLoadMore();
                                    }
                                });
                    }
                });
            } else {
                msHouseAdapter.onDateChange(secondHouseEntity);
            }
        } else if (house.equals("1")) {
            if (mnHouseAdapter == null) {
                mnHouseAdapter = new NewHouseAdapter(this, newHouseEntity, house);
                mHouseListView.setAdapter(mnHouseAdapter);
                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(final RefreshLayout refreshLayout) {
                        // Same load-more flow as the second-hand branch, using the new-house map
                        // and path.
                        pagesize = pagesize + 10;
                        mNewHouse.put("pageSize", pagesize + "");
                        OkHttpUtils.doGet(OkHttpUtils.attachHttpGetParams(
                                "https://www.housing-portal.example/gxdyj/guest/app/tdhouseinfo/houseshow", mNewHouse),
                                new Callback() {
                                    @Override
                                    public void onFailure(Call call, IOException e) {
                                        mSecondHouseHandler.sendEmptyMessage(1);
                                        refreshLayout.finishLoadMore();
                                    }

                                    @Override
                                    public void onResponse(Call call, Response response) throws IOException {
                                        String s = response.body().string();
                                        mSecondHouseHandler.obtainMessage(0, s).sendToTarget();
                                        refreshLayout.finishLoadMore();
                                    }
                                });
                    }
                });
            } else {
                mnHouseAdapter.onDateChange(newHouseEntity);
            }
        } else if (house.equals("2")) {
            if (mrHouseAdapter == null) {
                mrHouseAdapter = new RentHouseAdapter(this, rentHouseEntity, house);
                mHouseListView.setAdapter(mrHouseAdapter);
                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(final RefreshLayout refreshLayout) {
                        // Same load-more flow again, using the rent map and path.
                        pagesize = pagesize + 10;
                        mRentHouse.put("pageSize", pagesize + "");
                        OkHttpUtils.doGet(OkHttpUtils.attachHttpGetParams(
                                "https://www.housing-portal.example/gxdyj/guest/app/rentinfo/rentshow", mRentHouse),
                                new Callback() {
                                    @Override
                                    public void onFailure(Call call, IOException e) {
                                        mSecondHouseHandler.sendEmptyMessage(1);
                                        refreshLayout.finishLoadMore();
                                    }

                                    @Override
                                    public void onResponse(Call call, Response response) throws IOException {
                                        String s = response.body().string();
                                        mSecondHouseHandler.obtainMessage(0, s).sendToTarget();
                                        refreshLayout.finishLoadMore();
                                    }
                                });
                    }
                });
            } else {
                mrHouseAdapter.onDateChange(rentHouseEntity);
            }
        }
    }


    /**
     * initView must run before initData, because initData writes to mIncludeTitle and registers
     * listeners on views that initView looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house);
        ButterKnife.bind(this);
        initView();
        initData();


    }

    /**
     * Reads the launch extras, starts the first list request and the district and precinct
     * requests, and wires the list, search bar and three drop-downs. Every branch keys on house.
     */
    private void initData() {
        // The stored id has a per-instance fallback of this activity's toString().
        mUID = (String) SPUtils.get(this, "mUID", this.toString());

        // Opens the dialog before the first request so the handler has one to dismiss.
        progress();
        Intent intent = getIntent();
        house = intent.getStringExtra("house");
        params = intent.getStringExtra("params");
        community_id = intent.getStringExtra("community_id");

        String CommunityName = intent.getStringExtra("CommunityName");
        schoolId = intent.getStringExtra("schoolId");
        String schoolname = intent.getStringExtra("schoolname");
        // Title precedence is keyword, then community name, then school name; if all three are
        // empty the header keeps its layout text.
        if (!TextUtils.isEmpty(params)) {
            mHouseTopName.setText(params);
        } else if (!TextUtils.isEmpty(CommunityName)) {
            mHouseTopName.setText(CommunityName);
        } else if (!TextUtils.isEmpty(schoolname)) {
            mHouseTopName.setText(schoolname);
        }

        // Sets the title and base path for the category. Any other house value leaves mHouseUrl
        // null.
        if (house.equals("0")) {
            mIncludeTitle.setText("二手房");
            mHouseUrl = ("/guest/app/netsec/getNetsec");
        } else if (house.equals("1")) {
            mIncludeTitle.setText("新房楼盘");
            mHouseUrl = ("/guest/app/tdhouseinfo/houseshow");
        } else if (house.equals("2")) {
            mIncludeTitle.setText("出租房源");
            mHouseUrl = ("/guest/app/rentinfo/rentshow");
        } else if (house.equals("3")) {
            mIncludeTitle.setText("长租公寓");
            mHouseUrl = ("/guest/app/apartment/list");
        }

        // An empty params means no keyword search; then community_id and, failing that, schoolId
        // choose the filter. Each extra that is reached must be non-null, so callers pass an empty
        // string for unused ones.
        if (params.equals("")) {
            if (!community_id.equals("")) {
                if (house.equals("0")) {
                    mSecondHouse.put("community_id", community_id);
                    mHouseUrl = (OkHttpUtils.attachHttpGetParams(("/guest/app/netsec/getNetsec"), mSecondHouse));
                } else if (house.equals("2")) {
                    mRentHouse.put("commId", community_id);
                    mHouseUrl = (OkHttpUtils.attachHttpGetParams(("/guest/app/rentinfo/rentshow"), mRentHouse));
                } else if (house.equals("1")) {
                    // Category 1 adds no community key here, so the request carries only what
                    // mNewHouse already holds. Category 3 keeps the bare apartment path.
                    mHouseUrl = (OkHttpUtils.attachHttpGetParams(("/guest/app/tdhouseinfo/houseshow"), mNewHouse));
                }
                houseData(mHouseUrl);
            } else if (!schoolId.equals("")) {
                if (house.equals("0")) {
                    mSecondHouse.put("schoolId", schoolId);
                    mHouseUrl = (OkHttpUtils.attachHttpGetParams(("/guest/app/netsec/getNetsec"), mSecondHouse));
                } else if (house.equals("2")) {
                    mRentHouse.put("schoolId", schoolId);
                    mHouseUrl = (OkHttpUtils.attachHttpGetParams(("/guest/app/rentinfo/rentshow"), mRentHouse));
                } else if (house.equals("1")) {
                    mNewHouse.put("schoolId", schoolId);
                    mHouseUrl = (OkHttpUtils.attachHttpGetParams(("/guest/app/tdhouseinfo/houseshow"), mNewHouse));
                }
                houseData(mHouseUrl);
            } else {
                // With no keyword, community or school, the bare base path from above is
                // requested.
                houseData(mHouseUrl);
            }
        } else {
            // Keyword key names differ per category: like_search for second-hand, community for
            // new and rent, and keyword for apartments.
            if (house.equals("0")) {
                mSecondHouse.put("like_search", params);
                mHouseUrl = (OkHttpUtils.attachHttpGetParams(("/guest/app/netsec/getNetsec"), mSecondHouse));
            } else if (house.equals("1")) {
                mNewHouse.put("community", params);
                mHouseUrl = (OkHttpUtils.attachHttpGetParams(("/guest/app/tdhouseinfo/houseshow"), mNewHouse));
            } else if (house.equals("2")) {
                mRentHouse.put("community", params);
                mHouseUrl = (OkHttpUtils.attachHttpGetParams(("/guest/app/rentinfo/rentshow"), mRentHouse));
            } else if (house.equals("3")) {
                mGyHouse.put("keyword", params);
                mHouseUrl = (OkHttpUtils.attachHttpGetParams(("/guest/app/apartment/list"), mGyHouse));
            }
            houseData(mHouseUrl);
        }


        // Fetches the districts of the fixed city for the area drop-down; the result is posted to
        // mCityHandler.
        OkHttpUtils.doGet(("https://www.housing-portal.example/gxdyj/guest/app/area/getDistrictList?cityId=2301"), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (mCityHandler != null)
                    mCityHandler.sendEmptyMessage(1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A missing or empty body is reported as a failure; the null check on the handler
                // guards the callback path.
                if (mCityHandler != null && response.body() != null) {
                    String s = response.body().string();
                    if (!TextUtils.isEmpty(s)) {
                        mCityHandler.obtainMessage(0, s).sendToTarget();
                    } else {
                        mCityHandler.sendEmptyMessage(1);
                    }
                }
            }
        });
        // The first precinct request has no zoneNumber, so the street column starts with the full
        // precinct list.
        initData2("https://www.housing-portal.example/gxdyj/guest/app/area/getPrecinctList");
//监听 listview 的点击事件
        mHouseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes straight into the entity list last parsed. This holds because
                // the adapter shown was built from, or updated with, that same entity. Apartment
                // rows (category 3) open nothing.
                if (house.equals("0")) {
                    // Logs an analytics event before opening the details screen.
                    MobclickAgent.onEvent(HouseActivity.this, "second_house_details");
                    Intent intent = new Intent(HouseActivity.this, HouseDetailsActivity.class);
                    intent.putExtra("housing_id", secondHouseEntity.getResult().getResult().get(position).getHousingId());
                    intent.putExtra("mCommunityName", secondHouseEntity.getResult().getResult().get(position).getCommunityName());
                    intent.putExtra("mCommunityId",secondHouseEntity.getResult().getResult().get(position).getCommunityId());
                    startActivity(intent);
                } else if (house.equals("1")) {
                    MobclickAgent.onEvent(HouseActivity.this, "house_details");
                    Intent intent = new Intent(HouseActivity.this, NewHouseDetailsUdActivity.class);
                    intent.putExtra("projectId", newHouseEntity.getResult().getResult().get(position).getProjectId());
                    // Concatenating with an empty string sends the area bounds as Strings.
                    intent.putExtra("max", "" + newHouseEntity.getResult().getResult().get(position).getMaxarea());
                    intent.putExtra("min", "" + newHouseEntity.getResult().getResult().get(position).getMinarea());
                    intent.putExtra("getRoom", newHouseEntity.getResult().getResult().get(position).getRoom());
                    startActivity(intent);

                } else if (house.equals("2")) {
                    MobclickAgent.onEvent(HouseActivity.this, "rent_house_details");
                    Intent intent = new Intent(HouseActivity.this, RentHouseDetailsActivity.class);
                    intent.putExtra("housing_id", rentHouseEntity.getResult().getResult().get(position).getHousingId());
                    startActivity(intent);
                } else if (house.equals("3")) {
                }

            }
        });

        // Clicks on the search bar are handled by this activity's onClick.
        mHouseSerch.setOnClickListener(this);
        //筛选的数据
        DropdownUtils.init(this, mask);
        ViewUtils.injectViews(this, mask);

        // The type filter is hidden for new houses and apartments; only categories 0 and 2 send a
        // request from it.
        if (house.equals("1") || house.equals("3")) {
            btnType.setVisibility(View.GONE);
        }

        btnType.setText("全部");
        // The type panel offers two fixed options. Picking one updates the button text, closes the
        // drop-down and, for categories 0 and 2, writes the user-type filter and reloads.
        lvType.setRandom(new DropdownI.RandomView() {

            @Override
            public void onRandom(View v) {

                final NoScrollListView typeListView = v.findViewById(R.id.mListViewRandom);
                final List<String> mDocList = new ArrayList<>();
                mDocList.add("全部");
                mDocList.add("平台自营");
                final HouseDropAdapter mHouseDropAdapter = new HouseDropAdapter(HouseActivity.this, mDocList);
                typeListView.setAdapter(mHouseDropAdapter);
                // Index 0 ("全部", all) is highlighted by default, matching the button text set
                // above.
                mHouseDropAdapter.changeSelected(0);
                typeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mHouseDropAdapter.changeSelected(position);
                        btnType.setText(mDocList.get(position));
                        DropdownUtils.hide();
                        if (house.equals("0")) {
                            progress();
                            String s;
                            // Only the "平台自营" option sets the user type to "1"; "全部" writes an
                            // empty value, which clears the filter.
                            if (mDocList.get(position).equals("平台自营")) {
                                mSecondHouse.put("user_type", "1");
                                s = OkHttpUtils.attachHttpGetParams(("/guest/app/netsec/getNetsec"), mSecondHouse);
                            } else {
                                // The key differs by category: user_type for second-hand and
                                // userType for rent.
                                mSecondHouse.put("user_type", "");
                                s = OkHttpUtils.attachHttpGetParams(("/guest/app/netsec/getNetsec"), mSecondHouse);
                            }
                            houseData(s);
                        } else if (house.equals("2")) {
                            progress();
                            String s;
                            if (mDocList.get(position).equals("平台自营")) {
                                mRentHouse.put("userType", "1");
                                s = OkHttpUtils.attachHttpGetParams(("/guest/app/rentinfo/rentshow"), mRentHouse);
                            } else {
                                mRentHouse.put("userType", "");
                                s = OkHttpUtils.attachHttpGetParams(("/guest/app/rentinfo/rentshow"), mRentHouse);

                            }
                            houseData(s);
                        }


                    }
                });
            }
        }).setRandomView(R.layout.random_view).setButton(btnType).show();

        // The area panel has two levels. The left list picks a district, which only stores the
        // district filter and reloads the right-hand precinct list; picking a precinct then
        // reloads the listings.
        btnAnimal.setText("区域");
        lvAnimal.setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(View v) {
                final NoScrollListView areaListView = v.findViewById(R.id.mAreaListViewRandom);
                mStreetListViewRandom = v.findViewById(R.id.mStreetListViewRandom);

                //请求的数据
                final HouseDropAdapter mHouseDropAreaAdapter = new HouseDropAdapter(HouseActivity.this, mCityList);

                areaListView.setAdapter(mHouseDropAreaAdapter);

                mHouseDropAreaAdapter.changeSelected(0);

                //区域数据
                areaListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mHouseDropAreaAdapter.changeSelected(position);//刷新界面

                        String s = null;

                        // "不限" clears the district filter and requests precincts with no zone. Any
                        // other row filters by its zone number. Category 3 has no district key, so
                        // its map is left unchanged.
                        if (mCityList.get(position).equals("不限")) {
                            if (house.equals("0")) {
                                mSecondHouse.put("distinct_id", "");
                            } else if (house.equals("1")) {
                                mNewHouse.put("distinctId", "");
                            } else if (house.equals("2")) {
                                mRentHouse.put("distinctId", "");
                            }

                            s = "https://www.housing-portal.example/gxdyj/guest/app/area/getPrecinctList";

                        } else {

                            s = "https://www.housing-portal.example/gxdyj/guest/app/area/getPrecinctList?zoneNumber=" + mCityNumber.get(position);
                            if (house.equals("0")) {
                                mSecondHouse.put("distinct_id", mCityNumber.get(position));
                            } else if (house.equals("1")) {
                                mNewHouse.put("distinctId", mCityNumber.get(position));
                            } else if (house.equals("2")) {
                                mRentHouse.put("distinctId", mCityNumber.get(position));
                            }
                        }
                        // initData2 clears mPianQuList before it returns, so the street adapter is
                        // given the emptied list until mPianQuHandler installs a new adapter with
                        // the new precincts.
                        initData2(s);
                        mHouseDropStreetAdapter.updateData(mPianQuList);


                    }
                });

                //街道数据
                mStreetListViewRandom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // Picking a precinct sets the button label, with "不限" restoring the "区域"
                        // label, closes the drop-down, writes the precinct filter with the
                        // matching mPianId entry, and reloads the listings.
                        mHouseDropStreetAdapter.changeSelected(position);
                        if (mPianQuList.get(position).equals("不限")) {
                            btnAnimal.setText("区域");
                        } else {
                            btnAnimal.setText(mPianQuList.get(position));
                        }
                        DropdownUtils.hide();
                        progress();
                        String s;
                        if (house.equals("0")) {
                            // At index 0 both puts write an empty string, so the stored value is
                            // the same whichever branch runs.
                            if (mPianQuList.get(position).equals("不限")) {
                                mSecondHouse.put("precinct_id", "");
                            }
                            // The key is precinct_id for second-hand and precinctId for the other
                            // categories.
                            mSecondHouse.put("precinct_id", mPianId.get(position));
                            s = OkHttpUtils.attachHttpGetParams(("/guest/app/netsec/getNetsec"), mSecondHouse);
                        } else if (house.equals("1")) {
                            if (mPianQuList.get(position).equals("不限")) {
                                mNewHouse.put("precinctId", "");
                            }
                            mNewHouse.put("precinctId", mPianId.get(position));
                            s = OkHttpUtils.attachHttpGetParams(("/guest/app/tdhouseinfo/houseshow"), mNewHouse);
                        } else if (house.equals("2")) {
                            if (mPianQuList.get(position).equals("不限")) {
                                mRentHouse.put("precinctId", "");
                            }
                            mRentHouse.put("precinctId", mPianId.get(position));
                            s = OkHttpUtils.attachHttpGetParams(("/guest/app/rentinfo/rentshow"), mRentHouse);
                        } else {
                            if (mPianQuList.get(position).equals("不限")) {
                                mGyHouse.put("precinctId", "");
                            }
                            mGyHouse.put("precinctId", mPianId.get(position));
                            s = OkHttpUtils.attachHttpGetParams(("/guest/app/apartment/list"), mGyHouse);
                        }
                        houseData(s);
                    }
                });

            }
        }).setRandomView(R.layout.randomcity_view).setButton(btnAnimal).show();
        // The "more" panel differs by category and layout. The grids store their picks in the
        // query map right away, but the listing is reloaded only when the submit button is
        // pressed.
        if (house.equals("0")) {
            btnRegion.setText("更多");
            lvRegion.setRandom(new DropdownI.RandomView() {
                @Override
                public void onRandom(View v) {
                    final RecoGridView gridPrice = v.findViewById(R.id.mMoreGridViewRandom);
                    final RecoGridView gridArea = v.findViewById(R.id.mMoreGridView2Random);
                    final RecoGridView gridYear = v.findViewById(R.id.mMoreGridView3Random);
                    final RecoGridView gridRoom = v.findViewById(R.id.mMoreGridView4Random);
                    final RecoGridView gridChara = v.findViewById(R.id.mMoreGridView5Random);

                    final EditText mMorePriceEditRandom = v.findViewById(R.id.mMorePriceEditRandom);
                    final EditText mMorePriceEditTwoRandom = v.findViewById(R.id.mMorePriceEditTwoRandom);
                    final EditText mMoreAreaEditRandom = v.findViewById(R.id.mMoreAreaEditRandom);
                    final EditText mMoreAreaEditTwoRandom = v.findViewById(R.id.mMoreAreaEditTwoRandom);

                    Button mMoreSubBtnRandom = v.findViewById(R.id.mMoreSubBtnRandom);
                    Button mMoreNullBtnRandom = v.findViewById(R.id.mMoreNullBtnRandom);


                    //价格
                    final HouseDropGridAdapter mHouseDropGridAdapter = new HouseDropGridAdapter(HouseActivity.this, DataBean.getPrice());
                    //面积
                    final HouseDropGridAdapter mHouseDropGridAdapter2 = new HouseDropGridAdapter(HouseActivity.this, DataBean.getArea());
                    //年限
                    final HouseDropGridAdapter mHouseDropGridAdapter3 = new HouseDropGridAdapter(HouseActivity.this, DataBean.getYear());
                    //居室
                    final HouseDropGridAdapter mHouseDropGridAdapter4 = new HouseDropGridAdapter(HouseActivity.this, DataBean.getRoomNum());
                    //房屋特色
                    final HouseDropGridAdapter mHouseDropGridAdapter5 = new HouseDropGridAdapter(HouseActivity.this, DataBean.getChara());

                    // Every grid starts with index 0 highlighted, which the handlers treat as
                    // "不限".
                    mHouseDropGridAdapter.changeSelected(0);
                    mHouseDropGridAdapter2.changeSelected(0);
                    mHouseDropGridAdapter3.changeSelected(0);
                    mHouseDropGridAdapter4.changeSelected(0);
                    mHouseDropGridAdapter5.changeSelected(0);

                    gridPrice.setAdapter(mHouseDropGridAdapter);
                    gridArea.setAdapter(mHouseDropGridAdapter2);
                    gridYear.setAdapter(mHouseDropGridAdapter3);
                    gridRoom.setAdapter(mHouseDropGridAdapter4);
                    gridChara.setAdapter(mHouseDropGridAdapter5);
                    //输入框有内容时，选择器重置为第一项
                    mMorePriceEditRandom.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if (!s.toString().equals("")) {
                                mHouseDropGridAdapter.changeSelected(0);
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                    mMorePriceEditTwoRandom.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if (!s.toString().equals("")) {
                                mHouseDropGridAdapter.changeSelected(0);
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    // The area text fields reset the area grid highlight the same way the price
                    // fields reset the price grid.
                    mMoreAreaEditRandom.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if (!s.toString().equals("")) {
                                mHouseDropGridAdapter2.changeSelected(0);
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    mMoreAreaEditTwoRandom.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if (!s.toString().equals("")) {
                                mHouseDropGridAdapter2.changeSelected(0);
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });


                    //价格
                    gridPrice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            mHouseDropGridAdapter.changeSelected(position);
                            // Clearing the custom fields fires the watchers with empty text, which
                            // they skip, so the band just highlighted stays highlighted.
                            mMorePriceEditRandom.setText("");
                            mMorePriceEditTwoRandom.setText("");
                            // Values are in the same unit as the label: "50-70万" stores min 50 and
                            // max 70.
                            String convert = DataBean.getPrice().get(position);
                            if (convert.equals("不限")) {
                                mSecondHouse.put("total_price_min", "");
                                mSecondHouse.put("total_price_max", "");
                            } else if (convert.equals("≤50万")) {
                                mSecondHouse.put("total_price_min", "1");
                                mSecondHouse.put("total_price_max", "50");
                            } else if (convert.equals("50-70万")) {
                                mSecondHouse.put("total_price_min", "50");
                                mSecondHouse.put("total_price_max", "70");
                            } else if (convert.equals("70-90万")) {
                                mSecondHouse.put("total_price_min", "70");
                                mSecondHouse.put("total_price_max", "90");
                            } else if (convert.equals("90-120万")) {
                                mSecondHouse.put("total_price_min", "90");
                                mSecondHouse.put("total_price_max", "120");
                            } else if (convert.equals("120-150万")) {
                                mSecondHouse.put("total_price_min", "120");
                                mSecondHouse.put("total_price_max", "150");
                            } else if (convert.equals("150-200万")) {
                                mSecondHouse.put("total_price_min", "150");
                                mSecondHouse.put("total_price_max", "200");
                            } else {
                                mSecondHouse.put("total_price_min", "200");
                                mSecondHouse.put("total_price_max", "1000");
                            }
                        }
                    });

                    //面积
                    gridArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            mHouseDropGridAdapter2.changeSelected(position);
                            String convert2 = DataBean.getArea().get(position);
                            // Picking an area band also clears the custom area fields; the
                            // watchers skip the empty text, so the new highlight stays.
                            mMoreAreaEditRandom.setText("");
                            mMoreAreaEditTwoRandom.setText("");
                            if (convert2.equals("不限")) {
                                mSecondHouse.put("built_area_min", "");
                                mSecondHouse.put("built_area_max", "");
                            } else if (convert2.equals("≤50m²")) {
                                mSecondHouse.put("built_area_min", "1");
                                mSecondHouse.put("built_area_max", "50");
                            } else if (convert2.equals("50-70m²")) {
                                mSecondHouse.put("built_area_min", "50");
                                mSecondHouse.put("built_area_max", "70");
                            } else if (convert2.equals("70-90m²")) {
                                mSecondHouse.put("built_area_min", "70");
                                mSecondHouse.put("built_area_max", "90");
                            } else if (convert2.equals("90-110m²")) {
                                mSecondHouse.put("built_area_min", "90");
                                mSecondHouse.put("built_area_max", "110");
                            } else if (convert2.equals("110-130m²")) {
                                mSecondHouse.put("built_area_min", "110");
                                mSecondHouse.put("built_area_max", "130");
                            } else if (convert2.equals("130-150m²")) {
                                mSecondHouse.put("built_area_min", "130");
                                mSecondHouse.put("built_area_max", "150");
                            } else {
                                // The top area band falls through to 150 to 1000.
                                mSecondHouse.put("built_area_min", "150");
                                mSecondHouse.put("built_area_max", "1000");
                            }

                        }
                    });
                    //年限
                    gridYear.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            mHouseDropGridAdapter3.changeSelected(position);
                            // The year panel has no custom fields; its top band stores 20 to 70.
                            String convert2 = DataBean.getYear().get(position);
                            if (convert2.equals("不限")) {
                                mSecondHouse.put("year_min", "");
                                mSecondHouse.put("year_max", "");
                            } else if (convert2.equals("≤5年")) {
                                mSecondHouse.put("year_min", "1");
                                mSecondHouse.put("year_max", "5");
                            } else if (convert2.equals("5-10年")) {
                                mSecondHouse.put("year_min", "5");
                                mSecondHouse.put("year_max", "10");
                            } else if (convert2.equals("10-20年")) {
                                mSecondHouse.put("year_min", "10");
                                mSecondHouse.put("year_max", "20");
                            } else {
                                mSecondHouse.put("year_min", "20");
                                mSecondHouse.put("year_max", "70");
                            }
                        }
                    });
                    //居室
                    gridRoom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            mHouseDropGridAdapter4.changeSelected(position);
                            // "五居以上" is sent as room_num 6; an unknown label leaves room_num
                            // unchanged.
                            String convert2 = DataBean.getRoomNum().get(position);
                            if (convert2.equals("不限")) {
                                mSecondHouse.put("room_num", "");
                            } else if (convert2.equals("一居")) {
                                mSecondHouse.put("room_num", "1");
                            } else if (convert2.equals("二居")) {
                                mSecondHouse.put("room_num", "2");
                            } else if (convert2.equals("三居")) {
                                mSecondHouse.put("room_num", "3");
                            } else if (convert2.equals("四居")) {
                                mSecondHouse.put("room_num", "4");
                            } else if (convert2.equals("五居")) {
                                mSecondHouse.put("room_num", "5");
                            } else if (convert2.equals("五居以上")) {
                                mSecondHouse.put("room_num", "6");
                            }
                        }
                    });
                    //房屋特色
                    gridChara.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            mHouseDropGridAdapter5.changeSelected(position);
                            // Each characteristic label maps to a fixed numeric code. Only one is
                            // held at a time, because each pick overwrites the same key.
                            String convert2 = DataBean.getChara().get(position);
                            if (convert2.equals("不限")) {
                                mSecondHouse.put("characteristics", "");
                            } else if (convert2.equals("随时可看")) {
                                mSecondHouse.put("characteristics", "15802560");
                            } else if (convert2.equals("临近地铁")) {
                                mSecondHouse.put("characteristics", "15802561");
                            } else if (convert2.equals("满五年")) {
                                mSecondHouse.put("characteristics", "15802562");
                            } else if (convert2.equals("满两年")) {
                                mSecondHouse.put("characteristics", "15802563");
                            } else if (convert2.equals("7日新上")) {
                                mSecondHouse.put("characteristics", "15802564");
                            } else if (convert2.equals("南北通透")) {
                                mSecondHouse.put("characteristics", "15802565");
                            } else if (convert2.equals("学区房")) {
                                mSecondHouse.put("characteristics", "15802566");
                            }
                        }
                    });

                    //提交
                    mMoreSubBtnRandom.setOnClickListener(new View.OnClickListener() {
                        // Custom bounds replace the grid range only when both fields are filled.
                        // For example, price 80 and 100 sends total_price_min=80 and
                        // total_price_max=100. With only one field filled, the last grid pick
                        // stays in effect.
                        @Override
                        public void onClick(View v) {
                            String priceEdit = mMorePriceEditRandom.getText().toString().trim();
                            String priceEditTwo = mMorePriceEditTwoRandom.getText().toString().trim();
                            String mMoreAreaEditRandom2 = mMoreAreaEditRandom.getText().toString().trim();
                            String mMoreAreaEditTwoRandom2 = mMoreAreaEditTwoRandom.getText().toString().trim();
                            DropdownUtils.hide();
                            progress();
                            if (!priceEdit.equals("") && !priceEditTwo.equals("")) {
                                mSecondHouse.put("total_price_min", priceEdit);
                                mSecondHouse.put("total_price_max", priceEditTwo);
                            }
                            if (!mMoreAreaEditRandom2.equals("") && !mMoreAreaEditTwoRandom2.equals("")) {
                                mSecondHouse.put("built_area_min", mMoreAreaEditRandom2);
                                mSecondHouse.put("built_area_max", mMoreAreaEditTwoRandom2);
                            }
                            // The URL is built from the whole second-hand map, so earlier type and
                            // area picks and the grown pageSize are sent as well.
                            mHouseUrl = OkHttpUtils.attachHttpGetParams(("/guest/app/netsec/getNetsec"), mSecondHouse);
                            houseData(mHouseUrl);
                            // Closes the soft keyboard left open by the custom fields.
                            hideInput();
                        }
                    });

                    //置空
                    mMoreNullBtnRandom.setOnClickListener(new View.OnClickListener() {
                        // Reset clears the "more" filters and highlights but sends no request; the
                        // user must press submit to reload. Type, district, precinct and pageSize
                        // keys keep their values.
                        @Override
                        public void onClick(View v) {
                            mMorePriceEditRandom.setText("");
                            mMorePriceEditTwoRandom.setText("");
                            mMoreAreaEditRandom.setText("");
                            mMoreAreaEditTwoRandom.setText("");

                            mSecondHouse.put("total_price_min", "");
                            mSecondHouse.put("total_price_max", "");
                            mSecondHouse.put("built_area_min", "");
                            mSecondHouse.put("built_area_max", "");
                            mSecondHouse.put("year_min", "");
                            mSecondHouse.put("year_max", "");
                            mSecondHouse.put("room_num", "");
                            mSecondHouse.put("characteristics", "");
                            mHouseDropGridAdapter.changeSelected(0);
                            mHouseDropGridAdapter2.changeSelected(0);
                            mHouseDropGridAdapter3.changeSelected(0);
                            mHouseDropGridAdapter4.changeSelected(0);
                            mHouseDropGridAdapter5.changeSelected(0);
                        }
                    });
                }
            }).setRandomView(R.layout.randommore_view).setButton(btnRegion).show();
        } else if (house.equals("1")) {
            // New-house panel: price, area and sales status, plus custom price and area fields. It
            // has no text watchers, and picking a band leaves the custom fields as they are, so
            // filled custom bounds still override at submit.
            btnRegion.setText("更多");
            lvRegion.setRandom(new DropdownI.RandomView() {
                @Override
                public void onRandom(View v) {
                    final RecoGridView gridPrice = v.findViewById(R.id.mMoreGridViewRandom);
                    final RecoGridView gridArea = v.findViewById(R.id.mMoreGridView2Random);
                    final RecoGridView gridStatus = v.findViewById(R.id.mMoreGridView3Random);

                    final EditText mMorePriceEditRandom = v.findViewById(R.id.mMorePriceEditRandom);
                    final EditText mMorePriceEditTwoRandom = v.findViewById(R.id.mMorePriceEditTwoRandom);
                    final EditText mMoreAreaEditRandom = v.findViewById(R.id.mMoreAreaEditRandom);
                    final EditText mMoreAreaEditTwoRandom = v.findViewById(R.id.mMoreAreaEditTwoRandom);

                    final Button mMoreSubBtnRandom = v.findViewById(R.id.mMoreSubBtnRandom);
                    Button mMoreNullBtnRandom = v.findViewById(R.id.mMoreNullBtnRandom);


                    //价格
                    final HouseDropGridAdapter mHouseDropGridAdapter = new HouseDropGridAdapter(HouseActivity.this, DataBean.getPrice());
                    //面积
                    final HouseDropGridAdapter mHouseDropGridAdapter2 = new HouseDropGridAdapter(HouseActivity.this, DataBean.getArea());
                    //销售状态
                    final HouseDropGridAdapter mHouseDropGridAdapter3 = new HouseDropGridAdapter(HouseActivity.this, DataBean.getNewZt());


                    mHouseDropGridAdapter.changeSelected(0);
                    mHouseDropGridAdapter2.changeSelected(0);
                    mHouseDropGridAdapter3.changeSelected(0);

                    gridPrice.setAdapter(mHouseDropGridAdapter);
                    gridArea.setAdapter(mHouseDropGridAdapter2);
                    gridStatus.setAdapter(mHouseDropGridAdapter3);


                    //价格
                    gridPrice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            mHouseDropGridAdapter.changeSelected(position);
                            // The same price bands as second-hand are stored as minSalePrice and
                            // maxSalePrice.
                            String convert = DataBean.getPrice().get(position);
                            if (convert.equals("不限")) {
                                mNewHouse.put("minSalePrice", "");
                                mNewHouse.put("maxSalePrice", "");
                            } else if (convert.equals("≤50万")) {
                                mNewHouse.put("minSalePrice", "1");
                                mNewHouse.put("maxSalePrice", "50");
                            } else if (convert.equals("50-70万")) {
                                mNewHouse.put("minSalePrice", "50");
                                mNewHouse.put("maxSalePrice", "70");
                            } else if (convert.equals("70-90万")) {
                                mNewHouse.put("minSalePrice", "70");
                                mNewHouse.put("maxSalePrice", "90");
                            } else if (convert.equals("90-120万")) {
                                mNewHouse.put("minSalePrice", "90");
                                mNewHouse.put("maxSalePrice", "120");
                            } else if (convert.equals("120-150万")) {
                                mNewHouse.put("minSalePrice", "120");
                                mNewHouse.put("maxSalePrice", "150");
                            } else if (convert.equals("150-200万")) {
                                mNewHouse.put("minSalePrice", "150");
                                mNewHouse.put("maxSalePrice", "200");
                            } else {
                                mNewHouse.put("minSalePrice", "200");
                                mNewHouse.put("maxSalePrice", "1000");
                            }
                        }
                    });

                    //面积
                    gridArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            mHouseDropGridAdapter2.changeSelected(position);
                            // The area bands are stored as minBuildArea and maxBuildArea, with the
                            // top band sending 150 to 1000.
                            String convert2 = DataBean.getArea().get(position);
                            if (convert2.equals("不限")) {
                                mNewHouse.put("minBuildArea", "");
                                mNewHouse.put("maxBuildArea", "");
                            } else if (convert2.equals("≤50m²")) {
                                mNewHouse.put("minBuildArea", "1");
                                mNewHouse.put("maxBuildArea", "50");
                            } else if (convert2.equals("50-70m²")) {
                                mNewHouse.put("minBuildArea", "50");
                                mNewHouse.put("maxBuildArea", "70");
                            } else if (convert2.equals("70-90m²")) {
                                mNewHouse.put("minBuildArea", "70");
                                mNewHouse.put("maxBuildArea", "90");
                            } else if (convert2.equals("90-110m²")) {
                                mNewHouse.put("minBuildArea", "90");
                                mNewHouse.put("maxBuildArea", "110");
                            } else if (convert2.equals("110-130m²")) {
                                mNewHouse.put("minBuildArea", "110");
                                mNewHouse.put("maxBuildArea", "130");
                            } else if (convert2.equals("130-150m²")) {
                                mNewHouse.put("minBuildArea", "130");
                                mNewHouse.put("maxBuildArea", "150");
                            } else {
                                mNewHouse.put("minBuildArea", "150");
                                mNewHouse.put("maxBuildArea", "1000");
                            }

                        }
                    });

                    //销售状态
                    gridStatus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            mHouseDropGridAdapter3.changeSelected(position);
                            // Sales status maps "未开盘" to 1 and "在售" to 2; any other label sends 3.
                            String convert2 = DataBean.getNewZt().get(position);
                            if (convert2.equals("不限")) {
                                mNewHouse.put("salesStatus", "");
                            } else if (convert2.equals("未开盘")) {
                                mNewHouse.put("salesStatus", "1");
                            } else if (convert2.equals("在售")) {
                                mNewHouse.put("salesStatus", "2");
                            } else {
                                mNewHouse.put("salesStatus", "3");
                            }

                        }
                    });

                    //提交
                    mMoreSubBtnRandom.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // As in the second-hand panel, a custom range is used only when both
                            // its fields are filled.
                            String priceEdit = mMorePriceEditRandom.getText().toString().trim();
                            String priceEditTwo = mMorePriceEditTwoRandom.getText().toString().trim();
                            String mMoreAreaEditRandom2 = mMoreAreaEditRandom.getText().toString().trim();
                            String mMoreAreaEditTwoRandom2 = mMoreAreaEditTwoRandom.getText().toString().trim();
                            DropdownUtils.hide();
                            progress();
                            if (!priceEdit.equals("") && !priceEditTwo.equals("")) {
                                mNewHouse.put("minSalePrice", priceEdit);
                                mNewHouse.put("maxSalePrice", priceEditTwo);
                            }
                            if (!mMoreAreaEditRandom2.equals("") && !mMoreAreaEditTwoRandom2.equals("")) {
                                mNewHouse.put("minBuildArea", mMoreAreaEditRandom2);
                                mNewHouse.put("maxBuildArea", mMoreAreaEditTwoRandom2);
                            }
                            mHouseUrl = OkHttpUtils.attachHttpGetParams(("/guest/app/tdhouseinfo/houseshow"), mNewHouse);
                            houseData(mHouseUrl);
                            hideInput();
                        }
                    });

                    //置空
                    mMoreNullBtnRandom.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reset clears the fields, the three filters and the highlights, and
                            // sends no request.
                            mMorePriceEditRandom.setText("");
                            mMorePriceEditTwoRandom.setText("");
                            mMoreAreaEditRandom.setText("");
                            mMoreAreaEditTwoRandom.setText("");

                            mNewHouse.put("minSalePrice", "");
                            mNewHouse.put("maxSalePrice", "");
                            mNewHouse.put("minBuildArea", "");
                            mNewHouse.put("maxBuildArea", "");
                            mNewHouse.put("salesStatus", "");

                            mHouseDropGridAdapter.changeSelected(0);
                            mHouseDropGridAdapter2.changeSelected(0);
                            mHouseDropGridAdapter3.changeSelected(0);

                        }
                    });
                }
            }).setRandomView(R.layout.randommore_view2).setButton(btnRegion).show();
        } else if (house.equals("2")) {

            // Rent panel: rent type, monthly rent and room count, with no custom fields, so submit
            // just sends the current map.
            btnRegion.setText("更多");
            lvRegion.setRandom(new DropdownI.RandomView() {
                @Override
                public void onRandom(View v) {
                    final RecoGridView gridType = v.findViewById(R.id.mMoreGridViewRandom);
                    final RecoGridView gridPrice = v.findViewById(R.id.mMoreGridView2Random);
                    final RecoGridView gridRoom = v.findViewById(R.id.mMoreGridView3Random);


                    Button mMoreSubBtnRandom = v.findViewById(R.id.mMoreSubBtnRandom);
                    Button mMoreNullBtnRandom = v.findViewById(R.id.mMoreNullBtnRandom);


                    //出租方式
                    final HouseDropGridAdapter mHouseDropGridAdapter = new HouseDropGridAdapter(HouseActivity.this, DataBean.getRentType());
                    //租金
                    final HouseDropGridAdapter mHouseDropGridAdapter2 = new HouseDropGridAdapter(HouseActivity.this, DataBean.getRentPrice());
                    //居室
                    final HouseDropGridAdapter mHouseDropGridAdapter3 = new HouseDropGridAdapter(HouseActivity.this, DataBean.getRoomNum());

                    mHouseDropGridAdapter.changeSelected(0);
                    mHouseDropGridAdapter2.changeSelected(0);
                    mHouseDropGridAdapter3.changeSelected(0);

                    gridType.setAdapter(mHouseDropGridAdapter);
                    gridPrice.setAdapter(mHouseDropGridAdapter2);
                    gridRoom.setAdapter(mHouseDropGridAdapter3);


                    //出租方式
                    gridType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            mHouseDropGridAdapter.changeSelected(position);
                            // "整租" and any label other than "不限" map to two fixed rent-type codes.
                            String convert = DataBean.getRentType().get(position);
                            if (convert.equals("不限")) {
                                mRentHouse.put("rentType", "");
                            } else if (convert.equals("整租")) {
                                mRentHouse.put("rentType", "15755062");
                            } else {
                                mRentHouse.put("rentType", "15755063");
                            }

                        }
                    });

                    //租金
                    gridPrice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            mHouseDropGridAdapter2.changeSelected(position);
                            // Rent bands are stored as minvalue and maxvalue; the top band sends
                            // 4000 to 10000.
                            String convert2 = DataBean.getRentPrice().get(position);
                            if (convert2.equals("不限")) {
                                mRentHouse.put("minvalue", "");
                                mRentHouse.put("maxvalue", "");
                            } else if (convert2.equals("≤1000")) {
                                mRentHouse.put("minvalue", "1");
                                mRentHouse.put("maxvalue", "1000");
                            } else if (convert2.equals("1000-2000")) {
                                mRentHouse.put("minvalue", "1000");
                                mRentHouse.put("maxvalue", "2000");
                            } else if (convert2.equals("2000-3000")) {
                                mRentHouse.put("minvalue", "2000");
                                mRentHouse.put("maxvalue", "3000");
                            } else if (convert2.equals("3000-4000")) {
                                mRentHouse.put("minvalue", "3000");
                                mRentHouse.put("maxvalue", "4000");
                            } else {
                                mRentHouse.put("minvalue", "4000");
                                mRentHouse.put("maxvalue", "10000");
                            }
                        }
                    });

                    //居室
                    gridRoom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            mHouseDropGridAdapter3.changeSelected(position);
                            // The room count uses the same mapping as the second-hand panel, with
                            // "五居以上" sent as 6.
                            String convert2 = DataBean.getRoomNum().get(position);
                            if (convert2.equals("不限")) {
                                mRentHouse.put("room_num", "");
                            } else if (convert2.equals("一居")) {
                                mRentHouse.put("room_num", "1");
                            } else if (convert2.equals("二居")) {
                                mRentHouse.put("room_num", "2");
                            } else if (convert2.equals("三居")) {
                                mRentHouse.put("room_num", "3");
                            } else if (convert2.equals("四居")) {
                                mRentHouse.put("room_num", "4");
                            } else if (convert2.equals("五居")) {
                                mRentHouse.put("room_num", "5");
                            } else if (convert2.equals("五居以上")) {
                                mRentHouse.put("room_num", "6");
                            }
                        }
                    });

                    //提交
                    mMoreSubBtnRandom.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DropdownUtils.hide();
                            progress();
                            // Builds the URL from the whole rent map, including the type and area
                            // picks.
                            mHouseUrl = OkHttpUtils.attachHttpGetParams(("/guest/app/rentinfo/rentshow"), mRentHouse);

                            houseData(mHouseUrl);
                            hideInput();
                        }
                    });

                    //置空
                    mMoreNullBtnRandom.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Reset clears only the three "more" filters and sends no request.
                            mRentHouse.put("rentType", "");
                            mRentHouse.put("minvalue", "");
                            mRentHouse.put("maxvalue", "");
                            mRentHouse.put("room_num", "");
                            mHouseDropGridAdapter.changeSelected(0);
                            mHouseDropGridAdapter2.changeSelected(0);
                            mHouseDropGridAdapter3.changeSelected(0);
                        }
                    });
                }
            }).setRandomView(R.layout.randommore_view3).setButton(btnRegion).show();
        } else {
            // Apartment panel, used for category 3 and any other value: rent range and room count,
            // written to mGyHouse under priceMin, priceMax and roomCount.
            btnRegion.setText("更多");
            lvRegion.setRandom(new DropdownI.RandomView() {
                @Override
                public void onRandom(View v) {
                    final RecoGridView gridPrice = v.findViewById(R.id.mMoreGridViewRandom);
                    final RecoGridView gridRoom = v.findViewById(R.id.mMoreGridView2Random);

                    Button mMoreSubBtnRandom = v.findViewById(R.id.mMoreSubBtnRandom);
                    Button mMoreNullBtnRandom = v.findViewById(R.id.mMoreNullBtnRandom);


                    //价格
                    final HouseDropGridAdapter mHouseDropGridAdapter = new HouseDropGridAdapter(HouseActivity.this, DataBean.getRentPrice());
                    //居室
                    final HouseDropGridAdapter mHouseDropGridAdapter2 = new HouseDropGridAdapter(HouseActivity.this, DataBean.getRoomNum());

                    mHouseDropGridAdapter.changeSelected(0);
                    mHouseDropGridAdapter2.changeSelected(0);

                    gridPrice.setAdapter(mHouseDropGridAdapter);
                    gridRoom.setAdapter(mHouseDropGridAdapter2);


                    //价格
                    gridPrice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            mHouseDropGridAdapter.changeSelected(position);
                            // Uses the rent price labels; the top band sends 4000 to 10000.
                            String convert2 = DataBean.getRentPrice().get(position);
                            if (convert2.equals("不限")) {
                                mGyHouse.put("priceMin", "");
                                mGyHouse.put("priceMax", "");
                            } else if (convert2.equals("≤1000")) {
                                mGyHouse.put("priceMin", "1");
                                mGyHouse.put("priceMax", "1000");
                            } else if (convert2.equals("1000-2000")) {
                                mGyHouse.put("priceMin", "1000");
                                mGyHouse.put("priceMax", "2000");
                            } else if (convert2.equals("2000-3000")) {
                                mGyHouse.put("priceMin", "2000");
                                mGyHouse.put("priceMax", "3000");
                            } else if (convert2.equals("3000-4000")) {
                                mGyHouse.put("priceMin", "3000");
                                mGyHouse.put("priceMax", "4000");
                            } else {
                                mGyHouse.put("priceMin", "4000");
                                mGyHouse.put("priceMax", "10000");
                            }
                        }
                    });
                    //居室
                    gridRoom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            mHouseDropGridAdapter2.changeSelected(position);
                            // The room mapping matches the other panels but is stored under
                            // roomCount.
                            String convert2 = DataBean.getRoomNum().get(position);
                            if (convert2.equals("不限")) {
                                mGyHouse.put("roomCount", "");
                            } else if (convert2.equals("一居")) {
                                mGyHouse.put("roomCount", "1");
                            } else if (convert2.equals("二居")) {
                                mGyHouse.put("roomCount", "2");
                            } else if (convert2.equals("三居")) {
                                mGyHouse.put("roomCount", "3");
                            } else if (convert2.equals("四居")) {
                                mGyHouse.put("roomCount", "4");
                            } else if (convert2.equals("五居")) {
                                mGyHouse.put("roomCount", "5");
                            } else if (convert2.equals("五居以上")) {
                                mGyHouse.put("roomCount", "6");
                            }
                        }
                    });

                    //提交
                    mMoreSubBtnRandom.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DropdownUtils.hide();
                            progress();
                            // Submit sends the whole apartment map, including any keyword and
                            // precinct picks.
                            mHouseUrl = OkHttpUtils.attachHttpGetParams(("/guest/app/apartment/list"), mGyHouse);
                            houseData(mHouseUrl);
                            hideInput();
                        }
                    });

                    //置空
                    mMoreNullBtnRandom.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Reset clears the price and room filters and the highlights without
                            // reloading.
                            mGyHouse.put("priceMin", "");
                            mGyHouse.put("priceMax", "");
                            mGyHouse.put("roomCount", "");
                            mHouseDropGridAdapter.changeSelected(0);
                            mHouseDropGridAdapter2.changeSelected(0);
                        }
                    });
                }
            }).setRandomView(R.layout.randommore_view4).setButton(btnRegion).show();
        }


    }

    /**
     * Sends a list request for a path that already holds its query string; s must begin with "/"
     * because it is appended straight to the host prefix. The outcome is posted to
     * mSecondHouseHandler as what 0 with the body, or what 1.
     */
    private void houseData(String s) {
        Log.e("asdqwsaxsgtfv", s);
        OkHttpUtils.doGet("https://www.housing-portal.example/gxdyj" + s, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (mSecondHouseHandler != null)
                    mSecondHouseHandler.sendEmptyMessage(1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (mSecondHouseHandler != null && response.body() != null) {
                    String s = response.body().string();
                    Log.e("asdasd3edgfa", s);

                    // An empty body is reported as a failure so the handler still dismisses the
                    // dialog.
                    if (!TextUtils.isEmpty(s)) {
                        mSecondHouseHandler.obtainMessage(0, s).sendToTarget();
                    } else {
                        mSecondHouseHandler.sendEmptyMessage(1);
                    }
                }
            }
        });
    }


    /**
     * Requests the precincts for url1 and posts the result to mPianQuHandler.
     */
    private void initData2(String url1) {

        // 街道名称与编号两个列表需保持同步
        mPianQuList.clear();
        // The lists are cleared on the calling thread before the request starts, so until the
        // handler runs they are empty and the handler rebuilds them from "不限" onwards.
        mPianId.clear();
        OkHttpUtils.doGet((url1), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (mPianQuHandler != null)
                    mPianQuHandler.sendEmptyMessage(1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A null body sends no message, so the street column keeps whatever adapter it
                // had.
                if (mPianQuHandler != null && response.body() != null) {
                    String s = response.body().string();
                    if (!TextUtils.isEmpty(s)) {
                        mPianQuHandler.obtainMessage(0, s).sendToTarget();
                    } else {
                        mPianQuHandler.sendEmptyMessage(1);
                    }
                }
            }
        });
    }

    /**
     * Looks up the views that ButterKnife does not bind, sets up the header and back button, and
     * colours the status bar.
     */
    private void initView() {
        mHouseSerch = findViewById(R.id.mHouseSerch);
        mHouseListView = findViewById(R.id.mHouseListView);
        mZanWuClude = findViewById(R.id.mZanWuClude);
        mRefreshLayout = findViewById(R.id.refreshLayout);

        mView = findViewById(R.id.mView);


        View mInClude = findViewById(R.id.mInClude);
        // The included header is given a white background, and its back area closes the screen.
        mInClude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        mIncludeTitle = mInClude.findViewById(R.id.mIncludeTitle);
        RelativeLayout mIncludeBack = mInClude.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button sends a synthetic BACK key from a new thread, because Instrumentation's
        // synchronous key methods cannot be called on the main thread; super still handles the
        // item afterwards.
        if (item.getItemId() == android.R.id.home) {
            new Thread() {
                public void run() {
                    Instrumentation instrumentation = new Instrumentation();
                    instrumentation.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                }
            }.start();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Creates and shows a new loading dialog each time and stores it in loading for the handler to
     * dismiss. Cancelling it, for example with back, closes the whole activity.
     */
    private void progress() {
        loading = new Loading_view(this, R.style.CustomDialog);
        loading.show();
        loading.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
    }

    /**
     * peekDecorView returns null while the window has no decor yet, in which case there is no
     * keyboard to hide.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View v) {
        // Opens the search screen with mTag set to the current category ("0" to "3"); any other
        // house value sends no tag.
        if (v.getId() == R.id.mHouseSerch) {
            Intent intent = new Intent(HouseActivity.this, SerchActivity.class);

            if (house.equals("0")) {
                intent.putExtra("mTag", "0");
            } else if (house.equals("1")) {
                intent.putExtra("mTag", "1");
            } else if (house.equals("2")) {
                intent.putExtra("mTag", "2");
            } else if (house.equals("3")) {
                intent.putExtra("mTag", "3");
            }
            startActivity(intent);
            // This screen is finished so that the search screen replaces it rather than stacking
            // on top of it.
            finish();
        }

    }
}
