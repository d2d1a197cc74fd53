package unnamed;

import androidx.compose.runtime.MutableFloatState;

import com.torlavio.unfold.library.design.compose.slider.UnfoldSliderKt;

import kotlin.jvm.functions.Function1;

public final class SliderValueChangeListener implements Function1 {
    public final int classId;
    public final MutableFloatState handleWidth;

    public SliderValueChangeListener(MutableFloatState mutableFloatState, int i) {
        this.classId = i;
        this.handleWidth = mutableFloatState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // obj must be a non-null Float. Both branches write through the same captured state,
        // whatever the classId.
        switch (this.classId) {
            case 0:
                return UnfoldSliderKt.updateHandleWidth(this.handleWidth, ((Float) obj).floatValue());
            default:
                return UnfoldSliderKt.updateSliderWidth(this.handleWidth, ((Float) obj).floatValue());
        }
    }
}
