/*
 * Defers one of two static BrazeUser calls on a captured NotificationSubscriptionType: o for
 * variant 0 and d0 for every other variant.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.enums.NotificationSubscriptionType;

import kotlin.jvm.functions.Function0;

public final class SubscriptionTypeLambda implements Function0 {
    // Selects which call invoke() makes
    public final int variant;
    public final NotificationSubscriptionType subscriptionType;

    /**
     * The subscription type is stored as given, and the variant follows it in the argument list.
     */
    public SubscriptionTypeLambda(NotificationSubscriptionType notificationSubscriptionType, int i) {
        this.variant = i;
        this.subscriptionType = notificationSubscriptionType;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BrazeUser.o(this.subscriptionType);
            default:
                return BrazeUser.d0(this.subscriptionType);
        }
    }
}
