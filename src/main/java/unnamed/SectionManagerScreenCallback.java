/*
 * Function1 that turns section manager screen events into calls on the captured view model through
 * static screen helpers. Kind decides whether the argument is a reordered list, a section to open,
 * a section to add or a tapped header shortcut, and the helper's result is returned.
 */
package unnamed;

import com.torlavio.unfold.biosite.domain.biosite.entities.Section;
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.EditBioSiteSectionManagerScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.EditBioSiteSectionManagerViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.SectionManagerItem;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SectionManagerScreenCallback implements Function1 {
    public final int kind;
    public final EditBioSiteSectionManagerViewModel viewModel;

    public SectionManagerScreenCallback(EditBioSiteSectionManagerViewModel editBioSiteSectionManagerViewModel, int i) {
        this.kind = i;
        this.viewModel = editBioSiteSectionManagerViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        EditBioSiteSectionManagerViewModel editBioSiteSectionManagerViewModel = this.viewModel;
        // The argument is cast to the type the chosen helper expects, so passing a Section to a
        // kind-0 callback throws ClassCastException. The List cast is unchecked, so element types
        // are not verified here.
        switch (i) {
            case 0:
                return EditBioSiteSectionManagerScreenKt.onReorderSections(editBioSiteSectionManagerViewModel, (List) obj);
            case 1:
                return EditBioSiteSectionManagerScreenKt.onOpenSection(editBioSiteSectionManagerViewModel, (Section) obj);
            case 2:
                return EditBioSiteSectionManagerScreenKt.onAddSection(editBioSiteSectionManagerViewModel, (Section) obj);
            default:
                return EditBioSiteSectionManagerScreenKt.onShortcutClicked(editBioSiteSectionManagerViewModel, (SectionManagerItem.Header) obj);
        }
    }
}
