/*
 * Shows a Baidu map of housing estates. It starts by centring on a fixed point at zoom 13 with a
 * logo marker and turning off rotation, then fetches room counts per estate and replaces the map
 * contents with one labelled marker per estate. Each label is an inflated layout filled with the
 * estate name and count, then drawn to a bitmap by getBitmapFromView. Tapping a marker zooms to 14
 * on it, while listener2 takes the tap handler off during map moves and puts it back when a move
 * ends. mData opens a bottom dialog that lists the rooms of one estate.
 */
package com.velrelor.househrb.home.bzhousing;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.clusterutil.clustering.ClusterItem;
import com.velrelor.househrb.home.bzhousing.adapter.BzHouseAdapter;
import com.velrelor.househrb.home.bzhousing.entity.BzHouseMapXqEntity;
import com.velrelor.househrb.home.bzhousing.entity.BzHousingEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.ui.Loading_view;
import com.velrelor.househrb.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class MapFindBzHouseActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate, so it must not be used before that call.
     */
    @BindView(R.id.mMapFindBzHouse)
    MapView mMapFindBzHouse;

    private UiSettings uiSettings;//手势
    private DistrictSearch mDistrictSearch;
    private BaiduMap mBaiduMap;
    /**
     * The marker tap handler currently in use, kept in a field so that listener2 and the response
     * loop can remove this exact instance before installing it again.
     */
    private BaiduMap.OnMarkerClickListener listener;
    private Loading_view loading;
    private String mToken;
    /**
     * Query parameters shared by every mData call; each call overwrites estateId and pageSize, so
     * earlier values never carry over.
     */
    private HashMap<String, Object> mBzHouse = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_map_find_bz_house );
        ButterKnife.bind( this );
        initView();
        // The value 13 is both the starting zoom and the value that enables the centre-marker
        // branch in initData.
        initData( 13 );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs the activity's lifecycle passed on to it. Pause and destroy reach the
        // map before the activity's own super calls.
        mMapFindBzHouse.onResume();
    }

    @Override
    protected void onPause() {
        mMapFindBzHouse.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mMapFindBzHouse.onDestroy();
        super.onDestroy();
    }

    private void initView() {
        RelativeLayout viewById = findViewById( R.id.mInClude );
        viewById.setBackgroundColor( Color.parseColor( "#FFFFFF" ) );
        TextView viewById2 = viewById.findViewById( R.id.mIncludeTitle );
        RelativeLayout viewById1 = viewById.findViewById( R.id.mIncludeBack );
        viewById1.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapFindBzHouseActivity.this.finish();
            }
        } );
        viewById2.setText( "地图找房" );
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();
    }

    /**
     * Only num == 13 sets the camera and adds the centre marker; any other value goes straight to
     * the gesture setup and the fetch. The request sends an empty parameter map and passes 3000 as
     * its timeout argument.
     */
    private void initData(float num) {
        mBaiduMap = mMapFindBzHouse.getMap();
        //哈尔滨的地图逻辑  逻辑  首先先定义一个中心点
        if (num == 13) {
            LatLng latLng = new LatLng( 45.756967, 126.642464 );
            MapStatus mapstatus = new MapStatus.Builder().target( latLng ).zoom( num ).build();
            BitmapDescriptor bitmap = BitmapDescriptorFactory.
                    fromResource( R.mipmap.maplogo );
            MarkerOptions options = new MarkerOptions()
                    .position( latLng )
                    .icon( bitmap );
            //定义地图状态
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus( mapstatus );
            mBaiduMap.addOverlay( options );
            mBaiduMap.setMapStatus( mapStatusUpdate );
        }
        updateGesture();
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        Okhttp3Utils.getInstance().getRequest( "http://api.example:8088/hous/room/app/appSelectEstateroomCount", map, 3000, new PostCallback() {
            @Override
            public void onResponse(String result) {
                // clear() removes every overlay, the centre marker included, so after a successful
                // response only the estate markers remain.
                mBaiduMap.clear();
                //准备数据
                BzHouseMapXqEntity bzHouseMapXqEntity = new Gson().fromJson( result, BzHouseMapXqEntity.class );
                // One MyItem is added per row in row order, so items.get(i) below holds row i's
                // position.
                List<MyItem> items = new ArrayList<>();
                for (int i = 0; i < bzHouseMapXqEntity.getRows().size(); i++) {
                    // Y is used as latitude and X as longitude. A coordinate string that
                    // Double.parseDouble cannot read throws NumberFormatException at that row.
                    LatLng latLng = new LatLng( Double.parseDouble( bzHouseMapXqEntity.getRows().get( i ).getY() ),
                            Double.parseDouble( bzHouseMapXqEntity.getRows().get( i ).getX() ) );
                    MyItem mMyItem = new MyItem( latLng );
                    items.add( mMyItem );
                    View view = null;
                    LayoutInflater layoutInflater = (LayoutInflater) getSystemService( LAYOUT_INFLATER_SERVICE );
                    // The view is inflated with no parent, so it gets no container layout;
                    // getBitmapFromView measures and lays it out itself.
                    view = layoutInflater.inflate( R.layout.marker2, null, false );
                    TextView mMapMarkerTitle = view.findViewById( R.id.mMapMarkerTitle );
                    TextView mMapMarkerHouseNum = view.findViewById( R.id.mMapMarkerHouseNum );
                    mMapMarkerTitle.setText( bzHouseMapXqEntity.getRows().get( i ).getEstateName() );
                    // The concatenation turns the count into text; if getCount returns an int,
                    // passing it to setText directly would be read as a string resource id.
                    mMapMarkerHouseNum.setText( bzHouseMapXqEntity.getRows().get( i ).getCount() + "" );
                    BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap( getBitmapFromView( view ) );
                    // zIndex 1 draws the estate labels above overlays that have a lower z-index.
                    MarkerOptions option = new MarkerOptions().zIndex( 1 )
                            .position( items.get( i ).getPosition() )
                            .icon( descriptor );
                    if (mMapFindBzHouse != null) {
                        Marker marker = (Marker) mBaiduMap.addOverlay( option );
                        // Fades each marker in from half opacity to full over a duration of 100.
                        AlphaAnimation alphaAnimation = new AlphaAnimation( 0.5f, 1f );
                        alphaAnimation.setDuration( 100 );
                        marker.setAnimation( alphaAnimation );
                        marker.startAnimation();
                        // The bundle stores the estate's name, id and coordinates; the tap handler
                        // reads mY and mX back, so those keys must match.
                        Bundle bundle = new Bundle();
                        bundle.putString( "mName", bzHouseMapXqEntity.getRows().get( i ).getEstateName() );
                        bundle.putString( "mId", bzHouseMapXqEntity.getRows().get( i ).getEstateId() + "" );
                        bundle.putDouble( "mY", Double.parseDouble( bzHouseMapXqEntity.getRows().get( i ).getY() ) );
                        bundle.putDouble( "mX", Double.parseDouble( bzHouseMapXqEntity.getRows().get( i ).getX() ) );
                        marker.setExtraInfo( bundle );
                    }
                    // This runs once per row: the old handler is removed and a new one installed,
                    // so exactly one handler is registered after the loop. With zero rows, no tap
                    // handler is set.
                    mBaiduMap.removeMarkerClickListener( listener );
                    listener = new BaiduMap.OnMarkerClickListener() {
                        @Override
                        public boolean onMarkerClick(Marker marker) {
                            Bundle extraInfo = marker.getExtraInfo();
                            double mY = extraInfo.getDouble( "mY" );
                            double mX = extraInfo.getDouble( "mX" );
                            LatLng latLng = new LatLng( mY, mX );
                            MapStatusUpdate mapStatusUpdate2 = MapStatusUpdateFactory.
                                    newMapStatus( new MapStatus.Builder().target( latLng ).zoom( 14 ).build() );
                            mBaiduMap.animateMapStatus( mapStatusUpdate2 );
                            return true;

                        }
                    };
                    mBaiduMap.setOnMarkerClickListener( listener );
                }
                //监听地图区域改变事件
                mMapFindBzHouse.getMap().setOnMapStatusChangeListener( listener2 );
            }

            // On failure nothing is cleared, so the centre marker and the starting camera stay as
            // they were.
            @Override
            public void onFailure(String error) {
            }
        } );

    }

    /*
     * 描    述：房源详请
     */
    private void mData(String mId) {
        // Builds a dialog anchored to the bottom edge with a slide animation, and a tap outside
        // the dialog closes it.
        final AlertDialog dialog = new AlertDialog.Builder(MapFindBzHouseActivity.this,R.style.remind_dialog).create();
        View inflate = View.inflate(MapFindBzHouseActivity.this, R.layout.dialog_video_totleping, null);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.take_photo_anim);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The content is set after show(), so the dialog's window already exists when its content
        // is replaced and its attributes are changed.
        window.setContentView(inflate);
        android.view.WindowManager.LayoutParams params = window.getAttributes();

        // Full width and wrapped height, with the screen behind dimmed to half.
        params.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        params.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = (float) 0.5;
        window.setAttributes(params);
        ListView lv_totle_pinglun = inflate.findViewById(R.id.lv_totle_pinglun);
        ImageView closeImage = inflate.findViewById(R.id.dialog_reserv_close);
        TextView zawupTextView = inflate.findViewById(R.id.zawupltext);
        TextView tv_number = inflate.findViewById(R.id.tv_number);
        // The estate id passed in is shown as is in the number field.
        tv_number.setText(mId);
        // Both keys overwrite what an earlier call stored in the shared map; pageSize is sent as
        // the text 30.
        mBzHouse.put("estateId", mId);
        mBzHouse.put("pageSize", "30");
        Okhttp3Utils.getInstance().getRequest("http://api.example:8088/hous/room/app/selectRoomList", mBzHouse, 3000, new PostCallback() {
            @Override
            public void onResponse(String result) {
                //准备数据
                BzHousingEntity BzHousingEntity = new Gson().fromJson(result, BzHousingEntity.class);
                // The list fills only when the response arrives, after the dialog is already on
                // screen; the adapter receives the whole parsed entity plus the estate id.
                BzHouseAdapter bzHouseAdapter = new BzHouseAdapter(MapFindBzHouseActivity.this, BzHousingEntity,mId);
                lv_totle_pinglun.setAdapter(bzHouseAdapter);
            }
            // On failure the list inside the dialog stays empty.
            @Override
            public void onFailure(String error) {
            }
        });//获取物业数据
        // The close icon dismisses the dialog; a tap outside does the same.
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /*
     * 描    述：地图状态变化时移除标记点击监听
     */
    private BaiduMap.OnMapStatusChangeListener listener2 = new BaiduMap.OnMapStatusChangeListener() {
        //地图变化开始
        @Override
        public void onMapStatusChangeStart(MapStatus status) {
            // Every stage of a map move removes the marker click listener, including the zoom
            // animation a marker tap starts. It is set again when the move finishes.
            mBaiduMap.removeMarkerClickListener(listener);
        }

        // This overload does the same removal as the one-argument version, so the tap handler is
        // off whichever one the SDK calls.
        @Override
        public void onMapStatusChangeStart(MapStatus status, int reason) {
            mBaiduMap.removeMarkerClickListener(listener);
            Log.i("asdasdasda", "onMapStatusChangeStart" + status.toString());
        }

        //地图变化中
        @Override
        public void onMapStatusChange(MapStatus status) {
            // The handler is removed again on each intermediate change; removing it again has no
            // further effect.
            Log.i("asdasdasda", "地图变化中" + status.toString());
            mBaiduMap.removeMarkerClickListener(listener);
        }

        //地图变化结束
        @Override
        public void onMapStatusChangeFinish(MapStatus status) {
            // The handler is removed before it is set, so only one registration remains even if it
            // was already installed.
            mBaiduMap.removeMarkerClickListener(listener);
            Log.i("asdasdasda", "地图变化结束" + status.toString());
            mBaiduMap.setOnMarkerClickListener(listener);
        }
    };

    /**
     * 将视图绘制为Bitmap
     *
     * @param view the marker view
     * @return Bitmap
     */
    private Bitmap getBitmapFromView(View view) {
        // The old cache is dropped so that the bitmap shows the current text. An UNSPECIFIED
        // measure lets the view take its natural wrapped size, and layout at that size is needed
        // because a view that has not been laid out has zero size and yields no cache. The
        // returned bitmap is the view's own drawing cache.
        view.destroyDrawingCache();
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        return view.getDrawingCache();
    }


    /**
     * 对地图禁用3D功能
     */
    public void updateGesture() {
        // Only rotation is turned off; the other gestures keep the SDK defaults.
        uiSettings = mBaiduMap.getUiSettings();
        //禁用3D(旋转功能)
        uiSettings.setRotateGesturesEnabled(false);
    }

    /**
     * Wraps one estate position for the ClusterItem interface; in this file the items are used
     * only to look up each row's position.
     */
    public class MyItem implements ClusterItem {
        private final LatLng mPosition;

        private MyItem(LatLng location) {
            mPosition = location;
        }

        @Override
        public LatLng getPosition() {
            return mPosition;
        }

        @Override
        public BitmapDescriptor getBitmapDescriptor() {
            // A new descriptor is created from the resource on each call.
            return BitmapDescriptorFactory.fromResource(R.mipmap.mshezhi);
        }
    }

}
