/*
 * Builds a full-width popup from the pop_pay layout. The constructor only configures the window,
 * and showing it is left to the caller. Touches on the content are consumed, and a finger lifted
 * above the pop_layout block dismisses the popup.
 */
package com.velrelor.househrb.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velrelor.househrb.R;

public class PayPop extends PopupWindow {

    private Context mContext;
    private TextView btn_cancel;
    private View view;//菜单布局view

    public PayPop(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.pop_pay, null);
        LinearLayout wx = view.findViewById(R.id.mPopPayWx);
        LinearLayout zfb = view.findViewById(R.id.mPopPayZfb);


        this.setOutsideTouchable(true);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getTop is relative to pop_layout's parent, so this matches the touch y only when
                // that parent is the root. For example, with a top of 400, lifting at y 250
                // dismisses and lifting at y 450 does not.
                int popxialaTop = view.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < popxialaTop) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the root, including lifts below the
                // threshold.
                return true;
            }
        });
        //设置弹出窗体的View
        this.setContentView(view);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.take_photo_anim);

    }
}
