/*
 * Turns a beat-sync toggle button composable into a function of a Composer and an int. The state,
 * modifier and two bit-mask ints are captured once and passed on unchanged at each call. Kind
 * selects which of two BeatSyncToggleButtonKt entry points runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.video_editor.presentation.components.scrubbing.BeatSyncModeState;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.compose.BeatSyncToggleButtonKt;

import kotlin.jvm.functions.Function2;

// Static lambdas from BeatSyncToggleButtonKt
public final class BeatSyncToggleComposable implements Function2 {
    /**
     * 0 selects recomposeBeatSyncToggle and any other value selects recomposeBeatSyncToggleAlt.
     */
    public final int kind;
    public final BeatSyncModeState beatSyncModeState;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    
    public BeatSyncToggleComposable(BeatSyncModeState beatSyncModeState, Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.beatSyncModeState = beatSyncModeState;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
    
    @Override
    public final Object invoke(final Object composer, final Object int1) {
        return switch (this.kind) {
            default -> BeatSyncToggleButtonKt.recomposeBeatSyncToggleAlt(this.beatSyncModeState, this.modifier, this.changed, this.defaults, (Composer)composer, (int)int1);
            case 0 -> BeatSyncToggleButtonKt.recomposeBeatSyncToggle(this.beatSyncModeState, this.modifier, this.changed, this.defaults, (Composer)composer, (int)int1);
        };
    }
}
