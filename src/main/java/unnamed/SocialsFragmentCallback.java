/*
 * Wraps an EditBioSiteSocialsFragment as a one-argument Kotlin function. Mode picks one of six
 * static fragment-class methods and fixes the type the argument is cast to: SectionHandleUiModel
 * for modes 0, 1 and 3, a List for 2, a Boolean for 4, and CloseSectionEditorCommand otherwise.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.edit.entities.SectionHandleUiModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.CloseSectionEditorCommand;
import com.torlavio.unfold.biosite.presentation.edit.sections.social.EditBioSiteSocialsFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SocialsFragmentCallback implements Function1 {
    public final int mode;
    public final EditBioSiteSocialsFragment fragment;

    public SocialsFragmentCallback(EditBioSiteSocialsFragment editBioSiteSocialsFragment, int i) {
        this.mode = i;
        this.fragment = editBioSiteSocialsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        EditBioSiteSocialsFragment fragment = this.fragment;
        switch (i) {
            // The SectionHandleUiModel branches pass the argument before the fragment, unlike the
            // others, so their targets take parameters in that reversed order.
            case 0:
                return EditBioSiteSocialsFragment.b((SectionHandleUiModel) obj, fragment);
            case 1:
                return EditBioSiteSocialsFragment.c((SectionHandleUiModel) obj, fragment);
            case 2:
                return EditBioSiteSocialsFragment.h(fragment, (List) obj);
            case 3:
                return EditBioSiteSocialsFragment.j((SectionHandleUiModel) obj, fragment);
            case 4:
                return EditBioSiteSocialsFragment.k(fragment, (Boolean) obj);
            // Mode 5 and any out-of-range value end here.
            default:
                return EditBioSiteSocialsFragment.g(fragment, (CloseSectionEditorCommand) obj);
        }
    }
}
