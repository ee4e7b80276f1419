/*
 * Shows one housing community's detail screen. On start it puts up a loading dialog and sends
 * parallel GET requests for the community details, the for-sale and for-rent counts, the pictures,
 * and either the sale or the rent listings, chosen by the "mComTag" extra. Each OkHttp callback
 * hands the body string to its own main-thread Handler, which parses it with Gson into a field.
 * The details handler then polls until the other fields are filled, fills the views, banner and
 * list, and only then asks for the price history, whose handler draws the line chart. A failure of
 * the first requests, an unsuccessful details response or cancelling the dialog finishes the
 * activity.
 */
package com.velrelor.househrb.home.actity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.gson.Gson;
import com.stx.xhb.xbanner.XBanner;
import com.umeng.analytics.MobclickAgent;
import com.velrelor.househrb.R;
import com.velrelor.househrb.adapter.HomeHouseAdapter;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.entity.SecondHouseEntity;
import com.velrelor.househrb.home.adapter.MyXFormatter;
import com.velrelor.househrb.home.adapter.RentHouseAdapter;
import com.velrelor.househrb.home.entity.CommunityEntity;
import com.velrelor.househrb.home.entity.CommunityPicEntity;
import com.velrelor.househrb.home.entity.HouseNumberEntity;
import com.velrelor.househrb.home.entity.LineChartEntity;
import com.velrelor.househrb.home.entity.RentHouseEntity;
import com.velrelor.househrb.ui.LineMarkView;
import com.velrelor.househrb.ui.Loading_view;
import com.velrelor.househrb.ui.NoScrollListView;
import com.velrelor.househrb.utils.OkHttpUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class CommunityActivity extends BaseActivity {
    @BindView(R.id.mCommunityBack)
    ImageView mCommunityBack;
    @BindView(R.id.mCommunityXBanner)
    XBanner mCommunityXBanner;
    @BindView(R.id.mCommunityName)
    TextView mCommunityName;
    @BindView(R.id.mCommunityWuye)
    TextView mCommunityWuye;
    @BindView(R.id.mCommunityNumber)
    TextView mCommunityNumber;
    @BindView(R.id.mCommunityPrice)
    TextView mCommunityPrice;
    @BindView(R.id.mCommunityWyPrice)
    TextView mCommunityWyPrice;
    @BindView(R.id.mCommunityNameYear)
    TextView mCommunityNameYear;
    @BindView(R.id.mCommunityGongsi)
    TextView mCommunityGongsi;
    @BindView(R.id.mCommunityKaifa)
    TextView mCommunityKaifa;
    @BindView(R.id.mCommunityZaishou)
    TextView mCommunityZaishou;
    @BindView(R.id.mCommunityZaizu)
    TextView mCommunityZaizu;
    @BindView(R.id.mCommunityXqPrice)
    TextView mCommunityXqPrice;
    @BindView(R.id.mCommunityPqPrice)
    TextView mCommunityPqPrice;
    @BindView(R.id.mCommunityCityPrice)
    TextView mCommunityCityPrice;
    @BindView(R.id.mCommunityLineChart)
    LineChart mCommunityLineChart;
    @BindView(R.id.mCommunityText)
    TextView mCommunityText;
    @BindView(R.id.mCommunityListView)
    NoScrollListView mCommunityListView;

    /**
     * Both come from intent extras in initData. A mComTag of "netsec" selects sale listings and
     * "rent" selects rental listings; the render block and its list setup test only for "netsec",
     * so any other tag takes the rent branch there.
     */
    private String communityId,mComTag;
    /**
     * Set by the details handler and read later by the two count clicks and by the chart marker,
     * which take the community, district and city names from it.
     */
    private CommunityEntity communityEntity;
    private HouseNumberEntity houseNumberEntity;//在售套数
    private HouseNumberEntity houseNumberEntity1;//在租套数
    private CommunityPicEntity communityPicEntity;
    private SecondHouseEntity secondHouseEntity;
    private RentHouseEntity rentHouseEntity;
    /**
     * Holds the parsed price history; mXyHandler sets it and passes it straight to setManyDatas.
     */
    private LineChartEntity lineChartEntity;
    /**
     * Created and shown by progress before any request is sent, and dismissed only once every
     * response the render block needs has arrived.
     */
    private Loading_view loading;
    /**
     * Both axes are cached by initChart so that setManyDatas can attach the date formatter
     * afterwards; initChart must therefore run first, as mXyHandler does.
     */
    private XAxis xAxis;
    private YAxis leftAxis;

    /**
     * Rebuilt on each setManyDatas call by initChartNames and initChartColors, which must run
     * before the data sets read them by index.
     */
    private ArrayList nameList;
    private ArrayList colours;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community);
        ButterKnife.bind(this);
        initView();
        initData();
    }
    /**
     * Receives the details JSON from the first request in initData. Because this Handler is
     * created as the activity is constructed on the main thread, it and every handler below run on
     * the main thread, so the fields they set are written and read on one thread.
     */
    private Handler mXqDetailsHandler=new Handler(new Handler.Callback(){

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    String mData= (String) msg.obj;
                    Log.e("Asdasdasdasda",mData);
                    Gson gson=new Gson();
                    communityEntity=gson.fromJson(mData,CommunityEntity.class);
                    // An unsuccessful details response goes to the else branch, which closes the
                    // screen without rendering anything.
                    if (communityEntity.isSuccess()) {
                        // Rendering waits 100 ms after the detail response. This block reads
                        // houseNumberEntity, houseNumberEntity1, communityPicEntity and the
                        // listing entity. Each of these is set only once its own response has been
                        // handled on the main thread, so the block waits 100 ms more while any is
                        // still missing.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Which listing must be present depends on mComTag: the sale
                                // entity for "netsec", the rent entity otherwise.
                                if (houseNumberEntity == null || houseNumberEntity1 == null || communityPicEntity == null
                                        || (mComTag.equals("netsec") ? secondHouseEntity : rentHouseEntity) == null) {
                                    // Polling stops once the activity is finishing, for example
                                    // after closeOnFailure, the back button or a cancelled dialog,
                                    // so no runnable keeps re-posting itself for a closed screen.
                                    if (!isFinishing()) {
                                        new Handler().postDelayed(this, 100);
                                    }
                                    return;
                                }
                                loading.dismiss();
                                mCommunityName.setText(communityEntity.getResult().getResult().getCommunityName());
                                mCommunityWuye.setText(communityEntity.getResult().getResult().getPropertycategory());
                                // The building count and household count are joined into one
                                // label; for example, 12 buildings and 480 households give
                                // "12栋/480户".
                                mCommunityNumber.setText(communityEntity.getResult().getResult().getTotalBuildingCount()+"栋/"+communityEntity.getResult().getResult().getTotalHouseHoldCount()+"户");
                                mCommunityPrice.setText(communityEntity.getResult().getResult().getPrice()+"元/㎡");
                                mCommunityWyPrice.setText(communityEntity.getResult().getResult().getPmfee()+"元/天");
                                mCommunityNameYear.setText(communityEntity.getResult().getResult().getBuildYear());
                                mCommunityGongsi.setText(communityEntity.getResult().getResult().getPropertyManagementCompany());
                                mCommunityKaifa.setText(communityEntity.getResult().getResult().getDeveloper());
                                mCommunityZaishou.setText(houseNumberEntity.getResult()+"套");
                                mCommunityZaizu.setText(houseNumberEntity1.getResult()+"套");
                                mCommunityXqPrice.setText(communityEntity.getResult().getResult().getCommunityName()+"均价");
                                mCommunityPqPrice.setText(communityEntity.getResult().getResult().getDistrictName()+"均价");
                                mCommunityCityPrice.setText(communityEntity.getResult().getResult().getCityName()+"均价");

                                // Declared final so the banner loader below can read it; it holds
                                // one URL per picture in the order the response lists them.
                                final ArrayList mImageUrl =new ArrayList();

                                for (int i=0;i<communityPicEntity.getResult().size();i++) {
                                    mImageUrl.add(communityPicEntity.getResult().get(i).getUrl());
                                }
                                // The banner gets the same list that the loader indexes by
                                // position, so position n always loads the nth URL. Glide shows
                                // the placeholder while each image loads.
                                mCommunityXBanner.setBannerData(mImageUrl);
                                mCommunityXBanner.loadImage(new XBanner.XBannerAdapter() {
                                    @Override
                                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                                        Glide.with(CommunityActivity.this)
                                                .load((String) mImageUrl.get(position))
                                                .placeholder(R.mipmap.weijiazai)
                                                .centerCrop()  //设置图片显示为中间区
                                                .into((ImageView) view);
                                    }
                                });
                                if (mComTag.equals("netsec")){
                                    // The adapter and the click listener use the same
                                    // secondHouseEntity, so a clicked position indexes the same
                                    // list the row was drawn from.
                                    HomeHouseAdapter homeHouseAdapter=new HomeHouseAdapter(CommunityActivity.this,secondHouseEntity,"0");
                                    mCommunityListView.setAdapter(homeHouseAdapter);

                                    mCommunityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            Intent mHouseIntent=new Intent(CommunityActivity.this, HouseDetailsActivity.class);
                                            // The house id and community name of the clicked row
                                            // are passed to the detail screen.
                                            mHouseIntent.putExtra("housing_id",secondHouseEntity.getResult().getResult().get(position).getHousingId());
                                            mHouseIntent.putExtra("mCommunityName",secondHouseEntity.getResult().getResult().get(position).getCommunityName());
                                            startActivity(mHouseIntent);
                                        }
                                    });
                                }else {
                                    // The rent branch mirrors the sale branch, but its detail
                                    // screen gets only the house id.
                                    RentHouseAdapter rentHouseAdapter=new RentHouseAdapter(CommunityActivity.this,rentHouseEntity,"0");
                                    mCommunityListView.setAdapter(rentHouseAdapter);

                                    mCommunityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            Intent mHouseIntent=new Intent(CommunityActivity.this, RentHouseDetailsActivity.class);
                                            mHouseIntent.putExtra("housing_id",rentHouseEntity.getResult().getResult().get(position).getHousingId());
                                            startActivity(mHouseIntent);
                                        }
                                    });
                                }
                                // The price history is requested only after the details are
                                // rendered, so when mXyHandler builds the chart marker,
                                // communityEntity already holds the names it reads.
                                LinkedHashMap<String, String> mLinkedMap1 = new LinkedHashMap<String, String>();
                                mLinkedMap1.put("cityCode","2301");
                                mLinkedMap1.put("communityId",communityId);
                                OkHttpUtils.doGet(OkHttpUtils.attachHttpGetParams("https://www.estate-portal.example/gxdyj/guest/netsec/communityRate",mLinkedMap1), new Callback() {
                                    @Override
                                    public void onFailure(Call call, IOException e) {
                                    }
                                    @Override
                                    public void onResponse(Call call, Response response) throws IOException {
                                        String string = response.body().string();
                                        // The body is passed to mXyHandler because OkHttp calls
                                        // onResponse off the main thread, while the chart may only
                                        // be changed on the main thread.
                                        mXyHandler.obtainMessage(0,string).sendToTarget();
                                    }
                                });

                            }
                        },100);

                    }else {
                        finish();
                    }
                    break;
            }

            // Returning false lets the Handler's own handleMessage run after this callback as
            // well; it is the plain Handler, which does nothing with the message.
            return false;
        }
    });
    /**
     * The two count handlers and the picture and listing handlers only parse and store; nothing is
     * drawn until the polling runnable in the details handler finds all needed fields set.
     */
    private Handler mZsHouseNumberHandler=new Handler(new Handler.Callback(){
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    String mData= (String) msg.obj;
                    Gson gson=new Gson();
                    // For-sale count; read as houseNumberEntity.getResult() and shown with a "套"
                    // suffix.
                    houseNumberEntity=gson.fromJson(mData,HouseNumberEntity.class);
                    break;
            }

            return false;
        }
    });
    private Handler mZzHouseNumberHandler=new Handler(new Handler.Callback(){
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    String mData= (String) msg.obj;
                    Gson gson=new Gson();
                    // For-rent count, kept in a separate field of the same type so that both
                    // counts can be waiting at once.
                    houseNumberEntity1=gson.fromJson(mData,HouseNumberEntity.class);
                    break;
            }

            return false;
        }
    });
    private Handler mXqPicHandler=new Handler(new Handler.Callback(){
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    String mData= (String) msg.obj;
                    Gson gson=new Gson();
                    // Picture list; the render block copies each entry's URL into the banner data.
                    communityPicEntity=gson.fromJson(mData,CommunityPicEntity.class);
                    break;
            }

            return false;
        }
    });
    private Handler mSecondHouseHandler=new Handler(new Handler.Callback(){
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    String mData= (String) msg.obj;
                    Gson gson=new Gson();
                    // Sale listings, filled only when mComTag is "netsec", because only then is
                    // this request sent.
                    secondHouseEntity=gson.fromJson(mData,SecondHouseEntity.class);
                    break;
            }

            return false;
        }
    });
    private Handler mRentHouseHandler=new Handler(new Handler.Callback(){
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    String mData= (String) msg.obj;
                    Gson gson=new Gson();
                    // Rent listings, filled only when mComTag is "rent".
                    rentHouseEntity=gson.fromJson(mData,RentHouseEntity.class);
                    break;
            }

            return false;
        }
    });
    /**
     * Receives the price history sent after rendering and draws it; unlike the first requests, a
     * failure of this one leaves the screen open without a chart.
     */
    private Handler mXyHandler=new Handler(new Handler.Callback(){
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    String mData= (String) msg.obj;
                    // A body must be non-empty and contain both braces before Gson sees it; an
                    // empty body or one that is not JSON shows the "request failed" toast instead.
                    if (!TextUtils.isEmpty(mData) && mData.contains("{") && mData.contains("}")){
                        Gson gson=new Gson();
                        lineChartEntity=gson.fromJson(mData,LineChartEntity.class);
                        if (lineChartEntity.isSuccess()) {
                            if (lineChartEntity.isSuccess()) {
                                initChart();
                                // count is the number of months returned, so every index from 0 to
                                // count-1 exists in the result list; range is the number of passes
                                // the data-set loop makes.
                                setManyDatas(lineChartEntity.getResult().size(), 3,lineChartEntity);
                            }
                        } else {
                            ToastUtils.toast(lineChartEntity.getMessage());
                        }
                    }else {
                        ToastUtils.toast("请求失败");
                    }
                    break;
            }

            return false;
        }
    });
    /**
     * Both branches set LAYOUT_FULLSCREEN, so content is drawn behind the status bar; dark=true
     * also asks for dark status bar icons, while false keeps layout stable. initData calls it with
     * false.
     */
    private static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
    /**
     * Without the details, the counts, the pictures or the listing the screen cannot be drawn
     * whole, so a failed request closes it with a message, as an unsuccessful detail response
     * does.
     */
    private void closeOnFailure() {
        // OkHttp reports failures on a background thread, so the toast and finish are moved to the
        // main thread. With several requests in flight, more than one failure can reach this
        // method.
        runOnUiThread(() -> {
            ToastUtils.toast("请求失败");
            finish();
        });
    }

    /**
     * Sends the analytics event, fixes the back button position, shows the loading dialog, reads
     * the extras and then sends the requests; the dialog comes before the requests so it is up
     * before any response can arrive.
     */
    private void initData() {
        MobclickAgent.onEvent(this,"community_details");
        setAndroidNativeLightStatusBar(this, false);
        // Content lies behind the status bar, so the back button's top margin is the status bar
        // height plus a fixed dimension to keep it below the bar.
        int statusHeight = StatusBarUtils.getStatusBarHeight(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.x31), statusHeight+getResources().getDimensionPixelSize(R.dimen.x21), 0, 0);
        mCommunityBack.setLayoutParams(layoutParams);
        progress();
        // communityId is used in every request and in the count clicks; mComTag decides which
        // listing request is sent below.
        communityId = getIntent().getStringExtra("communityId");
        mComTag=getIntent().getStringExtra("mComTag");
        Log.i("communityId",communityId);
        /**
         *  小区详情
         */
        LinkedHashMap<String, String> mLinkedMap = new LinkedHashMap<String, String>();
        mLinkedMap.put("cityCode","2301");
        mLinkedMap.put("communityId",communityId);

        OkHttpUtils.doGet(OkHttpUtils.attachHttpGetParams("https://www.estate-portal.example/gxdyj/guest/app/netsec/getCommunityInfoFromAPI",mLinkedMap), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                closeOnFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String mSaleCount = response.body().string();
                mXqDetailsHandler.obtainMessage(0, mSaleCount).sendToTarget();
            }
        });
        /**
         * 在售房源
         */
        OkHttpUtils.doGet("https://www.estate-portal.example/gxdyj/guest/app/netsec/getSaleCount?communityId="+communityId, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                mZsHouseNumberHandler.obtainMessage(0,string).sendToTarget();
            }
            @Override
            public void onFailure(Call call, IOException e) {
                closeOnFailure();
            }
        });
        /**
         * 在租房源
         */
        OkHttpUtils.doGet("https://www.estate-portal.example/gxdyj/guest/app/rentinfo/getRentCount?communityId="+communityId, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                mZzHouseNumberHandler.obtainMessage(0,string).sendToTarget();
            }
            @Override
            public void onFailure(Call call, IOException e) {
                closeOnFailure();
            }
        });

        /**
         *  小区图片
         */
        LinkedHashMap<String, String> mPicLinked = new LinkedHashMap<String, String>();
        mPicLinked.put("cityCode","2301");
        mPicLinked.put("addressId",communityId);
        mPicLinked.put("addrTypeCd","5");
        mPicLinked.put("pictureType","10");
        OkHttpUtils.doGet(OkHttpUtils.attachHttpGetParams("https://www.estate-portal.example/gxdyj/guest/app/netsec/getCommunityPictures",mPicLinked), new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                mXqPicHandler.obtainMessage(0,string).sendToTarget();
            }
            @Override
            public void onFailure(Call call, IOException e) {
                closeOnFailure();
            }
        });
        /**
         *  二手房
         */
        if (mComTag.equals("netsec")){
            mCommunityText.setText("同小区在售房源");
            LinkedHashMap<String, String> mSecLinked = new LinkedHashMap<String, String>();
            mSecLinked.put("cityId","2301");
            // Both listing requests send pageSize 4 with the city and community id; the key for
            // the community id differs: community_id for sales, commId for rentals.
            mSecLinked.put("pageSize","4");
            mSecLinked.put("community_id",communityId);
            OkHttpUtils.doGet(OkHttpUtils.attachHttpGetParams("https://www.estate-portal.example/gxdyj/guest/app/netsec/getNetsec",mSecLinked), new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String string = response.body().string();
                    mSecondHouseHandler.obtainMessage(0,string).sendToTarget();
                }
                @Override
                public void onFailure(Call call, IOException e) {
                    closeOnFailure();
                }
            });
        }else {
            if (mComTag.equals("rent")){
                mCommunityText.setText("同小区在租房源");
                LinkedHashMap<String, String> mRentLinked = new LinkedHashMap<String, String>();
                mRentLinked.put("cityId","2301");
                mRentLinked.put("pageSize","4");
                mRentLinked.put("commId",communityId);
                OkHttpUtils.doGet(OkHttpUtils.attachHttpGetParams("https://www.estate-portal.example/gxdyj/guest/app/rentinfo/rentshow",mRentLinked), new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String string = response.body().string();
                        mRentHouseHandler.obtainMessage(0,string).sendToTarget();
                    }
                    @Override
                    public void onFailure(Call call, IOException e) {
                        closeOnFailure();
                    }
                });
            }
        }

    }
    /**
     * Cancelling the dialog finishes the activity, and the polling runnable then stops on its
     * isFinishing check.
     */
    private void progress() {
        loading= new Loading_view(this,R.style.CustomDialog);
        loading.show();
        loading.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
    }
    /**
     * Dragging is on but scaling on both axes is off. X granularity of 1 keeps x labels on whole
     * numbers, matching the integer month indexes setManyDatas uses as x values. The right axis
     * and the legend are hidden.
     */
    private void initChart() {
        mCommunityLineChart.getDescription().setEnabled(false);
        mCommunityLineChart.setTouchEnabled(true);
        mCommunityLineChart.setDragDecelerationFrictionCoef(0.9f);

        mCommunityLineChart.setDragEnabled(true);
        mCommunityLineChart.setScaleXEnabled(false);
        mCommunityLineChart.setScaleYEnabled(false);
        mCommunityLineChart.setDrawGridBackground(false);
        mCommunityLineChart.setHighlightPerDragEnabled(true);
        mCommunityLineChart.setBackgroundColor(Color.WHITE);
        //设置x轴
        xAxis = mCommunityLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(Color.parseColor("#9DA1A7"));
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        //设置左边的y轴
        leftAxis = mCommunityLineChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(false);
        leftAxis.setTextColor(Color.parseColor("#9DA1A7"));
        //不设置右边的Y轴
        YAxis rightAxis = mCommunityLineChart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend l =mCommunityLineChart.getLegend();
        l.setEnabled(false);

    }
    /**
     * Builds the date labels, attaches the formatter and marker, then plots district, city and
     * community prices against x = month index. For example, a result of 6 months gives points at
     * x = 0 through 5, each labelled by dates at the same index. count must not exceed the result
     * size.
     */
    private void setManyDatas(int count, int range,LineChartEntity lineChartEntity) {
        ArrayList<String>dates=new ArrayList<>();
        for (int i=0;i<count;i++){
            dates.add(lineChartEntity.getResult().get(i).getMonthDate());
        }

        //在x轴上添加日期
        MyXFormatter formatter=new MyXFormatter(dates);
        xAxis.setValueFormatter(formatter);

        //自定义的markerview
        LineMarkView mv=new LineMarkView(this,R.layout.maekertextview,mCommunityLineChart,dates,communityEntity.getResult().getResult().getCommunityName(),communityEntity.getResult().getResult().getDistrictName(),communityEntity.getResult().getResult().getCityName());
        mv.setChartView(mCommunityLineChart);
        mCommunityLineChart.setMarker(mv);
        ArrayList<ILineDataSet> sets = new ArrayList<>();
        // Colours and names must exist before the loop, which reads colours at indexes 0 to 2 and
        // nameList at index i, so range may not exceed the number of names built.
        initChartColors();
        initChartNames(range);
        for (int i = 0; i < range; i++) {
            ArrayList<Entry> yVals1 = new ArrayList<>();
            ArrayList<Entry> yVals2 = new ArrayList<>();
            ArrayList<Entry> yVals3 = new ArrayList<>();

            for (int j = 0; j < count; j++) {
                float mult = (float) (Math.random() * 1000);
                // District price is read as a float; city and community prices are ints that Entry
                // takes as floats.
                float X1 = lineChartEntity.getResult().get(j).getDistrictPrice();//片区均价
                int cityPrice=lineChartEntity.getResult().get(j).getCityPrice();
                int price=lineChartEntity.getResult().get(j).getPrice();
                int x = j;
                yVals1.add(new Entry(x, X1));
                Log.i("asdasdasdas",mult+"");
                Log.i("asdasdasdas",X1+"");
                yVals2.add(new Entry(x, cityPrice));
                yVals3.add(new Entry(x, price));
            }
            LineDataSet set1 = new LineDataSet(yVals1,(String)nameList.get(i));
            LineDataSet set2 = new LineDataSet(yVals2,(String)nameList.get(i));
            LineDataSet set3 = new LineDataSet(yVals3,(String)nameList.get(i));

            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setValueTextColor(ColorTemplate.getHoloBlue());
            set1.setDrawCircles(true);
            set1.setDrawValues(true);
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setHighlightEnabled(true);
            // Each set's line colour is taken from colours at the same index as its circle colour,
            // so line and dots match.
            set1.setColor((Integer) colours.get(0));
            set1.setCircleColor(Color.parseColor("#deb200"));
            set1.setLineWidth(1f);
            set1.setCircleRadius(2.5f);
            set1.setDrawCircleHole(false);
            set1.setValueTextSize(9f);
            set1.setDrawFilled(false);
            set1.setFillAlpha(65);
            set1.setFillColor(ColorTemplate.getHoloBlue());
            set1.setFormLineWidth(1f);
            set1.setFormSize(15.f);

            set2.setAxisDependency(YAxis.AxisDependency.LEFT);
            set2.setValueTextColor(ColorTemplate.getHoloBlue());
            set2.setDrawCircles(true);
            set2.setDrawValues(true);
            set2.setHighLightColor(Color.rgb(244, 117, 117));
            set2.setHighlightEnabled(true);
            set2.setColor((Integer) colours.get(1));
            set2.setCircleColor(Color.parseColor("#ff1abc"));
            set2.setLineWidth(1f);
            set2.setCircleRadius(2.5f);
            set2.setDrawCircleHole(false);
            set2.setValueTextSize(9f);
            set2.setDrawFilled(false);
            set2.setFillAlpha(65);
            set2.setFillColor(ColorTemplate.getHoloBlue());
            set2.setFormLineWidth(1f);
            set2.setFormSize(15.f);

            set3.setAxisDependency(YAxis.AxisDependency.LEFT);
            set3.setValueTextColor(ColorTemplate.getHoloBlue());
            set3.setDrawCircles(true);
            set3.setDrawValues(true);
            set3.setHighLightColor(Color.rgb(244, 117, 117));
            set3.setHighlightEnabled(true);
            set3.setColor((Integer) colours.get(2));
            set3.setCircleColor(Color.parseColor("#0069cb"));
            set3.setLineWidth(1f);
            set3.setCircleRadius(2.5f);
            set3.setDrawCircleHole(false);
            set3.setValueTextSize(9f);
            set3.setDrawFilled(false);
            set3.setFillAlpha(65);
            set3.setFillColor(ColorTemplate.getHoloBlue());
            set3.setFormLineWidth(1f);
            set3.setFormSize(15.f);

            sets.add(set1);
            sets.add(set2);
            sets.add(set3);
        }
        // All sets go into one LineData on the left axis; invalidate makes the chart redraw with
        // the new data.
        LineData lineData=new LineData(sets);
        mCommunityLineChart.setData(lineData);
        mCommunityLineChart.invalidate();
    }

    /**
     * Builds labels "线条1" to "线条N"; the legend is turned off in initChart, so they are only the
     * data sets' labels.
     */
    private void initChartNames(int count) {
        nameList=new ArrayList();
        for (int i=0;i<count;i++){
            String name="线条"+(i+1);
            nameList.add(name);
        }
    }

    private void initChartColors() {
        colours=new ArrayList();
        colours.add(Color.parseColor("#deb200"));
        colours.add(Color.parseColor("#ff1abc"));
        colours.add(Color.parseColor("#0069cb"));
    }
    /**
     * Sets up the shared header: white background, title text, and a back area that finishes the
     * activity like mCommunityBack does.
     */
    private void initView() {
        RelativeLayout include = findViewById(R.id.mInClude);
        include.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView title = include.findViewById(R.id.mIncludeTitle);
        RelativeLayout mIncludeBack= include.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setText("小区详情");
    }


    /**
     * Both count views open HouseActivity with the community id and name; they differ only in the
     * "house" extra, "0" for the sale count and "2" for the rent count.
     */
    @OnClick({R.id.mCommunityBack, R.id.mCommunityZaishou, R.id.mCommunityZaizu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mCommunityBack:
                finish();
                break;
            case R.id.mCommunityZaishou:
                Intent mZs=new Intent(CommunityActivity.this,HouseActivity.class);
                mZs.putExtra("house","0");
                mZs.putExtra("params","");
                mZs.putExtra("community_id",communityId);
                mZs.putExtra("CommunityName",communityEntity.getResult().getResult().getCommunityName());
                startActivity(mZs);
                break;
            case R.id.mCommunityZaizu:
                Intent mZz=new Intent(CommunityActivity.this,HouseActivity.class);
                mZz.putExtra("house","2");
                mZz.putExtra("params","");
                mZz.putExtra("community_id",communityId);
                mZz.putExtra("CommunityName",communityEntity.getResult().getResult().getCommunityName());
                startActivity(mZz);
                break;
        }
    }

}
