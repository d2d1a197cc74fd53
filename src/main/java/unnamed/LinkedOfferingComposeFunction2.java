/*
 * Binds an EditBioSiteLinkedOfferingFragment into a (Composer, Integer) callback, so the
 * fragment's rendering can be passed where a two-argument composable function is expected. The
 * kind fixes once whether it renders the themed content or the linked-offering screen.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.editor.EditBioSiteLinkedOfferingFragment;

import kotlin.jvm.functions.Function2;

public final class LinkedOfferingComposeFunction2 implements Function2 {
    public final int kind;
    public final EditBioSiteLinkedOfferingFragment fragment;

    public LinkedOfferingComposeFunction2(EditBioSiteLinkedOfferingFragment editBioSiteLinkedOfferingFragment, int i) {
        this.kind = i;
        this.fragment = editBioSiteLinkedOfferingFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 renders the screen. obj2 must be a non-null Integer, because it is
        // unboxed before the call.
        switch (this.kind) {
            case 0:
                return EditBioSiteLinkedOfferingFragment.renderThemedContent(this.fragment, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return EditBioSiteLinkedOfferingFragment.renderLinkedOfferingScreen(this.fragment, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
