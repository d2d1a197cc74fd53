/*
 * Holds two composable slots, a float and an int flag so that one of two Compose Material calls
 * can be made later with the Composer and changed value invoke() receives; mode 0 picks
 * BottomNavigationKt.f and any other value NavigationRailKt.j.
 */
package unnamed;

import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SwitchedSlotComposable implements Function2 {
    // Selects which call invoke() makes.
    public final int mode;
    public final Function2 primaryContent;
    public final Function2 secondaryContent;
    /**
     * Forwarded unchanged on every invoke(), so the callee always sees the value given at
     * construction.
     */
    public final float fraction;
    public final int flags;

    public SwitchedSlotComposable(Function2 primaryContent, Function2 secondaryContent, float fraction, int flags, int mode) {
        this.mode = mode;
        this.primaryContent = primaryContent;
        this.secondaryContent = secondaryContent;
        this.fraction = fraction;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            case 0:
                return BottomNavigationKt.f(this.primaryContent, this.secondaryContent, this.fraction, this.flags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return NavigationRailKt.j(this.primaryContent, this.secondaryContent, this.fraction, this.flags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
