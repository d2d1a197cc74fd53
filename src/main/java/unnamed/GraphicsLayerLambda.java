/*
 * Holds a float and a Compose State and forwards them, together with the function's argument, to
 * one of five static helpers chosen by the variant. The State is passed as an object, so its
 * current value is read by the helper at invoke time.
 */
package unnamed;

import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.SliderKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import com.torlavio.unfold.library.design.compose.progress.UnfoldCircularProgressIndicatorKt;

import kotlin.jvm.functions.Function1;

/**
 * Function1 over a captured float and State. Variants 0, 1 and 4 receive a GraphicsLayerScope,
 * variants 2 and 3 receive a Float value.
 */
public final class GraphicsLayerLambda implements Function1 {

    public final int variant;
    public final float offset;
    public final State state;

    public GraphicsLayerLambda(State state, float offset, int variant) {
        this.variant = variant;
        this.state = state;
        this.offset = offset;
    }

    /**
     * Takes the same values as the other constructor in swapped order and builds an identical
     * object. Which one is used depends only on the order of the caller's arguments.
     */
    public GraphicsLayerLambda(float offset, State state, int variant) {
        this.variant = variant;
        this.offset = offset;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        // The expected argument type depends on the variant. Passing a GraphicsLayerScope to
        // variant 2 or 3, or a Float to any other, throws ClassCastException. Values above 3 go to
        // the default.
        switch (this.variant) {
            case 0:
                return BackdropScaffoldKt.B(this.offset, this.state, (GraphicsLayerScope) arg);
            case 1:
                return BackdropScaffoldKt.k(this.offset, this.state, (GraphicsLayerScope) arg);
            case 2:
                // The slider helpers take the argument between offset and state, unlike the other
                // cases, which pass it last.
                return SliderKt.i(this.offset, (Float) arg, this.state);
            case 3:
                return SliderKt.v(this.offset, (Float) arg, this.state);
            default:
                return UnfoldCircularProgressIndicatorKt.applyIndicatorLayer(this.offset, this.state, (GraphicsLayerScope) arg);
        }
    }
}
