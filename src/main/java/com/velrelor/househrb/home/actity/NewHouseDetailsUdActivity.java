/*
 * Shows the detail screen for one new-house project. initData reads the stored login values and
 * the intent extras, shows a loading dialog, and starts four GET requests: details, pictures, news
 * and main layouts. Each OkHttp callback runs off the main thread and hands the response body to a
 * Handler, which parses it with Gson and fills its part of the screen. The details response is
 * kept in newHouseDetailsEntity, and most taps read it later. isClick holds the follow state
 * between the details handler, the follow tap and the add and delete handlers.
 */
package com.velrelor.househrb.home.actity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.gson.Gson;
import com.stx.xhb.xbanner.XBanner;
import com.umeng.analytics.MobclickAgent;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.adapter.NewHouseDpAdapter;
import com.velrelor.househrb.home.adapter.NewHouseDtAdapter;
import com.velrelor.househrb.home.adapter.NewHouseLikeAdapter;
import com.velrelor.househrb.home.adapter.ReceiveCardBagAdapter;
import com.velrelor.househrb.mine.entity.CollectEntity;
import com.velrelor.househrb.home.entity.NewHouseDetailsCouEntity;
import com.velrelor.househrb.home.entity.NewHouseHxAdapter;
import com.velrelor.househrb.home.entity.NewHouseHxEntity;
import com.velrelor.househrb.home.entity.NewHouseImageEntity;
import com.velrelor.househrb.home.entity.NewHouseLikeEntity;
import com.velrelor.househrb.home.entity.NewHouseNewsEntity;
import com.velrelor.househrb.mine.activity.LoginYzmActivity;
import com.velrelor.househrb.ui.CardBagPop;
import com.velrelor.househrb.ui.Loading_view;
import com.velrelor.househrb.ui.MyScrollView;
import com.velrelor.househrb.ui.NoScrollListView;
import com.velrelor.househrb.ui.RecoGridView;
import com.velrelor.househrb.utils.ClickUtils;
import com.velrelor.househrb.utils.OkHttpUtils;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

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
 * The Handler fields are created while the activity is constructed, which happens on the main
 * thread, so every handleMessage below runs there and may touch views; network callbacks must go
 * through them rather than set views directly.
 */
public class NewHouseDetailsUdActivity extends BaseActivity {
    @BindView(R.id.mNewHouseDetailsXBanner)
    XBanner mNewHouseDetailsXBanner;
    @BindView(R.id.mNewHouseDetailsTitle)
    TextView mNewHouseDetailsTitle;
    @BindView(R.id.mNewHouseDetailsPrice)
    TextView mNewHouseDetailsPrice;
    @BindView(R.id.mNewHouseDetailsTime)
    TextView mNewHouseDetailsTime;
    @BindView(R.id.mNewHouseDetailsImage)
    ImageView mNewHouseDetailsImage;
    @BindView(R.id.mNewHouseDetailsText)
    TextView mNewHouseDetailsText;
    @BindView(R.id.mNewHouseDetailsXkImage)
    ImageView mNewHouseDetailsXkImage;
    @BindView(R.id.mNewHouseDetailsKpTime)
    TextView mNewHouseDetailsKpTime;
    @BindView(R.id.mNewHouseDetailsJfTime)
    TextView mNewHouseDetailsJfTime;
    @BindView(R.id.mNewHouseDetailsAddress)
    TextView mNewHouseDetailsAddress;
    @BindView(R.id.mNewHouseDetailsLeiBie)
    TextView mNewHouseDetailsLeiBie;
    @BindView(R.id.mNewHouseDetailsJieGou)
    TextView mNewHouseDetailsJieGou;
    @BindView(R.id.mNewHouseDetailsLeiXing)
    TextView mNewHouseDetailsLeiXing;
    @BindView(R.id.mNewHouseDetailsFloorType)
    TextView mNewHouseDetailsFloorType;
    @BindView(R.id.mNewHouseDetailsGrid)
    RecoGridView mNewHouseDetailsGrid;
    @BindView(R.id.mNewHouseDetailsDtText)
    TextView mNewHouseDetailsDtText;
    @BindView(R.id.mNewHouseDetailsDtLv)
    NoScrollListView mNewHouseDetailsDtLv;
    @BindView(R.id.mNewHouseDetailsDpLv)
    NoScrollListView mNewHouseDetailsDpLv;
    @BindView(R.id.mNewHouseDetailsLikeLv)
    NoScrollListView mNewHouseDetailsLikeLv;
    @BindView(R.id.bmapview)
    TextureMapView bmapview;
    @BindView(R.id.mNewHouseDetailsScroll)
    MyScrollView mNewHouseDetailsScroll;
    @BindView(R.id.mTopRelative)
    RelativeLayout mTopRelative;
    @BindView(R.id.mTopTitle)
    TextView mTopTitle;
    @BindView(R.id.mNewHouseDetailsRecycler)
    RecyclerView mNewHouseDetailsRecycler;
    @BindView(R.id.mRentDetailsDescription)
    TextView mRentDetailsDescription;
    @BindView(R.id.mNewHouseDetailsCardBagRelatity)
    RelativeLayout mNewHouseDetailsCardBagRelatity;
    @BindView(R.id.mNewHouseDetailsMoreXk)
    TextView mNewHouseDetailsMoreXk;
    @BindView(R.id.mNewHouseDetailsBack)
    ImageView mNewHouseDetailsBack;
    @BindView(R.id.mNewHouseDetailsFx)
    TextView mNewHouseDetailsFx;
    @BindView(R.id.mNewHouseDetailsMapView)
    RelativeLayout mNewHouseDetailsMapView;
    @BindView(R.id.mNewHouseDetailsMore)
    TextView mNewHouseDetailsMore;
    /**
     * Taken from the "projectId" extra in initData and used for the picture, news and layout URLs
     * and the extras passed on to other screens; mNewHouseDetails reads the extra again itself.
     */
    private String projectId;
    /**
     * Raw filePath values from the picture response, one per record; the banner loop reads entry i
     * back right after adding it, so it must start empty.
     */
    ArrayList<String> imgesUrl = new ArrayList<>();
    /**
     * Full banner URLs, one per comma-separated piece of every filePath; the banner, its tap and
     * the drag past its last page all use this list by position.
     */
    ArrayList<String> mImageUrl = new ArrayList<>();
    private int count = 0;
    /**
     * mMax, mMin and getRoom come straight from the intent extras and are only shown as text or
     * passed on.
     */
    private String mMax;
    private String mMin;
    private String getRoom;
    /**
     * Last parsed details response; it stays null until the first response arrives, and taps that
     * read it need it set.
     */
    private NewHouseDetailsCouEntity newHouseDetailsEntity;
    /**
     * Picture response, kept so the 沙盘图 tap can look up the file path; that tap checks it for null
     * because it may not have arrived yet.
     */
    private NewHouseImageEntity newHouseImageEntity;
    /**
     * Last ViewPager scroll state, used to tell a user drag on the last banner page from other
     * scrolling.
     */
    private int currentPageScrollStatus;
    /**
     * Shown in initData before any request starts, dismissed by the details handler, and canceling
     * it closes the screen.
     */
    private Loading_view loading;
    /**
     * True when the "mUID" key exists in SPUtils; it picks the logged-in paths and is compared
     * again in onResume.
     */
    private boolean mUID;
    /**
     * When the key is missing, SPUtils.get returns the supplied default, the activity's
     * toString().
     */
    private String mToken;
    private String mUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, and bind before initData and
        // mScrollListener, because both use the bound views.
        super.onCreate(savedInstanceState);
        // false keeps dark icons off, so light status bar content shows over the banner at the
        // top; the scroll listener switches this as the top bar changes color.
        setAndroidNativeLightStatusBar(NewHouseDetailsUdActivity.this, false);
        setContentView(R.layout.activity_new_house_details_ud);
        ButterKnife.bind(this);
        initData();
        mScrollListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //地图
        bmapview.onResume();
        // Coming back from the login screen reads the stored user again and fetches the details
        // for it, so the follow state, the coupons and the follow and card bag taps are that user's.
        if (mUID != SPUtils.contains(this, "mUID")) {
            // It only gets here when the two differ, so flipping it equals storing the new
            // contains result.
            mUID = !mUID;
            mUserId = (String) SPUtils.get(this, "mUID", NewHouseDetailsUdActivity.this.toString());
            mToken = (String) SPUtils.get(this, "mToken", NewHouseDetailsUdActivity.this.toString());
            mNewHouseDetails();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //地图
        bmapview.onPause();
    }


