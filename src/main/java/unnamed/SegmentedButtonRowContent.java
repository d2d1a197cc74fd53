/*
 * Captures every argument of a segmented-button call so Compose can re-invoke it later as a lambda
 * taking a Composer and flags. The selector decides how the stored row scope and click callback
 * are read. They are treated either as a single-choice scope with a no-argument click, or as a
 * multi-choice scope with a one-argument click. All remaining fields go, in the same order, to the
 * matching static SegmentedButtonKt entry point.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.MultiChoiceSegmentedButtonRowScope;
import androidx.compose.material3.SegmentedButtonColors;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SegmentedButtonRowContent implements Function2 {
    // 0: single-choice row, otherwise multi-choice row
    public final int variant;
    public final Shape shape;
    public final Modifier modifier;
    public final boolean selected;
    /**
     * The three stored ints are passed back unchanged on every re-invocation, next to the fresh
     * flags Compose supplies as the second argument.
     */
    public final int changed;
    public final int changed1;
    public final int defaultFlags;
    public final boolean enabled;
    public final Function2 label;
    public final SegmentedButtonColors colors;
    public final BorderStroke border;
    public final MutableInteractionSource interactionSource;
    public final Function2 icon;
    /**
     * Declared as the general RowScope and narrowed by the selector at call time; a scope of the
     * wrong kind fails with ClassCastException.
     */
    public final RowScope rowScope;
    /**
     * Typed as the common Function supertype so that both a Function0 and a Function1 fit; its
     * real arity must match what the selector casts to.
     */
    public final Function onClick;

    /**
     * The selector is the final parameter, and nothing checks that the scope and callback passed
     * with it have the types that selector will cast to.
     */
    public SegmentedButtonRowContent(RowScope rowScope, boolean z, Function function, Shape shape, Modifier modifier, boolean z2, SegmentedButtonColors segmentedButtonColors, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, Function2 function2, Function2 function22, int i, int i2, int i3, int i4) {
        this.variant = i4;
        this.rowScope = rowScope;
        this.onClick = function;
        this.selected = z;
        this.shape = shape;
        this.modifier = modifier;
        this.enabled = z2;
        this.colors = segmentedButtonColors;
        this.border = borderStroke;
        this.interactionSource = mutableInteractionSource;
        this.icon = function2;
        this.label = function22;
        this.changed = i;
        this.changed1 = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return SegmentedButtonKt.f((SingleChoiceSegmentedButtonRowScope) this.rowScope, this.selected, (Function0) this.onClick, this.shape, this.modifier, this.enabled, this.colors, this.border, this.interactionSource, this.icon, this.label, this.changed, this.changed1, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Any selector other than 0 takes the multi-choice path, casting onClick to a
                // one-argument function.
                return SegmentedButtonKt.a((MultiChoiceSegmentedButtonRowScope) this.rowScope, this.selected, (Function1) this.onClick, this.shape, this.modifier, this.enabled, this.colors, this.border, this.interactionSource, this.icon, this.label, this.changed, this.changed1, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
