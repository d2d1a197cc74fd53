/*
 * Routes one Function1 call to one of three static handlers on the text box editor fragment,
 * chosen by classId, always passing the stored fragment first. classId 0 expects a close command
 * as the argument; 1 and every other value expect a String.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.edit.sections.CloseSectionEditorCommand;
import com.torlavio.unfold.biosite.presentation.edit.sections.textbox.EditBioSiteTextBoxFragment;

import kotlin.jvm.functions.Function1;

public final class EditBioSiteTextBoxFunction implements Function1 {
    public final int classId;
    public final EditBioSiteTextBoxFragment fragment;

    public EditBioSiteTextBoxFunction(EditBioSiteTextBoxFragment editBioSiteTextBoxFragment, int classId) {
        this.classId = classId;
        this.fragment = editBioSiteTextBoxFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        int classId = this.classId;
        EditBioSiteTextBoxFragment editBioSiteTextBoxFragment = this.fragment;
        switch (classId) {
            case 0:
                return EditBioSiteTextBoxFragment.onCloseSectionEditorCommand(editBioSiteTextBoxFragment, (CloseSectionEditorCommand) p1);
            case 1:
                // Case 1 and the default both take a String. Only classId decides whether that
                // text goes to the title handler or the body text handler.
                return EditBioSiteTextBoxFragment.onTitleChanged(editBioSiteTextBoxFragment, (String) p1);
            default:
                return EditBioSiteTextBoxFragment.onTextChanged(editBioSiteTextBoxFragment, (String) p1);
        }
    }
}
