/*
 * A Function1 over a Placeable.PlacementScope that runs one of two static ruler alignment helpers,
 * chosen by kind. It passes the captured rulers, two ints and Measurable, followed by the scope
 * given to invoke.
 */
package unnamed;

import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RectRulers;

import kotlin.jvm.functions.Function1;

public final class RulerAlignmentLambda implements Function1 {
    public final int kind;
    public final RectRulers rulers;
    public final int width;
    public final int height;
    public final Measurable measurable;

    /**
     * The two ints are stored as width then height and reach the target in that same order; kind
     * comes last.
     */
    public RulerAlignmentLambda(RectRulers rectRulers, int i, int i2, Measurable measurable, int i3) {
        this.kind = i3;
        this.rulers = rectRulers;
        this.width = i;
        this.height = i2;
        this.measurable = measurable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Measurable measurable = this.measurable;
        int i2 = this.height;
        int i3 = this.width;
        RectRulers rectRulers = this.rulers;
        // The single argument must be a Placeable.PlacementScope; anything else throws
        // ClassCastException.
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        switch (i) {
            case 0:
                // Kind 0 calls c, and every other value calls b with identical arguments.
                return RulerAlignmentKt.c(rectRulers, i3, i2, measurable, placementScope);
            default:
                return RulerAlignmentKt.b(rectRulers, i3, i2, measurable, placementScope);
        }
    }
}
