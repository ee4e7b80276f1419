/*
 * Shows a filterable list of rooms for one estate, fetched over HTTP, which grows as the user
 * loads more. initData reads the estate id and address from the launching Intent and wires five
 * dropdown filters; each filter writes its chosen value into the shared mBzHouse parameter map and
 * fetches again, and initData then sends the first request. mBzHouseData turns the map into a GET
 * URL, and the OkHttp callbacks hand either the body or a failure code to mBzHouseHandler. The
 * handler parses the body on the main thread and either shows the empty view or passes the entity
 * to showListView. showListView creates the adapter and the load-more listener once, and
 * afterwards only pushes new data into the adapter.
 */
package com.velrelor.househrb.home.bzhousing;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.azhon.appupdate.utils.LogUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.entity.DataBean;
import com.velrelor.househrb.home.adapter.HouseDropAdapter;
import com.velrelor.househrb.home.bzhousing.adapter.BzHouseAdapter;
import com.velrelor.househrb.home.bzhousing.entity.BzHousingEntity;
import com.velrelor.househrb.ui.NoScrollListView;
import com.velrelor.househrb.utils.OkHttpUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import fj.dropdownmenu.lib.concat.DropdownI;
import fj.dropdownmenu.lib.ion.ViewInject;
import fj.dropdownmenu.lib.ion.ViewUtils;
import fj.dropdownmenu.lib.utils.DropdownUtils;
import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

