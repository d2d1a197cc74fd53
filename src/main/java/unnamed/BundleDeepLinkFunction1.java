/*
 * Tests a String against a captured Bundle through one of two static checks, and returns the
 * answer as a boxed Boolean, as Function1 requires.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDeepLink;
import androidx.navigation.internal.NavDestinationImpl;

import kotlin.jvm.functions.Function1;

// Shared string predicate bound to a bundle; kind selects the target it forwards to.
public final class BundleDeepLinkFunction1 implements Function1 {
    public final Bundle bundle;
    public final int kind;

    public BundleDeepLinkFunction1(Bundle bundle, int i) {
        this.kind = i;
        this.bundle = bundle;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a String. Any other type throws ClassCastException before either
        // check runs.
        String str = (String) obj;
        switch (this.kind) {
            case 0:
                // Boolean.valueOf boxes the primitive result, so callers get Boolean.TRUE or
                // Boolean.FALSE.
                return Boolean.valueOf(NavDeepLink.h(this.bundle, str));
            default:
                return Boolean.valueOf(NavDestinationImpl.a(this.bundle, str));
        }
    }
}
