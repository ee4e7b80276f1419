/*
 * Sets up an edge-to-edge status bar for one Activity. A small builder collects the color, and
 * init applies it to the window in one pass. init clears the translucent flag and lets the window
 * draw the bar background itself, so setStatusBarColor takes effect. It lays content out under the
 * bar and, on API 23 and later, switches to dark icons when isLight judges the color light.
 * getStatusBarHeight stands apart and lets layouts pad their title area by the bar's height.
 */
package com.velrelor.househrb.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏：界面内容延伸到状态栏下方（标题栏自行按 getStatusBarHeight 留出高度），
 * 状态栏使用给定颜色，浅色时状态栏图标改为深色。
 * 用法：StatusBarUtils.with(activity).setColor(color).init();
 */
public class StatusBarUtils {

    private final Activity mActivity;
    private int mColor = Color.TRANSPARENT;

    private StatusBarUtils(Activity activity) {
        mActivity = activity;
    }

    public static StatusBarUtils with(Activity activity) {
        return new StatusBarUtils(activity);
    }

    public StatusBarUtils setColor(int color) {
        mColor = color;
        return this;
    }

    public void init() {
        if (mActivity == null) {
            return;
        }
        Window window = mActivity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(mColor);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isLight(mColor)) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * 颜色亮度（ITU-R BT.601 加权）超过一半即视为浅色；透明视为浅色背景
     */
    private static boolean isLight(int color) {
        if (Color.alpha(color) == 0) {
            return true;
        }
        // The three weights add up to 1.0, so a grey keeps its channel value. Grey 0x808080 gives
        // 128 and counts as light, while 0x7F7F7F gives 127 and does not.
        double luminance = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color);
        return luminance >= 128;
    }

    /**
     * 状态栏高度（像素），取系统资源 status_bar_height
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource does not exist, and the height is then
        // reported as 0.
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }
}
