// Stand-in for MPAndroidChart (not served): a small working line chart. It holds its LineData,
// axes, legend and description and draws every data set as a polyline scaled to the view (one
// y scale for all sets), with the enabled axis lines, grid lines and labels (x labels from the
// axis formatter, one per granularity step), circles, values and fill as the sets ask. A touch
// (or highlightValue) highlights the nearest entry: its marker is refreshed and drawn at the point.
// Dragging and zooming are not modelled; their settings are only kept.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * This is a plain View, unlike MPAndroidChart's chart, which is a ViewGroup. The description and
 * legend are kept but never drawn here, while the library draws both by default.
 */
public class LineChart extends View {

    private static final int Y_LABEL_COUNT = 6;

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    private LineData data;
    private MarkerView marker;
    private Highlight highlighted;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean drawGridBackground;
    private boolean highlightPerDragEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;

    // Plot area and data ranges of the last layout pass.
    private float left, top, right, bottom;
    private float xMin, xMax, yMin, yMax;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        this.scaleYEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
        invalidate();
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        this.highlightPerDragEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        this.dragDecelerationFrictionCoef = coef;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setData(LineData data) {
        this.data = data;
        this.highlighted = null;
        invalidate();
    }

    public LineData getLineData() {
        return data;
    }

    public Highlight getHighlighted() {
        return highlighted;
    }

