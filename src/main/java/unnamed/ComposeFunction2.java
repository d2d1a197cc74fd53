/*
 * Captures six drawing arguments and a branch selector. When invoked with a Composer and an int,
 * it passes all six, plus those two, unchanged and in the same order to one of three composables.
 * Both constructors fill the same fields, but only the first lets the caller choose the branch.
 */
package unnamed;

import androidx.compose.material.DividerKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

// Recomposes the composable selected by kind with the captured arguments.
public final class ComposeFunction2 implements Function2 {
    public final int kind;
    public final float sizeDp;
    public final Modifier modifier;
    public final long color;
    public final float strokeWidth;
    public final int intArg1;
    public final int intArg2;

    public ComposeFunction2(float sizeDp, Modifier modifier, long color, float strokeWidth, int intArg1, int intArg2, int kind) {
        this.kind = kind;
        this.sizeDp = sizeDp;
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.intArg1 = intArg1;
        this.intArg2 = intArg2;
    }

    /**
     * Fixes kind at 0, so instances built here always reach the DividerKt branch. Its parameter
     * order differs from the other constructor: Modifier comes first, then the long, then both
     * floats.
     */
    public ComposeFunction2(Modifier modifier, long color, float sizeDp, float strokeWidth, int intArg1, int intArg2) {
        this.kind = 0;
        this.modifier = modifier;
        this.color = color;
        this.sizeDp = sizeDp;
        this.strokeWidth = strokeWidth;
        this.intArg1 = intArg1;
        this.intArg2 = intArg2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Kind 0 goes to the material DividerKt and 1 goes to the material ProgressIndicatorKt.
        // Kind 2, or any other value, negative ones included, goes to the material3
        // ProgressIndicatorKt.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                return DividerKt.a(sizeDp, modifier, color, strokeWidth, intArg1, intArg2, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                return ProgressIndicatorKt.d(sizeDp, modifier, color, strokeWidth, intArg1, intArg2, composer, intValue);
            }
            default: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                return androidx.compose.material3.ProgressIndicatorKt.b(sizeDp, modifier, color, strokeWidth, intArg1, intArg2, composer, intValue);
            }
        }
    }
}
