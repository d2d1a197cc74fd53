/*
 * Supplies one of three factories from the offering draft fragment through a no-argument function,
 * so each one is created only when invoked. The selector fixed at construction picks the draft,
 * section or editor factory.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.EditBioSiteOfferingDraftFragment;

import kotlin.jvm.functions.Function0;

public final class OfferingDraftFragmentLambda implements Function0 {
    public final int selector;
    public final EditBioSiteOfferingDraftFragment fragment;

    public OfferingDraftFragmentLambda(EditBioSiteOfferingDraftFragment editBioSiteOfferingDraftFragment, int i) {
        this.selector = i;
        this.fragment = editBioSiteOfferingDraftFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return EditBioSiteOfferingDraftFragment.draftFactory(this.fragment);
            case 1:
                return EditBioSiteOfferingDraftFragment.sectionFactory(this.fragment);
            // Selector 1 is the section factory. 2, and any value other than 0 or 1, falls to the
            // editor factory.
            default:
                return EditBioSiteOfferingDraftFragment.editorFactory(this.fragment);
        }
    }
}
