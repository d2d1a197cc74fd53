/*
 * Captures the arguments of a sound scrubbing composable so the composition can restart either the
 * whole component or its track with a new Composer and int. Those arguments are its state, two
 * change callbacks, a modifier and two ints. Both branches receive the stored values in the same
 * order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.video_editor.presentation.components.scrubbing.ScrubbingState;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.compose.SoundScrubbingComponentKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SoundScrubbingLambda implements Function2 {
    public final int variant;

    public final ScrubbingState state;
    public final Function1 onValueChange;
    public final Function1 onValueChangeFinished;

    public final Modifier modifier;
    /**
     * Index and count are stored as given and forwarded unchanged. The constructor takes the
     * variant last, after count, so its seventh argument selects the branch.
     */
    public final int index;
    public final int count;

    public SoundScrubbingLambda(
        ScrubbingState scrubbingState,
        Function1 onValueChange,
        Function1 onValueChangeFinished,
        Modifier modifier,
        int i,
        int count,
        int i2) {
        this.variant = i2;
        this.state = scrubbingState;
        this.onValueChange = onValueChange;
        this.onValueChangeFinished = onValueChangeFinished;
        this.modifier = modifier;
        this.index = i;
        this.count = count;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only 0 restarts the component, and every other value restarts the track. The second
        // argument is unboxed to int first, so a null there throws before either call.
        switch (this.variant) {
            case 0:
                final Composer composer2 = (Composer) p1;
                final int n3 = (int) p2;
                return SoundScrubbingComponentKt.soundScrubbingComponentRestart(
                    this.state,
                    this.onValueChange,
                    this.onValueChangeFinished,
                    this.modifier,
                    this.index,
                    this.count,
                    composer2,
                    n3);
            default:
                final Composer composer = (Composer) p1;
                final int n2 = (int) p2;
                return SoundScrubbingComponentKt.soundScrubbingTrackRestart(
                    this.state,
                    this.onValueChange,
                    this.onValueChangeFinished,
                    this.modifier,
                    this.index,
                    this.count,
                    composer,
                    n2);
        }
    }
}
