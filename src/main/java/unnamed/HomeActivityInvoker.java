/*
 * Binds one HomeScreenActivity and defers one of two of its static calls behind a no-argument
 * function. kind 0 selects createSelectedPageState and any other value selects createPageAdapter.
 */
package unnamed;

import com.torlavio.unfold.ui.home.HomeScreenActivity;

import kotlin.jvm.functions.Function0;

public final class HomeActivityInvoker implements Function0 {
    public final HomeScreenActivity activity;
    public final int kind;


    public HomeActivityInvoker(HomeScreenActivity homeScreenActivity, int kind) {
        this.kind = kind;
        this.activity = homeScreenActivity;
    }


    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return HomeScreenActivity.createSelectedPageState(this.activity);
            default:
                return HomeScreenActivity.createPageAdapter(this.activity);
        }
    }
}
