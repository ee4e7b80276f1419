/*
 * Cycles caller-supplied views as a vertical ticker. Every 2200 ms the flipper slides the current
 * view out to the top and the next one in from the bottom, and each slide lasts 500 ms.
 */
package com.velrelor.househrb.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.velrelor.househrb.R;

import java.util.List;

/**
 * 滚动公告效果
 *
 */
public class LooperTextView extends ViewFlipper {

    public LooperTextView(Context context) {
        this(context, null);
    }

    public LooperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(2200); //循环时间
        //获取进入动画
        Animation animIn = AnimationUtils.loadAnimation(context, R.anim.in_from_bottom);
        animIn.setDuration(500);
        setInAnimation(animIn);
        //获取消失动画
        Animation animOut = AnimationUtils.loadAnimation(context, R.anim.out_to_top);
        animOut.setDuration(500);
        setOutAnimation(animOut);
    }

    //设置数据
    public void setViewData(List<View> data) {
        // Null or empty lists are ignored and the current children keep flipping; otherwise all
        // children are replaced. Each view must have no parent, because addView throws for a view
        // that already has one.
        if (data != null && data.size() != 0) {
            removeAllViews();
            for (int i = 0; i < data.size(); i++) {
                addView(data.get(i));
            }
            startFlipping();
        }
    }
}
