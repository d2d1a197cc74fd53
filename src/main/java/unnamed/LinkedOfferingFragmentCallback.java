/*
 * Turns an EditBioSiteLinkedOfferingFragment into a no-argument Kotlin function. Its mode picks
 * one of four static methods on the fragment class, which is called with that fragment, and the
 * result is returned unchanged.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.editor.EditBioSiteLinkedOfferingFragment;

import kotlin.jvm.functions.Function0;

public final class LinkedOfferingFragmentCallback implements Function0 {
    public final int mode;
    public final EditBioSiteLinkedOfferingFragment fragment;

    public LinkedOfferingFragmentCallback(EditBioSiteLinkedOfferingFragment editBioSiteLinkedOfferingFragment, int i) {
        this.mode = i;
        this.fragment = editBioSiteLinkedOfferingFragment;
    }

    @Override
    public final Object invoke() {
        EditBioSiteLinkedOfferingFragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
                return EditBioSiteLinkedOfferingFragment.f(fragment);
            case 1:
                return EditBioSiteLinkedOfferingFragment.b(fragment);
            case 2:
                return EditBioSiteLinkedOfferingFragment.e(fragment);
            // Covers mode 3 and any value outside 0 to 2, so an unexpected mode silently calls g
            // rather than failing.
            default:
                return EditBioSiteLinkedOfferingFragment.g(fragment);
        }
    }
}
