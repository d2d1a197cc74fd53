/*
 * A composable callback that keeps a Function1 and a MutableState. When Compose invokes it with a
 * Composer and an int, it passes all four to UnfoldSwitchKt.b for kind 0 or to UnfoldSwitchKt.f
 * for any other kind, and returns that result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.torlavio.unfold.library.design.compose.button.UnfoldSwitchKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UnfoldSwitchLambda implements Function2 {
    public final int $kind;
    public final Function1 onChange;
    public final MutableState state;

    public UnfoldSwitchLambda(Function1 onChange, MutableState mutableState, int kind) {
        super();
        this.$kind = kind;
        this.onChange = onChange;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.$kind;
        Composer composer = (Composer) object;
        // Unboxing happens before the switch, so a null second argument throws
        // NullPointerException whatever the kind.
        int i = (Integer) object2;
        switch (kind) {
            case 0: {
                return UnfoldSwitchKt.b(this.onChange, this.state, composer, i);
            }
            default: {
                return UnfoldSwitchKt.f(this.onChange, this.state, composer, i);
            }
        }
    }
}
