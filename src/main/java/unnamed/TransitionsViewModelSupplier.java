package unnamed;

import com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionsViewModel;
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsModifierPanelKt;
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsModifierSelectorsKt;
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsPanelKt;

import kotlin.jvm.functions.Function0;

public final class TransitionsViewModelSupplier implements Function0 {

    // Selects which call invoke forwards to.
    public final int classId;
    public final VideoTransitionsViewModel model;

    public TransitionsViewModelSupplier(VideoTransitionsViewModel videoTransitionsViewModel, int classId) {
        this.classId = classId;
        this.model = videoTransitionsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 0 calls the modifier panel's onModifierSheetClosing, and case 3 calls the main
        // panel's onSheetClosing. Cases 1 and 2 call the start and end selector handlers. 4 and
        // every other value call onMoreOptionsClicked.
        switch (this.classId) {
            case 0:
                return VideoTransitionsModifierPanelKt.onModifierSheetClosing(this.model);
            case 1:
                return VideoTransitionsModifierSelectorsKt.onStartSelectorClicked(this.model);
            case 2:
                return VideoTransitionsModifierSelectorsKt.onEndSelectorClicked(this.model);
            case 3:
                return VideoTransitionsPanelKt.onSheetClosing(this.model);
            default:
                return VideoTransitionsPanelKt.onMoreOptionsClicked(this.model);
        }
    }
}
