/*
 * Captures a UserAccountScreenState, a Function1 and a Function0 so that one of two screen
 * composables, h for kind 0 and J for any other kind, can be replayed with a Composer and a boxed
 * int.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.account.presentation.details.UserAccountScreenKt;
import com.torlavio.unfold.account.presentation.details.state.UserAccountScreenState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UserAccountComposable implements Function2 {
    // Selects which composable invoke() forwards to.
    public final int kind;
    public final UserAccountScreenState state;
    public final Function1 handler;
    public final Function0 callback;
    /**
     * Passed as is to the composable next to the call-time int, so the two values reach it
     * separately.
     */
    public final int changed;

    public UserAccountComposable(UserAccountScreenState state, Function1 handler, Function0 callback, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.handler = handler;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A null or non-Integer second argument throws before any composable runs.
        int intValue = ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                return UserAccountScreenKt.h(this.state, this.handler, this.callback, this.changed, composer, intValue);
            default:
                return UserAccountScreenKt.J(this.state, this.handler, this.callback, this.changed, composer, intValue);
        }
    }
}
