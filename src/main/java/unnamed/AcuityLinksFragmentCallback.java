/*
 * Adapts an AcuityLinksListFragment into a one-argument Kotlin function. The mode fixed at
 * construction picks which static method of the fragment class receives the fragment and the cast
 * argument. Mode 0 handles a CloseSectionEditorCommand, and any other mode handles an
 * AcuityLinksListCommand.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.edit.sections.CloseSectionEditorCommand;
import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.AcuityLinksListCommand;
import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.AcuityLinksListFragment;

import kotlin.jvm.functions.Function1;

public final class AcuityLinksFragmentCallback implements Function1 {
    public final int mode;
    public final AcuityLinksListFragment fragment;

    public AcuityLinksFragmentCallback(AcuityLinksListFragment acuityLinksListFragment, int i) {
        this.mode = i;
        this.fragment = acuityLinksListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        AcuityLinksListFragment fragment = this.fragment;
        switch (i) {
            case 0:
                return AcuityLinksListFragment.e(fragment, (CloseSectionEditorCommand) obj);
            // Every value other than 0 lands here, negatives included. An argument of the wrong
            // type fails the cast with ClassCastException before the target runs.
            default:
                return AcuityLinksListFragment.b(fragment, (AcuityLinksListCommand) obj);
        }
    }
}
