/*
 * Captures the full parameter list for a SurfaceKt call and replays it on invoke with the caller's
 * composer and changed value. The captured values are the modifier, shape, color, two elevations,
 * border, enabled and selected flags, interaction source, click callback and content. The selector
 * decides how onClick is typed: selector 0 casts it to a no-argument Function0 for SurfaceKt.g,
 * and any other value casts it to Function1 for SurfaceKt.a. Everything else is passed in the same
 * order to both.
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

public final class SurfaceComposable implements Function2 {
    public final int selector;
    public final Modifier modifier;
    public final Shape shape;
    /**
     * Kept as a raw long and passed through unchanged to whichever SurfaceKt call the selector
     * picks.
     */
    public final long color;
    /**
     * elevation and absoluteElevation are two separate floats, passed in that order around border;
     * swapping them would change the call without any compile error.
     */
    public final float elevation;
    public final BorderStroke border;
    public final float absoluteElevation;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final boolean selected;
    /**
     * Stored as the common kotlin.Function supertype so both arities fit one field. The callback's
     * real type must match the selector, or the cast in invoke throws ClassCastException.
     */
    public final Function onClick;
    public final Function2 content;

    public SurfaceComposable(Modifier modifier, Shape shape, long color, float elevation, BorderStroke border, float absoluteElevation, boolean enabled, MutableInteractionSource interactionSource, boolean selected, Function onClick, Function2 content, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.border = border;
        this.absoluteElevation = absoluteElevation;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.selected = selected;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.selector) {
            case 0:
                {
                    // Selector 0 expects a callback with no parameters.
                    Function0 onClick = (Function0) this.onClick;
                    // composer is cast and changed is passed as the Integer from the cast, not
                    // unboxed here.
                    return SurfaceKt.g(this.modifier, this.shape, this.color, this.elevation, this.border, this.absoluteElevation, this.enabled, this.interactionSource, this.selected, onClick, this.content, (Composer) composer, (Integer) changed);
                }
            default:
                {
                    // Any selector other than 0 expects a one-argument callback, such as one
                    // receiving a new value on click.
                    Function1 onClick = (Function1) this.onClick;
                    return SurfaceKt.a(this.modifier, this.shape, this.color, this.elevation, this.border, this.absoluteElevation, this.enabled, this.interactionSource, this.selected, onClick, this.content, (Composer) composer, (Integer) changed);
                }
        }
    }
}