import java.io.IOException;
import java.util.LinkedHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class BzHouseActivity extends BaseActivity {


    private BzHouseAdapter bzHouseAdapter;

    /**
     * Holds the most recent parsed response and is replaced on each successful fetch.
     */
    private BzHousingEntity bzHousingEntity;

    /**
     * Number of rows asked for per request. It starts at 10 and grows by 10 on each load-more, so
     * each load fetches the list again from the start rather than the next page.
     */
    private int pagesize=10;

    /**
     * Both are set once from the Intent extras; the address is only passed on to the adapter.
     */
    private String mEstateId,mEstateAddress;

    /**
     * Query parameters for every list request, shared by all five filters and both fetch paths.
     * LinkedHashMap keeps keys in first-put order, so the parameter order in the URL stays stable
     * while values are overwritten. A cleared filter stores an empty string rather than removing
     * its key.
     */
    private LinkedHashMap<String, String> mBzHouse = new LinkedHashMap<>();

    @BindView(R.id.mIncludeBack)
    RelativeLayout mIncludeBack;
    @BindView(R.id.mIncludeTitle)
    TextView mIncludeTitle;
    @BindView(R.id.mIncludeRelat)
    RelativeLayout mIncludeRelat;
    @BindView(R.id.mIncludeRightTitle)
    TextView mIncludeRightTitle;


    /**
     * Overlay view handed to the dropdown library in initData.
     */
    @BindView(R.id.mask)
    View mask;

    /**
     * Each filter is a DropdownButton paired with its DropdownColumnView; setButton links the two
     * in initData.
     */
    @BindView(R.id.btnQy)
    @ViewInject(R.id.btnQy)
    DropdownButton btnQy;
    @BindView(R.id.lvQy)
    @ViewInject(R.id.lvQy)
    DropdownColumnView lvQy;

    @BindView(R.id.btnJg)
    @ViewInject(R.id.btnJg)
    DropdownButton btnJg;
    @BindView(R.id.lvJg)
    @ViewInject(R.id.lvJg)
    DropdownColumnView lvJg;

    @BindView(R.id.btnHx)
    @ViewInject(R.id.btnHx)
    DropdownButton btnHx;
    @BindView(R.id.lvHx)
    @ViewInject(R.id.lvHx)
    DropdownColumnView lvHx;

    @BindView(R.id.btnGd)
    @ViewInject(R.id.btnGd)
    DropdownButton btnGd;
    @BindView(R.id.lvGd)
    @ViewInject(R.id.lvGd)
    DropdownColumnView lvGd;

    @BindView(R.id.btnPx)
    @ViewInject(R.id.btnPx)
    DropdownButton btnPx;
    @BindView(R.id.lvPx)
    @ViewInject(R.id.lvPx)
    DropdownColumnView lvPx;

    @BindView(R.id.mBzHouseListView)
    ListView mBzHouseListView;
    /**
     * Wraps the list and supplies the load-more footer. It is hidden whenever mZanWuClude is
     * shown.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Empty-state view that the handler toggles against refreshLayout.
     */
    @BindView(R.id.mZanWuClude)
    LinearLayout mZanWuClude;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bz_house);
        // bind must run before initData, which reads the bound dropdown and list views.
        ButterKnife.bind(this);
        initData();
        initView();
    }


    private void initView(){
        // The title bar is an included layout and is looked up directly here instead of through
        // the bound mInclude fields.
        RelativeLayout mTitle= findViewById(R.id.mInClude);
        mTitle.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mTitleText= mTitle.findViewById(R.id.mIncludeTitle);
        mTitleText.setText("保障房");
        RelativeLayout mTitleBack=mTitle.findViewById(R.id.mIncludeBack);
        mTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //更改状态栏颜色
        StatusBarUtils.with(this)
                .setColor(Color.parseColor("#FBFFFF"))
                .init();
    }

    private void initData(){
        // Either extra is null if the caller omits it. mEstateId is sent as estateId on every
        // request.
        mEstateId=getIntent().getStringExtra("mEstateId");
        mEstateAddress=getIntent().getStringExtra("mEstateAddress");

        //设置下拉菜单
        DropdownUtils.init(this, mask);
        ViewUtils.injectViews(this, mask);

        //朝向
        btnQy.setText("朝向");
        // Every column follows the same pattern. onRandom fills random_view's list with the option
        // labels and marks entry 0 as selected. A tap then updates the highlight, the button text
        // and mBzHouse, closes the dropdown and fetches again.
        lvQy.setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(View view) {
                final NoScrollListView listView = view.findViewById(R.id.mListViewRandom);
                final HouseDropAdapter mHouseDropAdapter = new HouseDropAdapter(BzHouseActivity.this, DataBean.getPickerChaoxiang());
                listView.setAdapter(mHouseDropAdapter);
                mHouseDropAdapter.changeSelected(0);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mHouseDropAdapter.changeSelected(position);
                        // The "不限" entry clears the filter: the button goes back to its heading
                        // and orientation is sent empty. Any other label is sent as it is.
                        if (DataBean.getPickerChaoxiang().get(position).equals("不限")){
                            btnQy.setText("朝向");
                            mBzHouse.put("orientation","");
                        }else{
                            btnQy.setText(DataBean.getPickerChaoxiang().get(position));
                            mBzHouse.put("orientation",DataBean.getPickerChaoxiang().get(position));
                        }
                        DropdownUtils.hide();
                        mBzHouseData();
                    }
                });
            }
        }).setRandomView(R.layout.random_view).setButton(btnQy).show();

        //价格
        btnJg.setText("租金");
        lvJg.setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(View view) {
                final NoScrollListView listView = view.findViewById(R.id.mListViewRandom);
                final HouseDropAdapter mHouseDropAdapter = new HouseDropAdapter(BzHouseActivity.this, DataBean.getBzfPrice());
                listView.setAdapter(mHouseDropAdapter);
                mHouseDropAdapter.changeSelected(0);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mHouseDropAdapter.changeSelected(position);
                        if (DataBean.getBzfPrice().get(position).equals("不限")){
                            btnJg.setText("租金");
                            mBzHouse.put("minMoney","");
                            mBzHouse.put("maxMoney","");
                        }else{
                            btnJg.setText(DataBean.getBzfPrice().get(position));
                            // Rent bounds are the label amounts times 100. For example,
                            // "500-1000元" sends minMoney=50000 and maxMoney=100000. Any other
                            // label apart from "不限" falls to the last branch, which sends 150000
                            // to 999999.
                            if (DataBean.getBzfPrice().get(position).equals("500-1000元")){
                                mBzHouse.put("minMoney","50000");
                                mBzHouse.put("maxMoney","100000");
                            }else if (DataBean.getBzfPrice().get(position).equals("1000-1500元")){
                                mBzHouse.put("minMoney","100000");
                                mBzHouse.put("maxMoney","150000");
                            }else{
                                mBzHouse.put("minMoney","150000");
                                mBzHouse.put("maxMoney","999999");
                            }
                        }

                        DropdownUtils.hide();
                        mBzHouseData();
                    }
                });
            }
        }).setRandomView(R.layout.random_view).setButton(btnJg).show();

        //户型
        btnHx.setText("户型");
        lvHx.setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(View view) {
                final NoScrollListView listView = view.findViewById(R.id.mListViewRandom);
                final HouseDropAdapter mHouseDropAdapter = new HouseDropAdapter(BzHouseActivity.this, DataBean.getBzfRoomNum());
                listView.setAdapter(mHouseDropAdapter);
                mHouseDropAdapter.changeSelected(0);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mHouseDropAdapter.changeSelected(position);
                        if (DataBean.getBzfRoomNum().get(position).equals("不限")){
                            btnHx.setText("户型");
                            mBzHouse.put("chamber","");
                        }else{
                            btnHx.setText(DataBean.getBzfRoomNum().get(position));
                            //设置户型数量
                            if (DataBean.getBzfRoomNum().get(position).equals("一居室")){
                                mBzHouse.put("chamber","1");
                            }else{
                                mBzHouse.put("chamber","2");
                            }
                        }
                        DropdownUtils.hide();
                        mBzHouseData();
                    }
                });
            }
        }).setRandomView(R.layout.random_view).setButton(btnHx).show();

        //面积
        btnGd.setText("面积");
        lvGd.setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(View view) {
                final NoScrollListView listView = view.findViewById(R.id.mListViewRandom);
                final HouseDropAdapter mHouseDropAdapter = new HouseDropAdapter(BzHouseActivity.this, DataBean.getBzfArea());
                listView.setAdapter(mHouseDropAdapter);
                mHouseDropAdapter.changeSelected(0);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mHouseDropAdapter.changeSelected(position);
                        if (DataBean.getBzfArea().get(position).equals("不限")){
                            btnGd.setText("面积");
                            mBzHouse.put("minAcreage","");
                            mBzHouse.put("maxAcreage","");
                        }else{
                            //设置面积
                            btnGd.setText(DataBean.getBzfArea().get(position));
                            // Area bounds are copied from the label, for example "50m²-70m²" sends
                            // 50 and 70. Any label not matched here gets 90 to 500.
                            if (DataBean.getBzfArea().get(position).equals("40m²-50m²")){
                                mBzHouse.put("minAcreage","40");
                                mBzHouse.put("maxAcreage","50");
                            }else if (DataBean.getBzfArea().get(position).equals("50m²-70m²")){
                                mBzHouse.put("minAcreage","50");
                                mBzHouse.put("maxAcreage","70");
                            }else if (DataBean.getBzfArea().get(position).equals("70m²-90m²")){
                                mBzHouse.put("minAcreage","70");
                                mBzHouse.put("maxAcreage","90");
                            }else{
                                mBzHouse.put("minAcreage","90");
                                mBzHouse.put("maxAcreage","500");
                            }
                        }
                        DropdownUtils.hide();
                        mBzHouseData();
                    }
                });
            }
        }).setRandomView(R.layout.random_view).setButton(btnGd).show();

        //楼层
        btnPx.setText("楼层");
        lvPx.setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(View view) {
                final NoScrollListView listView = view.findViewById(R.id.mListViewRandom);
                final HouseDropAdapter mHouseDropAdapter = new HouseDropAdapter(BzHouseActivity.this, DataBean.getLc());
                listView.setAdapter(mHouseDropAdapter);
                mHouseDropAdapter.changeSelected(0);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // This column has no check for a clearing entry, so the chosen label
                        // itself becomes both the button text and placeFloor.
                        mHouseDropAdapter.changeSelected(position);
                        btnPx.setText(DataBean.getLc().get(position));
                        mBzHouse.put("placeFloor",DataBean.getLc().get(position));
                        DropdownUtils.hide();
                        mBzHouseData();
                    }
                });
            }
        }).setRandomView(R.layout.random_view).setButton(btnPx).show();


        // The first load sends only the keys that mBzHouseData adds itself, because no filter has
        // been picked yet.
        mBzHouseData();

        // Opens the detail screen without extras; the tapped position is not passed on.
        mBzHouseListView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent=new Intent(BzHouseActivity.this,BzHouseDetailsActivity.class);
            startActivity(intent);
        });

    }

    /**
     * Rewrites estateId and pageSize each time so they are current, then serialises the whole map
     * into the query string. The OkHttp callbacks run off the main thread, so results travel
     * through mBzHouseHandler as message 0 carrying the body string, or message 1 on failure.
     */
    private void mBzHouseData(){
        mBzHouse.put("estateId",mEstateId);
        mBzHouse.put("pageSize",pagesize+"");
        String s = OkHttpUtils.attachHttpGetParams("http://api.example:8088/hous/room/app/selectRoomList", mBzHouse);
        LogUtil.e("asdasdasdas",""+mBzHouse);
        OkHttpUtils.doGet(s, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mBzHouseHandler.obtainMessage(1).sendToTarget();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body text, which may be empty, is handed over unparsed; checking and parsing
                // happen in the handler.
                String s = response.body().string();
                mBzHouseHandler.obtainMessage(0, s).sendToTarget();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Created in a field initialiser, so it binds to the looper of the thread that builds the
     * activity. That is the main thread, where the view changes below must happen.
     */
    private Handler mBzHouseHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                ToastUtils.toast("请求失败");
            } else if (msg.what == 0) {
                String json = (String) msg.obj;
                // Only a body containing both braces is parsed. An empty or brace-less body is
                // reported as a failed request.
                if (!TextUtils.isEmpty(json)&&json.contains("{")&&json.contains("}")) {
                    LogUtil.e("asdwdqwdqwdq",json);
                    bzHousingEntity=new Gson().fromJson(json, BzHousingEntity.class);
                    // An empty data list swaps the list area for the empty-state view, and
                    // non-empty data swaps it back. A later filter that matches rows therefore
                    // restores the list.
                    if(bzHousingEntity.getData().isEmpty()){
                        mZanWuClude.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }else{
                        mZanWuClude.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        showListView(bzHousingEntity);
                    }
                } else {
                    ToastUtils.toast("请求失败");
                }
            }
            // Returning false lets the Handler go on to its own handleMessage, which this Handler
            // does not override.
            return false;
        }
    });

    private void showListView(BzHousingEntity bzHousingEntity) {
        // Pull-to-refresh is switched off, so load-more is the only gesture in use.
        refreshLayout.setEnableRefresh(false);

        // The adapter and load-more listener are created on the first non-empty result only. Later
        // results, from filters or from load-more, replace the adapter's data through
        // onDateChange.
        if (bzHouseAdapter==null){
            bzHouseAdapter=new BzHouseAdapter(this,bzHousingEntity,mEstateAddress);
            mBzHouseListView.setAdapter(bzHouseAdapter);

            //设置上拉加载
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    // Grows the request size by 10, for example from 10 to 20, and resends the
                    // current filters, so the reply is the full list up to that size.
                    pagesize=pagesize+10;
                    mBzHouse.put("pageSize",pagesize+"");
                    LogUtil.e("asdwdqwdqwdqqwe",""+String.valueOf(mBzHouse));
                    String s = OkHttpUtils.attachHttpGetParams("http://api.example:8088/hous/room/app/selectRoomList", mBzHouse);
                    //网络请求数据
                    OkHttpUtils.doGet(s, new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            mBzHouseHandler.obtainMessage(1).sendToTarget();
                            // Both outcomes end the load-more footer's loading state, so it does
                            // not stay spinning after a failure.
                            refreshlayout.finishLoadMore();
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String s = response.body().string();
                            mBzHouseHandler.obtainMessage(0, s).sendToTarget();
                            refreshlayout.finishLoadMore();
                        }
                    });
                }
            });


        }else{
            bzHouseAdapter.onDateChange(bzHousingEntity);
        }

    }
}
