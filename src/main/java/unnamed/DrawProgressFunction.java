/*
 * Holds a color, an index, a stroke width and a second color so that a draw callback given a
 * DrawScope can pass all of them to ProgressIndicatorKt.r.
 */
package unnamed;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class DrawProgressFunction implements Function1 {
    public final long color;
    public final int index;
    public final float strokeWidth;
    public final long brushColor;

    /**
     * Parameter order differs from field order: index comes first here but second in the call made
     * by invoke.
     */
    public DrawProgressFunction(int index, long color, float strokeWidth, long brushColor) {
        this.color = color;
        this.index = index;
        this.strokeWidth = strokeWidth;
        this.brushColor = brushColor;
    }

    @Override
    public final Object invoke(Object o) {
        long brushColor = this.brushColor;
        DrawScope scope = (DrawScope) o;
        return ProgressIndicatorKt.r(color, index, strokeWidth, brushColor, scope);
    }
}
