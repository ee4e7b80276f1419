// Stand-in for the Baidu location SDK (not served): a location fix of this device. The device
// stands at one configurable point: system properties baidu.location.lat / baidu.location.lng
// (degrees), by default a point in Harbin, the city the app serves. Address, district, street
// and nearby places come from the stand-in's place table (StandInPlaces); outside that city they
// are null and the list is empty.
package com.baidu.location;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.StandInPlaces;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BDLocation {

    private static final String DEFAULT_LAT = "45.756967";
    private static final String DEFAULT_LNG = "126.642464";
    /** Fix type code of a successful network fix. */
    private static final int LOC_TYPE_NETWORK = 161;
    private static final int POI_RADIUS_METRES = 1000;
    private static final int MAX_POIS = 5;

    private final String mTime;
    private final double mLatitude;
    private final double mLongitude;
    private final StandInPlaces.Place mNearest;
    private final List<Poi> mPoiList = new ArrayList<>();

    /** The device's current fix. */
    public BDLocation() {
        mTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        mLatitude = Double.parseDouble(System.getProperty("baidu.location.lat", DEFAULT_LAT));
        mLongitude = Double.parseDouble(System.getProperty("baidu.location.lng", DEFAULT_LNG));
        LatLng here = new LatLng(mLatitude, mLongitude);
        mNearest = StandInPlaces.nearest(here);
        for (StandInPlaces.Place place : StandInPlaces.nearby(here, null, POI_RADIUS_METRES)) {
            if (mPoiList.size() == MAX_POIS) {
                break;
            }
            mPoiList.add(new Poi(place.uid, place.name));
        }
    }

    public String getTime() {
        return mTime;
    }

    public String getLocationID() {
        return null;
    }

    public int getLocType() {
        return LOC_TYPE_NETWORK;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    /** Accuracy radius in metres. */
    public float getRadius() {
        return 30f;
    }

    public String getAddrStr() {
        return mNearest == null ? null : getCountry() + StandInPlaces.PROVINCE + StandInPlaces.CITY + mNearest.address();
    }

    public String getCountry() {
        return mNearest == null ? null : "中国";
    }

    public String getCountryCode() {
        return mNearest == null ? null : "0";
    }

    public String getCity() {
        return mNearest == null ? null : StandInPlaces.CITY;
    }

    /** The app's own code of the city (its data uses cityId 2301). */
    public String getCityCode() {
        return mNearest == null ? null : "2301";
    }

    public String getDistrict() {
        return mNearest == null ? null : mNearest.district;
    }

    public String getStreet() {
        return mNearest == null ? null : mNearest.street;
    }

    public String getStreetNumber() {
        return null;
    }

    public String getLocationDescribe() {
        return mNearest == null ? null : "在" + mNearest.name + "附近";
    }

    public List<Poi> getPoiList() {
        return mPoiList;
    }

    /** Outdoors: no building and no floor. */
    public String getBuildingID() {
        return null;
    }

    public String getBuildingName() {
        return null;
    }

    public String getFloor() {
        return null;
    }
}
