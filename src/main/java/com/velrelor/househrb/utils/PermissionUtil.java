/*
 * Checks and requests runtime permissions for an activity through the AndroidX compatibility
 * helpers.
 */
package com.velrelor.househrb.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 运行时权限
 */
public class PermissionUtil {

    /**
     * 给定权限是否全部已授予
     */
    public static boolean isHasPermissions(Activity activity, String[] permissions) {
        // Stops at the first permission that is not granted; an empty array returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 申请权限，结果回到 activity 的 onRequestPermissionsResult
     */
    public static void getPermissions(Activity activity, String[] permissions, int requestCode) {
        // The request returns at once without a result; whether the permissions were granted is
        // known only in the activity's callback.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
