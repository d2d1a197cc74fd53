/*
 * Draws a round colour swatch sized to the smaller side of the view. onDraw centres it. When the
 * swatch is selected, a white 2dp ring is drawn at the edge and the colour circle shrinks inside
 * it. drawColor paints an optional checkerboard, then the colour, then an optional outline, each
 * over the last. The boolean setters redraw only when the value changes, while the colour setters
 * always redraw.
 */
package com.torlavio.unfold.library.design.color;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A filled circle of the circle colour; when selected, a ring is drawn around it and the circle
 * shrinks to leave room for it. With the transparent colour background shown, a checkerboard
 * under the circle shows how transparent its colour is.
 */
public class ColoredCircleButton extends View {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint checkerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean hasSelection = false;
    private boolean showTransparentColorBackground = false;
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean hasStroke = false;

    public ColoredCircleButton(@NonNull Context context) {
        this(context, null);
    }

    public ColoredCircleButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColoredCircleButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        circlePaint.setStyle(Paint.Style.FILL);
        selectionPaint.setStyle(Paint.Style.STROKE);
        selectionPaint.setColor(Color.WHITE);
        selectionPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        // A checker cell is 4dp, rounded and at least 1px: at density 2.625 that is 11px, giving a
        // 22px tile.
        int cell = Math.max(1, Math.round(4 * getResources().getDisplayMetrics().density));
        Bitmap checker = Bitmap.createBitmap(2 * cell, 2 * cell, Bitmap.Config.ARGB_8888);
        checker.eraseColor(Color.WHITE);
        Canvas checkerCanvas = new Canvas(checker);
        Paint grey = new Paint();
        grey.setColor(Color.LTGRAY);
        // The top-left and bottom-right cells are grey and the rest stays white, so the repeated
        // tile forms a checkerboard.
        checkerCanvas.drawRect(0, 0, cell, cell, grey);
        checkerCanvas.drawRect(cell, cell, 2 * cell, 2 * cell, grey);
        // REPEAT in both directions tiles the pattern across a circle of any size.
        checkerPaint.setShader(new BitmapShader(checker, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    }

    @ColorInt
    public int getCircleColor() {
        return circlePaint.getColor();
    }

    public void setCircleColor(@ColorInt int color) {
        circlePaint.setColor(color);
        invalidate();
    }

    public void setHasSelection(boolean hasSelection) {
        if (this.hasSelection == hasSelection) return;
        this.hasSelection = hasSelection;
        invalidate();
    }

    public void setShowTransparentColorBackground(boolean show) {
        if (showTransparentColorBackground == show) return;
        showTransparentColorBackground = show;
        invalidate();
    }

    public boolean getHasStroke() {
        return hasStroke;
    }

    /** Outlines the colour circle with the stroke colour, so that a colour close to the background stays visible. */
    public void setHasStroke(boolean hasStroke) {
        if (this.hasStroke == hasStroke) return;
        this.hasStroke = hasStroke;
        invalidate();
    }

    @ColorInt
    public int getStrokeColor() {
        return strokePaint.getColor();
    }

    public void setStrokeColor(@ColorInt int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The circle fits the smaller side, so a non-square view still gets a round swatch.
        float outerRadius = Math.min(getWidth(), getHeight()) / 2f;
        if (hasSelection) {
            float ring = selectionPaint.getStrokeWidth();
            // Inset by half the stroke, so the ring's outer edge touches the view's edge. In a
            // 48px view at density 2 the ring is 4px wide and spans radius 20 to 24.
            canvas.drawCircle(cx, cy, outerRadius - ring / 2, selectionPaint);
            // Shrinking by two ring widths leaves a gap one ring wide; in that example the colour
            // circle has radius 16.
            drawColor(canvas, cx, cy, outerRadius - 2 * ring);
        } else {
            drawColor(canvas, cx, cy, outerRadius);
        }
    }

    private void drawColor(Canvas canvas, float cx, float cy, float radius) {
        // The checkerboard goes under the colour, so a translucent colour lets it show through.
        if (showTransparentColorBackground) canvas.drawCircle(cx, cy, radius, checkerPaint);
        canvas.drawCircle(cx, cy, radius, circlePaint);
        // Drawn half the stroke width inside, so the outline stays within the colour circle.
        if (hasStroke) canvas.drawCircle(cx, cy, radius - strokePaint.getStrokeWidth() / 2, strokePaint);
    }
}
