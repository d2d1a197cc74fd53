/*
 * Gathers seven unrelated one-argument callbacks into one Function1 class: each instance holds a
 * target object, a boolean and a code, and invoke hands the target, the boolean and its argument
 * to the function the code selects. The target's real type depends on the code: a camera preview
 * fragment for 0, a StringBuilder for 1, a VideoView for the last branch. Code and target must
 * therefore be paired correctly at construction. Two constructors take the target and flag in
 * either order and fill the same fields.
 */
package unnamed;

import androidx.compose.material.pullrefresh.PullRefreshIndicatorTransformKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.torlavio.unfold.duration_picker.components.slider.DurationSliderKt;
import com.torlavio.unfold.ui.camera.CameraPreviewFragment;
import com.torlavio.unfold.uicomponent.video_player.VideoView;
import com.torlavio.unfold.uicomponent.video_player.compose.VideoComposableKt;

import io.ktor.http.CodecsKt;

import kotlin.jvm.functions.Function1;
import kotlin.time.Duration;

import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.UtcOffsetFormatKt;
import kotlinx.datetime.format.WhenToOutput;

public final class MixedArgsSwitchFunction1 implements Function1 {
    /**
     * 0 to 5 pick the listed calls; any other value reaches the playback sync call.
     */
    public final int kind;
    public final Object target;
    public final boolean flag;
    /**
     * The boolean's position varies: cases 0, 1 and 3 pass it after the target, while cases 2, 4,
     * 5 and the last branch pass it first.
     */
    @Override public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        boolean flag = this.flag;
        switch (kind) {
            case 0: return CameraPreviewFragment.onFilterSelected((CameraPreviewFragment) target, flag, (Integer) obj);
            case 1: return CodecsKt.c((StringBuilder) target, flag, (Byte) obj);
            case 2: return DurationSliderKt.formatValueLabel(flag, (Function1) target, (Duration) obj);
            case 3: return PullRefreshIndicatorTransformKt.a((PullRefreshState) target, flag, (GraphicsLayerScope) obj);
            case 4: return SliderKt.b(flag, (SliderState) target, (SemanticsPropertyReceiver) obj);
            case 5: return UtcOffsetFormatKt.n(flag, (WhenToOutput) target, (DateTimeFormatBuilder.WithUtcOffset) obj);
            // This branch gets two VideoView values, the stored one and the argument, so the
            // argument must also be a VideoView.
            default: return VideoComposableKt.syncPlayback(flag, (VideoView) target, (VideoView) obj);
        }
    }
    /**
     * Both constructors produce identical instances; only the parameter order differs.
     */
    public MixedArgsSwitchFunction1(Object obj, boolean flag, int kind) {
        this.kind = kind;
        this.target = obj;
        this.flag = flag;
    }
    public MixedArgsSwitchFunction1(boolean flag, Object obj, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = obj;
    }
}
