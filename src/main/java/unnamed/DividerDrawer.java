/*
 * Kotlin Function1 that draws into the DrawScope it receives by calling one of two DividerKt
 * methods with the stored stroke width and color, and returns that method's result.
 */
package unnamed;

import androidx.compose.material3.DividerKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class DividerDrawer implements Function1 {
    public final int kind;
    public final float strokeWidth;
    public final long color;

    /**
     * The parameter order differs from the field order: the long goes into color and the float
     * into strokeWidth. Kind 0 later picks c and any other kind picks d.
     */
    public DividerDrawer(int i, long j, float f) {
        this.kind = i;
        this.strokeWidth = f;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        float f = this.strokeWidth;
        long j = this.color;
        DrawScope drawScope = (DrawScope) obj;
        switch (i) {
            case 0:
                return DividerKt.c(f, j, drawScope);
            default:
                return DividerKt.d(f, j, drawScope);
        }
    }
}
