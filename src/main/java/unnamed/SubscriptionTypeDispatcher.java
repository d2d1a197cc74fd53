/*
 * Applies a stored notification subscription type to a BrazeUser passed at call time, using one of
 * four helpers from the action steps and the JavaScript interface. The selector fixed at
 * construction picks the helper, and the helper's result is returned as is.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.enums.NotificationSubscriptionType;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.brazeactions.steps.SetEmailSubscriptionStep;
import com.braze.ui.actions.brazeactions.steps.SetPushNotificationSubscriptionStep;

import kotlin.jvm.functions.Function1;

public final class SubscriptionTypeDispatcher implements Function1 {
    public final int selector;
    public final NotificationSubscriptionType subscriptionType;

    public SubscriptionTypeDispatcher(NotificationSubscriptionType notificationSubscriptionType, int i11) {
        this.selector = i11;
        this.subscriptionType = notificationSubscriptionType;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            // Selector 0 targets the email subscription step, 1 the push notification step, and 2
            // and any other value the UserJavascriptInterfaceBase helpers y and g respectively.
            case 0:
                return SetEmailSubscriptionStep.a(this.subscriptionType, (BrazeUser) obj);
            case 1:
                return SetPushNotificationSubscriptionStep.b(this.subscriptionType, (BrazeUser) obj);
            case 2:
                return UserJavascriptInterfaceBase.y(this.subscriptionType, (BrazeUser) obj);
            default:
                return UserJavascriptInterfaceBase.g(this.subscriptionType, (BrazeUser) obj);
        }
    }
}
