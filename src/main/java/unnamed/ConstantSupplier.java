package unnamed;

import com.torlavio.unfold.biosite.presentation.components.ComposableSingletons$SectionEditorLoadingErrorKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.ComposableSingletons$LinkedSocialGridLogoutScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.ComposableSingletons$LinkSectionItemEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.ComposableSingletons$MailingListEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.payments.ComposableSingletons$PaymentsRowComponentKt;
import com.torlavio.unfold.sdui.presentation.nodes.local.content_error.ComposableSingletons$SduiContentErrorViewKt;
import com.torlavio.unfold.sdui.presentation.nodes.restore.ComposableSingletons$SduiRestoreViewKt;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.product.ComposableSingletons$SduiSquarespaceProductViewKt;
import com.torlavio.unfold.ui.login.ComposableSingletons$MandatoryAccountCreationScreenKt;
import com.torlavio.unfold.ui.root.ComposableSingletons$RootAccessWarningScreenKt;

import kotlin.jvm.functions.Function0;

public final class ConstantSupplier implements Function0 {
    /**
     * Fixed per instance, so one instance always yields results from the same method; different
     * behaviours need different instances.
     */
    public final int dispatchIndex;

    public ConstantSupplier(final int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
    }

    @Override
    public final Object invoke() {
        // Out-of-range indices, including negatives and values above 28, reach the default branch
        // instead of failing, so a wrong index quietly selects the retry handler.
        switch (this.dispatchIndex) {
            default:
                return ComposableSingletons$SectionEditorLoadingErrorKt.onRetryClick();
            // Indices 0 to 3 all read from the link-section item editor holder, in the name order
            // five, four, two, nine.
            case 0:
                return ComposableSingletons$LinkSectionItemEditorScreenKt.noOpCallbackFive();
            case 1:
                return ComposableSingletons$LinkSectionItemEditorScreenKt.noOpCallbackFour();
            case 2:
                return ComposableSingletons$LinkSectionItemEditorScreenKt.noOpCallbackTwo();
            case 3:
                return ComposableSingletons$LinkSectionItemEditorScreenKt.noOpCallbackNine();
            // Indices 4 and 5 come from the linked social grid logout holder, and 6 to 8 from the
            // mailing-list editor holder.
            case 4:
                return ComposableSingletons$LinkedSocialGridLogoutScreenKt.emptyCallback();
            case 5:
                return ComposableSingletons$LinkedSocialGridLogoutScreenKt.emptyDismissCallback();
            case 6:
                return ComposableSingletons$MailingListEditorScreenKt.noOpSubmitCallback();
            case 7:
                return ComposableSingletons$MailingListEditorScreenKt.noOpDismissCallback();
            case 8:
                return ComposableSingletons$MailingListEditorScreenKt.noOpBackCallback();
            // Indices 9 to 14 cover the six actions of the mandatory account creation holder;
            // index order does not follow the ordinal in the names, for example index 13 is the
            // primary action.
            case 9:
                return ComposableSingletons$MandatoryAccountCreationScreenKt.noOpTertiaryAction();
            case 10:
                return ComposableSingletons$MandatoryAccountCreationScreenKt.noOpSecondaryAction();
            case 11:
                return ComposableSingletons$MandatoryAccountCreationScreenKt.noOpSenaryAction();
            case 12:
                return ComposableSingletons$MandatoryAccountCreationScreenKt.noOpQuaternaryAction();
            case 13:
                return ComposableSingletons$MandatoryAccountCreationScreenKt.noOpPrimaryAction();
            case 14:
                return ComposableSingletons$MandatoryAccountCreationScreenKt.noOpQuinaryAction();
            // Indices 15 to 22 all come from the payments row holder; the number in each name
            // again differs from the index, so 15 maps to noOpCallbackOne and 18 to
            // noOpCallbackTwo.
            case 15:
                return ComposableSingletons$PaymentsRowComponentKt.noOpCallbackOne();
            case 16:
                return ComposableSingletons$PaymentsRowComponentKt.noOpCallbackSeven();
            case 17:
                return ComposableSingletons$PaymentsRowComponentKt.noOpCallbackEight();
            case 18:
                return ComposableSingletons$PaymentsRowComponentKt.noOpCallbackTwo();
            case 19:
                return ComposableSingletons$PaymentsRowComponentKt.noOpCallbackFour();
            case 20:
                return ComposableSingletons$PaymentsRowComponentKt.noOpCallbackSix();
            case 21:
                return ComposableSingletons$PaymentsRowComponentKt.noOpCallbackThree();
            case 22:
                return ComposableSingletons$PaymentsRowComponentKt.noOpCallbackFive();
            // Indices 23 to 28 are split among the root access warning, content error, restore and
            // product view holders.
            case 23:
                return ComposableSingletons$RootAccessWarningScreenKt.noOpLambda();
            case 24:
                return ComposableSingletons$RootAccessWarningScreenKt.emptyLambda();
            case 25:
                return ComposableSingletons$SduiContentErrorViewKt.noOpAction();
            case 26:
                return ComposableSingletons$SduiRestoreViewKt.doNothing();
            case 27:
                return ComposableSingletons$SduiSquarespaceProductViewKt.noOpProductClick();
            case 28:
                return ComposableSingletons$SduiSquarespaceProductViewKt.noOpProductDismiss();
        }
    }
}
