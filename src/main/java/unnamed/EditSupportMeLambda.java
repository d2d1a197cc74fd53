/*
 * Lets one Function1 type stand in for six different callbacks on an EditBioSiteSupportMeFragment.
 * The selector given at construction decides which static fragment handler receives the argument,
 * and invoke returns that handler's value unchanged. The fragment reference is final, so every
 * call reaches the same instance.
 */
package unnamed;

import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMeLink;
import com.torlavio.unfold.biosite.presentation.edit.sections.CloseSectionEditorCommand;
import com.torlavio.unfold.biosite.presentation.edit.sections.supportme.EditBioSiteSupportMeFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class EditSupportMeLambda implements Function1 {
    /**
     * The values map as follows: 0 is clicked, 1 is edited, 2 is links changed, 3 is the close
     * command and 4 is removed. A value of 5, or any other value, reaches onSupportMeLinkToggled.
     */
    public final int selector;
    public final EditBioSiteSupportMeFragment fragment;

    public EditSupportMeLambda(EditBioSiteSupportMeFragment editBioSiteSupportMeFragment, int i) {
        this.selector = i;
        this.fragment = editBioSiteSupportMeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.selector;
        EditBioSiteSupportMeFragment editBioSiteSupportMeFragment = this.fragment;
        // Each branch does its own cast, so an argument of the wrong type fails with
        // ClassCastException only when invoked. For example, selector 2 expects a List, selector 3
        // a CloseSectionEditorCommand, and the rest a SupportMeLink.
        switch (i) {
            case 0:
                return EditBioSiteSupportMeFragment.onSupportMeLinkClicked(editBioSiteSupportMeFragment, (SupportMeLink) obj);
            case 1:
                return EditBioSiteSupportMeFragment.onSupportMeLinkEdited(editBioSiteSupportMeFragment, (SupportMeLink) obj);
            case 2:
                return EditBioSiteSupportMeFragment.onSupportMeLinksChanged(editBioSiteSupportMeFragment, (List) obj);
            case 3:
                return EditBioSiteSupportMeFragment.onCloseSectionEditor(editBioSiteSupportMeFragment, (CloseSectionEditorCommand) obj);
            case 4:
                return EditBioSiteSupportMeFragment.onSupportMeLinkRemoved(editBioSiteSupportMeFragment, (SupportMeLink) obj);
            default:
                return EditBioSiteSupportMeFragment.onSupportMeLinkToggled(editBioSiteSupportMeFragment, (SupportMeLink) obj);
        }
    }
}
