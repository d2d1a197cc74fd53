/*
 * Defers one of two calls that take a boolean and a FocusRequester until it is invoked with no
 * arguments. The call is chosen by kind.
 */
package unnamed;

import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;

public final class FocusRequesterDispatchThunk implements Function0 {
    public final int kind;
    public final boolean flag;
    public final FocusRequester focusRequester;

    public FocusRequesterDispatchThunk(boolean flag, FocusRequester focusRequester, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.focusRequester = focusRequester;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 picks the material3 target and every other value picks the
        // androidx.compose.material one. The result is returned unchanged.
        switch (kind) {
            case 0:
                return ExposedDropdownMenuKt.b(flag, focusRequester);
            default:
                return ExposedDropdownMenu_androidKt.a(flag, focusRequester);
        }
    }
}
