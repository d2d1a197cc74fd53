/*
 * Adapts two EditBioSiteLinkDetailFragment helpers to Compose's two-argument function shape.
 * invoke takes the Composer and an Integer, unboxes the integer and passes both, with the stored
 * fragment, to the helper the variant picks.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.links.EditBioSiteLinkDetailFragment;

import kotlin.jvm.functions.Function2;

public final class EditBioSiteLinkComposable implements Function2 {
    public final int variant;
    public final EditBioSiteLinkDetailFragment fragment;

    public EditBioSiteLinkComposable(EditBioSiteLinkDetailFragment editBioSiteLinkDetailFragment, int i) {
        this.fragment = editBioSiteLinkDetailFragment;
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        EditBioSiteLinkDetailFragment editBioSiteLinkDetailFragment = this.fragment;
        Composer composer = (Composer) obj;
        // Unboxing needs a non-null Integer: null throws NullPointerException and any other type
        // throws ClassCastException.
        int intValue = ((Integer) obj2).intValue();
        // Only 0 selects f; every other variant goes to d.
        switch (i) {
            case 0:
                return EditBioSiteLinkDetailFragment.f(editBioSiteLinkDetailFragment, composer, intValue);
            default:
                return EditBioSiteLinkDetailFragment.d(editBioSiteLinkDetailFragment, composer, intValue);
        }
    }
}
