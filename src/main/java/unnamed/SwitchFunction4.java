/*
 * Two screen-content callbacks share one Function4. Five values captured at construction are
 * forwarded, in constructor order, ahead of the four arguments given to invoke, and the id picks
 * which screen function receives all nine. The called function's result is returned unchanged.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingScreenState;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class SwitchFunction4 implements Function4 {

    public final int id;

    /**
     * Cast per branch: a DigitalDownloadsOnboardingScreenState for id 0, and an
     * OfferingImporterViewModel.ScreenState otherwise.
     */
    public final Object state;

    /**
     * Used as a Function1 in branch 0 but as an OfferingImporterViewModel in the other branch, so
     * its type must match the id.
     */
    public final Object handler;

    /**
     * The two actions are always forwarded first then second; swapping them at construction swaps
     * their positions in the called function.
     */
    public final Function0 firstAction;

    public final NavHostController navController;

    public final Function0 secondAction;

    public SwitchFunction4(Object obj, Object obj2, Function0 function0, NavHostController navHostController, Function0 function02, int i) {
        this.id = i;
        this.state = obj;
        this.handler = obj2;
        this.firstAction = function0;
        this.navController = navHostController;
        this.secondAction = function02;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.id) {
            case 0:
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                // Unboxing the Integer means a null fourth argument throws NullPointerException
                // before the screen function runs.
                int intValue = (Integer) obj4;
                DigitalDownloadsOnboardingScreenState digitalDownloadsOnboardingScreenState = (DigitalDownloadsOnboardingScreenState) this.state;
                return DigitalDownloadsOnboardingScreenKt.renderAddUrlAssetRoute(digitalDownloadsOnboardingScreenState, (Function1) this.handler, this.firstAction, this.navController, this.secondAction, animatedContentScope, navBackStackEntry, composer, intValue);
            // Every id other than 0 renders the offering importer content, with the same argument
            // order as branch 0.
            default:
                AnimatedContentScope animatedContentScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                int intValue2 = (Integer) obj4;
                return OfferingImporterScreenKt.productSelectionContent((OfferingImporterViewModel.ScreenState) this.state, (OfferingImporterViewModel) this.handler, this.firstAction, this.navController, this.secondAction, animatedContentScope2, navBackStackEntry2, composer2, intValue2);
        }
    }
}
