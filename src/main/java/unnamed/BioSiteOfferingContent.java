/*
 * Wraps an edit fragment as a two-argument composable lambda. It forwards the Composer and the
 * integer flags to one of two static content functions on that fragment.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.EditBioSiteOfferingFragment;

import kotlin.jvm.functions.Function2;

public final class BioSiteOfferingContent implements Function2 {
    // Selects which composable is rendered
    public final int variant;
    public final EditBioSiteOfferingFragment fragment;

    public BioSiteOfferingContent(EditBioSiteOfferingFragment editBioSiteOfferingFragment, int i) {
        this.variant = i;
        this.fragment = editBioSiteOfferingFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxed straight from Integer, so a null or non-Integer second argument throws here
        // before any composable runs.
        int intValue = ((Integer) obj2).intValue();
        EditBioSiteOfferingFragment editBioSiteOfferingFragment = this.fragment;
        switch (this.variant) {
            case 0:
                return EditBioSiteOfferingFragment.offeringContent(editBioSiteOfferingFragment, composer, intValue);
            // Any selector other than 0 renders the sheet content rather than the main offering
            // content.
            default:
                return EditBioSiteOfferingFragment.offeringSheetContent(editBioSiteOfferingFragment, composer, intValue);
        }
    }
}
