/*
 * Makes a ListView measure tall enough to show every row, so it can sit inside a scrolling parent
 * with all items laid out. onMeasure swaps the height spec for AT_MOST with Integer.MAX_VALUE >>
 * 2, which keeps the size within the 30 bits MeasureSpec leaves beside its two mode bits, so the
 * list sums every row's height.
 */
package com.velrelor.househrb.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NoScrollListView extends ListView {

    public NoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     *
     * widthMeasureSpec: 父容器的规格和它的横向边距(父容器测量出来的View的宽度和模式)
     *
     * heightMeasureSpec: 父容器的规格和它的纵向边距(父容器测量出来的View的高度和模式)
     *
     * MeasureSpec.EXACTLY表示用户已准确测量;
     *
     * MeasureSpec.AT_MOST表示大小可以随意调整，最大值是size;
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //重新构造高度的测量规格，这样就可以显示全子View
        // MeasureSpec.AT_MOST 表示大小可以随意调整，最大值是size
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        //用新测量的规格，调用Layout的onMeasure()
        super.onMeasure(widthMeasureSpec, expandSpec);

    }
}
