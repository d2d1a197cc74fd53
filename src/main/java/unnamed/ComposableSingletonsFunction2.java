/*
 * Returns the result of one of 30 static calls, chosen by a single int fixed when the object is
 * built. One class can then serve many call sites, each constructing it with its own index. Any
 * value outside 0 to 28, including negative ones, falls to the default branch.
 */
package unnamed;

import androidx.compose.runtime.ComputedProvidableCompositionLocal;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;

import com.torlavio.unfold.biosite.presentation.home.ComposableSingletons$TabContentPlaceholderKt;
import com.torlavio.unfold.library.design.compose.button.ComposableSingletons$UnfoldButtonKt;
import com.torlavio.unfold.library.design.compose.footer.ComposableSingletons$UnfoldPanelFooterKt;
import com.torlavio.unfold.planner.presentation.accounts.connect.ConnectToInstagramAccountMenuKt;
import com.torlavio.unfold.social_feed.internal.accountpicker.ComposableSingletons$SocialMediaAccountLogoutScreenKt;
import com.torlavio.unfold.social_feed.internal.accountpicker.ComposableSingletons$SocialMediaAccountPickerScreenKt;
import com.torlavio.unfold.social_feed.internal.error.ComposableSingletons$SocialMediaErrorScreenKt;
import com.torlavio.unfold.ui.home.sidemenu.ComposableSingletons$SideMenuCrossSellCardKt;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonsFunction2 implements Function0 {

    /**
     * Branch selector set once in the constructor and never changed, so a given instance always
     * makes the same call.
     */
    public final int type;

    public ComposableSingletonsFunction2(int type) {
        this.type = type;
    }

    /**
     * Returns whatever the selected call returns, typed as Object as Function0 requires. This
     * method keeps no result of its own, so each invoke repeats the call.
     */
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return ComposableSingletons$SideMenuCrossSellCardKt.noOpAction();
            // Indices 1-2, 3-4, 5-8, 10-23 and 24-25 each step through one holder's actions in
            // ordinal order. The ordinal is the index minus the group's first index, plus one; for
            // example 12 - 10 + 1 = 3 selects thirdNoOpAction.
            case 1:
                return ComposableSingletons$SocialMediaAccountLogoutScreenKt.firstNoOpAction();
            case 2:
                return ComposableSingletons$SocialMediaAccountLogoutScreenKt.secondNoOpAction();
            case 3:
                return ComposableSingletons$SocialMediaAccountPickerScreenKt.firstNoOpAction();
            case 4:
                return ComposableSingletons$SocialMediaAccountPickerScreenKt.secondNoOpAction();
            case 5:
                return ComposableSingletons$SocialMediaErrorScreenKt.firstNoOpAction();
            case 6:
                return ComposableSingletons$SocialMediaErrorScreenKt.secondNoOpAction();
            case 7:
                return ComposableSingletons$SocialMediaErrorScreenKt.thirdNoOpAction();
            case 8:
                return ComposableSingletons$SocialMediaErrorScreenKt.fourthNoOpAction();
            case 9:
                return ComposableSingletons$TabContentPlaceholderKt.noOpAction();
            case 10:
                return ComposableSingletons$UnfoldButtonKt.firstNoOpAction();
            case 11:
                return ComposableSingletons$UnfoldButtonKt.secondNoOpAction();
            case 12:
                return ComposableSingletons$UnfoldButtonKt.thirdNoOpAction();
            case 13:
                return ComposableSingletons$UnfoldButtonKt.fourthNoOpAction();
            case 14:
                return ComposableSingletons$UnfoldButtonKt.fifthNoOpAction();
            case 15:
                return ComposableSingletons$UnfoldButtonKt.sixthNoOpAction();
            case 16:
                return ComposableSingletons$UnfoldButtonKt.seventhNoOpAction();
            case 17:
                return ComposableSingletons$UnfoldButtonKt.eighthNoOpAction();
            case 18:
                return ComposableSingletons$UnfoldButtonKt.ninthNoOpAction();
            case 19:
                return ComposableSingletons$UnfoldButtonKt.tenthNoOpAction();
            case 20:
                return ComposableSingletons$UnfoldButtonKt.eleventhNoOpAction();
            case 21:
                return ComposableSingletons$UnfoldButtonKt.twelfthNoOpAction();
            case 22:
                return ComposableSingletons$UnfoldButtonKt.thirteenthNoOpAction();
            case 23:
                return ComposableSingletons$UnfoldButtonKt.fourteenthNoOpAction();
            case 24:
                return ComposableSingletons$UnfoldPanelFooterKt.firstNoOpAction();
            case 25:
                return ComposableSingletons$UnfoldPanelFooterKt.secondNoOpAction();
            case 26:
                // Indices 26 and 27 go to statics on Compose runtime types instead of app screen
                // holders.
                return CompositionErrorContextKt.a();
            case 27:
                return ComputedProvidableCompositionLocal.a();
            case 28:
                return ConnectToInstagramAccountMenuKt.firstNoOpAction();
            // Default catches 29 and every unmatched value, such as -1 or 100, and always returns
            // the connect menu's second action.
            default:
                return ConnectToInstagramAccountMenuKt.secondNoOpAction();
        }
    }
}
