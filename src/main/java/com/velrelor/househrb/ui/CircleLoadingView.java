/*
 * Draws a circular status indicator in one of four states: idle draws nothing, loading draws a
 * 270-degree arc whose start angle a repeating animator rotates, and success or fail draws a full
 * ring with a tick or a cross. startLoading creates the animator once and reuses it. success, fail
 * and detaching from the window cancel the animator. Each state change calls invalidate, so onDraw
 * repaints from mState and mStartAngle. Calling startLoading after success or fail starts the spin
 * again, because a cancelled animator no longer reports itself as started.
 */
package com.velrelor.househrb.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 圆形状态指示：startLoading 时转动的圆弧，success 时绿色圆圈加对勾，fail 时红色圆圈加叉。
 */
public class CircleLoadingView extends View {

    /**
     * Drawing states read by onDraw; STATE_IDLE, the initial value, draws nothing because it falls
     * to the default branch.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_SUCCESS = 2;
    private static final int STATE_FAIL = 3;

    private static final int COLOR_LOADING = 0xFF3F8CFF;
    private static final int COLOR_SUCCESS = 0xFF48B985;
    private static final int COLOR_FAIL = 0xFFD84646;

    /**
     * One paint is reused for every shape, and only its color changes per state; its stroke width
     * also sets how far the circle is inset.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mState = STATE_IDLE;
    /**
     * Current arc start in degrees, from 0 to 360, written by the animator's update listener.
     */
    private float mStartAngle;
    private ValueAnimator mAnimator;

    public CircleLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // The density factor converts 4dp to pixels, e.g. 12px on a density-3 screen.
        mPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content 时默认 60dp 见方
        int size = Math.round(60 * getResources().getDisplayMetrics().density);
        // resolveSize keeps the 60dp default under wrap_content, caps it by an AT_MOST limit and
        // yields to an exact size; e.g. density 2 gives 120px, so an AT_MOST of 100px measures
        // 100.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    public void startLoading() {
        mState = STATE_LOADING;
        if (mAnimator == null) {
            mAnimator = ValueAnimator.ofFloat(0f, 360f);
            // One full turn per second, repeated forever at constant speed, so the arc spins
            // evenly.
            mAnimator.setDuration(1000);
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator.setInterpolator(new LinearInterpolator());
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mStartAngle = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
        }
        // The guard avoids restarting a running animation, which would make the arc jump back to 0
        // degrees when startLoading is called twice.
        if (!mAnimator.isStarted()) {
            mAnimator.start();
        }
        invalidate();
    }

    public void success() {
        stopAnimator();
        mState = STATE_SUCCESS;
        invalidate();
    }

    public void fail() {
        stopAnimator();
        mState = STATE_FAIL;
        invalidate();
    }

    private void stopAnimator() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops the infinite animator from invalidating a view that is no longer
        // attached.
        stopAnimator();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The circle is inset by half the stroke so the outer edge of the stroke stays inside the
        // view; e.g. in a 120x100 view with an 8px stroke, size is 100, left is 10+4=14, top is 4,
        // and the oval spans 92 pixels.
        float half = mPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        mOval.set(left, top, left + size - 2 * half, top + size - 2 * half);
        float cx = mOval.centerX();
        float cy = mOval.centerY();
        float r = mOval.width() / 2;
        switch (mState) {
            case STATE_LOADING:
                mPaint.setColor(COLOR_LOADING);
                // A 270-degree sweep leaves a quarter gap, which makes the rotation visible as
                // mStartAngle advances.
                canvas.drawArc(mOval, mStartAngle, 270, false, mPaint);
                break;
            case STATE_SUCCESS:
                mPaint.setColor(COLOR_SUCCESS);
                canvas.drawArc(mOval, 0, 360, false, mPaint);
                // Tick and cross points are fractions of the radius r, so the marks scale with the
                // view.
                canvas.drawLine(cx - r * 0.45f, cy, cx - r * 0.1f, cy + r * 0.35f, mPaint);
                canvas.drawLine(cx - r * 0.1f, cy + r * 0.35f, cx + r * 0.5f, cy - r * 0.3f, mPaint);
                break;
            case STATE_FAIL:
                mPaint.setColor(COLOR_FAIL);
                canvas.drawArc(mOval, 0, 360, false, mPaint);
                canvas.drawLine(cx - r * 0.35f, cy - r * 0.35f, cx + r * 0.35f, cy + r * 0.35f, mPaint);
                canvas.drawLine(cx + r * 0.35f, cy - r * 0.35f, cx - r * 0.35f, cy + r * 0.35f, mPaint);
                break;
            default:
                break;
        }
    }
}
