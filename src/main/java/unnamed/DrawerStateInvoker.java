/*
 * Binds a DrawerState to a Function1 whose single argument is cast according to kind. Kind 0
 * treats the argument as a Density for DrawerKt.a, and any other kind treats it as a Float for
 * DrawerState.a.
 */
package unnamed;

import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class DrawerStateInvoker implements Function1 {
    // Selects which drawer callback invoke() forwards to.
    public final int kind;
    public final DrawerState drawerState;

    public DrawerStateInvoker(DrawerState drawerState, int i) {
        this.kind = i;
        this.drawerState = drawerState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int i = this.kind;
        DrawerState drawerState = this.drawerState;
        switch (i) {
            case 0:
                return DrawerKt.a(drawerState, (Density) value);
            default:
                // An argument that is not a Float fails here with ClassCastException, before
                // DrawerState.a is reached.
                return DrawerState.a(drawerState, (Float) value);
        }
    }
}
