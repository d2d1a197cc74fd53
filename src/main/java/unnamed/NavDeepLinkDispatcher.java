/*
 * Holds a NavDeepLink and, on invoke, passes it to one of eight static NavDeepLink helpers chosen
 * by index, returning that helper's result.
 */
package unnamed;

import androidx.navigation.NavDeepLink;

import kotlin.jvm.functions.Function0;

public final class NavDeepLinkDispatcher implements Function0 {
    public final int index;
    public final NavDeepLink deepLink;

    public NavDeepLinkDispatcher(NavDeepLink navDeepLink, int index) {
        this.index = index;
        this.deepLink = navDeepLink;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int index = this.index;
        NavDeepLink navDeepLink = this.deepLink;
        // Indices 0 to 6 each map to their own helper, and 7 and every value outside 0 to 6 reach
        // NavDeepLink.e.
        switch (index) {
            case 0:
                return NavDeepLink.d(navDeepLink);
            case 1:
                return NavDeepLink.c(navDeepLink);
            case 2:
                return NavDeepLink.a(navDeepLink);
            case 3:
                return NavDeepLink.i(navDeepLink);
            case 4:
                return NavDeepLink.g(navDeepLink);
            case 5:
                return NavDeepLink.b(navDeepLink);
            case 6:
                return NavDeepLink.f(navDeepLink);
            default:
                return NavDeepLink.e(navDeepLink);
        }
    }
}
