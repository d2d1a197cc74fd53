/*
 * Captures every argument of one of two composable onboarding functions so Compose can call them
 * again as a Function2 given only a Composer and an Integer. Two constructors fill a shared set of
 * fields, and two of those fields are typed Object because they hold different types per variant.
 * invoke casts those two back to the types the matching constructor stored, then passes all
 * captured values through unchanged, in the order that constructor received them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingScreenState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DigitalDownloadsOnboardingComposable implements Function2 {
    // 0: onboarding content, 1: onboarding screen with navigation
    public final int variant;
    public final DigitalDownloadsOnboardingScreenState state;
    // a Function0 for variant 0, the NavHostController for variant 1
    public final Object navControllerOrAction;
    // a Function1 for variant 0, the Modifier for variant 1
    public final Object modifierOrCallback;
    public final Function0 onClose;
    public final Function0 onBack;
    public final Function0 onNext;
    public final Function1 onPageSelected;
    public final Function0 onContinue;
    public final Function0 onSkip;
    public final Function0 onUploadClick;
    public final Function0 onLearnMoreClick;
    public final Function0 onTermsClick;
    public final Function0 onHelpClick;
    public final Function0 onDone;
    /**
     * The three ints are never read here; each is forwarded to the recompose function at fixed
     * positions after the callbacks.
     */
    public final int changed;
    public final int changedExtra;
    public final int defaults;

    /**
     * Variant 0 takes its Function1 callback after onSkip and its Function0 action last, storing
     * them in modifierOrCallback and navControllerOrAction.
     */
    public DigitalDownloadsOnboardingComposable(DigitalDownloadsOnboardingScreenState state, Function0 onClose, Function0 onBack, Function0 onNext, Function1 onPageSelected, Function0 onContinue, Function0 onSkip, Function1 callback, Function0 onUploadClick, Function0 onLearnMoreClick, Function0 onTermsClick, Function0 onHelpClick, Function0 onDone, Function0 action, int changed, int changedExtra, int defaults) {
        this.variant = 0;
        this.state = state;
        this.onClose = onClose;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onPageSelected = onPageSelected;
        this.onContinue = onContinue;
        this.onSkip = onSkip;
        this.modifierOrCallback = callback;
        this.onUploadClick = onUploadClick;
        this.onLearnMoreClick = onLearnMoreClick;
        this.onTermsClick = onTermsClick;
        this.onHelpClick = onHelpClick;
        this.onDone = onDone;
        this.navControllerOrAction = action;
        this.changed = changed;
        this.changedExtra = changedExtra;
        this.defaults = defaults;
    }

    /**
     * Variant 1 takes the NavHostController and Modifier right after state; every other parameter
     * keeps its variant-0 meaning.
     */
    public DigitalDownloadsOnboardingComposable(DigitalDownloadsOnboardingScreenState state, NavHostController navController, Modifier modifier, Function0 onClose, Function0 onBack, Function0 onNext, Function1 onPageSelected, Function0 onContinue, Function0 onSkip, Function0 onUploadClick, Function0 onLearnMoreClick, Function0 onTermsClick, Function0 onHelpClick, Function0 onDone, int changed, int changedExtra, int defaults) {
        this.variant = 1;
        this.state = state;
        this.navControllerOrAction = navController;
        this.modifierOrCallback = modifier;
        this.onClose = onClose;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onPageSelected = onPageSelected;
        this.onContinue = onContinue;
        this.onSkip = onSkip;
        this.onUploadClick = onUploadClick;
        this.onLearnMoreClick = onLearnMoreClick;
        this.onTermsClick = onTermsClick;
        this.onHelpClick = onHelpClick;
        this.onDone = onDone;
        this.changed = changed;
        this.changedExtra = changedExtra;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object updateFlags) {
        switch (this.variant) {
            case 0: {
                // These casts hold because only the first constructor sets variant 0 and it stores
                // a Function1 and a Function0 in these fields; swapping their contents would throw
                // ClassCastException.
                Function1 callback = (Function1) this.modifierOrCallback;
                Function0 action = (Function0) this.navControllerOrAction;
                // The callback sits between onSkip and onUploadClick, and action comes after
                // onDone, matching the first constructor's parameter order.
                return DigitalDownloadsOnboardingScreenKt.recomposeOnboardingContent(this.state, this.onClose, this.onBack, this.onNext, this.onPageSelected, this.onContinue, this.onSkip, callback, this.onUploadClick, this.onLearnMoreClick, this.onTermsClick, this.onHelpClick, this.onDone, action, this.changed, this.changedExtra, this.defaults, (Composer) composer, ((Integer) updateFlags).intValue());
            }
            default: {
                // Any variant other than 0 lands here, and only the second constructor sets one,
                // so these fields hold a NavHostController and a Modifier; null values pass the
                // casts.
                NavHostController navController = (NavHostController) this.navControllerOrAction;
                Modifier modifier = (Modifier) this.modifierOrCallback;
                // navController and modifier follow state directly and the rest keep the second
                // constructor's order; the boxed updateFlags is unboxed, so it must be a non-null
                // Integer.
                return DigitalDownloadsOnboardingScreenKt.recomposeOnboardingScreen(this.state, navController, modifier, this.onClose, this.onBack, this.onNext, this.onPageSelected, this.onContinue, this.onSkip, this.onUploadClick, this.onLearnMoreClick, this.onTermsClick, this.onHelpClick, this.onDone, this.changed, this.changedExtra, this.defaults, (Composer) composer, ((Integer) updateFlags).intValue());
            }
        }
    }
}
