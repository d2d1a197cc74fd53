/*
 * Adapts a MailingListViewModel into a one-argument callback for the mailing list editor screen.
 * Variant 0 treats the argument as SectionMailingList.InputFields and forwards it to
 * onInputFieldsChange. Any other variant treats it as a String and forwards it to onTextChange.
 */
package unnamed;

import com.torlavio.unfold.biosite.domain.biosite.entities.SectionMailingList;
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.MailingListEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.MailingListViewModel;

import kotlin.jvm.functions.Function1;

public final class MailingListLambda implements Function1 {
    // Selects which call invoke() makes
    public final int variant;
    public final MailingListViewModel viewModel;

    public MailingListLambda(MailingListViewModel mailingListViewModel, int i) {
        this.variant = i;
        this.viewModel = mailingListViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        MailingListViewModel mailingListViewModel = this.viewModel;
        switch (i) {
            case 0:
                return MailingListEditorScreenKt.onInputFieldsChange(mailingListViewModel, (SectionMailingList.InputFields) obj);
            default:
                return MailingListEditorScreenKt.onTextChange(mailingListViewModel, (String) obj);
        }
    }
}
