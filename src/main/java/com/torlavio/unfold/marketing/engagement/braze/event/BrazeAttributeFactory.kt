/*
 * Maps a store subscription id or state to BrazeAttribute values. typeOf and periodOf classify a
 * product id by its membership in the storekit plan lists, and statusOf folds store states into
 * three statuses. startAndExpireDateKeysOf relies on typeOf to choose which date attributes to
 * write.
 */
package com.torlavio.unfold.marketing.engagement.braze.event

import com.torlavio.unfold.storekit.MONTHLY_PLANS
import com.torlavio.unfold.storekit.PLUS_PLANS
import com.torlavio.unfold.storekit.PRO_PLANS
import com.torlavio.unfold.storekit.YEARLY_PLANS
import com.torlavio.unfold.storekit.models.StoreKitSubscriptionState
import com.torlavio.unfold.storekit.models.StoreKitSubscriptionState.CANCELLED
import com.torlavio.unfold.storekit.models.StoreKitSubscriptionState.EXPIRED
import com.torlavio.unfold.storekit.models.StoreKitSubscriptionState.RENEWED
import com.torlavio.unfold.storekit.models.StoreKitSubscriptionState.SUCCESSFUL
import com.torlavio.unfold.storekit.models.StoreKitSubscriptionState.TRIAL
import com.torlavio.unfold.storekit.models.StoreKitSubscriptionState.UNKNOWN

object BrazeAttributeFactory {
    /**
     * Returns the start and expire date keys for a Pro or Plus id. For a Pro trial the start key
     * becomes pro_trial_start_date while the expire key stays pro_expire_date, and any id classed
     * as Free gives null.
     */
    fun startAndExpireDateKeysOf(
        subscription: String,
        isTrial: Boolean
    ): Pair<String, String>? {
        return when (typeOf(subscription)) {
            BrazeAttribute.PlanType.Pro -> {
                (if (isTrial) BrazeAttribute.ProTrialStartDate.KEY else BrazeAttribute.ProPlanStartDate.KEY) to BrazeAttribute.ProPlanExpireDate.KEY
            }
            BrazeAttribute.PlanType.Plus -> {
                BrazeAttribute.PlusPlanStartDate.KEY to BrazeAttribute.PlusPlanExpireDate.KEY
            }
            else -> null
        }
    }

    fun typeOf(subscription: String): BrazeAttribute.PlanType {
        return when {
            // Plus is checked first, so an id listed in both PLUS_PLANS and PRO_PLANS counts as
            // Plus, and an id in neither list falls to Free.
            PLUS_PLANS.contains(subscription) -> BrazeAttribute.PlanType.Plus
            PRO_PLANS.contains(subscription) -> BrazeAttribute.PlanType.Pro
            else -> BrazeAttribute.PlanType.Free
        }
    }

    fun periodOf(subscription: String): BrazeAttribute.PlanPeriod? {
        return when {
            MONTHLY_PLANS.contains(subscription) -> BrazeAttribute.PlanPeriod.Monthly
            YEARLY_PLANS.contains(subscription) -> BrazeAttribute.PlanPeriod.Annual
            else -> null
        }
    }

    fun statusOf(state: StoreKitSubscriptionState): BrazeAttribute.PlanStatus? {
        return when (state) {
            TRIAL -> BrazeAttribute.PlanStatus.Trial
            UNKNOWN, EXPIRED -> BrazeAttribute.PlanStatus.Expired
            // A cancelled subscription still reports Active, and UNKNOWN is reported the same as
            // EXPIRED.
            SUCCESSFUL, RENEWED, CANCELLED -> BrazeAttribute.PlanStatus.Active
        }
    }
}
