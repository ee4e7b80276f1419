/*
 * Shows a map that loads housing markers in three tiers chosen by zoom level, and opens a house
 * list for a tapped community. On creation it centres the map at zoom 12 and fetches a district
 * list with OkHttp; the body is posted to mFindHouseHandler, which draws district markers on the
 * handler's thread and then installs mapStatusListener. Each finished camera move then goes
 * through mMapData: below zoom 14 it reloads districts through mFirst, from 14 up to 18 it fetches
 * level-1 areas inside the visible bounds, and at 18 or more it fetches level-2 communities. The
 * shared fields are mBaiduMap, one marker click listener held in listener, and mMapDataSeq, which
 * drops responses to moves that have been superseded.
 */
package com.velrelor.househrb.home.actity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.baidu.mapapi.animation.AlphaAnimation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.district.DistrictSearch;
import com.google.gson.Gson;
import com.velrelor.househrb.R;
import com.velrelor.househrb.adapter.HomeHouseAdapter;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.clusterutil.clustering.ClusterItem;
import com.velrelor.househrb.entity.SecondHouseEntity;
import com.velrelor.househrb.home.entity.FindHouseEntity;
import com.velrelor.househrb.home.entity.FindHousePqEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.ui.Loading_view;
import com.velrelor.househrb.utils.OkHttpUtils;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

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

public class MapFindHouseActivity extends BaseActivity {

    /**
     * Bound in initView; the lifecycle overrides below forward onResume, onPause and onDestroy to
     * it.
     */
    private MapView mMapView;
    /**
     * Released in onDestroy only when it is non-null.
     */
    private DistrictSearch mDistrictSearch;
    //显示覆盖物的地图
    private BaiduMap mBaiduMap;

    /**
     * Holds the settings object fetched by the latest updateGesture call.
     */
    private UiSettings uiSettings;

    /**
     * Created by progress(); the handler dismisses it on both the success message and the failure
     * message.
     */
    private Loading_view loading;

    private String mToken;

