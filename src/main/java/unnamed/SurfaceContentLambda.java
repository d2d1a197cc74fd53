/*
 * Holds a fixed set of surface arguments (modifier, shape, color, two elevations, border,
 * interaction source, enabled flag, click action and content lambda) as a Kotlin Function2. When
 * invoked with a Composer and an int flag value, it forwards all of them to a static helper in the
 * Compose material SurfaceKt class and returns what that helper returns. No field changes after
 * construction, so every invocation replays the same arguments.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SurfaceContentLambda implements Function2 {

    public final Modifier modifier;
    public final Shape shape;
    public final long color;
    public final float tonalElevation;
    public final BorderStroke border;
    public final MutableInteractionSource interactionSource;
    public final boolean enabled;
    public final Function0 onClick;
    public final float shadowElevation;
    public final Function2 content;

    /**
     * This parameter list places shadowElevation after onClick, while invoke passes it right after
     * border. Fields are matched by name, so any reordering must keep the call in invoke aligned
     * with the helper's own parameter order.
     */
    public SurfaceContentLambda(Modifier modifier, Shape shape, long color, float tonalElevation, BorderStroke border, MutableInteractionSource interactionSource, boolean enabled, Function0 onClick, float shadowElevation, Function2 content) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.tonalElevation = tonalElevation;
        this.border = border;
        this.shadowElevation = shadowElevation;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object updateFlags) {
        // The Composer and flag arrive as Object. The int cast unboxes an Integer, so a null flag
        // throws NullPointerException and a non-Integer throws ClassCastException.
        return SurfaceKt.e(this.modifier, this.shape, this.color, this.tonalElevation, this.border, this.shadowElevation, this.interactionSource, this.enabled, this.onClick, this.content, (Composer) composer, (int) updateFlags);
    }

}
