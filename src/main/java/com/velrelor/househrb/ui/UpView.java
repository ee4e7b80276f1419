/*
 * ViewFlipper that holds a list of item views from the caller and reports which one was clicked.
 * setViews gives each view a click listener that captures its index. The listener field is read
 * only at click time, so it can be set before or after the views.
 */
package com.velrelor.househrb.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 上下轮播的头条：setViews 放入每一条的视图，点击当前条目时回调它的序号。
 */
public class UpView extends ViewFlipper {

    private OnItemClickListener mOnItemClickListener;

    public UpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 替换全部条目，从第一条开始显示
     */
    public void setViews(List<View> views) {
        // Clearing first makes each call replace the previous items; a null list leaves the
        // flipper empty.
        removeAllViews();
        if (views == null) {
            return;
        }
        for (int i = 0; i < views.size(); i++) {
            // The index is copied into a final local so each listener keeps its own position, e.g.
            // the third view reports 2.
            final int position = i;
            final View view = views.get(i);
            // This replaces any click listener the view already had.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position, view);
                    }
                }
            });
            addView(view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
