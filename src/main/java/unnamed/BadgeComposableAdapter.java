/*
 * Adapts a two-argument Compose callback, which receives a Composer and an int, into a call to one
 * of two badge functions: the Material 3 BadgeKt for kind 0 and the Material BadgeKt for every
 * other kind. The two content lambdas, the modifier and the two int values are captured once and
 * forwarded unchanged on each invocation.
 */
package unnamed;

import androidx.compose.material3.BadgeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BadgeComposableAdapter implements Function2 {
    public final int kind;
    public final Function3 firstContent;
    public final Modifier modifier;
    public final Function3 secondContent;
    public final int flags;
    public final int defaultFlags;

    public BadgeComposableAdapter(Function3 firstContent, Modifier modifier, Function3 secondContent, int i, int i2, int i3) {
        this.kind = i3;
        this.firstContent = firstContent;
        this.modifier = modifier;
        this.secondContent = secondContent;
        this.flags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Function3 firstContent = this.firstContent;
        Modifier modifier = this.modifier;
        Function3 secondContent = this.secondContent;
        int i2 = this.flags;
        int i3 = this.defaultFlags;
        // The second argument is unboxed from Integer, so a null there throws NullPointerException
        // before either function runs.
        switch (i) {
            case 0:
                return BadgeKt.b(firstContent, modifier, secondContent, i2, i3, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return androidx.compose.material.BadgeKt.b(firstContent, modifier, secondContent, i2, i3, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
