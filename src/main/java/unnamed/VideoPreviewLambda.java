/*
 * Wraps a VideoEditorPreview in a Function0 that returns the result of VideoEditorPreview.a for
 * variant 0, or of the lifecycleObserver helper a for any other variant.
 */
package unnamed;

import com.torlavio.unfold.video_editor.presentation.components.preview.VideoEditorPreview;
import com.torlavio.unfold.video_editor.presentation.components.preview.VideoEditorPreview$lifecycleObserver$2$1;

import kotlin.jvm.functions.Function0;

public final class VideoPreviewLambda implements Function0 {
    public final int variant;
    public final VideoEditorPreview preview;

    /**
     * i is stored unchecked, and the same preview is passed to whichever target runs.
     */
    public VideoPreviewLambda(VideoEditorPreview videoEditorPreview, int i) {
        this.variant = i;
        this.preview = videoEditorPreview;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return VideoEditorPreview.a(this.preview);
            default:
                return VideoEditorPreview$lifecycleObserver$2$1.a(this.preview);
        }
    }
}
