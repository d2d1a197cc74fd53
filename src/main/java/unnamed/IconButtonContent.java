/*
 * Captures every argument of an icon button call, plus the changed and default bitmasks of that
 * call, so the button can be drawn again later through a two-argument lambda that receives a new
 * Composer and changed value. invoke() forwards the stored values in one fixed order to one of
 * three IconButtonKt functions picked by kind. The order is onClick, modifier, enabled, colors,
 * interactionSource, shape, content and then the two masks. Kind 0 maps to m, kind 1 to g, and any
 * other kind to k.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonContent implements Function2 {
    // Selects which icon button variant invoke() dispatches to.
    public final int kind;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final IconButtonColors colors;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final Function2 content;
    /**
     * Bitmask captured from the original call. It is forwarded unchanged, ahead of the separate
     * changed value that invoke() receives.
     */
    public final int changedFlags;
    /**
     * Second bitmask from the original call, forwarded unchanged right after changedFlags.
     */
    public final int defaultFlags;

    /**
     * Fixes kind at 0; kinds 1 and above need the other constructor.
     */
    public IconButtonContent(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, MutableInteractionSource interactionSource, Shape shape, Function2 content, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Takes shape before colors, unlike the first constructor and unlike the order invoke()
     * forwards them. A swap of these two is caught by their differing types, but the two int masks
     * and kind share a type and are not.
     */
    public IconButtonContent(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, IconButtonColors colors, MutableInteractionSource interactionSource, Function2 content, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override 
    public final Object invoke(Object composer, Object changed) {
        switch(this.kind) {
            case 0: {
                return IconButtonKt.m(this.onClick, this.modifier, this.enabled, this.colors, this.interactionSource, this.shape, this.content, this.changedFlags, this.defaultFlags, ((Composer)composer), ((Integer)changed).intValue());
            }
            case 1: {
                return IconButtonKt.g(this.onClick, this.modifier, this.enabled, this.colors, this.interactionSource, this.shape, this.content, this.changedFlags, this.defaultFlags, ((Composer)composer), ((Integer)changed).intValue());
            }
            default: {
                // Reached by kind 2 and by any other value outside 0 and 1.
                return IconButtonKt.k(this.onClick, this.modifier, this.enabled, this.colors, this.interactionSource, this.shape, this.content, this.changedFlags, this.defaultFlags, ((Composer)composer), ((Integer)changed).intValue());
            }
        }
    }
}
