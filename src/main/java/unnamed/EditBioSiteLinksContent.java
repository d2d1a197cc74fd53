/*
 * Lets a stored links editing fragment supply two composable bodies through one Function2, with
 * the selector choosing between its section content and its bottom screen content.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.links.EditBioSiteLinksFragment;

import kotlin.jvm.functions.Function2;

public final class EditBioSiteLinksContent implements Function2 {
    public final int selector;
    public final EditBioSiteLinksFragment fragment;

    public EditBioSiteLinksContent(EditBioSiteLinksFragment editBioSiteLinksFragment, int i11) {
        this.selector = i11;
        this.fragment = editBioSiteLinksFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            // Selector 0 renders the section content; any other value renders the bottom screen
            // content. Both receive the same fragment instance captured at construction.
            case 0:
                return EditBioSiteLinksFragment.renderSectionContent(this.fragment, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return EditBioSiteLinksFragment.renderBottomScreenContent(this.fragment, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
