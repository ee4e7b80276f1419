/*
 * Shows one property listing with its pictures, price facts, a map of nearby places, similar
 * listings and a bottom bar for calling, chatting and following. onCreate reads housing_id,
 * mCommunityName and mCommunityId from the intent, binds the views and places the back button.
 * Each onResume then re-reads login state from SPUtils, shows a loading dialog and fetches the
 * details. Network callbacks hand their bodies to Handler fields on the main thread.
 * mSecondHouseDetailsHandler stores secondHouseDetailsEntity, which most click cases, the popup,
 * the follow requests and the map code later read, so those paths assume the details have loaded.
 * mMapDingDian draws the house marker, runs a nearby search for mKey and fills the facility list,
 * which can plan a walking route to a tapped place.
 */
package com.velrelor.househrb.home.actity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.stx.xhb.xbanner.XBanner;
import com.velrelor.househrb.R;
import com.velrelor.househrb.adapter.HomeHouseAdapter;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.entity.SecondHouseEntity;
import com.velrelor.househrb.home.adapter.HouseDetailsMapAdapter;
import com.velrelor.househrb.mine.entity.CollectEntity;
import com.velrelor.househrb.home.entity.SecondHouseDetailsEntity;
import com.velrelor.househrb.home.entity.SecondXyEntity;
import com.velrelor.househrb.message.ChatActivity;
import com.velrelor.househrb.mine.activity.LoginYzmActivity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.ui.ChosePop;
import com.velrelor.househrb.ui.Loading_view;
import com.velrelor.househrb.ui.NoScrollListView;
import com.velrelor.househrb.utils.DoubleFormat;
import com.velrelor.househrb.utils.MyOverLay;
import com.velrelor.househrb.utils.OkHttpUtils;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;
import com.velrelor.househrb.utils.WalkingRouteOverlay;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Acts as the single View.OnClickListener for every clickable view registered in initView,
 * initData and getXy, so each new button needs a matching case in onClick.
 */
public class HouseDetailsActivity extends BaseActivity implements View.OnClickListener{

