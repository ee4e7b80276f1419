/*
 * Shows one new-housing project, identified by the "projectId" intent extra, as a details screen.
 * onCreate binds the views, then initData reads the stored user fields and the intent extras,
 * opens a loading dialog and starts four asynchronous GET requests for details, pictures, news and
 * floor plans. Each OkHttp callback passes the raw response body to its own Handler, which parses
 * it with Gson on the main thread and fills its part of the screen. The details handler also
 * places a map marker, records a view with the server and shows or hides the coupon section.
 * newHouseDetailsEntity and newHouseImageEntity are set by the handlers and read later by onClick
 * and the coupon popup. The map view's lifecycle is forwarded from onResume, onPause and
 * onDestroy.
 */
package com.velrelor.househrb.home.actity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.stx.xhb.xbanner.XBanner;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.adapter.ReceiveCardBagAdapter;
import com.velrelor.househrb.home.entity.NewHouseDetailsCouEntity;
import com.velrelor.househrb.home.entity.NewHouseHxAdapter;
import com.velrelor.househrb.home.entity.NewHouseHxEntity;
import com.velrelor.househrb.home.entity.NewHouseImageEntity;
import com.velrelor.househrb.home.entity.NewHouseNewsEntity;
import com.velrelor.househrb.mine.activity.LoginYzmActivity;
import com.velrelor.househrb.ui.CardBagPop;
import com.velrelor.househrb.ui.Loading_view;
import com.velrelor.househrb.utils.ClickUtils;
import com.velrelor.househrb.utils.OkHttpUtils;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.StatusBarUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The activity is its own click listener, so every view registered with setOnClickListener(this)
 * is routed through the switch on view id in onClick.
 */
