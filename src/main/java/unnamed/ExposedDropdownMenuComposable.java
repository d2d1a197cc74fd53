/*
 * Compose Function2 that re-invokes an exposed dropdown menu composable with the captured expanded
 * flag, change callback, modifier, content and two ints, plus the Composer and int it receives.
 * Kind 0 routes to the material3 version and any other kind to the androidx.compose.material
 * version, so one class serves both libraries.
 */
package unnamed;

import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ExposedDropdownMenuComposable implements Function2 {
    public final int kind;
    public final boolean expanded;
    public final Function1 onExpandedChange;
    public final Modifier modifier;
    public final Function3 content;
    public final int flags;
    public final int extraFlags;

    /**
     * The trailing int is the kind; the two ints before it are stored as flags and extraFlags and
     * passed on unchanged.
     */
    public ExposedDropdownMenuComposable(boolean z, Function1 function1, Modifier modifier, Function3 function3, int i, int i2, int i3) {
        this.kind = i3;
        this.expanded = z;
        this.onExpandedChange = function1;
        this.modifier = modifier;
        this.content = function3;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        boolean z = this.expanded;
        Function1 function1 = this.onExpandedChange;
        Modifier modifier = this.modifier;
        Function3 function3 = this.content;
        int i2 = this.flags;
        int i3 = this.extraFlags;
        Composer composer = (Composer) obj;
        // The second argument must be a non-null Integer, because it is unboxed here and null
        // would throw NullPointerException before any dispatch.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return ExposedDropdownMenuKt.c(z, function1, modifier, function3, i2, i3, composer, intValue);
            default:
                return ExposedDropdownMenu_androidKt.b(z, function1, modifier, function3, i2, i3, composer, intValue);
        }
    }
}
