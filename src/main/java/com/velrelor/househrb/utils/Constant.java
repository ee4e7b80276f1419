package com.velrelor.househrb.utils;

import android.Manifest;

/**
 * 常量
 */
public class Constant {

    /**
     * 定位权限
     */
    public static final String[] permissionsLOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
}
