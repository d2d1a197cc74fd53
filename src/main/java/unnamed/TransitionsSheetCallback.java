/*
 * Routes a single value to one of two static handlers on VideoTransitionsBottomSheet, passing the
 * captured sheet first.
 */
package unnamed;

import com.torlavio.unfold.video_editor.presentation.components.preview.LivePreviewTextureView;
import com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionsBottomSheet;

import kotlin.jvm.functions.Function1;

public final class TransitionsSheetCallback implements Function1 {
    public final int kind;
    public final VideoTransitionsBottomSheet sheet;

    public TransitionsSheetCallback(VideoTransitionsBottomSheet videoTransitionsBottomSheet, int i) {
        this.kind = i;
        this.sheet = videoTransitionsBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        VideoTransitionsBottomSheet videoTransitionsBottomSheet = this.sheet;
        // Kind 0 expects an Integer and passes it boxed, so a null reaches handleIntValue without
        // being unboxed here. Any other kind expects a
        // LivePreviewTextureView.CompositionSurfaceHolder.
        switch (i) {
            case 0:
                return VideoTransitionsBottomSheet.handleIntValue(videoTransitionsBottomSheet, (Integer) obj);
            default:
                return VideoTransitionsBottomSheet.handleSurfaceHolder(videoTransitionsBottomSheet, (LivePreviewTextureView.CompositionSurfaceHolder) obj);
        }
    }
}
