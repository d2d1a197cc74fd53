/*
 * Turns three pieces of Compose state into a no-argument callback that forwards them to a static
 * function of BackgroundRemovalControlsKt and returns its result. Which function runs is fixed by
 * the constructor used, not by a value the caller passes in.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.torlavio.unfold.backgroundremoval.compose.BackgroundRemovalControlsKt;

import kotlin.jvm.functions.Function0;

public final class BackgroundRemovalControlsAction implements Function0 {
    // Set by the constructor used; selects which controls callback runs.
    public final int variant;
    public final MutableFloatState mutableFloatState;
    public final State state;
    public final MutableState mutableState;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        MutableFloatState mutableFloatState = this.mutableFloatState;
        State state = this.state;
        MutableState mutableState = this.mutableState;
        // Both branches pass the same three objects in the same order, mutableState,
        // mutableFloatState, state. Only the target differs: 0 calls f, and 1 (or any other value)
        // calls d.
        switch (variant) {
            case 0:
                return BackgroundRemovalControlsKt.f(mutableState, mutableFloatState, state);
            default:
                return BackgroundRemovalControlsKt.d(mutableState, mutableFloatState, state);
        }
    }

    /**
     * Both constructors take the same three types, so the compiler picks between them by argument
     * order alone. Passing the State before the MutableFloatState gives variant 1; swapping those
     * two at a call site quietly switches the callback to f.
     */
    public BackgroundRemovalControlsAction(MutableState mutableState, State state, MutableFloatState mutableFloatState) {
        this.variant = 1;
        this.mutableFloatState = mutableFloatState;
        this.state = state;
        this.mutableState = mutableState;
    }

    public BackgroundRemovalControlsAction(MutableState mutableState, MutableFloatState mutableFloatState, State state) {
        this.variant = 0;
        this.mutableFloatState = mutableFloatState;
        this.state = state;
        this.mutableState = mutableState;
    }
}
