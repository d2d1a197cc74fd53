/*
 * Holds up to five values and two int flags for one of many composable functions. When invoked
 * with a Composer and an Integer, it casts the values back and calls the function that lambdaId
 * selects. The constructors only fill the five Object slots, and invoke is the only place that
 * reads them, returning whatever the chosen function returns. Each constructor takes its
 * parameters in the same order as the call it later feeds, so the slot names mark positions, not
 * meanings. Every field is final, so an instance never changes after construction.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.MenuKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.DragHandleColors;
import androidx.compose.material3.DragHandleKt;
import androidx.compose.material3.DragHandleShapes;
import androidx.compose.material3.DragHandleSizes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.torlavio.unfold.account.presentation.details.UserAccountScreenKt;
import com.torlavio.unfold.account.presentation.details.UserAccountViewModel;
import com.torlavio.unfold.architecture.ComponentState;
import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding;
import com.torlavio.unfold.biosite.presentation.auth.AccountVerificationScreenKt;
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditorKt;
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditorState;
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionOnboardingScaffoldKt;
import com.torlavio.unfold.biosite.presentation.components.InputValidationResult;
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.MailingListAdditionalSettingsScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterRoute;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterViewModel;
import com.torlavio.unfold.biosite.presentation.payments.BioSitePaymentsScreenRouterKt;
import com.torlavio.unfold.fragments.filter.EffectItem;
import com.torlavio.unfold.fragments.filter.EffectListLayoutKt;
import com.torlavio.unfold.library.navigation.LaunchedFeatureNavigator;
import com.torlavio.unfold.navigation_header.NavigationHeaderKt;
import com.torlavio.unfold.navigation_header.NavigationHeaderState;
import com.torlavio.unfold.ui.settings.UnfoldSettingsScreenKt;
import com.torlavio.unfold.ui.settings.UnfoldSettingsViewModel;
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineErrorOverlayState;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.error.VideoTimelineEditorErrorOverlayKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.preview.VideoTimelineEditorProjectPreviewKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.preview.VideoTimelineEditorProjectPreviewState;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.topbar.VideoTimelineEditorTopBarKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.topbar.VideoTimelineEditorTopBarState;
import com.torlavio.unfold.video_editor.presentation.components.edit.MediaTrackEditorBottomSheetLayoutKt;
import com.torlavio.unfold.video_editor.presentation.components.edit.MediaTrackEditorViewModel;
import com.torlavio.unfold.video_editor.presentation.components.edit.effects.MediaTrackEffectsEditorKt;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.AudioTrackState;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.BeatSyncSpeedState;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingScreenState;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.compose.VideoMusicScrubbingBottomSheetLayoutKt;
import com.torlavio.unfold.views.CarouselActionBar;
import com.torlavio.unfold.views.CarouselActionBarKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Recomposition callback shared by several composables; lambdaId selects the target.
public final class ComposableSwitchLambda implements Function2 {
    /**
     * Selects the invoke branch. Values 0 to 22 each have their own case. Every other value,
     * including the 23 set by the top-bar constructor, runs the default branch.
     */
    public final int lambdaId;
    /**
     * Despite its name, this slot does not always hold a Modifier. Cases 6, 16 and 18 read it as a
     * Function0, case 9 as a Function1 and case 17 as an UnfoldSettingsViewModel, which is why it
     * is typed Object.
     */
    public final Object modifier;
    /**
     * Its type changes from case to case: a String in cases 0, 2 and 10, a Shape in case 5, a List
     * in case 12, a Function0 in case 17 and a view model in cases 11, 16 and 18.
     */
    public final Object state;
    /**
     * Most cases read this slot as a callback, but case 9 reads it as a List and case 14 as a
     * NavHostController.
     */
    public final Object first;
    /**
     * Case 2 passes this slot on without any cast, so for that branch it may hold any object.
     * Other cases cast it to a callback, CardElevation, DragHandleShapes, EffectItem,
     * PaddingValues, ScrollState or String.
     */
    public final Object second;
    /**
     * Holds, for example, the InputValidationResult in case 3, the LazyListState in case 9, the
     * second Status in case 1 and the AnchoredDraggableState in case 21.
     */
    public final Object third;
    /**
     * Passed unchanged in every branch as the int that follows the five values. Nothing else reads
     * it.
     */
    public final int changed;
    /**
     * Passed unchanged in every branch right after changed, just before the composer and flags.
     */
    public final int defaults;

    /**
     * Generic constructor with the order (modifier, state, first, second, third), which matches
     * the calls in cases 5 and 8. The caller must supply a lambdaId whose case expects this order
     * and these types, or invoke throws ClassCastException.
     */
    public ComposableSwitchLambda(Modifier modifier, Object state, Object first, Object second, Object third, int changed, int defaults, int lambdaId) {
        this.lambdaId = lambdaId;
        this.modifier = modifier;
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes lambdaId to 7. The arguments arrive in the same order ContextMenuUiKt.g receives them
     * in case 7, so nothing is reordered between construction and invocation.
     */
    public ComposableSwitchLambda(PopupPositionProvider state, Function0 first, Modifier modifier, ContextMenuColors second, Function1 third, int changed, int defaults) {
        this.lambdaId = 7;
        this.state = state;
        this.first = first;
        this.modifier = modifier;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes lambdaId to 14. The order matches the NavHostKt.m call in case 14, with the
     * NavHostController stored in first and the two Strings in state and second.
     */
    public ComposableSwitchLambda(NavHostController first, String state, Modifier modifier, String second, Function1 third, int changed, int defaults) {
        this.lambdaId = 14;
        this.first = first;
        this.state = state;
        this.modifier = modifier;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes lambdaId to 21. The order (state, third, modifier, first, second) is the same order
     * errorOverlayRestart receives in case 21.
     */
    public ComposableSwitchLambda(VideoTimelineErrorOverlayState state, AnchoredDraggableState third, Modifier modifier, Function0 first, Function0 second, int changed, int defaults) {
        this.lambdaId = 21;
        this.state = state;
        this.third = third;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes lambdaId to 22. The Function0 goes into first and the two Function1 values into second
     * and third, matching the order projectPreviewRestart receives.
     */
    public ComposableSwitchLambda(VideoTimelineEditorProjectPreviewState state, Modifier modifier, Function1 second, Function1 third, Function0 first, int changed, int defaults) {
        this.lambdaId = 22;
        this.state = state;
        this.modifier = modifier;
        this.second = second;
        this.third = third;
        this.first = first;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets lambdaId to 23, which has no case of its own and so reaches the default branch. That
     * branch reads the fields in this same order for topBarRestart.
     */
    public ComposableSwitchLambda(VideoTimelineEditorTopBarState state, Modifier modifier, Function0 first, Function1 third, Function0 second, int changed, int defaults) {
        this.lambdaId = 23;
        this.state = state;
        this.modifier = modifier;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes lambdaId to 11. The LaunchedFeatureNavigator is stored in second, and
     * mediaTrackEditorRestart in case 11 receives the values in exactly this order.
     */
    public ComposableSwitchLambda(MediaTrackEditorViewModel state, LaunchedFeatureNavigator second, Modifier modifier, Function1 third, Function0 first, int changed, int defaults) {
        this.lambdaId = 11;
        this.state = state;
        this.second = second;
        this.modifier = modifier;
        this.third = third;
        this.first = first;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Generic constructor with the order (state, first, second, modifier, third), used by cases 3,
     * 12 and 13. The modifier parameter is typed Modifier here, which is what each of those cases
     * casts it to.
     */
    public ComposableSwitchLambda(Object state, Object first, Object second, Modifier modifier, Object third, int changed, int defaults, int lambdaId) {
        this.lambdaId = lambdaId;
        this.state = state;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Generic constructor with the order (first, second, state, third, modifier), used by cases 9
     * and 17. The modifier parameter is Object so that case 9's Function1 and case 17's view model
     * both fit.
     */
    public ComposableSwitchLambda(Object first, Object second, Object state, Object third, Object modifier, int changed, int defaults, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
        this.state = state;
        this.third = third;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Generic constructor with the order (state, third, first, second, modifier), used by cases 1,
     * 16 and 20. first and second must be Function0 values, since all three cases cast them to
     * that type.
     */
    public ComposableSwitchLambda(Object state, Object third, Function0 first, Function0 second, Object modifier, int changed, int defaults, int lambdaId) {
        this.lambdaId = lambdaId;
        this.state = state;
        this.third = third;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes lambdaId to 2. second is kept as a plain Object and handed to paymentsInfoRestart
     * without a cast, while state and third must be Strings.
     */
    public ComposableSwitchLambda(Object second, String state, String third, Function0 first, Modifier modifier, int changed, int defaults) {
        this.lambdaId = 2;
        this.second = second;
        this.state = state;
        this.third = third;
        this.first = first;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Generic constructor with the order (state, first, second, third, modifier), used by cases 0,
     * 6, 15, 18 and 19. first and second are taken as any kotlin Function, but the branch narrows
     * them to Function0, or to Function1 in case 15, so a callback of the wrong arity throws
     * ClassCastException.
     */
    public ComposableSwitchLambda(Object state, Function first, Function second, Object third, Object modifier, int changed, int defaults, int lambdaId) {
        this.lambdaId = lambdaId;
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes lambdaId to 10. state and third carry the two Strings and first and second carry the
     * callbacks, in the order additionalSettingsRestart takes them.
     */
    public ComposableSwitchLambda(String state, Function0 first, String third, Function0 second, Modifier modifier, int changed, int defaults) {
        this.lambdaId = 10;
        this.state = state;
        this.first = first;
        this.third = third;
        this.second = second;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes lambdaId to 4. The order (first, state, second, third, modifier) matches
     * onboardingScaffoldRestart, with both Function3 values in second and third.
     */
    public ComposableSwitchLambda(Function0 first, String state, Function3 second, Function3 third, Modifier modifier, int changed, int defaults) {
        this.lambdaId = 4;
        this.first = first;
        this.state = state;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Example: an instance built with the context-menu constructor has lambdaId 7, so
        // invoke(composer, 0) takes case 7 and calls ContextMenuUiKt.g(state, first, modifier,
        // second, third, changed, defaults, composer, 0).
        switch (this.lambdaId) {
            // Both callbacks must be Function0, and the ComponentState sits in third, ahead of
            // modifier in the call.
            case 0: {
                String state = (String) this.state;
                Function0 first = (Function0) this.first;
                Function0 second = (Function0) this.second;
                ComponentState third = (ComponentState) this.third;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return AccountVerificationScreenKt.accountVerificationContentRestart(state, first, second, third, modifier, changed, defaults, composer, flags);
            }
            // Both PaymentsOnboarding.Status values travel in state and third, and they are passed
            // in that order ahead of the two callbacks.
            case 1: {
                PaymentsOnboarding.Status state = (PaymentsOnboarding.Status) this.state;
                PaymentsOnboarding.Status third = (PaymentsOnboarding.Status) this.third;
                Function0 first = (Function0) this.first;
                Function0 second = (Function0) this.second;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return BioSitePaymentsScreenRouterKt.paymentsStatusRestart(state, third, first, second, modifier, changed, defaults, composer, flags);
            }
            // Only state, third, first and modifier are cast here. this.second goes through
            // untyped as the leading argument.
            case 2: {
                String state = (String) this.state;
                String third = (String) this.third;
                Function0 first = (Function0) this.first;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return BioSitePaymentsScreenRouterKt.paymentsInfoRestart(this.second, state, third, first, modifier, changed, defaults, composer, flags);
            }
            // first must hold a Function2 and second a Function1. The validation result in third
            // is passed after modifier.
            case 3: {
                BioSiteSectionEditorState state = (BioSiteSectionEditorState) this.state;
                Function2 first = (Function2) this.first;
                Function1 second = (Function1) this.second;
                Modifier modifier = (Modifier) this.modifier;
                InputValidationResult third = (InputValidationResult) this.third;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return BioSiteSectionEditorKt.sectionEditorRestart(state, first, second, modifier, third, changed, defaults, composer, flags);
            }
            // The Function0 in first leads the call. Both Function3 values follow the String title
            // slot.
            case 4: {
                Function0 first = (Function0) this.first;
                String state = (String) this.state;
                Function3 second = (Function3) this.second;
                Function3 third = (Function3) this.third;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return BioSiteSectionOnboardingScaffoldKt.onboardingScaffoldRestart(first, state, second, third, modifier, changed, defaults, composer, flags);
            }
            // Unlike most cases, modifier comes first in the argument order, and the Function3
            // content is passed last among the five values.
            case 5: {
                Modifier modifier = (Modifier) this.modifier;
                Shape state = (Shape) this.state;
                CardColors first = (CardColors) this.first;
                CardElevation second = (CardElevation) this.second;
                Function3 third = (Function3) this.third;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return CardKt.e(modifier, state, first, second, third, changed, defaults, composer, flags);
            }
            // Every slot except state holds a Function0 here, including the modifier slot, which
            // carries a fourth callback.
            case 6: {
                CarouselActionBar.ComponentState state = (CarouselActionBar.ComponentState) this.state;
                Function0 first = (Function0) this.first;
                Function0 second = (Function0) this.second;
                Function0 third = (Function0) this.third;
                Function0 modifier = (Function0) this.modifier;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return CarouselActionBarKt.carouselActionBarRestart(state, first, second, third, modifier, changed, defaults, composer, flags);
            }
            // The values pass to ContextMenuUiKt.g in the order the id-7 constructor took them.
            case 7: {
                PopupPositionProvider state = (PopupPositionProvider) this.state;
                Function0 first = (Function0) this.first;
                Modifier modifier = (Modifier) this.modifier;
                ContextMenuColors second = (ContextMenuColors) this.second;
                Function1 third = (Function1) this.third;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return ContextMenuUiKt.g(state, first, modifier, second, third, changed, defaults, composer, flags);
            }
            // modifier leads, the size, color and shape values follow in state, first and second,
            // and the MutableInteractionSource in third comes last.
            case 8: {
                Modifier modifier = (Modifier) this.modifier;
                DragHandleSizes state = (DragHandleSizes) this.state;
                DragHandleColors first = (DragHandleColors) this.first;
                DragHandleShapes second = (DragHandleShapes) this.second;
                MutableInteractionSource third = (MutableInteractionSource) this.third;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return DragHandleKt.g(modifier, state, first, second, third, changed, defaults, composer, flags);
            }
            // The List is in first, the String in state, and a Function1 in the modifier slot. The
            // EffectItem here is the filter package's type, not the domain one used in case 12.
            case 9: {
                List first = (List) this.first;
                EffectItem second = (EffectItem) this.second;
                String state = (String) this.state;
                LazyListState third = (LazyListState) this.third;
                Function1 modifier = (Function1) this.modifier;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return EffectListLayoutKt.effectListRestart(first, second, state, third, modifier, changed, defaults, composer, flags);
            }
            // The two Strings and two callbacks alternate in the order state, first, third,
            // second.
            case 10: {
                String state = (String) this.state;
                Function0 first = (Function0) this.first;
                String third = (String) this.third;
                Function0 second = (Function0) this.second;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return MailingListAdditionalSettingsScreenKt.additionalSettingsRestart(state, first, third, second, modifier, changed, defaults, composer, flags);
            }
            // The view model leads, followed by the navigator from second, then modifier, the
            // Function1 from third and the Function0 from first.
            case 11: {
                MediaTrackEditorViewModel state = (MediaTrackEditorViewModel) this.state;
                LaunchedFeatureNavigator second = (LaunchedFeatureNavigator) this.second;
                Modifier modifier = (Modifier) this.modifier;
                Function1 third = (Function1) this.third;
                Function0 first = (Function0) this.first;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return MediaTrackEditorBottomSheetLayoutKt.mediaTrackEditorRestart(state, second, modifier, third, first, changed, defaults, composer, flags);
            }
            // Uses the domain EffectItem.Collection, named in full because the filter EffectItem
            // imported for case 9 shares the simple name.
            case 12: {
                List state = (List) this.state;
                com.torlavio.unfold.video_editor.domain.template.entities.EffectItem.Collection first = (com.torlavio.unfold.video_editor.domain.template.entities.EffectItem.Collection) this.first;
                PaddingValues second = (PaddingValues) this.second;
                Modifier modifier = (Modifier) this.modifier;
                Function1 third = (Function1) this.third;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return MediaTrackEffectsEditorKt.effectsEditorRestart(state, first, second, modifier, third, changed, defaults, composer, flags);
            }
            // The MutableTransitionState, MutableState and ScrollState occupy state, first and
            // second, and the Function3 content in third comes last.
            case 13: {
                MutableTransitionState state = (MutableTransitionState) this.state;
                MutableState first = (MutableState) this.first;
                ScrollState second = (ScrollState) this.second;
                Modifier modifier = (Modifier) this.modifier;
                Function3 third = (Function3) this.third;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return MenuKt.d(state, first, second, modifier, third, changed, defaults, composer, flags);
            }
            // The NavHostController from first leads, and the two Strings from state and second
            // surround modifier.
            case 14: {
                NavHostController first = (NavHostController) this.first;
                String state = (String) this.state;
                Modifier modifier = (Modifier) this.modifier;
                String second = (String) this.second;
                Function1 third = (Function1) this.third;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return NavHostKt.m(first, state, modifier, second, third, changed, defaults, composer, flags);
            }
            // All three callbacks are Function1 values, and modifier comes last among the five.
            case 15: {
                NavigationHeaderState state = (NavigationHeaderState) this.state;
                Function1 first = (Function1) this.first;
                Function1 second = (Function1) this.second;
                Function1 third = (Function1) this.third;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return NavigationHeaderKt.navigationHeaderRestart(state, first, second, third, modifier, changed, defaults, composer, flags);
            }
            // The route is taken from third, and the modifier slot holds a third Function0.
            case 16: {
                OfferingImporterViewModel state = (OfferingImporterViewModel) this.state;
                OfferingImporterRoute third = (OfferingImporterRoute) this.third;
                Function0 first = (Function0) this.first;
                Function0 second = (Function0) this.second;
                Function0 modifier = (Function0) this.modifier;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return OfferingImporterScreenKt.offeringImporterRestart(state, third, first, second, modifier, changed, defaults, composer, flags);
            }
            // The four Function0 callbacks come first, and the view model is read from the
            // modifier slot as the last of the five values.
            case 17: {
                Function0 first = (Function0) this.first;
                Function0 second = (Function0) this.second;
                Function0 state = (Function0) this.state;
                Function0 third = (Function0) this.third;
                UnfoldSettingsViewModel modifier = (UnfoldSettingsViewModel) this.modifier;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return UnfoldSettingsScreenKt.settingsScreenRestart(first, second, state, third, modifier, changed, defaults, composer, flags);
            }
            // The view model leads, and all four remaining slots, the modifier slot included, hold
            // Function0 callbacks.
            case 18: {
                UserAccountViewModel state = (UserAccountViewModel) this.state;
                Function0 first = (Function0) this.first;
                Function0 second = (Function0) this.second;
                Function0 third = (Function0) this.third;
                Function0 modifier = (Function0) this.modifier;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return UserAccountScreenKt.userAccountRestart(state, first, second, third, modifier, changed, defaults, composer, flags);
            }
            // The screen state is followed by three Function0 callbacks and then a real Modifier.
            case 19: {
                VideoMusicScrubbingScreenState state = (VideoMusicScrubbingScreenState) this.state;
                Function0 first = (Function0) this.first;
                Function0 second = (Function0) this.second;
                Function0 third = (Function0) this.third;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return VideoMusicScrubbingBottomSheetLayoutKt.scrubbingBottomSheetRestart(state, first, second, third, modifier, changed, defaults, composer, flags);
            }
            // The audio state in state and the beat-sync state in third are passed together before
            // the two callbacks.
            case 20: {
                AudioTrackState state = (AudioTrackState) this.state;
                BeatSyncSpeedState third = (BeatSyncSpeedState) this.third;
                Function0 first = (Function0) this.first;
                Function0 second = (Function0) this.second;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return VideoMusicScrubbingBottomSheetLayoutKt.audioTrackSectionRestart(state, third, first, second, modifier, changed, defaults, composer, flags);
            }
            // The AnchoredDraggableState from third comes second, and the two Function0 callbacks
            // come after modifier.
            case 21: {
                VideoTimelineErrorOverlayState state = (VideoTimelineErrorOverlayState) this.state;
                AnchoredDraggableState third = (AnchoredDraggableState) this.third;
                Modifier modifier = (Modifier) this.modifier;
                Function0 first = (Function0) this.first;
                Function0 second = (Function0) this.second;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return VideoTimelineEditorErrorOverlayKt.errorOverlayRestart(state, third, modifier, first, second, changed, defaults, composer, flags);
            }
            // modifier comes second here. The two Function1 values precede the single Function0
            // held in first.
            case 22: {
                VideoTimelineEditorProjectPreviewState state = (VideoTimelineEditorProjectPreviewState) this.state;
                Modifier modifier = (Modifier) this.modifier;
                Function1 second = (Function1) this.second;
                Function1 third = (Function1) this.third;
                Function0 first = (Function0) this.first;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return VideoTimelineEditorProjectPreviewKt.projectPreviewRestart(state, modifier, second, third, first, changed, defaults, composer, flags);
            }
            // Reached by lambdaId 23 and by any value outside 0 to 22. An unexpected id therefore
            // lands here and throws ClassCastException unless state holds a
            // VideoTimelineEditorTopBarState.
            default: {
                VideoTimelineEditorTopBarState state = (VideoTimelineEditorTopBarState) this.state;
                Modifier modifier = (Modifier) this.modifier;
                Function0 first = (Function0) this.first;
                Function1 third = (Function1) this.third;
                Function0 second = (Function0) this.second;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return VideoTimelineEditorTopBarKt.topBarRestart(state, modifier, first, third, second, changed, defaults, composer, flags);
            }
        }
    }
}
