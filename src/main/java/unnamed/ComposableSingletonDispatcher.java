/*
 * Maps a fixed integer selector to one of thirty composable content functions, so a single class
 * can stand in for many lambdas that take only a Composer and an int. Each call casts the first
 * argument to Composer, unboxes the second Integer, forwards both to the chosen function and
 * returns its result. Nothing but the selector is stored, so instances hold no other state between
 * calls.
 */
package unnamed;

import androidx.compose.material.ComposableSingletons$ScaffoldKt;
import androidx.compose.runtime.ComposableSingletons$RecomposerKt;
import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.ComposableSingletons$LinkedSocialGridLogoutScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.ComposableSingletons$LinkSectionItemEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.ComposableSingletons$MailingListAdditionalSettingsFragmentKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.ComposableSingletons$MailingListAdditionalSettingsScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.ComposableSingletons$MailingListEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.ComposableSingletons$OfferingSectionEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.payments.ComposableSingletons$PaymentsRowComponentKt;
import com.torlavio.unfold.navigation_header.ComposableSingletons$NavigationHeaderKt;
import com.torlavio.unfold.planner.presentation.deprecation.ComposableSingletons$PlannerDeprecationBannerKt;
import com.torlavio.unfold.sidemenu.presentation.settings.composables.ComposableSingletons$MenuHeaderKt;
import com.torlavio.unfold.ui.login.ComposableSingletons$MandatoryAccountCreationScreenKt;
import com.torlavio.unfold.ui.root.ComposableSingletons$RootAccessWarningScreenKt;
import com.torlavio.unfold.video_editor.presentation.components.edit.ComposableSingletons$MediaTrackEditorBottomSheetLayoutKt;
import com.torlavio.unfold.video_editor.presentation.components.edit.effects.ComposableSingletons$MediaTrackEffectsEditorKt;
import com.torlavio.unfold.video_editor.presentation.components.edit.tabs.ComposableSingletons$MediaTrackEditorTabsKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonDispatcher implements Function2 {
    /**
     * Set once in the constructor; values 0 to 28 pick an explicit case and any other value,
     * including negative ones, picks the Scaffold default branch.
     */
    public final int selector;

    public ComposableSingletonDispatcher(int i11) {
        this.selector = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer and unboxed, so passing null or another type
        // throws before any content runs; a wrong type for the first argument fails the same way
        // at the Composer cast.
        switch (this.selector) {
            // Cases 0 to 3 all go to the link section item editor: 0 and 2 call the empty and
            // filled editor functions, 1 and 3 their matching surface variants.
            case 0:
                return ComposableSingletons$LinkSectionItemEditorScreenKt.renderEmptyItemEditor((Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ComposableSingletons$LinkSectionItemEditorScreenKt.renderEmptyItemEditorSurface((Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ComposableSingletons$LinkSectionItemEditorScreenKt.renderFilledItemEditor((Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return ComposableSingletons$LinkSectionItemEditorScreenKt.renderFilledItemEditorSurface((Composer) obj, ((Integer) obj2).intValue());
            // Cases 4 through 8 cover the linked social grid logout screen and the mailing list
            // screens; 5 and 6 call the content and surface functions of the same additional
            // settings fragment.
            case 4:
                return ComposableSingletons$LinkedSocialGridLogoutScreenKt.logoutScreenContent((Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return ComposableSingletons$MailingListAdditionalSettingsFragmentKt.settingsFragmentContent((Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return ComposableSingletons$MailingListAdditionalSettingsFragmentKt.settingsFragmentSurface((Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return ComposableSingletons$MailingListAdditionalSettingsScreenKt.additionalSettingsScreenContent((Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return ComposableSingletons$MailingListEditorScreenKt.mailingListEditorContent((Composer) obj, ((Integer) obj2).intValue());
            // Cases 9 and 10 call the two mandatory account creation renderers whose names end in
            // True and False, so swapping these selectors swaps which variant appears.
            case 9:
                return ComposableSingletons$MandatoryAccountCreationScreenKt.renderMandatoryScreenTrue((Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return ComposableSingletons$MandatoryAccountCreationScreenKt.renderMandatoryScreenFalse((Composer) obj, ((Integer) obj2).intValue());
            // Cases 11 to 15 belong to the media track editor: the bottom sheet preview, the tabs
            // preview and its surface, then the effects editor content and surface.
            case 11:
                return ComposableSingletons$MediaTrackEditorBottomSheetLayoutKt.editorPreviewContent((Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return ComposableSingletons$MediaTrackEditorTabsKt.mediaTrackEditorTabsPreview((Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return ComposableSingletons$MediaTrackEditorTabsKt.unfoldSurfacePreview((Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return ComposableSingletons$MediaTrackEffectsEditorKt.effectsEditorContent((Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return ComposableSingletons$MediaTrackEffectsEditorKt.effectsEditorSurface((Composer) obj, ((Integer) obj2).intValue());
            // Cases 16 to 21 call menu header and navigation header functions; 18 and 19 differ
            // only in whether the visible or the gone preview is picked.
            case 16:
                return ComposableSingletons$MenuHeaderKt.menuHeaderContent((Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return ComposableSingletons$MenuHeaderKt.menuHeaderSurface((Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return ComposableSingletons$NavigationHeaderKt.navigationHeaderVisiblePreview((Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return ComposableSingletons$NavigationHeaderKt.navigationHeaderGonePreview((Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return ComposableSingletons$NavigationHeaderKt.menuItemsPreview((Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return ComposableSingletons$NavigationHeaderKt.surfacePreview((Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return ComposableSingletons$OfferingSectionEditorScreenKt.offeringEditorContent((Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return ComposableSingletons$PaymentsRowComponentKt.paymentOptionsContent((Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return ComposableSingletons$PlannerDeprecationBannerKt.deprecationBannerContent((Composer) obj, ((Integer) obj2).intValue());
            // Cases 25 and 28, and the default, forward to library singleton functions of the
            // Compose runtime and the material Scaffold; their short names are called as they
            // stand.
            case 25:
                return ComposableSingletons$RecomposerKt.a((Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return ComposableSingletons$RootAccessWarningScreenKt.warningScreenLambda((Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return ComposableSingletons$RootAccessWarningScreenKt.surfaceWrapperLambda((Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return ComposableSingletons$ScaffoldKt.d((Composer) obj, ((Integer) obj2).intValue());
            // Any selector outside 0 to 28 lands here, so a mistyped value renders this Scaffold
            // function instead of failing.
            default:
                return ComposableSingletons$ScaffoldKt.f((Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
