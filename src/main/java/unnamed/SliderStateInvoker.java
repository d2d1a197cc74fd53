/*
 * Binds two MutableFloatState objects so one Function2 can stand for either of two UnfoldSliderKt
 * preview functions. kind 0 selects interactivePreviewContent and any other value selects
 * interactivePreviewSurface. invoke expects a Composer and a boxed Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;

import com.torlavio.unfold.library.design.compose.slider.UnfoldSliderKt;

import kotlin.jvm.functions.Function2;

public final class SliderStateInvoker implements Function2 {
    public final MutableFloatState rangeState;
    public final int kind;
    public final MutableFloatState valueState;


    /**
     * The first state becomes valueState and the second rangeState. Both targets receive
     * valueState first, so swapping the constructor arguments swaps their roles.
     */
    public SliderStateInvoker(MutableFloatState mutableFloatState, MutableFloatState mutableFloatState2, int kind) {
        this.kind = kind;
        this.valueState = mutableFloatState;
        this.rangeState = mutableFloatState2;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return UnfoldSliderKt.interactivePreviewContent(this.valueState, this.rangeState, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return UnfoldSliderKt.interactivePreviewSurface(this.valueState, this.rangeState, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
