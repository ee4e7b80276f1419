/*
 * Clips an image view to a rounded rectangle with 12-pixel corners. onLayout caches the view size,
 * and onDraw builds a path from those cached values and clips the canvas to it before the image is
 * drawn, so the corners outside the path stay unpainted.
 */
package com.velrelor.househrb.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 功能：简单的圆角
 *
 */

public class RoundImageView extends AppCompatImageView {
    float width, height;//控件宽度、高度

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        //API 18以下使用软件绘制
        if (Build.VERSION.SDK_INT < 18) {
            // Canvas.clipPath is not supported with hardware acceleration below API 18, so those
            // versions draw in a software layer.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // 获取宽度、高度
        super.onLayout(changed, left, top, right, bottom);
        // Cached so that onDraw can build the path. Before the first layout both are 0, and no
        // clip is applied.
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //尺寸大于圆角(12)时才裁剪
        if (width > 12f && height > 12f) {
            // 路径形状
            Path clipPath = new Path();
            // Each corner is a quadratic curve whose control point is the rectangle's corner. For
            // a 100 by 60 view, the top edge runs from (12,0) to (88,0), then curves through
            // (100,0) to (100,12). The radius is in pixels, and a side of 12 or less skips the
            // clip.
            clipPath.moveTo(12f, 0);
            clipPath.lineTo(width - 12f, 0);
            clipPath.quadTo(width, 0, width, 12f);
            clipPath.lineTo(width, height - 12f);
            clipPath.quadTo(width, height, width - 12f, height);
            clipPath.lineTo(12f, height);
            clipPath.quadTo(0, height, 0, height - 12f);
            clipPath.lineTo(0, 12f);
            clipPath.quadTo(0, 0, 12f, 0);

            //剪切画布路径,实现圆角
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