    /**
     * The mBdMap*Text fields are the seven category icons that onClick swaps between normal and
     * "select" mipmaps; mBottomIncludeImage is the follow icon in the bottom bar.
     */
    private ImageView mHouseDetailsBack,mHouseDetailsTsImage,mBdMapGjText,mBdMapDtText,mBdMapjyText,mBdMapYyText,mBdMapYhText,mBdMapGwText,mBdMapXxText,mBottomIncludeImage;
    private XBanner mHouseDetailsXBanner;
    /**
     * The mBdMap*Image fields are the category labels recoloured by onClick, and
     * mBottomIncludeText is the follow label that is kept in step with isClick.
     */
    private TextView mHouseDetailsTitle,mHouseDetailsDescription,mHouseDetailszPrice,mHouseDetailsPrice,mHouseDetailsRoom,mHouseDetailsBuiltArea,mHouseDetailsAspect,mHouseDetailsTotalFloor,mHouseDetailsBuiltYear,mHouseDetailsLx,mHouseDetailsZx,mHouseDetailsAddress,mHouseDetailsType,mHouseDetailsLoca,mBdMapDtImage,mBdMapGjImage,mBdMapjyImage,mBdMapYyImage,mBdMapYhImage,mBdMapGwImage,mBdMapXxImage,mBottomIncludeText;
    /**
     * Seven mBdMap* tabs pick the nearby-search category, mHouseDetailsLin opens the community
     * page and mBottomIncludegz toggles follow state.
     */
    private LinearLayout mHouseDetailsLin,mBdMapGj,mBdMapDt,mBdMapJy,mBdMapYy,mBdMapYh,mBdMapGw,mBdMapXx,mBottomIncludefx,mBottomIncludegz;
    private Button mHouseDetailsMapMore,mBottomIncludePhone,mBottomIncludeOnLine;
    /**
     * mHouseDetailsLikeLv lists similar listings and mHouseDetailsMapLv lists the places found by
     * the nearby search.
     */
    private NoScrollListView mHouseDetailsLikeLv,mHouseDetailsMapLv;
    private RelativeLayout mHouseDetailsMap;
    /**
     * Absolute picture URLs for the banner, rebuilt on each details load; the banner loader and
     * BigImageActivity both index into this same list by position.
     */
    ArrayList<String>imgesUrl=new ArrayList<>();
    /**
     * Replaced by a new dialog on every progress() call; the details callback and its failure path
     * dismiss it.
     */
    private Loading_view loading;
    /**
     * mUserId and mToken come from preferences in initData; housing_id and the community fields
     * come from the launching intent; mUrl is rebuilt before each details request.
     */
    private String mUserId,mToken,housing_id,mUrl,mCommunityId,mCommunityName;
    /**
     * Stays null until the first details response is parsed; onClick, showPopFormBottom,
     * addCollect, deleteCollect and mMapDingDian all dereference it.
     */
    private SecondHouseDetailsEntity secondHouseDetailsEntity;
    private SecondXyEntity secondXyEntity;
    /**
     * Holds the walking-route search made for the most recently tapped facility row.
     */
    private RoutePlanSearch mLxSearch;
    /**
     * Set from bMapView inside mMapDingDian; the category cases in onClick call clear() on it, so
     * they need mMapDingDian to have run once.
     */
    private BaiduMap mMapView;
    private TextureMapView bMapView = null;
    /**
     * The current nearby search. mMapDingDian destroys and replaces it, results from a replaced
     * search are ignored, and onDestroy destroys the last one.
     */
    private PoiSearch mPoiSearch;
    /**
     * Keyword for the nearby search, starting as the bus-stop keyword; onClick replaces it per tab
     * and it is also passed to the overlay.
     */
    private String mKey = "公交站";
    /**
     * isClick true means the listing is not followed, so a tap on the follow button adds a follow;
     * mUID is true when preferences hold a "mUID" entry and gates all logged-in behaviour.
     */
    private boolean isClick,mUID;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before mBack and getXy because both use view fields that only it
        // assigns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_details);
        Intent intent=getIntent();
        housing_id=intent.getStringExtra("housing_id");
        mCommunityName=intent.getStringExtra("mCommunityName");
        mCommunityId=intent.getStringExtra("mCommunityId");
        //初始化
        initView();
       mBack();
        //轮播图
        xBanner();
        // Starts the community coordinate request and wires the map container and "more" button to
        // onClick.
        getXy();
    }

    private void mBack() {
        // The back button's top margin is the status bar height plus the x21 dimension; for
        // example a 72 px status bar and x21 at 21 px give a top margin of 93 px, with x31 as the
        // left margin.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);

        //根据状态栏高度设置返回按钮的边距
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.x31);
        int dimensionPixelSize1 = getResources().getDimensionPixelSize(R.dimen.x21);
        params.setMargins(dimensionPixelSize,statusBarHeight+dimensionPixelSize1,0,0);
        // The new params are wrap_content with no RelativeLayout rules, so the button sits at the
        // parent's top-left corner offset only by these margins.
        mHouseDetailsBack.setLayoutParams(params);
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so after returning from login or any other screen the login state
        // is re-read and the details, follow state and map are fetched again behind a fresh
        // loading dialog.
        initData();
        super.onResume();
        //Activity执行onResume时执行bMapView.onResume()，实现地图生命周期管理
        bMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //Activity执行onPause时执行bMapView.onPause()，实现地图生命周期管理
        bMapView.onPause();
    }
    @Override
    protected void onDestroy() {
        // The POI search is destroyed here before the map view, and nulling it keeps the destroy
        // from running twice.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
            mPoiSearch = null;
        }
        //Activity执行onDestroy时执行bMapView.onDestroy()，实现地图生命周期管理
        bMapView.onDestroy();
        // With bMapView null, the delayed details runnable and mMapDingDian skip all map work if
        // they fire after destruction.
        bMapView = null;

        super.onDestroy();
    }
    private void initData() {
        // A missing key falls back to this activity's toString(), so mUserId and mToken are never
        // null; mUID separately records whether the key exists at all.
        mUserId=(String)SPUtils.get(this,"mUID",this.toString());
        mToken=(String)SPUtils.get(this,"mToken",this.toString());
        mUID= SPUtils.contains(this,"mUID");
        //进度弹出框
        progress();
        // Fires the details request; the listeners below are set here, and setting them again on
        // each resume replaces the previous ones.
        mSecondHouseDEtails();
        mHouseDetailsTsImage.setOnClickListener(this);
        mHouseDetailsLin.setOnClickListener(this);
        mBottomIncludegz.setOnClickListener(this);
    }
    //网签房源详情
    private void mSecondHouseDEtails(){
        // The user id is appended only when logged in, which matches the later read of the
        // collected flag, also done only under mUID.
        if (mUID){
            mUrl="https://www.estate-listing.example/gxdyj/guest/app/netsec/getNetsecInfo?housing_id="+housing_id+"&user_id="+mUserId;
        }else {
            mUrl="https://www.estate-listing.example/gxdyj/guest/app/netsec/getNetsecInfo?housing_id="+housing_id;
        }
        // Both callbacks hop to mSecondHouseDetailsHandler, so the dialog and the views are only
        // touched on the main thread.
        OkHttpUtils.doGet(mUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mSecondHouseDetailsHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        loading.dismiss();
                        ToastUtils.toast("请求失败");
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here in the callback and passed as msg.obj with what 0, the
                // only code the handler acts on.
                String SecondHouseDetailsString = response.body().string();
                mSecondHouseDetailsHandler.obtainMessage(0,SecondHouseDetailsString).sendToTarget();
            }
        });
    }
    /**
     * Built during construction on the main thread, so it runs on the main looper; it parses the
     * details JSON and defers the view work by 100 ms.
     */
    private Handler mSecondHouseDetailsHandler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what==0) {
                String SecondHouseDetailsString = (String) msg.obj;
                Gson mGson = new Gson();
                Log.e("qweqwsadwqsacas", SecondHouseDetailsString + "");
                // The entity is stored at once, so click handlers can use it before the delayed
                // runnable below has filled the views.
                secondHouseDetailsEntity = mGson.fromJson(SecondHouseDetailsString, SecondHouseDetailsEntity.class);
                // The inner Handler is also on the main looper because handleMessage runs there;
                // the 100 ms delay only postpones the view updates.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loading.dismiss();
                        //标点
                        if (bMapView != null) bMapView.getMap().clear();
                        mMapDingDian();
                        //看了又看
                        HashMap<String, Object> mHashMap = new HashMap<>();
                        // Every read of getResult().getResult().get(0) expects at least one
                        // record; an empty list would throw IndexOutOfBoundsException here.
                        mHashMap.put("distinct_id",secondHouseDetailsEntity.getResult().getResult().get(0).getDistinctId());
                        mHashMap.put("housingId",secondHouseDetailsEntity.getResult().getHousing_id());
                        // Asks for similar listings by distinct and housing id; the adapter and
                        // item taps are only set when the response reports success, and failures
                        // are ignored.
                        Okhttp3Utils.getInstance().getRequest("https://www.estate-listing.example/gxdyj/guest/app/netsec/houseGoodshow", mHashMap, 3000, new PostCallback() {
                            @Override
                            public void onResponse(String response) {
                                Gson mHomeHouseGson = new Gson();
                                final SecondHouseEntity mSecondHouseEntity=mHomeHouseGson.fromJson(response, SecondHouseEntity.class);
                                if (mSecondHouseEntity.isSuccess()){
                                    HomeHouseAdapter mSecondHouseAdapter=new HomeHouseAdapter(HouseDetailsActivity.this,mSecondHouseEntity,"0");
                                    mHouseDetailsLikeLv.setAdapter(mSecondHouseAdapter);
                                    mHouseDetailsLikeLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                            // Opens another instance of this activity for the
                                            // tapped listing, passing the same three extras that
                                            // onCreate reads.
                                            Intent intent=new Intent(HouseDetailsActivity.this,HouseDetailsActivity.class);
                                            intent.putExtra("housing_id",mSecondHouseEntity.getResult().getResult().get(i).getHousingId());
                                            intent.putExtra("mCommunityName",mSecondHouseEntity.getResult().getResult().get(i).getCommunityName());
                                            intent.putExtra("mCommunityId",mSecondHouseEntity.getResult().getResult().get(i).getCommunityId());
                                            startActivity(intent);
                                        }
                                    });
                                }
                            }
                            @Override
                            public void onFailure(String e) {
                            }
                        });
                        //设置数据
                        mHouseDetailsTitle.setText(secondHouseDetailsEntity.getResult().getResult().get(0).getTitle());
                        // Total price is shown in units of ten thousand ("万") and unit price in
                        // yuan per square metre, both through DoubleFormat.
                        mHouseDetailszPrice.setText(DoubleFormat.format(secondHouseDetailsEntity.getResult().getResult().get(0).getTotalPrice())+"万");
                        mHouseDetailsPrice.setText(DoubleFormat.format(secondHouseDetailsEntity.getResult().getResult().get(0).getUnitPrice())+"元/㎡");
                        // Counts are joined into one layout string, for example 3, 2 and 1 give
                        // "3室2厅1卫".
                        mHouseDetailsRoom.setText(secondHouseDetailsEntity.getResult().getResult().get(0).getRoomNum()+"室"+secondHouseDetailsEntity.getResult().getResult().get(0).getHallNum()+"厅"+secondHouseDetailsEntity.getResult().getResult().get(0).getBathroomNum()+"卫");
                        mHouseDetailsBuiltArea.setText(DoubleFormat.format(secondHouseDetailsEntity.getResult().getResult().get(0).getBuiltArea())+"㎡");
                        mHouseDetailsAspect.setText(secondHouseDetailsEntity.getResult().getResult().get(0).getAspect());
                        // Floor and total floors are shown as a fraction, for example floor 5 of
                        // 18 gives "5/18层".
                        mHouseDetailsTotalFloor.setText(secondHouseDetailsEntity.getResult().getResult().get(0).getFloorLevel()+"/"+secondHouseDetailsEntity.getResult().getResult().get(0).getTotalFloor()+"层");
                        mHouseDetailsBuiltYear.setText(secondHouseDetailsEntity.getResult().getResult().get(0).getBuiltYear()+"年");
                        mHouseDetailsLx.setText(secondHouseDetailsEntity.getResult().getResult().get(0).getBuiltYear()+"年");
                        mHouseDetailsZx.setText(secondHouseDetailsEntity.getResult().getResult().get(0).getBuiltYear()+"年");
                        mHouseDetailsAddress.setText(mCommunityName);
                        //判断经纪人类型
                        if (!secondHouseDetailsEntity.getResult().getResult().get(0).getUserTypeDetail().equals("")){
                            mHouseDetailsType.setVisibility(View.VISIBLE);
                            mHouseDetailsType.setText(secondHouseDetailsEntity.getResult().getResult().get(0).getUserTypeDetail());
                        }
                        //判断备注
                        if (secondHouseDetailsEntity.getResult().getResult().get(0).getDescription().equals("")){
                            mHouseDetailsDescription.setText("暂无描述");
                        }else {
                            mHouseDetailsDescription.setText(secondHouseDetailsEntity.getResult().getResult().get(0).getDescription());
                        }
                        //轮播图图片展示
                        final String[] split=secondHouseDetailsEntity.getResult().getResult().get(0).getPictures().split(",");
                        // Cleared first so a reload on resume replaces the list instead of
                        // appending duplicates.
                        imgesUrl.clear();
                        for (int i = 0;i<split.length;i++){
                            imgesUrl.add("https://www.estate-listing.example"+split[i]);
                        }
                        //设置数据源，加载图片，设置点击事件
                        mHouseDetailsXBanner.setBannerData(imgesUrl);
                        mHouseDetailsXBanner.loadImage(new XBanner.XBannerAdapter() {
                            @Override
                            public void loadBanner(XBanner banner, Object model, View view, int position) {
                                // Loads by position from imgesUrl, the same list handed to
                                // setBannerData, so banner slot and URL stay aligned.
                                Glide.with(HouseDetailsActivity.this).load(imgesUrl.get(position)).centerCrop().into((ImageView) view);                            }
                        });
                        mHouseDetailsXBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                            @Override
                            public void onItemClick(XBanner banner, Object model, View view, int position) {
                                Intent intent=new Intent(HouseDetailsActivity.this,BigImageActivity.class);
                                // Passes the whole list plus the tapped position so the viewer
                                // opens on that picture.
                                intent.putStringArrayListExtra("mBigImageList",imgesUrl);
                                intent.putExtra("mPosition",position);
                                startActivity(intent);
                            }
                        });
                        //判断是否收藏
                        if (mUID){
                            // A collected flag of "0" means not followed and sets isClick true;
                            // any other value is treated as followed.
                            if (secondHouseDetailsEntity.getResult().getResult().get(0).getIsCollected().equals("0")){
                                isClick=true;
                                mBottomIncludeImage.setImageResource(R.mipmap.guanzhul);
                                mBottomIncludeText.setText("关注");
                                mBottomIncludeText.setTextColor(Color.parseColor("#33333E"));
                            }else {
                                isClick=false;
                                mBottomIncludeImage.setImageResource(R.mipmap.guanzhu);
                                mBottomIncludeText.setText("已关注");
                                mBottomIncludeText.setTextColor(Color.parseColor("#FD6557"));
                            }
                        }
                        //足迹
                        if (!mUID) return;
                        // LinkedHashMap keeps the insertion order of the query parameters that
                        // attachHttpGetParams appends.
                        LinkedHashMap<String,String >zuJiParams=new LinkedHashMap();
                        zuJiParams.put("userId",mUserId);
                        zuJiParams.put("housingId",secondHouseDetailsEntity.getResult().getHousing_id());
                        zuJiParams.put("housingType","0");
                        String zuJiUrl= OkHttpUtils.attachHttpGetParams("https://www.estate-listing.example/gxdyj/personal/app/tfdailclick/saveClick",zuJiParams);
                        OkHttpClient zuJiOkHttpClient=new OkHttpClient();
                        // The token goes in the X-Access-Token header; a successful response body
                        // is read and dropped, and failures are ignored.
                        Request zuJiRequest=new Request.Builder().get().addHeader("X-Access-Token",mToken).url(zuJiUrl).build();
                        zuJiOkHttpClient.newCall(zuJiRequest).enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                if (response.isSuccessful()){
                                    response.body().string();
                                }
                            }
                        });
                    }
                },100);
            }
            // Returning false lets the Handler's own handleMessage run as well, which the plain
            // Handler leaves empty.
            return false;
        }
    });
    //获取小区地图xy坐标
    private void getXy(){
        // The city code is fixed in the query and only the community id varies.
        String mXyUrl="https://www.estate-listing.example/gxdyj/guest/app/netsec/getCommunityInfoFromAPI?cityCode=2301&communityId="+mCommunityId;
       Log.i("mXyUrl",mXyUrl);
        OkHttpUtils.doGet(mXyUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here and nothing from it reaches the views.
                response.body().string();
            }
        });
        // The map container and the "more" button share one onClick case that opens the
        // full-screen map.
        mHouseDetailsMap.setOnClickListener(this);
        mHouseDetailsMapMore.setOnClickListener(this);

    }
    /**
     * For a what 0 message holding the community JSON, marks the community's coordinates on the
     * map at zoom 18 when the response reports success, then logs the reverse-geocoded address.
     */
    private Handler mXyHandler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what==0){
                String mXyString=(String) message.obj;
                Gson mGson = new Gson();
                secondXyEntity = mGson.fromJson(mXyString, SecondXyEntity.class);
                if (secondXyEntity.isSuccess()){
                    //配置地图
                    // 定义Maker坐标点
                    LatLng point = new LatLng(secondXyEntity.getResult().getResult().getY(), secondXyEntity.getResult().getResult().getX());
                    // 构建Marker图标
                    BitmapDescriptor bitmap = BitmapDescriptorFactory
                            .fromResource(R.mipmap.maplogo);
                    MarkerOptions option = new MarkerOptions()
                            .position(point)
                            .icon(bitmap);
                    // 以该点为中心的地图状态
                    MapStatusUpdate status = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target( point ).zoom(18).build());
                    if (bMapView != null) {
                        // 不显示缩放控件
                        bMapView . showZoomControls(false);
                        BaiduMap mBaiduMap = bMapView.getMap();
                        mBaiduMap.addOverlay(option);
                        mBaiduMap.setMapStatus(status);
                    }
                    // The reverse-geocode result here is only written to the log.
                    GeoCoder mGeoCoder = GeoCoder.newInstance();
                    mGeoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener(){
                        @Override
                        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                        }
                        @Override
                        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                            Log.e("打印转换后的地址",reverseGeoCodeResult.getAddress());
                        }
                    });
                    mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(point));
                }
            }
            return false;
        }
    });
    /**
     * Binds every view field and registers click listeners; all other methods depend on it having
     * run first.
     */
    private void initView() {
        mHouseDetailsBack= findViewById(R.id.mHouseDetailsBack);
        mHouseDetailsXBanner= findViewById(R.id.mHouseDetailsXBanner);
        mHouseDetailsTsImage=findViewById(R.id.mHouseDetailsTsImage);
        mHouseDetailsTitle= findViewById(R.id.mHouseDetailsTitle);
        mHouseDetailszPrice= findViewById(R.id.mHouseDetailszPrice);
        mHouseDetailsPrice= findViewById(R.id.mHouseDetailsPrice);
        mHouseDetailsRoom= findViewById(R.id.mHouseDetailsRoom);
        mHouseDetailsBuiltArea= findViewById(R.id.mHouseDetailsBuiltArea);
        mHouseDetailsAspect= findViewById(R.id.mHouseDetailsAspect);
        mHouseDetailsTotalFloor= findViewById(R.id.mHouseDetailsTotalFloor);
        mHouseDetailsBuiltYear= findViewById(R.id.mHouseDetailsBuiltYear);
        mHouseDetailsLx= findViewById(R.id.mHouseDetailsLx);
        mHouseDetailsZx= findViewById(R.id.mHouseDetailsZx);
        mHouseDetailsAddress= findViewById(R.id.mHouseDetailsAddress);
        mHouseDetailsType= findViewById(R.id.mHouseDetailsType);
        mHouseDetailsDescription= findViewById(R.id.mHouseDetailsDescription);
        mHouseDetailsLin=findViewById(R.id.mHouseDetailsLin);
        mHouseDetailsMap=findViewById(R.id.mHouseDetailsMap);
        mHouseDetailsMapMore=findViewById(R.id.mHouseDetailsMapMore);
        //地图
        bMapView=findViewById(R.id.bmapview);
        //可能为你推荐
        mHouseDetailsLikeLv=findViewById(R.id.mHouseDetailsLikeLv);
        // The facility list is filled by the nearby-search callback in mMapDingDian.
        mHouseDetailsMapLv=findViewById(R.id.mHouseDetailsMapLv);
        mHouseDetailsLoca=findViewById(R.id.mHouseDetailsLoca);
        //周边配套
        mBdMapGj=findViewById(R.id.mBdMapGj);
        mBdMapDt=findViewById(R.id.mBdMapDt);
        mBdMapJy=findViewById(R.id.mBdMapJy);
        mBdMapYy=findViewById(R.id.mBdMapYy);
        mBdMapYh=findViewById(R.id.mBdMapYh);
        mBdMapGw=findViewById(R.id.mBdMapGw);
        mBdMapXx=findViewById(R.id.mBdMapXx);
        //图片
        mBdMapGjText=findViewById(R.id.mBdMapGjText);
        mBdMapDtText=findViewById(R.id.mBdMapDtText);
        mBdMapjyText=findViewById(R.id.mBdMapJyText);
        mBdMapYyText=findViewById(R.id.mBdMapYyText);
        mBdMapYhText=findViewById(R.id.mBdMapYhText);
        mBdMapGwText=findViewById(R.id.mBdMapGwText);
        mBdMapXxText=findViewById(R.id.mBdMapXxText);
        //文字
        mBdMapGjImage=findViewById(R.id.mBdMapGjImage);
        mBdMapDtImage=findViewById(R.id.mBdMapDtImage);
        mBdMapjyImage=findViewById(R.id.mBdMapJyImage);
        mBdMapYyImage=findViewById(R.id.mBdMapYyImage);
        mBdMapYhImage=findViewById(R.id.mBdMapYhImage);
        mBdMapGwImage=findViewById(R.id.mBdMapGwImage);
        mBdMapXxImage=findViewById(R.id.mBdMapXxImage);
        // All seven category tabs go through the same onClick switch.
        mBdMapGj.setOnClickListener(this);
        mBdMapDt.setOnClickListener(this);
        mBdMapJy.setOnClickListener(this);
        mBdMapYy.setOnClickListener(this);
        mBdMapYh.setOnClickListener(this);
        mBdMapGw.setOnClickListener(this);
        mBdMapXx.setOnClickListener(this);
        mHouseDetailsBack.setOnClickListener(this);
        //底部操作栏
        RelativeLayout mBottomInClude=findViewById(R.id.mBottomInClude);
        mBottomIncludePhone=mBottomInClude.findViewById(R.id.mBottomIncludePhone);
        mBottomIncludeOnLine=mBottomInClude.findViewById(R.id.mBottomIncludeOnLine);
        mBottomIncludegz=mBottomInClude.findViewById(R.id.mBottomIncludegz);
        mBottomIncludefx=mBottomInClude.findViewById(R.id.mBottomIncludefx);
        mBottomIncludeImage=mBottomInClude.findViewById(R.id.mBottomIncludeImage);
        mBottomIncludeText=mBottomInClude.findViewById(R.id.mBottomIncludeText);
        mBottomIncludePhone.setOnClickListener(this);
        mBottomIncludeOnLine.setOnClickListener(this);
        mBottomIncludefx.setOnClickListener(this);
    }

    private void xBanner() {

    }


    private void progress(){
        // Cancelling the dialog, for example with the back key, finishes the activity instead of
        // leaving a blank page.
        loading = new Loading_view(this, R.style.CustomDialog);
        loading.show();
        loading.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
    }
    public void callPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so it
        // needs no call permission.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Each category case follows the same steps: set mKey, clear the map, rerun
            // mMapDingDian to redraw the house marker and search for the new keyword, then colour
            // the chosen label red (#D84646) and the rest grey while swapping in the chosen icon's
            // select image.
            case R.id.mBdMapGj:
                mKey = "公交站";
                mMapView.clear();
                mMapDingDian();
                mBdMapGjImage.setTextColor(Color.parseColor("#D84646"));
                mBdMapDtImage.setTextColor(Color.parseColor("#333333"));
                mBdMapjyImage.setTextColor(Color.parseColor("#333333"));
                mBdMapYyImage.setTextColor(Color.parseColor("#333333"));
                mBdMapYhImage.setTextColor(Color.parseColor("#333333"));
                mBdMapGwImage.setTextColor(Color.parseColor("#333333"));
                mBdMapXxImage.setTextColor(Color.parseColor("#333333"));
                mBdMapGjText.setImageResource(R.mipmap.zbptgjselect);
                mBdMapDtText.setImageResource(R.mipmap.zbptdt);
                mBdMapjyText.setImageResource(R.mipmap.zbptjy);
                mBdMapYyText.setImageResource(R.mipmap.zbptyy);
                mBdMapYhText.setImageResource(R.mipmap.zbptyh);
                mBdMapGwText.setImageResource(R.mipmap.zbptgw);
                mBdMapXxText.setImageResource(R.mipmap.zbptxx);
                break;
            // Same steps as the bus tab, using the subway-station keyword.
            case R.id.mBdMapDt:
                mKey = "地铁站";
                mMapView.clear();
                mMapDingDian();
                mBdMapGjImage.setTextColor(Color.parseColor("#333333"));
                mBdMapDtImage.setTextColor(Color.parseColor("#D84646"));
                mBdMapjyImage.setTextColor(Color.parseColor("#333333"));
                mBdMapYyImage.setTextColor(Color.parseColor("#333333"));
                mBdMapYhImage.setTextColor(Color.parseColor("#333333"));
                mBdMapGwImage.setTextColor(Color.parseColor("#333333"));
                mBdMapXxImage.setTextColor(Color.parseColor("#333333"));
                mBdMapGjText.setImageResource(R.mipmap.zbptgj);
                mBdMapDtText.setImageResource(R.mipmap.zbptdtselect);
                mBdMapjyText.setImageResource(R.mipmap.zbptjy);
                mBdMapYyText.setImageResource(R.mipmap.zbptyy);
                mBdMapYhText.setImageResource(R.mipmap.zbptyh);
                mBdMapGwText.setImageResource(R.mipmap.zbptgw);
                mBdMapXxText.setImageResource(R.mipmap.zbptxx);
                break;
            // Same steps, using the education keyword.
            case R.id.mBdMapJy:
                mKey = "教育";
                mMapView.clear();
                mMapDingDian();
                mBdMapGjImage.setTextColor(Color.parseColor("#333333"));
                mBdMapDtImage.setTextColor(Color.parseColor("#333333"));
                mBdMapjyImage.setTextColor(Color.parseColor("#D84646"));
                mBdMapYyImage.setTextColor(Color.parseColor("#333333"));
                mBdMapYhImage.setTextColor(Color.parseColor("#333333"));
                mBdMapGwImage.setTextColor(Color.parseColor("#333333"));
                mBdMapXxImage.setTextColor(Color.parseColor("#333333"));
                mBdMapGjText.setImageResource(R.mipmap.zbptgj);
                mBdMapDtText.setImageResource(R.mipmap.zbptdt);
                mBdMapjyText.setImageResource(R.mipmap.zbptjyselect);
                mBdMapYyText.setImageResource(R.mipmap.zbptyy);
                mBdMapYhText.setImageResource(R.mipmap.zbptyh);
                mBdMapGwText.setImageResource(R.mipmap.zbptgw);
                mBdMapXxText.setImageResource(R.mipmap.zbptxx);
                break;
            // Same steps, using the hospital keyword.
            case R.id.mBdMapYy:
                mKey = "医院";
                mMapView.clear();
                mMapDingDian();
                mBdMapGjImage.setTextColor(Color.parseColor("#333333"));
                mBdMapDtImage.setTextColor(Color.parseColor("#333333"));
                mBdMapjyImage.setTextColor(Color.parseColor("#333333"));
                mBdMapYyImage.setTextColor(Color.parseColor("#D84646"));
                mBdMapYhImage.setTextColor(Color.parseColor("#333333"));
                mBdMapGwImage.setTextColor(Color.parseColor("#333333"));
                mBdMapXxImage.setTextColor(Color.parseColor("#333333"));
                mBdMapGjText.setImageResource(R.mipmap.zbptgj);
                mBdMapDtText.setImageResource(R.mipmap.zbptdt);
                mBdMapjyText.setImageResource(R.mipmap.zbptjy);
                mBdMapYyText.setImageResource(R.mipmap.zbptyyselect);
                mBdMapYhText.setImageResource(R.mipmap.zbptyh);
                mBdMapGwText.setImageResource(R.mipmap.zbptgw);
                mBdMapXxText.setImageResource(R.mipmap.zbptxx);
                break;
            // Same steps, using the bank keyword.
            case R.id.mBdMapYh:
                mKey = "银行";
                mMapView.clear();
                mMapDingDian();
                mBdMapGjImage.setTextColor(Color.parseColor("#333333"));
                mBdMapDtImage.setTextColor(Color.parseColor("#333333"));
                mBdMapjyImage.setTextColor(Color.parseColor("#333333"));
                mBdMapYyImage.setTextColor(Color.parseColor("#333333"));
                mBdMapYhImage.setTextColor(Color.parseColor("#D84646"));
                mBdMapGwImage.setTextColor(Color.parseColor("#333333"));
                mBdMapXxImage.setTextColor(Color.parseColor("#333333"));
                mBdMapGjText.setImageResource(R.mipmap.zbptgj);
                mBdMapDtText.setImageResource(R.mipmap.zbptdt);
                mBdMapjyText.setImageResource(R.mipmap.zbptjy);
                mBdMapYyText.setImageResource(R.mipmap.zbptyy);
                mBdMapYhText.setImageResource(R.mipmap.zbptyhselect);
                mBdMapGwText.setImageResource(R.mipmap.zbptgw);
                mBdMapXxText.setImageResource(R.mipmap.zbptxx);
                break;
            // Same steps, using the shopping keyword.
            case R.id.mBdMapGw:
                mKey = "购物";
                mMapView.clear();
                mMapDingDian();
                mBdMapGjImage.setTextColor(Color.parseColor("#333333"));
                mBdMapDtImage.setTextColor(Color.parseColor("#333333"));
                mBdMapjyImage.setTextColor(Color.parseColor("#333333"));
                mBdMapYyImage.setTextColor(Color.parseColor("#333333"));
                mBdMapYhImage.setTextColor(Color.parseColor("#333333"));
                mBdMapGwImage.setTextColor(Color.parseColor("#D84646"));
                mBdMapXxImage.setTextColor(Color.parseColor("#333333"));
                mBdMapGjText.setImageResource(R.mipmap.zbptgj);
                mBdMapDtText.setImageResource(R.mipmap.zbptdt);
                mBdMapjyText.setImageResource(R.mipmap.zbptjy);
                mBdMapYyText.setImageResource(R.mipmap.zbptyy);
                mBdMapYhText.setImageResource(R.mipmap.zbptyh);
                mBdMapGwText.setImageResource(R.mipmap.zbptgwselect);
                mBdMapXxText.setImageResource(R.mipmap.zbptxx);
                break;
            // Same steps, using the leisure keyword.
            case R.id.mBdMapXx:
                mKey = "休闲";
                mMapView.clear();
                mMapDingDian();
                mBdMapGjImage.setTextColor(Color.parseColor("#333333"));
                mBdMapDtImage.setTextColor(Color.parseColor("#333333"));
                mBdMapjyImage.setTextColor(Color.parseColor("#333333"));
                mBdMapYyImage.setTextColor(Color.parseColor("#333333"));
                mBdMapYhImage.setTextColor(Color.parseColor("#333333"));
                mBdMapGwImage.setTextColor(Color.parseColor("#333333"));
                mBdMapXxImage.setTextColor(Color.parseColor("#D84646"));
                mBdMapGjText.setImageResource(R.mipmap.zbptgj);
                mBdMapDtText.setImageResource(R.mipmap.zbptdt);
                mBdMapjyText.setImageResource(R.mipmap.zbptjy);
                mBdMapYyText.setImageResource(R.mipmap.zbptyy);
                mBdMapYhText.setImageResource(R.mipmap.zbptyh);
                mBdMapGwText.setImageResource(R.mipmap.zbptgw);
                mBdMapXxText.setImageResource(R.mipmap.zbptxxselect);
                break;
            case R.id.mHouseDetailsBack:
               finish();
                break;
            case R.id.mHouseDetailsLin:
                // Opens the community page with the community id from the loaded details and the
                // fixed tag "netsec".
                Intent intent=new Intent(this,CommunityActivity.class);
                intent.putExtra("communityId",secondHouseDetailsEntity.getResult().getResult().get(0).getCommunityId());
                intent.putExtra("mComTag","netsec");
                startActivity(intent);
                break;
            // Falls through, so the "more" button and the map container both open the full-screen
            // map.
            case R.id.mHouseDetailsMapMore:
            case R.id.mHouseDetailsMap:
                //周边配套全屏地图
                Intent mAllMapIntent=new Intent(this, BdMapActivity.class);
                // Coordinates are passed as strings built by concatenating the numbers onto an
                // empty string.
                mAllMapIntent.putExtra("lat",""+secondHouseDetailsEntity.getResult().getResult().get(0).getLatitude());
                mAllMapIntent.putExtra("lng",""+secondHouseDetailsEntity.getResult().getResult().get(0).getLongitude());
                startActivity(mAllMapIntent);
                break;
            case R.id.mBottomIncludePhone:
                //打电话
                if (mUID){
                    showPopFormBottom();
                }else {
                    startActivity(new Intent(this, LoginYzmActivity.class));
                }
                break;
            case R.id.mBottomIncludeOnLine:
                //在线聊天
                if (mUID){
                    // Only a null chat id shows the "no agent" toast; any non-null value opens the
                    // chat.
                    if (secondHouseDetailsEntity.getResult().getResult().get(0).getEasemobId()!=null) {
                        Intent PrivateLetterIntent = new Intent(this, ChatActivity.class);
                        PrivateLetterIntent.putExtra("userId", secondHouseDetailsEntity.getResult().getResult().get(0).getEasemobId());
                        PrivateLetterIntent.putExtra("isGoods",true);
                        PrivateLetterIntent.putExtra("house_id", housing_id);
                        PrivateLetterIntent.putExtra("community_name",mCommunityName);
                        PrivateLetterIntent.putExtra("community_id",mCommunityId);
                        PrivateLetterIntent.putExtra("house_name", secondHouseDetailsEntity.getResult().getResult().get(0).getTitle());
                        PrivateLetterIntent.putExtra("house_price", secondHouseDetailsEntity.getResult().getResult().get(0).getTotalPrice());
                        PrivateLetterIntent.putExtra("house_address", secondHouseDetailsEntity.getResult().getResult().get(0).getAddress());
                        // The first path in the comma-separated pictures string becomes the chat's
                        // house thumbnail.
                        PrivateLetterIntent.putExtra("house_pic", "https://www.estate-listing.example"+secondHouseDetailsEntity.getResult().getResult().get(0).getPictures().split(",")[0]);
                        startActivity(PrivateLetterIntent);
                    }else {
                        ToastUtils.toast("当前房源暂无经纪人");
                    }
                }else {
                    startActivity(new Intent(this, LoginYzmActivity.class));
                }
                break;
            case R.id.mBottomIncludegz:
                if (mUID){
                    // isClick picks the request: true adds a follow, false removes it.
                    if (isClick==true){
                    addCollect();
                    }else {
                        deleteCollect();
                    }
                }else {
                    startActivity(new Intent(this, LoginYzmActivity.class));
                }
                break;
        }
    }
    /**
     * Shows the phone popup at the bottom of the root layout and dims the window to 0.7 alpha; the
     * dismiss listener restores full alpha however the popup is closed.
     */
    private void showPopFormBottom() {
        final ChosePop mChosePop = new ChosePop(this);
        mChosePop.showAtLocation(findViewById(R.id.mHouseDetailsRele), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        mChosePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        View mView = mChosePop.getContentView();
        TextView mChoseMiddle = mView.findViewById(R.id.mPhone);
        TextView mChoseBottom = mView.findViewById(R.id.quxiao);
        mChoseBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mChosePop.dismiss();
            }
        });
        // The popup shows the listing's phone number; tapping it opens the dialer and leaves the
        // popup open until cancel is tapped.
        mChoseMiddle.setText(secondHouseDetailsEntity.getResult().getResult().get(0).getPhone());
        mChoseMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //打电话
                callPhone(secondHouseDetailsEntity.getResult().getResult().get(0).getPhone());
            }
        });
    }
    //添加关注
    private void addCollect(){
        // Parameter order is kept by LinkedHashMap; the housing type "0" matches the one used when
        // recording a visit.
        LinkedHashMap<String,String> params=new LinkedHashMap<>();
        params.put("housingId",secondHouseDetailsEntity.getResult().getHousing_id());
        params.put("housingType","0");
        params.put("userId",mUserId);
        params.put("userType","0");
        String mCollectUrl= OkHttpUtils.attachHttpGetParams("https://www.estate-listing.example/gxdyj/personal/app/tf-collect/saveRentCollect",params);
        OkHttpClient mCollectOkHttpClient=new OkHttpClient();
        // Failed or non-2xx responses are ignored, so the follow button keeps its current state.
        Request mCollectRequest=new Request.Builder().get().addHeader("X-Access-Token",mToken).url(mCollectUrl).build();
        mCollectOkHttpClient.newCall(mCollectRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()){
                    String mCollectString=response.body().string();
                    mCollectHandler.obtainMessage(0,mCollectString).sendToTarget();
                }
            }
        });
    }
    /**
     * After a successful follow it reloads the details so the stored collect id is current for a
     * later deleteCollect, then shows the followed state; on failure it shows the unfollowed
     * state.
     */
    private Handler mCollectHandler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what==0){
                String mCollectString=(String) message.obj;
                Log.i("qweqweqweqweqwe",mCollectString);
                Gson mCollectGson=new Gson();
                CollectEntity mCollectEntity=mCollectGson.fromJson(mCollectString,CollectEntity.class);
                if (mCollectEntity.isSuccess()){
                    ToastUtils.toast("关注成功");
                    // This reload shows no new loading dialog; its callback dismisses the existing
                    // one again.
                    mSecondHouseDEtails();
                    isClick=false;
                    mBottomIncludeImage.setImageResource(R.mipmap.guanzhu);
                    mBottomIncludeText.setText("已关注");
                    mBottomIncludeText.setTextColor(Color.parseColor("#FD6557"));
                }else {
                    isClick=true;
                    mBottomIncludeImage.setImageResource(R.mipmap.guanzhul);
                    mBottomIncludeText.setText("关注");
                    mBottomIncludeText.setTextColor(Color.parseColor("#33333E"));
                }
            }
            return false;
        }
    });
    //取消关注
    private void deleteCollect(){
        LinkedHashMap<String,String> params=new LinkedHashMap<>();
        // Uses the collect id from the last loaded details, appending "" to turn it into a string.
        params.put("collectId",secondHouseDetailsEntity.getResult().getResult().get(0).getCollectId()+"");
        String url= OkHttpUtils.attachHttpGetParams("https://www.estate-listing.example/gxdyj/personal/app/tf-collect/updateRentCollect",params);
        OkHttpClient mCollectOkHttpClient=new OkHttpClient();
        Request mDeleteCollectRequest=new Request.Builder().get().addHeader("X-Access-Token",mToken).url(url).build();
        mCollectOkHttpClient.newCall(mDeleteCollectRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()){
                    String mDeleteCollectString=response.body().string();
                    mDeleteCollectHandler.obtainMessage(0,mDeleteCollectString).sendToTarget();
                }
            }
        });
    }
    /**
     * After a successful unfollow it shows the unfollowed state and sets isClick true; on failure
     * it shows the followed state. It does not reload the details.
     */
    private Handler mDeleteCollectHandler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what==0){
                String mDeleteCollectString=(String) message.obj;
                Gson mDeleteCollectGson=new Gson();
                CollectEntity mDeleteCollectEntity=mDeleteCollectGson.fromJson(mDeleteCollectString,CollectEntity.class);
                if (mDeleteCollectEntity.isSuccess()){
                    ToastUtils.toast("取消关注成功");
                    isClick=true;
                    mBottomIncludeImage.setImageResource(R.mipmap.guanzhul);
                    mBottomIncludeText.setText("关注");
                    mBottomIncludeText.setTextColor(Color.parseColor("#33333E"));
                }else {
                    isClick=false;
                    mBottomIncludeImage.setImageResource(R.mipmap.guanzhu);
                    mBottomIncludeText.setText("已关注");
                    mBottomIncludeText.setTextColor(Color.parseColor("#FD6557"));
                }
            }
            return false;
        }
    });

    /**
     * 标点
     */
    private void mMapDingDian() {
        // Returns at once after onDestroy has nulled the map view.
        if (bMapView == null) return;
        //房源经纬度
        LatLng point = new LatLng(secondHouseDetailsEntity.getResult().getResult().get(0).getLatitude(), secondHouseDetailsEntity.getResult().getResult().get(0).getLongitude());
        // 构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.maplogo);
        MarkerOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap);
        // 以该点为中心的地图状态
        MapStatusUpdate status = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target( point ).zoom(16).build());
        //给地图设置状态
        if (bMapView != null) {
            // 不显示缩放控件
            bMapView . showZoomControls(false);
            mMapView =bMapView.getMap();
            mMapView.addOverlay(option);
            mMapView.setMapStatus(status);
        }
        // The reverse-geocoded address is shown as "位置:" followed by the address and the community
        // name.
        GeoCoder mGeoCoder = GeoCoder.newInstance();
        mGeoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener(){
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            }
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                mHouseDetailsLoca.setText("位置:"+reverseGeoCodeResult.getAddress()+" - "+mCommunityName);
            }
        });
        mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(point));
        // Destroying the old search first keeps only one nearby search alive at a time.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        // The search is held in a local so the callback can compare it with mPoiSearch and ignore
        // results after a newer search has replaced it.
        PoiSearch search= PoiSearch.newInstance();
        mPoiSearch = search;
        search.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // A newer call to mMapDingDian, for example from a quick second tab tap, makes
                // this result stale, so it is dropped.
                if (search != mPoiSearch) {
                    return;
                }
                if (poiResult != null && poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    //通过Overlay在地图上标注
                    MyOverLay mOverlay = new MyOverLay(mMapView, search);
                    mOverlay.setData(poiResult);
                    mOverlay.setKey(HouseDetailsActivity.this,mKey);
                    mOverlay.addToMap();
                    mMapView.setOnMarkerClickListener(mOverlay);
                    final List<PoiInfo> list= poiResult.getAllPoi();
                    // The adapter receives the found places along with the house coordinates.
                    HouseDetailsMapAdapter mAdapter=new HouseDetailsMapAdapter(HouseDetailsActivity.this,list,secondHouseDetailsEntity.getResult().getResult().get(0).getLatitude(),secondHouseDetailsEntity.getResult().getResult().get(0).getLongitude());
                    mHouseDetailsMapLv.setAdapter(mAdapter);
                    //点击后在地图上规划到该设施的步行路线
                    mHouseDetailsMapLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Clearing and calling mMapDingDian redraws the marker and starts a
                            // new nearby search, which replaces mPoiSearch and refills this list
                            // before the route is added.
                            mMapView.clear();
                            mMapDingDian();
                            // A new route search is created on each tap and stored in mLxSearch.
                            mLxSearch = RoutePlanSearch.newInstance();
                            /**
                             * 步行路线
                             */
                            OnGetRoutePlanResultListener onGetRoutePlanResultListener = new OnGetRoutePlanResultListener() {
                                @Override
                                public void onGetWalkingRouteResult(WalkingRouteResult result) {
                                    // A null result or any error shows the "not found" toast and
                                    // stops here.
                                    if (result == null ||result.error != SearchResult.ERRORNO.NO_ERROR) {
                                        ToastUtils.toast("抱歉，未找到结果");
                                        return;
                                    }
                                    if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                                        return;
                                    }
                                    if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                                        // Draws the first returned route line and zooms the map to
                                        // fit it.
                                        WalkingRouteOverlay overlay = new WalkingRouteOverlay(mMapView,HouseDetailsActivity.this);
                                        overlay.setData(result.getRouteLines().get(0));
                                        overlay.addToMap();
                                        overlay.zoomToSpan();
                                    }
                                }

                                @Override
                                public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

                                }

                                @Override
                                public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

                                }

                                @Override
                                public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {

                                }

                                @Override
                                public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

                                }

                                @Override
                                public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

                                }
                            };
                            mLxSearch.setOnGetRoutePlanResultListener(onGetRoutePlanResultListener);
                            // The route runs from the house coordinates to the tapped place taken
                            // from the same list the adapter shows.
                            LatLng myAddress=new LatLng(secondHouseDetailsEntity.getResult().getResult().get(0).getLatitude(), secondHouseDetailsEntity.getResult().getResult().get(0).getLongitude());
                            LatLng EdAddress=new LatLng(list.get(position).getLocation().latitude,list.get(position).getLocation().longitude);
                            PlanNode stNode = PlanNode.withLocation(myAddress);
                            PlanNode enNode = PlanNode.withLocation(EdAddress);
                            mLxSearch.walkingSearch(new WalkingRoutePlanOption().from(stNode).to(enNode));
                        }
                    });
                } else {
                    // A null result or any search error shows the "no facilities nearby" toast and
                    // leaves the list as it was.
                    ToastUtils.toast("附近两公里内没有设施");
                }
            }
            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
                // Only a failed detail lookup gives feedback; a successful one does nothing here.
                if (poiDetailResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    ToastUtils.toast("抱歉，未找到结果");
                }
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        });
        // Searches around the house for mKey within a radius of 1000, which the Baidu nearby
        // search reads in metres.
        PoiNearbySearchOption option1 = new PoiNearbySearchOption();
        option1.location(point);
        option1. keyword(mKey);
        option1. radius(1000);
        search. searchNearby(option1);
    }
}
