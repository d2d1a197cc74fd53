/*
 * Captures the full argument list of a NavHost composable and re-runs one of three NavHostKt
 * functions when invoked with a Composer and an Integer. Fields are first copied to locals. The
 * variant then picks NavHostKt.i for 0, f for 1 and e for anything else. All three receive the
 * same arguments in the same order, with the unboxed Integer last.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavHostLambda2 implements Function2 {
    // Selects which composable invoke() calls
    public final int variant;
    public final NavHostController navController;
    public final NavGraph graph;
    public final Modifier modifier;
    public final Alignment alignment;
    /**
     * The five Function1 fields are passed positionally, first to fifth. Swapping two of them at
     * construction therefore swaps them in the call with no error.
     */
    public final Function1 firstTransform;
    public final Function1 secondTransform;
    public final Function1 thirdTransform;
    public final Function1 fourthTransform;
    public final Function1 fifthTransform;
    /**
     * changed and defaultFlags are passed in that order, directly before the Composer.
     */
    public final int changed;
    public final int defaultFlags;

    /**
     * The last three ints are changed, defaultFlags and the variant. So new NavHostLambda2(..., 7,
     * 0, 1) stores changed=7 and defaultFlags=0 and selects NavHostKt.f.
     */
    public NavHostLambda2(NavHostController navHostController, NavGraph navGraph, Modifier modifier, Alignment alignment, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, int i, int i2, int i3) {
        this.variant = i3;
        this.navController = navHostController;
        this.graph = navGraph;
        this.modifier = modifier;
        this.alignment = alignment;
        this.firstTransform = function1;
        this.secondTransform = function12;
        this.thirdTransform = function13;
        this.fourthTransform = function14;
        this.fifthTransform = function15;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NavHostController navHostController = this.navController;
        NavGraph navGraph = this.graph;
        Modifier modifier = this.modifier;
        Alignment alignment = this.alignment;
        Function1 function1 = this.firstTransform;
        Function1 function12 = this.secondTransform;
        Function1 function13 = this.thirdTransform;
        Function1 function14 = this.fourthTransform;
        Function1 function15 = this.fifthTransform;
        int i = this.changed;
        int i2 = this.defaultFlags;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Only the called function differs between branches; the argument list is identical in all
        // three.
        switch (this.variant) {
            case 0:
                return NavHostKt.i(navHostController, navGraph, modifier, alignment, function1, function12, function13, function14, function15, i, i2, composer, intValue);
            case 1:
                return NavHostKt.f(navHostController, navGraph, modifier, alignment, function1, function12, function13, function14, function15, i, i2, composer, intValue);
            default:
                return NavHostKt.e(navHostController, navGraph, modifier, alignment, function1, function12, function13, function14, function15, i, i2, composer, intValue);
        }
    }
}
