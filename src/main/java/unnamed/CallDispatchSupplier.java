package unnamed;

import coil3.disk.UtilsKt;

import com.braze.support.ValidationUtils;
import com.torlavio.unfold.duration_picker.components.selection.VideoSegmentWindowView;
import com.torlavio.unfold.duration_picker.compose.VideoSegmentWindowKt;
import com.torlavio.unfold.uicomponent.video_player.VideoPlayer;
import com.torlavio.unfold.uicomponent.video_player.compose.VideoComposableKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.bottommenu.VideoTimelineEditorBottomMenuKt;
import com.torlavio.unfold.video_editor.data.database.VideoProjectMigrations;
import com.torlavio.unfold.video_editor.presentation.VideoEditorActivity;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.compose.VideoMusicScrubbingBottomSheetLayoutKt;
import com.torlavio.unfold.video_engine.encoder.VideoEncoder;
import com.torlavio.unfold.views.VerticalDashedLine;

import kotlin.jvm.functions.Function0;

import kotlinx.datetime.UtcOffsetJvmKt;

public final class CallDispatchSupplier implements Function0 {

    // Selects which call invoke forwards to.
    public final int classId;

    /**
     * Nothing is validated here. An unknown classId is not rejected and only shows up later as the
     * default call when invoke runs.
     */
    public CallDispatchSupplier(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 through 28 each map to one call. Any value outside 0..28, such as 29 or -3,
        // reaches the default, VideoTimelineEditorBottomMenuKt.emptyActionButtonClick.
        switch (this.classId) {
            case 0:
                return UtcOffsetJvmKt.c();
            case 1:
                return UtilsKt.a();
            case 2:
                // Fully qualified because the simple name UtilsKt is already taken by the
                // coil3.disk import in this file.
                return io.ktor.network.util.UtilsKt.a();
            case 3:
                return ValidationUtils.j();
            case 4:
                return ValidationUtils.g();
            case 5:
                return ValidationUtils.h();
            case 6:
                return ValidationUtils.b();
            case 7:
                return ValidationUtils.e();
            case 8:
                return ValidationUtils.k();
            case 9:
                return VerticalDashedLine.createPaint();
            case 10:
                return VerticalDashedLine.createPath();
            case 11:
                return VerticalDashedLine.createPathEffect();
            case 12:
                return VideoComposableKt.emptyAction();
            case 13:
                return VideoEditorActivity.onMusicMenuDismissed();
            case 14:
                return VideoEncoder.createCodecInfo();
            case 15:
                return VideoEncoder.createBufferInfo();
            case 16:
                // Cases 16 to 20 call the five VideoMusicScrubbingBottomSheetLayoutKt methods in
                // the order E, D, C, A, B. The classId for a given method therefore does not
                // follow its letter: noOpCallbackA is case 19, not 16.
                return VideoMusicScrubbingBottomSheetLayoutKt.noOpCallbackE();
            case 17:
                return VideoMusicScrubbingBottomSheetLayoutKt.noOpCallbackD();
            case 18:
                return VideoMusicScrubbingBottomSheetLayoutKt.noOpCallbackC();
            case 19:
                return VideoMusicScrubbingBottomSheetLayoutKt.noOpCallbackA();
            case 20:
                return VideoMusicScrubbingBottomSheetLayoutKt.noOpCallbackB();
            case 21:
                return VideoPlayer.defaultOnReady();
            case 22:
                return VideoPlayer.defaultOnEnded();
            case 23:
                // Case 23 returns the result of VideoProjectMigrations.provideAllMigrations. Every
                // invoke repeats that call rather than reusing an earlier result.
                return VideoProjectMigrations.provideAllMigrations();
            case 24:
                return VideoSegmentWindowKt.ignoreStartSeekingCallback();
            case 25:
                return VideoSegmentWindowKt.ignoreStartSeekingAction();
            case 26:
                return VideoSegmentWindowView.shouldNotConsumeTouch();
            case 27:
                return VideoTimelineEditorBottomMenuKt.emptyConfirmButtonClick();
            case 28:
                return VideoTimelineEditorBottomMenuKt.emptyMenuClick();
            default:
                return VideoTimelineEditorBottomMenuKt.emptyActionButtonClick();
        }
    }
}
