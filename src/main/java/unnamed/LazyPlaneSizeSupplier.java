/*
 * Reads one of four int values from a LazyPlaneState when invoked and returns it boxed, with kind
 * choosing which static accessor is read.
 */
package unnamed;

import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.LazyPlaneState;

import kotlin.jvm.functions.Function0;

public final class LazyPlaneSizeSupplier implements Function0 {
    public final LazyPlaneState state;
    // Selects which state value invoke() returns.
    public final int kind;

    public LazyPlaneSizeSupplier(LazyPlaneState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Each branch only assigns value, so the single boxing step at the end serves all four
        // cases.
        int value;
        int kind = this.kind;
        LazyPlaneState state = this.state;
        switch (kind) {
            case 0:
                value = LazyPlaneState.c(state);
                break;
            case 1:
                value = LazyPlaneState.a(state);
                break;
            case 2:
                value = LazyPlaneState.b(state);
                break;
            default:
                // Kind 3 and any other value outside 0 to 2 read d.
                value = LazyPlaneState.d(state);
                break;
        }
        return Integer.valueOf(value);
    }
}
