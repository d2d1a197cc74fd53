/*
 * Binds a section and a Function1 callback into a no-argument function that calls one of two
 * static functions of EditBioSiteSectionManagerScreenKt with both values, chosen by kind.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.edit.sections.SectionUiModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.EditBioSiteSectionManagerScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SectionManagerAction implements Function0 {

    public final int kind;
    public final Function1 onSectionAction;
    public final SectionUiModel section;

    public SectionManagerAction(Function1 onSectionAction, SectionUiModel section, int i) {
        this.kind = i;
        this.onSectionAction = onSectionAction;
        this.section = section;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 reaches p; any other value, such as 1 or -1, reaches v, and the result is
        // returned unchanged.
        switch (kind) {
            case 0:
                return EditBioSiteSectionManagerScreenKt.p(onSectionAction, section);
            default:
                return EditBioSiteSectionManagerScreenKt.v(onSectionAction, section);
        }
    }
}
