/*
 * A Function3 with the shape of a Compose layout measure block. It forwards the MeasureScope,
 * Measurable and Constraints, together with the stored RectRulers, to RulerAlignmentKt.e for kind
 * 0 or to RulerAlignmentKt.a for any other kind.
 */
package unnamed;

import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.RectRulers;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class RulerAlignment
implements Function3 {
    // selects which measure function invoke() forwards to
    public final int kind;
    public final RectRulers rulers;

    public RulerAlignment(RectRulers rectRulers, int n) {
        this.kind = n;
        this.rulers = rectRulers;
    }

    public final Object invoke(Object object, Object object2, Object object3) {
        int n = this.kind;
        MeasureScope measureScope = (MeasureScope)object;
        Measurable measurable = (Measurable)object2;
        // Constraints arrives boxed because Function3 takes Objects, and this cast unboxes it
        // before the call.
        Constraints constraints = (Constraints)object3;
        RectRulers rectRulers = this.rulers;
        switch (n) {
            default: {
                return RulerAlignmentKt.a(rectRulers, measureScope, measurable, constraints);
            }
            case 0: 
        }
        return RulerAlignmentKt.e(rectRulers, measureScope, measurable, constraints);
    }
}
