/*
 * Holds a modifier, a float size, a long color and two ints so that one of five Compose drawing
 * functions can later run as a two-argument lambda taking a Composer and an Integer. Every target
 * gets the stored values in the same order; only kind decides whether a material3 divider function
 * or a material or material3 progress indicator function runs.
 */
package unnamed;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

// Composable content for dividers and progress indicators.
public final class IndicatorComposableLambda implements Function2 {

    public final int kind;
    public final float size;
    public final long color;
    public final int stepCount;
    public final int variant;
    public final Modifier modifier;

    /**
     * Both constructors fill the same fields and take kind last; they differ only in whether the
     * float or the long comes second, so Java picks one by the argument types.
     */
    public IndicatorComposableLambda(Modifier modifier, float f, long j, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.size = f;
        this.color = j;
        this.stepCount = i;
        this.variant = i2;
    }

    public IndicatorComposableLambda(Modifier modifier, long j, float f, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.color = j;
        this.size = f;
        this.stepCount = i;
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 2 select the divider functions e, a and b, kind 3 the material progress
        // indicator s, and any other value the material3 progress indicator t.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Unboxing throws NullPointerException if the second argument is null, and a first
                // argument that is not a Composer throws ClassCastException one line earlier.
                int intValue = ((Integer) obj2).intValue();
                return DividerKt.e(modifier, size, color, stepCount, variant, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return DividerKt.a(modifier, size, color, stepCount, variant, composer, intValue);
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return DividerKt.b(modifier, size, color, stepCount, variant, composer, intValue);
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ProgressIndicatorKt.s(modifier, size, color, stepCount, variant, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return androidx.compose.material3.ProgressIndicatorKt.t(modifier, size, color, stepCount, variant, composer, intValue);
            }
        }
    }
}
