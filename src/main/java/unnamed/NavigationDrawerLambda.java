/*
 * Freezes the arguments of a navigation drawer composable so it can be run later as a Function2
 * that takes a Composer and an Integer. invoke() unpacks those two arguments and forwards them,
 * after the nine captured values, to one of three NavigationDrawerKt functions chosen by
 * switchingField. The captured values are final, so every invocation through one instance gets the
 * same modifier, shape, colors, elevation, insets, content and flags.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavigationDrawerLambda implements Function2 {
    // Selects which call invoke() makes.
    public final int switchingField;
    public final Modifier modifier;
    public final Shape shape;
    /**
     * Both colors travel as packed longs and are passed through without being decoded here.
     */
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final WindowInsets windowInsets;
    /**
     * Three-argument content function passed seventh to each call; the branch is chosen by
     * switchingField, not by this field.
     */
    public final Function3 mode;
    /**
     * Together with defaultFlags, passed unchanged right after the content function and never
     * inspected here.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public NavigationDrawerLambda(Modifier modifier, Shape shape, long containerColor, long contentColor, float elevation, WindowInsets windowInsets, Function3 function3, int changedFlags, int defaultFlags, int i) {
        this.switchingField = i;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.windowInsets = windowInsets;
        this.mode = function3;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 0 calls t, 1 calls l, and any other value calls k. All three take the same argument
        // order, so swapping two same-typed constructor parameters would pass values to the wrong
        // slots without any error.
        switch (this.switchingField) {
            case 0:
                Composer composer = (Composer) obj;
                // obj2 must be a non-null Integer; null throws NullPointerException on unboxing,
                // and a non-Composer obj throws ClassCastException just above.
                int intValue = ((Integer) obj2).intValue();
                Function3 function3 = this.mode;
                return NavigationDrawerKt.t(this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation, this.windowInsets, function3, this.changedFlags, this.defaultFlags, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                Function3 function32 = this.mode;
                return NavigationDrawerKt.l(this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation, this.windowInsets, function32, this.changedFlags, this.defaultFlags, composer2, intValue2);
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                Function3 function33 = this.mode;
                return NavigationDrawerKt.k(this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation, this.windowInsets, function33, this.changedFlags, this.defaultFlags, composer3, intValue3);
        }
    }
}
