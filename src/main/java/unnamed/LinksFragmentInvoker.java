/*
 * Holds an EditBioSiteLinksFragment and, when invoked, returns the result of a static call on it:
 * createLinksAdapter for kind 0 and createViewModelFactory for every other kind.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.edit.sections.links.EditBioSiteLinksFragment;

import kotlin.jvm.functions.Function0;

public final class LinksFragmentInvoker implements Function0 {
    // Selects which fragment call invoke() makes.
    public final int kind;
    public final EditBioSiteLinksFragment fragment;

    /**
     * Nothing is cached in this class, so each invoke() calls the selected method again with the
     * same fragment.
     */
    public LinksFragmentInvoker(EditBioSiteLinksFragment editBioSiteLinksFragment, int i) {
        this.kind = i;
        this.fragment = editBioSiteLinksFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        EditBioSiteLinksFragment editBioSiteLinksFragment = this.fragment;
        switch (i) {
            case 0:
                return EditBioSiteLinksFragment.createLinksAdapter(editBioSiteLinksFragment);
            default:
                return EditBioSiteLinksFragment.createViewModelFactory(editBioSiteLinksFragment);
        }
    }
}
