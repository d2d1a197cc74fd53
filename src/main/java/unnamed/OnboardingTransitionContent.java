/*
 * Provides animated content for the linked stores onboarding flow as a four-argument function that
 * takes an AnimatedContentScope, a NavBackStackEntry, a Composer and an int. The two captured
 * callbacks go, together with those four values, to firstDestinationContent for kind 0 or to
 * secondDestinationContent for any other kind.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class OnboardingTransitionContent implements Function4 {
    public final int kind;
    public final Function0 onAction;
    public final Function1 onResult;

    public OnboardingTransitionContent(Function0 function0, Function1 function1, int i) {
        this.kind = i;
        this.onAction = function0;
        this.onResult = function1;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        Function0 function0 = this.onAction;
        Function1 function1 = this.onResult;
        // All four arguments are cast or unboxed before the switch, so a wrong type or a null last
        // argument fails before either content function runs.
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ((Integer) obj4).intValue();
        switch (i) {
            case 0:
                return LinkedStoresOnboardingScreenKt.firstDestinationContent(function0, function1, animatedContentScope, navBackStackEntry, composer, intValue);
            default:
                return LinkedStoresOnboardingScreenKt.secondDestinationContent(function0, function1, animatedContentScope, navBackStackEntry, composer, intValue);
        }
    }
}
