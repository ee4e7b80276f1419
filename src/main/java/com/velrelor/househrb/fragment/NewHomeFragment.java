/*
 * Builds and runs a home screen fragment whose view is inflated once and reused on later
 * onCreateView calls. initView binds the widgets, then initData starts two network calls, fills
 * the shortcut list, sets up a three-tab pager of child fragments and a banner, and routes button
 * clicks to onClick. onCreateView then splits the shortcut list into grid pages with a row of dots
 * kept in step by onPageSelected. Headline results travel from the request callback into
 * mHomeNewsHandler, which feeds a flipping ticker. onResume refreshes the login flag that gates
 * the parking button.
 */
package com.velrelor.househrb.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.stx.xhb.xbanner.XBanner;
import com.umeng.analytics.MobclickAgent;
import com.velrelor.househrb.R;
import com.velrelor.househrb.adapter.MyNewHomeGridAdapter;
import com.velrelor.househrb.adapter.MyNewHomeViewPagerAdapter;
import com.velrelor.househrb.entity.ProductListBean;
import com.velrelor.househrb.entity.RefreshTokemEntity;
import com.velrelor.househrb.home.actity.DisCountActivity;
import com.velrelor.househrb.home.actity.FindSchoolActivity;
import com.velrelor.househrb.home.actity.FindXqActivity;
import com.velrelor.househrb.home.actity.HeadLineDetailsActivity;
import com.velrelor.househrb.home.actity.HeadLinesActivity;
import com.velrelor.househrb.home.actity.HouseActivity;
import com.velrelor.househrb.home.actity.MapFindHouseActivity;
import com.velrelor.househrb.home.actity.SerchActivity;
import com.velrelor.househrb.home.bzhousing.BzHousingActivity;
import com.velrelor.househrb.home.entity.HomeNewsEntity;
import com.velrelor.househrb.home.parling.ParkingHpActivity;
import com.velrelor.househrb.mine.activity.FbZcActivity;
import com.velrelor.househrb.mine.activity.LoginYzmActivity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.pagefragment.NewHomeTabFragment;
import com.velrelor.househrb.pagefragment.NewHomeTabFragmentThree;
import com.velrelor.househrb.pagefragment.NewHomeTabFragmentTwo;
import com.velrelor.househrb.ui.UpView;
import com.velrelor.househrb.ui.ViewPagerForScrollView;
import com.velrelor.househrb.utils.Constant;
import com.velrelor.househrb.utils.OkHttpUtils;
import com.velrelor.househrb.utils.PermissionUtil;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 新版本首页 fragment
 */
