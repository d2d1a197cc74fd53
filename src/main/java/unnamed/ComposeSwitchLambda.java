/*
 * Bundles a selector, four stored arguments and two int flags so that one Function2 object can
 * later call any of thirty static composable functions again with a Composer. Callers build it
 * through one of six constructors, and each places its parameters into the four argument fields in
 * an order tied to the selectors it fits. invoke then switches on the selector, casts each field
 * back to the type its target expects, and appends changed, changedFlags, the Composer and the
 * unboxed second argument. The fields are final, so repeated calls replay identical stored
 * arguments.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material.Colors;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.window.PopupPositionProvider;

import com.torlavio.unfold.architecture.ComponentState;
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite;
import com.torlavio.unfold.biosite.domain.payments.Order;
import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding;
import com.torlavio.unfold.biosite.presentation.audience.AudienceMemberDetailsKt;
import com.torlavio.unfold.biosite.presentation.components.SectionEditorLoadingErrorKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.BioSiteDraftOffering;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingDraftScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingScreenKt;
import com.torlavio.unfold.biosite.presentation.emailautomations.EmailAutomationsScreenRouterKt;
import com.torlavio.unfold.biosite.presentation.emailautomations.EmailAutomationsViewModel;
import com.torlavio.unfold.biosite.presentation.home.BioSiteViewModel;
import com.torlavio.unfold.biosite.presentation.payments.BioSitePaymentsScreenRouterKt;
import com.torlavio.unfold.biosite.presentation.payments.PaymentsRowComponentKt;
import com.torlavio.unfold.content_creator_menu.compose.SubMenuOptionComponentContentKt;
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateMediaPreview;
import com.torlavio.unfold.library.design.compose.footer.UnfoldPanelFooterKt;
import com.torlavio.unfold.navigation_header.HighlightedIconButtonKt;
import com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics.SduiBiositesAnalyticsCardsContainerKt;
import com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics.SduiBiositesAnalyticsCardsState;
import com.torlavio.unfold.sdui.presentation.nodes.biosites_make_yours_promo.SduiBiositesMakeYoursPromoCardViewKt;
import com.torlavio.unfold.sdui.presentation.nodes.biosites_make_yours_promo.SduiBiositesMakeYoursPromoState;
import com.torlavio.unfold.sdui.presentation.nodes.recent_projects.SduiRecentProjectsContainerKt;
import com.torlavio.unfold.sdui.presentation.nodes.recent_projects.SduiRecentProjectsState;
import com.torlavio.unfold.sdui.presentation.nodes.studio_footer.SduiStudioFooterKt;
import com.torlavio.unfold.sdui.presentation.nodes.studio_footer.SduiStudioFooterState;
import com.torlavio.unfold.sidemenu.presentation.menu.SideMenuViewModel;
import com.torlavio.unfold.sidemenu.presentation.menu.composables.SideMenuKt;
import com.torlavio.unfold.sidemenu.presentation.settings.composables.SettingsScope;
import com.torlavio.unfold.sidemenu.presentation.settings.composables.SettingsScopeInstance;
import com.torlavio.unfold.sounds.presentation.mood.compose.SoundMoodPickerBottomSheetLayoutKt;
import com.torlavio.unfold.sounds.presentation.mood.state.MoodScreenState;
import com.torlavio.unfold.video_editor.presentation.components.edit.tabs.MediaTrackEditorTabsKt;
import com.torlavio.unfold.video_editor.presentation.components.edit.tabs.MediaTrackEditorTabsState;

import java.text.DateFormat;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * All fields are final, so each invoke depends only on the constructor values and the two call
 * arguments, and one instance can be invoked any number of times.
 */
public final class ComposeSwitchLambda implements Function2 {

    // Picks which composable this restart lambda calls again
    public final int selector;
    /**
     * The four argument fields are untyped, and their meaning comes only from the selector. Each
     * case in invoke reads them in its own order and casts them, so a field holding the wrong type
     * for its selector fails with ClassCastException when invoked, not when constructed.
     */
    public final Object thirdArg;
    public final Object secondArg;
    public final Object firstArg;
    public final Object fourthArg;
    /**
     * Passed unchanged as the fifth argument of every target call.
     */
    public final int changed;
    /**
     * Passed unchanged as the sixth argument of every target call, directly after changed.
     */
    public final int changedFlags;

