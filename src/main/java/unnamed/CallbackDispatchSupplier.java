package unnamed;

import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.runtime.retain.RetainedEffectKt;

import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.MailingListEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.emailautomations.EmailAutomationsScreenRouterKt;
import com.torlavio.unfold.biosite.presentation.payments.BioSitePaymentsScreenRouterKt;
import com.torlavio.unfold.fragments.filter.EffectListLayoutKt;
import com.torlavio.unfold.library.design.compose.text.UnfoldTextFieldKt;
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.mediapicker.OnMediaImportIntentEventHandler;
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsPanelKt;

import io.ktor.http.parsing.ParserDslKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackDispatchSupplier implements Function0 {

    // Selects which call invoke forwards to.
    public final int classId;
    public final Function1 callback;

    /**
     * The callback comes first and classId last. Neither is checked, so a null callback or an
     * out-of-range classId only takes effect inside invoke.
     */
    public CallbackDispatchSupplier(Function1 function1, int classId) {
        this.classId = classId;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 through 25 each map to one target. Any other value, such as 26 or -1, falls to
        // VideoTransitionsPanelKt.onNoneItemClicked.
        switch (this.classId) {
            // Cases 0 to 3 all go to BioSitePaymentsScreenRouterKt with the same callback and
            // differ only in which section method runs.
            case 0:
                return BioSitePaymentsScreenRouterKt.selectLinksSection(this.callback);
            case 1:
                return BioSitePaymentsScreenRouterKt.selectDigitalDownloadSection(this.callback);
            case 2:
                return BioSitePaymentsScreenRouterKt.selectSupportSection(this.callback);
            case 3:
                return BioSitePaymentsScreenRouterKt.selectCrowdfundingSection(this.callback);
            // Cases 4 to 8 reach DigitalDownloadsScreenKt, 13 to 15 reach
            // MailingListEditorScreenKt, and 16 to 17 reach OfferingSectionEditorScreenKt. The
            // classIds for one screen are therefore contiguous.
            case 4:
                return DigitalDownloadsScreenKt.selectTitleField(this.callback);
            case 5:
                return DigitalDownloadsScreenKt.selectPriceField(this.callback);
            case 6:
                return DigitalDownloadsScreenKt.selectFileField(this.callback);
            case 7:
                return DigitalDownloadsScreenKt.selectDescriptionField(this.callback);
            case 8:
                return DigitalDownloadsScreenKt.selectCoverField(this.callback);
            case 9:
                return EffectListLayoutKt.clearSelection(this.callback);
            case 10:
                return EmailAutomationsScreenRouterKt.onNoAutomationsActionClick(this.callback);
            case 11:
                return EmailAutomationsScreenRouterKt.onPlaceholderActionClick(this.callback);
            case 12:
                return ExposedDropdownMenuKt.f(this.callback);
            case 13:
                return MailingListEditorScreenKt.selectNameField(this.callback);
            case 14:
                return MailingListEditorScreenKt.selectEmailField(this.callback);
            case 15:
                return MailingListEditorScreenKt.selectPhoneField(this.callback);
            case 16:
                return OfferingSectionEditorScreenKt.callTitleFieldSelected(this.callback);
            case 17:
                return OfferingSectionEditorScreenKt.callDetailsTitleSelected(this.callback);
            case 18:
                return OnMediaImportIntentEventHandler.emitCancelledState(this.callback);
            case 19:
                return ParserDslKt.a(this.callback);
            case 20:
                // Cases 20 to 23 call RetainedEffectKt in the order c, b, d, a. A classId here
                // does not follow the method letter; for example, a is case 23.
                return RetainedEffectKt.c(this.callback);
            case 21:
                return RetainedEffectKt.b(this.callback);
            case 22:
                return RetainedEffectKt.d(this.callback);
            case 23:
                return RetainedEffectKt.a(this.callback);
            case 24:
                return SearchBarKt.A(this.callback);
            case 25:
                return UnfoldTextFieldKt.clearText(this.callback);
            default:
                return VideoTransitionsPanelKt.onNoneItemClicked(this.callback);
        }
    }
}
