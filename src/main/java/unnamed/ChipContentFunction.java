/*
 * Captures chip content, colors, enabled flag and icon so that a two-argument Compose callback,
 * given a Composer and an Integer, can pass them to one of two ChipKt calls. The kind field, set
 * once in the constructor, picks which call.
 */
package unnamed;

import androidx.compose.material.ChipColors;
import androidx.compose.material.ChipKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChipContentFunction implements Function2 {
    public final int kind;
    public final Function2 content;
    public final ChipColors colors;
    public final boolean enabled;
    public final Function3 icon;

    public ChipContentFunction(Function2 content, ChipColors colors, boolean enabled, Function3 icon, int kind) {
        this.kind = kind;
        this.content = content;
        this.colors = colors;
        this.enabled = enabled;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Kind 0 goes to ChipKt.h; every other value, negative ones included, goes to ChipKt.b.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // Unboxing o1 throws NullPointerException if it is null and ClassCastException
                    // if it is not an Integer.
                    int intValue = (Integer) o1;
                    return ChipKt.h(content, colors, enabled, icon, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return ChipKt.b(content, colors, enabled, icon, composer, intValue);
                }
        }
    }
}
