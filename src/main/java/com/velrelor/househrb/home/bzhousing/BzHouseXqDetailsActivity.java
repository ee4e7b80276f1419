/*
 * Shows the detail page for one estate. The values passed in the starting Intent fill a one-image
 * banner, a Baidu map marker with a name window, and the fields the buttons use later, while a
 * network request fills a list of estates below. onCreate binds the views with ButterKnife, then
 * initView styles the header, then initData reads the extras and builds every section. The binding
 * must come first because both methods use the bound fields. mEstateId and mEstateAddress are the
 * only Intent values kept as state; onViewClicked forwards them, and tapping a listed estate
 * reopens this same activity with that estate's values.
 */
package com.velrelor.househrb.home.bzhousing;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.bzhousing.adapter.BzHouseXqAdapter;
import com.velrelor.househrb.home.bzhousing.adapter.BzHouseXqHxAdapter;
import com.velrelor.househrb.home.bzhousing.entity.BzHouseXqEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.ui.NoScrollListView;
import com.velrelor.househrb.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BzHouseXqDetailsActivity extends BaseActivity {


    @BindView(R.id.mBzHouseXqDetailsXBanner)
    XBanner mBzHouseXqDetailsXBanner;

    @BindView(R.id.mBzHouseXqDetailsRecycler)
    RecyclerView mBzHouseXqDetailsRecycler;

    /**
     * The Baidu map widget needs the activity's resume, pause and destroy calls forwarded to it,
     * which the three lifecycle overrides below do.
     */
    @BindView(R.id.bmapview)
    TextureMapView bmapview;
    /**
     * Filled only once the estate request succeeds; its item clicks reopen this activity for the
     * tapped estate.
     */
    @BindView(R.id.mBzHouseXqDetailsList)
    NoScrollListView mBzHouseXqDetailsList;


    /**
     * Kept as fields, unlike the other extras, because onViewClicked forwards them after initData
     * has returned.
     */
    private String mEstateId;    //小区id
    private String mEstateAddress;  //小区地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it; the bind call also wires the three buttons to onViewClicked.
        setContentView(R.layout.activity_bz_house_xq_details);
        //绑定控件
        ButterKnife.bind(this);
        //沉浸式状态栏
        initView();
        //获取数据
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        bmapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        bmapview.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy, so it is torn down while the activity it
        // belongs to is still valid.
        bmapview.onDestroy();
        super.onDestroy();
    }

    /**
     * 获取数据
     */
    private void initData() {
        //获取传过来的数据
        Intent intent = getIntent();
        // Each extra is read as a String; a key that is absent yields null.
        mEstateId = intent.getStringExtra("mEstateId");   //小区id
        String mEstateName = intent.getStringExtra("mEstateName");  //小区名称
        String mEstateImg = intent.getStringExtra("mEstateImg");   //小区主题图片
        String mMinMoney = intent.getStringExtra("mMinMoney");       //小区最低租金
        // Latitude and longitude arrive as text and are parsed with Double.parseDouble further
        // down, so they must be present and numeric or that step throws.
        String mLatitude = intent.getStringExtra("mLatitude");   //纬度
        String mLongitude = intent.getStringExtra("mLongitude");  //经度
        mEstateAddress = intent.getStringExtra("mEstateAddress");  //小区地址

        //获取小区列表
        Map<String, Object> gdsl = new HashMap<>();
        // Sends a GET with an empty parameter map and a timeout value of 3000. The callback fills
        // the list, while the banner, the recycler and the map below are built at once without
        // waiting for it.
        Okhttp3Utils.getInstance().getRequest("http://api.example:8088/hous/estate/app/list", gdsl, 3000, new PostCallback() {
            @Override
            public void onResponse(String response) {
                // Gson parses the whole body into one BzHouseXqEntity. The same entity backs both
                // the adapter and the click handler, so position indexes the same getData() list
                // the rows show.
                BzHouseXqEntity bzHouseXqEntity = new Gson().fromJson(response, BzHouseXqEntity.class);
                BzHouseXqAdapter bzHouseXqAdapter = new BzHouseXqAdapter(BzHouseXqDetailsActivity.this, bzHouseXqEntity);
                mBzHouseXqDetailsList.setAdapter(bzHouseXqAdapter);
                //条目的点击事件
                mBzHouseXqDetailsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        //小区详情传值
                        Intent intent = new Intent(BzHouseXqDetailsActivity.this, BzHouseXqDetailsActivity.class);
                        //小区id
                        intent.putExtra("mEstateId", "" + bzHouseXqEntity.getData().get(position).getEstateId());
                        //小区名称
                        intent.putExtra("mEstateName", "" + bzHouseXqEntity.getData().get(position).getEstateName());
                        //图片
                        intent.putExtra("mEstateImg", "" + bzHouseXqEntity.getData().get(position).getEstateImg());
                        //最低租金
                        intent.putExtra("mMinMoney", "" + bzHouseXqEntity.getData().get(position).getMinMoney());
                        //纬度
                        intent.putExtra("mLatitude", "" + bzHouseXqEntity.getData().get(position).getLatitude());
                        //经度
                        intent.putExtra("mLongitude", "" + bzHouseXqEntity.getData().get(position).getLongitude());
                        //小区地址
                        intent.putExtra("mEstateAddress", "" + bzHouseXqEntity.getData().get(position).getEstateAddress());
                        // Starts another instance of this activity for the tapped estate.
                        startActivity(intent);
                    }
                });
            }

            // On failure nothing is done, so the list stays empty while the rest of the page still
            // shows.
            @Override
            public void onFailure(String error) {
            }
        });

        //小区详情banner图片加载
        final List<String> bannerImages = new ArrayList<>();
        // The banner holds only the one image from the Intent, so loadBanner runs for position 0.
        // Glide shows the placeholder until the image arrives, then cross-fades to it.
        bannerImages.add(mEstateImg);
        mBzHouseXqDetailsXBanner.setBannerData(bannerImages);
        mBzHouseXqDetailsXBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner xBanner, Object model, View view, int position) {
                //加载图片
                Glide.with(BzHouseXqDetailsActivity.this)
                        .load(bannerImages.get(position))
                        .placeholder(R.mipmap.weijiazai)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into((ImageView) view);
            }
        });

        //小区户型Recycler
        //设置方向
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal orientation lays the layout images out in a single row that scrolls sideways.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //设置布局管理器
        mBzHouseXqDetailsRecycler.setLayoutManager(linearLayoutManager);
        // This list is fixed in code, with three copies of the same image address; it does not
        // come from the request.
        ArrayList<String> hxImages = new ArrayList<>();
        hxImages.add("https://fang-community.leyoujia.com/community/zhongqu-vr/2021-9/7/653f826b-2bd9-4a54-ab6b-410b6825797d.jpg");
        hxImages.add("https://fang-community.leyoujia.com/community/zhongqu-vr/2021-9/7/653f826b-2bd9-4a54-ab6b-410b6825797d.jpg");
        hxImages.add("https://fang-community.leyoujia.com/community/zhongqu-vr/2021-9/7/653f826b-2bd9-4a54-ab6b-410b6825797d.jpg");
        //实例化适配器
        BzHouseXqHxAdapter bzHouseXqHxAdapter = new BzHouseXqHxAdapter(hxImages, this);
        //设置适配器
        mBzHouseXqDetailsRecycler.setAdapter(bzHouseXqHxAdapter);

        //获得纬度 经度
        LatLng latLng = new LatLng(Double.parseDouble(mLatitude), Double.parseDouble(mLongitude));
        //定义点标记描述对象bitMap
        BitmapDescriptor bitmapLogo = BitmapDescriptorFactory.fromResource(R.mipmap.maplogo);
        //设置标记
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(bitmapLogo);
        // Centres the camera on the estate point at zoom level 18, a close view of the surrounding
        // streets.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().target(latLng).zoom(18).build());
        //开始绘制
        if (bmapview != null) {
            // getMap returns the BaiduMap controller. It receives the marker, then the camera
            // update, then an info window that shows the estate name at the same point, shifted by
            // -50 on the y axis.
            BaiduMap baidumap = bmapview.getMap();
            //添加标记到地图上
            baidumap.addOverlay(markerOptions);
            baidumap.setMapStatus(mapStatusUpdate);

            //绘制文字信息窗口
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_check);
            //实例化布局
            View infoWindowView = getLayoutInflater().inflate(R.layout.infowin, null);
            //绑定id
            TextView infowinText = infoWindowView.findViewById(R.id.mInfowinText);
            //设置文字信息
            infowinText.setText(mEstateName);
            //设置位置
            InfoWindow mInfoWindow = new InfoWindow(infoWindowView, latLng, -50);
            //在地图显示信息窗口
            baidumap.showInfoWindow(mInfoWindow);
        }
    }

    //设置沉浸式状态栏
    private void initView() {
        // The header is a RelativeLayout from an included layout, so its title and back button are
        // looked up inside it. Colour #00FFFFFF has alpha 00, which makes the header fully
        // transparent. The top padding set at the end, equal to the status bar height, keeps the
        // title below the status bar.
        RelativeLayout mInClude = findViewById(R.id.mInClude);
        //设置背景色为透明色
        mInClude.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        //设置标题
        TextView mIncludeTitle = mInClude.findViewById(R.id.mIncludeTitle);
        mIncludeTitle.setText("小区详情");
        RelativeLayout mIncludeBack = mInClude.findViewById(R.id.mIncludeBack);
        //设置结束点点击事件
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header's back button only finishes this activity.
                finish();
            }
        });

        //设置原始的状态栏高度
        mInClude.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
    }

    /**
     * The generated _ViewBinding routes clicks on all three ids here and drops rapid repeats.
     */
    @OnClick({R.id.mBzHouseXqDetailsQbfy, R.id.mBzHouseXqDetailsSzty, R.id.mBzHouseXqDetailsPmtxf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both extras come from the fields set in initData, which always runs in onCreate
            // before any click can arrive.
            case R.id.mBzHouseXqDetailsQbfy:    //全部房源
                //全部房源页面
                Intent intent = new Intent(BzHouseXqDetailsActivity.this, BzHouseActivity.class);
                //小区id
                intent.putExtra("mEstateId", mEstateId);
                //小区地址
                intent.putExtra("mEstateAddress", mEstateAddress);
                startActivity(intent);
                break;
            // Opens BzHousingQyActivity with no extras, so that screen receives no estate.
            case R.id.mBzHouseXqDetailsSzty:  //设施图鉴
                //设施图鉴
                startActivity(new Intent(BzHouseXqDetailsActivity.this, BzHousingQyActivity.class));
                break;
            // Sends the same two extras as the first case, this time to PmtxfActivity.
            case R.id.mBzHouseXqDetailsPmtxf:   //拼吗同心方
                //拼吗同心方
                Intent intent1 = new Intent(BzHouseXqDetailsActivity.this, PmtxfActivity.class);
                //小区id
                intent1.putExtra("mEstateId", mEstateId);
                //小区地址
                intent1.putExtra("mEstateAddress", mEstateAddress);
                startActivity(intent1);
                break;
            // Reached only for ids outside the @OnClick list, and the binding never routes those
            // here.
            default:
                break;
        }
    }
}
