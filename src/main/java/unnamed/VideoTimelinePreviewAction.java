/*
 * Pairs a one-argument callback with a LivePreviewPlayer so that a no-argument callback can pass
 * both, callback first, to a static function of VideoTimelineEditorProjectPreviewKt. It returns
 * that function's result.
 */
package unnamed;

import com.torlavio.unfold.video.timeline.editor.presentation.component.livepreview.LivePreviewPlayer;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.preview.VideoTimelineEditorProjectPreviewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VideoTimelinePreviewAction implements Function0 {
    // Selects which preview callback runs.
    public final int variant;
    public final Function1 callback;
    public final LivePreviewPlayer player;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        LivePreviewPlayer livePreviewPlayer = this.player;
        Function1 function1 = this.callback;
        // Variant 0 selects f and every other value selects b. The callback and player are fixed
        // at construction, so each invoke uses the same pair.
        switch (variant) {
            case 0:
                return VideoTimelineEditorProjectPreviewKt.f(function1, livePreviewPlayer);
            default:
                return VideoTimelineEditorProjectPreviewKt.b(function1, livePreviewPlayer);
        }
    }

    public VideoTimelinePreviewAction(Function1 function1, LivePreviewPlayer livePreviewPlayer, int variant) {
        this.variant = variant;
        this.callback = function1;
        this.player = livePreviewPlayer;
    }
}
