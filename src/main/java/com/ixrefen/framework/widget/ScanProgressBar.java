/*
 * Draws a circular gauge: a 270-degree ring of short tick arcs coloured up to the current
 * percentage, a percentage label beside the leading tick, and in the centre either turning scan
 * arcs or a filled disc. onMeasure sizes the view once and fixes the rectangles that the draw
 * routines use, so drawing relies on measurement having run. setProgress and setScan store state
 * and request a redraw from any thread; while scanning, each onDraw advances the rotation and
 * schedules the next frame.
 */
package com.ixrefen.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import com.ixrefen.framework.utils.ScreenUtils;

public class ScanProgressBar extends View {

    /**
     * Thread that constructed the view, used by refresh to choose between invalidate and
     * postInvalidate.
     */
    private Thread uiThread;
    private Paint arcPaint;
    private Paint textPaint;
    private int labelColor = 0xFF12C7B6;
    private int progressColor = 0xFF12C7B6;
    private int remainColor = 0xFFE3E2E2;
    private int scanColor = 0x1912C7B6;
    private int radius;
    /**
     * Angles are in degrees, clockwise from the positive x axis as on the Android canvas; stroke
     * widths are in pixels.
     */
    private float startAngle = 135;
    private float endAngleGap = 45;
    private float tickSweep = 5;
    private float tickGap = 1;
    private float normalStrokeWidth = 65;
    private float highlightStrokeWidth = 82;
    private float scanStrokeWidth = 60;
    private int tickCount;
    private int progress = 0;
    private RectF progressRect;
    private RectF outerRect;
    private RectF innerRect;
    private float labelOffset;
    private float labelWidth;
    private boolean scanning = false;
    private float scanRotation = 0;

    public ScanProgressBar(Context context) {
        this(context, null);
    }

