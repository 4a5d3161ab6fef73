/*
 * Draws its image clipped to a rounded rectangle that covers the whole view.
 */
package com.talvirio.liebang.common.rongim.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角图片 (圆角半径为宽高较小者的 1/8)
 */
public class SelectableRoundedImageView extends ImageView {

    /**
     * The path and rect are reused across draws, so no objects are allocated per frame.
     */
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public SelectableRoundedImageView(Context context) {
        super(context);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, an 80 by 120 view gets a corner radius of 80/8 = 10 pixels.
        float radius = Math.min(getWidth(), getHeight()) / 8f;
        rect.set(0, 0, getWidth(), getHeight());
        // Reset first, or each draw would add another rounded rect to the same path.
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // save and restore limit the clip to the image drawn by the superclass, so later drawing
        // on the canvas is not clipped.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
