/*
 * Produces a value on demand from a captured float and Compose State by forwarding both to one of
 * three static functions. 0 and 1 go to the parallax roll and pitch offsets, anything else to the
 * timeline thumbnail painter.
 */
package unnamed;

import androidx.compose.runtime.State;

import com.torlavio.unfold.library.design.compose.layout.ParallaxLayoutKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.TimelineTrackKt;

import kotlin.jvm.functions.Function0;

public final class ParallaxOffsetFunction implements Function0 {
    public final int variant;
    public final float amount;
    public final State state;

    /**
     * Shorter constructor for the thumbnail path: it fixes variant to 2, which the switch sends to
     * the default branch.
     */
    public ParallaxOffsetFunction(float amount, State state) {
        this.variant = 2;
        this.state = state;
        this.amount = amount;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ParallaxLayoutKt.rollOffset(this.amount, this.state);
            case 1:
                return ParallaxLayoutKt.pitchOffset(this.amount, this.state);
            default:
                return TimelineTrackKt.thumbnailPainter(this.amount, this.state);
        }
    }

    /**
     * Here the caller chooses the path; any value besides 0 and 1 behaves like 2.
     */
    public ParallaxOffsetFunction(float amount, State state, int variant) {
        this.variant = variant;
        this.amount = amount;
        this.state = state;
    }
}
