/*
 * Wraps an EditBioSiteLinkedOfferingListFragment so that one of five of its static lambda bodies
 * can run through a no-argument call. The body is chosen by id, and its return value is passed
 * back.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.editor.EditBioSiteLinkedOfferingListFragment;

import kotlin.jvm.functions.Function0;

// Single-override lambda wrapper.
public final class EditLinkedOfferingClickAction implements Function0 {
    public final EditBioSiteLinkedOfferingListFragment fragment;
    public final int id;

    @Override
    public final Object invoke() {
        // Ids 0 to 3 select explicit cases. Id 4 and every other value reach the confirmDisconnect
        // body, so an out-of-range id runs that path rather than failing.
        switch (this.id) {
            case 0: return EditBioSiteLinkedOfferingListFragment.onMenuShown$lambda$24$lambda$23(this.fragment);
            case 1: return EditBioSiteLinkedOfferingListFragment.onMenuHidden$lambda$24$lambda$24(this.fragment);
            case 2: return EditBioSiteLinkedOfferingListFragment.offeringViewModel_delegate$lambda$1$lambda$0(this.fragment);
            case 3: return EditBioSiteLinkedOfferingListFragment.provideNavigator$lambda$3$lambda$2(this.fragment);
            default: return EditBioSiteLinkedOfferingListFragment.confirmDisconnect$lambda$10$lambda$9(this.fragment);
        }
    }

    /**
     * The same fragment reference is kept for the instance's lifetime and given to whichever body
     * runs.
     */
    public EditLinkedOfferingClickAction(EditBioSiteLinkedOfferingListFragment editBioSiteLinkedOfferingListFragment, int i) {
        this.id = i;
        this.fragment = editBioSiteLinkedOfferingListFragment;
    }
}
