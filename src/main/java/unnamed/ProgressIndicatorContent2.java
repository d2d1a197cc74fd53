/*
 * Captures the arguments of a progress indicator composable. When Compose invokes it with a
 * Composer and an Int, it forwards them to one of three ProgressIndicatorKt functions, two in
 * androidx.compose.material3 and one in androidx.compose.material. Both constructors fill the same
 * fields, and the second differs only in argument order and a fixed kind of 1.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorContent2 implements Function2 {
    // Selects which progress indicator is rendered.
    public final int kind;
    public final float firstFloat;
    public final Modifier modifier;
    public final long firstLong;
    public final float secondFloat;
    public final long secondLong;
    public final int firstInt;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Kind is passed in, so this constructor can reach any of the three branches.
     */
    public ProgressIndicatorContent2(float firstFloat, Modifier modifier, long firstLong, float secondFloat, long secondLong, int firstInt, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.firstFloat = firstFloat;
        this.modifier = modifier;
        this.firstLong = firstLong;
        this.secondFloat = secondFloat;
        this.secondLong = secondLong;
        this.firstInt = firstInt;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Maps its reordered parameters onto the same fields, so invoke sends firstFloat first and the
     * modifier second no matter which constructor built the object.
     */
    public ProgressIndicatorContent2(Modifier modifier, long firstLong, float firstFloat, long secondLong, int firstInt, float secondFloat, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.firstLong = firstLong;
        this.firstFloat = firstFloat;
        this.secondLong = secondLong;
        this.firstInt = firstInt;
        this.secondFloat = secondFloat;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 and 1 go to the material3 functions r and x; every other kind goes to
        // androidx.compose.material's c.
        switch (this.kind) {
            case 0:
                return ProgressIndicatorKt.r(this.firstFloat, this.modifier, this.firstLong, this.secondFloat, this.secondLong, this.firstInt, this.changedFlags, this.defaultFlags, (Composer) obj, (Integer) obj2);
            case 1:
                return ProgressIndicatorKt.x(this.firstFloat, this.modifier, this.firstLong, this.secondFloat, this.secondLong, this.firstInt, this.changedFlags, this.defaultFlags, (Composer) obj, (Integer) obj2);
            default:
                return androidx.compose.material.ProgressIndicatorKt.c(this.firstFloat, this.modifier, this.firstLong, this.secondFloat, this.secondLong, this.firstInt, this.changedFlags, this.defaultFlags, (Composer) obj, (Integer) obj2);
        }
    }
}
