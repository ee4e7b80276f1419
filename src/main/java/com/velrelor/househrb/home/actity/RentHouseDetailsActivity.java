/*
 * Shows one rental listing, chosen by the "housing_id" intent extra, with a Baidu map of the
 * listing and nearby facilities, a list of recommended listings, and actions to follow, call, chat
 * or open the community. Each onResume runs initData, which opens a loading dialog and fetches the
 * details over OkHttp. The reply goes to mRentHouseDetailsHandler on the main thread, which 100 ms
 * later fills the views, draws the map through mMapDingDian and sends the recommendation and
 * view-record requests. The parsed rentHouseDetailsEntity is shared state that the click handlers
 * read. Follow and unfollow replies come back through mCollectHandler and mDeleteCollectHandler,
 * which keep isClick and the follow button in step.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.azhon.appupdate.utils.LogUtil;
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
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.adapter.HouseDetailsMapAdapter;
import com.velrelor.househrb.home.adapter.RentHouseAdapter;
import com.velrelor.househrb.home.adapter.RentModAdapter;
import com.velrelor.househrb.mine.entity.CollectEntity;
import com.velrelor.househrb.home.entity.RentHouseDetailsEntity;
import com.velrelor.househrb.home.entity.RentHouseEntity;
import com.velrelor.househrb.home.entity.SecondXyEntity;
import com.velrelor.househrb.message.ChatActivity;
import com.velrelor.househrb.mine.activity.LoginYzmActivity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.ui.ChosePop;
import com.velrelor.househrb.ui.Loading_view;
import com.velrelor.househrb.ui.NoScrollListView;
import com.velrelor.househrb.ui.RecoGridView;
import com.velrelor.househrb.utils.ClickUtils;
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

public class RentHouseDetailsActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Holds the full image URLs for the banner. The banner loader and the full-screen viewer
     * intent both read this one list. It is cleared before each refill, so reloading the details
     * does not append duplicate pages.
     */
    ArrayList<String> imgesUrl = new ArrayList<>();
    @BindView(R.id.mRentHouseDetailsLoca)
    TextView mRentHouseDetailsLoca;
    /**
     * In the seven pairs below, each field ending in Text is an ImageView that holds a category
     * icon, and each field ending in Image is a TextView that holds its label. onViewClicked swaps
     * each icon between its plain and "select" drawable and recolours each label.
     */
    @BindView(R.id.mBdMapGjText)
    ImageView mBdMapGjText;
    @BindView(R.id.mBdMapGjImage)
    TextView mBdMapGjImage;
    @BindView(R.id.mBdMapDtText)
    ImageView mBdMapDtText;
    @BindView(R.id.mBdMapDtImage)
    TextView mBdMapDtImage;
    @BindView(R.id.mBdMapJyText)
    ImageView mBdMapJyText;
    @BindView(R.id.mBdMapJyImage)
    TextView mBdMapJyImage;
    @BindView(R.id.mBdMapYyText)
    ImageView mBdMapYyText;
    @BindView(R.id.mBdMapYyImage)
    TextView mBdMapYyImage;
    @BindView(R.id.mBdMapYhText)
    ImageView mBdMapYhText;
    @BindView(R.id.mBdMapYhImage)
    TextView mBdMapYhImage;
    @BindView(R.id.mBdMapGwText)
    ImageView mBdMapGwText;
    @BindView(R.id.mBdMapGwImage)
    TextView mBdMapGwImage;
    @BindView(R.id.mBdMapXxText)
    ImageView mBdMapXxText;
    @BindView(R.id.mBdMapXxImage)
    TextView mBdMapXxImage;
    private XBanner mHouseDetailsXBanner;
    private ImageView mRentHouseDetailsBack;
    private ImageView mHouseDetailsTsImage;
    private LinearLayout mRentHouseDetailsLin;
    private RecoGridView mRentHouseDetailsGrid;
    private TextView mRentHouseDetailsTitle;
    private TextView mRentHouseDetailsPrice;
    private TextView mRentHouseDetailsType;
    private TextView mRentHouseDetailsRentType;
    private TextView mRentHouseDetailsTime;
    private TextView mRentHouseDetailsRoom;
    private TextView mRentHouseDetailsFloorType;
    private TextView mRentHouseDetailsArea;
    private TextView mRentHouseDetailsStyle;
    private TextView mRentHouseDetailsAspect;
    private TextView mRentHouseDetailsRegion;
    private TextView mRentHouseDetailsAddress;
    private TextView mRentDetailsDescription;
    private RelativeLayout mRentHouseDetailsMap;
    private Button mRentHouseDetailsMapMore;
    private TextureMapView bMapView = null;
    private NoScrollListView mRentHouseDetailsLikeLv;
    private Loading_view loading;
    private Button mBottomIncludePhone;
    private ImageView mBottomIncludeImage;
    private TextView mBottomIncludeText;
    /**
     * True while the listing is not followed, so the next tap on the follow button calls
     * addCollect. False means the next tap calls deleteCollect. It is set by the details load and
     * by both collect handlers.
     */
    private boolean isClick;
    /**
     * The last parsed details reply. It is assigned before isSuccess() is checked, and the click
     * handlers, the popup and the map code all read from it.
     */
    private RentHouseDetailsEntity rentHouseDetailsEntity;
    private SecondXyEntity secondXyEntity;
    /**
     * The BaiduMap of bMapView, assigned inside mMapDingDian. onViewClicked and the POI list click
     * call clear() on it, so they rely on at least one map draw having happened first.
     */
    private BaiduMap mMapView;
    @BindView(R.id.mRentHouseDetailsMapLv)
    NoScrollListView mRentHouseDetailsMapLv;
    /**
     * Each of these three fields holds the latest search or geocoder instance. The next run
     * destroys that instance before it creates a new one, and onDestroy releases whichever ones
     * remain.
     */
    private RoutePlanSearch mLxSearch;
    private GeoCoder mLastCoder;
    private PoiSearch mLastPoiSearch;
    /**
     * Keyword for the nearby POI search. It starts as bus stops (公交站), and onViewClicked replaces
     * it with the tapped category before the map is redrawn.
     */
    private String mKey = "公交站";
    /**
     * Because this is a field initializer, the Handler binds to the Looper of the thread that
     * constructs the activity, which is the main thread. The OkHttp callbacks reach the views only
     * through it. Message 0 carries the raw details JSON as obj.
     */
    private Handler mRentHouseDetailsHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            String houseJson;
            Gson gson;
            if (msg.what == 0) {
                houseJson = (String) msg.obj;
                gson = new Gson();
                Log.e("asdasdasdas", houseJson);
                Log.e("asdasdasdas", mUserId);
                rentHouseDetailsEntity = gson.fromJson(houseJson, RentHouseDetailsEntity.class);
                // Only a successful result fills the screen. Everything that follows runs in a
                // runnable posted 100 ms later on a new main-thread Handler.
                if (rentHouseDetailsEntity.isSuccess()) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loading.dismiss();
                            // onDestroy sets bMapView to null. A runnable that fires after the
                            // screen is gone therefore skips the clear, and mMapDingDian returns
                            // at once.
                            if (bMapView != null) {
                                // The old overlays are cleared before the redraw, because
                                // mMapDingDian only adds a marker and POI overlays and never
                                // removes earlier ones.
                                bMapView.getMap().clear();
                            }
                            mMapDingDian();
                            // Recommended listings are requested by the current listing's district
                            // id and housing id. A successful reply builds a RentHouseAdapter for
                            // the "like" list, and a failure leaves the list as it was.
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("distinctId", rentHouseDetailsEntity.getResult().getDistinctId());
                            params.put("housingId", rentHouseDetailsEntity.getResult().getHousingId());

                            Okhttp3Utils.getInstance().getRequest("https://www.rentals.example/gxdyj/guest/app/rentinfo/houseGoodshow", params, 3000, new PostCallback() {
                                @Override
                                public void onResponse(String response) {
                                    RentHouseEntity rentHouseEntity = new Gson().fromJson(response, RentHouseEntity.class);
                                    if (rentHouseEntity.isSuccess()) {
                                        RentHouseAdapter adapter1 = new RentHouseAdapter(RentHouseDetailsActivity.this, rentHouseEntity, "0");
                                        mRentHouseDetailsLikeLv.setAdapter(adapter1);

                                        mRentHouseDetailsLikeLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                // Tapping a recommendation opens a new instance of
                                                // this same activity for that listing's housing id,
                                                // stacked on top of the current one. The row
                                                // position indexes the inner result list directly.
                                                Intent intent1 = new Intent(RentHouseDetailsActivity.this, RentHouseDetailsActivity.class);
                                                intent1.putExtra("housing_id", rentHouseEntity.getResult().getResult().get(position).getHousingId());
                                                startActivity(intent1);
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onFailure(String message) {

                                }
                            });


                            mRentHouseDetailsTitle.setText(rentHouseDetailsEntity.getResult().getTitle());
                            // The price text is the DoubleFormat output followed by 元/月, which
                            // means yuan per month.
                            mRentHouseDetailsPrice.setText(DoubleFormat.format(rentHouseDetailsEntity.getResult().getTotalPrice()) + "元/月");
                            mRentHouseDetailsType.setText("(" + rentHouseDetailsEntity.getResult().getPayType() + ")");
                            mRentHouseDetailsRentType.setText(rentHouseDetailsEntity.getResult().getRentType());
                            // For example, roomNum 2, hallNum 1 and bathroomNum 1 give "2室1厅1卫"
                            // (rooms, halls, bathrooms).
                            mRentHouseDetailsRoom.setText(rentHouseDetailsEntity.getResult().getRoomNum() + "室" + rentHouseDetailsEntity.getResult().getHallNum() + "厅" + rentHouseDetailsEntity.getResult().getBathroomNum() + "卫");
                            mRentHouseDetailsArea.setText(DoubleFormat.format(rentHouseDetailsEntity.getResult().getBuiltArea()) + "㎡");
                            mRentHouseDetailsAspect.setText(rentHouseDetailsEntity.getResult().getOrientation());
                            mRentHouseDetailsAddress.setText(rentHouseDetailsEntity.getResult().getCommunityName());
                            // Only the text before the first space of updateDate is shown, so a
                            // value written as a date part, a space and a time part shows just the
                            // date part. If there is no space, the whole string is shown.
                            String[] split = rentHouseDetailsEntity.getResult().getUpdateDate().split(" ");
                            mRentHouseDetailsTime.setText(split[0]);
                            // For example, floorType "high" and totalFloor 18 give "high/18层".
                            mRentHouseDetailsFloorType.setText(rentHouseDetailsEntity.getResult().getFloorType() + "/" + rentHouseDetailsEntity.getResult().getTotalFloor() + "层");
                            mRentHouseDetailsStyle.setText(rentHouseDetailsEntity.getResult().getRenovation());
                            mRentHouseDetailsRegion.setText(rentHouseDetailsEntity.getResult().getDistinctName());
                            mRentDetailsDescription.setText(rentHouseDetailsEntity.getResult().getDescription());
                            // The amenity grid is rebuilt from the matching list on every load.
                            List<RentHouseDetailsEntity.ResultBean.MatchingBean> matchingBeans = rentHouseDetailsEntity.getResult().getMatching();
                            RentModAdapter MyModAdapter = new RentModAdapter(RentHouseDetailsActivity.this, matchingBeans);
                            mRentHouseDetailsGrid.setAdapter(MyModAdapter);
                            // If filePath is null, the banner and imgesUrl are left untouched, so
                            // images from an earlier load stay on screen.
                            if (rentHouseDetailsEntity.getResult().getFilePath() != null) {
                                String filePath = rentHouseDetailsEntity.getResult().getFilePath();
                                LogUtil.e("asdasd2323424", filePath);
                                // filePath is a comma-separated list of server-relative paths. For
                                // example, "/a.jpg,/b.jpg" becomes two entries, each prefixed with
                                // the site host, in the same order as the banner pages.
                                String[] split1 = filePath.split(",");
                                imgesUrl.clear();
                                for (int j = 0; j < split1.length; j++) {
                                    imgesUrl.add("https://www.rentals.example" + split1[j]);
                                }
                                mHouseDetailsXBanner.setBannerData(imgesUrl);
                                mHouseDetailsXBanner.loadImage(new XBanner.XBannerAdapter() {
                                    @Override
                                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                                        // The banner passes the page position, and that position
                                        // indexes imgesUrl directly because setBannerData received
                                        // the same list.
                                        Glide.with(RentHouseDetailsActivity.this).load(imgesUrl.get(position)).into((ImageView) view);
                                    }
                                });
                                mHouseDetailsXBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(XBanner banner, Object model, View view, int position) {
                                        // Opens the full-screen viewer at the tapped page, passing
                                        // the whole URL list and the start index.
                                        Intent intent = new Intent(RentHouseDetailsActivity.this, BigImageActivity.class);
                                        intent.putStringArrayListExtra("mBigImageList", imgesUrl);
                                        intent.putExtra("mPosition", position);
                                        startActivity(intent);
                                    }
                                });
                            }


                            // Follow state is applied only when mUID is set. An isCollected value
                            // of "0" means not followed: isClick becomes true, and the button
                            // shows the plain icon and the 关注 label in dark grey. Any other value
                            // shows 已关注 in red with isClick false.
                            if (mUID) {
                                if (rentHouseDetailsEntity.getResult().getIsCollected().equals("0")) {
                                    isClick = true;
                                    mBottomIncludeImage.setImageResource(R.mipmap.guanzhul);
                                    mBottomIncludeText.setText("关注");
                                    mBottomIncludeText.setTextColor(Color.parseColor("#33333E"));
                                } else {
                                    isClick = false;
                                    mBottomIncludeImage.setImageResource(R.mipmap.guanzhu);
                                    mBottomIncludeText.setText("已关注");
                                    mBottomIncludeText.setTextColor(Color.parseColor("#FD6557"));
                                }

                            }

                            // Records a view of this listing when logged in. It is sent on every
                            // detail load, which includes every onResume and every successful
                            // follow, since mCollectHandler reloads the details.
                            if (!mUID) return;
                            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
                            linkedHashMap.put("userId", mUserId);//用户ID
                            linkedHashMap.put("housingId", rentHouseDetailsEntity.getResult().getHousingId());//房源id
                            linkedHashMap.put("housingType", "1");//房源类型：1租房
                            // The parameters are appended to the URL, and the user's token travels
                            // in the X-Access-Token header.
                            String getUrl = OkHttpUtils.attachHttpGetParams("https://www.rentals.example/gxdyj/personal/app/tfdailclick/saveClick", linkedHashMap);
                            //new出一个HTTP请求
                            OkHttpClient okHttpClient1 = new OkHttpClient();
                            //创建一个Request
                            final Request request2 = new Request.Builder()
                                    .get()
                                    .addHeader("X-Access-Token", mToken)
                                    .url(getUrl)
                                    .build();
                            //new call
                            Call call = okHttpClient1.newCall(request2);
                            //请求加入调度
                            call.enqueue(new Callback() {
                                @Override
                                public void onFailure(Call call, IOException e) {

                                }

                                @Override
                                public void onResponse(Call call, Response response) throws IOException {
                                    // Only the body of a successful reply is read, and only to log
                                    // it. Any other reply is closed without being read. A network
                                    // failure is ignored.
                                    if (response.isSuccessful()) {
                                        String getData = response.body().string();
                                        Log.i("添加浏览记录", getData);


                                    } else {
                                        response.close();
                                    }
                                }
                            });
                        }
                    }, 100);


                } else {
                    // On an unsuccessful result, only the server's message is toasted, and none of
                    // the views are filled.
                    ToastUtils.toast(rentHouseDetailsEntity.getMessage());
                }
            }
            // Returning false lets the Handler's own handleMessage run as well. For a plain
            // Handler that method does nothing.
            return false;
        }
    });
    private String mUserId;
    private String mToken;
    /**
     * Handles community coordinates fetched by getXy. Message 0 carries the JSON, which is parsed
     * into secondXyEntity.
     */
    private Handler mSecondXyHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                String xyJson = (String) msg.obj;
                Gson gson = new Gson();
                secondXyEntity = gson.fromJson(xyJson, SecondXyEntity.class);
                if (secondXyEntity.isSuccess()) {
                    // The reply's y is used as latitude and x as longitude. A marker is added at
                    // that point, and the map is centred on it at zoom 18 while bMapView still
                    // exists.
                    LatLng latLng = new LatLng(secondXyEntity.getResult().getResult().getY(), secondXyEntity.getResult().getResult().getX());

                    BitmapDescriptor bitmap1 = BitmapDescriptorFactory.fromResource(R.mipmap.maplogo);
                    MarkerOptions option = new MarkerOptions().position(latLng).icon(bitmap1);
                    MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(18).build());
                    if (bMapView != null) {
                        BaiduMap map = bMapView.getMap();
                        map.addOverlay(option);
                        map.setMapStatus(mMapStatusUpdate);
                    }
                }
            }

            return false;
        }
    });
    /**
     * Handles the result of addCollect. On success it reloads the details, so
     * rentHouseDetailsEntity is refreshed, including the collect id that deleteCollect later
     * sends. It then shows the followed state with isClick false. On failure it restores the
     * unfollowed look with isClick true.
     */
    private Handler mCollectHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                String json = (String) msg.obj;
                Gson gson = new Gson();
                CollectEntity hot = gson.fromJson(json, CollectEntity.class);
                if (hot.isSuccess()) {
                    ToastUtils.toast("关注成功");
                    mRentHouseDetails();
                    isClick = false;
                    mBottomIncludeImage.setImageResource(R.mipmap.guanzhu);
                    mBottomIncludeText.setText("已关注");
                    mBottomIncludeText.setTextColor(Color.parseColor("#FD6557"));
                } else {
                    isClick = true;
                    mBottomIncludeImage.setImageResource(R.mipmap.guanzhul);
                    mBottomIncludeText.setText("关注");
                    mBottomIncludeText.setTextColor(Color.parseColor("#33333E"));
                }

            }
            return false;
        }
    });
    /**
     * Handles the result of deleteCollect. Success shows the unfollowed state with isClick true,
     * and failure puts back the followed state. Unlike the add path, the details are not reloaded
     * here, so the entity keeps the collect id from the last load.
     */
    private Handler mDeleteCollectHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                String json = (String) msg.obj;
                Gson gson = new Gson();
                CollectEntity hot = gson.fromJson(json, CollectEntity.class);
                if (hot.isSuccess()) {
                    ToastUtils.toast("取消关注成功");
                    isClick = true;
                    mBottomIncludeImage.setImageResource(R.mipmap.guanzhul);
                    mBottomIncludeText.setText("关注");
                    mBottomIncludeText.setTextColor(Color.parseColor("#33333E"));
                } else {
                    isClick = false;
                    mBottomIncludeImage.setImageResource(R.mipmap.guanzhu);
                    mBottomIncludeText.setText("已关注");
                    mBottomIncludeText.setTextColor(Color.parseColor("#FD6557"));
                }
            }
            return false;
        }
    });
    /**
     * housing_id is read again from the intent on every details load, and mUrl keeps the last
     * details URL built.
     */
    private String housing_id;
    private String mUrl;
    /**
     * True when shared preferences contain the "mUID" key. Phone, follow and chat taps go to
     * LoginYzmActivity when it is false.
     */
    private boolean mUID;


    /**
     * Redraws the map around the listing in three steps. It places a marker at the listing's
     * coordinates at zoom 18. It starts a reverse geocode that fills the location line. It runs a
     * nearby search for mKey whose hits become map markers and a tappable list. Every caller
     * clears the map first, and each run destroys the previous geocoder and POI search before it
     * creates new ones.
     */
    private void mMapDingDian() {
        // Returns at once after onDestroy has set bMapView to null, so late callbacks do not touch
        // a destroyed map.
        if (bMapView == null) return;
        LatLng latLng = new LatLng(rentHouseDetailsEntity.getResult().getLatitude(), rentHouseDetailsEntity.getResult().getLongitude());

        BitmapDescriptor bitmap1 = BitmapDescriptorFactory.fromResource(R.mipmap.maplogo);
        MarkerOptions option = new MarkerOptions().position(latLng).icon(bitmap1);
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(18).build());
        if (bMapView != null) {
            // mMapView is captured here, which is why the category buttons and the POI list can
            // only clear the map after a first draw.
            mMapView = bMapView.getMap();
            mMapView.addOverlay(option);
            mMapView.setMapStatus(mMapStatusUpdate);
        }
        if (mLastCoder != null) {
            mLastCoder.destroy();
        }
        GeoCoder mCoder = GeoCoder.newInstance();
        mLastCoder = mCoder;
        mCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // The location line reads "位置:" followed by the geocoded address, " - ", and the
                // community name.
                mRentHouseDetailsLoca.setText("位置:" + result.getAddress() + " - " + rentHouseDetailsEntity.getResult().getCommunityName());
            }
        });
        ReverseGeoCodeOption option1 = new ReverseGeoCodeOption().location(latLng);
        mCoder.reverseGeoCode(option1);


        if (mLastPoiSearch != null) {
            mLastPoiSearch.destroy();
        }
        PoiSearch search = PoiSearch.newInstance();
        mLastPoiSearch = search;
        search.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult result) {
                // Only a non-null result with NO_ERROR is drawn. Any other outcome, including a
                // search with no hits, shows the no-facilities toast instead.
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    // MyOverLay draws the POIs on mMapView and is also installed as the marker
                    // click listener, replacing the one set by the previous run.
                    MyOverLay poiOverlay = new MyOverLay(mMapView, search);
                    poiOverlay.setData(result);
                    poiOverlay.setKey(RentHouseDetailsActivity.this, mKey);
                    poiOverlay.addToMap();
                    mMapView.setOnMarkerClickListener(poiOverlay);
                    List<PoiInfo> poiDetailInfoList = result.getAllPoi();

                    // Row positions in mRentHouseDetailsMapLv match indices in poiDetailInfoList,
                    // and the item click below relies on that to find the tapped POI.
                    HouseDetailsMapAdapter recommendMapAdapter = new HouseDetailsMapAdapter(RentHouseDetailsActivity.this, poiDetailInfoList, rentHouseDetailsEntity.getResult().getLatitude(), rentHouseDetailsEntity.getResult().getLongitude());
                    mRentHouseDetailsMapLv.setAdapter(recommendMapAdapter);
                    mRentHouseDetailsMapLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // A row tap first redraws the base map, which also restarts the
                            // reverse geocode and the nearby search. It then plans a walking
                            // route, destroying the previous route search before creating a new
                            // one.
                            mMapView.clear();
                            mMapDingDian();
                            if (mLxSearch != null) {
                                mLxSearch.destroy();
                            }
                            mLxSearch = RoutePlanSearch.newInstance();
                            OnGetRoutePlanResultListener listener = new OnGetRoutePlanResultListener() {
                                @Override
                                public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
                                    // A null or failed route result shows a toast and stops.
                                    // Otherwise the first route line is drawn, and the map is
                                    // zoomed to fit it.
                                    if (walkingRouteResult == null || walkingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
                                        ToastUtils.toast("抱歉，未找到结果");
                                        return;
                                    }
                                    if (walkingRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                                        return;
                                    }
                                    if (walkingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
                                        WalkingRouteOverlay overlay = new WalkingRouteOverlay(mMapView, RentHouseDetailsActivity.this);
                                        overlay.setData(walkingRouteResult.getRouteLines().get(0));
                                        overlay.addToMap();
                                        overlay.zoomToSpan();
                                    }
                                }

                                @Override
                                public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {


                                }

                                @Override
                                public void onGetMassTransitRouteResult(MassTransitRouteResult transitRouteResult) {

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
                            mLxSearch.setOnGetRoutePlanResultListener(listener);
                            // The route starts at the listing and ends at the POI of the tapped
                            // row.
                            LatLng poiLatLng = new LatLng(rentHouseDetailsEntity.getResult().getLatitude(), rentHouseDetailsEntity.getResult().getLongitude());
                            LatLng mLatLng = new LatLng(poiDetailInfoList.get(position).getLocation().latitude, poiDetailInfoList.get(position).getLocation().longitude);
                            PlanNode stNode = PlanNode.withLocation(poiLatLng);
                            PlanNode enNode = PlanNode.withLocation(mLatLng);
                            mLxSearch.walkingSearch(new WalkingRoutePlanOption().from(stNode).to(enNode));
                        }
                    });

                } else {
                    ToastUtils.toast("附近两公里内没有设施");
                }
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
                if (poiDetailResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    ToastUtils.toast("抱歉，未找到结果");
                }

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        });
        // The search is centred on the listing and uses whatever category mKey holds at the moment
        // of the call.
        PoiNearbySearchOption nearbySearchOption = new PoiNearbySearchOption();
        nearbySearchOption.location(latLng);
        nearbySearchOption.keyword(mKey);
        nearbySearchOption.radius(1000);// 检索半径，单位是米
        search.searchNearby(nearbySearchOption);// 发起附近检索请求

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_house);
        ButterKnife.bind(this);
        initView();
        mBack();

    }

    /**
     * Moves the back button below the status bar. The left margin is the x31 dimension, and the
     * top margin is the status-bar height plus the x21 dimension. For example, a 72 px bar and a
     * 40 px x21 give a 112 px top margin.
     */
    private void mBack() {
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(getResources().getDimensionPixelSize(R.dimen.x31), statusBarHeight + getResources().getDimensionPixelSize(R.dimen.x21), 0, 0);
        mRentHouseDetailsBack.setLayoutParams(params);
    }

    /**
     * Runs on every onResume. It reads the user id, token and login flag from shared preferences
     * again, shows a new loading dialog, requests the details again and reattaches three click
     * listeners. Returning from the login screen therefore rebuilds the URL with user_id and
     * refreshes the follow state.
     */
    private void initData() {
        mUserId = (String) SPUtils.get(this, "mUID", "" + this);
        mToken = (String) SPUtils.get(this, "mToken", "" + this);
        mUID = SPUtils.contains(this, "mUID");
        progress();
        mRentHouseDetails();

        mHouseDetailsTsImage.setOnClickListener(this);
        mRentHouseDetailsMap.setOnClickListener(this);
        mRentHouseDetailsMapMore.setOnClickListener(this);


    }

    /**
     * The details request adds user_id only when mUID is set. The reply is read on the OkHttp
     * callback thread and handed to mRentHouseDetailsHandler, where all parsing and view work
     * happens.
     */
    private void mRentHouseDetails() {
        housing_id = getIntent().getStringExtra("housing_id");
        if (mUID) {
            mUrl = "https://www.rentals.example/gxdyj/guest/app/rentinfo/rentshowdetail?houseId=" + housing_id + "&user_id=" + mUserId;
        } else {
            mUrl = "https://www.rentals.example/gxdyj/guest/app/rentinfo/rentshowdetail?houseId=" + housing_id;
        }
        // onFailure posts to the main-thread handler, which dismisses the loading dialog and
        // shows a toast.
        OkHttpUtils.doGet(mUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mRentHouseDetailsHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        loading.dismiss();
                        ToastUtils.toast("请求失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // body().string() reads the whole reply and closes the body. The string is then
                // posted as message 0.
                String mReturn = response.body().string();
                mRentHouseDetailsHandler.obtainMessage(0, mReturn).sendToTarget();
            }
        });
    }

    /**
     * initData runs before super.onResume, and the map view receives its resume call afterwards,
     * as the map SDK's lifecycle forwarding requires.
     */
    @Override
    protected void onResume() {
        initData();
        super.onResume();
        //在activity执行onResume时调用bMapView.onResume()
        bMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时调用bMapView.onPause()
        bMapView.onPause();
    }

    /**
     * After forwarding destroy to the map view, it releases the geocoder, the POI search and the
     * route search. It then sets bMapView to null, which the delayed runnable and mMapDingDian
     * both check before drawing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时调用bMapView.onDestroy()
        bMapView.onDestroy();
        if (mLastCoder != null) {
            mLastCoder.destroy();
            mLastCoder = null;
        }
        if (mLastPoiSearch != null) {
            mLastPoiSearch.destroy();
            mLastPoiSearch = null;
        }
        if (mLxSearch != null) {
            mLxSearch.destroy();
            mLxSearch = null;
        }
        bMapView = null;
    }

    /**
     * Requests community coordinates by the listing's community id and hands the reply to
     * mSecondXyHandler as message 0. Network failures are ignored.
     */
    private void getXy(RentHouseDetailsEntity rentHouseDetailsEntity) {
        OkHttpUtils.doGet("https://www.rentals.example/gxdyj/guest/app/netsec/getCommunityInfoFromAPI?cityCode=2301&communityId=" + rentHouseDetailsEntity.getResult().getCommunityId(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String mReturn = response.body().string();
                mSecondXyHandler.obtainMessage(0, mReturn).sendToTarget();
            }
        });
    }

    /**
     * Views that ButterKnife does not bind are looked up here. The bottom-bar controls are
     * searched inside the included mBottomInClude layout, and every listener set here is this
     * activity, dispatched in onClick.
     */
    private void initView() {
        mRentHouseDetailsBack = findViewById(R.id.mRentHouseDetailsBack);
        mRentHouseDetailsLin = findViewById(R.id.mRentHouseDetailsLin);
        mHouseDetailsXBanner = findViewById(R.id.mHouseDetailsXBanner);
        mHouseDetailsTsImage = findViewById(R.id.mHouseDetailsTsImage);
        mRentHouseDetailsGrid = findViewById(R.id.mRentHouseDetailsGrid);
        mRentHouseDetailsTitle = findViewById(R.id.mRentHouseDetailsTitle);
        mRentHouseDetailsPrice = findViewById(R.id.mRentHouseDetailsPrice);
        mRentHouseDetailsType = findViewById(R.id.mRentHouseDetailsType);
        mRentHouseDetailsRentType = findViewById(R.id.mRentHouseDetailsRentType);
        mRentHouseDetailsTime = findViewById(R.id.mRentHouseDetailsTime);
        mRentHouseDetailsRoom = findViewById(R.id.mRentHouseDetailsRoom);
        mRentHouseDetailsFloorType = findViewById(R.id.mRentHouseDetailsFloorType);
        mRentHouseDetailsArea = findViewById(R.id.mRentHouseDetailsArea);
        mRentHouseDetailsStyle = findViewById(R.id.mRentHouseDetailsStyle);
        mRentHouseDetailsAspect = findViewById(R.id.mRentHouseDetailsAspect);
        mRentHouseDetailsRegion = findViewById(R.id.mRentHouseDetailsRegion);
        mRentHouseDetailsAddress = findViewById(R.id.mRentHouseDetailsAddress);
        mRentDetailsDescription = findViewById(R.id.mRentDetailsDescription);
        mRentHouseDetailsMap = findViewById(R.id.mRentHouseDetailsMap);
        mRentHouseDetailsMapMore = findViewById(R.id.mRentHouseDetailsMapMore);
        bMapView = findViewById(R.id.bmapview);
        mRentHouseDetailsLikeLv = findViewById(R.id.mRentHouseDetailsLikeLv);

        mRentHouseDetailsLin.setOnClickListener(this);


        RelativeLayout mBottomInClude = findViewById(R.id.mBottomInClude);
        mBottomIncludePhone = mBottomInClude.findViewById(R.id.mBottomIncludePhone);
        LinearLayout mBottomIncludegz = mBottomInClude.findViewById(R.id.mBottomIncludegz);
        LinearLayout mBottomIncludefx = mBottomInClude.findViewById(R.id.mBottomIncludefx);
        Button mBottomIncludeOnLine = mBottomInClude.findViewById(R.id.mBottomIncludeOnLine);
        mBottomIncludeImage = mBottomInClude.findViewById(R.id.mBottomIncludeImage);
        mBottomIncludeText = mBottomInClude.findViewById(R.id.mBottomIncludeText);
        mBottomIncludePhone.setOnClickListener(this);
        mBottomIncludegz.setOnClickListener(this);
        mBottomIncludefx.setOnClickListener(this);
        mBottomIncludeOnLine.setOnClickListener(this);
        mRentHouseDetailsBack.setOnClickListener(this);

    }

    /**
     * Creates a new loading dialog on each call and overwrites loading. Cancelling the dialog
     * finishes the activity. The details runnable or the request failure dismisses it.
     */
    private void progress() {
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
     * 调用系统拨号功能
     *
     * @param phone 电话号码
     */
    public void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call
        // itself.
        Intent i = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        i.setData(data);
        startActivity(i);
    }

    /**
     * Phone, follow and chat need mUID and otherwise open LoginYzmActivity. The community and map
     * taps read rentHouseDetailsEntity directly, so they depend on a details load having been
     * parsed.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.mRentHouseDetailsBack:
                finish();
                break;
            case R.id.mBottomIncludePhone:
                if (mUID) {
                    showPopFormBottom();
                } else {
                    startActivity(new Intent(this, LoginYzmActivity.class));
                }

                break;
            case R.id.mBottomIncludegz:
                // A tap that isFastClick(1000) reports as fast is ignored. Otherwise isClick
                // decides whether to add or remove the follow.
                if (ClickUtils.getInstance().isFastClick(1000)) {
                    return;
                } else {
                    if (mUID) {
                        if (isClick) {
                            addCollect();
                        } else {
                            deleteCollect();
                        }

                    } else {
                        startActivity(new Intent(this, LoginYzmActivity.class));
                    }

                }


                break;

            case R.id.mBottomIncludeOnLine:
                if (mUID) {
                    // Chat needs the listing's easemobId, and without one a toast says there is no
                    // agent. The house card carries the title, price, address and first image. For
                    // example, filePath "/a.jpg,/b.jpg" gives the host followed by "/a.jpg". The
                    // community fields are sent as empty strings.
                    if (rentHouseDetailsEntity.getResult().getEasemobId() != null) {
                        Intent intent1 = new Intent(this, ChatActivity.class);
                        intent1.putExtra("userId", rentHouseDetailsEntity.getResult().getEasemobId());
                        intent1.putExtra("isGoods", true);
                        intent1.putExtra("house_id", housing_id);
                        intent1.putExtra("community_name", "");
                        intent1.putExtra("community_id", "");
                        intent1.putExtra("house_name", rentHouseDetailsEntity.getResult().getTitle());
                        intent1.putExtra("house_price", rentHouseDetailsEntity.getResult().getTotalPrice());
                        intent1.putExtra("house_address", rentHouseDetailsEntity.getResult().getAddress());
                        String filePath = rentHouseDetailsEntity.getResult().getFilePath();
                        if (filePath != null) {
                            intent1.putExtra("house_pic", "https://www.rentals.example" + filePath.split(",")[0]);
                        }
                        startActivity(intent1);
                    } else {
                        ToastUtils.toast("当前房源暂无经纪人");
                    }
                } else {
                    startActivity(new Intent(this, LoginYzmActivity.class));
                }

                break;

            case R.id.mRentHouseDetailsLin:
                // Opens the community screen for this listing's community id, tagged "rent".
                intent = new Intent(this, CommunityActivity.class);
                intent.putExtra("communityId", rentHouseDetailsEntity.getResult().getCommunityId());
                intent.putExtra("mComTag", "rent");
                startActivity(intent);
                break;

            case R.id.mRentHouseDetailsMap:
            case R.id.mRentHouseDetailsMapMore:
                // Both the map area and the more button open BdMapActivity, passing latitude and
                // longitude converted to strings.
                intent = new Intent(this, BdMapActivity.class);
                intent.putExtra("lat", "" + rentHouseDetailsEntity.getResult().getLatitude());
                intent.putExtra("lng", "" + rentHouseDetailsEntity.getResult().getLongitude());
                startActivity(intent);
                break;

        }
    }

    /**
     * Shows ChosePop at the bottom of mHouseDetailsRele and dims the window to 0.7 alpha. The
     * dismiss listener restores 1.0 however the popup closes, including through the cancel text.
     */
    private void showPopFormBottom() {
        final ChosePop menuPopWindow = new ChosePop(this);
        menuPopWindow.showAtLocation(findViewById(R.id.mHouseDetailsRele),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        menuPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // 在dismiss中恢复透明度
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        View contentView = menuPopWindow.getContentView();
        TextView mPhone = contentView.findViewById(R.id.mPhone);
        TextView mQuXiao = contentView.findViewById(R.id.quxiao);
        mQuXiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menuPopWindow.dismiss();
            }
        });
        // The popup shows the listing's phone number, and tapping it calls callPhone with that
        // same number.
        mPhone.setText(rentHouseDetailsEntity.getResult().getPhone());
        mPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callPhone(rentHouseDetailsEntity.getResult().getPhone());
            }
        });

    }

    /**
     * Sends a follow request with the housing id, housing type "1", the user id and user type "0",
     * authenticated by the X-Access-Token header. Only a successful HTTP reply reaches
     * mCollectHandler. A failed status closes the response, and a network failure is ignored, so
     * in both cases the button and isClick stay as they were.
     */
    private void addCollect() {

        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("housingId", rentHouseDetailsEntity.getResult().getHousingId());//房源id
        linkedHashMap.put("housingType", "1");//房源类型：1租房
        linkedHashMap.put("userId", mUserId);//用户id
        linkedHashMap.put("userType", "0");//用户类型
        String getUrl = OkHttpUtils.attachHttpGetParams("https://www.rentals.example/gxdyj/personal/app/tf-collect/saveRentCollect", linkedHashMap);
        //new出一个HTTP请求
        OkHttpClient okHttpClient1 = new OkHttpClient();
        //创建一个Request
        final Request request2 = new Request.Builder()
                .get()
                .addHeader("X-Access-Token", mToken)
                .url(getUrl)
                .build();
        //new call
        Call call = okHttpClient1.newCall(request2);
        //请求加入调度
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body string is handed to mCollectHandler, which parses it on the main
                // thread.
                if (response.isSuccessful()) {
                    String getData = response.body().string();
                    mCollectHandler.obtainMessage(0, getData).sendToTarget();
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * Removes the follow using the collect id from the last loaded details, appended to "" so it
     * is sent as text whatever its type. A successful HTTP reply goes to mDeleteCollectHandler,
     * and other replies are closed.
     */
    private void deleteCollect() {

        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        hashMap.put("collectId", rentHouseDetailsEntity.getResult().getCollectId()+"");//收藏id
        String getUrl = OkHttpUtils.attachHttpGetParams("https://www.rentals.example/gxdyj/personal/app/tf-collect/updateRentCollect", hashMap);
        //new出一个HTTP请求
        OkHttpClient okHttpClient1 = new OkHttpClient();
        //创建一个Request
        final Request request2 = new Request.Builder()
                .get()
                .addHeader("X-Access-Token", mToken)
                .url(getUrl)
                .build();
        //new call
        Call call = okHttpClient1.newCall(request2);
        //请求加入调度
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String getData = response.body().string();
                    mDeleteCollectHandler.obtainMessage(0, getData).sendToTarget();
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * Each of the seven category buttons sets mKey, clears the map and reruns mMapDingDian, so the
     * marker, location line, POI markers and list are rebuilt for the new category. It then gives
     * only its own label the #D84646 colour and its own icon the "select" drawable, while the
     * other six return to #333333 and their plain icons.
     */
    @OnClick({R.id.mBdMapGj, R.id.mBdMapDt, R.id.mBdMapJy, R.id.mBdMapXx, R.id.mBdMapYh, R.id.mBdMapGw, R.id.mBdMapYy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Bus stops (公交站), the same keyword mKey starts with.
            case R.id.mBdMapGj:
                mKey = "公交站";
                // clear() must come before mMapDingDian, because that method only adds overlays.
                // Without it, the previous category's markers would stay on the map.
                mMapView.clear();
                mMapDingDian();
                mBdMapGjImage.setTextColor(Color.parseColor("#D84646"));
                mBdMapDtImage.setTextColor(Color.parseColor("#333333"));
                mBdMapJyImage.setTextColor(Color.parseColor("#333333"));
                mBdMapYyImage.setTextColor(Color.parseColor("#333333"));
                mBdMapYhImage.setTextColor(Color.parseColor("#333333"));
                mBdMapGwImage.setTextColor(Color.parseColor("#333333"));
                mBdMapXxImage.setTextColor(Color.parseColor("#333333"));
                mBdMapGjText.setImageResource(R.mipmap.zbptgjselect);
                mBdMapDtText.setImageResource(R.mipmap.zbptdt);
                mBdMapJyText.setImageResource(R.mipmap.zbptjy);
                mBdMapYyText.setImageResource(R.mipmap.zbptyy);
                mBdMapYhText.setImageResource(R.mipmap.zbptyh);
                mBdMapGwText.setImageResource(R.mipmap.zbptgw);
                mBdMapXxText.setImageResource(R.mipmap.zbptxx);
                break;
            // Subway stations (地铁站).
            case R.id.mBdMapDt:
                mKey = "地铁站";
                mMapView.clear();
                mMapDingDian();
                mBdMapGjImage.setTextColor(Color.parseColor("#333333"));
                mBdMapDtImage.setTextColor(Color.parseColor("#D84646"));
                mBdMapJyImage.setTextColor(Color.parseColor("#333333"));
                mBdMapYyImage.setTextColor(Color.parseColor("#333333"));
                mBdMapYhImage.setTextColor(Color.parseColor("#333333"));
                mBdMapGwImage.setTextColor(Color.parseColor("#333333"));
                mBdMapXxImage.setTextColor(Color.parseColor("#333333"));
                mBdMapGjText.setImageResource(R.mipmap.zbptgj);
                mBdMapDtText.setImageResource(R.mipmap.zbptdtselect);
                mBdMapJyText.setImageResource(R.mipmap.zbptjy);
                mBdMapYyText.setImageResource(R.mipmap.zbptyy);
                mBdMapYhText.setImageResource(R.mipmap.zbptyh);
                mBdMapGwText.setImageResource(R.mipmap.zbptgw);
                mBdMapXxText.setImageResource(R.mipmap.zbptxx);
                break;
            // Education (教育).
            case R.id.mBdMapJy:
                mKey = "教育";
                mMapView.clear();
                mMapDingDian();
                mBdMapGjImage.setTextColor(Color.parseColor("#333333"));
                mBdMapDtImage.setTextColor(Color.parseColor("#333333"));
                mBdMapJyImage.setTextColor(Color.parseColor("#D84646"));
                mBdMapYyImage.setTextColor(Color.parseColor("#333333"));
                mBdMapYhImage.setTextColor(Color.parseColor("#333333"));
                mBdMapGwImage.setTextColor(Color.parseColor("#333333"));
                mBdMapXxImage.setTextColor(Color.parseColor("#333333"));
                mBdMapGjText.setImageResource(R.mipmap.zbptgj);
                mBdMapDtText.setImageResource(R.mipmap.zbptdt);
                mBdMapJyText.setImageResource(R.mipmap.zbptjyselect);
                mBdMapYyText.setImageResource(R.mipmap.zbptyy);
                mBdMapYhText.setImageResource(R.mipmap.zbptyh);
                mBdMapGwText.setImageResource(R.mipmap.zbptgw);
                mBdMapXxText.setImageResource(R.mipmap.zbptxx);
                break;
            // Hospitals (医院).
            case R.id.mBdMapYy:
                mKey = "医院";
                mMapView.clear();
                mMapDingDian();
                mBdMapGjImage.setTextColor(Color.parseColor("#333333"));
                mBdMapDtImage.setTextColor(Color.parseColor("#333333"));
                mBdMapJyImage.setTextColor(Color.parseColor("#333333"));
                mBdMapYyImage.setTextColor(Color.parseColor("#D84646"));
                mBdMapYhImage.setTextColor(Color.parseColor("#333333"));
                mBdMapGwImage.setTextColor(Color.parseColor("#333333"));
                mBdMapXxImage.setTextColor(Color.parseColor("#333333"));
                mBdMapGjText.setImageResource(R.mipmap.zbptgj);
                mBdMapDtText.setImageResource(R.mipmap.zbptdt);
                mBdMapJyText.setImageResource(R.mipmap.zbptjy);
                mBdMapYyText.setImageResource(R.mipmap.zbptyyselect);
                mBdMapYhText.setImageResource(R.mipmap.zbptyh);
                mBdMapGwText.setImageResource(R.mipmap.zbptgw);
                mBdMapXxText.setImageResource(R.mipmap.zbptxx);
                break;
            // Banks (银行).
            case R.id.mBdMapYh:
                mKey = "银行";
                mMapView.clear();
                mMapDingDian();
                mBdMapGjImage.setTextColor(Color.parseColor("#333333"));
                mBdMapDtImage.setTextColor(Color.parseColor("#333333"));
                mBdMapJyImage.setTextColor(Color.parseColor("#333333"));
                mBdMapYyImage.setTextColor(Color.parseColor("#333333"));
                mBdMapYhImage.setTextColor(Color.parseColor("#D84646"));
                mBdMapGwImage.setTextColor(Color.parseColor("#333333"));
                mBdMapXxImage.setTextColor(Color.parseColor("#333333"));
                mBdMapGjText.setImageResource(R.mipmap.zbptgj);
                mBdMapDtText.setImageResource(R.mipmap.zbptdt);
                mBdMapJyText.setImageResource(R.mipmap.zbptjy);
                mBdMapYyText.setImageResource(R.mipmap.zbptyy);
                mBdMapYhText.setImageResource(R.mipmap.zbptyhselect);
                mBdMapGwText.setImageResource(R.mipmap.zbptgw);
                mBdMapXxText.setImageResource(R.mipmap.zbptxx);
                break;
            // Shopping (购物).
            case R.id.mBdMapGw:
                mKey = "购物";
                mMapView.clear();
                mMapDingDian();
                mBdMapGjImage.setTextColor(Color.parseColor("#333333"));
                mBdMapDtImage.setTextColor(Color.parseColor("#333333"));
                mBdMapJyImage.setTextColor(Color.parseColor("#333333"));
                mBdMapYyImage.setTextColor(Color.parseColor("#333333"));
                mBdMapYhImage.setTextColor(Color.parseColor("#333333"));
                mBdMapGwImage.setTextColor(Color.parseColor("#D84646"));
                mBdMapXxImage.setTextColor(Color.parseColor("#333333"));
                mBdMapGjText.setImageResource(R.mipmap.zbptgj);
                mBdMapDtText.setImageResource(R.mipmap.zbptdt);
                mBdMapJyText.setImageResource(R.mipmap.zbptjy);
                mBdMapYyText.setImageResource(R.mipmap.zbptyy);
                mBdMapYhText.setImageResource(R.mipmap.zbptyh);
                mBdMapGwText.setImageResource(R.mipmap.zbptgwselect);
                mBdMapXxText.setImageResource(R.mipmap.zbptxx);
                break;
            // Leisure (休闲), the last of the seven categories, following the same clear, redraw and
            // highlight steps as the others.
            case R.id.mBdMapXx:
                mKey = "休闲";
                mMapView.clear();
                mMapDingDian();
                mBdMapGjImage.setTextColor(Color.parseColor("#333333"));
                mBdMapDtImage.setTextColor(Color.parseColor("#333333"));
                mBdMapJyImage.setTextColor(Color.parseColor("#333333"));
                mBdMapYyImage.setTextColor(Color.parseColor("#333333"));
                mBdMapYhImage.setTextColor(Color.parseColor("#333333"));
                mBdMapGwImage.setTextColor(Color.parseColor("#333333"));
                mBdMapXxImage.setTextColor(Color.parseColor("#D84646"));
                mBdMapGjText.setImageResource(R.mipmap.zbptgj);
                mBdMapDtText.setImageResource(R.mipmap.zbptdt);
                mBdMapJyText.setImageResource(R.mipmap.zbptjy);
                mBdMapYyText.setImageResource(R.mipmap.zbptyy);
                mBdMapYhText.setImageResource(R.mipmap.zbptyh);
                mBdMapGwText.setImageResource(R.mipmap.zbptgw);
                mBdMapXxText.setImageResource(R.mipmap.zbptxxselect);
                break;
        }
    }
}
