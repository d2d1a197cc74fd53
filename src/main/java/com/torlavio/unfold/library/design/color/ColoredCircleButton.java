package com.torlavio.unfold.library.design.color;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A filled circle of the circle colour; when selected, a ring is drawn around it and the circle
 * shrinks to leave room for it.
 */
public class ColoredCircleButton extends View {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean hasSelection = false;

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

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float outerRadius = Math.min(getWidth(), getHeight()) / 2f;
        if (hasSelection) {
            float ring = selectionPaint.getStrokeWidth();
            canvas.drawCircle(cx, cy, outerRadius - ring / 2, selectionPaint);
            canvas.drawCircle(cx, cy, outerRadius - 2 * ring, circlePaint);
        } else {
            canvas.drawCircle(cx, cy, outerRadius, circlePaint);
        }
    }
}
