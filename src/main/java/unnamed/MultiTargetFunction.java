/*
 * Serves as a stateless single-argument function whose only field, classId, picks one of thirty
 * static targets. Ids 0 to 10 pass a geometry value or an animation vector to VectorConvertersKt,
 * and 11 goes to the encoder. Ids 12 to 15 go to the scrubbing layout and view model, 16 to the
 * project DAO, 17 to 22 to the segment window, 23 to the bottom menu, and 24 onward to the project
 * preview. Nothing is captured, so two instances with the same id behave identically.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import androidx.sqlite.SQLiteConnection;

import com.torlavio.unfold.duration_picker.components.selection.VideoSegmentWindowComponent;
import com.torlavio.unfold.duration_picker.compose.VideoSegmentWindowKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.bottommenu.VideoTimelineEditorBottomMenuAction;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.bottommenu.VideoTimelineEditorBottomMenuKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.preview.VideoTimelineEditorProjectPreviewKt;
import com.torlavio.unfold.video_editor.data.database.VideoProjectDao_Impl;
import com.torlavio.unfold.video_editor.domain.project.entities.TrackSync;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingViewModel;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.compose.VideoMusicScrubbingBottomSheetLayoutKt;
import com.torlavio.unfold.video_engine.encoder.VideoEncoder;
import com.torlavio.unfold.video_template.player.Player;

import kotlin.jvm.functions.Function1;
import kotlin.time.Duration;

public final class MultiTargetFunction implements Function1 {
    // Chooses which target function this instance forwards to.
    public final int classId;

    public MultiTargetFunction(int classId) {
        this.classId = classId;
    }

    /**
     * No checks happen here beyond the cast: an argument of any other type than the one the chosen
     * target takes throws ClassCastException.
     */
    @Override
    public final Object invoke(Object p) {
        switch (this.classId) {
            // The converter ids alternate between a geometry type and an AnimationVector: 0 takes
            // a Size and 1 an AnimationVector2D, 8 takes a Rect and 9 an AnimationVector4D, and
            // only 10 takes an AnimationVector1D.
            case 0:
                return VectorConvertersKt.c((Size) p);
            case 1:
                return VectorConvertersKt.o((AnimationVector2D) p);
            case 2:
                return VectorConvertersKt.p((Offset) p);
            case 3:
                return VectorConvertersKt.n((AnimationVector2D) p);
            case 4:
                return VectorConvertersKt.k((IntOffset) p);
            case 5:
                return VectorConvertersKt.m((AnimationVector2D) p);
            case 6:
                return VectorConvertersKt.a((IntSize) p);
            case 7:
                return VectorConvertersKt.h((AnimationVector2D) p);
            case 8:
                return VectorConvertersKt.r((Rect) p);
            case 9:
                return VectorConvertersKt.q((AnimationVector4D) p);
            case 10:
                return VectorConvertersKt.j((AnimationVector1D) p);
            case 11:
                // The cast demands a boxed Float, so a Double or Integer progress value would fail
                // here.
                return VideoEncoder.onEncodingProgress((Float) p);
            case 12:
                // Ids 12 and 13 need the argument already boxed as a Long; an Integer would fail
                // the cast.
                return VideoMusicScrubbingBottomSheetLayoutKt.onPositionChanged((Long) p);
            case 13:
                return VideoMusicScrubbingBottomSheetLayoutKt.onPositionSelected((Long) p);
            case 14:
                return VideoMusicScrubbingViewModel.mapTrackSync((TrackSync) p);
            case 15:
                return VideoMusicScrubbingViewModel.selectTrackSync((TrackSync) p);
            case 16:
                // The only id that takes a database connection; the DAO method's result is
                // returned as is.
                return VideoProjectDao_Impl.queryProjects((SQLiteConnection) p);
            case 17:
                return VideoSegmentWindowKt.onSegmentComponentSelected((VideoSegmentWindowComponent) p);
            case 18:
                // Ids 18 to 21 and 24, 25 and 28 all take a kotlin.time.Duration, which arrives
                // boxed because invoke receives an Object.
                return VideoSegmentWindowKt.onSegmentStartChanged((Duration) p);
            case 19:
                return VideoSegmentWindowKt.onSegmentEndChanged((Duration) p);
            case 20:
                return VideoSegmentWindowKt.onSegmentPositionChanged((Duration) p);
            case 21:
                return VideoSegmentWindowKt.onSegmentDurationChanged((Duration) p);
            case 22:
                return VideoSegmentWindowKt.onSegmentComponentReleased((VideoSegmentWindowComponent) p);
            case 23:
                return VideoTimelineEditorBottomMenuKt.onMenuAction((VideoTimelineEditorBottomMenuAction) p);
            case 24:
                return VideoTimelineEditorProjectPreviewKt.onSeek((Duration) p);
            case 25:
                return VideoTimelineEditorProjectPreviewKt.onSeekStarted((Duration) p);
            case 26:
                return VideoTimelineEditorProjectPreviewKt.onPlayerStateChanged((Player.State) p);
            case 27:
                return VideoTimelineEditorProjectPreviewKt.onPlayerStateUpdated((Player.State) p);
            case 28:
                return VideoTimelineEditorProjectPreviewKt.onSeekFinished((Duration) p);
            // Any id from 29 upward, and any negative id, ends here and expects a Player.State.
            default:
                return VideoTimelineEditorProjectPreviewKt.onPlayerStateReceived((Player.State) p);
        }
    }
}
