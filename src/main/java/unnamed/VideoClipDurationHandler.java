/*
 * Forwards a pair of Duration values, together with a captured VideoClipPreview, to one of two
 * static progress handlers. Kind picks the handler when the object is built.
 */
package unnamed;

import com.torlavio.unfold.duration_picker.components.preview.VideoClipPreview;
import com.torlavio.unfold.duration_picker.components.preview.VideoClipPreview$lifecycleObserver$2$1;

import kotlin.jvm.functions.Function2;
import kotlin.time.Duration;

// Static lambdas from VideoClipPreview and VideoClipPreview$lifecycleObserver$2$1
public final class VideoClipDurationHandler implements Function2 {
    public final int kind;
    public final VideoClipPreview videoClipPreview;
    
    public VideoClipDurationHandler(VideoClipPreview videoClipPreview, int kind) {
        this.kind = kind;
        this.videoClipPreview = videoClipPreview;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Kind 0 calls VideoClipPreview.notifyProgress, and any other value calls the lifecycle
        // observer's dispatchProgress.
        return switch (this.kind) {
            default -> VideoClipPreview$lifecycleObserver$2$1.dispatchProgress(this.videoClipPreview, (Duration)o, (Duration)o2);
            case 0 -> VideoClipPreview.notifyProgress(this.videoClipPreview, (Duration)o, (Duration)o2);
        };
    }
}
