/*
 * Holds two strings and, on invoke, passes them in order to one of thirty static targets in the
 * Braze SDK, then returns whatever that target returns. The index set at construction is the only
 * selector. Values 0 to 28 map to fixed cases, and anything else goes to the final default branch.
 * Nothing is computed here: the class only lets a pair of strings be captured now and handed to a
 * target later as a Function0.
 */
package unnamed;

import bo.app.j1;

import com.braze.Braze;
import com.braze.configuration.RuntimeAppConfigurationProvider;
import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.support.StringUtils;
import com.braze.support.WebContentUtils;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

// Function0 that passes both strings to the target selected by index.
public final class BrazeStringPairCall implements Function0 {

    public final int index;
    /**
     * Every target receives this string first and secondArg second, and neither string is altered
     * or swapped.
     */
    public final String firstArg;
    public final String secondArg;

    public BrazeStringPairCall(String firstArg, String secondArg, int index) {
        this.index = index;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke() {
        // The index is not validated, so a wrong value given to the constructor silently routes to
        // the default target instead of failing.
        switch (index) {
            case 0: return Braze.m3(firstArg, secondArg);
            case 1: return Braze.y(firstArg, secondArg);
            case 2: return Braze.d2(firstArg, secondArg);
            case 3: return Braze.B2(firstArg, secondArg);
            case 4: return BrazeFirebaseMessagingService.Companion.k(firstArg, secondArg);
            case 5: return BrazeNotificationUtils.d0(firstArg, secondArg);
            case 6: return BrazePushReceiver.Companion.m(firstArg, secondArg);
            case 7: return InAppMessageHtmlBase.o(firstArg, secondArg);
            case 8: return RuntimeAppConfigurationProvider.b(firstArg, secondArg);
            case 9: return StringUtils.a(firstArg, secondArg);
            case 10: return UserJavascriptInterfaceBase.m(firstArg, secondArg);
            case 11: return UserJavascriptInterfaceBase.w(firstArg, secondArg);
            case 12: return WebContentUtils.a(firstArg, secondArg);
            case 13: return WebContentUtils.e(firstArg, secondArg);
            case 14: return WebContentUtils.c(firstArg, secondArg);
            case 15: return bo.app.d0.b(firstArg, secondArg);
            // Cases 16 to 25 all go to j1, in an order unrelated to the method names, so check
            // this mapping before reusing an index.
            case 16: return j1.l(firstArg, secondArg);
            case 17: return j1.p(firstArg, secondArg);
            case 18: return j1.t(firstArg, secondArg);
            case 19: return j1.r(firstArg, secondArg);
            case 20: return j1.d(firstArg, secondArg);
            case 21: return j1.h(firstArg, secondArg);
            case 22: return j1.j(firstArg, secondArg);
            case 23: return j1.f(firstArg, secondArg);
            case 24: return j1.b(firstArg, secondArg);
            case 25: return j1.n(firstArg, secondArg);
            case 26: return bo.app.k0.d(firstArg, secondArg);
            case 27: return bo.app.k0.a(firstArg, secondArg);
            case 28: return bo.app.k0.b(firstArg, secondArg);
            // Reached for 29 and for every index outside 0 to 28, including negatives.
            default: return bo.app.k0.c(firstArg, secondArg);
        }
    }
}
