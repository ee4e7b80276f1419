/*
 * Runs the welcome activity's getMulti only when four runtime permissions are held: storage
 * writing, fine location, camera and phone calls. getMultiWithPermissionCheck runs it at once when
 * all are granted. Otherwise it either hands the activity a request object for a rationale or asks
 * the system directly. The system's answer returns through onRequestPermissionsResult, which calls
 * getMulti or multiDenied.
 */
package com.velrelor.househrb.welcome;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class WelComeActivityPermissionsDispatcher {
  /**
   * The code that onRequestPermissionsResult matches; any other request code is ignored.
   */
  private static final int REQUEST_GETMULTI = 0;

  private static final String[] PERMISSION_GETMULTI = new String[]{
      "android.permission.WRITE_EXTERNAL_STORAGE",
      "android.permission.ACCESS_FINE_LOCATION",
      "android.permission.CAMERA",
      "android.permission.CALL_PHONE"};

  private WelComeActivityPermissionsDispatcher() {
  }

  static void getMultiWithPermissionCheck(@NonNull WelComeActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETMULTI)) {
      target.getMulti();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETMULTI)) {
        // The activity decides whether the request goes ahead by calling proceed or cancel on this
        // object.
        target.showRationale(new WelComeActivityGetMultiPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_GETMULTI, REQUEST_GETMULTI);
      }
    }
  }

  static void onRequestPermissionsResult(@NonNull WelComeActivity target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETMULTI:
        // Every entry must be granted, so one denial out of four leads to multiDenied.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.getMulti();
        } else {
          target.multiDenied();
        }
        break;
      default:
        break;
    }
  }

  private static final class WelComeActivityGetMultiPermissionRequest implements PermissionRequest {
    /**
     * Held weakly, so proceed and cancel do nothing once the activity has been collected.
     */
    private final WeakReference<WelComeActivity> weakTarget;

    private WelComeActivityGetMultiPermissionRequest(@NonNull WelComeActivity target) {
      this.weakTarget = new WeakReference<WelComeActivity>(target);
    }

    @Override
    public void proceed() {
      WelComeActivity target = weakTarget.get();
      if (target == null) return;
      // Reuses REQUEST_GETMULTI so that the answer reaches the same result branch as a direct
      // request.
      ActivityCompat.requestPermissions(target, PERMISSION_GETMULTI, REQUEST_GETMULTI);
    }

    @Override
    public void cancel() {
      WelComeActivity target = weakTarget.get();
      if (target == null) return;
      target.multiDenied();
    }
  }
}
