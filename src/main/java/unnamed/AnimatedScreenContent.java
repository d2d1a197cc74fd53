/*
 * Adapts two stored callbacks into a four-argument function that renders one of two navigation
 * destinations of the digital downloads onboarding screen inside an animated content scope. The
 * selector fixed at construction picks the destination on each call, and both callbacks are passed
 * through unchanged in the same order.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class AnimatedScreenContent implements Function4 {
    public final int selector;
    public final Function0 firstAction;
    public final Function0 secondAction;

    public AnimatedScreenContent(Function0 function0, Function0 function02, int i11) {
        this.selector = i11;
        this.firstAction = function0;
        this.secondAction = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Selector 0 renders the second destination; every other value, such as 1 or -1, falls to
        // the default branch and renders the first. The fourth argument must be a non-null
        // Integer, since it is unboxed with intValue.
        switch (this.selector) {
            case 0:
                return DigitalDownloadsOnboardingScreenKt.renderSecondDestination(this.firstAction, this.secondAction, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
            default:
                return DigitalDownloadsOnboardingScreenKt.renderFirstDestination(this.firstAction, this.secondAction, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
        }
    }
}
