/*
 * Binds a links view model and a Compose State so that an editor action can run later with both.
 * On invoke the pair is passed, view model first, to renderLinkEditor for mode 0 or to
 * renderLinkEditorPreview for any other mode.
 */
package unnamed;

import androidx.compose.runtime.State;

import com.torlavio.unfold.biosite.presentation.edit.sections.links.EditBioSiteLinksViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkSectionItemEditorScreenKt;

import kotlin.jvm.functions.Function0;

// Function0 whose mode selects which link editor action runs with the captured view model and state.
public final class LinkSectionEditorThunk implements Function0 {
    public final int mode;
    public final EditBioSiteLinksViewModel viewModel;
    public final State state;

    public LinkSectionEditorThunk(EditBioSiteLinksViewModel editBioSiteLinksViewModel, State state, int i) {
        this.mode = i;
        this.viewModel = editBioSiteLinksViewModel;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        // The State object itself is passed, not its current value. The called function can
        // therefore read the value the State holds at invoke time rather than at construction.
        State state = this.state;
        EditBioSiteLinksViewModel editBioSiteLinksViewModel = this.viewModel;
        switch (i) {
            case 0:
                return LinkSectionItemEditorScreenKt.renderLinkEditor(editBioSiteLinksViewModel, state);
            default:
                return LinkSectionItemEditorScreenKt.renderLinkEditorPreview(editBioSiteLinksViewModel, state);
        }
    }
}
