/*
 * Holds two composable lambdas and an int flag, and forwards them with the invoking composer and
 * its changed value to one of four entry points. Selectors 0 and 1 go to material SnackbarKt, 2
 * goes to material TabKt, and any other value goes to material3 TabKt.
 */
package unnamed;

import androidx.compose.material.SnackbarKt;
import androidx.compose.material.TabKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SnackbarTabContent implements Function2 {
    public final int selector;
    public final Function2 first;
    public final Function2 second;
    /**
     * Captured int flag, passed before the composer; distinct from the changed value given to
     * invoke.
     */
    public final int changed;

    public SnackbarTabContent(Function2 first, Function2 second, int changed, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int selector = this.selector;
        // The cast and the unboxing run before the switch, so a wrong composer or a null changed
        // value fails for every selector.
        Composer composer = (Composer) composerArg;
        int changedValue = ((Integer) changedArg).intValue();
        switch (selector) {
            case 0:
                return SnackbarKt.l(first, second, changed, composer, changedValue);
            case 1:
                return SnackbarKt.c(first, second, changed, composer, changedValue);
            case 2:
                return TabKt.e(first, second, changed, composer, changedValue);
            default:
                // Fully qualified because the imported TabKt is the material one and the material3
                // class has the same simple name.
                return androidx.compose.material3.TabKt.b(first, second, changed, composer, changedValue);
        }
    }
}
