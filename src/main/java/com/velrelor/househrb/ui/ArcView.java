/*
 * Fills one path in a single resource colour: straight top and sides down to height minus
 * arcHeight, then a quadratic curve whose control point sits arcHeight below the bottom edge, so
 * the curve's middle just touches that edge. For height 500, arcHeight is 100, the sides end at
 * 400, the control point is at 600 and the lowest point is at 500.
 */
package com.velrelor.househrb.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.velrelor.househrb.R;

/**
 * 顶部弧形背景：矩形下边缘向下弯成弧线，弧高为控件高度的 1/5。
 */
public class ArcView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public ArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(ContextCompat.getColor(context, R.color.color_D84646));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int arcHeight = height / 5;
        mPath.reset();
        mPath.moveTo(0, 0);
        mPath.lineTo(width, 0);
        mPath.lineTo(width, height - arcHeight);
        mPath.quadTo(width / 2f, height + arcHeight, 0, height - arcHeight);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
