/*
 * Wraps an edit-links fragment and a selector id as a Function1 that forwards its argument to one
 * of two static handlers on that fragment's class, passing the fragment first.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.edit.imagepicker.ImageResult;
import com.torlavio.unfold.biosite.presentation.edit.sections.CloseSectionEditorCommand;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.EditBioSiteLinksFragment;

import kotlin.jvm.functions.Function1;

public final class LinksFragmentFunction1 implements Function1 {

    public final int id;

    public final EditBioSiteLinksFragment fragment;

    public LinksFragmentFunction1(EditBioSiteLinksFragment editBioSiteLinksFragment, int i) {
        this.id = i;
        this.fragment = editBioSiteLinksFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        EditBioSiteLinksFragment editBioSiteLinksFragment = this.fragment;
        // Only id 0 is matched explicitly; every other id goes to the close-section handler, so
        // the argument must then be a CloseSectionEditorCommand or the cast throws
        // ClassCastException.
        switch (i) {
            case 0:
                return EditBioSiteLinksFragment.onImageResult(editBioSiteLinksFragment, (ImageResult) obj);
            default:
                return EditBioSiteLinksFragment.onCloseSectionEditor(editBioSiteLinksFragment, (CloseSectionEditorCommand) obj);
        }
    }
}
