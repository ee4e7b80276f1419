/*
 * Looks up the required splash_bg_img view in the activity's window or a given root and stores it,
 * cast to ProgressWebView, in SplashActivity.splashBgImg; unbind later clears that field.
 */
package com.velrelor.househrb;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrelor.househrb.utils.ProgressWebView;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        target.splashBgImg = Utils.findRequiredViewAsType(source, R.id.splash_bg_img, "field 'splashBgImg'", ProgressWebView.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.splashBgImg = null;
    }
}
