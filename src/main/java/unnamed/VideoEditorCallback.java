/*
 * Lets one class stand in for three single-argument callbacks of the video editor activity.
 * Depending on caseIndex, a subscription badge view, a message string or a composition surface
 * holder is passed, together with the captured activity, to the matching static method. Callers
 * must pass the type that the chosen case casts to.
 */
package unnamed;

import com.torlavio.unfold.subscriptions.presentation.shared.component.SubscriptionBadgeView;
import com.torlavio.unfold.video_editor.presentation.VideoEditorActivity;
import com.torlavio.unfold.video_editor.presentation.components.preview.LivePreviewTextureView;

import kotlin.jvm.functions.Function1;

public final class VideoEditorCallback implements Function1 {
    /**
     * 0 takes the badge view, 1 takes a String message and any other value takes the surface
     * holder.
     */
    public final int caseIndex;
    public final VideoEditorActivity activity;

    public VideoEditorCallback(VideoEditorActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    /**
     * Returns the target method's result unchanged; a p1 of the wrong type for the case throws
     * ClassCastException.
     */
    @Override public final Object invoke(Object p1) {
        int caseIndex = this.caseIndex;
        VideoEditorActivity videoEditorActivity = activity;
        switch (caseIndex) {
            case 0:
                SubscriptionBadgeView subscriptionBadgeView = (SubscriptionBadgeView) p1;
                return VideoEditorActivity.onSubscriptionBadgeBound(videoEditorActivity,
                        subscriptionBadgeView);
            case 1:
                String message = (String) p1;
                return VideoEditorActivity.showMessage(videoEditorActivity,
                        message);
            default:
                LivePreviewTextureView.CompositionSurfaceHolder compositionSurfaceHolder = (LivePreviewTextureView.CompositionSurfaceHolder) p1;
                return VideoEditorActivity.onSurfaceHolderReady(videoEditorActivity,
                        compositionSurfaceHolder);
        }
    }
}
