/*
 * Composable two-argument lambda that stores the transitions screen state, two Function0 callbacks
 * and four Function1 callbacks. When Compose invokes it with a Composer and a mask, it replays
 * them into either the transitions panel or the panel's inner content.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionsScreenState;
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsPanelKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoTransitionsPanelComposable implements Function2 {
    /**
     * Forwarded unchanged just before the Composer; the mask that invoke receives goes after the
     * Composer.
     */
    public final int changedFlags;
    public final int kind;
    public final Function0 onDismiss;
    public final Function1 onDurationChange;
    public final Function1 onPreview;
    public final Function1 onReset;
    public final Function0 onSelect;
    public final Function1 onTransitionChange;
    public final VideoTransitionsScreenState state;

    /**
     * Takes the flags before the kind, which arrives as the last parameter; no default-flags mask
     * is stored, so the render calls take one int fewer than the tooltip wrapper.
     */
    public VideoTransitionsPanelComposable(VideoTransitionsScreenState videoTransitionsScreenState, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i, int i2) {
        this.kind = i2;
        this.state = videoTransitionsScreenState;
        this.onSelect = function0;
        this.onDismiss = function02;
        this.onTransitionChange = function1;
        this.onDurationChange = function12;
        this.onPreview = function13;
        this.onReset = function14;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        VideoTransitionsScreenState videoTransitionsScreenState = this.state;
        Function0 function0 = this.onSelect;
        Function0 function02 = this.onDismiss;
        Function1 function1 = this.onTransitionChange;
        Function1 function12 = this.onDurationChange;
        Function1 function13 = this.onPreview;
        Function1 function14 = this.onReset;
        int i2 = this.changedFlags;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Kind 0 calls renderTransitionsPanel, and any other value calls
        // renderTransitionsPanelContent, each with the state, the callbacks in constructor order,
        // the stored flags, the Composer and the mask.
        return i != 0 ? VideoTransitionsPanelKt.renderTransitionsPanelContent(videoTransitionsScreenState, function0, function02, function1, function12, function13, function14, i2, composer, intValue) : VideoTransitionsPanelKt.renderTransitionsPanel(videoTransitionsScreenState, function0, function02, function1, function12, function13, function14, i2, composer, intValue);
    }
}
