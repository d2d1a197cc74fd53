/*
 * Produces a menu-position callback from a shared MutableState and two IntRect arguments. Each
 * call forwards to one of four static functions in the Material and Material3 menu and
 * exposed-dropdown code, chosen by kind.
 */
package unnamed;

import androidx.compose.material.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntRect;

import kotlin.jvm.functions.Function2;

public final class ExposedMenuPositionLambda implements Function2 {
    public final int kind;
    public final MutableState state;

    public ExposedMenuPositionLambda(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before dispatch, so every kind receives the same two rectangles,
        // and an argument that is not an IntRect fails here.
        IntRect intRect = (IntRect) obj;
        IntRect intRect2 = (IntRect) obj2;
        // Kinds 0 and 1 go to the Material3 and Material menu helpers, kind 2 goes to the Material
        // exposed dropdown scope, and every other value goes to its Material3 counterpart.
        switch (this.kind) {
            case 0:
                return AndroidMenu_androidKt.e(this.state, intRect, intRect2);
            case 1:
                return androidx.compose.material.AndroidMenu_androidKt.d(this.state, intRect, intRect2);
            case 2:
                return ExposedDropdownMenuBoxScope.c(this.state, intRect, intRect2);
            default:
                return androidx.compose.material3.ExposedDropdownMenuBoxScope.e(this.state, intRect, intRect2);
        }
    }
}
