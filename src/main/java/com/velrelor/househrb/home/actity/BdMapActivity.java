/*
 * Shows a Baidu map centred on a coordinate passed in the launching intent, marks that point, and
 * searches for one category of facility within 2000 metres of it, drawing the hits as an overlay.
 * onCreate binds the views, then initData builds the map state and starts the search, then
 * updateGesture turns off rotation; this order matters because mMap is only assigned inside
 * initData. Each category tab click stores a new keyword in mKey, clears the map and reruns
 * initData, so every search starts with a fresh PoiSearch and a fresh marker. A successful POI
 * detail result opens a centred dialog showing the place name.
 */
package com.velrelor.househrb.home.actity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.umeng.analytics.MobclickAgent;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.utils.MyOverLay;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

/**
 * Serves as the click listener for the seven category tabs; onClick dispatches on the clicked
 * view's id.
 */
public class BdMapActivity extends BaseActivity implements View.OnClickListener {

    private MapView mBdMapView = null;
    private BaiduMap mMap;
    /**
     * Tab containers; initData attaches this activity as the click listener of each one.
     */
    private LinearLayout mBdMapGj, mBdMapDt, mBdMapjy, mBdMapYy, mBdMapYh, mBdMapGw, mBdMapXx;
    /**
     * The ...Image fields are TextViews whose text colour marks the selected tab, while the
     * ...Text fields are ImageViews whose icon swaps to a select variant; onClick updates both
     * sets together.
     */
    private TextView mBdMapGjImage, mBdMapDtImage, mBdMapjyImage, mBdMapYyImage, mBdMapYhImage, mBdMapGwImage, mBdMapXxImage;
    private ImageView mBdMapGjText, mBdMapDtText, mBdMapjyText, mBdMapYyText, mBdMapYhText, mBdMapGwText, mBdMapXxText;
    /**
     * Keyword for the nearby search; this default drives the first search before any tab is
     * clicked, onClick overwrites it, and the result listener passes it to the overlay.
     */
    private String mKey = "公交站";
    private UiSettings uiSettings;
    /**
     * Holds only the newest search instance; initData destroys the previous one before replacing
     * it, and results from any other instance are ignored.
     */
    private PoiSearch mPoiSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bd_map);
        initView();
        initData();
        updateGesture();
    }

    /**
     * Needs mMap to be set, so it must run after initData; called earlier it would throw a
     * NullPointerException.
     */
    public void updateGesture() {

        uiSettings = mMap.getUiSettings();
        // 设置地图是否允许手势旋转
        uiSettings.setRotateGesturesEnabled(false);

    }

    private void initData() {
        // Runs on every initData call, so each tab click logs this event again as well.
        MobclickAgent.onEvent(this, "community_supporting");//统计分析 百度地图
        Intent intent = getIntent();
        // Both coordinates arrive as strings; parseDouble throws NumberFormatException for
        // non-numeric text and NullPointerException when an extra is missing, so the caller must
        // supply both.
        String lat = intent.getStringExtra("lat");
        String lng = intent.getStringExtra("lng");
        double mLat = Double.parseDouble(lat);
        double mLng = Double.parseDouble(lng);
        // Reruns of initData set the same listener again, which simply replaces the earlier one.
        mBdMapGj.setOnClickListener(this);
        mBdMapDt.setOnClickListener(this);
        mBdMapjy.setOnClickListener(this);
        mBdMapYy.setOnClickListener(this);
        mBdMapYh.setOnClickListener(this);
        mBdMapGw.setOnClickListener(this);
        mBdMapXx.setOnClickListener(this);
        // This is the only place mMap is assigned; updateGesture and onClick both depend on it.
        mMap = mBdMapView.getMap();
        LatLng point = new LatLng(mLat, mLng);

        // The marker goes on the passed coordinate, and the camera animates to that point at zoom
        // 17; each rerun repeats both after onClick has cleared the map.
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.maplogo);
        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap);

        // 定义地图状态
        MapStatus mMapStatus = new MapStatus.Builder().target(point).zoom(17f).build();
        // 定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        //在地图上添加Marker，并显示
        mMap.addOverlay(option);
        // 改变地图状态
        mMap.animateMapStatus(mMapStatusUpdate);
        // Zoom buttons are hidden; users zoom with gestures instead.
        mBdMapView.showZoomControls(false);//不显示缩放按钮

        // On the first call the field is null; on later calls the previous search is destroyed
        // before a new one replaces it.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        // The local reference is captured by the listener below, while the field always points at
        // the latest instance; comparing the two tells a current result from a stale one.
        PoiSearch search = PoiSearch.newInstance();
        mPoiSearch = search;
        search.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // Drops results from a superseded search. For example, tapping the bus tab and
                // then the subway tab quickly leaves the first search's result arriving after
                // mPoiSearch already holds the second instance, so it returns here instead of
                // drawing bus markers on the cleared map.
                if (search != mPoiSearch) {
                    return;
                }
                // A null result and every error code produce the same toast, which reports no
                // facilities within two kilometres to match the 2000-metre radius below.
                if (poiResult == null || poiResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    ToastUtils.toast("附近两公里内没有设施");
                } else {
                    if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                        // The overlay receives the map, this search, the result and the current
                        // keyword; it is then drawn and set as the map's marker click listener,
                        // replacing the previous overlay in that role.
                        MyOverLay overlay = new MyOverLay(mMap, search);
                        overlay.setData(poiResult);
                        overlay.setKey(BdMapActivity.this, mKey);
                        overlay.addToMap();
                        mMap.setOnMarkerClickListener(overlay);
                    }
                }
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
                // On any error a "not found" toast is shown; otherwise the name and address are
                // passed to dialogShow.
                if (poiDetailResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    ToastUtils.toast("抱歉，未找到结果");
                } else {
                    String name = poiDetailResult.getName();
                    String address = poiDetailResult.getAddress();
                    dialogShow(name, address);
                }
            }

            // Left empty: results of this type are received and ignored.
            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

            }

            // Left empty: indoor results are received and ignored.
            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        });
        // Nearby search centred on the marker point using the current keyword, with the radius in
        // metres.
        PoiNearbySearchOption nearbyOption = new PoiNearbySearchOption();
        nearbyOption.location(point);
        nearbyOption.keyword(mKey);
        nearbyOption.radius(2000);
        // The search is asynchronous, so this method returns at once and results arrive later in
        // the listener above.
        search.searchNearby(nearbyOption);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume()
        mBdMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mMapView. onPause()
        mBdMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The search is destroyed and nulled first, then the map view is released; a stale
        // callback whose instance differs from the now-null field is rejected by the guard.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
            mPoiSearch = null;
        }
        //在activity执行onDestroy时必须调用mMapView.onDestroy()
        mBdMapView.onDestroy();
        mBdMapView = null;
        super.onDestroy();
    }

    /**
     * Binds the map, the seven tab containers and their icon and text views, then sets up the
     * shared title bar.
     */
    private void initView() {
        mBdMapView = findViewById(R.id.mBdMapView);
        mBdMapGj = findViewById(R.id.mBdMapGj);
        mBdMapDt = findViewById(R.id.mBdMapDt);
        mBdMapjy = findViewById(R.id.mBdMapJy);
        mBdMapYy = findViewById(R.id.mBdMapYy);
        mBdMapYh = findViewById(R.id.mBdMapYh);
        mBdMapGw = findViewById(R.id.mBdMapGw);
        mBdMapXx = findViewById(R.id.mBdMapXx);
        mBdMapGjText = findViewById(R.id.mBdMapGjText);
        mBdMapDtText = findViewById(R.id.mBdMapDtText);
        mBdMapjyText = findViewById(R.id.mBdMapJyText);
        mBdMapYyText = findViewById(R.id.mBdMapYyText);
        mBdMapYhText = findViewById(R.id.mBdMapYhText);
        mBdMapGwText = findViewById(R.id.mBdMapGwText);
        mBdMapXxText = findViewById(R.id.mBdMapXxText);
        mBdMapGjImage = findViewById(R.id.mBdMapGjImage);
        mBdMapDtImage = findViewById(R.id.mBdMapDtImage);
        mBdMapjyImage = findViewById(R.id.mBdMapJyImage);
        mBdMapYyImage = findViewById(R.id.mBdMapYyImage);
        mBdMapYhImage = findViewById(R.id.mBdMapYhImage);
        mBdMapGwImage = findViewById(R.id.mBdMapGwImage);
        mBdMapXxImage = findViewById(R.id.mBdMapXxImage);
        // Included title bar: white background, a fixed title, and a back area that finishes the
        // activity.
        RelativeLayout inClude = findViewById(R.id.mInClude);
        inClude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mIncludeTitle = inClude.findViewById(R.id.mIncludeTitle);
        mIncludeTitle.setText("周边配套");
        RelativeLayout mIncludeBack = inClude.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Status bar is tinted to a near-white colour to sit beside the white title bar.
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();
    }

    /**
     * Builds a dialog for a POI; only the name is written into the layout.
     */
    private void dialogShow(String name, String address) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        Context context = this;
        final View dialogView = LayoutInflater.from(context).inflate(R.layout.map_dialog, null);
        final ImageView closeImage = dialogView.findViewById(R.id.mMapDiaLogClose);
        final TextView dialogText = dialogView.findViewById(R.id.mMapDiaLogText);
        dialogText.setText(name);
        // The builder is given no content. The custom layout is put into the window after show(),
        // once the dialog has installed its own content, so it replaces that content.
        final Dialog dialog = builder.create();
        // Touching outside does not close the dialog; only the close image dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.getWindow().setContentView(dialogView);
        dialog.getWindow().setGravity(Gravity.CENTER);
        //获取屏幕宽度
        WindowManager wm = getWindowManager();
        // Screen width in pixels, used to size the dialog.
        int width = wm.getDefaultDisplay().getWidth();
        // A transparent window background lets the custom layout's own shape show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //设置窗口的宽高
        dialog.getWindow().setLayout(width - width / 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }


    @Override
    public void onClick(View view) {
        // Every case follows the same order: set mKey, clear the map, rerun initData, then restyle
        // the tabs. mKey must change first because initData reads it, and clear() removes the old
        // marker and overlay before new ones are added.
        switch (view.getId()) {
            // Bus-stop tab: its text turns #D84646 and its icon switches to the select variant,
            // while all the others revert to #333333 and their plain icons.
            case R.id.mBdMapGj:
                mKey = "公交站";
                mMap.clear();
                initData();
                mBdMapGjImage.setTextColor(Color.parseColor("#D84646"));
                mBdMapDtImage.setTextColor(Color.parseColor("#333333"));
                mBdMapjyImage.setTextColor(Color.parseColor("#333333"));
                mBdMapYyImage.setTextColor((Color.parseColor("#333333")));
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
            // Subway tab; same steps, with this tab highlighted.
            case R.id.mBdMapDt:
                mKey = "地铁站";
                mMap.clear();
                initData();
                mBdMapGjImage.setTextColor(Color.parseColor("#333333"));
                mBdMapDtImage.setTextColor(Color.parseColor("#D84646"));
                mBdMapjyImage.setTextColor(Color.parseColor("#333333"));
                mBdMapYyImage.setTextColor((Color.parseColor("#333333")));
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
            // Education tab; same steps, with this tab highlighted.
            case R.id.mBdMapJy:
                mKey = "教育";
                mMap.clear();
                initData();
                mBdMapGjImage.setTextColor(Color.parseColor("#333333"));
                mBdMapDtImage.setTextColor(Color.parseColor("#333333"));
                mBdMapjyImage.setTextColor(Color.parseColor("#D84646"));
                mBdMapYyImage.setTextColor((Color.parseColor("#333333")));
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
            // Hospital tab; same steps, with this tab highlighted.
            case R.id.mBdMapYy:
                mKey = "医院";
                mMap.clear();
                initData();
                mBdMapGjImage.setTextColor(Color.parseColor("#333333"));
                mBdMapDtImage.setTextColor(Color.parseColor("#333333"));
                mBdMapjyImage.setTextColor(Color.parseColor("#333333"));
                mBdMapYyImage.setTextColor((Color.parseColor("#D84646")));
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
            // Bank tab; same steps, with this tab highlighted.
            case R.id.mBdMapYh:
                mKey = "银行";
                mMap.clear();
                initData();
                mBdMapGjImage.setTextColor(Color.parseColor("#333333"));
                mBdMapDtImage.setTextColor(Color.parseColor("#333333"));
                mBdMapjyImage.setTextColor(Color.parseColor("#333333"));
                mBdMapYyImage.setTextColor((Color.parseColor("#333333")));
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
            // Shopping tab; same steps, with this tab highlighted.
            case R.id.mBdMapGw:
                mKey = "购物";
                mMap.clear();
                initData();
                mBdMapGjImage.setTextColor(Color.parseColor("#333333"));
                mBdMapDtImage.setTextColor(Color.parseColor("#333333"));
                mBdMapjyImage.setTextColor(Color.parseColor("#333333"));
                mBdMapYyImage.setTextColor((Color.parseColor("#333333")));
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
            // Leisure tab; same steps, with this tab highlighted.
            case R.id.mBdMapXx:
                mKey = "休闲";
                mMap.clear();
                initData();
                mBdMapGjImage.setTextColor(Color.parseColor("#333333"));
                mBdMapDtImage.setTextColor(Color.parseColor("#333333"));
                mBdMapjyImage.setTextColor(Color.parseColor("#333333"));
                mBdMapYyImage.setTextColor((Color.parseColor("#333333")));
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
            // Any other id is ignored.
            default:
                break;
        }
    }
}
