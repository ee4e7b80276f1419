/*
 * Makes a GridView report the full height of all its rows, so a scrolling parent can hold it with
 * every item laid out.
 */
package com.velrelor.househrb.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class RecoGridView extends GridView {
	public RecoGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public RecoGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RecoGridView(Context context) {
		super(context);
	}

	/**
	 * The height spec is replaced by AT_MOST with Integer.MAX_VALUE >> 2, the largest size that
	 * fits in MeasureSpec's 30 size bits, so the grid measures to its content.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		/**
		 * widthMeasureSpec: 父容器的规格和它的横向边距(父容器测量出来的View的宽度和模式)
		 * 
		 * heightMeasureSpec: 父容器的规格和它的纵向边距(父容器测量出来的View的高度和模式) MeasureSpec.EXACTLY表示用户已准确测量
		 * MeasureSpec.AT_MOST表示大小可以随意调整，最大值是size
		 */

		// 重新构造高度的测量规格，这样就可以显示全子View
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

		// 用新测量的规格，调用Layout的onMeasure()
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
