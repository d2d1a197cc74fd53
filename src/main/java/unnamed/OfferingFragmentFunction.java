/*
 * Binds an EditBioSiteOfferingFragment to one of two static actions and runs it when invoke is
 * called, returning that action's result.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.EditBioSiteOfferingFragment;

import kotlin.jvm.functions.Function0;

public final class OfferingFragmentFunction implements Function0 {
    public final int selector;
    public final EditBioSiteOfferingFragment fragment;

    public OfferingFragmentFunction(EditBioSiteOfferingFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        EditBioSiteOfferingFragment fragment = this.fragment;
        // Only selector 0 picks viewCreatedAction; every other value, including negatives, runs
        // the follow-up action.
        if (selector != 0) {
            return EditBioSiteOfferingFragment.viewCreatedFollowUpAction(fragment);
        }
        return EditBioSiteOfferingFragment.viewCreatedAction(fragment);
    }
}
