/*
 * Carries the arguments of a preview control chip composable so it can be called again with a
 * fresh Composer: invoke forwards the stored state, callback, modifier and two ints, plus its own
 * two arguments, to one of two recompose functions chosen by id.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.video.timeline.editor.presentation.ui.preview.VideoTimelineEditorProjectPreviewKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.preview.VideoTimelineEditorProjectPreviewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Two composable recompose lambdas merged into one class; id selects which body runs.
public final class VideoTimelinePreviewComposable implements Function2 {
    public final int id;
    public final VideoTimelineEditorProjectPreviewState state;
    public final Function0 callback;
    public final Modifier modifier;
    /**
     * Stored once with defaults and forwarded as-is on every invoke; only the Composer and the int
     * passed to invoke differ between calls.
     */
    public final int changed;
    public final int defaults;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Id 0 selects controlChipNoOpRecompose and any other id controlChipRecompose; both
        // receive the same seven values in the same order.
        switch (this.id) {
            case 0:
                return VideoTimelineEditorProjectPreviewKt.controlChipNoOpRecompose(this.state, this.callback, this.modifier, this.changed, this.defaults, (Composer)o, (int)o2);
            default:
                return VideoTimelineEditorProjectPreviewKt.controlChipRecompose(this.state, this.callback, this.modifier, this.changed, this.defaults, (Composer)o, (int)o2);
        }
    }

    public VideoTimelinePreviewComposable(final VideoTimelineEditorProjectPreviewState state, final Function0 callback, final Modifier modifier, final int changed, final int defaults, final int id) {
        this.id = id;
        this.state = state;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
