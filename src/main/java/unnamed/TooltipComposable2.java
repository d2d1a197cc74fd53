/*
 * Stores tooltip arguments and, when invoked with a Composer and an int, passes them to
 * TooltipKt.k for kind 0 or Tooltip_androidKt.d for any other kind. Both calls take scope first,
 * then modifier, colour, elevation, shape, container and content colours, shadow and tonal
 * elevations, content, the two captured int fields, the composer and the unboxed int.
 */
package unnamed;

import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.material3.Tooltip_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class TooltipComposable2 implements Function2 {
    public final int kind;
    public final TooltipScope scope;
    public final Modifier modifier;
    public final long color;
    public final float elevation;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final float shadowElevation;
    public final float tonalElevation;
    /**
     * Field order puts changedBits before content, but the constructor and both calls place
     * content before changedBits, so do not rely on field order when editing argument lists.
     */
    public final int changedBits;
    public final Function2 content;
    public final int changedBits1;

    public TooltipComposable2(TooltipScope scope, Modifier modifier, long color, float elevation, Shape shape, long containerColor, long contentColor, float shadowElevation, float tonalElevation, Function2 content, int changedBits, int changedBits1, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.modifier = modifier;
        this.color = color;
        this.elevation = elevation;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.shadowElevation = shadowElevation;
        this.tonalElevation = tonalElevation;
        this.content = content;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int changed;
        switch (this.kind) {
            case 0: {
                // p1 is cast to Composer and p2 unboxed through Number; any other argument types
                // raise ClassCastException.
                Composer composer = (Composer)p1;
                changed = ((Number)p2).intValue();
                return TooltipKt.k(this.scope, this.modifier, this.color, this.elevation, this.shape, this.containerColor, this.contentColor, this.shadowElevation, this.tonalElevation, this.content, this.changedBits, this.changedBits1, composer, changed);
            }
        }
        Composer composer = (Composer)p1;
        changed = ((Number)p2).intValue();
        return Tooltip_androidKt.d(this.scope, this.modifier, this.color, this.elevation, this.shape, this.containerColor, this.contentColor, this.shadowElevation, this.tonalElevation, this.content, this.changedBits, this.changedBits1, composer, changed);
    }
}
