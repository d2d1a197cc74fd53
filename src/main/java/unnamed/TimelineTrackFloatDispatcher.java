/*
 * Adapts a drag callback and a State to a Function1 of Float, so the left and right handles of a
 * timeline track can share one class; kind 0 routes the value to invokeLeftHandleDrag and any
 * other kind to invokeRightHandleDrag.
 */
package unnamed;

import androidx.compose.runtime.State;

import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.TimelineTrackKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TimelineTrackFloatDispatcher implements Function1 {

    public final int kind;

    public final Function2 onDrag;

    public final State state;

    public TimelineTrackFloatDispatcher(Function2 function2, State state, int kind) {
        this.kind = kind;
        this.onDrag = function2;
        this.state = state;
    }

    /**
     * The argument is cast to Float and unboxed, so a null throws NullPointerException before
     * either helper runs.
     */
    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                return TimelineTrackKt.invokeRightHandleDrag(this.onDrag, this.state, ((Float)object).floatValue());
            }
            case 0: 
        }
        return TimelineTrackKt.invokeLeftHandleDrag(this.onDrag, this.state, ((Float)object).floatValue());
    }
}
