/*
 * Adapts a fragment's composable content to the Composer and changed-flags function shape that
 * Compose uses. kind chooses between composeOfferingList and composeOfferingListScreen. Both
 * branches pass the same fragment along with the caller's composer and flags, unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.editor.EditBioSiteLinkedOfferingListFragment;

import kotlin.jvm.functions.Function2;

public final class LinkedOfferingComposable implements Function2 {
    public final int kind;
    public final EditBioSiteLinkedOfferingListFragment fragment;
    public LinkedOfferingComposable(final EditBioSiteLinkedOfferingListFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(final Object composer, final Object changed) {
        switch (this.kind) {
            // Any kind other than 0 composes the screen variant.
            default: {
                return EditBioSiteLinkedOfferingListFragment.composeOfferingListScreen(this.fragment, (Composer)composer, (Integer)changed);
            }
            case 0: {
                return EditBioSiteLinkedOfferingListFragment.composeOfferingList(this.fragment, (Composer)composer, (Integer)changed);
            }
        }
    }
}
