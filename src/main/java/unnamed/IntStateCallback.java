/*
 * Binds one MutableIntState to a one-argument callback: invoke passes that state, together with
 * the incoming value, to one of five static helpers chosen by kind. Kinds 0 and 1 expect an
 * Integer, while kind 2 and above expect an IntSize, so the argument type must match the kind.
 */
package unnamed;

import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class IntStateCallback implements Function1 {
    // selects which target this lambda forwards to
    public final int kind;
    public final MutableIntState state;

    public IntStateCallback(MutableIntState mutableIntState, int i) {
        this.kind = i;
        this.state = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Unboxing fails with NullPointerException on a null argument, and the cast fails
                // with ClassCastException when an IntSize arrives here.
                int intValue = ((Integer) obj).intValue();
                return ExposedDropdownMenu_androidKt.f(this.state, intValue);
            }
            case 1: {
                int intValue2 = ((Integer) obj).intValue();
                return ExposedDropdownMenu_androidKt.c(this.state, intValue2);
            }
            case 2:
                return NavigationBarKt.a(this.state, (IntSize) obj);
            case 3:
                return NavigationItemKt.i(this.state, (IntSize) obj);
            // Kind 4, and any other value outside 0 to 3, reaches this branch.
            default:
                return NavigationItemKt.n(this.state, (IntSize) obj);
        }
    }
}
