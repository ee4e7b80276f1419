/*
 * Wraps one fixed map position plus type and name strings taken from a HashMap, so a clustering
 * layer can treat it as a ClusterItem. getPosition hands back the stored LatLng, and each
 * getBitmapDescriptor call builds a new descriptor from a resource.
 */
package com.velrelor.househrb.home.entity;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;
import com.velrelor.househrb.R;
import com.velrelor.househrb.clusterutil.clustering.ClusterItem;

import java.util.HashMap;

/**
 * 用于定义marker点数据类型
 */


public class MyMapItem implements ClusterItem {
	private final LatLng mPosition;
	private String mType;
	private String mName;
   /**
    * A missing "type" or "name" key leaves that field null. A null map throws a
    * NullPointerException here.
    */
   public MyMapItem(LatLng latLng,HashMap<String,String> map){
	   mPosition = latLng;
        mType = map.get("type");
       mName = map.get("name");
   }

	@Override
	public LatLng getPosition() {
		return mPosition;
	}

	@Override
	public BitmapDescriptor getBitmapDescriptor() {
         // Calling equals on the literal keeps a null mType from throwing. Each branch, and the
         // fallback for any other value, currently returns the dianshi resource.
         if("1".equals(mType)){
             return BitmapDescriptorFactory.fromResource(R.mipmap.dianshi);
         }else if("2".equals(mType)){
             return BitmapDescriptorFactory.fromResource(R.mipmap.dianshi);
         }else if("3".equals(mType)){
             return BitmapDescriptorFactory.fromResource(R.mipmap.dianshi);
         }else if("4".equals(mType)){
             return BitmapDescriptorFactory.fromResource(R.mipmap.dianshi);
         }
         return BitmapDescriptorFactory.fromResource(R.mipmap.dianshi);
	}
}
