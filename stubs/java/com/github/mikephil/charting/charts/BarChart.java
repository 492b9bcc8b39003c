// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a bar chart drawn on a Canvas.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class BarChart extends View {

    private static final int Y_STEPS = 5;

    private final Legend legend = new Legend();
    private Description description = new Description();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private BarData data;
    private boolean fitBars;
    private boolean scaleEnabled = true;
    private boolean doubleTapToZoom = true;
    private boolean drawBorders;
    private boolean drawValueAboveBar = true;
    private float phaseX = 1f;
    private float phaseY = 1f;
    private float zoom = 1f;
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector tapDetector;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setZoom(zoom * detector.getScaleFactor());
                return true;
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!doubleTapToZoom) return false;
                setZoom(zoom * 1.4f);
                return true;
            }
        });
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    /** Widens the x range by half a bar on each side so the outer bars are drawn whole. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /** Bars appear left to right over durationX ms and grow to full height over durationY ms. */
    public void animateXY(int durationX, int durationY) {
        animate(durationX, true);
        animate(durationY, false);
    }

    private void animate(int duration, boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        animator.addUpdateListener(a -> {
            if (x) phaseX = (float) a.getAnimatedValue();
            else phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private void setZoom(float value) {
        zoom = Math.max(1f, Math.min(value, 10f));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a double tap (zoom) is handled; MPAndroidChart also highlights the bar under a
        // single tap by default.
        boolean handled = tapDetector.onTouchEvent(event);
        if (scaleEnabled) handled |= scaleDetector.onTouchEvent(event);
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSet().getEntries().isEmpty()) return;
        // Only this one data set is drawn; MPAndroidChart's BarData can hold several sets and
        // draws them all.
        BarDataSet set = data.getDataSet();
        List<BarEntry> entries = set.getEntries();
        float half = data.getBarWidth() / 2f;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0f, yMax = 0f;
        for (BarEntry e : entries) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
        if (fitBars) {
            xMin -= half;
            xMax += half;
        }
        if (xMax <= xMin) xMax = xMin + 1f;
        if (yMax <= yMin) yMax = yMin + 1f;

        float pad = 8 * density;
        float valueSize = set.getValueTextSize() * density;
        float left = pad + labelWidth(axisLeft, yMax);
        float right = getWidth() - pad - labelWidth(axisRight, yMax);
        float top = pad + (drawValueAboveBar ? valueSize : 0f);
        float bottom = getHeight() - pad - (legend.isEnabled() ? 2 * valueSize : 0f);
        float xLabelHeight = xAxis.isDrawLabelsEnabled() ? xAxis.getTextSize() * density * 1.5f : 0f;
        if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom -= xLabelHeight;
        else top += xLabelHeight;
        // Zoom stretches the x axis evenly about the chart's centre and the view cannot be dragged
        // afterwards; MPAndroidChart zooms about the pinch point and lets the zoomed chart be
        // panned.
        float xScale = (right - left) * zoom / (xMax - xMin);
        float xShift = left - (right - left) * (zoom - 1f) / 2f;
        float yScale = (bottom - top) / (yMax - yMin);

        canvas.save();
        canvas.clipRect(left, 0, right, getHeight());
        paint.setStrokeWidth(density);
        for (int i = 0; i <= Y_STEPS; i++) {
            float y = bottom - (bottom - top) * i / Y_STEPS;
            if (axisLeft.isDrawGridLinesEnabled() || axisRight.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(left, y, right, y, paint);
            }
        }
        int shown = (int) Math.ceil(entries.size() * phaseX);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < shown; i++) {
            BarEntry e = entries.get(i);
            float cx = xShift + (e.getX() - xMin) * xScale;
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(cx, top, cx, bottom, paint);
            }
            float zero = bottom - (0f - yMin) * yScale;
            float barTop = bottom - (e.getY() * phaseY - yMin) * yScale;
            paint.setColor(set.getColor());
            canvas.drawRect(cx - half * xScale, Math.min(zero, barTop), cx + half * xScale, Math.max(zero, barTop), paint);
            paint.setColor(set.getValueTextColor());
            paint.setTextSize(valueSize);
            float valueY = drawValueAboveBar ? barTop - valueSize / 4f : barTop + valueSize;
            canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY() * phaseY), cx, valueY, paint);
            if (xAxis.isDrawLabelsEnabled()) {
                paint.setColor(Color.DKGRAY);
                paint.setTextSize(xAxis.getTextSize() * density);
                float labelY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? bottom + xLabelHeight : top - xLabelHeight / 3f;
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(e.getX(), xAxis), cx, labelY, paint);
            }
        }
        canvas.restore();

        paint.setColor(Color.DKGRAY);
        if (xAxis.isDrawAxisLineEnabled()) {
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? bottom : top;
            canvas.drawLine(left, y, right, y, paint);
        }
        drawYAxis(canvas, axisLeft, left, top, bottom, yMin, yMax, Paint.Align.RIGHT, -pad / 2f);
        drawYAxis(canvas, axisRight, right, top, bottom, yMin, yMax, Paint.Align.LEFT, pad / 2f);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(left, top, right, bottom, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        paint.setTextSize(valueSize * 0.7f);
        if (legend.isEnabled()) {
            float y = getHeight() - pad;
            paint.setColor(set.getColor());
            canvas.drawRect(pad, y - valueSize * 0.7f, pad + valueSize * 0.7f, y, paint);
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(set.getLabel(), pad + valueSize, y, paint);
        }
        String caption = description.getText();
        if (caption != null && !caption.isEmpty()) {
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(caption, getWidth() - pad, getHeight() - pad, paint);
        }
    }

    private float labelWidth(YAxis axis, float yMax) {
        if (!axis.isDrawLabelsEnabled()) return 0f;
        paint.setTextSize(axis.getTextSize() * density);
        return paint.measureText(axis.getValueFormatter().getFormattedValue(yMax, axis)) + 4 * density;
    }

    private void drawYAxis(Canvas canvas, AxisBase axis, float x, float top, float bottom, float yMin, float yMax,
                           Paint.Align align, float offset) {
        paint.setColor(Color.DKGRAY);
        if (axis.isDrawAxisLineEnabled()) canvas.drawLine(x, top, x, bottom, paint);
        if (!axis.isDrawLabelsEnabled()) return;
        paint.setTextSize(axis.getTextSize() * density);
        paint.setTextAlign(align);
        for (int i = 0; i <= Y_STEPS; i++) {
            // Labels split the range into five equal steps with no rounding, so a range of 0 to 7
            // gives 0, 1.4, 2.8 and so on; MPAndroidChart picks rounded label intervals.
            float value = yMin + (yMax - yMin) * i / Y_STEPS;
            float y = bottom - (bottom - top) * i / Y_STEPS;
            canvas.drawText(axis.getValueFormatter().getFormattedValue(value, axis), x + offset, y, paint);
        }
    }
}
