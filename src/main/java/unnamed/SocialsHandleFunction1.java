/*
 * Binds a SectionHandleUiModel and an EditBioSiteSocialsFragment into a one-argument callback that
 * takes a String. Invoke passes the handle, the fragment and the string to onHandleInput or
 * onHandleUpdate.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.edit.entities.SectionHandleUiModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.social.EditBioSiteSocialsFragment;

import kotlin.jvm.functions.Function1;

public final class SocialsHandleFunction1 implements Function1 {
    public final int kind;
    public final SectionHandleUiModel handle;
    public final EditBioSiteSocialsFragment fragment;

    /**
     * Argument order picks the kind: handle first gives kind 0 (onHandleInput), and fragment first
     * gives kind 1 (onHandleUpdate).
     */
    public SocialsHandleFunction1(SectionHandleUiModel sectionHandleUiModel, EditBioSiteSocialsFragment editBioSiteSocialsFragment) {
        this.kind = 0;
        this.handle = sectionHandleUiModel;
        this.fragment = editBioSiteSocialsFragment;
    }

    public SocialsHandleFunction1(EditBioSiteSocialsFragment editBioSiteSocialsFragment, SectionHandleUiModel sectionHandleUiModel) {
        this.kind = 1;
        this.fragment = editBioSiteSocialsFragment;
        this.handle = sectionHandleUiModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both targets receive the handle before the fragment, whichever constructor built the
        // instance. A null argument passes the String cast and reaches the target as null.
        switch (this.kind) {
            case 0:
                return EditBioSiteSocialsFragment.onHandleInput(this.handle, this.fragment, (String) obj);
            default:
                return EditBioSiteSocialsFragment.onHandleUpdate(this.handle, this.fragment, (String) obj);
        }
    }
}
