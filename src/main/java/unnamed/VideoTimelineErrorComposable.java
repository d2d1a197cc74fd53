/*
 * Stores an error overlay state, a modifier and three Function0 actions, and on invoke passes
 * them, with the stored int flags and the call-time Composer and int, to b for kind 0 or j for any
 * other kind of VideoTimelineEditorErrorOverlayKt.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineErrorOverlayState;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.error.VideoTimelineEditorErrorOverlayKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VideoTimelineErrorComposable implements Function2 {
    public final VideoTimelineErrorOverlayState state;
    public final Modifier modifier;
    /**
     * The three actions go out in the order primary, secondary, close; swapping constructor
     * arguments would wire them to the wrong slots without any error.
     */
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 closeAction;
    public final int changed;
    public final int defaultFlags;
    // Selects which composable invoke() forwards to.
    public final int kind;

    public VideoTimelineErrorComposable(VideoTimelineErrorOverlayState state, Modifier modifier, Function0 primaryAction, Function0 secondaryAction, Function0 closeAction, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.state = state;
        this.modifier = modifier;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.closeAction = closeAction;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Unboxing happens before the switch, so a null second argument throws
        // NullPointerException for both kinds.
        int intValue = ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                return VideoTimelineEditorErrorOverlayKt.b(this.state, this.modifier, this.primaryAction, this.secondaryAction, this.closeAction, this.changed, this.defaultFlags, composer, intValue);
            default:
                return VideoTimelineEditorErrorOverlayKt.j(this.state, this.modifier, this.primaryAction, this.secondaryAction, this.closeAction, this.changed, this.defaultFlags, composer, intValue);
        }
    }
}
