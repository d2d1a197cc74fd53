/*
 * Binds a UserAccountActivity to a no-argument callback. Selector 0 calls the primary action click
 * handler and every other selector calls the secondary one, each receiving the activity.
 */
package unnamed;

import com.torlavio.unfold.account.presentation.details.UserAccountActivity;

import kotlin.jvm.functions.Function0;

public final class UserAccountFunction0 implements Function0 {

    /**
     * Set once in the constructor; negative values also pick the secondary handler.
     */
    public final int selector;
    public final UserAccountActivity activity;

    public UserAccountFunction0(UserAccountActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return switch (selector) {
            case 0 -> UserAccountActivity.onPrimaryActionClicked(activity);
            default -> UserAccountActivity.onSecondaryActionClicked(activity);
        };
    }
}
