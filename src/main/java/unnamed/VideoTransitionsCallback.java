/*
 * Adapts five VideoTransitionsViewModel handlers to one Function1 carrying the model: kind 0 sends
 * a TransitionItem.Direction to onDirectionSelected, 1 a Category to onCategoryClicked, 2 a
 * TransitionPageItem to onTransitionPageItemClicked, 3 a Duration to onDurationChanged, and any
 * other kind a Duration to onDurationChangeFinished.
 */
package unnamed;

import com.torlavio.unfold.video_editor.domain.template.entities.TransitionItem;
import com.torlavio.unfold.video_editor.presentation.components.transitions.TransitionPageItem;
import com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionsViewModel;
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsModifierPanelKt;
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsPanelKt;

import kotlin.jvm.functions.Function1;
import kotlin.time.Duration;

public final class VideoTransitionsCallback implements Function1 {
    public final int kind;
    public final VideoTransitionsViewModel model;

    public VideoTransitionsCallback(VideoTransitionsViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                return VideoTransitionsModifierPanelKt.onDirectionSelected(this.model, (TransitionItem.Direction)p1);
            }
            case 1: {
                return VideoTransitionsPanelKt.onCategoryClicked(this.model, (TransitionItem.Category)p1);
            }
            case 2: {
                return VideoTransitionsPanelKt.onTransitionPageItemClicked(this.model, (TransitionPageItem)p1);
            }
            case 3: {
                // Kind 3 and the default both cast to Duration, so swapping those two kinds raises
                // no cast error; only the target differs. Duration arrives boxed because Function1
                // takes Object.
                return VideoTransitionsPanelKt.onDurationChanged(this.model, (Duration)p1);
            }
        }
        return VideoTransitionsPanelKt.onDurationChangeFinished(this.model, (Duration)p1);
    }
}
