/*
 * Holds a transitions view model and two ints so that Compose can call one of three transitions
 * panels again as a Function2 of a Composer and an Integer. invoke unpacks those two arguments
 * once, before the switch. It then passes them, after the stored values, to the panel selected by
 * kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionsViewModel;
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsModifierPanelKt;
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsModifierSelectorsKt;
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsPanelKt;

import kotlin.jvm.functions.Function2;

public final class VideoTransitionsComposable implements Function2 {
    /**
     * 0 selects the modifier panel and 1 the modifier selectors. Any other value selects the full
     * transitions panel.
     */
    public final int kind;
    public final int changed;
    public final int changedMask;
    public final VideoTransitionsViewModel viewModel;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        // Unboxing happens before the switch, so a null second argument throws
        // NullPointerException before any branch runs.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return VideoTransitionsModifierPanelKt.rerunViewModelPanel(this.viewModel, this.changed, this.changedMask, composer, intValue);
            case 1:
                return VideoTransitionsModifierSelectorsKt.recomposeModifierSelectors(this.viewModel, this.changed, this.changedMask, composer, intValue);
            default:
                return VideoTransitionsPanelKt.recomposeVideoTransitionsPanel(this.viewModel, this.changed, this.changedMask, composer, intValue);
        }
    }

    /**
     * The fourth constructor argument becomes kind, while the second and third become changed and
     * changedMask. Mixing them up passes wrong flags or picks a different panel.
     */
    public VideoTransitionsComposable(VideoTransitionsViewModel videoTransitionsViewModel, int i, int i2, int i3) {
        this.kind = i3;
        this.viewModel = videoTransitionsViewModel;
        this.changed = i;
        this.changedMask = i2;
    }
}
