package unnamed;

import androidx.navigation.NavHostController;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingScreenKt;

import kotlin.jvm.functions.Function0;

public final class NavControllerSupplier implements Function0 {

    // Selects which call invoke forwards to.
    public final int classId;
    public final NavHostController controller;

    public NavControllerSupplier(NavHostController navHostController, int classId) {
        this.classId = classId;
        this.controller = navHostController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only classId 0 reaches the first import call. 1 and every other value, negatives
        // included, go to the second.
        switch (this.classId) {
            case 0:
                return LinkedStoresOnboardingScreenKt.navigateToShopifyImport(this.controller);
            default:
                return LinkedStoresOnboardingScreenKt.navigateToEtsyImport(this.controller);
        }
    }
}
