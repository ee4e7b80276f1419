// Stand-in for the Baidu search SDK (not served): reverse geocoding answered with the address of
// the nearest place in the stand-in's table (StandInPlaces), through the listener, on the main
// thread. A point outside the table's city gets an empty address and RESULT_NOT_FOUND.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.StandInPlaces;

public class GeoCoder {

    private OnGetGeoCoderResultListener mListener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        mListener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        StandInPlaces.Place place = StandInPlaces.nearest(option.mLocation);
        final String address = place == null ? null
                : StandInPlaces.PROVINCE + StandInPlaces.CITY + place.address();
        final OnGetGeoCoderResultListener listener = mListener;
        if (listener == null) {
            return false;
        }
        StandInPlaces.deliver(new Runnable() {
            @Override
            public void run() {
                listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(address));
            }
        });
        return true;
    }

    /** Releases the listener, so later searches deliver nothing. */
    public void destroy() {
        mListener = null;
    }
}
