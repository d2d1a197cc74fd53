package unnamed;

import android.view.View;

import com.torlavio.unfold.video_editor.presentation.components.preview.LivePreviewTextureView;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingBottomSheet;

import kotlin.jvm.functions.Function1;

public final class ScrubbingSheetCallback implements Function1 {

    // Selects which call invoke forwards to.
    public final int classId;
    public final VideoMusicScrubbingBottomSheet callback;

    public ScrubbingSheetCallback(VideoMusicScrubbingBottomSheet videoMusicScrubbingBottomSheet, int classId) {
        this.classId = classId;
        this.callback = videoMusicScrubbingBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument type must match classId. For example, passing a View to a nonzero instance
        // throws ClassCastException before the sheet's method is reached.
        switch (this.classId) {
            case 0:
                return VideoMusicScrubbingBottomSheet.onScreenClicked(this.callback, (View) obj);
            default:
                return VideoMusicScrubbingBottomSheet.onLivePreviewSurfaceAvailable(this.callback, (LivePreviewTextureView.CompositionSurfaceHolder) obj);
        }
    }
}
