/*
 * Captures every argument of a material Surface call so Compose can re-invoke it as a lambda
 * taking a Composer and flags. The selector fixes how the stored callback is used. Selector 0
 * casts it to a no-argument function for SurfaceKt.c, and any other value to a one-argument
 * function for SurfaceKt.f. All other fields are forwarded unchanged in the same order to either
 * call.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SurfaceContent implements Function2 {
    // 0: clickable surface, otherwise toggleable surface
    public final int variant;
    public final float elevation;
    public final int changed;
    public final int changed1;
    public final Shape shape;
    /**
     * Both colours are packed longs passed straight through; nothing here unpacks them.
     */
    public final long color;
    public final long contentColor;
    public final BorderStroke border;
    public final MutableInteractionSource interactionSource;
    public final Function2 content;
    /**
     * Held as the Function supertype so either callback shape fits; a non-null callback whose
     * arity does not match the selector fails the cast in invoke.
     */
    public final Function onClick;
    public final Modifier modifier;
    public final boolean scrollToFront;
    public final boolean selected;
    /**
     * Filled from the constructor's third trailing int and passed right after changed1 in both
     * calls.
     */
    public final int alpha;

    /**
     * The first boolean becomes selected and the second becomes scrollToFront. The first three
     * trailing ints land in changed, changed1 and alpha, and the last one is the selector.
     */
    public SurfaceContent(boolean z, Function function, Modifier modifier, boolean z2, Shape shape, long j, long j2, BorderStroke borderStroke, float f, MutableInteractionSource mutableInteractionSource, Function2 function2, int i, int i2, int i3, int i4) {
        this.variant = i4;
        this.selected = z;
        this.onClick = function;
        this.modifier = modifier;
        this.scrollToFront = z2;
        this.shape = shape;
        this.color = j;
        this.contentColor = j2;
        this.border = borderStroke;
        this.elevation = f;
        this.interactionSource = mutableInteractionSource;
        this.content = function2;
        this.changed = i;
        this.changed1 = i2;
        this.alpha = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return SurfaceKt.c(this.selected, (Function0) this.onClick, this.modifier, this.scrollToFront, this.shape, this.color, this.contentColor, this.border, this.elevation, this.interactionSource, this.content, this.changed, this.changed1, this.alpha, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SurfaceKt.f(this.selected, (Function1) this.onClick, this.modifier, this.scrollToFront, this.shape, this.color, this.contentColor, this.border, this.elevation, this.interactionSource, this.content, this.changed, this.changed1, this.alpha, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
