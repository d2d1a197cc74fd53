/*
 * Pairs a Function1 with a Compose State and, when invoked, passes both to one of three static
 * functions. Selector 0 targets OfferingSectionEditorScreenKt, 1 the left-handle drop in
 * TimelineTrackKt, and any other value the right-handle drop. The State object itself is stored,
 * not a copy of its value, so the callee receives the live holder.
 */
package unnamed;

import androidx.compose.runtime.State;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorScreenKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.TimelineTrackKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateMappedThunk implements Function0 {
    public final State state;
    public final int selector;
    public final Function1 transform;

    public StateMappedThunk(Function1 transform, State state, int selector) {
        this.selector = selector;
        this.transform = transform;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Function1 transform = this.transform;
        State state = this.state;
        switch (this.selector) {
            case 0: return OfferingSectionEditorScreenKt.callSelectedOfferingsChanged(transform, state);
            case 1: return TimelineTrackKt.invokeLeftHandleDrop(transform, state);
            // Handles 2 and any other selector besides 0 and 1.
            default: return TimelineTrackKt.invokeRightHandleDrop(transform, state);
        }
    }
}
