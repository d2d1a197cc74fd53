/*
 * Lets a support-me editing fragment hand out three zero-argument suppliers from one class: invoke
 * passes the captured fragment to one of three static getters chosen by id and returns the
 * getter's result.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.edit.sections.supportme.EditBioSiteSupportMeFragment;

import kotlin.jvm.functions.Function0;

public final class SupportMeFragmentFunction0 implements Function0 {

    public final int id;

    public final EditBioSiteSupportMeFragment fragment;

    public SupportMeFragmentFunction0(EditBioSiteSupportMeFragment editBioSiteSupportMeFragment, int i) {
        this.id = i;
        this.fragment = editBioSiteSupportMeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        EditBioSiteSupportMeFragment editBioSiteSupportMeFragment = this.fragment;
        // Ids 0 and 1 select the value and callback getters; any other id, negatives included,
        // selects the listener getter.
        switch (i) {
            case 0:
                return EditBioSiteSupportMeFragment.getLazyValue(editBioSiteSupportMeFragment);
            case 1:
                return EditBioSiteSupportMeFragment.getLazyCallback(editBioSiteSupportMeFragment);
            default:
                return EditBioSiteSupportMeFragment.getLazyListener(editBioSiteSupportMeFragment);
        }
    }
}
