/*
 * Two-argument Kotlin function bound to an EditBioSiteProfileFragment that passes its arguments to
 * one of three static fragment functions, picked by the variant.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.profile.EditBioSiteProfileFragment;

import kotlin.jvm.functions.Function2;

public final class EditBioSiteProfileContent implements Function2 {
    public final int variant;
    public final EditBioSiteProfileFragment fragment;

    public EditBioSiteProfileContent(EditBioSiteProfileFragment editBioSiteProfileFragment, int i) {
        this.variant = i;
        this.fragment = editBioSiteProfileFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: return EditBioSiteProfileFragment.renderProfileContent(this.fragment, (Composer) obj, (Integer) obj2);
            // Unlike the other cases, the first argument is cast to Boolean and unboxed, so a null
            // or non-Boolean first argument throws here.
            case 1: return EditBioSiteProfileFragment.renderProfileToggle(this.fragment, ((Boolean) obj).booleanValue(), (Integer) obj2);
            default: return EditBioSiteProfileFragment.renderProfileSection(this.fragment, (Composer) obj, (Integer) obj2);
        }
    }
}
