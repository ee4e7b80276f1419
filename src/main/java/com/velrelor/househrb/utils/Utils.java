/*
 * Screen-metric helpers that cache results in static fields shared by all callers: getScreenSize
 * keeps one Point that only grows, and getStatusBarHeight keeps the first positive height found,
 * trying the window's visible frame before a system dimension read by reflection.
 */
package com.velrelor.househrb.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Field;

public class Utils {

    private static int statusBarHeight;

    /**
     * 得到屏幕分辨率
     */
    public static Point getScreenSize(Activity activity) {
        if (null == activity) {
            return screenSize;
        }
        WindowManager manager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (manager != null) {
            DisplayMetrics metrics = new DisplayMetrics();

            Display display = manager.getDefaultDisplay();
            if (display != null) {
                display.getMetrics(metrics);

                int x = metrics.widthPixels;
                int y = metrics.heightPixels;
                // A reading with a zero side is ignored, and a new one replaces the cache if it is
                // wider or taller, e.g. cached 1080x1920 then 1920x1080 gives 1920x1080 since x
                // grew.
                if (x * y > 0 && (x > screenSize.x || y > screenSize.y)) {
                    screenSize.set(x, y);
                }
            }
        }
        // Returns the shared Point itself, so a caller that changes it changes the cache.
        return screenSize;
    }

    private static final Point screenSize = new Point();


    //得到通知栏的高度
    public static int getStatusBarHeight(Context context) {

        //方法1 ：这个方法必须在绘制结束才能获取到
        if (statusBarHeight <= 0){
            // The cast requires context to be an Activity; if the frame's top is still 0, control
            // falls through to the reflection path.
            Rect frame = new Rect();
            ((Activity)context).getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            statusBarHeight = frame.top;
        }

        //方法2 ：通过反射读取系统资源中的状态栏高度
        if (statusBarHeight <= 0) {
            // Any failure in the reflective lookup is printed and leaves the height at 0.
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(obj).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        return statusBarHeight;
    }

}
