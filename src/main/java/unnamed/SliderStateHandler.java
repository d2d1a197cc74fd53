/*
 * Binds one SliderState to a Function1 that forwards its single argument, with the state, to
 * SliderKt.r or SliderKt.w.
 */
package unnamed;

import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

// Slider state handler: size or value updates, chosen by kind.
public final class SliderStateHandler implements Function1 {

    public final int kind;
    public final SliderState state;

    public SliderStateHandler(SliderState sliderState, int i) {
        this.kind = i;
        this.state = sliderState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects an IntSize argument; any other kind expects a Float, and a mismatch
        // throws ClassCastException.
        switch (kind) {
            case 0:
                return SliderKt.r(state, (IntSize) obj);
            default:
                return SliderKt.w(state, (Float) obj);
        }
    }
}
