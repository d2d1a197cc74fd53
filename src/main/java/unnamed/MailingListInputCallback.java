/*
 * Callback that opens a field input for a mailing-list section. When invoked with a
 * BioSiteEditorInputView, it calls the openFieldInput function of either the additional-settings
 * screen or the editor screen, passing the section, a Compose MutableState and two callbacks
 * unchanged. The mode decides which screen's function runs, and the argument order is the same for
 * both.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.torlavio.unfold.biosite.domain.biosite.entities.SectionMailingList;
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView;
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.MailingListAdditionalSettingsScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.MailingListEditorScreenKt;

import kotlin.jvm.functions.Function1;

public final class MailingListInputCallback implements Function1 {
    public final int mode;
    public final SectionMailingList section;
    /**
     * Compose state shared with the caller, so if the screen function writes to it, the readers of
     * that state recompose.
     */
    public final MutableState state;
    public final Function1 firstCallback;
    public final Function1 secondCallback;

    public MailingListInputCallback(SectionMailingList sectionMailingList, MutableState mutableState, Function1 function1, Function1 function12, int i) {
        this.mode = i;
        this.section = sectionMailingList;
        this.state = mutableState;
        this.firstCallback = function1;
        this.secondCallback = function12;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The invoke argument must be a BioSiteEditorInputView; any other non-null type fails the
        // cast before either screen function runs.
        switch (this.mode) {
            case 0:
                return MailingListAdditionalSettingsScreenKt.openFieldInput(this.section, this.state, this.firstCallback, this.secondCallback, (BioSiteEditorInputView) obj);
            default:
                return MailingListEditorScreenKt.openFieldInput(this.section, this.state, this.firstCallback, this.secondCallback, (BioSiteEditorInputView) obj);
        }
    }
}
