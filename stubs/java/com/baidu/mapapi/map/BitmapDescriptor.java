// Stand-in for the Baidu map SDK (not served): a marker icon holding what it was made from
// (a resource id, a bitmap or a view).
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.view.View;

public class BitmapDescriptor {

    final int mResourceId;
    final Bitmap mBitmap;
    final View mView;

    BitmapDescriptor(int resourceId, Bitmap bitmap, View view) {
        mResourceId = resourceId;
        mBitmap = bitmap;
        mView = view;
    }
}
