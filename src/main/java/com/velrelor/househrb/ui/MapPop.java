/*
 * Bottom popup listing map apps. The four item views share the caller's click listener, which
 * tells them apart by view id. The popup does not close itself on an item click; that is left to
 * the listener. The content view catches touches that reach it and closes the popup when a finger
 * lifts above the panel.
 */
package com.velrelor.househrb.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.velrelor.househrb.R;

/**
 * 底部弹出的地图选择：百度、高德、腾讯、取消，点击交给调用方的监听（按 id 区分）。
 * 点按面板上方区域关闭。
 */
public class MapPop extends PopupWindow {

    public MapPop(Context context, View.OnClickListener itemOnClick) {
        final View view = LayoutInflater.from(context).inflate(R.layout.pop_map, null);
        view.findViewById(R.id.baidu).setOnClickListener(itemOnClick);
        view.findViewById(R.id.gaode).setOnClickListener(itemOnClick);
        view.findViewById(R.id.tengxun).setOnClickListener(itemOnClick);
        view.findViewById(R.id.quxiao).setOnClickListener(itemOnClick);

        this.setOutsideTouchable(true);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The panel's top is read on each touch, after layout; e.g. with a top of 300, a
                // release at y 120 dismisses the popup and one at 450 does not.
                int top = view.findViewById(R.id.pop_layout).getTop();
                if (event.getAction() == MotionEvent.ACTION_UP && event.getY() < top) {
                    dismiss();
                }
                // Returning true consumes each touch that reaches the content view itself.
                return true;
            }
        });
        this.setContentView(view);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Being focusable and having a background drawable let the back key and outside touches
        // dismiss the popup.
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setAnimationStyle(R.style.take_photo_anim);
    }
}
