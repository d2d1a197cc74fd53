/*
 * Forwards a Long argument, with a bound seekable transition state, to one of two static methods
 * on that state class, picked by the selector fixed at construction.
 */
package unnamed;

import androidx.compose.animation.core.SeekableTransitionState;

import kotlin.jvm.functions.Function1;

public final class SeekableTransitionLambda implements Function1 {
    public final int selector;
    public final SeekableTransitionState state;

    public SeekableTransitionLambda(SeekableTransitionState seekableTransitionState, int i) {
        this.selector = i;
        this.state = seekableTransitionState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // The cast accepts null, so a null argument reaches the callee unchanged.
                return SeekableTransitionState.c(this.state, (Long) obj);
            default:
                return SeekableTransitionState.b(this.state, (Long) obj);
        }
    }
}
