/*
 * Captures arguments for one of two four-argument composable lambdas. On each invoke it forwards
 * them along with the scope, boolean, Composer and int that Compose supplies. Kind 0 renders
 * through OfferingImporterScreenKt with a String query, and kind 1 through
 * VideoTimelineEditorReorderMenuKt with haptic feedback and a track state. The kinds reuse the
 * same fields, so each field's runtime type depends on which constructor ran.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterScreenKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder.TrackPreviewState;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder.VideoTimelineEditorReorderMenuKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import sh.calvin.reorderable.ReorderableCollectionItemScope;

public final class ComposableContentInvoker implements Function4 {
    public final int kind;
    /**
     * A HapticFeedback for kind 1 and a Function1 for kind 0.
     */
    public final Object feedbackOrMapper;
    public final Function0 action;
    /**
     * A TrackPreviewState for kind 1 and a String for kind 0.
     */
    public final Object stateOrQuery;
    public final Function1 callback;

    public ComposableContentInvoker(HapticFeedback hapticFeedback, Function0 function0, TrackPreviewState trackPreviewState, Function1 function1) {
        this.kind = 1;
        this.feedbackOrMapper = hapticFeedback;
        this.action = function0;
        this.stateOrQuery = trackPreviewState;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Any kind other than 0 takes the reorder branch. The second invoke argument is unboxed as
        // Boolean and the fourth as Integer, so a null in either throws.
        switch (this.kind) {
            case 0:
                return OfferingImporterScreenKt.renderSearchOrTitleLambda(this.callback, (Function1) this.feedbackOrMapper, this.action, (String) this.stateOrQuery, (AnimatedContentScope) obj, ((Boolean) obj2).booleanValue(), (Composer) obj3, ((Integer) obj4).intValue());
            default:
                return VideoTimelineEditorReorderMenuKt.showReorderableTrackChipLambda((HapticFeedback) this.feedbackOrMapper, this.action, (TrackPreviewState) this.stateOrQuery, this.callback, (ReorderableCollectionItemScope) obj, ((Boolean) obj2).booleanValue(), (Composer) obj3, ((Integer) obj4).intValue());
        }
    }

    /**
     * Sets kind 0. Here function1 lands in callback and function12 in feedbackOrMapper, and invoke
     * passes callback first.
     */
    public ComposableContentInvoker(Function1 function1, Function1 function12, Function0 function0, String str) {
        this.kind = 0;
        this.callback = function1;
        this.feedbackOrMapper = function12;
        this.action = function0;
        this.stateOrQuery = str;
    }
}