public class NewHomeFragment extends Fragment implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private TabLayout mNewHomeTab;
    private ViewPager mNewHomeViewPagerTwo;
    /**
     * Root view kept after the first inflate so that onCreateView can return the same instance
     * instead of building the screen again.
     */
    private View view;
    private Context mContext;
    private XBanner mNewHomeBanner;
    private AppBarLayout mNewHomeAppBar;
    private UpView mNewHomeHeadlinesText;
    private TextView mNewHomeOnLineBtn;
    private TextView mNewHomeSecondBtn;
    private TextView mNewHomeBzfBtn;
    private TextView mNewHomeTcwBtn;
    private TextView mNewHomeRentBtn;
    private TextView mNewHomeFindXqBtn;
    private TextView mNewHomeNewBtn;
    private TextView mNewHomeFindXfBtn;
    private TextView mNewHomeFindJjrBtn;
    private TextView mNewHomeYjzfBtn;
    private TextView mNewHomeLocation;
    private LinearLayout mNewHomeHeadLines;
    private LinearLayout mNewHomeSerch;
    private LinearLayout mNewHomeNewht;
    private LinearLayout mNewHomeSecondHt;
    private LinearLayout mNewHomeLocationClick;

    /**
     * Pager holding the shortcut grid pages; each page is a GridView built in onCreateView.
     */
    private ViewPagerForScrollView mNewHomeViewPager;
    /**
     * Container that receives one dot ImageView per grid page.
     */
    private ViewGroup points;
    // 圆点
    private ImageView[] ivPoints;
    // 总的页数
    private int totalPage;
    // 每页显示的数据
    private int mPageSize = 8;
    // 图片数据源
    private int[] mGridImage = {
            R.mipmap.vpfb,
            R.mipmap.vpcf,
            R.mipmap.vpxk,
            R.mipmap.vpgj,
            R.mipmap.vpzx,
            R.mipmap.vpkf,
            R.mipmap.vpfq,
            R.mipmap.vpfd};
    // 名称数据源
    private String[] proName = {"发布房源", "房屋估价", "销控查询", "公积金",
            "定制装修", "看房记录", "品牌房企", "房贷计算"};
    // 滑动的页数
    private int currentPage;
    // 装载View
    private List<View> viewPagerList;
    // 定义商品数据
    private List<ProductListBean> listDatas;

    //登录状态
    private boolean mUID;
    //地图定位
    private boolean isFirstLocation = true;
    /**
     * Longitude and latitude written by MyLocationListener on each location callback.
     */
    private double lon;
    private double lat;
    /**
     * Stays null unless assigned elsewhere; initLocation dereferences it, so a client must be
     * created before that method is called.
     */
    private LocationClient mLocationClient = null;
    private BDLocationListener myListener = new MyLocationListener();

    /**
     * Adapter for the tab pager; getItem and getPageTitle index fragmentList and titleList by the
     * same position, so both lists must stay the same length.
     */
    private FragmentPagerAdapter mPageAdapter;
    private ArrayList<String> titleList = new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    /**
     * Receives the headline request result: what == 1 means failure, what == 0 carries the
     * response body as a String in obj. Sending through a Handler runs the view updates on this
     * handler's looper rather than on the thread that ran the request callback.
     */
    private Handler mHomeNewsHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                ToastUtils.toast("请求失败");
            } else if (msg.what == 0) {
                String s = (String) msg.obj;
                // The fragment may have been detached while the request was in flight, and
                // inflating and starting activities below need a live activity.
                if (getActivity() == null) {
                    return false;
                }
                // A cheap check that the body looks like a JSON object before Gson is tried; an
                // empty or brace-less body is reported as a failure.
                if (!TextUtils.isEmpty(s) && s.contains("{") && s.contains("}")) {
                    final HomeNewsEntity homeNewsEntity;
                    try {
                        homeNewsEntity = new Gson().fromJson(s, HomeNewsEntity.class);
                    } catch (JsonParseException e) {
                        ToastUtils.toast("请求失败");
                        return false;
                    }
                    // Each headline title becomes one inflated row view, and the views list keeps
                    // the same order as the result list, so a ticker position maps straight back
                    // to its news item.
                    if (homeNewsEntity.isSuccess()) {
                        List<String> mList = new ArrayList<>();
                        List<View> views = new ArrayList<>();
                        for (int i = 0; i < homeNewsEntity.getResult().getResult().size(); i++) {
                            mList.add(homeNewsEntity.getResult().getResult().get(i).getTitle());
                            View initView = View.inflate(getActivity(), R.layout.looperiten, null);
                            TextView tvContent = initView.findViewById(R.id.tvContent);
                            tvContent.setText(mList.get(i));
                            views.add(initView);
                        }
                        mNewHomeHeadlinesText.setFlipInterval(2200);
                        mNewHomeHeadlinesText.startFlipping();
                        mNewHomeHeadlinesText.setInAnimation(mContext, R.anim.in);
                        mNewHomeHeadlinesText.setOutAnimation(mContext, R.anim.out);
                        mNewHomeHeadlinesText.setViews(views);
                        // The position passed by the ticker indexes the same result list used to
                        // build the rows, so the clicked row's news id is sent to the detail
                        // screen.
                        mNewHomeHeadlinesText.setOnItemClickListener(new UpView.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, View view) {
                                Intent intent = new Intent(getActivity(), HeadLineDetailsActivity.class);
                                intent.putExtra("mNewsId", homeNewsEntity.getResult().getResult().get(position).getNewId());
                                startActivity(intent);
                            }
                        });
                    }
                } else {
                    ToastUtils.toast("请求失败");
                }
            }
            return false;
        }
    });

    public NewHomeFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A View can have only one parent, so the cached view is removed from its old container
        // first; handing back a view that is still attached would make the framework throw when it
        // adds it again.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return view;
        }
        view = View.inflate(getContext(), R.layout.fragment_newhome, null);
        mContext = getActivity();
        // Order matters: initView binds the fields that initData uses, and initData fills
        // listDatas before the page count is computed from it.
        initView(view);
        initData();
        // 初始化
        LayoutInflater inflater1 = LayoutInflater.from(mContext);
        // 总页数=总数/每页数量，并取整
        totalPage = (int) Math.ceil(listDatas.size() * 1.0 / mPageSize);
        viewPagerList = new ArrayList<View>();
        for (int i = 0; i < totalPage; i++) {
            // 每个页面都是inflate出一个新实例
            final GridView gridView = (GridView) inflater1.inflate(R.layout.gridview_layout, mNewHomeViewPager, false);
            // Every page receives the whole list together with its own page index and the page
            // size.
            gridView.setAdapter(new MyNewHomeGridAdapter(mContext, listDatas, i, mPageSize));
            viewPagerList.add(gridView);
        }
        MyNewHomeViewPagerAdapter myViewPagerAdapterTwo = new MyNewHomeViewPagerAdapter(viewPagerList);
        mNewHomeViewPager.setAdapter(myViewPagerAdapterTwo);
        // One dot per page; dot 0 starts with the selected shape because the pager opens on page 0
        // and onPageSelected is not called for that first page.
        ivPoints = new ImageView[totalPage];
        for (int i = 0; i < ivPoints.length; i++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
            if (i == 0) {
                imageView.setBackgroundResource(R.drawable.shape_point1);
            } else {
                imageView.setBackgroundResource(R.drawable.shape_point2);
            }
            ivPoints[i] = imageView;
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The margins come from linearParams, which addView applies to the dot, setting the
            // spacing between dots.
            linearParams.leftMargin = 20;
            linearParams.rightMargin = 20;
            // 添加到LinearLayout中去
            points.addView(imageView, linearParams);
        }
        // 设置事件
        mNewHomeViewPager.addOnPageChangeListener(this);
        return view;
    }

    @Override
    public void onResume() {
        // Read on each resume so that a login or logout done in another screen is seen by the
        // parking button check in onClick.
        super.onResume();
        /*判断登录状态*/
        mUID = (boolean) SPUtils.contains(getActivity(), "mUID");
    }

    private void initData() {
        // Reads the login flag into a local variable; the field of the same name is set in
        // onResume.
        boolean mUID = (boolean) SPUtils.contains(getActivity(), "mUID");
        final String mToken = (String) SPUtils.get(getActivity(), "mToken", this.toString());
        final String mUName = (String) SPUtils.get(getActivity(), "mUName", this.toString());
        // Only a stored login triggers the token refresh, which posts the stored user name, an
        // empty password and the current token.
        if (mUID) {
            Map<String, String> mParams = new HashMap<>();
            mParams.put("username", mUName);
            mParams.put("password", "");
            mParams.put("yptoken", mToken);
            Okhttp3Utils okhttp3Utils = new Okhttp3Utils();
            okhttp3Utils.postJsonRequestToken(getActivity(), mToken,
                    "https://www.homes-portal.example/gxdyj/guest/app/refreshToken/toRefreshToken", mParams, 3000,
                    new PostCallback() {
                @Override
                public void onResponse(String returnDate) {
                    // On success the returned token is written to storage in either branch, so the
                    // stored token always ends up as the server's value; a failed call leaves it
                    // unchanged.
                    RefreshTokemEntity refreshTokemEntity = new Gson().fromJson(returnDate, RefreshTokemEntity.class);
                    if (refreshTokemEntity.isSuccess()) {
                        if (refreshTokemEntity.getResult().getYptoken().equals(mToken)) {
                            SPUtils.put(getActivity(), "mToken", refreshTokemEntity.getResult().getYptoken());
                        } else {
                            SPUtils.put(getActivity(), "mToken", refreshTokemEntity.getResult().getYptoken());
                        }
                    }
                }

                @Override
                public void onFailure(String returnDate) {
                }
            });
        }
        // Query parameters for the headline list request, added to the URL in insertion order.
        LinkedHashMap<String, String> mapParams = new LinkedHashMap<>();
        mapParams.put("platformType", "0");
        String url = OkHttpUtils.attachHttpGetParams(
                "https://www.homes-portal.example/gxdyj/guest/app/housenew/listthree", mapParams);
        OkHttpUtils.doGet(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failure is turned into message 1, which shows the failure toast.
                if (mHomeNewsHandler != null) {
                    mHomeNewsHandler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A null body sends no message at all; an empty body is reported as failure, and a
                // non-empty one is passed on as message 0.
                if (mHomeNewsHandler != null && response.body() != null) {
                    String s = response.body().string();
                    if (!TextUtils.isEmpty(s)) {
                        mHomeNewsHandler.obtainMessage(0, s).sendToTarget();
                    } else {
                        mHomeNewsHandler.sendEmptyMessage(1);
                    }
                }
            }
        });
        listDatas = new ArrayList<>();
        // Pairs names and icons by index, so proName and mGridImage must keep the same length and
        // order.
        for (int i = 0; i < proName.length; i++) {
            listDatas.add(new ProductListBean(proName[i], mGridImage[i]));
        }
        /*下面是TabLayout*/
        titleList.clear();
        titleList.add("售楼处");
        titleList.add("二手房");
        titleList.add("租房");
        fragmentList.clear();
        NewHomeTabFragment newHomeTabFragment = new NewHomeTabFragment();
        NewHomeTabFragmentTwo newHomeTabFragmentTwo = new NewHomeTabFragmentTwo();
        NewHomeTabFragmentThree newHomeTabFragmentThree = new NewHomeTabFragmentThree();
        // The three tab fragments share one Bundle, each getting an empty mSchoolId.
        Bundle bundle = new Bundle();
        bundle.putString("mSchoolId", "");
        newHomeTabFragment.setArguments(bundle);
        newHomeTabFragmentTwo.setArguments(bundle);
        newHomeTabFragmentThree.setArguments(bundle);
        fragmentList.add(newHomeTabFragment);
        fragmentList.add(newHomeTabFragmentTwo);
        fragmentList.add(newHomeTabFragmentThree);
        // The child fragment manager is used because these fragments live inside this fragment.
        mPageAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titleList.get(position);
            }

            @Override
            public int getCount() {
                return titleList.size();
            }
        };
        mNewHomeViewPagerTwo.setAdapter(mPageAdapter);
        //将Viewpager和TabLayout绑定在一起
        mNewHomeTab.setupWithViewPager(mNewHomeViewPagerTwo);
