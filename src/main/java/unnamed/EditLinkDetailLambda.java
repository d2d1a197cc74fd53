/*
 * Wraps the link detail fragment as a no-argument supplier that returns either its state or its
 * arguments each time it is called, chosen by the variant.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.edit.sections.links.EditBioSiteLinkDetailFragment;

import kotlin.jvm.functions.Function0;

public final class EditLinkDetailLambda implements Function0 {
    public final int variant;

    public final EditBioSiteLinkDetailFragment fragment;

    public EditLinkDetailLambda(EditBioSiteLinkDetailFragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the state provider; every other variant returns the arguments.
        switch (this.variant) {
            case 0:
                return EditBioSiteLinkDetailFragment.provideLinkDetailState(this.fragment);
            default:
                return EditBioSiteLinkDetailFragment.provideLinkDetailArgs(this.fragment);
        }
    }
}
