/*
 * Supplies a layout measure lambda that takes a MeasureScope, a Measurable and Constraints, with a
 * dp value bound ahead of time. Kind 0 goes to ModifierKt.measureWithSpacing and every other kind
 * to ProgressIndicatorKt.a.
 */
package unnamed;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import com.torlavio.unfold.library.design.compose.modifier.ModifierKt;

import kotlin.jvm.functions.Function3;

public final class MeasureLayoutFunction implements Function3 {
    public final int kind;
    public final float dp;

    public MeasureLayoutFunction(float dp, int kind) {
        this.kind = kind;
        this.dp = dp;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int kind = this.kind;
        MeasureScope scope = (MeasureScope) o;
        Measurable measurable = (Measurable) o1;
        // The casts run before the switch, so a wrong argument type fails the same way whichever
        // kind is set.
        Constraints constraints = (Constraints) o2;
        float dp = this.dp;
        switch (kind) {
            case 0:
                return ModifierKt.measureWithSpacing(dp, scope, measurable, constraints);
            default:
                return ProgressIndicatorKt.a(dp, scope, measurable, constraints);
        }
    }
}
