/*
 * Predicate that checks a string against the stored NavDeepLink, using one of two static
 * NavDestinationImpl tests chosen by mode.
 */
package unnamed;

import androidx.navigation.NavDeepLink;
import androidx.navigation.internal.NavDestinationImpl;

import kotlin.jvm.functions.Function1;

public final class NavDeepLinkMatcher implements Function1 {
    public final int mode;
    public final NavDeepLink deepLink;

    public NavDeepLinkMatcher(NavDeepLink navDeepLink, int i) {
        this.mode = i;
        this.deepLink = navDeepLink;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast happens before the switch, so a non-String argument fails in every mode.
        String value = (String) obj;
        boolean matches;
        switch (this.mode) {
            case 0:
                matches = NavDestinationImpl.d(this.deepLink, value);
                break;
            default:
                matches = NavDestinationImpl.c(this.deepLink, value);
                break;
        }
        // The boolean is autoboxed to satisfy the Object return type of Function1.
        return matches;
    }
}
