/*
 * Defers reading a track handle's state: selector 0 asks for the left handle of the captured
 * TrackState, and any other selector for the right one, each time invoke runs.
 */
package unnamed;

import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.TimelineTrackKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.TrackState;

import kotlin.jvm.functions.Function0;

public final class TrackStateFunction0 implements Function0 {

    /**
     * Only 0 selects the left handle.
     */
    public final int selector;
    public final TrackState state;

    public TrackStateFunction0(TrackState state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return switch (selector) {
            case 0 -> TimelineTrackKt.leftHandleState(state);
            default -> TimelineTrackKt.rightHandleState(state);
        };
    }
}
