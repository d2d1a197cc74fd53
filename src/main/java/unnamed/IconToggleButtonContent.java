/*
 * Captures the full parameter set of an icon toggle button so that a Compose runtime can later
 * call it with a Composer and an Integer. The call is forwarded to one of four IconButtonKt entry
 * points, chosen by $id. Both constructors fill the same fields and differ only in where shape
 * sits relative to colors and interactionSource. invoke() always passes the fields in one fixed
 * order, whichever constructor built the instance.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IconToggleButtonContent implements Function2 {
    // Selects which IconButtonKt entry point invoke() calls
    public final int $id;
    public final boolean $checked;
    public final Function2 $content;
    public final boolean $enabled;
    public final IconToggleButtonColors $colors;
    public final MutableInteractionSource $interactionSource;
    public final Modifier $modifier;
    public final Function1 $onCheckedChange;
    public final Shape $shape;
    /**
     * $$changed and $$changed1 are forwarded unchanged as the two int arguments just before the
     * Composer; nothing here reads or alters them.
     */
    public final int $$changed;
    public final int $$changed1;

    /**
     * Takes colors and interactionSource before shape. It matches call sites that list the
     * parameters in that order.
     */
    public IconToggleButtonContent(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, IconToggleButtonColors colors, MutableInteractionSource interactionSource, Shape shape, Function2 content, int changed, int changed1, int id) {
        this.$id = id;
        this.$checked = checked;
        this.$onCheckedChange = onCheckedChange;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$colors = colors;
        this.$interactionSource = interactionSource;
        this.$shape = shape;
        this.$content = content;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    /**
     * Takes shape before colors and interactionSource. The stored fields end up identical to those
     * set by the other constructor, so only the argument order at the call site differs.
     */
    public IconToggleButtonContent(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Shape shape, IconToggleButtonColors colors, MutableInteractionSource interactionSource, Function2 content, int changed, int changed1, int id) {
        this.$id = id;
        this.$checked = checked;
        this.$onCheckedChange = onCheckedChange;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$shape = shape;
        this.$colors = colors;
        this.$interactionSource = interactionSource;
        this.$content = content;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Ids 0, 1 and 2 map to p, f and b, and any other id maps to j. Each target receives the
        // same ten captured values, followed by the Composer and Integer supplied by the caller.
        switch (this.$id) {
            case 0:
                return IconButtonKt.p(this.$checked, this.$onCheckedChange, this.$modifier, this.$enabled, this.$colors, this.$interactionSource, this.$shape, this.$content, this.$$changed, this.$$changed1, (Composer) obj, (Integer) obj2);
            case 1:
                return IconButtonKt.f(this.$checked, this.$onCheckedChange, this.$modifier, this.$enabled, this.$colors, this.$interactionSource, this.$shape, this.$content, this.$$changed, this.$$changed1, (Composer) obj, (Integer) obj2);
            case 2:
                return IconButtonKt.b(this.$checked, this.$onCheckedChange, this.$modifier, this.$enabled, this.$colors, this.$interactionSource, this.$shape, this.$content, this.$$changed, this.$$changed1, (Composer) obj, (Integer) obj2);
            default:
                return IconButtonKt.j(this.$checked, this.$onCheckedChange, this.$modifier, this.$enabled, this.$colors, this.$interactionSource, this.$shape, this.$content, this.$$changed, this.$$changed1, (Composer) obj, (Integer) obj2);
        }
    }
}
