/*
 * Binds a profile-editing fragment to one of six static callbacks as a Kotlin Function1, with the
 * selector chosen at construction. Selectors 0 to 4 treat the argument as a String and pass it,
 * with the fragment, to the first through fifth text callbacks. Any other value treats the
 * argument as an AvailableLayout for layoutCallback.
 */
package unnamed;

import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableLayout;
import com.torlavio.unfold.biosite.presentation.edit.sections.profile.EditBioSiteProfileFragment;

import kotlin.jvm.functions.Function1;

public final class ProfileFragmentAction implements Function1 {
    // Selects which target the invoke call forwards to.
    public final int id;
    public final EditBioSiteProfileFragment fragment;

    public ProfileFragmentAction(EditBioSiteProfileFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object requestedArgument) {
        Object result;
        switch (this.id) {
            case 0:
                result = EditBioSiteProfileFragment.firstTextCallback(this.fragment, (String) requestedArgument);
                break;
            case 1:
                result = EditBioSiteProfileFragment.secondTextCallback(this.fragment, (String) requestedArgument);
                break;
            case 2:
                result = EditBioSiteProfileFragment.thirdTextCallback(this.fragment, (String) requestedArgument);
                break;
            case 3:
                result = EditBioSiteProfileFragment.fourthTextCallback(this.fragment, (String) requestedArgument);
                break;
            case 4:
                result = EditBioSiteProfileFragment.fifthTextCallback(this.fragment, (String) requestedArgument);
                break;
            default:
                result = EditBioSiteProfileFragment.layoutCallback(this.fragment, (AvailableLayout) requestedArgument);
                break;
        }
        return result;
    }
}
