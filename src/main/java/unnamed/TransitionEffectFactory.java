/*
 * Creates a disposable-effect body bound to a Transition. The captured transition and the
 * DisposableEffectScope passed in go to one of two TransitionKt methods, and that method's result
 * is returned unchanged.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

// Static lambda from TransitionKt
public final class TransitionEffectFactory implements Function1 {
    public final int kind;
    public final Transition transition;
    
    public TransitionEffectFactory(Transition transition, int kind) {
        this.kind = kind;
        this.transition = transition;
    }
    
    @Override
    public final Object invoke(final Object disposableEffectScope) {
        // Kind 0 calls TransitionKt.e, and any other value calls TransitionKt.g. The argument must
        // be a DisposableEffectScope.
        return switch (this.kind) {
            case 0 -> TransitionKt.e(this.transition, (DisposableEffectScope)disposableEffectScope);
            default -> TransitionKt.g(this.transition, (DisposableEffectScope)disposableEffectScope);
        };
    }
}