    /**
     * Takes the Function0 first and stores it in fourthArg, so its parameter order matches cases
     * 7, 8, 9, 14 and 24, which pass fourthArg before firstArg, secondArg and thirdArg.
     */
    public ComposeSwitchLambda(Function0 fourthArg, Object firstArg, Object secondArg, Object thirdArg, int changed, int changedFlags, int selector) {
        this.selector = selector;
        this.fourthArg = fourthArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Parameter order matches cases 3, 15 and 16, which pass firstArg, secondArg, then the
     * Function0 in fourthArg and the Modifier in thirdArg. When the static argument types fit,
     * Java prefers this overload to the all-Object one as more specific.
     */
    public ComposeSwitchLambda(Object firstArg, Object secondArg, Function0 fourthArg, Modifier thirdArg, int changed, int changedFlags, int selector) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Parameter order matches cases 1, 2, 13, 18, 22 and the default branch, which pass firstArg,
     * then the Function0 in fourthArg, then secondArg and thirdArg.
     */
    public ComposeSwitchLambda(Object firstArg, Function0 fourthArg, Object secondArg, Object thirdArg, int changed, int changedFlags, int selector) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Stores all four arguments in positional order, matching cases 0, 4, 10, 11, 12, 17, 19, 20,
     * 21, 23, 26 and 27, which pass firstArg through fourthArg in sequence.
     */
    public ComposeSwitchLambda(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int changed, int changedFlags, int selector) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes secondArg before the String firstArg, matching cases 25 and 28, which both pass
     * secondArg first and then firstArg, thirdArg and fourthArg.
     */
    public ComposeSwitchLambda(Object secondArg, String firstArg, Modifier thirdArg, Object fourthArg, int changed, int changedFlags, int selector) {
        this.selector = selector;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes the selector at 5. Example: given painter p, callback f, modifier m and brush b, the
     * fields become thirdArg=p, fourthArg=f, firstArg=m and secondArg=b. Case 5 reads thirdArg,
     * fourthArg, firstArg and secondArg, so the target receives p, f, m and b in the original
     * order.
     */
    public ComposeSwitchLambda(Painter thirdArg, Function0 fourthArg, Modifier firstArg, Brush secondArg, int changed, int changedFlags) {
        this.selector = 5;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Expects the Composer as the first argument and a boxed Integer as the second. A null second
     * argument fails while unboxing, and a non-Integer one fails with ClassCastException. It
     * returns whatever the selected target returns, unexamined.
     */
    @Override
    public final Object invoke(Object o, Object flags) {
        int selector = this.selector;
        // Unboxed once and forwarded as the last argument of every target call.
        int intValue = (Integer) flags;

        // Copies the fields to locals once so the switch can read them by short names. Because the
        // fields are final, this changes no behavior.
        Object firstArg = this.firstArg;
        Object secondArg = this.secondArg;
        Object thirdArg = this.thirdArg;
        Object fourthArg = this.fourthArg;
        int changed = this.changed;
        int changedFlags = this.changedFlags;
        // Selectors 0 to 28 each have their own case. Any other value, including 29 or a negative
        // number, falls to the default branch.
        switch (selector) {
            case 0:
                return AudienceMemberDetailsKt.updateMemberDetail((String) firstArg, (TextStyle) secondArg, (Painter) thirdArg, (Function0) fourthArg, changed, changedFlags, (Composer) o, intValue);
            case 1:
                return BioSitePaymentsScreenRouterKt.receivedPaymentItemRecompose((Order) firstArg, (Function0) fourthArg, (DateFormat) secondArg, (Modifier) thirdArg, changed, changedFlags, (Composer) o, intValue);
            case 2:
                return ContextMenuUiKt.b((PopupPositionProvider) firstArg, (Function0) fourthArg, (Modifier) secondArg, (Function1) thirdArg, changed, changedFlags, (Composer) o, intValue);
            case 3:
                return EmailAutomationsScreenRouterKt.renderScreenState((EmailAutomationsViewModel.ScreenState) firstArg, (Function1) secondArg, (Function0) fourthArg, (Modifier) thirdArg, changed, changedFlags, (Composer) o, intValue);
            case 4:
                return EmailAutomationsScreenRouterKt.renderEmailAutomationsRouter((EmailAutomationsViewModel) firstArg, (BioSiteViewModel) secondArg, (BioSite) thirdArg, (Function1) fourthArg, changed, changedFlags, (Composer) o, intValue);
            case 5:
                return HighlightedIconButtonKt.runHighlightedIconButton((Painter) thirdArg, (Function0) fourthArg, (Modifier) firstArg, (Brush) secondArg, changed, changedFlags, (Composer) o, intValue);
            case 6:
                // Reads the fields in the layout set by the selector-6 constructor, so thirdArg,
                // secondArg, firstArg and fourthArg return its Painter, ColorProducer, String and
                // Modifier parameters in their original order.
                return IconKt.f((Painter) thirdArg, (ColorProducer) secondArg, (String) firstArg, (Modifier) fourthArg, changed, changedFlags, (Composer) o, intValue);
            case 7:
                // Cases 7 and 8 share a shape and differ only in what thirdArg must hold, a
                // Function2 here and a LazyLayoutMeasurePolicy in case 8. The selector must match
                // what was stored there.
                return LazyLayoutKt.c((Function0) fourthArg, (Modifier) firstArg, (LazyLayoutPrefetchState) secondArg, (Function2) thirdArg, changed, changedFlags, (Composer) o, intValue);
            case 8:
                return LazyLayoutKt.d((Function0) fourthArg, (Modifier) firstArg, (LazyLayoutPrefetchState) secondArg, (LazyLayoutMeasurePolicy) thirdArg, changed, changedFlags, (Composer) o, intValue);
            case 9:
                return LinkedStoresOnboardingScreenKt.updateGetStartedWithSquarespaceBody((Function0) fourthArg, (Function0) firstArg, (Function0) secondArg, (Modifier) thirdArg, changed, changedFlags, (Composer) o, intValue);
            case 10:
                // Cases 10 and 11 take the same shape of arguments but cast to the material3 and
                // the material theme types respectively. Mixing up the two selectors fails on the
                // first cast.
                return MaterialThemeKt.d((ColorScheme) firstArg, (Shapes) secondArg, (Typography) thirdArg, (Function2) fourthArg, changed, changedFlags, (Composer) o, intValue);
            case 11:
                return androidx.compose.material.MaterialThemeKt.a((Colors) firstArg, (androidx.compose.material.Typography) secondArg, (androidx.compose.material.Shapes) thirdArg, (Function2) fourthArg, changed, changedFlags, (Composer) o, intValue);
            case 12:
                return MediaTrackEditorTabsKt.invokeMediaTrackEditorTabs((MediaTrackEditorTabsState) firstArg, (Modifier) secondArg, (Function1) thirdArg, (Function0) fourthArg, changed, changedFlags, (Composer) o, intValue);
            case 13:
                return OfferingDraftScreenKt.redrawOfferingPrice((BioSiteDraftOffering) firstArg, (Function0) fourthArg, (Function0) secondArg, (Modifier) thirdArg, changed, changedFlags, (Composer) o, intValue);
            case 14:
                return OfferingImporterScreenKt.renderScaffold((Function0) fourthArg, (Function3) firstArg, (Function3) secondArg, (Modifier) thirdArg, changed, changedFlags, (Composer) o, intValue);
            case 15:
                return OfferingSectionEditorScreenKt.callDesignTabPage((ComponentState) firstArg, (Function1) secondArg, (Function0) fourthArg, (Modifier) thirdArg, changed, changedFlags, (Composer) o, intValue);
            case 16:
                // Both firstArg and secondArg are cast to the same status type, so storing them
                // swapped would pass every cast and silently reverse the two values.
                return PaymentsRowComponentKt.restartPaymentOptionsComponent((PaymentsOnboarding.Status) firstArg, (PaymentsOnboarding.Status) secondArg, (Function0) fourthArg, (Modifier) thirdArg, changed, changedFlags, (Composer) o, intValue);
            case 17:
                return SduiBiositesAnalyticsCardsContainerKt.invokeAnalyticsContent((List) firstArg, (SduiBiositesAnalyticsCardsState.CardText) secondArg, (Function1) thirdArg, (Modifier) fourthArg, changed, changedFlags, (Composer) o, intValue);
            case 18:
                return SduiBiositesMakeYoursPromoCardViewKt.cardViewRecompose((SduiBiositesMakeYoursPromoState) firstArg, (Function0) fourthArg, (Function0) secondArg, (Modifier) thirdArg, changed, changedFlags, (Composer) o, intValue);
            case 19:
                // Expects a Button in both firstArg and secondArg. Case 20 instead takes one
                // Button and expects ButtonColors in fourthArg.
                return SduiRecentProjectsContainerKt.recentProjectsButtonsRecompose((SduiRecentProjectsState.Button) firstArg, (SduiRecentProjectsState.Button) secondArg, (Function1) thirdArg, (Modifier) fourthArg, changed, changedFlags, (Composer) o, intValue);
            case 20:
                return SduiRecentProjectsContainerKt.recentProjectsButtonRecompose((SduiRecentProjectsState.Button) firstArg, (Function1) secondArg, (Modifier) thirdArg, (ButtonColors) fourthArg, changed, changedFlags, (Composer) o, intValue);
            case 21:
                // thirdArg and fourthArg are both cast to Function1, so no cast catches them being
                // stored in the wrong order.
                return SduiStudioFooterKt.recomposeSduiStudioFooter((SduiStudioFooterState) firstArg, (Modifier) secondArg, (Function1) thirdArg, (Function1) fourthArg, changed, changedFlags, (Composer) o, intValue);
            case 22:
                // firstArg and thirdArg are both Strings, and only their field positions tell them
                // apart.
                return SectionEditorLoadingErrorKt.delegateSectionEditorLoadingError((String) firstArg, (Function0) fourthArg, (Modifier) secondArg, (String) thirdArg, changed, changedFlags, (Composer) o, intValue);
            case 23:
                return SelectionContainerKt.i((Modifier) firstArg, (Selection) secondArg, (Function1) thirdArg, (Function2) fourthArg, changed, changedFlags, (Composer) o, intValue);
            case 24:
                return SettingsScope.ComposeDefaultImpls.supportSectionDefault((Function0) fourthArg, (Function0) firstArg, (Function3) secondArg, (SettingsScope) thirdArg, changed, changedFlags, (Composer) o, intValue);
            case 25:
                // Here secondArg, not firstArg, holds the SettingsScopeInstance, and it is passed
                // first, which is why the selector-25 constructor takes secondArg as its first
                // parameter.
                return SettingsScopeInstance.settingsRowRestart((SettingsScopeInstance) secondArg, (String) firstArg, (Modifier) thirdArg, (Function3) fourthArg, changed, changedFlags, (Composer) o, intValue);
            case 26:
                // secondArg, thirdArg and fourthArg are all cast to Function2, so casts cannot
                // reveal them being stored in the wrong order.
                return SideMenuKt.updateSideMenuWithViewModel((SideMenuViewModel) firstArg, (Function2) secondArg, (Function2) thirdArg, (Function2) fourthArg, changed, changedFlags, (Composer) o, intValue);
            case 27:
                return SoundMoodPickerBottomSheetLayoutKt.updateMoodButtonsList((MoodScreenState.Loaded) firstArg, (Modifier) secondArg, (Function1) thirdArg, (Function0) fourthArg, changed, changedFlags, (Composer) o, intValue);
            case 28:
                // Like case 25, this puts secondArg before the String in firstArg, following the
                // parameter order of the constructor that takes secondArg first.
                return SubMenuOptionComponentContentKt.renderImage((DiscoveryTemplateMediaPreview) secondArg, (String) firstArg, (Modifier) thirdArg, (ColorFilter) fourthArg, changed, changedFlags, (Composer) o, intValue);
            default:
                // Reached for any selector outside 0 to 28, so an unexpected value still makes a
                // call here. It fails only if the fields do not fit the String, Function0,
                // Function0, Modifier layout.
                return UnfoldPanelFooterKt.unfoldPanelFooterRestart((String) firstArg, (Function0) fourthArg, (Function0) secondArg, (Modifier) thirdArg, changed, changedFlags, (Composer) o, intValue);
        }
    }

    /**
     * Fixes the selector at 6. Each parameter is named for the field it lands in, so case 6 can
     * read them back in constructor order.
     */
    public ComposeSwitchLambda(Painter thirdArg, ColorProducer secondArg, String firstArg, Modifier fourthArg, int changed, int changedFlags) {
        this.selector = 6;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }
}
