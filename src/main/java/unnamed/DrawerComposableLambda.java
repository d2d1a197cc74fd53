/*
 * Stores five values and, on invoke, passes them with the Composer and the unboxed int to one of
 * two library functions chosen by id, returning that function's result.
 */
package unnamed;

import androidx.compose.material.DrawerKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Single-override lambda wrapper.
public final class DrawerComposableLambda implements Function2 {
    public final boolean open;
    public final Function0 onClose;
    /**
     * Passed on as a Function0 without being called here, so any work it does happens inside the
     * target.
     */
    public final Function0 fraction;
    public final long color;
    public final int changed;
    public final int id;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Id 0 selects the material DrawerKt target and every other id selects the material3
        // NavigationDrawerKt target; both receive the same arguments in the same order.
        switch (this.id) {
            case 0: return DrawerKt.y(this.open, this.onClose, this.fraction, this.color, this.changed, (Composer) p1, ((Integer) p2).intValue());
            default: return NavigationDrawerKt.j(this.open, this.onClose, this.fraction, this.color, this.changed, (Composer) p1, ((Integer) p2).intValue());
        }
    }

    public DrawerComposableLambda(boolean z, Function0 function0, Function0 function02, long j, int i, int i2) {
        this.id = i2;
        this.open = z;
        this.onClose = function0;
        this.fraction = function02;
        this.color = j;
        this.changed = i;
    }
}
