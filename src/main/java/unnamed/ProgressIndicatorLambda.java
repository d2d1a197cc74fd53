/*
 * Captures the arguments of a progress-indicator call so Compose can replay it as a Function2 of a
 * Composer and a changed-flags integer. The three constructors take the same seven values in
 * different parameter orders, and the first also pins the variant to 0. invoke chooses among five
 * static targets: three in material3's ProgressIndicatorKt and two in the material package's class
 * of the same name. It passes the fields to each target in one fixed order.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final long firstColor;
    public final long secondColor;
    public final int firstFlags;
    /**
     * This float is forwarded first to every target, and no constructor checks its range.
     */
    public final float amount;
    public final int changedFlags;
    public final int defaultFlags;

    public ProgressIndicatorLambda(float amount, int firstFlags, int changedFlags, int defaultFlags, long firstColor,
            long secondColor, Modifier modifier) {
        // This constructor has no variant parameter, so its instances always take the case 0 path
        // to ProgressIndicatorKt.g.
        variant = 0;
        this.modifier = modifier;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.firstFlags = firstFlags;
        this.amount = amount;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Takes the same fields as the next constructor, with amount and modifier reordered. Because
     * firstColor and secondColor are both long, swapping them at a call site compiles without any
     * warning.
     */
    public ProgressIndicatorLambda(float amount, Modifier modifier, long firstColor, long secondColor, int firstFlags,
            int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.amount = amount;
        this.modifier = modifier;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.firstFlags = firstFlags;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ProgressIndicatorLambda(Modifier modifier, long firstColor, float amount, long secondColor, int firstFlags,
            int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.firstColor = firstColor;
        this.amount = amount;
        this.secondColor = secondColor;
        this.firstFlags = firstFlags;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // 0 and 1 use material3's g and i, and 2 and 3 use the material package's h and k. Every
        // other value, such as 4, uses material3's d.
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return ProgressIndicatorKt.g(amount, modifier, firstColor, secondColor, firstFlags, changedFlags,
                        defaultFlags, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return ProgressIndicatorKt.i(amount, modifier, firstColor, secondColor, firstFlags, changedFlags,
                        defaultFlags, composer, intValue);
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // The name is fully qualified because the imported ProgressIndicatorKt already
                // refers to the material3 class.
                return androidx.compose.material.ProgressIndicatorKt.h(amount, modifier, firstColor, secondColor,
                        firstFlags, changedFlags, defaultFlags, composer, intValue);
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return androidx.compose.material.ProgressIndicatorKt.k(amount, modifier, firstColor, secondColor,
                        firstFlags, changedFlags, defaultFlags, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return ProgressIndicatorKt.d(amount, modifier, firstColor, secondColor, firstFlags, changedFlags,
                        defaultFlags, composer, intValue);
            }
        }
    }
}
