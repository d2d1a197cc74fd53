/*
 * Captures every argument of a top app bar composable call so the call can be replayed as a
 * two-argument function taking a Composer and an Integer. All four kinds pass the same nine
 * captured values in the same order and differ only in which AppBarKt entry point receives them.
 * The constructor order and the field order passed in invoke must therefore match the parameter
 * order shared by k, h, c and s.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarDispatcher implements Function2 {

    public final int kind;

    public final Function2 title;

    public final Modifier modifier;

    public final Function2 navigationIcon;

    public final Function3 actions;

    public final WindowInsets windowInsets;

    public final TopAppBarColors colors;

    public final TopAppBarScrollBehavior scrollBehavior;

    /**
     * changedFlags and defaultFlags go straight through, right after scrollBehavior; this class
     * never reads or alters their bits.
     */
    public final int changedFlags;

    public final int defaultFlags;

    public AppBarDispatcher(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 function3, WindowInsets windowInsets, TopAppBarColors topAppBarColors, TopAppBarScrollBehavior topAppBarScrollBehavior, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
        this.navigationIcon = navigationIcon;
        this.actions = function3;
        this.windowInsets = windowInsets;
        this.colors = topAppBarColors;
        this.scrollBehavior = topAppBarScrollBehavior;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The first argument is cast to Composer and the second to Integer before the call, so a
     * non-null value of another type throws ClassCastException before any AppBarKt code runs.
     */
    public final Object invoke(Object object, Object object2) {
        // Kind 0 exits the switch and calls s, kind 1 calls c, kind 2 calls h, and any other
        // value, negatives included, calls k.
        switch (this.kind) {
            default: {
                return AppBarKt.k(this.title, this.modifier, this.navigationIcon, this.actions, this.windowInsets, this.colors, this.scrollBehavior, this.changedFlags, this.defaultFlags, (Composer)object, (Integer)object2);
            }
            case 2: {
                return AppBarKt.h(this.title, this.modifier, this.navigationIcon, this.actions, this.windowInsets, this.colors, this.scrollBehavior, this.changedFlags, this.defaultFlags, (Composer)object, (Integer)object2);
            }
            case 1: {
                return AppBarKt.c(this.title, this.modifier, this.navigationIcon, this.actions, this.windowInsets, this.colors, this.scrollBehavior, this.changedFlags, this.defaultFlags, (Composer)object, (Integer)object2);
            }
            case 0: 
        }
        return AppBarKt.s(this.title, this.modifier, this.navigationIcon, this.actions, this.windowInsets, this.colors, this.scrollBehavior, this.changedFlags, this.defaultFlags, (Composer)object, (Integer)object2);
    }
}
