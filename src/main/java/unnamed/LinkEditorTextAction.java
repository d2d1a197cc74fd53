/*
 * Routes a text field's new String value to one of five screen-level change handlers, each of
 * which gets the same two callbacks and the shared MutableState. The kind selects which handler
 * runs: the link item's first field, the link item's second field, mailing list additional
 * settings, the mailing list editor, or the offering section editor.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkSectionItemEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.MailingListAdditionalSettingsScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.MailingListEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorScreenKt;

import kotlin.jvm.functions.Function1;

public final class LinkEditorTextAction implements Function1 {
    public final int kind;
    public final Function1 onTextChange;
    public final Function1 onValidate;
    public final MutableState state;

    public LinkEditorTextAction(Function1 function1, Function1 function12, MutableState mutableState, int i) {
        this.kind = i;
        this.onTextChange = function1;
        this.onValidate = function12;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object t) {
        int i = this.kind;
        // Cases 0 and 1 both target the link item screen but call different field handlers; any
        // value above 3, or below 0, goes to the offering editor.
        switch (i) {
            case 0:
                // The argument is cast to String in every case, so invoke expects the plain field
                // text, and any other type throws ClassCastException.
                return LinkSectionItemEditorScreenKt.onTextFieldChange(this.onTextChange, this.onValidate, this.state, (String) t);
            case 1:
                return LinkSectionItemEditorScreenKt.onSecondTextFieldChange(this.onTextChange, this.onValidate, this.state, (String) t);
            case 2:
                return MailingListAdditionalSettingsScreenKt.onTextFieldChange(this.onTextChange, this.onValidate, this.state, (String) t);
            case 3:
                return MailingListEditorScreenKt.onTextFieldChange(this.onTextChange, this.onValidate, this.state, (String) t);
            default:
                return OfferingSectionEditorScreenKt.onTextFieldChange(this.onTextChange, this.onValidate, this.state, (String) t);
        }
    }
}