    public ScanProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        uiThread = Thread.currentThread();
        arcPaint = new Paint();
        arcPaint.setColor(Color.WHITE);
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.MONOSPACE);
        textPaint.setTextAlign(Paint.Align.CENTER);

        textPaint.setColor(labelColor);
        textPaint.setTextSize(ScreenUtils.spToPx(13));
        labelWidth = textPaint.measureText("100%");
        labelOffset = baselineOffset(textPaint);

        // The ring runs from 135 degrees round to 45: (360 - 135 + 45) / (5 + 1) + 1 = 46 ticks,
        // the last starting at 135 + 45 * 6 = 405 degrees.
        tickCount = (int) ((360 - startAngle + endAngleGap) / (tickSweep + tickGap)) + 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Geometry is computed only on the first measure; later passes reuse the cached radius
        // even if the constraints change.
        if (radius == 0) {
            final int widthSize = measureSize(widthMeasureSpec);
            final int heightSize = measureSize(heightMeasureSpec);
            // The view is a square whose side is the smaller dimension; an unspecified spec
            // measures as 0.
            final int size = Math.min(widthSize, heightSize);

            radius = size / 2;

            // The tick ring is inset by half the widest stroke plus one label width to leave room
            // for the label; with label width L the three insets come to 41 + L, 162 + L and
            // 152.25 + L.
            float offset = highlightStrokeWidth / 2 + labelWidth;
            progressRect = new RectF(offset, offset, size - offset, size - offset);

            offset = offset + highlightStrokeWidth + scanStrokeWidth * 0.65f;
            outerRect = new RectF(offset, offset, size - offset, size - offset);

            offset = offset - scanStrokeWidth * 0.65f / 4;
            innerRect = new RectF(offset, offset, size - offset, size - offset);
        }
        setMeasuredDimension(radius * 2, radius * 2);
    }

    private int measureSize(int measureSpec) {
        int result = 0;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else if (mode == MeasureSpec.AT_MOST) {
            result = Math.max(0, size);
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawTicks(canvas);
        drawContent(canvas);
    }

    private void drawTicks(Canvas canvas) {
        arcPaint.setStyle(Paint.Style.STROKE);

        // At 50 percent, 0.5 * 46 = 23, so ticks 0 to 21 are filled, tick 22 is highlighted with
        // the label and the rest take the remaining colour.
        int progressTickCount = (int) ((progress / 100f) * tickCount);
        for (int index = 0; index < tickCount; index++) {
            float angle = startAngle + index * (tickGap + tickSweep);
            // At 0 percent no index matches progressTickCount - 1, so the label goes beside the
            // first tick instead.
            if (index == 0 && progressTickCount == 0) {
                drawLabel(canvas, angle);
            }
            if (index == progressTickCount - 1) {
                arcPaint.setStrokeWidth(highlightStrokeWidth);
                arcPaint.setColor(progressColor);
                drawLabel(canvas, angle);
                // The highlighted tick is drawn in the progress colour.
                canvas.drawArc(progressRect, angle, tickGap + 0.25f, false, arcPaint);
            } else {
                if (index < progressTickCount) {
                    arcPaint.setStrokeWidth(normalStrokeWidth);
                    arcPaint.setColor(progressColor);
                } else {
                    arcPaint.setStrokeWidth(normalStrokeWidth);
                    arcPaint.setColor(remainColor);
                }
                // Each tick is an arc tickGap degrees long; tick starts are tickGap plus tickSweep
                // degrees apart.
                canvas.drawArc(progressRect, angle, tickGap, false, arcPaint);
            }
        }
    }

    private void drawLabel(Canvas canvas, float angle) {
        canvas.save();
        canvas.translate(radius, radius);
        canvas.drawText(progress + "%", labelX(angle), labelY(angle), textPaint);
        canvas.restore();
    }

    private void drawContent(Canvas canvas) {
        if (scanning) {
            canvas.save();
            canvas.rotate(scanRotation, radius, radius);
            drawInnerArcs(canvas);
            canvas.restore();

            canvas.save();
            canvas.rotate(-scanRotation, radius, radius);
            drawOuterArcs(canvas);
            canvas.restore();

            // Each frame turns the arcs a further 3 degrees, inner clockwise and outer
            // counter-clockwise; invalidating from onDraw keeps the animation going until
            // setScan(false).
            scanRotation = (scanRotation + 3) % 360;
            invalidate();
        } else {
            drawIdleDot(canvas);
        }
    }

    private void drawOuterArcs(Canvas canvas) {
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(scanColor);
        arcPaint.setStrokeWidth(scanStrokeWidth);
        for (int i = 0; i < 3; i++) {
            canvas.drawArc(outerRect, i * 120, 60, false, arcPaint);
        }
    }

    private void drawInnerArcs(Canvas canvas) {
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(scanColor);
        arcPaint.setStrokeWidth(scanStrokeWidth * 0.65f);
        for (int i = 0; i < 6; i++) {
            canvas.drawArc(innerRect, i * 120, 60, false, arcPaint);
        }
    }

    private void drawIdleDot(Canvas canvas) {
        arcPaint.setColor(scanColor);
        arcPaint.setStyle(Paint.Style.FILL);
        float radius = innerRect.width() / 2;
        canvas.drawCircle(this.radius, this.radius, radius, arcPaint);
    }

    private float labelX(float angle) {
        final float halfWidth = labelWidth / 2;
        // Places the label on a circle of radius minus half the label width around the centre;
        // labels on the left half move left by a further quarter label width.
        float x = (float) ((radius - halfWidth) * Math.cos(Math.PI * angle / 180)) + labelOffset;
        if (x < 0) {
            x -= halfWidth / 2;
        }
        return x;
    }

    private float labelY(float angle) {
        final float halfWidth = labelWidth / 2;
        // Labels on the lower half, where y is positive on the canvas, move up by a quarter label
        // width.
        float y = (float) ((radius - halfWidth) * Math.sin(Math.PI * angle / 180)) + labelOffset;
        if (y > 0) {
            y -= halfWidth / 2;
        }
        return y;
    }

    public float baselineOffset(Paint paint) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int height = fm.bottom - fm.top;
        // Distance from the vertical centre of the text to its baseline, using integer division of
        // the font height; it is added to both label coordinates.
        return -fm.descent + height / 2;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        refresh();
    }

    public void setScan(boolean scan) {
        this.scanning = scan;
        refresh();
    }

    private void refresh() {
        synchronized (this) {
            // Off the constructing thread the redraw has to be posted to the UI thread.
            if (Thread.currentThread() != uiThread) {
                postInvalidate();
            } else {
                invalidate();
            }
        }
    }

}
