/*
 * Merges thirty composable call sites into one Function2 class. Each instance stores two untyped
 * targets, an int argument and a kind. Compose calls invoke with the Composer and an Integer;
 * invoke casts the stored targets to the types the chosen case needs and forwards everything to
 * one static function. The class checks no types itself, so a target whose runtime type does not
 * match its kind fails with ClassCastException only when invoke runs.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.BasicAlertDialogOverrideScope;
import androidx.compose.material3.ClickableAppBarItem;
import androidx.compose.material3.CustomAppBarItem;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DefaultBasicAlertDialogOverride;
import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.DefaultNavigationBarOverride;
import androidx.compose.material3.DefaultNavigationRailOverride;
import androidx.compose.material3.DefaultShortNavigationBarOverride;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.DefaultWideNavigationRailOverride;
import androidx.compose.material3.ModalWideNavigationRailOverrideScope;
import androidx.compose.material3.NavigationBarOverrideScope;
import androidx.compose.material3.NavigationRailOverrideScope;
import androidx.compose.material3.ShortNavigationBarOverrideScope;
import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.material3.WideNavigationRailOverrideScope;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.navigation.compose.DialogHostKt;

import com.torlavio.unfold.backgroundremoval.BackgroundRemovalScreenState;
import com.torlavio.unfold.backgroundremoval.compose.BackgroundRemovalScreenKt;
import com.torlavio.unfold.biosite.domain.analytics.ClickAnalyticsPeriod;
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite;
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform;
import com.torlavio.unfold.biosite.presentation.analytics.SocialGridAnalytics;
import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsGeneralSectionKt;
import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsPeriodRadioGroupKt;
import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsTopSocialGridSectionKt;
import com.torlavio.unfold.biosite.presentation.audience.AudienceMemberUiModel;
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceScreenKt;
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditorKt;
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditorState;
import com.torlavio.unfold.biosite.presentation.components.BioSiteSelectorOverflowMenuKt;
import com.torlavio.unfold.biosite.presentation.components.BioSiteSwitcherKt;
import com.torlavio.unfold.sdui.presentation.nodes.browse.BrowseAllKt;
import com.torlavio.unfold.sdui.presentation.nodes.browse.SduiBrowseAllState;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Two-target dispatcher keyed by kind: forwards the composer and flags with the stored values to the selected composable
public final class ComposableDispatcher2 implements Function2 {
    /**
     * Cases 0 to 28 are explicit; any other value, including a negative one, falls to the
     * DialogHostKt.e default.
     */
    public final int kind;
    /**
     * Untyped so one class can carry every case; what it holds depends entirely on kind, for
     * example a ClickAnalyticsPeriod.Type for kind 1 or an Object array for kind 13.
     */
    public final Object firstTarget;
    /**
     * Its meaning depends on kind as well, for example a Function1 for kind 1, an AppBarMenuState
     * for kinds 11 and 18, or a ComposableLambdaNImpl for kind 13.
     */
    public final Object secondTarget;
    /**
     * Passed unchanged to every target as its int parameter, right after both targets, except for
     * kind 13, where it sits between them.
     */
    public final int argument;

    /**
     * Takes the targets first, then the argument, then the kind last. Swapping the two ints still
     * compiles but selects a different case.
     */
    public ComposableDispatcher2(Object first, Object second, int argument, int kind) {
        this.kind = kind;
        this.firstTarget = first;
        this.secondTarget = second;
        this.argument = argument;
    }

    /**
     * Fixes kind 13 and stores the array as the first target and the lambda as the second. This
     * lets invoke rebuild the (values, argument, lambda) order that ComposableLambdaNImpl.a takes.
     */
    public ComposableDispatcher2(Object[] values, int argument, ComposableLambdaNImpl lambda) {
        this.kind = 13;
        this.firstTarget = values;
        this.argument = argument;
        this.secondTarget = lambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        int argument = this.argument;
        Object second = this.secondTarget;
        Object first = this.firstTarget;
        // Every case casts p2 to Integer rather than unboxing it, so a null p2 reaches the target
        // function instead of failing here.
        switch (kind) {
            case 0:
                // Kind 0 expects both targets to be Strings.
                return AnalyticsGeneralSectionKt.labelValueContent((String) first, (String) second, argument, (Composer) p1, (Integer) p2);
            case 1:
                // Kinds 1, 5, 7, 9 and 10 take a Function1 as second target, and kinds 6 and 8
                // take a Function0. A lambda of the wrong arity fails at the cast.
                return AnalyticsPeriodRadioGroupKt.periodRadioGroupContent((ClickAnalyticsPeriod.Type) first, (Function1) second, argument, (Composer) p1, (Integer) p2);
            case 2:
                return AnalyticsTopSocialGridSectionKt.socialGridItemContent((SocialGridAnalytics.Item) first, (LinkedSocialPlatform) second, argument, (Composer) p1, (Integer) p2);
            case 3:
                // For the library cases, only the casts show what is expected: kind 3 needs an
                // AnnotatedString and a List.
                return AnnotatedStringResolveInlineContentKt.a((AnnotatedString) first, (List) second, argument, (Composer) p1, (Integer) p2);
            case 4:
                return BackgroundRemovalScreenKt.screenStateContent((ColumnScope) first, (BackgroundRemovalScreenState) second, argument, (Composer) p1, (Integer) p2);
            case 5:
                return BioSiteAudienceScreenKt.audienceMemberContent((AudienceMemberUiModel) first, (Function1) second, argument, (Composer) p1, (Integer) p2);
            case 6:
                return BioSiteSectionEditorKt.sectionEditorContent((BioSiteSectionEditorState) first, (Function0) second, argument, (Composer) p1, (Integer) p2);
            case 7:
                return BioSiteSelectorOverflowMenuKt.overflowMenuContent((BioSite) first, (Function1) second, argument, (Composer) p1, (Integer) p2);
            case 8:
                return BioSiteSwitcherKt.switcherContent((BioSite) first, (Function0) second, argument, (Composer) p1, (Integer) p2);
            case 9:
                return BrowseAllKt.browseAllContent((SduiBrowseAllState) first, (Function1) second, argument, (Composer) p1, (Integer) p2);
            case 10:
                return CanvasKt.c((Modifier) first, (Function1) second, argument, (Composer) p1, (Integer) p2);
            case 11:
                return ClickableAppBarItem.b((ClickableAppBarItem) first, (AppBarMenuState) second, argument, (Composer) p1, (Integer) p2);
            case 12:
                // This is the only case that passes the second target uncast, so any object is
                // accepted there.
                return ComposableLambdaImpl.o((ComposableLambdaImpl) first, second, argument, (Composer) p1, (Integer) p2);
            case 13:
                return ComposableLambdaNImpl.a((Object[]) first, argument, (ComposableLambdaNImpl) second, (Composer) p1, (Integer) p2);
            case 14:
                // Kinds 14, 15 and 16 all take a Function2 second. They differ only in the first
                // target: a single ProvidedValue, a ProvidedValue array, or a
                // CompositionLocalContext.
                return CompositionLocalKt.a((ProvidedValue) first, (Function2) second, argument, (Composer) p1, (Integer) p2);
            case 15:
                return CompositionLocalKt.d((ProvidedValue[]) first, (Function2) second, argument, (Composer) p1, (Integer) p2);
            case 16:
                return CompositionLocalKt.c((CompositionLocalContext) first, (Function2) second, argument, (Composer) p1, (Integer) p2);
            case 17:
                return ContextMenuScope.b((ContextMenuScope) first, (ContextMenuColors) second, argument, (Composer) p1, (Integer) p2);
            case 18:
                // Kinds 11 and 18 both pair an app bar item with an AppBarMenuState. Each calls
                // the static helper on the item's own class.
                return CustomAppBarItem.a((CustomAppBarItem) first, (AppBarMenuState) second, argument, (Composer) p1, (Integer) p2);
            case 19:
                return DatePickerKt.G((DatePickerColors) first, (CalendarModel) second, argument, (Composer) p1, (Integer) p2);
            case 20:
                // Kinds 20 to 25, 27 and 28 share one shape: the first target is the override
                // object whose class supplies the helper, and the second is its matching scope.
                return DefaultBasicAlertDialogOverride.a((DefaultBasicAlertDialogOverride) first, (BasicAlertDialogOverrideScope) second, argument, (Composer) p1, (Integer) p2);
            case 21:
                return DefaultModalWideNavigationRailOverride.b((DefaultModalWideNavigationRailOverride) first, (ModalWideNavigationRailOverrideScope) second, argument, (Composer) p1, (Integer) p2);
            case 22:
                return DefaultNavigationBarOverride.a((DefaultNavigationBarOverride) first, (NavigationBarOverrideScope) second, argument, (Composer) p1, (Integer) p2);
            case 23:
                return DefaultNavigationRailOverride.a((DefaultNavigationRailOverride) first, (NavigationRailOverrideScope) second, argument, (Composer) p1, (Integer) p2);
            case 24:
                return DefaultShortNavigationBarOverride.a((DefaultShortNavigationBarOverride) first, (ShortNavigationBarOverrideScope) second, argument, (Composer) p1, (Integer) p2);
            case 25:
                return DefaultSingleRowTopAppBarOverride.a((DefaultSingleRowTopAppBarOverride) first, (SingleRowTopAppBarOverrideScope) second, argument, (Composer) p1, (Integer) p2);
            case 26:
                // This is the only override-free case in the upper range: it takes a
                // TextContextMenuSession and TextContextMenuData.
                return DefaultTextContextMenuDropdownProvider_androidKt.b((TextContextMenuSession) first, (TextContextMenuData) second, argument, (Composer) p1, (Integer) p2);
            case 27:
                return DefaultTwoRowsTopAppBarOverride.b((DefaultTwoRowsTopAppBarOverride) first, (TwoRowsTopAppBarOverrideScope) second, argument, (Composer) p1, (Integer) p2);
            case 28:
                return DefaultWideNavigationRailOverride.a((DefaultWideNavigationRailOverride) first, (WideNavigationRailOverrideScope) second, argument, (Composer) p1, (Integer) p2);
            default:
                // Reached for any kind outside 0 to 28. Here the first target must be a List and
                // the second a Collection, or the casts throw.
                return DialogHostKt.e((List) first, (Collection) second, argument, (Composer) p1, (Integer) p2);
        }
    }
}
