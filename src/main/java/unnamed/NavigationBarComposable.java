/*
 * Captures the arguments of a bottom navigation bar call so that Compose can rerun it with a new
 * Composer and int. Two constructors take the same values in different orders, and each fixes the
 * kind. The one starting with WindowInsets sets 0, which routes to the Material
 * BottomNavigationKt. The one starting with Modifier sets 1, which routes to the Material 3
 * NavigationBarKt.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavigationBarComposable implements Function2 {
    public final int kind;
    public final WindowInsets windowInsets;
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final Function3 content;
    public final int flags;
    public final int defaultFlags;

    /**
     * Kind is not a parameter here. The two longs are stored as container color and then content
     * color, in the order given.
     */
    public NavigationBarComposable(WindowInsets windowInsets, Modifier modifier, long j, long j2, float f, Function3 function3, int i, int i2) {
        this.kind = 0;
        this.windowInsets = windowInsets;
        this.modifier = modifier;
        this.containerColor = j;
        this.contentColor = j2;
        this.elevation = f;
        this.content = function3;
        this.flags = i;
        this.defaultFlags = i2;
    }

    public NavigationBarComposable(Modifier modifier, long j, long j2, float f, WindowInsets windowInsets, Function3 function3, int i, int i2) {
        this.kind = 1;
        this.modifier = modifier;
        this.containerColor = j;
        this.contentColor = j2;
        this.elevation = f;
        this.windowInsets = windowInsets;
        this.content = function3;
        this.flags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Modifier modifier = this.modifier;
        long j = this.containerColor;
        WindowInsets windowInsets = this.windowInsets;
        float f = this.elevation;
        Function3 function3 = this.content;
        int i2 = this.flags;
        int i3 = this.defaultFlags;
        long j2 = this.contentColor;
        // Both targets take insets, modifier, the two longs, elevation, content and the two ints
        // in one fixed order. The field order therefore decides the arguments, not the order used
        // by the constructor.
        switch (i) {
            case 0:
                return BottomNavigationKt.c(windowInsets, modifier, j, j2, f, function3, i2, i3, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return NavigationBarKt.g(windowInsets, modifier, j, j2, f, function3, i2, i3, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
