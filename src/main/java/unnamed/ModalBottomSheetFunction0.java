/*
 * Forwards to one of four ModalBottomSheetKt functions, each given the captured sheet state and
 * coroutine scope. Three of them return a primitive boolean, which is boxed here.
 */
package unnamed;

import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

// Shared no-argument lambda bound to a sheet state and scope; kind selects the target it forwards to.
public final class ModalBottomSheetFunction0 implements Function0 {
    public final CoroutineScope scope;
    public final ModalBottomSheetState state;
    public final int kind;

    public ModalBottomSheetFunction0(ModalBottomSheetState modalBottomSheetState, CoroutineScope coroutineScope, int i) {
        this.kind = i;
        this.state = modalBottomSheetState;
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0, 1 and 2 box a boolean result. The default branch returns its target's result as
        // it is.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(ModalBottomSheetKt.i(this.state, this.scope));
            case 1:
                return Boolean.valueOf(ModalBottomSheetKt.c(this.state, this.scope));
            case 2:
                return Boolean.valueOf(ModalBottomSheetKt.g(this.state, this.scope));
            default:
                // This is reached by kind 3 and by any value out of range. Its result is returned
                // without Boolean.valueOf, so its type may differ from the other branches.
                return ModalBottomSheetKt.h(this.state, this.scope);
        }
    }
}
