/*
 * Holds a fixed set of app-bar arguments and, when invoked with a Composer and an int, forwards
 * them all to one of two app-bar functions chosen by kind. The constructor used decides kind: the
 * one taking Modifier first sets 0, which routes to the material3 AppBarKt.H, and the one taking
 * WindowInsets first sets 1, which routes to the material AppBarKt.d. Both targets receive insets
 * first and the same argument order, so the constructor choice changes only the target.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarComposable3 implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final PaddingValues contentPadding;
    public final WindowInsets insets;
    public final Function3 content;
    public final int changedBits;
    public final int changedBits1;

    public AppBarComposable3(Modifier modifier, long containerColor, long contentColor, float elevation, PaddingValues contentPadding, WindowInsets insets, Function3 content, int changedBits, int changedBits1) {
        // kind is fixed here rather than passed in; the two constructors take the same parameter
        // types in a different order, and that order is what selects the target.
        this.kind = 0;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.contentPadding = contentPadding;
        this.insets = insets;
        this.content = content;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
    }

    public AppBarComposable3(WindowInsets insets, Modifier modifier, long containerColor, long contentColor, float elevation, PaddingValues contentPadding, Function3 content, int changedBits, int changedBits1) {
        this.kind = 1;
        this.insets = insets;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int changed;
        // Any kind other than 0 falls to default, and only 0 and 1 can be set by the constructors.
        // Each branch casts p1 to Composer and unboxes p2 through Number, so other argument types
        // raise ClassCastException.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)p1;
                changed = ((Number)p2).intValue();
                return AppBarKt.H(this.insets, this.modifier, this.containerColor, this.contentColor, this.elevation, this.contentPadding, this.content, this.changedBits, this.changedBits1, composer, changed);
            }
            default: {
                Composer composer = (Composer)p1;
                changed = ((Number)p2).intValue();
                return androidx.compose.material.AppBarKt.d(this.insets, this.modifier, this.containerColor, this.contentColor, this.elevation, this.contentPadding, this.content, this.changedBits, this.changedBits1, composer, changed);
            }
        }
    }
}
