/*
 * Adapts one AnimationState into a no-argument Kotlin function, so it can be handed to code that
 * expects a Function0. The kind fixed at construction picks which static SuspendAnimationKt helper
 * receives the state on each invoke.
 */
package unnamed;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.SuspendAnimationKt;

import kotlin.jvm.functions.Function0;

// No-arg wrapper: invokes a one-argument helper with the stored target as argument
public final class AnimationStateInvoker implements Function0 {
    /**
     * Value 0 routes to d; every other value, including negative ones, falls through to j.
     */
    public final int kind;
    public final AnimationState state;

    public AnimationStateInvoker(int i, AnimationState animationState) {
        this.kind = i;
        this.state = animationState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SuspendAnimationKt.d(this.state);
            default:
                return SuspendAnimationKt.j(this.state);
        }
    }
}
