/*
 * Holds a panel state, two callbacks and a flags int so that a composable can be called again with
 * a Composer and an Integer. Mode 0 sends everything to recomposeModifierPanel, and any other mode
 * sends it to rerunModifierPanel, with the same argument order.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionsModifierPanelState;
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsModifierPanelKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable restart lambda; mode selects which modifier panel function is re-run.
public final class VideoTransitionsModifierPanelComposable implements Function2 {
    public final int mode;
    public final VideoTransitionsModifierPanelState state;
    public final Function0 callback;
    public final Function1 valueCallback;
    /**
     * Captured once at construction and passed unchanged on every call. It is separate from the
     * int that arrives as the second invoke argument.
     */
    public final int changedFlags;

    public VideoTransitionsModifierPanelComposable(VideoTransitionsModifierPanelState videoTransitionsModifierPanelState, Function0 function0, Function1 function1, int i, int i2) {
        this.mode = i2;
        this.state = videoTransitionsModifierPanelState;
        this.callback = function0;
        this.valueCallback = function1;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The second argument is unboxed from Integer, so a null there throws
                // NullPointerException. A first argument that is not a Composer throws
                // ClassCastException.
                return VideoTransitionsModifierPanelKt.recomposeModifierPanel(this.state, this.callback, this.valueCallback, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return VideoTransitionsModifierPanelKt.rerunModifierPanel(this.state, this.callback, this.valueCallback, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