public class NewHouseDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These text views are found in initView and written only by the details and news handlers,
     * apart from mNewHouseDetailsMore, which opens the "more" screen.
     */
    private TextView mNewHouseDetailsTitle, mNewHouseDetailsPrice, mNewHouseDetailsKpTime, mNewHouseDetailsJfTime,
            mNewHouseDetailsLeiBie, mNewHouseDetailsLeiXing, mNewHouseDetailsJieGou, mNewHouseDetailsType, mNewHouseDetailsAddress, mNewHouseDetailsFloorType, mNewHouseDetailsTime, mNewHouseDetailsMore, mNewHouseDetailsDtText;
    private TextView mRentDetailsDescription;
    private XBanner mNewHouseDetailsXBanner;
    private RecyclerView mNewHouseDetailsRecycler;
    /**
     * True when the preference key "mUID" exists. It decides whether userId is added to the
     * details URL and whether the coupon button shows the popup or opens the login screen.
     */
    private boolean mUID;
    /**
     * mUserId and mToken come from preferences and fall back to this.toString() when the key is
     * absent. mMax, mMin and getRoom are intent extras that are shown as received.
     */
    private String mUserId, mMax, mMin, getRoom, mToken;
    /**
     * The image handler appends one comma-joined string of picture paths here and reads back only
     * element 0.
     */
    ArrayList<String> imgesUrl = new ArrayList<>();
    /**
     * Relative picture paths for the banner, in display order. The banner position passed to
     * loadBanner indexes this list.
     */
    ArrayList<String> mImageUrl = new ArrayList<>();
    /**
     * Null until the details response has been parsed. onClick and showPopFormBottom2 read it.
     */
    private NewHouseDetailsCouEntity newHouseDetailsEntity;
    private NewHouseImageEntity newHouseImageEntity;
    /**
     * Created and shown by progress() before the requests start, and dismissed by the delayed
     * rendering in the details handler.
     */
    private Loading_view loading;
    private ImageView mNewHouseDetailsXkImage;
    private RelativeLayout mNewHouseDetailsMapView;
    /**
     * Set to null in onDestroy, so the details handler skips the map work for a response that
     * arrives after that.
     */
    private TextureMapView bMapView = null;
    private TextView mNewHouseDetailsMoreXk, receiveCardBag;
    /**
     * Filled by ButterKnife.bind in onCreate rather than by initView. The details handler sets its
     * visibility from the coupon list.
     */
    @BindView(R.id.mNewHouseDetailsCardBagRelatity)
    RelativeLayout mNewHouseDetailsCardBagRelatity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map SDK is initialized before setContentView because the layout contains a
        // TextureMapView, which must not be inflated before the SDK is set up.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_new_house_details);
        // Binding must follow setContentView so that the @BindView field can be found in the
        // inflated layout.
        ButterKnife.bind(this);

        // initView has to run before initData, because initData attaches listeners to views that
        // initView looks up.
        initView();

        initData();
    }

    private void initData() {
        // This stores key presence only. The stored value itself is not read as the flag.
        mUID = (boolean) SPUtils.contains(this, "mUID");
        mUserId = (String) SPUtils.get(this, "mUID", this.toString());
        mToken = (String) SPUtils.get(this, "mToken", this.toString());

        // The dialog opens before the requests are sent and stays up until the details response
        // has been rendered.
        progress();
        String projectId = getIntent().getStringExtra("projectId");
        mMax = getIntent().getStringExtra("max");
        mMin = getIntent().getStringExtra("min");
        getRoom = getIntent().getStringExtra("getRoom");
        // With the flag set, the user id is added. For example, projectId "12" and mUserId "u7"
        // give "...houseShowDetail?projectId=12&userId=u7"; without the flag the URL ends at
        // projectId=12.
        String hUrl = mUID ? "https://www.estate-listings.example/gxdyj/guest/app/tdhouseinfo/houseShowDetail?projectId=" + projectId + "&userId=" + mUserId : "https://www.estate-listings.example/gxdyj/guest/app/tdhouseinfo/houseShowDetail?projectId=" + projectId;
        String iUrl = "https://www.estate-listings.example/gxdyj/guest/app/tdhouseinfo/selectHousePic?projectId=" + projectId;
        String nUrl = "https://www.estate-listings.example/gxdyj/guest/app/tdhouseinfo/selectHouseNews?projectId=" + projectId;
        String hxUrl = "https://www.estate-listings.example/gxdyj/guest/app/tdhouseinfo/selectMainHouse?projectId=" + projectId;
        // The four requests are sent concurrently, so their responses can arrive in any order.
        // Each handler depends only on its own response.
        OkHttpUtils.doGet(hUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // onResponse runs on an OkHttp worker thread. The body is read there and sent as
                // msg.obj with what 0, so the views are only touched on the Handler's thread.
                String string = response.body().string();
                Log.i("asdasdasdas", string);
                mNewHouseDetailsHandler.obtainMessage(0, string).sendToTarget();
            }
        });
        OkHttpUtils.doGet(iUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                mNewHouseImageHandler.obtainMessage(0, string).sendToTarget();
            }
        });
        OkHttpUtils.doGet(nUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                mNewHouseNewsHandler.obtainMessage(0, string).sendToTarget();
            }
        });
        OkHttpUtils.doGet(hxUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                mNewHouseHuXingHandler.obtainMessage(0, string).sendToTarget();
            }
        });
        mNewHouseDetailsMore.setOnClickListener(this);
        mNewHouseDetailsMapView.setOnClickListener(this);
        mNewHouseDetailsMoreXk.setOnClickListener(this);
        mRentDetailsDescription.setOnClickListener(this);
    }

    /**
     * Created during construction on the main thread, so this Handler and the three below use the
     * main looper.
     */
    private Handler mNewHouseDetailsHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 0) {
                String string = (String) msg.obj;
                Gson gson = new Gson();
                newHouseDetailsEntity = gson.fromJson(string, NewHouseDetailsCouEntity.class);
                // The rendering runs 100 ms later on the main thread. The loading dialog is
                // dismissed inside it, so it stays up until the fields are filled.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loading.dismiss();
                        mNewHouseDetailsTitle.setText(newHouseDetailsEntity.getResult().getProjectName());
                        // Uses the first price model, so the result needs at least one entry. The
                        // average price and the unit text are concatenated: 12000 with unit U
                        // shows "12000U".
                        mNewHouseDetailsPrice.setText(newHouseDetailsEntity.getResult().getHousepriceInfoModels().get(0).getAveragePrice() + newHouseDetailsEntity.getResult().getHousepriceInfoModels().get(0).getUnit());
                        mNewHouseDetailsKpTime.setText(newHouseDetailsEntity.getResult().getOpeningTime());
                        mNewHouseDetailsJfTime.setText(newHouseDetailsEntity.getResult().getCompleteDistance());
                        mNewHouseDetailsAddress.setText(newHouseDetailsEntity.getResult().getProjectAddress());
                        // Codes "1" to "5" each select one building-form label. Any other code
                        // shows "---".
                        if (newHouseDetailsEntity.getResult().getBuildingForm().equals("1")) {
                            mNewHouseDetailsLeiBie.setText("超高层");
                        } else if (newHouseDetailsEntity.getResult().getBuildingForm().equals("2")) {
                            mNewHouseDetailsLeiBie.setText("高层");
                        } else if (newHouseDetailsEntity.getResult().getBuildingForm().equals("3")) {
                            mNewHouseDetailsLeiBie.setText("中高层");
                        } else if (newHouseDetailsEntity.getResult().getBuildingForm().equals("4")) {
                            mNewHouseDetailsLeiBie.setText("多层");
                        } else if (newHouseDetailsEntity.getResult().getBuildingForm().equals("5")) {
                            mNewHouseDetailsLeiBie.setText("低层");
                        } else {
                            mNewHouseDetailsLeiBie.setText("---");
                        }
                        // Codes "1" to "4" select a structure label. Any other code shows the
                        // fallback label.
                        if (newHouseDetailsEntity.getResult().getBuildingType().equals("1")) {
                            mNewHouseDetailsJieGou.setText("板楼");
                        } else if (newHouseDetailsEntity.getResult().getBuildingType().equals("2")) {
                            mNewHouseDetailsJieGou.setText("塔楼");
                        } else if (newHouseDetailsEntity.getResult().getBuildingType().equals("3")) {
                            mNewHouseDetailsJieGou.setText("洋房");
                        } else if (newHouseDetailsEntity.getResult().getBuildingType().equals("4")) {
                            mNewHouseDetailsJieGou.setText("别墅");
                        } else {
                            mNewHouseDetailsJieGou.setText("暂无");
                        }
                        // There is no else branch, so for a code outside "1" to "4" the view keeps
                        // whatever text the layout gave it.
                        if (newHouseDetailsEntity.getResult().getHousepriceInfoModels().get(0).getHouseType().equals("1")) {
                            mNewHouseDetailsLeiXing.setText("普通住宅");
                        } else if (newHouseDetailsEntity.getResult().getHousepriceInfoModels().get(0).getHouseType().equals("2")) {
                            mNewHouseDetailsLeiXing.setText("别墅");
                        } else if (newHouseDetailsEntity.getResult().getHousepriceInfoModels().get(0).getHouseType().equals("3")) {
                            mNewHouseDetailsLeiXing.setText("商铺");
                        } else if (newHouseDetailsEntity.getResult().getHousepriceInfoModels().get(0).getHouseType().equals("4")) {
                            mNewHouseDetailsLeiXing.setText("车库/车位");
                        }
                        // Likewise, a sales status outside "1" to "3" leaves the view's text
                        // unchanged.
                        if (newHouseDetailsEntity.getResult().getSalesStatus().equals("1")) {
                            mNewHouseDetailsType.setText("未开盘");
                        } else if (newHouseDetailsEntity.getResult().getSalesStatus().equals("2")) {
                            mNewHouseDetailsType.setText("在售");
                        } else if (newHouseDetailsEntity.getResult().getSalesStatus().equals("3")) {
                            mNewHouseDetailsType.setText("售罄");
                        }
                        // Both lines use the intent extras, not the response. For example, getRoom
                        // "3" gives "3居", and mMin "80" with mMax "120" gives "80m²-120m²".
                        mNewHouseDetailsFloorType.setText(getRoom + "居");
                        mNewHouseDetailsTime.setText(mMin + "m²-" + mMax + "m²");
                        //百度地图
                        LatLng point = new LatLng(newHouseDetailsEntity.getResult().getLat(), newHouseDetailsEntity.getResult().getLng());
                        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.maplogo);
                        OverlayOptions option = new MarkerOptions().position(point).icon(bitmap);
                        // Centres the camera on the project point at zoom level 18.
                        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
                                new MapStatus.Builder().target(point).zoom(18).build());
                        // The marker, camera move and info window are applied only while the map
                        // view still exists.
                        if (bMapView != null) {
                            BaiduMap bMap = bMapView.getMap();
                            bMap.addOverlay(option);
                            bMap.setMapStatus(mapStatusUpdate);

                            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_check);
                            View popV = getLayoutInflater().inflate(R.layout.infowin, null);
                            TextView locationText = popV.findViewById(R.id.mInfowinText);
                            locationText.setText(newHouseDetailsEntity.getResult().getProjectName());
                            // The info window shows the project name at the project point, offset
                            // by -50 on the y axis from that point.
                            InfoWindow infoWindow = new InfoWindow(popV, point, -50);
                            bMap.showInfoWindow(infoWindow);
                        }
                        //添加浏览
                        LinkedHashMap<String, String> pram = new LinkedHashMap<>();
                        pram.put("userId", mUserId);
                        pram.put("housingId", newHouseDetailsEntity.getResult().getProjectId());
                        pram.put("housingType", "3");
                        String url = OkHttpUtils.attachHttpGetParams("https://www.estate-listings.example/gxdyj/personal/app/tfdailclick/saveClick", pram);
                        OkHttpClient ok = new OkHttpClient();
                        // The stored token goes in the X-Access-Token header, and the query
                        // carries the rest.
                        Request request = new Request.Builder().get().addHeader("X-Access-Token", mToken).url(url).build();
                        Call call = ok.newCall(request);
                        // The response is only logged when successful. The screen does not depend
                        // on it.
                        call.enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {

                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                if (response.isSuccessful()) {
                                    String string = response.body().string();
                                    Log.i("添加浏览记录", string);
                                }
                            }
                        });
                        Log.i("SAasdasdsadasd", string);
                        // The coupon section is visible only when the project's coupon list has at
                        // least one entry.
                        if (newHouseDetailsEntity.getResult().getTdHouseMeetingUserCoupon().isEmpty()) {
                            mNewHouseDetailsCardBagRelatity.setVisibility(View.GONE);
                        } else {
                            mNewHouseDetailsCardBagRelatity.setVisibility(View.VISIBLE);
                        }
                    }
                }, 100);
            }
            return false;
        }
    });
    private Handler mNewHouseImageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 0) {
                String string = (String) msg.obj;
                Gson gson = new Gson();
                newHouseImageEntity = gson.fromJson(string, NewHouseImageEntity.class);
                // The paths of the first four pictures, or of as many as there are, are joined
                // with commas and split back, so mImageUrl receives them in that order.
                StringBuilder joined = new StringBuilder();
                for (int i = 0; i < Math.min(4, newHouseImageEntity.getResult().size()); i++) {
                    joined.append(i == 0 ? "" : ",").append(newHouseImageEntity.getResult().get(i).getFilePath());
                }
                imgesUrl.add(joined.toString());
                // With no pictures, the joined string is empty and split returns one empty
                // element, so the banner gets a single entry.
                String imgUrl = imgesUrl.get(0);
                String[] split = imgUrl.split(",");
                for (int i = 0; i < split.length; i++) {
                    mImageUrl.add(split[i]);
                }
                // The banner gets one page per path. For example, a project with six pictures
                // yields four pages.
                mNewHouseDetailsXBanner.setBannerData(mImageUrl);
                mNewHouseDetailsXBanner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        // Paths are relative, so each one is prefixed with the site host before
                        // Glide loads it into the page's view.
                        Glide.with(NewHouseDetailsActivity.this).load("https://www.estate-listings.example" + mImageUrl.get(position)).into((ImageView) view);
                    }
                });

                // Glide refuses to start a load for a destroyed activity, so this load runs only
                // while the activity is alive, and only for a project with a third picture.
                if (!isDestroy(NewHouseDetailsActivity.this) && newHouseImageEntity.getResult().size() > 2) {
                    Glide.with(NewHouseDetailsActivity.this)
                            .load("https://www.estate-listings.example" + newHouseImageEntity.getResult().get(2).getFilePath())
                            .into(mNewHouseDetailsXkImage);
                }
            }
            return false;
        }
    });
    /**
     * Fills the horizontal floor-plan list and opens the full-screen viewer when an item is
     * tapped.
     */
    private Handler mNewHouseHuXingHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 0) {
                String string = (String) msg.obj;
                Gson gson = new Gson();
                NewHouseHxEntity huXingEntity = gson.fromJson(string, NewHouseHxEntity.class);
                //设置LayoutManager为LinearLayoutManager
                LinearLayoutManager manager = new LinearLayoutManager(NewHouseDetailsActivity.this);
                //设置布局管理器
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                // The layout manager is set before the adapter, so the list lays out horizontally
                // from the first bind.
                mNewHouseDetailsRecycler.setLayoutManager(manager);
                NewHouseHxAdapter adapter = new NewHouseHxAdapter(huXingEntity, NewHouseDetailsActivity.this);
                mNewHouseDetailsRecycler.setAdapter(adapter);
                // This local list hides the imgesUrl field. It holds full URLs in the same order
                // as the adapter's items, so a clicked position selects the matching picture.
                ArrayList<String> imgesUrl = new ArrayList<>();
                for (int i = 0; i < huXingEntity.getResult().size(); i++) {
                    imgesUrl.add("https://www.estate-listings.example" + huXingEntity.getResult().get(i).getHouselayouPicture());
                }
                adapter.setOnItemClickLitener(new NewHouseHxAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(NewHouseDetailsActivity.this, BigImageActivity.class);
                        // BigImageActivity receives the whole list plus the tapped index under
                        // "mBigImageList" and "mPosition".
                        intent.putStringArrayListExtra("mBigImageList", imgesUrl);
                        intent.putExtra("mPosition", position);
                        startActivity(intent);
                    }
                });
            }
            return false;
        }
    });
    private Handler mNewHouseNewsHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 0) {
                String string = (String) msg.obj;
                Gson gson = new Gson();
                NewHouseNewsEntity newHouseNewsEntity = gson.fromJson(string, NewHouseNewsEntity.class);
                // Both branches give the same text. For example, three news items show "最新动态(3)".
                if (newHouseNewsEntity.getResult().isEmpty()) {
                    mNewHouseDetailsDtText.setText("最新动态(0)");
                } else {
                    mNewHouseDetailsDtText.setText("最新动态(" + newHouseNewsEntity.getResult().size() + ")");
                }
            }
            return false;
        }
    });

    /**
     * Looks up the views, wires the coupon button and the header, and sets the status bar colour.
     * The other click listeners are attached in initData.
     */
    private void initView() {
        mNewHouseDetailsTitle = findViewById(R.id.mNewHouseDetailsTitle);
        mNewHouseDetailsPrice = findViewById(R.id.mNewHouseDetailsPrice);
        mNewHouseDetailsKpTime = findViewById(R.id.mNewHouseDetailsKpTime);
        mNewHouseDetailsJfTime = findViewById(R.id.mNewHouseDetailsJfTime);
        mNewHouseDetailsLeiBie = findViewById(R.id.mNewHouseDetailsLeiBie);
        mNewHouseDetailsLeiXing = findViewById(R.id.mNewHouseDetailsLeiXing);
        mNewHouseDetailsJieGou = findViewById(R.id.mNewHouseDetailsJieGou);
        mNewHouseDetailsType = findViewById(R.id.mNewHouseDetailsType);
        mNewHouseDetailsAddress = findViewById(R.id.mNewHouseDetailsAddress);
        mNewHouseDetailsXBanner = findViewById(R.id.mNewHouseDetailsXBanner);
        mNewHouseDetailsFloorType = findViewById(R.id.mNewHouseDetailsFloorType);
        mNewHouseDetailsTime = findViewById(R.id.mNewHouseDetailsTime);
        mNewHouseDetailsMore = findViewById(R.id.mNewHouseDetailsMore);
        mNewHouseDetailsRecycler = findViewById(R.id.mNewHouseDetailsRecycler);
        mNewHouseDetailsDtText = findViewById(R.id.mNewHouseDetailsDtText);
        mNewHouseDetailsMapView = findViewById(R.id.mNewHouseDetailsMapView);
        mNewHouseDetailsXkImage = findViewById(R.id.mNewHouseDetailsXkImage);
        mNewHouseDetailsMoreXk = findViewById(R.id.mNewHouseDetailsMoreXk);
        // Only this listener is set in initView. The More, map, MoreXk and description listeners
        // are set at the end of initData.
        receiveCardBag = findViewById(R.id.ReceiveCardBag);
        receiveCardBag.setOnClickListener(this);
        bMapView = findViewById(R.id.bmapview);
        mRentDetailsDescription = findViewById(R.id.mRentDetailsDescription);
        //标题部分
        RelativeLayout mInClude = findViewById(R.id.mInClude);
        // The included header gets a white background, its title text, and a back area that
        // finishes the activity.
        mInClude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mIncludeTitle = mInClude.findViewById(R.id.mIncludeTitle);
        mIncludeTitle.setText("新房详情");
        RelativeLayout mIncludeBack = mInClude.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();
    }

    /**
     * newHouseDetailsEntity stays null until the details response is parsed. The More, map and
     * MoreXk cases read it, and MoreXk also needs newHouseImageEntity; it passes the third
     * picture when there is one.
     */
    @Override
    public void onClick(View v) {
        // The More, map and MoreXk cases dereference the parsed entities. The description and
        // coupon cases do not read them.
        switch (v.getId()) {
            case R.id.mNewHouseDetailsMore:
                Intent intent = new Intent(NewHouseDetailsActivity.this, NewHouseMoreActivity.class);
                intent.putExtra("housename", newHouseDetailsEntity.getResult().getProjectName());
                intent.putExtra("housetedian", newHouseDetailsEntity.getResult().getFeatures_dictText());
                // Numeric fields are turned into strings by concatenating with "", so the next
                // screen receives every value as a string extra.
                intent.putExtra("houseprice", newHouseDetailsEntity.getResult().getHousepriceInfoModels().get(0).getAveragePrice() + "");
                intent.putExtra("housetype", newHouseDetailsEntity.getResult().getHousepriceInfoModels().get(0).getHouseType());
                intent.putExtra("houseaddressone", newHouseDetailsEntity.getResult().getSalesAddress());
                intent.putExtra("houseaddresstwo", newHouseDetailsEntity.getResult().getProjectAddress());
                intent.putExtra("houseroom", getRoom);
                intent.putExtra("housekaipan", newHouseDetailsEntity.getResult().getOpeningTime());
                intent.putExtra("housejiaofang", newHouseDetailsEntity.getResult().getCompleteDistance());
                intent.putExtra("houseform", newHouseDetailsEntity.getResult().getBuildingForm());
                intent.putExtra("housenum", newHouseDetailsEntity.getResult().getTotalHouseNum() + "");
                intent.putExtra("houseploa", newHouseDetailsEntity.getResult().getPlotRatio() + "");
                intent.putExtra("housegreen", newHouseDetailsEntity.getResult().getGreenRatio() + "");
                intent.putExtra("housefees", newHouseDetailsEntity.getResult().getPropertyFees() + "");
                intent.putExtra("houseproname", newHouseDetailsEntity.getResult().getPropertyName());
                startActivity(intent);
                break;
            case R.id.mNewHouseDetailsMapView:
                Intent intentMap = new Intent(this, BdMapActivity.class);
                // Coordinates are passed as strings built from the numeric lat and lng.
                intentMap.putExtra("lat", newHouseDetailsEntity.getResult().getLat() + "");
                intentMap.putExtra("lng", newHouseDetailsEntity.getResult().getLng() + "");
                startActivity(intentMap);
                break;
            case R.id.mNewHouseDetailsMoreXk:
                Intent intent1 = new Intent(this, WebActivity.class);
                intent1.putExtra("getProjectId", newHouseDetailsEntity.getResult().getProjectId());
                intent1.putExtra("getZjProjectId", newHouseDetailsEntity.getResult().getZjProjectId());
                intent1.putExtra("getFilePath", newHouseImageEntity.getResult().size() > 2 ? newHouseImageEntity.getResult().get(2).getFilePath() : null);
                startActivity(intent1);
                break;
            case R.id.mRentDetailsDescription:
                Intent intent2 = new Intent(this, NewHouseDongTaiActivity.class);
                startActivity(intent2);
                break;
            case R.id.ReceiveCardBag:
                // Without the flag, the login screen opens instead. onResume re-reads the flag, so
                // returning from login enables the popup.
                if (mUID) {
                    //优惠券点击事件
                    boolean b = ClickUtils.getInstance().isFastClick();
                    if (!b) {
                        //防止快速重复点击
                        showPopFormBottom2();
                    }
                } else {
                    Intent intentLogin = new Intent(this, LoginYzmActivity.class);
                    startActivity(intentLogin);
                }
                break;
        }
    }

    /**
     * Besides resuming the map, this re-reads the stored user fields each time the activity
     * returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        bMapView.onResume();
        // Refreshes the login flag, user id and token when returning from another screen, for
        // example the login screen.
        mUID = (boolean) SPUtils.contains(this, "mUID");
        mUserId = (String) SPUtils.get(this, "mUID", this.toString());
        mToken = (String) SPUtils.get(this, "mToken", this.toString());
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        bMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        bMapView.onDestroy();
        // The map view is cleared before super.onDestroy, so a details response handled later
        // skips the map block.
        bMapView = null;
        super.onDestroy();
    }

    /**
     * Shows the loading dialog. Cancelling it, for example with the back key, finishes the
     * activity instead of leaving a half-filled screen.
     */
    private void progress() {
        // 这是使用了Dialog实现的
        loading = new Loading_view(this, R.style.CustomDialog);
        loading.show();
        loading.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
    }

    /**
     * A null activity counts as destroyed. isDestroyed only exists from API 17, so on older
     * releases only isFinishing is checked.
     */
    public static boolean isDestroy(Activity activity) {
        if (activity == null) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return true;
            }
        } else {
            if (activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the coupon popup at the bottom centre of the root layout and dims the window to alpha
     * 0.7. The dismiss listener sets it back to 1, whether the popup is closed by its button or
     * otherwise.
     */
    private void showPopFormBottom2() {
        //创建PopupWindow对象
        final CardBagPop popupWindow = new CardBagPop(this);
        //设置显示位置，底部居中
        popupWindow.showAtLocation(findViewById(R.id.mHouseDetailsRele), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        // 添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // The popup's content view holds the close button and the coupon list, which are looked up
        // there rather than in the activity layout.
        View inflate = popupWindow.getContentView();
        final Button mLCardBagBtn = inflate.findViewById(R.id.mLCardBagBtn);
        final ListView mLCardBagLv = inflate.findViewById(R.id.mLCardBagLv);
        mLCardBagBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The coupon list comes from the parsed details, so this popup depends on the details
        // response having been handled. The adapter receives the raw List and the current user id.
        List tdHouseMeetingUserCoupon = newHouseDetailsEntity.getResult().getTdHouseMeetingUserCoupon();
        Log.i("sadasdasdas", tdHouseMeetingUserCoupon.size() + "");
        ReceiveCardBagAdapter adapter = new ReceiveCardBagAdapter(this, tdHouseMeetingUserCoupon, mUserId);
        mLCardBagLv.setAdapter(adapter);
    }
}
