/*
 * Turns each composable section of HomeScreenActivity into a function of a Composer and an
 * Integer, so one class serves six slots chosen by kind: 0 side-menu theme, 1 side menu, 2
 * navigation header, 3 bottom-navigation menu, 4 header theme, and any other value the
 * bottom-navigation theme.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.ui.home.HomeScreenActivity;

import kotlin.jvm.functions.Function2;

public final class HomeScreenDispatcher implements Function2 {

    public final int kind;

    public final HomeScreenActivity activity;

    public HomeScreenDispatcher(HomeScreenActivity homeScreenActivity, int kind) {
        this.kind = kind;
        this.activity = homeScreenActivity;
    }

    /**
     * Every branch passes the captured activity first, then the cast Composer and Integer
     * unchanged.
     */
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            default: {
                return HomeScreenActivity.composeBottomNavigationTheme(this.activity, (Composer)object, (Integer)object2);
            }
            case 4: {
                return HomeScreenActivity.composeHeaderTheme(this.activity, (Composer)object, (Integer)object2);
            }
            case 3: {
                return HomeScreenActivity.composeBottomNavigationMenu(this.activity, (Composer)object, (Integer)object2);
            }
            case 2: {
                return HomeScreenActivity.composeNavigationHeader(this.activity, (Composer)object, (Integer)object2);
            }
            case 1: {
                return HomeScreenActivity.composeHomeSideMenu(this.activity, (Composer)object, (Integer)object2);
            }
            case 0: 
        }
        return HomeScreenActivity.composeSideMenuTheme(this.activity, (Composer)object, (Integer)object2);
    }
}