    /**
     * Highlights the entry of data set dataSetIndex whose x is nearest to x and refreshes the
     * marker with it; a negative index clears the highlight.
     */
    public void highlightValue(float x, int dataSetIndex) {
        ILineDataSet set = data == null ? null : data.getDataSetByIndex(dataSetIndex);
        Entry e = set == null ? null : nearestEntry(set, x);
        if (e == null) {
            highlighted = null;
        } else {
            highlighted = new Highlight(e.getX(), e.getY(), dataSetIndex);
            if (marker != null) {
                marker.refreshContent(e, highlighted);
            }
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        // Each tap highlights the nearest entry again. In MPAndroidChart, tapping the entry that
        // is already highlighted clears the highlight.
        if (action == MotionEvent.ACTION_DOWN
                || (action == MotionEvent.ACTION_MOVE && highlightPerDragEnabled)) {
            highlightAt(event.getX(), event.getY());
        }
        return true;
    }

    /** Highlights the entry nearest to the touched pixel. */
    private void highlightAt(float px, float py) {
        computeRanges();
        // The nearest entry is chosen by plain pixel distance with no upper limit, so even a tap
        // far from every point highlights something. The library ignores touches beyond its
        // maximum highlight distance.
        float best = Float.MAX_VALUE;
        int bestSet = -1;
        float bestX = 0;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = toPx(e.getX()) - px;
                float dy = toPy(e.getY()) - py;
                float d = dx * dx + dy * dy;
                if (d < best) {
                    best = d;
                    bestSet = s;
                    bestX = e.getX();
                }
            }
        }
        if (bestSet >= 0) {
            highlightValue(bestX, bestSet);
        }
    }

    private static Entry nearestEntry(ILineDataSet set, float x) {
        Entry best = null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)) {
                best = e;
            }
        }
        return best;
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    /**
     * Axis and value text sizes are read as sp here. MPAndroidChart converts the sizes given to
     * setTextSize from dp.
     */
    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }

    private boolean hasEntries() {
        if (data == null) {
            return false;
        }
        for (int s = 0; s < data.getDataSetCount(); s++) {
            if (data.getDataSetByIndex(s).getEntryCount() > 0) {
                return true;
            }
        }
        return false;
    }

    private void computeRanges() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMax <= xMin) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
        // One y range covers every data set and both axes, with no padding beyond the data.
        // MPAndroidChart keeps a range per axis, honours each set's axis dependency and axis min
        // and max, and by default adds ten percent space above and below.
        if (yMax <= yMin) {
            yMin -= 1f;
            yMax += 1f;
        }
        paint.setTextSize(sp(axisLeft.getTextSize()));
        float yLabelWidth = 0;
        if (axisLeft.isEnabled()) {
            yLabelWidth = Math.max(paint.measureText(axisLeft.getFormattedLabel(yMin)),
                    paint.measureText(axisLeft.getFormattedLabel(yMax)));
        }
        float yRightWidth = 0;
        if (axisRight.isEnabled()) {
            yRightWidth = Math.max(paint.measureText(axisRight.getFormattedLabel(yMin)),
                    paint.measureText(axisRight.getFormattedLabel(yMax)));
        }
        paint.setTextSize(sp(xAxis.getTextSize()));
        float xLabelHeight = xAxis.isEnabled() ? paint.getFontSpacing() : 0;
        float pad = dp(8);
        left = getPaddingLeft() + pad + yLabelWidth;
        right = getWidth() - getPaddingRight() - pad - yRightWidth;
        // Any position other than TOP is drawn as bottom. The library also draws BOTH_SIDED,
        // TOP_INSIDE and BOTTOM_INSIDE.
        boolean xOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        top = getPaddingTop() + pad + (xOnTop ? xLabelHeight : 0);
        bottom = getHeight() - getPaddingBottom() - pad - (xOnTop ? 0 : xLabelHeight);
    }

    private float toPx(float x) {
        return left + (x - xMin) / (xMax - xMin) * (right - left);
    }

    private float toPy(float y) {
        return bottom - (y - yMin) / (yMax - yMin) * (bottom - top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(sp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            // The empty-chart text and its colour are fixed here. The library draws its settable
            // no-data text.
            canvas.drawText("暂无数据", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        computeRanges();
        if (right <= left || bottom <= top) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }
        drawYAxis(canvas, axisLeft, left, Paint.Align.RIGHT, left - dp(4));
        drawYAxis(canvas, axisRight, right, Paint.Align.LEFT, right + dp(4));
        drawXAxis(canvas);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            drawSet(canvas, data.getDataSetByIndex(s));
        }
        drawHighlight(canvas);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float lineX, Paint.Align align, float textX) {
        if (!axis.isEnabled()) {
            return;
        }
        paint.setStrokeWidth(dp(0.5f));
        paint.setTextSize(sp(axis.getTextSize()));
        paint.setTextAlign(align);
        for (int i = 0; i < Y_LABEL_COUNT; i++) {
            float value = yMin + (yMax - yMin) * i / (Y_LABEL_COUNT - 1);
            if (axis.isGranularityEnabled() && axis.getGranularity() > 0) {
                value = Math.round(value / axis.getGranularity()) * axis.getGranularity();
            }
            float y = toPy(value);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.rgb(224, 224, 224));
                canvas.drawLine(left, y, right, y, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(axis.getTextColor());
            String label = axis.getFormattedLabel(value);
            if (label != null) {
                canvas.drawText(label, textX, y + paint.getTextSize() / 3, paint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            canvas.drawLine(lineX, top, lineX, bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        boolean onTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float lineY = onTop ? top : bottom;
        paint.setStrokeWidth(dp(0.5f));
        paint.setTextSize(sp(xAxis.getTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        float step = xAxis.isGranularityEnabled() && xAxis.getGranularity() > 0
                ? xAxis.getGranularity() : Math.max((xMax - xMin) / 5f, Float.MIN_VALUE);
        float first = (float) Math.ceil(xMin / step) * step;
        float lastRight = -Float.MAX_VALUE;
        int count = 0;
        for (float x = first; x <= xMax + step / 1000f && count < 1000; x += step, count++) {
            float px = toPx(x);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.rgb(224, 224, 224));
                canvas.drawLine(px, top, px, bottom, paint);
            }
            String label = xAxis.getFormattedLabel(x);
            if (label == null) {
                continue;
            }
            float w = paint.measureText(label);
            if (px - w / 2 < lastRight) {
                continue; // would overlap the previous label
            }
            lastRight = px + w / 2 + dp(2);
            paint.setColor(xAxis.getTextColor());
            float textY = onTop ? top - dp(4) : bottom + paint.getFontSpacing();
            canvas.drawText(label, px, textY, paint);
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            canvas.drawLine(left, lineY, right, lineY, paint);
        }
    }

    private void drawSet(Canvas canvas, ILineDataSet set) {
        int n = set.getEntryCount();
        if (n == 0) {
            return;
        }
        path.reset();
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            if (i == 0) {
                path.moveTo(toPx(e.getX()), toPy(e.getY()));
            } else {
                path.lineTo(toPx(e.getX()), toPy(e.getY()));
            }
        }
        if (set.isDrawFilledEnabled() && n > 1) {
            Path fill = new Path(path);
            fill.lineTo(toPx(set.getEntryForIndex(n - 1).getX()), bottom);
            fill.lineTo(toPx(set.getEntryForIndex(0).getX()), bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, paint);
            paint.setAlpha(255);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            float px = toPx(e.getX());
            float py = toPy(e.getY());
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(px, py, dp(set.getCircleRadius()), paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(px, py, dp(set.getCircleRadius()) / 2, paint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(sp(set.getValueTextSize()));
                paint.setTextAlign(Paint.Align.CENTER);
                // Values are formatted with the left axis formatter rather than the data set's
                // value formatter, which is what the library uses.
                canvas.drawText(axisLeft.getFormattedLabel(e.getY()), px, py - dp(5), paint);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (highlighted == null) {
            return;
        }
        ILineDataSet set = data.getDataSetByIndex(highlighted.getDataSetIndex());
        if (set == null) {
            return;
        }
        float px = toPx(highlighted.getX());
        float py = toPy(highlighted.getY());
        if (set.isHighlightEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1));
            paint.setColor(set.getHighLightColor());
            // Only the vertical highlight line is drawn. MPAndroidChart's line data sets also draw
            // a horizontal one by default.
            canvas.drawLine(px, top, px, bottom, paint);
        }
        if (marker != null) {
            marker.draw(canvas, px, py);
        }
    }
}
