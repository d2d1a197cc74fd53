/*
 * Gives the bio site section editor screens a single no-argument callback type. It pairs a
 * BioSiteSectionEditorState with a MutableState and, when invoked, hands both to one screen-level
 * helper. The id fixed at construction selects among sixteen helpers spread over six screen files,
 * most of them named for focusing a particular input field. The helper's return value is passed
 * back unchanged.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditorState;
import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.AcuityLinksDetailScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkPaywallEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkSectionItemEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.MailingListAdditionalSettingsScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.MailingListEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingDraftScreenKt;

import kotlin.jvm.functions.Function0;

public final class SectionEditorSupplier implements Function0 {
    public final BioSiteSectionEditorState editorState;
    public final MutableState mutableState;
    public final int classId;

    public SectionEditorSupplier(BioSiteSectionEditorState bioSiteSectionEditorState, MutableState mutableState, int i) {
        this.classId = i;
        this.editorState = bioSiteSectionEditorState;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        BioSiteSectionEditorState bioSiteSectionEditorState = this.editorState;
        MutableState mutableState = this.mutableState;
        // Ids are grouped by screen. Ids 0 to 3 go to the Acuity links detail screen, 4 to 6 to
        // the link paywall editor, 7 and 8 to the link item editor, 9 and 10 to the mailing list
        // additional settings, 11 and 12 to the mailing list editor, and 13 upward to the offering
        // draft screen.
        switch (i) {
            case 0:
                return AcuityLinksDetailScreenKt.focusUrlField(bioSiteSectionEditorState, mutableState);
            case 1:
                return AcuityLinksDetailScreenKt.focusDescriptionField(bioSiteSectionEditorState, mutableState);
            case 2:
                return AcuityLinksDetailScreenKt.focusButtonCopyField(bioSiteSectionEditorState, mutableState);
            case 3:
                return AcuityLinksDetailScreenKt.focusTitleField(bioSiteSectionEditorState, mutableState);
            case 4:
                return LinkPaywallEditorScreenKt.focusPriceField(bioSiteSectionEditorState, mutableState);
            case 5:
                return LinkPaywallEditorScreenKt.focusDescriptionField(bioSiteSectionEditorState, mutableState);
            case 6:
                return LinkPaywallEditorScreenKt.focusButtonTextField(bioSiteSectionEditorState, mutableState);
            case 7:
                return LinkSectionItemEditorScreenKt.focusTitleField(bioSiteSectionEditorState, mutableState);
            case 8:
                return LinkSectionItemEditorScreenKt.focusUrlField(bioSiteSectionEditorState, mutableState);
            case 9:
                // Ids 9 and 10 call select helpers rather than focus helpers, the only two of that
                // kind here.
                return MailingListAdditionalSettingsScreenKt.selectButtonTextField(bioSiteSectionEditorState, mutableState);
            case 10:
                return MailingListAdditionalSettingsScreenKt.selectSuccessMessageField(bioSiteSectionEditorState, mutableState);
            case 11:
                return MailingListEditorScreenKt.focusDescriptionField(bioSiteSectionEditorState, mutableState);
            case 12:
                return MailingListEditorScreenKt.focusTitleField(bioSiteSectionEditorState, mutableState);
            case 13:
                return OfferingDraftScreenKt.focusTitleField(bioSiteSectionEditorState, mutableState);
            case 14:
                return OfferingDraftScreenKt.focusUrlField(bioSiteSectionEditorState, mutableState);
            // The default covers 15 and every value outside 0 to 14, including negatives. An
            // out-of-range id therefore calls OfferingDraftScreenKt.focusPriceField rather than
            // failing.
            default:
                return OfferingDraftScreenKt.focusPriceField(bioSiteSectionEditorState, mutableState);
        }
    }
}
