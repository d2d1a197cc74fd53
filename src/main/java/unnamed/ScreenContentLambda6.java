/*
 * Bundles the state and callbacks of one of three screens into a single three-argument composable
 * lambda: linked stores onboarding, app settings, or the video music scrubbing bottom sheet.
 * Fields are typed loosely so one class can carry all three. Each constructor fills the same
 * slots, in its own order, and invoke() casts them back to the types that constructor took. The
 * three invoke arguments are a scope, a Composer and an Integer, and the scope type differs by
 * mode: BoxScope, SettingsScope or ColumnScope.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingRoute;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingViewModel;
import com.torlavio.unfold.sidemenu.presentation.settings.composables.SettingsScope;
import com.torlavio.unfold.ui.settings.UnfoldSettingsScreenKt;
import com.torlavio.unfold.ui.settings.UnfoldSettingsState;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingScreenState;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.compose.VideoMusicScrubbingBottomSheetLayoutKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Composable content shared by three screens; the constructor used sets mode and thus which content is drawn.
public final class ScreenContentLambda6 implements Function3 {
    /**
     * 0 is onboarding, 1 is settings and 2 is scrubbing; only the constructors set it, so no other
     * value arises.
     */
    public final int mode;
    /**
     * Reused slot: a NavHostController in mode 0, a Function0 callback in modes 1 and 2.
     */
    public final Object $navController;
    public final Function1 $onDismiss;
    public final Function0 $onNext;
    public final Function1 $onOptionSelected;
    public final Function0 $onPrevious;
    /**
     * Reused slot: a LinkedStoresOnboardingRoute in mode 0, a Function0 callback in modes 1 and 2.
     */
    public final Object $route;
    /**
     * Reused slot: the view model's ScreenState in mode 0, a Function0 callback in modes 1 and 2.
     */
    public final Object $screenState;
    /**
     * The screen's main state: the onboarding view model, the settings state, or the scrubbing
     * screen state.
     */
    public final Object $state;

    /**
     * Mode 0 keeps the navigation and route objects in their own slots; the two Function0 values
     * fill $onNext and $onPrevious, and the two Function1 values fill $onOptionSelected and
     * $onDismiss, in parameter order.
     */
    public ScreenContentLambda6(LinkedStoresOnboardingViewModel linkedStoresOnboardingViewModel, LinkedStoresOnboardingViewModel.ScreenState screenState, NavHostController navHostController, LinkedStoresOnboardingRoute linkedStoresOnboardingRoute, Function0 function0, Function0 function02, Function1 function1, Function1 function12) {
        this.mode = 0;
        this.$state = linkedStoresOnboardingViewModel;
        this.$screenState = screenState;
        this.$navController = navHostController;
        this.$route = linkedStoresOnboardingRoute;
        this.$onNext = function0;
        this.$onPrevious = function02;
        this.$onOptionSelected = function1;
        this.$onDismiss = function12;
    }

    /**
     * Mode 1 puts the first Function1 in $onOptionSelected and the second in $onDismiss; the last
     * three Function0 values take the $screenState, $navController and $route slots.
     */
    public ScreenContentLambda6(UnfoldSettingsState unfoldSettingsState, Function1 function1, Function0 function0, Function0 function02, Function1 function12, Function0 function03, Function0 function04, Function0 function05) {
        this.mode = 1;
        this.$state = unfoldSettingsState;
        this.$onOptionSelected = function1;
        this.$onNext = function0;
        this.$onPrevious = function02;
        this.$onDismiss = function12;
        this.$screenState = function03;
        this.$navController = function04;
        this.$route = function05;
    }

    /**
     * Mode 2 fills the same slots as mode 1 but takes them in a different parameter order: two
     * Function0 values come before the two Function1 values.
     */
    public ScreenContentLambda6(VideoMusicScrubbingScreenState videoMusicScrubbingScreenState, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function0 function03, Function0 function04, Function0 function05) {
        this.mode = 2;
        this.$state = videoMusicScrubbingScreenState;
        this.$onNext = function0;
        this.$onPrevious = function02;
        this.$onOptionSelected = function1;
        this.$onDismiss = function12;
        this.$screenState = function03;
        this.$navController = function04;
        this.$route = function05;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each branch must cast the slots back exactly as its constructor filled them. Reordering
        // assignments in a constructor without changing the matching branch either throws
        // ClassCastException or hands a callback to the wrong parameter.
        switch (this.mode) {
            case 0:
                // obj must be a BoxScope here and obj3 a non-null Integer, or the cast or the
                // unboxing throws before the content is drawn.
                return LinkedStoresOnboardingScreenKt.onboardingContent((LinkedStoresOnboardingViewModel) this.$state, (LinkedStoresOnboardingViewModel.ScreenState) this.$screenState, (NavHostController) this.$navController, (LinkedStoresOnboardingRoute) this.$route, this.$onNext, this.$onPrevious, this.$onOptionSelected, this.$onDismiss, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return UnfoldSettingsScreenKt.settingsContent((UnfoldSettingsState) this.$state, this.$onOptionSelected, this.$onNext, this.$onPrevious, this.$onDismiss, (Function0) this.$screenState, (Function0) this.$navController, (Function0) this.$route, (SettingsScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return VideoMusicScrubbingBottomSheetLayoutKt.bottomSheetContent((VideoMusicScrubbingScreenState) this.$state, this.$onNext, this.$onPrevious, this.$onOptionSelected, this.$onDismiss, (Function0) this.$screenState, (Function0) this.$navController, (Function0) this.$route, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
