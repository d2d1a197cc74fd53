/*
 * Wraps one of two static NavController helpers as a Function0 bound to a single controller, with
 * the id choosing which helper runs on invoke.
 */
package unnamed;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;

public final class NavControllerGetter implements Function0 {

    public final int functionId;
    public final NavController navController;

    public NavControllerGetter(NavController navController, int functionId) {
        this.functionId = functionId;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int functionId = this.functionId;
        NavController navController = this.navController;
        // Id 0 calls b with the stored controller; every other id, including negatives, calls e
        // with it.
        switch (functionId) {
            case 0:
                return NavController.b(navController);
            default:
                return NavController.e(navController);
        }
    }
}
