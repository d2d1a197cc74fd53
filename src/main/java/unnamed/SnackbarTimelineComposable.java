/*
 * Adapts two unrelated calls to Function2, each combining a captured long and two captured objects
 * with the two arguments passed to invoke(). For kind 0 the arguments are a Composer and an
 * Integer of flags, and the call goes to SnackbarKt.d. For any other kind the first argument is a
 * TrackState, and the result comes from TimelinePanelKt.createTrackLayoutInfo.
 */
package unnamed;

import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;

import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.TimelinePanelKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.TrackState;

import kotlin.jvm.functions.Function2;

public final class SnackbarTimelineComposable implements Function2 {
    // Selects which function invoke() calls.
    public final int kind;
    /**
     * value is passed unchanged as the first argument in both branches, ahead of the captured
     * objects.
     */
    public final long value;
    public final Object first;
    public final Object second;

    /**
     * The constructor order (first, value, second, kind) differs from the call order, where value
     * leads. first and second must match the types cast in the branch that kind selects.
     */
    public SnackbarTimelineComposable(Object first, long value, Object second, int i) {
        this.kind = i;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object target, Object flags) {
        int i = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                SnackbarData it = (SnackbarData) first;
                String actionColor = (String) second;
                Composer composer = (Composer) target;
                int intValue = ((Integer) flags).intValue();
                return SnackbarKt.d(this.value, it, actionColor, composer, intValue);
            default:
                Density density = (Density) first;
                MutableState timelineWidth = (MutableState) second;
                TrackState trackState = (TrackState) target;
                int intValue2 = ((Integer) flags).intValue();
                return TimelinePanelKt.createTrackLayoutInfo(this.value, density, timelineWidth, trackState, intValue2);
        }
    }
}
