/*
 * Captures every argument of a navigation drawer composable call so it can be replayed as a
 * Function2 that takes a Composer and an Integer. Both branches pass the same stored values in the
 * same order and differ only in which NavigationDrawerKt function receives them. Nothing is
 * recomputed between calls: each invoke reuses the values captured at construction.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavigationDrawerContentInvoker implements Function2 {
    public final int variant;
    public final DrawerState drawerState;
    public final Modifier modifier;
    public final Shape shape;
    /**
     * Colors are kept as raw long values, the packed form of Compose's Color, and forwarded
     * without conversion.
     */
    public final long containerColor;
    public final long contentColor;
    public final float tonalElevation;
    public final WindowInsets windowInsets;
    /**
     * Three-argument content function, forwarded untouched to the target.
     */
    public final Function3 content;
    /**
     * Integer flags captured from the original call and passed through unaltered. The Integer
     * argument of invoke is forwarded separately, after the composer.
     */
    public final int changed;
    public final int defaults;

    /**
     * The variant is the last parameter, right after the two int flags, and all three are plain
     * ints, so swapping them still compiles but changes which branch runs and what the target
     * receives.
     */
    public NavigationDrawerContentInvoker(DrawerState drawerState, Modifier modifier, Shape shape, long containerColor, long contentColor, float tonalElevation, WindowInsets windowInsets, Function3 function3, int changed, int defaults, int variant) {
        this.variant = variant;
        this.drawerState = drawerState;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.windowInsets = windowInsets;
        this.content = function3;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedObject) {
        int i = this.variant;
        Function3 function3 = this.content;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) changedObject).intValue();
                return NavigationDrawerKt.E(this.drawerState, this.modifier, this.shape, this.containerColor, this.contentColor, this.tonalElevation, this.windowInsets, function3, this.changed, this.defaults, composer, intValue);
            }
            // Any variant other than 0 calls NavigationDrawerKt.y with the identical argument
            // list.
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) changedObject).intValue();
                return NavigationDrawerKt.y(this.drawerState, this.modifier, this.shape, this.containerColor, this.contentColor, this.tonalElevation, this.windowInsets, function3, this.changed, this.defaults, composer, intValue);
            }
        }
    }
}
