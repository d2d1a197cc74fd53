/*
 * Holds a backdrop scaffold state and a coroutine scope. When invoked, it passes both to one of
 * two static BackdropScaffoldKt functions chosen by kind and returns their answer as a boxed
 * Boolean.
 */
package unnamed;

import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropScaffoldState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class BackdropStateThunk implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final BackdropScaffoldState state;

    public BackdropStateThunk(BackdropScaffoldState backdropScaffoldState, CoroutineScope coroutineScope, int kind) {
        this.kind = kind;
        this.state = backdropScaffoldState;
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Boolean result;
        // Kind 0 selects the first function, and any other kind selects the second.
        switch (this.kind) {
            case 0:
                result = BackdropScaffoldKt.r(this.state, this.scope);
                break;
            default:
                result = BackdropScaffoldKt.o(this.state, this.scope);
                break;
        }
        // The Boolean is unboxed and then boxed again, so a null result from either call throws
        // NullPointerException here instead of being passed on.
        return Boolean.valueOf(result.booleanValue());
    }
}
