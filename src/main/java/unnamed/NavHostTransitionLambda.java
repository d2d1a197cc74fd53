/*
 * Captures a ComposeNavigator, two transform functions and a MutableState. It forwards all four,
 * plus the incoming AnimatedContentTransitionScope, to a static NavHostKt function. Index 0 calls
 * C and any other value calls b, and the result is returned unchanged.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.runtime.MutableState;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.NavHostKt;

import kotlin.jvm.functions.Function1;

// Transition lambda that delegates to the NavHost transition selected by index.
public final class NavHostTransitionLambda implements Function1 {

    public final int index;
    public final ComposeNavigator navigator;
    /**
     * The two transforms are stored and passed on as given and are never called here.
     */
    public final Function1 enterTransform;
    public final Function1 exitTransform;
    public final MutableState stateHolder;

    public NavHostTransitionLambda(ComposeNavigator navigator, Function1 enterTransform, Function1 exitTransform, MutableState stateHolder, int index) {
        this.index = index;
        this.navigator = navigator;
        this.enterTransform = enterTransform;
        this.exitTransform = exitTransform;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (index) {
            // The argument is cast, so anything other than an AnimatedContentTransitionScope
            // throws ClassCastException.
            case 0: return NavHostKt.C(navigator, enterTransform, exitTransform, stateHolder, (AnimatedContentTransitionScope) p0);
            default: return NavHostKt.b(navigator, enterTransform, exitTransform, stateHolder, (AnimatedContentTransitionScope) p0);
        }
    }
}
