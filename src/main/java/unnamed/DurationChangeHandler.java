/*
 * Two-argument callback that receives a pair of Duration values. It hands them, together with a
 * stored VideoEditorPreview, to one of two static handlers named onPlaybackPositionChanged.
 */
package unnamed;

import com.torlavio.unfold.video_editor.presentation.components.preview.VideoEditorPreview;
import com.torlavio.unfold.video_editor.presentation.components.preview.VideoEditorPreview$lifecycleObserver$2$1;

import kotlin.jvm.functions.Function2;
import kotlin.time.Duration;

public final class DurationChangeHandler
implements Function2 {
    // Selects which handler receives the durations
    public final int variant;
    public final VideoEditorPreview preview;

    public DurationChangeHandler(VideoEditorPreview videoEditorPreview, int n) {
        this.variant = n;
        this.preview = videoEditorPreview;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.variant;
        VideoEditorPreview preview = this.preview;
        // Both arguments are cast to the same Duration type, so the current-then-total order must
        // match what the targets expect. A swapped pair is not caught here.
        Duration current = (Duration) object;
        Duration total = (Duration) object2;
        switch (variant) {
            case 0: {
                return VideoEditorPreview.onPlaybackPositionChanged(preview, current, total);
            }
            // Any variant other than 0 goes to the handler on the lifecycle observer class rather
            // than the one on VideoEditorPreview itself.
            default: {
                return VideoEditorPreview$lifecycleObserver$2$1.onPlaybackPositionChanged(preview, current, total);
            }
        }
    }
}
