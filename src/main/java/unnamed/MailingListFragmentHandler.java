/*
 * Lets one class serve as either of two one-argument callbacks for a MailingListFragment. Index 0
 * casts the argument to CloseSectionEditorCommand and calls onCloseSectionEditorCommand, and any
 * other index casts it to String and calls onTextEvent.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.edit.sections.CloseSectionEditorCommand;
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.MailingListFragment;

import kotlin.jvm.functions.Function1;

// Function1 that delegates to the fragment handler selected by index.
public final class MailingListFragmentHandler implements Function1 {

    public final int index;
    public final MailingListFragment fragment;

    public MailingListFragmentHandler(MailingListFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (index) {
            case 0: return MailingListFragment.onCloseSectionEditorCommand(fragment, (CloseSectionEditorCommand) p0);
            // A mismatched argument type throws ClassCastException, while null passes either cast
            // unchanged.
            default: return MailingListFragment.onTextEvent(fragment, (String) p0);
        }
    }
}
