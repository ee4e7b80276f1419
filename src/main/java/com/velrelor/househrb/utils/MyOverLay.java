/*
 * Places one labelled marker per located search result on a BaiduMap and handles clicks on those
 * markers. Callers supply the result with setData, and the context and category keyword with
 * setKey, before addToMap; without a result or context, addToMap does nothing. onMarkerClick runs
 * only when this object is registered as the map's marker click listener. A click looks up the
 * result by the index stored in the marker and starts a detail search on the shared PoiSearch.
 */
package com.velrelor.househrb.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.velrelor.househrb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 周边配套覆盖物：把一次周边检索的结果画成地图标注（分类图标加设施名称）。
 * 点击其中一个标注时，用创建时给的 PoiSearch 检索该设施详情，结果交给那个 PoiSearch 的监听。
 */
public class MyOverLay implements BaiduMap.OnMarkerClickListener {

    /**
     * Bundle key under which each marker stores its index into the result list.
     */
    private static final String KEY_INDEX = "poiIndex";

    private final BaiduMap mBaiduMap;
    private final PoiSearch mPoiSearch;
    /**
     * Markers this overlay added, used to tell them apart from other markers on click; each call
     * to addToMap appends to the list without removing earlier markers.
     */
    private final List<Marker> mMarkers = new ArrayList<>();
    /**
     * Read again at click time, so a marker's stored index is resolved against whatever result is
     * current then.
     */
    private PoiResult mPoiResult;
    private Context mContext;
    private String mKey;

    public MyOverLay(BaiduMap baiduMap, PoiSearch poiSearch) {
        mBaiduMap = baiduMap;
        mPoiSearch = poiSearch;
    }

    public void setData(PoiResult poiResult) {
        mPoiResult = poiResult;
    }

    /**
     * key 是检索用的分类关键字，决定标注图标。
     */
    public void setKey(Context context, String key) {
        mContext = context;
        mKey = key;
    }

    /**
     * 每个设施一个标注，标注的 extraInfo 记着它在结果中的位置。
     */
    public void addToMap() {
        if (mPoiResult == null || mPoiResult.getAllPoi() == null || mContext == null) {
            return;
        }
        List<PoiInfo> allPoi = mPoiResult.getAllPoi();
        for (int i = 0; i < allPoi.size(); i++) {
            PoiInfo poi = allPoi.get(i);
            // Results without a location are skipped, but i still counts them, so the stored
            // indexes stay aligned with getAllPoi.
            if (poi.getLocation() == null) {
                continue;
            }
            TextView label = new TextView(mContext);
            label.setText(poi.getName());
            label.setTextSize(12);
            label.setTextColor(Color.parseColor("#333333"));
            label.setGravity(Gravity.CENTER_HORIZONTAL);
            // The icon sits above the name, e.g. a key of 医院 selects zbptyyselect, and an unknown
            // or null key falls back to maplogo.
            label.setCompoundDrawablesWithIntrinsicBounds(0, iconFor(mKey), 0, 0);
            MarkerOptions option = new MarkerOptions()
                    .position(poi.getLocation())
                    .icon(BitmapDescriptorFactory.fromView(label))
                    .zIndex(2);
            // The marker is kept so clicks can be matched and its extraInfo can carry the index.
            Marker marker = (Marker) mBaiduMap.addOverlay(option);
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_INDEX, i);
            marker.setExtraInfo(bundle);
            mMarkers.add(marker);
        }
    }

    /**
     * 只处理本覆盖物画的标注，其余标注交给别的监听。
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (!mMarkers.contains(marker) || marker.getExtraInfo() == null) {
            return false;
        }
        // The stored index points into the same getAllPoi list that addToMap walked.
        PoiInfo poi = mPoiResult.getAllPoi().get(marker.getExtraInfo().getInt(KEY_INDEX));
        // The answer goes to the listener registered on mPoiSearch, not back to this class.
        mPoiSearch.searchPoiDetail(new PoiDetailSearchOption().poiUid(poi.getUid()));
        return true;
    }

    /**
     * Maps the category keyword to an icon by exact match; calling equals on the literal handles a
     * null key.
     */
    private static int iconFor(String key) {
        if ("公交站".equals(key)) {
            return R.mipmap.zbptgjselect;
        } else if ("地铁站".equals(key)) {
            return R.mipmap.zbptdtselect;
        } else if ("教育".equals(key)) {
            return R.mipmap.zbptjyselect;
        } else if ("医院".equals(key)) {
            return R.mipmap.zbptyyselect;
        } else if ("银行".equals(key)) {
            return R.mipmap.zbptyhselect;
        } else if ("购物".equals(key)) {
            return R.mipmap.zbptgwselect;
        } else if ("休闲".equals(key)) {
            return R.mipmap.zbptxxselect;
        }
        return R.mipmap.maplogo;
    }
}
