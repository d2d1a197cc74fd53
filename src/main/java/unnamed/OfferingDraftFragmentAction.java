/*
 * Lets one Function2 serve an EditBioSiteOfferingDraftFragment in three roles. Kind 0 acts as a
 * fragment result listener taking a String key and a Bundle. Kind 1 and every other kind act as
 * composable content taking a Composer and Integer. Each call forwards the bound fragment and both
 * arguments to the static method for that role.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.EditBioSiteOfferingDraftFragment;

import kotlin.jvm.functions.Function2;

public final class OfferingDraftFragmentAction implements Function2 {
    public final EditBioSiteOfferingDraftFragment fragment;
    public final int kind;

    public OfferingDraftFragmentAction(EditBioSiteOfferingDraftFragment editBioSiteOfferingDraftFragment, int i) {
        this.kind = i;
        this.fragment = editBioSiteOfferingDraftFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts follow `kind`, so a kind-0 instance given a Composer, or a content instance
        // given a Bundle, throws ClassCastException.
        switch (this.kind) {
            case 0:
                return EditBioSiteOfferingDraftFragment.onFragmentResult(this.fragment, (String) obj, (Bundle) obj2);
            case 1:
                return EditBioSiteOfferingDraftFragment.renderDraftScreen(this.fragment, (Composer) obj, (Integer) obj2);
            default:
                return EditBioSiteOfferingDraftFragment.renderDraftEmptyState(this.fragment, (Composer) obj, (Integer) obj2);
        }
    }
}
