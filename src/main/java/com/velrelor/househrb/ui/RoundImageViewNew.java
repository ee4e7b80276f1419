/*
 * Clips an image view to a rounded rectangle with 7-pixel corners. onLayout caches the view size,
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
 * 功能：简单的圆角(7)
 *
 */

public class RoundImageViewNew extends AppCompatImageView {
    float width, height;//控件宽度、高度

    public RoundImageViewNew(Context context) {
        this(context, null);
    }

    public RoundImageViewNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageViewNew(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        //API 18以下使用软件绘制
        if (Build.VERSION.SDK_INT < 18) {
            // Canvas.clipPath is not supported under hardware acceleration below API 18, so those
            // versions fall back to a software layer.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // 获取宽度、高度
        super.onLayout(changed, left, top, right, bottom);
        // Cached so that onDraw can build the path. Both are 0 before the first layout, so no clip
        // is applied then.
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //尺寸大于圆角(7)时才裁剪
        if (width > 7f && height > 7f) {
            // 路径形状
            Path clipPath = new Path();
            // Each corner is a quadratic curve whose control point is the rectangle's corner. For
            // a 70 by 40 view, the top edge runs from (7,0) to (63,0), then curves through (70,0)
            // to (70,7). The radius is in pixels, and a side of 7 or less skips the clip.
            clipPath.moveTo(7f, 0);
            clipPath.lineTo(width - 7f, 0);
            clipPath.quadTo(width, 0, width, 7f);
            clipPath.lineTo(width, height - 7f);
            clipPath.quadTo(width, height, width - 7f, height);
            clipPath.lineTo(7f, height);
            clipPath.quadTo(0, height, 0, height - 7f);
            clipPath.lineTo(0, 7f);
            clipPath.quadTo(0, 0, 7f, 0);

            //剪切画布路径,实现圆角
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
