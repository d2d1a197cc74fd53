/*
 * Applies one of four MailingListViewModel helpers to a SectionMailingList using a stored
 * MailingListInteraction; the id set at construction chooses the title, description, button-text
 * or success-message helper.
 */
package unnamed;

import com.torlavio.unfold.biosite.domain.biosite.entities.SectionMailingList;
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.MailingListInteraction;
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.MailingListViewModel;

import kotlin.jvm.functions.Function1;

// Several mailing list section updaters merged into one class; id selects which body runs.
public final class MailingListFunction implements Function1 {
    public final int id;
    public final MailingListInteraction interaction;

    @Override
    public final Object invoke(final Object o) {
        // The argument is cast to SectionMailingList in every branch, so any other type throws
        // ClassCastException; whatever the chosen helper returns is passed straight back with no
        // check made here.
        switch (this.id) {
            case 0:
                return MailingListViewModel.withTitle(this.interaction, (SectionMailingList)o);
            case 1:
                return MailingListViewModel.withDescription(this.interaction, (SectionMailingList)o);
            case 2:
                return MailingListViewModel.withButtonText(this.interaction, (SectionMailingList)o);
            default:
                return MailingListViewModel.withSuccessMessage(this.interaction, (SectionMailingList)o);
        }
    }

    public MailingListFunction(final MailingListInteraction interaction, final int id) {
        this.id = id;
        this.interaction = interaction;
    }
}
