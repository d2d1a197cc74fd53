/*
 * Captures a TabRowDefaults receiver with a modifier, a float, a long and two int flags. This lets
 * one of two static TabRowDefaults functions be called later with the Composer and int supplied at
 * invoke time, and the selector decides which function runs.
 */
package unnamed;

import androidx.compose.material.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TabRowDefaultsAction implements Function2 {
    public final int selector;
    public final TabRowDefaults defaults;
    public final Modifier modifier;
    public final float thickness;
    public final long color;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The selector comes last, after both int flags. Swapping those arguments would silently
     * change which function runs.
     */
    public TabRowDefaultsAction(TabRowDefaults tabRowDefaults, Modifier modifier, float thickness, long color, int changedFlags, int defaultFlags, int i) {
        this.selector = i;
        this.defaults = tabRowDefaults;
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A value of 0 calls d and any other value calls a. Both receive the six captured values
        // in the same order, followed by the Composer from the first argument and the unboxed int
        // from the second.
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return TabRowDefaults.d(this.defaults, this.modifier, this.thickness, this.color, this.changedFlags, this.defaultFlags, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return TabRowDefaults.a(this.defaults, this.modifier, this.thickness, this.color, this.changedFlags, this.defaultFlags, composer2, intValue2);
        }
    }
}
