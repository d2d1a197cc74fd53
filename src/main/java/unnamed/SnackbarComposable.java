/*
 * Stores two composable content functions and a flag, so that one of three snackbar composables
 * can be called later with a Composer and an integer supplied by the caller. The selector fixed at
 * construction picks the composable, and any value above 1 picks the last.
 */
package unnamed;

import androidx.compose.material.SnackbarKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SnackbarComposable implements Function2 {
    public final int classId;
    public final Function2 first;
    public final Function2 second;
    public final boolean flag;

    public SnackbarComposable(Function2 function2, Function2 function22, boolean z, int i) {
        this.classId = i;
        this.first = function2;
        this.second = function22;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        // The cast and unboxing run before the switch, so a wrong Composer type or a null second
        // argument throws for every selector.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return SnackbarKt.i(this.first, this.second, this.flag, composer, intValue);
            case 1:
                return SnackbarKt.b(this.first, this.second, this.flag, composer, intValue);
            default:
                return SnackbarKt.h(this.first, this.second, this.flag, composer, intValue);
        }
    }
}
