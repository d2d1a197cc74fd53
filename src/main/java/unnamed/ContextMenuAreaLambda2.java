/*
 * Holds the arguments of a context-menu-area composable so Compose can run it again as a Function2
 * of Composer and Integer. Kind 0 routes the stored state, callback, modifier and Function1 to
 * ContextMenuAreaKt.d. Any other kind sends the same arguments to ContextMenuAreaKt.b.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContextMenuAreaLambda2 implements Function2 {
    public final int kind;
    public final int changed;
    public final int changed1;
    public final ContextMenuState state;
    public final Function0 function;
    public final Modifier modifier;
    public final Function1 function1;

    /**
     * The last int sets kind. The first two are forwarded untouched, ahead of the Composer.
     */
    public ContextMenuAreaLambda2(ContextMenuState contextMenuState, Function0 function0, Modifier modifier, Function1 function1, int i, int i2, int i3) {
        this.kind = i3;
        this.state = contextMenuState;
        this.function = function0;
        this.modifier = modifier;
        this.function1 = function1;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer is unboxed before the switch, so a null second argument fails in both
        // branches.
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return ContextMenuAreaKt.d(this.state, this.function, this.modifier, this.function1, this.changed, this.changed1, (Composer) obj, intValue);
            default:
                return ContextMenuAreaKt.b(this.state, this.function, this.modifier, this.function1, this.changed, this.changed1, (Composer) obj, intValue);
        }
    }
}