    /**
     * District rows from the last parse in the handler; Y is read as latitude and X as longitude.
     */
    private List<FindHouseEntity.ResultBean> result;
    /**
     * Rows from the latest accepted zoom-14+ response; the level-1 and level-2 tiers overwrite
     * each other's data here.
     */
    private List<FindHousePqEntity.ResultBean> pqresult;
    /**
     * The one marker click listener in use. Each redraw removes the old listener before
     * registering a new one, and every map-status callback removes it, so markers ignore taps
     * while the camera moves until fresh data is drawn.
     */
    private BaiduMap.OnMarkerClickListener listener;
    /**
     * Bumped by each mMapData call and captured as seq by its callbacks, which compare it on
     * arrival. Example: move A takes 5 and move B takes 6; when A's reply arrives, 5 != 6, so it
     * is dropped. It is volatile because OkHttp callbacks read it off the main thread.
     */
    private volatile int mMapDataSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_find_house);
        // Must run before initData, because initData reads mMapView to get the map.
        initView();

        // 12.0f is the only value for which initData centres the map and adds the logo marker.
        initData(12.0f);

    }

    /**
     * Created during field initialisation on the activity's thread, so handleMessage runs on that
     * thread's looper, where the map and views may be touched. what 1 means failure; what 0
     * carries the response body as a String in obj.
     */
    private Handler mFindHouseHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                loading.dismiss();
                ToastUtils.toast("请求失败");
            } else if (msg.what == 0) {
                loading.dismiss();
                //清除之前的覆盖物
                mBaiduMap.clear();
                Gson mGson = new Gson();
                String s = (String) msg.obj;
                // Parses the district list; the drawing loop below indexes result and items with
                // the same b.
                FindHouseEntity mFindHouseEntity = mGson.fromJson(s, FindHouseEntity.class);
                result = mFindHouseEntity.getResult();
                //存放覆盖物的集合
                List<MyItem> items = new ArrayList<>();
                //定义覆盖物
                for (int b = 0; b < result.size(); b++) {
                    // The item list keeps position b matching row b, and the marker options read
                    // the position back from it.
                    LatLng latLng = new LatLng(Double.parseDouble(result.get(b).getY()), Double.parseDouble(result.get(b).getX()));
                    items.add(new MyItem(latLng));
                    // A fresh view is inflated per row so that each bitmap shows only that row's
                    // name and count.
                    LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                    View view = inflater.inflate(R.layout.marker, null);
                    TextView mMapMarkerTitle = view.findViewById(R.id.mMapMarkerTitle);
                    TextView mMapMarkerHouseNum = view.findViewById(R.id.mMapMarkerHouseNum);
                    mMapMarkerTitle.setText(result.get(b).getName());
                    mMapMarkerHouseNum.setText(result.get(b).getCount() + "");
                    // Snapshots the laid-out view, because map markers take a bitmap icon rather
                    // than a live view.
                    Bitmap bitmap = getBitmapFromView(view);
                    BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
                    //创建覆盖物
                    MarkerOptions options = new MarkerOptions()
                            .zIndex(1)
                            .position(items.get(b).getPosition())
                            .icon(descriptor);
                    // Markers are only added while the map view exists; the other steps of the
                    // iteration still run.
                    if (mMapView != null) {
                        Marker mMarker = (Marker) mBaiduMap.addOverlay(options);
                        //添加动画
                        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1f);
                        // Fades from half to full opacity over 100 ms.
                        alphaAnimation.setDuration(100);
                        mMarker.setAnimation(alphaAnimation);
                        mMarker.startAnimation();
                        // The click listener captures no row, so it reads the name and coordinates
                        // from this bundle on the tapped marker.
                        Bundle a = new Bundle();
                        //在标注点的Bundle装入你需要的数据
                        a.putString("mName", result.get(b).getName());
                        a.putDouble("mY", Double.parseDouble(result.get(b).getY()));
                        a.putDouble("mX", Double.parseDouble(result.get(b).getX()));
                        mMarker.setExtraInfo(a);
                    }
                    //覆盖物点击事件
                    mBaiduMap.removeMarkerClickListener(listener);
                    // Replaced on every iteration, so after the loop only the last instance stays
                    // registered; all instances behave alike because they read the tapped marker's
                    // bundle. If result is empty, no listener is set.
                    listener = new BaiduMap.OnMarkerClickListener() {
                        //点击marker时将地图移动到该位置并放大
                        @Override
                        public boolean onMarkerClick(Marker marker) {
                            Bundle extraInfo = marker.getExtraInfo();
                            double mY = extraInfo.getDouble("mY");
                            double mX = extraInfo.getDouble("mX");
                            LatLng point = new LatLng(mY, mX);
                            // Zoom 14 drives the follow-up load. For example, a tap at zoom 12
                            // ends the camera move at 14, and mMapData then takes the level-1
                            // branch, since 14 >= 14 and 14 < 18.
                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                                    .target(point)
                                    .zoom(14)
                                    .build()));
                            return true;
                        }
                    };
                    mBaiduMap.setOnMarkerClickListener(listener);
                }

                // Installed only after the first draw, so the setMapStatus call in initData, which
                // ran earlier, does not trigger mMapData. Later handler runs set the same listener
                // object again.
                mMapView.getMap().setOnMapStatusChangeListener(mapStatusListener);

            }
            // Returning false lets the Handler fall through to its own default handleMessage,
            // which does nothing here.
            return false;
        }
    });

    //改变地图大小代码
    BaiduMap.OnMapStatusChangeListener mapStatusListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {
            mBaiduMap.removeMarkerClickListener(listener);
        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
            // Variant that also receives the reason code for the change; it behaves the same and
            // also logs.
            mBaiduMap.removeMarkerClickListener(listener);
            Log.i("asdasdasda", "onMapStatusChangeStart" + mapStatus.toString());
        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {
            Log.i("asdasdasda", "地图变化中" + mapStatus.toString());
            //清除覆盖物的点击监听事件
            mBaiduMap.removeMarkerClickListener(listener);

        }

        //        地图大小改变之后 调用接口
        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // The camera has settled, so the visible bounds and zoom are final for this request.
            mBaiduMap.removeMarkerClickListener(listener);
            Log.i("asdasdasda", "地图变化结束" + mapStatus.toString());
            //地图数据切换方法
            mMapData(mapStatus);

        }
    };

    //地图数据切换地方。。。
    private void mMapData(MapStatus mapStatus) {
        // Takes a new sequence number before any request so that replies from earlier moves can
        // recognise they are stale.
        final int seq = ++mMapDataSeq;
        //1.使用fromScreenLocation()方法将View的左上角的像素坐标转为地理坐标
        Point leftTPoint = new Point();
        leftTPoint.x = 0;
        leftTPoint.y = 0;
        // Projects the top-left pixel (0,0) of the map to a geographic point.
        LatLng mGeoLeftTPoint = mBaiduMap.getProjection().fromScreenLocation(leftTPoint);
        //2.使用fromScreenLocation()方法将View的右下角的像素坐标转为地理坐标
        DisplayMetrics dm = new DisplayMetrics();
        // The bottom-right corner uses the full display size in pixels, not the map view's size.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;
        int screenH = dm.heightPixels;
        Point rightBPoint = new Point();
        rightBPoint.x = screenW;
        rightBPoint.y = screenH;
        LatLng mGeoRightBPoint = mBaiduMap.getProjection().fromScreenLocation(rightBPoint);
        // Tier choice by zoom: 13.5 reloads districts, 14 and 17.9 load level-1 areas, and 18 or
        // more loads level-2 communities.
        if (mapStatus.zoom < 14) {
            mBaiduMap.removeMarkerClickListener(listener);
            // clear() removes every overlay, including the centre logo marker added in initData.
            mBaiduMap.clear();
            //刷新区域数据
            mFirst();
        } else if (mapStatus.zoom >= 14 && mapStatus.zoom < 18) {
            mBaiduMap.removeMarkerClickListener(listener);
            mBaiduMap.clear();
            LinkedHashMap<String, Object> params = new LinkedHashMap<>();
            params.put("cityCode", "2301");
            params.put("level", "1");
            // Bounds packing. If the top-left is (lat 45.80, lng 126.60) and the bottom-right is
            // (45.70, 126.70), then areaX is "126.6,45.7" and areaY is "126.7,45.8".
            params.put("areaX", mGeoLeftTPoint.longitude+","+mGeoRightBPoint.latitude);
            params.put("areaY", mGeoRightBPoint.longitude+","+mGeoLeftTPoint.latitude);
            Log.i("qweqweqweqweqwe",""+params);
            // Level "1" asks for areas inside the visible bounds; the reply arrives in the
            // PostCallback below.
            Okhttp3Utils.getInstance().getRequest("https://www.estate-service.example/gxdyj/guest/app/gxdApi/getAreaList", params, 3000, new PostCallback() {
                @Override
                public void onResponse(String response) {
                    // A newer move has bumped the counter, so this reply is ignored and nothing is
                    // redrawn.
                    if (seq != mMapDataSeq) {
                        return;
                    }
                    Log.i("asdasdasda",response);
                    FindHousePqEntity mFindHousePqEntity = new Gson().fromJson(response, FindHousePqEntity.class);
                    Boolean success = mFindHousePqEntity.isSuccess();
                    // When success is false nothing is drawn and no listener is set, so the map
                    // stays cleared.
                    if (success) {
                        pqresult = mFindHousePqEntity.getResult();
                        //存放覆盖物的集合
                        List<MyItem> pqitems = new ArrayList<>();
                        //定义覆盖物
                        for (int p = 0; p < pqresult.size(); p++) {
                            // Here latitude comes first and longitude second, from fields with
                            // explicit names rather than X/Y.
                            LatLng po = new LatLng(Double.parseDouble(pqresult.get(p).getLatitude()), Double.parseDouble(pqresult.get(p).getLongitude()));
                            pqitems.add(new MyItem(po));

                            LayoutInflater pqInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                            View pqView = pqInflater.inflate(R.layout.marker, null);
                            TextView pqmMapMarkerTitle = pqView.findViewById(R.id.mMapMarkerTitle);
                            TextView pqmMapMarkerHouseNum = pqView.findViewById(R.id.mMapMarkerHouseNum);
                            pqmMapMarkerTitle.setText(pqresult.get(p).getName());
                            pqmMapMarkerHouseNum.setText(pqresult.get(p).getCount() + "");

                            Bitmap pqBitmap = getBitmapFromView(pqView);
                            BitmapDescriptor pqDescriptor = BitmapDescriptorFactory.fromBitmap(pqBitmap);
                            // zIndex 2 draws area markers above district markers, which use 1.
                            MarkerOptions pqOptions = new MarkerOptions()
                                    .zIndex(2)
                                    .position(pqitems.get(p).getPosition())
                                    .icon(pqDescriptor);
                            Log.i("缩放值", mapStatus.zoom + "");
                            if (mMapView != null) {
                                Marker pqMarker = (Marker) mBaiduMap.addOverlay(pqOptions);
                                //添加动画
                                AlphaAnimation pqAlphaAnimation = new AlphaAnimation(0f, 1f);
                                pqAlphaAnimation.setDuration(300);
                                pqMarker.setAnimation(pqAlphaAnimation);
                                pqMarker.startAnimation();
                                // Only coordinates are stored, because a tap on an area just moves
                                // the camera.
                                Bundle pqbundle = new Bundle();
                                //在标注点的Bundle装入你需要的数据
                                pqbundle.putDouble("mY", Double.parseDouble(pqresult.get(p).getLatitude()));
                                pqbundle.putDouble("mX", Double.parseDouble(pqresult.get(p).getLongitude()));
                                pqMarker.setExtraInfo(pqbundle);
                            }

                            // Same replace-in-loop pattern as the district tier; one listener
                            // remains after the loop.
                            mBaiduMap.removeMarkerClickListener(listener);
                            listener = new BaiduMap.OnMarkerClickListener() {
                                //点击marker时将地图移动到该位置并放大
                                @Override
                                public boolean onMarkerClick(Marker marker) {
                                    Bundle pqExtraInfo = marker.getExtraInfo();
                                    double pqmY = pqExtraInfo.getDouble("mY");
                                    double pqmX = pqExtraInfo.getDouble("mX");
                                    LatLng pqPoint = new LatLng(pqmY, pqmX);
                                    // Zoom 18 ends in the level-2 branch of mMapData once the move
                                    // finishes.
                                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                                            .target(pqPoint)
                                            .zoom(18)
                                            .build()));
                                    return true;
                                }
                            };
                            mBaiduMap.setOnMarkerClickListener(listener);
                        }
                    }
                }

                @Override
                public void onFailure(String str) {
                    // On failure the map stays cleared with no click listener until the next move.
                    ToastUtils.toast("请求失败");
                }
            });

        } else if (mapStatus.zoom >= 18) {
            mBaiduMap.removeMarkerClickListener(listener);
            mBaiduMap.clear();
            LinkedHashMap<String, Object> params = new LinkedHashMap<>();
            params.put("cityCode", "2301");
            // Level "2" asks for communities inside the same bounds format.
            params.put("level", "2");
            params.put("areaX", mGeoLeftTPoint.longitude+","+mGeoRightBPoint.latitude);
            params.put("areaY", mGeoRightBPoint.longitude+","+mGeoLeftTPoint.latitude);
            Log.i("asdasdasda", "" + params);
            Okhttp3Utils.getInstance().getRequest("https://www.estate-service.example/gxdyj/guest/app/gxdApi/getAreaList", params, 3000, new PostCallback() {
                @Override
                public void onResponse(String response) {
                    if (seq != mMapDataSeq) {
                        return;
                    }
                    Log.i("asdasdasasdxzcdas", response);
                    FindHousePqEntity mFindHousePqEntity = new Gson().fromJson(response, FindHousePqEntity.class);
                    Boolean success = mFindHousePqEntity.isSuccess();
                    if (success) {
                        pqresult = mFindHousePqEntity.getResult();
                        //存放覆盖物的集合
                        List<MyItem> pqitems = new ArrayList<>();
                        //定义覆盖物 小区
                        for (int p = 0; p < pqresult.size(); p++) {
                            LatLng po = new LatLng(Double.parseDouble(pqresult.get(p).getLatitude()), Double.parseDouble(pqresult.get(p).getLongitude()));
                            pqitems.add(new MyItem(po));

                            LayoutInflater pqInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                            // Uses the community marker layout, and the count gets a unit suffix.
                            View pqView = pqInflater.inflate(R.layout.xq_marker, null);
                            TextView mMapMarkerTitle = pqView.findViewById(R.id.mMapMarkerTitle);
                            TextView mMapMarkerHouseNum = pqView.findViewById(R.id.mMapMarkerHouseNum);
                            mMapMarkerTitle.setText(pqresult.get(p).getName());
                            mMapMarkerHouseNum.setText(pqresult.get(p).getCount() + "套");


                            Bitmap pqBitmap = getBitmapFromView(pqView);
                            BitmapDescriptor pqDescriptor = BitmapDescriptorFactory.fromBitmap(pqBitmap);
                            // zIndex 3 places community markers above both lower tiers.
                            MarkerOptions pqOptions = new MarkerOptions()
                                    .zIndex(3)
                                    .position(pqitems.get(p).getPosition())
                                    .icon(pqDescriptor);
                            Log.i("缩放值", mapStatus.zoom + "");
                            if (mMapView != null) {
                                Marker pqMarker = (Marker) mBaiduMap.addOverlay(pqOptions);
                                //添加动画
                                AlphaAnimation pqAlphaAnimation = new AlphaAnimation(0.5f, 1f);
                                pqAlphaAnimation.setDuration(200);
                                pqMarker.setAnimation(pqAlphaAnimation);
                                pqMarker.startAnimation();
                                // The bundle also carries the name, and the id as a string,
                                // because mSecondHouse needs both to open the list.
                                Bundle pqbundle = new Bundle();
                                //在标注点的Bundle装入你需要的数据
                                pqbundle.putString("mName", pqresult.get(p).getName());
                                pqbundle.putString("mId", pqresult.get(p).getId() + "");
                                pqbundle.putDouble("mY", Double.parseDouble(pqresult.get(p).getLatitude()));
                                pqbundle.putDouble("mX", Double.parseDouble(pqresult.get(p).getLongitude()));
                                pqMarker.setExtraInfo(pqbundle);
                            }
                        }
                        // Unlike the other tiers, one listener is created after the loop. If
                        // pqresult is empty it is still registered.
                        listener = new BaiduMap.OnMarkerClickListener() {
                            //点击marker时移动地图并弹出该小区的房源列表
                            @Override
                            public boolean onMarkerClick(Marker marker) {
                                // Removes itself first, so taps during the camera move are
                                // ignored. The next finished move at zoom 18 or more redraws and
                                // registers a fresh listener.
                                mBaiduMap.removeMarkerClickListener(listener);
                                Log.e("asdasdasdasdasdazxczxc","点击事件");
                                Bundle extraInfo = marker.getExtraInfo();
                                String mName = extraInfo.getString("mName");
                                String mId = extraInfo.getString("mId");
                                double mY = extraInfo.getDouble("mY");
                                double mX = extraInfo.getDouble("mX");
                                LatLng point = new LatLng(mY, mX);
                                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                                        .target(point)
                                        .zoom(18)
                                        .build()));
                                // Opens the house-list dialog for the tapped community while the
                                // camera animates.
                                mSecondHouse(mName, mId);
                                return true;
                            }
                        };
                        mBaiduMap.setOnMarkerClickListener(listener);
                    }
                }

                @Override
                public void onFailure(String str) {
                    ToastUtils.toast("请求失败");
                }
            });
        }
    }

    /**
     * Reloads districts for the low-zoom tier. It reads the counter without bumping it, because
     * mMapData has already bumped it for this move.
     */
    private void mFirst() {
        final int seq = mMapDataSeq;
        //关闭地图旋转
        updateGesture();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("cityId", "2301");
        // Appends the parameters to the GET URL as a query string.
        String url2 = OkHttpUtils.attachHttpGetParams("https://www.estate-service.example/gxdyj/guest/app/gxdApi/getDistrictList", params);
        //3.构建Callback
        Callback financeCallBack = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (mFindHouseHandler != null) {
                    mFindHouseHandler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (mFindHouseHandler == null) {
                    return;
                }
                // The reply belongs to a superseded move, so the response is closed to release its
                // body without reading it.
                if (seq != mMapDataSeq) {
                    response.close();
                    return;
                }
                // A null body sends no message, so the cleared map stays empty.
                if (response.body() != null) {
                    String body = response.body().string();
                    if (!TextUtils.isEmpty(body)) {
                        // Message 0 hands the body string to the handler for parsing and drawing.
                        mFindHouseHandler.obtainMessage(0, body).sendToTarget();
                    } else {
                        mFindHouseHandler.sendEmptyMessage(1);
                    }
                }
            }
        };
        new OkHttpClient().newCall(new Request.Builder().get().url(url2).build()).enqueue(financeCallBack);
    }

    /**
     * First load: shows the loading dialog, binds mBaiduMap, optionally centres the map, then
     * sends the same district request as mFirst, but with no sequence check.
     */
    private void initData(float a) {
        //显示加载框
        progress();
        //获取token
        mToken = (String) SPUtils.get(MapFindHouseActivity.this, "mToken", toString());
        //显示覆盖物的地图
        mBaiduMap = mMapView.getMap();
        // Only an exact 12.0f adds the logo marker and moves the camera; any other value skips
        // straight to the request.
        if (a == 12.0f) {
            //实现地图中心点显示地标
            LatLng center = new LatLng(45.756967, 126.642464);
            MapStatus mapStatus = new MapStatus.Builder().target(center).zoom(a).build();
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.mipmap.maplogo);
            MarkerOptions options = new MarkerOptions().position(center).icon(descriptor);
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
            // The marker and the camera move are applied before mapStatusListener exists, so no
            // tier load fires here.
            mBaiduMap.addOverlay(options);
            mBaiduMap.setMapStatus(mapStatusUpdate);
        }
        //关闭地图旋转
        updateGesture();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("cityId", "2301");
        String url2 = OkHttpUtils.attachHttpGetParams("https://www.estate-service.example/gxdyj/guest/app/gxdApi/getDistrictList", params);
        //3.构建Callback
        Callback financeCallBack = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (mFindHouseHandler != null) {
                    mFindHouseHandler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (mFindHouseHandler == null) {
                    return;
                }
                // When the body is null, no message is sent and the loading dialog stays open.
                if (response.body() != null) {
                    String body = response.body().string();
                    if (!TextUtils.isEmpty(body)) {
                        mFindHouseHandler.obtainMessage(0, body).sendToTarget();
                    } else {
                        mFindHouseHandler.sendEmptyMessage(1);
                    }
                }
            }
        };
        new OkHttpClient().newCall(new Request.Builder().get().url(url2).build()).enqueue(financeCallBack);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view needs the activity's lifecycle forwarded to it to resume rendering.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map view's resources before the optional district search is destroyed.
        mMapView.onDestroy();
        if (mDistrictSearch != null) {
            mDistrictSearch.destroy();
        }
    }


    /**
     * 设置是否能够旋转地图
     */
    public void updateGesture() {
        // Rotation is turned off each time districts load, through both initData and mFirst.
        uiSettings = mBaiduMap.getUiSettings();
        //关闭旋转
        uiSettings.setRotateGesturesEnabled(false);
    }

    // 将View转换为Bitmap
    private Bitmap getBitmapFromView(View view) {
        // Clears any old cache, measures with UNSPECIFIED so the view takes its natural wrap size,
        // and lays it out at that size; without a layout the drawing cache would have zero size.
        // The returned bitmap is the view's own drawing cache.
        view.destroyDrawingCache();
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    private void initView() {
        mMapView = findViewById(R.id.mMapFindHouse);
        RelativeLayout mInClude = findViewById(R.id.mInClude);
        // Paints the included title bar white.
        mInClude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mIncludeTitle = mInClude.findViewById(R.id.mIncludeTitle);
        RelativeLayout mIncludeBack = mInClude.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mIncludeTitle.setText("地图找房");
        // Tints the status bar to match the title bar.
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();
    }

    private void progress() {
        // Cancelling the dialog with Back or an outside tap finishes the activity, so leaving
        // during the first load closes the screen.
        loading = new Loading_view(MapFindHouseActivity.this, R.style.CustomDialog);
        loading.show();
        //点击返回键或者点击空白处界面消失
        loading.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
    }

    /**
     * 添加覆盖物的时候需要
     */
    public class MyItem implements ClusterItem {
        /**
         * Set once in the constructor; the drawing loops read it back through getPosition to place
         * each marker.
         */
        private final LatLng mPosition;

        private MyItem(LatLng latLng) {
            mPosition = latLng;
        }

        @Override
        public LatLng getPosition() {
            return mPosition;
        }

        @Override
        public BitmapDescriptor getBitmapDescriptor() {
            // Returns a fixed resource icon; the marker code in this class uses only getPosition
            // and supplies its own inflated bitmap as the icon.
            return BitmapDescriptorFactory.fromResource(R.mipmap.mshezhi);
        }
    }

    /**
     * Shows a bottom sheet for one community and fills it with houses fetched by community id.
     */
    private void mSecondHouse(String mName, String id) {
        //动态自定义dialog
        final AlertDialog dialog = new AlertDialog.Builder(MapFindHouseActivity.this, R.style.remind_dialog).create();
        //赋值自定义布局
        View video_row = View.inflate(MapFindHouseActivity.this, R.layout.dialog_video_totleping, null);
        //动画和背景位置初始化
        Window window = dialog.getWindow();
        // Anchors the dialog to the bottom of the screen with a custom window animation.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.take_photo_anim);
        //触屏可取消dialog
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The content is set after show(), so it replaces the layout the AlertDialog installs when
        // it is first shown.
        window.setContentView(video_row);
        //设置窗口长宽
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        // Assigning flags replaces all existing window flags with FLAG_DIM_BEHIND alone.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        //背景昏暗度
        layoutParams.dimAmount = 0.5f;
        window.setAttributes(layoutParams);
        //房源列表
        ListView lv_totle_pinglun = video_row.findViewById(R.id.lv_totle_pinglun);
        //关闭按钮
        ImageView mDialogReservClose = video_row.findViewById(R.id.dialog_reserv_close);
        TextView zawupltext = video_row.findViewById(R.id.zawupltext);
        TextView tv_number = video_row.findViewById(R.id.tv_number);
        // The sheet's title shows the tapped community's name.
        tv_number.setText(mName);
        HashMap<String, Object> params = new HashMap<>();
        params.put("cityId", "2301");
        params.put("pageSize", "30");
        // The id comes from the marker bundle's "mId" string.
        params.put("community_id", id);
        // Fetches up to 30 houses; the reply decides whether the list or the placeholder text is
        // shown.
        new Okhttp3Utils().getRequest("https://www.estate-service.example/gxdyj/guest/app/netsec/getNetsec", params, 3000, new PostCallback() {
            @Override
            public void onResponse(String response) {
                SecondHouseEntity mSecondHouseEntity = new Gson().fromJson(response, SecondHouseEntity.class);
                Boolean success = mSecondHouseEntity.isSuccess();
                if (success) {
                    // A non-empty list hides the placeholder and shows the list; an empty one does
                    // the reverse.
                    if (!mSecondHouseEntity.getResult().getResult().isEmpty()) {
                        zawupltext.setVisibility(View.GONE);
                        lv_totle_pinglun.setVisibility(View.VISIBLE);
                        HomeHouseAdapter mHomeHouseAdapter = new HomeHouseAdapter(MapFindHouseActivity.this, mSecondHouseEntity, "0");
                        lv_totle_pinglun.setAdapter(mHomeHouseAdapter);
                        lv_totle_pinglun.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent mIntent = new Intent(MapFindHouseActivity.this, HouseDetailsActivity.class);
                                // position indexes the same result list the adapter was built
                                // from, so it picks the tapped row.
                                mIntent.putExtra("housing_id", mSecondHouseEntity.getResult().getResult().get(position).getHousingId());
                                mIntent.putExtra("mCommunityName", mSecondHouseEntity.getResult().getResult().get(position).getCommunityName());
                                startActivity(mIntent);
                            }
                        });
                    } else {
                        lv_totle_pinglun.setVisibility(View.GONE);
                        zawupltext.setVisibility(View.VISIBLE);
                    }
                }
            }

            // On failure nothing changes; the sheet keeps its layout's initial visibility states.
            @Override
            public void onFailure(String str) {

            }
        });

        mDialogReservClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only the sheet; the map and its markers stay as they are.
                dialog.dismiss();
            }
        });
    }


}
