package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.torlavio.unfold.biosite.presentation.analytics.composables.BioSiteAnalyticsScreenRouterKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.VideoTimelineEditorTimelineViewModel;

import kotlin.jvm.functions.Function0;

public final class StateBoundSupplier implements Function0 {

    // Selects which call invoke forwards to.
    public final int classId;
    public final MutableState trackingAccessToken;
    public final State analytics;

    /**
     * Takes the MutableState first and fixes classId at 2, which lands in the default branch and
     * so always calls syncPlaybackState.
     */
    public StateBoundSupplier(MutableState mutableState, State state) {
        this.classId = 2;
        this.trackingAccessToken = mutableState;
        this.analytics = state;
    }

    /**
     * Takes the State first and the classId from the caller. 0 or 1 reaches the analytics
     * handlers, and 2 behaves like the two-argument constructor.
     */
    public StateBoundSupplier(State state, MutableState mutableState, int classId) {
        this.classId = classId;
        this.analytics = state;
        this.trackingAccessToken = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch passes the MutableState first and the State second, whichever constructor
        // filled them.
        switch (this.classId) {
            case 0:
                State state = this.analytics;
                return BioSiteAnalyticsScreenRouterKt.onTimeRangeClicked(this.trackingAccessToken, state);
            case 1:
                State state2 = this.analytics;
                return BioSiteAnalyticsScreenRouterKt.onTimeRangeDismissed(this.trackingAccessToken, state2);
            default:
                MutableState state3 = this.trackingAccessToken;
                return VideoTimelineEditorTimelineViewModel.syncPlaybackState(state3, this.analytics);
        }
    }
}
