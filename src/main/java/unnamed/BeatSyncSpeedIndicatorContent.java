/*
 * Packages the arguments of a beat-sync speed indicator composable so the call can be replayed
 * later as a two-argument function of a Composer and an Integer. The constructor captures the
 * state, callback, modifier, two brushes, a float and two int flag words once. invoke then passes
 * all of them unchanged, followed by the caller's Composer and int, to one of two restart
 * functions picked by classId.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import com.torlavio.unfold.video_editor.presentation.components.scrubbing.BeatSyncSpeedState;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.compose.BeatSyncSpeedIndicatorKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BeatSyncSpeedIndicatorContent
implements Function2 {
    // Chooses which indicator composable this instance restarts.
    public final int classId;
    public final BeatSyncSpeedState state;
    public final Function0 action;
    public final Modifier modifier;
    public final Brush brush;
    public final Brush secondBrush;
    public final float fraction;
    public final int changedFlags;
    public final int defaultFlags;

    @Override
    public final Object invoke(Object object, Object object2) {
        // classId 0 matches the empty case 0, leaves the switch and runs the indicator call below
        // it; any other value, for example 1 or -1, takes the default branch to the Content
        // variant.
        switch (this.classId) {
            default: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return BeatSyncSpeedIndicatorKt.restartBeatSyncSpeedIndicatorContent(this.state, this.action, this.modifier, this.brush, this.secondBrush, this.fraction, this.changedFlags, this.defaultFlags, composer, n);
            }
            case 0: 
        }
        Composer composer = (Composer)object;
        int n = (Integer)object2;
        return BeatSyncSpeedIndicatorKt.restartBeatSyncSpeedIndicator(this.state, this.action, this.modifier, this.brush, this.secondBrush, this.fraction, this.changedFlags, this.defaultFlags, composer, n);
    }

    /**
     * The selector is the last parameter, after the two flag words, so a call ending in (…, 0.5f,
     * c, d, 1) builds an instance that replays the Content variant.
     */
    public BeatSyncSpeedIndicatorContent(BeatSyncSpeedState beatSyncSpeedState, Function0 function0, Modifier modifier, Brush brush, Brush brush2, float f, int n, int n2, int n3) {
        this.classId = n3;
        this.state = beatSyncSpeedState;
        this.action = function0;
        this.modifier = modifier;
        this.brush = brush;
        this.secondBrush = brush2;
        this.fraction = f;
        this.changedFlags = n;
        this.defaultFlags = n2;
    }
}
