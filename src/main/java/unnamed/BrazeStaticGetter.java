/*
 * Exposes thirty no-argument calls spread across several Braze classes as one Kotlin Function0,
 * with the constructor's integer choosing the target. Ids 0 to 13 go to
 * BrazeConfigurationProvider, 14 and 15 to BrazeContentCardUtils, 16 to BrazeContentCardsManager,
 * 17 to BrazeCoroutineScope, 18 and 19 to BrazeDeeplinkHandler, 20 to 23 to BrazeFileUtils, 24 to
 * 26 to the BrazeFirebaseMessagingService companion, and the rest to BrazeGeofenceManager. Nothing
 * but the id is stored, and invoke hands back whatever the chosen call returns.
 */
package unnamed;

import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.coroutine.BrazeCoroutineScope;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.support.BrazeFileUtils;
import com.braze.ui.BrazeDeeplinkHandler;
import com.braze.ui.contentcards.BrazeContentCardUtils;
import com.braze.ui.contentcards.managers.BrazeContentCardsManager;

import kotlin.jvm.functions.Function0;

public final class BrazeStaticGetter implements Function0 {

    /**
     * Fixed at construction; it is the only state, so two instances with the same id behave
     * identically.
     */
    public final int functionId;

    public BrazeStaticGetter(int functionId) {
        this.functionId = functionId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The ids are grouped by owning class in ascending runs, so inserting a new target in the
        // middle would shift every later id and change what existing callers get.
        switch (this.functionId) {
            case 0:
                return BrazeConfigurationProvider.o();
            case 1:
                return BrazeConfigurationProvider.h();
            case 2:
                return BrazeConfigurationProvider.k();
            case 3:
                return BrazeConfigurationProvider.g();
            case 4:
                return BrazeConfigurationProvider.r();
            case 5:
                return BrazeConfigurationProvider.p();
            case 6:
                return BrazeConfigurationProvider.i();
            case 7:
                return BrazeConfigurationProvider.m();
            case 8:
                return BrazeConfigurationProvider.u();
            case 9:
                return BrazeConfigurationProvider.j();
            case 10:
                return BrazeConfigurationProvider.n();
            case 11:
                return BrazeConfigurationProvider.s();
            case 12:
                return BrazeConfigurationProvider.t();
            case 13:
                return BrazeConfigurationProvider.q();
            // From here the targets leave BrazeConfigurationProvider; 14 and 15 reach
            // BrazeContentCardUtils and 16 reaches the content cards manager.
            case 14:
                return BrazeContentCardUtils.g();
            case 15:
                return BrazeContentCardUtils.a();
            case 16:
                return BrazeContentCardsManager.a();
            case 17:
                return BrazeCoroutineScope.a();
            case 18:
                return BrazeDeeplinkHandler.b();
            case 19:
                return BrazeDeeplinkHandler.a();
            case 20:
                return BrazeFileUtils.i();
            case 21:
                return BrazeFileUtils.e();
            case 22:
                return BrazeFileUtils.l();
            case 23:
                return BrazeFileUtils.f();
            // Ids 24 to 26 go through the Companion object of the messaging service, not through a
            // static on the service class itself.
            case 24:
                return BrazeFirebaseMessagingService.Companion.e();
            case 25:
                return BrazeFirebaseMessagingService.Companion.o();
            case 26:
                return BrazeFirebaseMessagingService.Companion.g();
            case 27:
                return BrazeGeofenceManager.p();
            case 28:
                return BrazeGeofenceManager.q();
            // Catches every id not matched above, so 29, a negative id, or any larger value all
            // call x on BrazeGeofenceManager instead of failing.
            default:
                return BrazeGeofenceManager.x();
        }
    }
}
