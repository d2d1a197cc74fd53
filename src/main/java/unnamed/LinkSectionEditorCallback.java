/*
 * Binds a links view model and a Compose State to a one-argument text handler, so a single class
 * can serve as either the title or the URL change callback of the link item editor.
 */
package unnamed;

import androidx.compose.runtime.State;

import com.torlavio.unfold.biosite.presentation.edit.sections.links.EditBioSiteLinksViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkSectionItemEditorScreenKt;

import kotlin.jvm.functions.Function1;

public final class LinkSectionEditorCallback implements Function1 {
    // Selects which editor field handler receives the text.
    public final int kind;
    public final EditBioSiteLinksViewModel viewModel;
    public final State state;

    public LinkSectionEditorCallback(EditBioSiteLinksViewModel viewModel, State state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object text) {
        switch (this.kind) {
            case 0:
                return LinkSectionItemEditorScreenKt.onLinkTitleChanged(this.viewModel, this.state, (String) text);
            // Any kind other than 0 is handled as a URL change.
            default:
                return LinkSectionItemEditorScreenKt.onLinkUrlChanged(this.viewModel, this.state, (String) text);
        }
    }
}
