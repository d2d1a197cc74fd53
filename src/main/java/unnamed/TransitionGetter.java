/*
 * Wraps one animation transition in a no-argument function that returns one of two Transition
 * helper results. Kind 0 picks one helper, and any other kind picks the other.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function0;

public final class TransitionGetter implements Function0 {
    public final int kind;
    /**
     * Passed to the helper on each invoke. Nothing is read from it at construction.
     */
    public final Transition transition;

    public TransitionGetter(Transition transition, int i) {
        this.kind = i;
        this.transition = transition;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Transition.c(this.transition);
            default:
                return Transition.d(this.transition);
        }
    }
}
