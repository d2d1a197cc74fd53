/*
 * Holds every argument of a Material 3 card call and replays them when invoked with a Composer and
 * an integer flag word. The captured values are fixed at construction, while the Composer and
 * flags arrive on each invoke, so the same instance can be run many times with fresh composition
 * input. The id only chooses between two CardKt targets, which both receive the same eleven
 * captured values in the same order followed by the Composer and flags.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Works as a Function2 whose first argument must be a Composer and whose second must be an
 * Integer; other types fail with ClassCastException at the casts.
 */
public final class CardComposableLambda implements Function2 {
    public final int functionId;
    public final MutableInteractionSource $interactionSource;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final BorderStroke $border;
    /**
     * Both flag words are passed through untouched to the CardKt target; this class never reads or
     * combines them.
     */
    public final int $changed;
    public final int $changed1;
    public final CardElevation $elevation;
    public final Shape $shape;
    public final Function3 $content;
    public final boolean $enabled;
    public final CardColors $colors;

    /**
     * Parameter order matches the argument order of the CardKt calls except that functionId comes
     * last, so swapping two same-typed parameters such as changed and changed1 would compile but
     * hand the target the wrong values.
     */
    public CardComposableLambda(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, CardColors cardColors, CardElevation cardElevation, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, Function3 content, int changed, int changed1, int functionId) {
        this.functionId = functionId;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$shape = shape;
        this.$colors = cardColors;
        this.$elevation = cardElevation;
        this.$border = borderStroke;
        this.$interactionSource = mutableInteractionSource;
        this.$content = content;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Id 0 calls b; every other id, including negatives, calls d with identical arguments.
        switch (this.functionId) {
            case 0:
                Composer composer = (Composer) p1;
                // The cast and auto-unboxing mean a null second argument throws
                // NullPointerException here before any call is made.
                int flags = (Integer) p2;
                return CardKt.b(this.$onClick, this.$modifier, this.$enabled, this.$shape, this.$colors, this.$elevation, this.$border, this.$interactionSource, this.$content, this.$changed, this.$changed1, composer, flags);
            // Same unboxing rule as case 0 applies to the second argument on this branch.
            default:
                Composer composer2 = (Composer) p1;
                int defaultFlags = (Integer) p2;
                return CardKt.d(this.$onClick, this.$modifier, this.$enabled, this.$shape, this.$colors, this.$elevation, this.$border, this.$interactionSource, this.$content, this.$changed, this.$changed1, composer2, defaultFlags);
        }
    }
}
