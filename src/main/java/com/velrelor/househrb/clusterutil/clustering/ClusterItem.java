/*
 * A map point: its LatLng position and the BitmapDescriptor drawn for it.
 */
package com.velrelor.househrb.clusterutil.clustering;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

/**
 * 地图上的一个点：位置和标注图标。
 */
public interface ClusterItem {

    LatLng getPosition();

    BitmapDescriptor getBitmapDescriptor();
}
