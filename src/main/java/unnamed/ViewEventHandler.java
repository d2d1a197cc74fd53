/*
 * Adapts nine unrelated one-argument callbacks to a single Function1 type. The constructor
 * captures one target object and an id, and invoke() casts both the target and its argument to the
 * types the chosen handler takes. The cases include video segment window updates, timeline reorder
 * drags and track clicks, trimmer view setup, carousel container creation and web story loading
 * changes. A target or argument of the wrong type for its id fails with ClassCastException at the
 * cast, before the handler runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.material3.WideNavigationRailStateImpl;
import androidx.compose.material3.WideNavigationRailValue;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.fragment.app.FragmentContainerView;

import com.braze.models.IBrazeLocation;
import com.torlavio.unfold.biosite.presentation.carousel.ViewBasedBioSiteCarouselContentKt;
import com.torlavio.unfold.duration_picker.components.selection.VideoSegmentWindowView;
import com.torlavio.unfold.duration_picker.compose.VideoSegmentState;
import com.torlavio.unfold.duration_picker.compose.VideoSegmentWindowKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder.VideoTimelineEditorReorderMenuKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.TrackState;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.VideoTimelineEditorTimelineKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.VideoTimelineEditorTimelineViewModel;
import com.torlavio.unfold.video.trimmer.VideoTrimmerBottomSheet;
import com.torlavio.unfold.views.WebStoryView;

import kotlin.jvm.functions.Function1;

public final class ViewEventHandler implements Function1 {
    // Selects which handler invoke() calls; the captured target is cast accordingly
    public final int $id;
    public final Object $target;

    /**
     * The target is stored as Object so that one class can serve every case; its real type is set
     * by the id. For example, id 3 expects the VideoTrimmerBottomSheet itself as the target and a
     * View as the argument.
     */
    public ViewEventHandler(Object target, int id) {
        this.$id = id;
        this.$target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 to 7 are matched explicitly. Every other id goes to bo.app.xg.a, which expects a
        // String argument.
        switch (this.$id) {
            case 0:
                return VideoSegmentWindowKt.updateSegmentWindowView((VideoSegmentState) this.$target, (VideoSegmentWindowView) obj);
            case 1:
                return VideoTimelineEditorReorderMenuKt.onReorderDragStart((HapticFeedback) this.$target, (Offset) obj);
            case 2:
                return VideoTimelineEditorTimelineKt.onTrackClick((VideoTimelineEditorTimelineViewModel) this.$target, (TrackState) obj);
            case 3:
                return VideoTrimmerBottomSheet.onTrimmerViewReady((VideoTrimmerBottomSheet) this.$target, (View) obj);
            case 4:
                return ViewBasedBioSiteCarouselContentKt.createContainerView((FragmentContainerView) this.$target, (Context) obj);
            case 5:
                return WebStoryView.onLoadingChanged((WebStoryView) this.$target, (Boolean) obj);
            case 6:
                return ((WideNavigationRailStateImpl.Companion) null).b((AnimationSpec) this.$target, (WideNavigationRailValue) obj);
            case 7:
                return bo.app.c2.a((bo.app.c2) this.$target, (IBrazeLocation) obj);
            default:
                return bo.app.xg.a((bo.app.xg) this.$target, (String) obj);
        }
    }
}
