/*
 * Turns a product key read from remote config into a concrete product id from
 * SubscriptionProductsProvider, so remote config can choose which product is offered.
 */
package com.torlavio.unfold.subscriptions.domain.interactors

import com.torlavio.unfold.subscriptions.domain.SubscriptionProductsProvider
import javax.inject.Inject

/**
 * Use case for parsing the remote config value of the subscription product to a valid product id.
 */
class ParseRemoteConfigProductIdUseCase @Inject constructor(
    private val availableProducts: SubscriptionProductsProvider
) {

    fun execute(remoteConfigProductId: String): String {
        // Matching is exact and case-sensitive. The _H, _M and _L keys map to the A, B and C
        // variants in that order. Any key not listed falls back to brandMonthly, the same id as
        // PRO_MONTHLY, so an unknown key quietly offers that product.
        return when (remoteConfigProductId) {
            "PRO_MONTHLY" -> availableProducts.brandMonthly
            "PRO_MONTHLY_H" -> availableProducts.proMonthlyA
            "PRO_MONTHLY_M" -> availableProducts.proMonthlyB
            "PRO_MONTHLY_L" -> availableProducts.proMonthlyC
            "PRO_YEARLY" -> availableProducts.brandYearly
            "PRO_YEARLY2" -> availableProducts.proYearly
            "UNFOLD_PRO_YEARLY_NO_TRIAL" -> availableProducts.proYearlyReducedNoTrial
            "PRO_YEARLY_H" -> availableProducts.proYearlyA
            "PRO_YEARLY_M" -> availableProducts.proYearlyB
            "PRO_YEARLY_L" -> availableProducts.proYearlyC
            "PLUS_YEARLY" -> availableProducts.plusYearly
            else -> availableProducts.brandMonthly
        }
    }
}
