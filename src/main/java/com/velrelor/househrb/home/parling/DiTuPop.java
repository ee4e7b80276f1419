/*
 * A full-width bottom popup with three text buttons that all report to the one click listener
 * passed in; the caller tells the buttons apart by view id. A release above the pop_layout panel
 * dismisses the popup. Outside touches, focus and a transparent background are also enabled.
 */
package com.velrelor.househrb.home.parling;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velrelor.househrb.R;

public class DiTuPop extends PopupWindow {

    private TextView btn_cancel;
    private View view;
    private Context mContext;

    public DiTuPop(Context context, View.OnClickListener itemOnClick) {
        view = LayoutInflater.from(context).inflate(R.layout.pop_ditu, null);

        TextView btn_take_photo = view.findViewById(R.id.baidu);
        TextView btn_pick_photo = view.findViewById(R.id.gaode);
        TextView btn_cancel = view.findViewById(R.id.quxiao);
        // 设置按钮监听
        btn_take_photo.setOnClickListener(itemOnClick);
        btn_pick_photo.setOnClickListener(itemOnClick);
        btn_cancel.setOnClickListener(itemOnClick);

        // 设置外部可点击
        this.setOutsideTouchable(true);

        // 点击弹窗内容上方的区域时关闭
        view.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // getTop gives pop_layout's offset inside the root view. A release at y 120
                // against a top of 300 lands in the empty area above the panel and dismisses the
                // popup; a release at y 350 does not.
                int height = view.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch that reaches the root view itself, whether
                // or not it dismisses the popup.
                return true;
            }
        });

        // 设置弹出窗体的View
        this.setContentView(view);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.take_photo_anim);
    }
}