//      设置TabLayout的布局模式。
        mNewHomeTab.setTabMode(TabLayout.MODE_SCROLLABLE);
//      遍历设置TabLayout的Item
        for (int i = 0; i < mNewHomeTab.getTabCount(); i++) {
            // Each tab gets a custom view with a text field and an indicator view, which setStatus
            // later restyles.
            View viewOne = LayoutInflater.from(mContext).inflate(R.layout.newhometab_item, null);
            TextView titleText = viewOne.findViewById(R.id.mTabItemText);
            titleText.setText("" + titleList.get(i));
            mNewHomeTab.getTabAt(i).setCustomView(viewOne);
        }
        // The selection listener is added only after this point, so the first tab's selected look
        // (bold text, visible indicator) is set by hand here.
        TextView mTabItemText = mNewHomeTab.getTabAt(0).getCustomView().findViewById(R.id.mTabItemText);
        mTabItemText.setTextColor(Color.parseColor("#222222"));
        mTabItemText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mNewHomeTab.getTabAt(0).getCustomView().findViewById(R.id.mTabItemView).setVisibility(View.VISIBLE);
        mNewHomeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setStatus(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab applies the same styling, which changes nothing visible.
                setStatus(tab);
            }
        });
        // The banner holds a single local drawable; Glide loads it by resource id for whatever
        // position XBanner asks for.
        final ArrayList<Integer> imgesUrl = new ArrayList<>();
        imgesUrl.add(R.mipmap.newbanner);
        mNewHomeBanner.setBannerData(imgesUrl);
        mNewHomeBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                Glide.with(mContext).load(imgesUrl.get(position)).into((ImageView) view);
            }
        });
        // Every button and clickable area goes to the shared onClick, which picks the action by
        // view id.
        mNewHomeOnLineBtn.setOnClickListener(this);
        mNewHomeSecondBtn.setOnClickListener(this);
        mNewHomeBzfBtn.setOnClickListener(this);
        mNewHomeTcwBtn.setOnClickListener(this);
        mNewHomeRentBtn.setOnClickListener(this);
        mNewHomeFindXqBtn.setOnClickListener(this);
        mNewHomeNewBtn.setOnClickListener(this);
        mNewHomeFindXfBtn.setOnClickListener(this);
        mNewHomeFindJjrBtn.setOnClickListener(this);
        mNewHomeYjzfBtn.setOnClickListener(this);
        mNewHomeHeadLines.setOnClickListener(this);
        mNewHomeSerch.setOnClickListener(this);
        mNewHomeNewht.setOnClickListener(this);
        mNewHomeSecondHt.setOnClickListener(this);
        mNewHomeLocationClick.setOnClickListener(this);
    }

    private void initLocation() {
        // Location request settings: high-accuracy mode, coordinates in the bd09ll system, a
        // request every 5000 ms, GPS on, and address, description and POI results included.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，设置定位模式
        option.setCoorType("bd09ll");//可选，设置返回经纬度坐标类型
        //可选，设置发起定位请求的间隔，单位ms
        option.setScanSpan(5000);
        //可选，设置是否使用gps
        option.setOpenGps(true);
        //可选，设置是否当GPS有效时输出GPS结果
        option.setLocationNotify(true);
        //可选，设置stop时是否不杀死定位进程
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        //可选，设置是否需要地址信息
        option.setIsNeedAddress(true);
        //可选，设置是否需要位置语义化结果，可以在BDLocation中getLocationDescribe里得到
        option.setIsNeedLocationDescribe(true);
        //可选，设置是否需要POI结果，可以在BDLocation中getPoiList里得到
        option.setIsNeedLocationPoiList(true);
        //可选，设置是否允许模拟GPS结果
        option.setEnableSimulateGps(false);
        // Applies the settings to the client field, which must already exist.
        mLocationClient.setLocOption(option);
    }

    private void initView(View view) {
        mNewHomeViewPager = view.findViewById(R.id.mNewHomeViewPager);
        points = view.findViewById(R.id.points);
        mNewHomeTab = view.findViewById(R.id.mNewHomeTab);
        mNewHomeViewPagerTwo = view.findViewById(R.id.mNewHomeViewPagerTwo);
        mNewHomeBanner = view.findViewById(R.id.mNewHomeXBanner);
        mNewHomeHeadlinesText = view.findViewById(R.id.mNewHomeHeadlinesText);
        mNewHomeOnLineBtn = view.findViewById(R.id.mNewHomeOnLineBtn);
        mNewHomeSecondBtn = view.findViewById(R.id.mNewHomeSecondBtn);
        mNewHomeBzfBtn = view.findViewById(R.id.mNewHomeBzfBtn);
        mNewHomeTcwBtn = view.findViewById(R.id.mNewHomeTcwBtn);
        mNewHomeRentBtn = view.findViewById(R.id.mNewHomeRentBtn);
        mNewHomeFindXqBtn = view.findViewById(R.id.mNewHomeFindXqBtn);
        mNewHomeNewBtn = view.findViewById(R.id.mNewHomeNewBtn);
        mNewHomeFindXfBtn = view.findViewById(R.id.mNewHomeFindXfBtn);
        mNewHomeFindJjrBtn = view.findViewById(R.id.mNewHomeFindJjrBtn);
        mNewHomeYjzfBtn = view.findViewById(R.id.mNewHomeYjzfBtn);
        mNewHomeLocation = view.findViewById(R.id.mNewHomeLocation);
        mNewHomeHeadLines = view.findViewById(R.id.mNewHomeHeadLines);
        mNewHomeSerch = view.findViewById(R.id.mNewHomeSerch);
        mNewHomeNewht = view.findViewById(R.id.mNewHomeNewht);
        mNewHomeSecondHt = view.findViewById(R.id.mNewHomeSecondHt);
        mNewHomeLocationClick = view.findViewById(R.id.mNewHomeLocationClick);
        mNewHomeAppBar = view.findViewById(R.id.mNewHomeAppBar);
        // Posting defers initAppbar until after the view has been laid out; by then
        // CoordinatorLayout has resolved the AppBarLayout's behavior, which can still be null on
        // the layout params before the first layout.
        mNewHomeAppBar.post(new Runnable() {
            @Override
            public void run() {
                initAppbar();
            }
        });
    }

    /*允许拖动AppBarLayout*/
    public void initAppbar() {
        // Assumes the app bar's parent is a CoordinatorLayout; the casts fail otherwise.
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) mNewHomeAppBar.getLayoutParams()).getBehavior();
        // The callback always returns true, so the app bar can be dragged by touching it directly.
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return true;
            }
        });
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {
        // 设置底部小点选中状态
        setImageBackground(arg0);
        // Remembers the shortcut page now showing; the page index also selects the dot.
        currentPage = arg0;
    }

    /*更换背景图片*/
    private void setImageBackground(int selectItems) {
        // Exactly one dot, the one at selectItems, gets the selected shape; an index outside the
        // array leaves every dot unselected.
        for (int i = 0; i < ivPoints.length; i++) {
            if (i == selectItems) {
                ivPoints[i].setBackgroundResource(R.drawable.shape_point1);
            } else {
                ivPoints[i].setBackgroundResource(R.drawable.shape_point2);
            }
        }
    }

    /**
     * Restyles every tab: the chosen tab gets bold text and a visible indicator, the others get
     * normal text and an INVISIBLE indicator that still takes up its space, so the tab widths do
     * not shift. The text colour is the same in both cases.
     */
    private void setStatus(TabLayout.Tab tab) {
        for (int i = 0; i < mNewHomeTab.getTabCount(); i++) {
            View tabView = mNewHomeTab.getTabAt(i).getCustomView();
            TextView mTabItemText = tabView.findViewById(R.id.mTabItemText);
            if (i == tab.getPosition()) {
                mTabItemText.setTextColor(Color.parseColor("#222222"));
                mTabItemText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mNewHomeTab.getTabAt(i).getCustomView().findViewById(R.id.mTabItemView).setVisibility(View.VISIBLE);
            } else {
                mTabItemText.setTextColor(Color.parseColor("#222222"));
                mTabItemText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mNewHomeTab.getTabAt(i).getCustomView().findViewById(R.id.mTabItemView).setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Most cases log an analytics event and then open a screen; the listing cases share
        // HouseActivity and differ only in the house extra.
        switch (v.getId()) {
            /*在线选房*/
            case R.id.mNewHomeOnLineBtn:
                MobclickAgent.onEvent(getActivity(), "house_list");
                intent = new Intent(mContext, HouseActivity.class);
                // house "1" opens the online listing; "0" and "2" in the next cases open the
                // second-hand and rental lists. The other extras are sent empty.
                intent.putExtra("house", "1");
                intent.putExtra("params", "");
                intent.putExtra("community_id", "");
                intent.putExtra("schoolId", "");
                startActivity(intent);
                break;
            /*二手房*/
            case R.id.mNewHomeSecondBtn:
                MobclickAgent.onEvent(getActivity(), "second_house_list");
                intent = new Intent(mContext, HouseActivity.class);
                intent.putExtra("house", "0");
                intent.putExtra("params", "");
                intent.putExtra("community_id", "");
                intent.putExtra("schoolId", "");
                startActivity(intent);
                break;
            /*保租房*/
            case R.id.mNewHomeBzfBtn:
                intent = new Intent(mContext, BzHousingActivity.class);
                startActivity(intent);
                break;
            /*停车位*/
            case R.id.mNewHomeTcwBtn:
                // Uses the flag refreshed in onResume; without a stored login the user is sent to
                // the login screen instead of the parking screen.
                if (mUID) {
                    intent = new Intent(mContext, ParkingHpActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(mContext, LoginYzmActivity.class);
                    startActivity(intent);
                }
                break;
            /*租房*/
            case R.id.mNewHomeRentBtn:
                MobclickAgent.onEvent(getActivity(), "rent_house_list");
                intent = new Intent(mContext, HouseActivity.class);
                intent.putExtra("house", "2");
                intent.putExtra("params", "");
                intent.putExtra("community_id", "");
                intent.putExtra("schoolId", "");
                startActivity(intent);
                break;
            /*发现小区*/
            case R.id.mNewHomeFindXqBtn:
                MobclickAgent.onEvent(getActivity(), "find_community");
                intent = new Intent(mContext, FindXqActivity.class);
                startActivity(intent);
                break;
            /*新房源*/
            case R.id.mNewHomeNewBtn:
                MobclickAgent.onEvent(getActivity(), "new_listings");
                intent = new Intent(mContext, FbZcActivity.class);
                intent.putExtra("mTag", "4");
                startActivity(intent);
                break;
            /*发现学区*/
            case R.id.mNewHomeFindXfBtn:
                MobclickAgent.onEvent(getActivity(), "find_school");
                intent = new Intent(mContext, FindSchoolActivity.class);
                startActivity(intent);
                break;
            /*地图找房*/
            case R.id.mNewHomeFindJjrBtn:
                MobclickAgent.onEvent(getActivity(), "map_find_house");
                intent = new Intent(getActivity(), MapFindHouseActivity.class);
                startActivity(intent);
                break;
            /*优惠房源*/
            case R.id.mNewHomeYjzfBtn:
                MobclickAgent.onEvent(getActivity(), "discount_house");
                intent = new Intent(mContext, DisCountActivity.class);
                startActivity(intent);
                break;
            /*头条*/
            case R.id.mNewHomeHeadLines:
                MobclickAgent.onEvent(getActivity(), "home_news");
                intent = new Intent(mContext, HeadLinesActivity.class);
                startActivity(intent);
                break;
            /*定位权限申请*/
            case R.id.mNewHomeLocationClick:
                // Asks only when the location permissions are not already granted, using request
                // code 0; nothing else happens on this click.
                if (!PermissionUtil.isHasPermissions(getActivity(), Constant.permissionsLOCATION)) {
                    PermissionUtil.getPermissions(getActivity(), Constant.permissionsLOCATION, 0);
                }
                break;
            /*搜索进入*/
            case R.id.mNewHomeSerch:
                intent = new Intent(mContext, SerchActivity.class);
                intent.putExtra("mTag", "0");
                startActivity(intent);
                break;
            /*敬请期待*/
            case R.id.mNewHomeNewht:
            case R.id.mNewHomeSecondHt:
                ToastUtils.toast("暂未开通");
                break;
        }
    }

    /**
     * 实现定位回调监听
     * <p>
     * 这个方法用于接收异步返回的定位结果，参数是BDLocation类型参数。
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(final BDLocation location) {
            location.getTime();
            location.getLocationID();
            //获取定位类型、定位错误返回码，具体信息可参照类参考中BDLocation类中的说明
            int errorCode = location.getLocType();
            lat = location.getLatitude();//纬度
            lon = location.getLongitude();//经度
            location.getRadius();
            location.getAddrStr();
            location.getCountry();
            location.getCountryCode();
            location.getCity();
            location.getCityCode();
            location.getDistrict();
            location.getStreet();
            location.getStreetNumber();
            location.getLocationDescribe();
            List<Poi> poiList = location.getPoiList();
            location.getBuildingID();
            location.getBuildingName();
            location.getFloor();
            List<String> mList = new ArrayList<>();
            // Calls getPoiList again on each pass rather than reusing poiList; a null list would
            // throw here.
            for (int i = 0; i < location.getPoiList().size(); i++) {
                mList.add(location.getPoiList().get(i).getName());
            }
            // The flag only ever goes from true to false, on the first callback received.
            if (isFirstLocation) {
                isFirstLocation = false;
            }
        }
    }
}
