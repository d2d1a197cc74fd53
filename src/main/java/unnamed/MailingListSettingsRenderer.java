/*
 * Binds a MailingListViewModel and two Compose flag masks, so the mailing list additional settings
 * screen can be recomposed from just a Composer and an int. Index 0 calls the retry variant and
 * any other index calls the plain variant.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.MailingListAdditionalSettingsScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.MailingListViewModel;

import kotlin.jvm.functions.Function2;

public final class MailingListSettingsRenderer implements Function2 {
    public final int changedFlags;
    public final int defaultFlags;
    public final int index;
    public final MailingListViewModel viewModel;

    public MailingListSettingsRenderer(MailingListViewModel mailingListViewModel, int changedFlags, int defaultFlags, int index) {
        this.index = index;
        this.viewModel = mailingListViewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The fields are read and p1 and p2 converted before the switch, so a wrong argument type
        // fails before any branch is chosen. Both branches then pass the same five values in the
        // same order.
        int index = this.index;
        int defaultFlags = this.defaultFlags;
        int changedFlags = this.changedFlags;
        MailingListViewModel mailingListViewModel = this.viewModel;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        switch (index) {
            case 0:
                return MailingListAdditionalSettingsScreenKt.recomposeScreenFromModelRetry(mailingListViewModel, changedFlags, defaultFlags, composer, intValue);
            default:
                return MailingListAdditionalSettingsScreenKt.recomposeScreenFromModel(mailingListViewModel, changedFlags, defaultFlags, composer, intValue);
        }
    }
}
