/*
 * Composable lambda for the video timeline. Given a composer and changed bits, it renders the
 * overlay, the controls or the indicator within a stored BoxScope, chosen by the variant.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import com.torlavio.unfold.video.timeline.editor.presentation.ui.screen.VideoTimelineScreenKt;

import kotlin.jvm.functions.Function2;

public final class VideoTimelineContent implements Function2 {
    // Selects which composable the call is routed to
    public final int variant;
    public final BoxScope scope;
    public final int changedFlags;

    /**
     * The int order is changedFlags then variant, so new VideoTimelineContent(scope, 0, 1) renders
     * the controls with stored flags 0.
     */
    public VideoTimelineContent(BoxScope boxScope, int n, int n2) {
        this.variant = n2;
        this.scope = boxScope;
        this.changedFlags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.variant;
        Composer composer = (Composer) object;
        int changed = (Integer) object2;
        switch (variant) {
            case 0: {
                return VideoTimelineScreenKt.timelineOverlay(this.scope, this.changedFlags, composer, changed);
            }
            case 1: {
                return VideoTimelineScreenKt.timelineControls(this.scope, this.changedFlags, composer, changed);
            }
            // Variant 2 and any value other than 0 or 1 render the indicator.
            default: {
                return VideoTimelineScreenKt.timelineIndicator(this.scope, this.changedFlags, composer, changed);
            }
        }
    }
}
