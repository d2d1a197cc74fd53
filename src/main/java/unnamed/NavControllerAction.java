/*
 * A Function0 that pairs a NavHostController with a fallback Function0 and hands both to one
 * navigation helper picked by `kind`. Kinds 0 and 1 open the file or URL asset step of the digital
 * downloads onboarding, kind 2 goes to popBackStackOrElse, and every other kind goes to
 * popBackOrInvoke. The two constructors take the same parameters in different orders and fill the
 * same fields.
 */
package unnamed;

import androidx.navigation.NavHostController;

import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingScreenKt;

import kotlin.jvm.functions.Function0;

public final class NavControllerAction implements Function0 {
    /**
     * Passed unchanged as the second argument to every helper. This class never runs it itself.
     */
    public final Function0 action;
    public final NavHostController controller;
    public final int kind;

    public NavControllerAction(NavHostController navHostController, Function0 function0, int i) {
        this.kind = i;
        this.controller = navHostController;
        this.action = function0;
    }

    /**
     * Identical in effect to the other constructor. Only the parameter order differs, so either
     * argument order builds the same object.
     */
    public NavControllerAction(Function0 function0, NavHostController navHostController, int i) {
        this.kind = i;
        this.action = function0;
        this.controller = navHostController;
    }

    @Override
    public final Object invoke() {
        // Used only by kinds 0 and 1. The other branches read the field directly with the same
        // effect.
        Function0 function0;
        switch (this.kind) {
            case 0:
                function0 = this.action;
                return DigitalDownloadsOnboardingScreenKt.navigateToAddFileAsset(this.controller, function0);
            case 1:
                function0 = this.action;
                return DigitalDownloadsOnboardingScreenKt.navigateToAddUrlAsset(this.controller, function0);
            case 2:
                return LinkedStoresOnboardingScreenKt.popBackStackOrElse(this.controller, this.action);
            default:
                return OfferingImporterScreenKt.popBackOrInvoke(this.controller, this.action);
        }
    }
}