    @Override
    protected void onDestroy() {
        //地图
        bmapview.onDestroy();
        // Cleared after the map is destroyed so a details run still pending on its 100 ms delay
        // skips the map through its null check.
        bmapview = null;
        super.onDestroy();
    }

    /**
     * 设置andorid Native 手机状态栏黑色字体
     */
    private static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        // setSystemUiVisibility replaces all flags each call: true sets fullscreen layout plus the
        // light status bar flag (dark icons), false sets fullscreen plus stable layout, which
        // drops the light flag.
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * Places the back button and the top bar below the status bar, then keeps the top bar's color
     * in step with the scroll position.
     */
    private void mScrollListener() {
        //返回按键
        int statusBarHeight1 = StatusBarUtils.getStatusBarHeight(this);
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Left margin is x31; top margin is the status bar height plus x21, e.g. a 63 px status
        // bar and a 21 px x21 give 84 px, so the button sits clear of the status bar.
        layoutParams1.setMargins(getResources().getDimensionPixelSize(R.dimen.x31), statusBarHeight1 + getResources().getDimensionPixelSize(R.dimen.x21), 0, 0);
        mNewHouseDetailsBack.setLayoutParams(layoutParams1);

        //顶部变色
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        // The bar spans the status bar plus x85, so its background also covers the area behind the
        // status bar.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, statusBarHeight + getResources().getDimensionPixelSize(R.dimen.x85));
        mTopRelative.setLayoutParams(layoutParams);

        mNewHouseDetailsScroll.setScrollChangedListener(new MyScrollView.ScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldL, int oldT) {
                int scrollViewHeight = mNewHouseDetailsScroll.getScrollY();
                //获取ScrollView控件的高度
                int height = mNewHouseDetailsScroll.getHeight();
                //获取 子控件view的高度
                int inHeight = mNewHouseDetailsScroll.getChildAt(0).getMeasuredHeight();

                // White when one event moves down by more than 1 px or the view reaches its
                // bottom, e.g. height 1000, content 3000, scrollY 2000; upward or 1 px moves leave
                // the color as it is until scrollY is back to 0.
                if ((t - oldT) > 1 || scrollViewHeight + height == inHeight) {  // 利用ScrollY实现判断
                    mTopRelative.setBackgroundColor(getResources().getColor(R.color.white));
                    setAndroidNativeLightStatusBar(NewHouseDetailsUdActivity.this, true);


                } else if (scrollViewHeight == 0) {
                    // Back at the very top the bar turns transparent again over the banner and the
                    // status bar icons go back to light.
                    mTopRelative.setBackgroundColor(getResources().getColor(R.color.transparent));
                    setAndroidNativeLightStatusBar(NewHouseDetailsUdActivity.this, false);

                }
            }
        });
    }

    /**
     * Handles the details response (what 0). On success the screen is filled after a 100 ms delay;
     * otherwise the server's message is toasted and the screen closes. It runs again after a login
     * and after each successful follow.
     */
    private Handler mNewHouseDetailsHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            //详情
            if (msg.what == 0) {
                String obj = (String) msg.obj;
                Gson gson = new Gson();
                Log.e("asdadasdasda", obj);
                newHouseDetailsEntity = gson.fromJson(obj, NewHouseDetailsCouEntity.class);
                if (newHouseDetailsEntity.isSuccess()) {
                    //延迟加载
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Dismissing again on later runs, when the dialog is already gone,
                            // only repeats the first run's effect.
                            loading.dismiss();
                            //为你推荐
                            String mLikeHouse = "https://www.estate-portal.example/gxdyj/guest/app/tdhouseinfo/houseGoodshow?distinctId=" + newHouseDetailsEntity.getResult().getDistrictId() + "&projectId=" + newHouseDetailsEntity.getResult().getProjectId();
                            Log.e("asdasdasdassdaqwe", mLikeHouse);
                            OkHttpUtils.doGet(mLikeHouse, new Callback() {
                                @Override
                                public void onFailure(Call call, IOException e) {

                                }

                                @Override
                                public void onResponse(Call call, Response response) throws IOException {
                                    String result = response.body().string();
                                    Log.e("asdasdasdasdasd", result);
                                    mNewHouseLikeHandler.obtainMessage(0, result).sendToTarget();
                                }
                            });
                            //房屋标题
                            mNewHouseDetailsTitle.setText(newHouseDetailsEntity.getResult().getProjectName());

                            //均价赋值
                            if (newHouseDetailsEntity.getResult().getHousepriceInfoModels().get(0).getAveragePrice() == 0) {
                                mNewHouseDetailsPrice.setText("待定");
                            } else {
                                String averagePrice = newHouseDetailsEntity.getResult().getHousepriceInfoModels().get(0).getAveragePrice() + "";
                                mNewHouseDetailsPrice.setText(averagePrice + "元/㎡");
                            }
                            //开盘时间赋值
                            if (newHouseDetailsEntity.getResult().getOpeningTime() != null) {
                                mNewHouseDetailsKpTime.setText(newHouseDetailsEntity.getResult().getOpeningTime());
                            } else {
                                mNewHouseDetailsKpTime.setText("待定");
                            }
                            //交付日期赋值
                            if (newHouseDetailsEntity.getResult().getCompleteDistance() != null) {
                                mNewHouseDetailsJfTime.setText(newHouseDetailsEntity.getResult().getCompleteDistance());
                            } else {
                                mNewHouseDetailsJfTime.setText("待定");
                            }
                            //房屋地址
                            mNewHouseDetailsAddress.setText(newHouseDetailsEntity.getResult().getProjectAddress());
                            //楼房类别
                            mNewHouseDetailsLeiBie.setText(newHouseDetailsEntity.getResult().getBuildingForm_dictText());
                            //楼盘结构
                            mNewHouseDetailsJieGou.setText(newHouseDetailsEntity.getResult().getBuildingType_dictText());
                            //楼盘类型
                            mNewHouseDetailsLeiXing.setText(newHouseDetailsEntity.getResult().getHousepriceInfoModels().get(0).getHouseType_dictText());
                            //居室
                            mNewHouseDetailsFloorType.setText(getRoom + "居");
                            //面积
                            mNewHouseDetailsTime.setText(mMin + "m²-" + mMax + "m²");
                            //房屋特点
                            if (newHouseDetailsEntity.getResult().getFeatures_dictText() != null) {
                                final String[] split = newHouseDetailsEntity.getResult().getFeatures_dictText().split(",");
                                mNewHouseDetailsGrid.setAdapter(new BaseAdapter() {
                                    @Override
                                    public int getCount() {
                                        return split.length;
                                    }

                                    @Override
                                    public Object getItem(int position) {
                                        return null;
                                    }

                                    @Override
                                    public long getItemId(int position) {
                                        return 0;
                                    }

                                    @Override
                                    public View getView(int position, View convertView, ViewGroup parent) {
                                        // Each cell inflates a fresh item view rather than reusing
                                        // convertView, which is fine for a short feature list.
                                        View view = View.inflate(NewHouseDetailsUdActivity.this, R.layout.characteristic_item, null);
                                        TextView mCharacteristic = view.findViewById(R.id.mCharacteristic);
                                        mCharacteristic.setText(split[position]);
                                        return view;
                                    }
                                });
                            }
                            //地图
                            LatLng ll = new LatLng(newHouseDetailsEntity.getResult().getLat(), newHouseDetailsEntity.getResult().getLng());

                            // 构建Marker图标
                            BitmapDescriptor bitmap = BitmapDescriptorFactory
                                    .fromResource(R.mipmap.maplogo);
                            // 构建MarkerOption，用于在地图上添加Marker
                            MarkerOptions option = new MarkerOptions()
                                    .position(ll)
                                    .icon(bitmap);
                            // 构建MapStatusUpdate对象，用于改变地图状态
                            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(ll).zoom(18).build());

                            // After onDestroy the map view is null, so a late run only skips the
                            // map and still fills the rest.
                            if (bmapview != null) {
                                //获取百度地图
                                BaiduMap baiduMap = bmapview.getMap();
                                // 在地图上添加Marker，并显示
                                baiduMap.addOverlay(option);
                                // 改变地图状态
                                baiduMap.setMapStatus(mapStatusUpdate);
                                //mmarker 点击弹出来
                                BitmapDescriptor bd = BitmapDescriptorFactory.fromResource(R.drawable.ic_check);
                                View view1 = getLayoutInflater().inflate(R.layout.infowin, null);
                                TextView mInfowinText = view1.findViewById(R.id.mInfowinText);
                                mInfowinText.setText(newHouseDetailsEntity.getResult().getProjectName());
                                // The info window shows the project name with a y offset of -50,
                                // so it sits above the marker point instead of over it.
                                InfoWindow window = new InfoWindow(view1, ll, -50);
                                baiduMap.showInfoWindow(window);
                            }
                            //是否收藏
                            if (mUID) {
                                String isCollected = newHouseDetailsEntity.getResult().getIsCollected();
                                if (isCollected.equals("0")) {
                                    isClick = true;
                                    mNewHouseDetailsImage.setImageResource(R.mipmap.guanzhul);
                                    mNewHouseDetailsText.setText("关注");
                                    mNewHouseDetailsText.setTextColor(Color.parseColor("#33333E"));
                                } else {
                                    isClick = false;
                                    mNewHouseDetailsImage.setImageResource(R.mipmap.guanzhu);
                                    mNewHouseDetailsText.setText("已关注");
                                    mNewHouseDetailsText.setTextColor(Color.parseColor("#FD6557"));
                                }
                            }
                            //点击量
                            LinkedHashMap<String, String> stringStringLinkedHashMap = new LinkedHashMap<>();
                            stringStringLinkedHashMap.put("userId", mUserId);
                            stringStringLinkedHashMap.put("housingId", newHouseDetailsEntity.getResult().getProjectId());
                            stringStringLinkedHashMap.put("housingType", "3");
                            //拼接url
                            String Url = OkHttpUtils.attachHttpGetParams("https://www.estate-portal.example/gxdyj/personal/app/tfdailclick/saveClick", stringStringLinkedHashMap);
                            //创建okHttpClient 对象
                            OkHttpClient mOkHttpClient = new OkHttpClient();
                            //创建一个Request
                            final Request request = new Request.Builder()
                                    .get()
                                    .addHeader("X-Access-Token", mToken)
                                    .url(Url)
                                    .build();
                            Call call = mOkHttpClient.newCall(request);
                            // Failures are dropped and only a successful response body is logged,
                            // so a lost view record changes nothing on screen.
                            call.enqueue(new okhttp3.Callback() {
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

                            Log.i("SAasdasdsadasd", obj);
                            // The card bag row shows only when the response has coupons, and the
                            // popup lists the same coupons.
                            if (newHouseDetailsEntity.getResult().getTdHouseMeetingUserCoupon().isEmpty()) {
                                mNewHouseDetailsCardBagRelatity.setVisibility(View.GONE);
                            } else {
                                mNewHouseDetailsCardBagRelatity.setVisibility(View.VISIBLE);
                            }
                        }
                    }, 100);
                } else {
                    // An unsuccessful details reply closes the screen, as a failed request does.
                    ToastUtils.toast(newHouseDetailsEntity.getMessage());
                    finish();
                }
            }

            // Returning false lets Handler.handleMessage run as well, which does nothing for a
            // plain Handler, so the result is the same as true.
            return false;
        }
    });
    /**
     * Handles the picture response: every filePath can hold several comma-separated paths, and
     * each becomes its own banner page, e.g. one record with "a.jpg,b.jpg" gives two pages.
     */
    private Handler mNewHouseImageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            //图片
            if (msg.what == 0) {
                String obj = (String) msg.obj;
                Gson gson = new Gson();
                Log.e("asdasdasdasd", obj);

                newHouseImageEntity = gson.fromJson(obj, NewHouseImageEntity.class);

                for (int i = 0; i < newHouseImageEntity.getResult().size(); i++) {
                    imgesUrl.add(newHouseImageEntity.getResult().get(i).getFilePath());
                    String[] split = imgesUrl.get(i).split(",");
                    for (int j = 0; j < split.length; j++) {
                        String s = split[j];
                        // Relative paths get the site root prepared in front, so the banner and
                        // the big image screen get full URLs.
                        String mImageUrl1 = "https://www.estate-portal.example" + s;
                        mImageUrl.add(mImageUrl1);
                    }
                }
                // The banner data and the loader use the same list, so the loader can index
                // mImageUrl by the position it is given.
                mNewHouseDetailsXBanner.setBannerData(mImageUrl);
                mNewHouseDetailsXBanner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        Glide.with(NewHouseDetailsUdActivity.this).load(mImageUrl.get(position)).placeholder(R.mipmap.weijiazai)
                                .transition(DrawableTransitionOptions.withCrossFade()).into((ImageView) view);
                    }
                });
                // A banner tap opens the full list in BigImageActivity at the tapped position.
                mNewHouseDetailsXBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                    @Override
                    public void onItemClick(XBanner banner, Object model, View view, int position) {
                        Intent intent = new Intent(NewHouseDetailsUdActivity.this, BigImageActivity.class);
                        intent.putStringArrayListExtra("mBigImageList", mImageUrl);
                        intent.putExtra("mPosition", position);
                        startActivity(intent);
                    }
                });
                mNewHouseDetailsXBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Fires only while the user drags on the last page with no offset, i.e.
                        // pulls beyond the end; that opens the full picture screen for this
                        // project.
                        if (position == mImageUrl.size() - 1 && positionOffsetPixels == 0) {
                            if (currentPageScrollStatus == ViewPager.SCROLL_STATE_DRAGGING) {
                                Intent intent = new Intent(NewHouseDetailsUdActivity.this, NewHouseImageActivity.class);
                                intent.putExtra("projectId", projectId);
                                startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        // Stored so onPageScrolled can tell a user drag from a settling scroll.
                        currentPageScrollStatus = state;
                    }
                });
                // Glide refuses loads for a destroyed activity, and this reply can arrive after
                // the screen has closed.
                if (!isDestroy(NewHouseDetailsUdActivity.this)) {
                    if (!newHouseImageEntity.getResult().isEmpty()) {
                        for (int i = 0; i < newHouseImageEntity.getResult().size(); i++) {
                            // Every record named 沙盘图 loads into the same view, so with several the
                            // last one shows.
                            if (newHouseImageEntity.getResult().get(i).getFileName().equals("沙盘图")) {
                                Glide.with(NewHouseDetailsUdActivity.this)
                                        .load("https://www.estate-portal.example" + newHouseImageEntity.getResult().get(i).getFilePath())
                                        .placeholder(R.mipmap.weijiazai)
                                        .transition(DrawableTransitionOptions.withCrossFade())
                                        .into(mNewHouseDetailsXkImage);
                            }
                        }
                    }
                }
            }

            return false;
        }
    });
    /**
     * Handles the main layout response: fills a horizontal list and builds full picture URLs in
     * result order, so a tap at position n opens picture n in BigImageActivity.
     */
    private Handler mNewHouseHuXingHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            //户型
            if (msg.what == 0) {
                String obj = (String) msg.obj;
                Log.e("sadadasdas", obj);
                Gson gson = new Gson();
                NewHouseHxEntity newHouseHxEntity = gson.fromJson(obj, NewHouseHxEntity.class);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(NewHouseDetailsUdActivity.this);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mNewHouseDetailsRecycler.setLayoutManager(linearLayoutManager);
                NewHouseHxAdapter newHouseHxAdapter = new NewHouseHxAdapter(newHouseHxEntity, NewHouseDetailsUdActivity.this);
                mNewHouseDetailsRecycler.setAdapter(newHouseHxAdapter);
                // This local list shadows the field of the same name, so the banner's raw path
                // list is not touched.
                ArrayList<String> imgesUrl = new ArrayList<>();
                for (int i = 0; i < newHouseHxEntity.getResult().size(); i++) {
                    String mImageUrl = "https://www.estate-portal.example" + newHouseHxEntity.getResult().get(i).getHouselayouPicture();
                    imgesUrl.add(mImageUrl);
                }
                newHouseHxAdapter.setOnItemClickLitener(new NewHouseHxAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(NewHouseDetailsUdActivity.this, BigImageActivity.class);
                        intent.putStringArrayListExtra("mBigImageList", imgesUrl);
                        intent.putExtra("mPosition", position);
                        startActivity(intent);
                    }
                });

            }

            return false;
        }
    });
    /**
     * Handles the recommendation list; an unsuccessful reply leaves the list empty.
     */
    private Handler mNewHouseLikeHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            //猜你喜欢的户型
            if (msg.what == 0) {
                String obj = (String) msg.obj;
                Gson gson = new Gson();
                NewHouseLikeEntity newHouseLikeEntity = gson.fromJson(obj, NewHouseLikeEntity.class);
                if (newHouseLikeEntity.isSuccess()) {
                    NewHouseLikeAdapter newHouseLikeAdapter = new NewHouseLikeAdapter(NewHouseDetailsUdActivity.this, newHouseLikeEntity);
                    mNewHouseDetailsLikeLv.setAdapter(newHouseLikeAdapter);
                    mNewHouseDetailsLikeLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Opens another copy of this screen with the same four extras initData
                            // reads; numbers are passed as text, e.g. a max area of 140 becomes
                            // "140".
                            Intent intent = new Intent(NewHouseDetailsUdActivity.this, NewHouseDetailsUdActivity.class);
                            intent.putExtra("projectId", newHouseLikeEntity.getResult().getResult().get(position).getProjectId());
                            intent.putExtra("max", newHouseLikeEntity.getResult().getResult().get(position).getMaxarea() + "");
                            intent.putExtra("min", newHouseLikeEntity.getResult().getResult().get(position).getMinarea() + "");
                            intent.putExtra("getRoom", newHouseLikeEntity.getResult().getResult().get(position).getRoom());
                            startActivity(intent);

                        }
                    });
                }

            }

            return false;
        }
    });
    /**
     * Handles the news response. The 动态 and 点评 lists show two fixed strings each; the response
     * only sets the count in the header, e.g. five items give "最新动态(5)".
     */
    private Handler mNewHouseNewsHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            //最新动态
            if (msg.what == 0) {
                final String obj = (String) msg.obj;
                Gson gson = new Gson();
                NewHouseNewsEntity newHouseNewsEntity = gson.fromJson(obj, NewHouseNewsEntity.class);
                ArrayList<String> dtStringArrayList = new ArrayList<>();
                dtStringArrayList.add("精致两居，户型紧凑实用，整体设计简洁大方 厨房与餐厅径直相连，咫尺…");
                dtStringArrayList.add("精致两居，户型紧凑实用，整体设计简洁大方 厨房与餐厅径直相连，咫尺…");
                NewHouseDtAdapter dtAdapter = new NewHouseDtAdapter(NewHouseDetailsUdActivity.this, dtStringArrayList);
                mNewHouseDetailsDtLv.setAdapter(dtAdapter);

                ArrayList<String> dpStringArrayList = new ArrayList<>();
                dpStringArrayList.add("位置挺好的，出门方便公交也很多，去哪里都方便，升职空间也大，刚需住房");
                dpStringArrayList.add("位置挺好的，出门方便公交也很多，去哪里都方便，升职空间也大，刚需住房");
                NewHouseDpAdapter dpAdapter = new NewHouseDpAdapter(NewHouseDetailsUdActivity.this, dpStringArrayList);
                mNewHouseDetailsDpLv.setAdapter(dpAdapter);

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
     * true means the next tap on 关注 adds a follow, false means it removes one; set by the details
     * handler and both follow handlers.
     */
    private boolean isClick;
    /**
     * Handles the add-follow reply. On success the details are fetched again so the collectedId
     * used by deleteCollect belongs to the new follow; on failure the button goes back to 关注.
     */
    private Handler mCollectHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            //添加收藏
            if (msg.what == 0) {
                String obj = (String) msg.obj;
                Gson gson = new Gson();
                if (gson.fromJson(obj, CollectEntity.class).isSuccess()) {
                    ToastUtils.toast("关注成功");
                    mNewHouseDetails();
                    isClick = false;
                    mNewHouseDetailsImage.setImageResource(R.mipmap.guanzhu);
                    mNewHouseDetailsText.setText("已关注");
                    mNewHouseDetailsText.setTextColor(Color.parseColor("#FD6557"));
                } else {
                    isClick = true;
                    mNewHouseDetailsImage.setImageResource(R.mipmap.guanzhul);
                    mNewHouseDetailsText.setText("关注");
                    mNewHouseDetailsText.setTextColor(Color.parseColor("#33333E"));
                }
            }

            return false;
        }
    });
    /**
     * Handles the remove-follow reply: success shows 关注 and arms the next tap to add, failure
     * keeps 已关注 and the next tap tries to remove again.
     */
    private Handler mDeleteCollectHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            //删除收藏
            if (msg.what == 0) {
                String obj = (String) msg.obj;
                Gson gson = new Gson();
                if (gson.fromJson(obj, CollectEntity.class).isSuccess()) {
                    ToastUtils.toast("取消关注成功");
                    isClick = true;
                    mNewHouseDetailsImage.setImageResource(R.mipmap.guanzhul);
                    mNewHouseDetailsText.setText("关注");
                    mNewHouseDetailsText.setTextColor(Color.parseColor("#33333E"));
                } else {
                    isClick = false;
                    mNewHouseDetailsImage.setImageResource(R.mipmap.guanzhu);
                    mNewHouseDetailsText.setText("已关注");
                    mNewHouseDetailsText.setTextColor(Color.parseColor("#FD6557"));
                }
            }

            return false;
        }
    });

    /**
     * Treats a null, finishing or destroyed activity as gone; isDestroyed is only checked from API
     * 17, where it was added.
     */
    public static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed());
    }

    /**
     * Canceling the dialog, e.g. with the back key, closes the screen, because there is nothing to
     * show until the details arrive.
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
     * Login values must be read before mNewHouseDetails, which builds its URL from mUID and
     * mUserId, and progress must run before the details reply, which dismisses loading.
     */
    private void initData() {
        mUID = SPUtils.contains(this, "mUID");
        mUserId = (String) SPUtils.get(this, "mUID", NewHouseDetailsUdActivity.this.toString());
        mToken = (String) SPUtils.get(this, "mToken", NewHouseDetailsUdActivity.this.toString());
        progress();
        projectId = getIntent().getStringExtra("projectId");
        mMax = getIntent().getStringExtra("max");
        mMin = getIntent().getStringExtra("min");
        getRoom = getIntent().getStringExtra("getRoom");
        String mImage = "https://www.estate-portal.example/gxdyj/guest/app/tdhouseinfo/selectHousePic?projectId=" + projectId;
        String mDt = "https://www.estate-portal.example/gxdyj/guest/app/tdhouseinfo/selectHouseNews?projectId=" + projectId;
        String mHouseHu = "https://www.estate-portal.example/gxdyj/guest/app/tdhouseinfo/selectMainHouse?projectId=" + projectId;
        // The four full-width spaces indent the first line; fx_text is then used as a format
        // string with sd as its argument and the result is parsed as HTML.
        String mFx = "　　　　" + getResources().getString(R.string.fx_text);

        String sd = "《重要风险提示》。";

        mNewHouseDetailsFx.setText(Html.fromHtml(String.format(mFx, sd)));


        // Tapping the notice only shows a toast.
        mNewHouseDetailsFx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ToastUtils.toast("重要风险提示");
            }
        });

        // Details are requested first, but all four requests run in parallel and may answer in any
        // order; each handler fills only its own views.
        mNewHouseDetails();
        // Picture, news and layout requests drop failures, so a failed call leaves its section
        // empty without closing the screen.
        OkHttpUtils.doGet(mImage, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                Log.i("asdasdasdasdas", result);
                //图片
                mNewHouseImageHandler.obtainMessage(0, result).sendToTarget();

            }
        });

        OkHttpUtils.doGet(mDt, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                //最新动态
                mNewHouseNewsHandler.obtainMessage(0, result).sendToTarget();

            }
        });

        OkHttpUtils.doGet(mHouseHu, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                //户型
                mNewHouseHuXingHandler.obtainMessage(0, result).sendToTarget();
            }
        });


    }


    /**
     * Requests the project details and sends the reply to mNewHouseDetailsHandler. The userId is
     * added only when logged in, the same case in which the handler reads the follow fields.
     */
    private void mNewHouseDetails() {
        // Reads the extra again instead of the field; both hold the same value.
        String projectId = getIntent().getStringExtra("projectId");
        String mHouseDetails;
        if (mUID) {
            mHouseDetails = "https://www.estate-portal.example/gxdyj/guest/app/tdhouseinfo/houseShowDetail?projectId=" + projectId + "&userId=" + mUserId;
        } else {
            mHouseDetails = "https://www.estate-portal.example/gxdyj/guest/app/tdhouseinfo/houseShowDetail?projectId=" + projectId;
        }
        OkHttpUtils.doGet(mHouseDetails, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Without the details there is nothing to show, so the screen closes, as it does
                // on an unsuccessful detail response.
                runOnUiThread(() -> {
                    ToastUtils.toast("请求失败");
                    finish();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                Log.i("sdasdasdsad",result);
                mNewHouseDetailsHandler.obtainMessage(0, result).sendToTarget();
            }
        });
    }

    /**
     * One handler for every tappable view bound here; the call, 沙盘图, map and more cases read
     * newHouseDetailsEntity, so they need the details reply to have arrived.
     */
    @OnClick({R.id.mNewHouseDEtailsOnLine, R.id.mNewHouseDEtailsPhone, R.id.mNewHouseDetailsXiaoKong, R.id.mNewHouseDetailsAllHouseType, R.id.mNewHouseDetailsBack, R.id.ReceiveCardBag, R.id.mNewHouseDetailsGuanZhu, R.id.mNewHouseDetailsWriteDianPing, R.id.mNewHouseDetailsXkImage, R.id.mNewHouseDetailsAllDianPing, R.id.mNewHouseDetailsDongTai, R.id.mNewHouseDetailsMapView, R.id.mNewHouseDetailsMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mNewHouseDetailsBack:
                finish();
                break;
            case R.id.ReceiveCardBag:
                // Logged-in users get the coupon popup unless the tap comes too soon after the
                // last one; others go to login, and onResume refetches the details when they come
                // back.
                if (mUID) {
                    if (!ClickUtils.getInstance().isFastClick()) {
                        showPopFormBottom2();

                    }
                } else {
                    startActivity(new Intent(NewHouseDetailsUdActivity.this, LoginYzmActivity.class));

                }

                break;
            //关注
            case R.id.mNewHouseDetailsGuanZhu:
                // The analytics event is sent on every tap, logged in or not.
                MobclickAgent.onEvent(NewHouseDetailsUdActivity.this, "house_details_collect");
                if (mUID) {
                    // isClick picks the request: true adds a follow, false removes it.
                    if (isClick) {
                        addCollect();
                    } else {
                        deleteCollect();
                    }
                } else {
                    startActivity(new Intent(NewHouseDetailsUdActivity.this, LoginYzmActivity.class));

                }

                break;
            case R.id.mNewHouseDetailsWriteDianPing:
                ToastUtils.toast("我要点评");
                break;
            //沙盘图
            case R.id.mNewHouseDetailsXkImage:
            case R.id.mNewHouseDetailsXiaoKong:
                // Both the 沙盘图 image and its label open the same web page, with the project ids
                // and the file path of the last 沙盘图 record if the picture list has arrived and
                // holds one.
                Intent intent = new Intent(NewHouseDetailsUdActivity.this, WebActivity.class);
                intent.putExtra("getProjectId", newHouseDetailsEntity.getResult().getProjectId());
                intent.putExtra("getZjProjectId", newHouseDetailsEntity.getResult().getZjProjectId());
                if (newHouseImageEntity != null && !newHouseImageEntity.getResult().isEmpty()) {
                    for (int i = 0; i < newHouseImageEntity.getResult().size(); i++) {
                        if (newHouseImageEntity.getResult().get(i).getFileName().equals("沙盘图")) {
                            intent.putExtra("getFilePath", newHouseImageEntity.getResult().get(i).getFilePath());
                        }
                    }
                }

                startActivity(intent);

                break;
            //点击电话
            case R.id.mNewHouseDEtailsPhone:
                // Opens the dialer with the project's contact number.
                callPhone(newHouseDetailsEntity.getResult().getContactTel());
                break;
            //在线咨询
            case R.id.mNewHouseDEtailsOnLine:
                ToastUtils.toast("暂未开通");
                break;
            //全部点评
            case R.id.mNewHouseDetailsAllDianPing:
                ToastUtils.toast("全部点评");
                break;
            //更多动态
            case R.id.mNewHouseDetailsDongTai:
                ToastUtils.toast("全部动态");
                break;
            //查看全部户型
            case R.id.mNewHouseDetailsAllHouseType:
                Intent intent1 = new Intent(NewHouseDetailsUdActivity.this, AllHouseTypeActivity.class);
                intent1.putExtra("project_id", projectId);

                startActivity(intent1);
                break;
            //导航
            case R.id.mNewHouseDetailsMapView:
                // Coordinates are passed as text, e.g. a latitude of 45.7 becomes "45.7".
                Intent intent2 = new Intent(NewHouseDetailsUdActivity.this, BdMapActivity.class);
                intent2.putExtra("lat", "" + newHouseDetailsEntity.getResult().getLat());
                intent2.putExtra("lng", "" + newHouseDetailsEntity.getResult().getLng());
                startActivity(intent2);
                break;
            case R.id.mNewHouseDetailsMore:
                // Passes the project facts as string extras; numbers are turned into text with +
                // "", and price and type come from the first price model.
                Intent intent3 = new Intent(NewHouseDetailsUdActivity.this, NewHouseMoreActivity.class);
                intent3.putExtra("housename", newHouseDetailsEntity.getResult().getProjectName());
                intent3.putExtra("housetedian", newHouseDetailsEntity.getResult().getFeatures_dictText());
                intent3.putExtra("houseprice", newHouseDetailsEntity.getResult().getHousepriceInfoModels().get(0).getAveragePrice() + "");
                intent3.putExtra("housetype", newHouseDetailsEntity.getResult().getHousepriceInfoModels().get(0).getHouseType());
                intent3.putExtra("houseaddressone", newHouseDetailsEntity.getResult().getDistrictId_dictText());
                intent3.putExtra("houseaddresstwo", newHouseDetailsEntity.getResult().getProjectAddress());
                intent3.putExtra("houseroom", getRoom);
                intent3.putExtra("housekaipan", newHouseDetailsEntity.getResult().getOpeningTime());
                intent3.putExtra("housejiaofang", newHouseDetailsEntity.getResult().getCompleteDistance());
                intent3.putExtra("houseform", newHouseDetailsEntity.getResult().getBuildingForm_dictText());
                intent3.putExtra("housenum", newHouseDetailsEntity.getResult().getTotalHouseNum() + "");
                intent3.putExtra("houseploa", newHouseDetailsEntity.getResult().getPlotRatio() + "");
                intent3.putExtra("housegreen", newHouseDetailsEntity.getResult().getGreenRatio() + "");
                intent3.putExtra("housefees", newHouseDetailsEntity.getResult().getPropertyFees() + "");
                intent3.putExtra("houseproname", newHouseDetailsEntity.getResult().getPropertyName());
                startActivity(intent3);
                break;
        }
    }

    public void callPhone(String phoneNum) {
        // ACTION_DIAL only fills in the number in the dialer, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);//调用手机拨打电话页面
        intent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

    //添加收藏
    private void addCollect() {
        // Sends the follow request for this project (housingType "3", userType "0") with the
        // token; only successful HTTP replies reach mCollectHandler, so a failure leaves the
        // button as it was.
        String mAddCollect = "https://www.estate-portal.example/gxdyj/personal/app/tf-collect/saveRentCollect";

        LinkedHashMap<String, String> stringStringLinkedHashMap = new LinkedHashMap<>();
        //意向房屋ID
        stringStringLinkedHashMap.put("housingId", newHouseDetailsEntity.getResult().getProjectId());
        //房屋类型
        stringStringLinkedHashMap.put("housingType", "3");
        //用户ID
        stringStringLinkedHashMap.put("userId", mUserId);
        //用户类型
        stringStringLinkedHashMap.put("userType", "0");
        //拼接url
        String Url = OkHttpUtils.attachHttpGetParams(mAddCollect, stringStringLinkedHashMap);
        Log.i("sadasdasdasdasdasd", Url);
        OkHttpUtils.doGetToken(Url, mToken, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String string = response.body().string();
                    mCollectHandler.obtainMessage(0, string).sendToTarget();
                }
            }
        });
    }

    //删除收藏
    private void deleteCollect() {

        // Removes the follow by the collectedId from the last details reply, which is why a
        // successful add refetches the details first.
        String mDeleteCollect = "https://www.estate-portal.example/gxdyj/personal/app/tf-collect/updateRentCollect";
        LinkedHashMap<String, String> stringStringLinkedHashMap = new LinkedHashMap<>();
        stringStringLinkedHashMap.put("collectId", newHouseDetailsEntity.getResult().getCollectedId() + "");
        //拼接url
        String Url = OkHttpUtils.attachHttpGetParams(mDeleteCollect, stringStringLinkedHashMap);
        //创建okHttpClient 对象
        OkHttpClient mOkHttpClient = new OkHttpClient();
        //创建一个Request
        final Request request = new Request.Builder()
                .get()
                .addHeader("X-Access-Token", mToken)
                .url(Url)
                .build();
        Call call = mOkHttpClient.newCall(request);
        // As with adding, only a successful HTTP reply reaches mDeleteCollectHandler.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String string = response.body().string();
                    mDeleteCollectHandler.obtainMessage(0, string).sendToTarget();
                }
            }
        });
    }

    /*
     * 底部弹出框
     * */
    private void showPopFormBottom2() {
        // Shows the coupon popup at the bottom of the root view and dims the window to 0.7 alpha;
        // the dismiss listener sets it back to 1, whether the popup is closed by its button or
        // otherwise.
        final CardBagPop cardBagPop = new CardBagPop(NewHouseDetailsUdActivity.this);
        cardBagPop.showAtLocation(findViewById(R.id.mHouseDetailsRele),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //设置背景透明度
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.7f;
        getWindow().setAttributes(attributes);
        cardBagPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });
        View mContentView = cardBagPop.getContentView();
        Button mLCardBagBtn = mContentView.findViewById(R.id.mLCardBagBtn);
        ListView mLCardBagLv = mContentView.findViewById(R.id.mLCardBagLv);
        mLCardBagBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardBagPop.dismiss();
            }
        });
        // The popup lists the coupons from the last details reply, the same list that decided
        // whether the card bag row is shown.
        List<NewHouseDetailsCouEntity.ResultBean.TdHouseMeetingUserCouponBean> mCardBag = newHouseDetailsEntity.getResult().getTdHouseMeetingUserCoupon();
        ReceiveCardBagAdapter receiveCardBagAdapter = new ReceiveCardBagAdapter(NewHouseDetailsUdActivity.this, mCardBag, mUserId);
        mLCardBagLv.setAdapter(receiveCardBagAdapter);
    }


}
