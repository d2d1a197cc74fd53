/*
 * Binds an EditBioSiteLinksViewModel to one of six link-editor screen actions, chosen by index, so
 * the action can be passed around as a plain no-argument callback. Each invoke reads the same view
 * model and index, so repeated calls repeat the same action.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.edit.sections.links.EditBioSiteLinksViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkPaywallEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkSectionEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkSectionItemEditorScreenKt;

import kotlin.jvm.functions.Function0;

public final class EditBioSiteLinksInvoker implements Function0 {
    public final int index;
    public final EditBioSiteLinksViewModel viewModel;

    public EditBioSiteLinksInvoker(EditBioSiteLinksViewModel editBioSiteLinksViewModel, int index) {
        this.index = index;
        this.viewModel = editBioSiteLinksViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int index = this.index;
        EditBioSiteLinksViewModel editBioSiteLinksViewModel = this.viewModel;
        // Indices 0 and 1 go to the paywall editor and 2 and 3 to the section editor, and 4 and
        // the default go to the item editor. Any index above 4 or below 0 reaches
        // onItemEditorAlternateAction.
        switch (index) {
            case 0:
                return LinkPaywallEditorScreenKt.onLearnMoreClicked(editBioSiteLinksViewModel);
            case 1:
                return LinkPaywallEditorScreenKt.onSetupPaymentClicked(editBioSiteLinksViewModel);
            case 2:
                return LinkSectionEditorScreenKt.retryLoadingLayouts(editBioSiteLinksViewModel);
            case 3:
                return LinkSectionEditorScreenKt.openAddLinkDialog(editBioSiteLinksViewModel);
            case 4:
                return LinkSectionItemEditorScreenKt.onItemEditorAction(editBioSiteLinksViewModel);
            default:
                return LinkSectionItemEditorScreenKt.onItemEditorAlternateAction(editBioSiteLinksViewModel);
        }
    }
}
