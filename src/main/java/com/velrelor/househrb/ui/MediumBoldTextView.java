/*
 * Draws text a little heavier than normal but lighter than bold by tracing each glyph with a thin
 * stroke on top of its fill.
 */
package com.velrelor.househrb.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MediumBoldTextView extends AppCompatTextView{
    public MediumBoldTextView(Context context) {
        super(context);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        // The view's own paint is changed right before each draw, so the stroke style stays set
        // and applies to every redraw.
        TextPaint paint=getPaint();
        paint.setStrokeWidth(0.6f);//加粗程度,不建议太粗
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }
}
