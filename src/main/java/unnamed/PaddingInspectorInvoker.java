/*
 * Captures four float insets. When given an InspectorInfo, it passes them in start, top, end,
 * bottom order with that info to PaddingKt.b for kind 0, or to PaddingKt.c otherwise.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.jvm.functions.Function1;

// Forwards the captured insets and the inspector info to the target chosen by kind.
public final class PaddingInspectorInvoker implements Function1 {
    public final int kind;
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    /**
     * Insets arrive in the same start, top, end, bottom order the targets receive, so reordering
     * these parameters silently swaps sides.
     */
    public PaddingInspectorInvoker(float start, float top, float end, float bottom, int kind) {
        this.kind = kind;
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                float b = bottom;
                // Any argument that is not an InspectorInfo throws ClassCastException.
                InspectorInfo i = (InspectorInfo) p1;
                return PaddingKt.b(start, top, end, b, i);
            default:
                float b2 = bottom;
                InspectorInfo i2 = (InspectorInfo) p1;
                return PaddingKt.c(start, top, end, b2, i2);
        }
    }
}
