/*
 * Zero-argument function that defers a call taking one object and one long. Both are captured at
 * construction and passed to one of 11 static targets, chosen by variant, when invoke runs. The
 * target object is stored untyped and cast per case, so its runtime class must match the variant.
 */
package unnamed;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.platform.AndroidTextPaint;

import com.braze.Braze;
import com.facebook.imagepipeline.core.ImagePipelineExperiments;
import com.torlavio.unfold.planner.presentation.manage.ManageMediaViewModel;
import com.torlavio.unfold.planner.presentation.media.entity.PlannerMediaViewEntity;
import com.torlavio.unfold.sounds.presentation.scrubbing.ScrubbingNotchesAdapter;
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.LazyPlaneState;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.TimelinePanelKt;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.ws.RealWebSocket;

public final class SwitchingLongFunction0 implements Function0 {
    // Selects which target the call dispatches to
    public final int variant;
    public final long value;
    public final Object target;

    /**
     * Dedicated constructor for the timeline scaling case. It fixes variant to 8, and that target
     * takes the long before the state, the reverse of the other cases.
     */
    public SwitchingLongFunction0(long j, LazyPlaneState lazyPlaneState) {
        this.variant = 8;
        this.value = j;
        this.target = lazyPlaneState;
    }

    /**
     * General constructor; the caller must pair the variant with an object of the class its case
     * casts to, otherwise invoke throws ClassCastException.
     */
    public SwitchingLongFunction0(Object obj, long j, int i) {
        this.variant = i;
        this.target = obj;
        this.value = j;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return AndroidTextPaint.a((Brush) this.target, this.value);
            case 1:
                return Braze.E2((Braze) this.target, this.value);
            case 2:
                // Here the captured object is itself a function, cast to Function1, and the long
                // goes to the date picker helper with it.
                return DatePickerKt.o((Function1) this.target, this.value);
            case 3:
                return Http2Connection.e((Http2Connection) this.target, this.value);
            case 4:
                return ImagePipelineExperiments.Builder.a((ImagePipelineExperiments.Builder) this.target, this.value);
            case 5:
                return ManageMediaViewModel.createSchedulingPair((PlannerMediaViewEntity) this.target, this.value);
            case 6:
                return RealWebSocket.d((RealWebSocket) this.target, this.value);
            case 7:
                return ScrubbingNotchesAdapter.scrollToSoundTime((ScrubbingNotchesAdapter) this.target, this.value);
            case 8:
                // The argument order is swapped to match the target's signature: long first, state
                // second.
                return TimelinePanelKt.scaleDurationByScroll(this.value, (LazyPlaneState) this.target);
            case 9:
                return bo.app.g8.a((bo.app.g8) this.target, this.value);
            default:
                // Any variant above 9, or below 0, reaches this case, which expects a map entry.
                return bo.app.mc.a((Map.Entry) this.target, this.value);
        }
    }
}
