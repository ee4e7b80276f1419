package com.velrelor.househrb.ui;

import android.content.Context;

/**
 * 销控图 H5 页面的 JavaScript 桥对象（页面中名为 decoObject），持有宿主界面。
 */
public class DecoObject {

    private final Context mContext;

    public DecoObject(Context context) {
        mContext = context;
    }
}
