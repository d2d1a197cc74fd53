/*
 * Function2 that captures a Function2, a long and a MutableState. On each invoke it forwards them,
 * together with its two arguments cast to TrackState and Float, to invokeTrackMove,
 * invokeTrackResize or invokeTrackOffset in TimelinePanelKt. The integer given at construction
 * picks which of the three runs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.TimelinePanelKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.TrackState;

import kotlin.jvm.functions.Function2;

public final class TrackStateLambda implements Function2 {
    public final int classId;
    public final Function2 commentValue;
    /**
     * Copied once at construction and passed unchanged on every invoke. Because it is a final
     * primitive, a value changed elsewhere later is never seen here.
     */
    public final long lessons;
    public final MutableState user;

    public TrackStateLambda(Function2 function2, long lessons, MutableState mutableState, int i) {
        this.classId = i;
        this.commentValue = function2;
        this.lessons = lessons;
        this.user = mutableState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // 0 selects invokeTrackMove, 1 selects invokeTrackResize, and 2 or any other value selects
        // invokeTrackOffset. p0 must be a TrackState and p1 a Float, or the cast throws
        // ClassCastException.
        switch (this.classId) {
            case 0:
                return TimelinePanelKt.invokeTrackMove(this.commentValue, this.lessons, this.user, (TrackState) p0, (Float) p1);
            case 1:
                return TimelinePanelKt.invokeTrackResize(this.commentValue, this.lessons, this.user, (TrackState) p0, (Float) p1);
            default:
                return TimelinePanelKt.invokeTrackOffset(this.commentValue, this.lessons, this.user, (TrackState) p0, (Float) p1);
        }
    }
}
