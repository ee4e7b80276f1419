// Stand-in for the Baidu search SDK (not served): nearby and detail searches answered from the
// stand-in's place table (StandInPlaces), through the listener, on the main thread.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.StandInPlaces;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    private OnGetPoiSearchResultListener mListener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        mListener = listener;
    }

    /**
     * Answers with no network request, unlike the real SDK, which sends the search to the online
     * service.
     */
    public boolean searchNearby(PoiNearbySearchOption option) {
        final List<PoiInfo> found = new ArrayList<>();
        for (StandInPlaces.Place place : StandInPlaces.nearby(option.mLocation, option.mKeyword, option.mRadius)) {
            found.add(place.toPoiInfo());
        }
        final OnGetPoiSearchResultListener listener = mListener;
        if (listener == null) {
            return false;
        }
        StandInPlaces.deliver(new Runnable() {
            @Override
            public void run() {
                listener.onGetPoiResult(new PoiResult(found));
            }
        });
        return true;
    }

    public boolean searchPoiDetail(PoiDetailSearchOption option) {
        final StandInPlaces.Place place = StandInPlaces.byUid(option.mUid);
        final OnGetPoiSearchResultListener listener = mListener;
        if (listener == null) {
            return false;
        }
        StandInPlaces.deliver(new Runnable() {
            @Override
            public void run() {
                listener.onGetPoiDetailResult(place == null ? new PoiDetailResult(null, null)
                        : new PoiDetailResult(place.name, StandInPlaces.CITY + place.address()));
            }
        });
        return true;
    }

    /** Releases the listener, so later searches deliver nothing. */
    public void destroy() {
        mListener = null;
    }
}
