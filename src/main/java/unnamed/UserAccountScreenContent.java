/*
 * Replays a call into UserAccountScreenKt as a Compose (Composer, Integer) function. It carries a
 * BoxScope, the screen state, two no-argument callbacks and an int, all captured at construction.
 * Variant 0 calls n and any other variant calls F, both with the same arguments in the same order.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import com.torlavio.unfold.account.presentation.details.UserAccountScreenKt;
import com.torlavio.unfold.account.presentation.details.state.UserAccountScreenState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UserAccountScreenContent implements Function2 {
    // Selects which screen composable runs.
    public final int variant;
    public final int flags;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final BoxScope boxScope;
    public final UserAccountScreenState state;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Unlike the stored fields, the Composer and the int come from each invocation.
                // The casts run inside the case, so a null second argument throws
                // NullPointerException on unboxing in either branch.
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return UserAccountScreenKt.n(this.boxScope, this.state, this.firstAction, this.secondAction, this.flags, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return UserAccountScreenKt.F(this.boxScope, this.state, this.firstAction, this.secondAction, this.flags, composer2, intValue2);
        }
    }

    /**
     * The two Function0 arguments are stored and forwarded as given, firstAction before
     * secondAction. Swapping them at the call site swaps their positions in the calls to n and F.
     */
    public UserAccountScreenContent(BoxScope boxScope, UserAccountScreenState userAccountScreenState, Function0 firstAction, Function0 secondAction, int flags, int variant) {
        this.variant = variant;
        this.boxScope = boxScope;
        this.state = userAccountScreenState;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.flags = flags;
    }
}
