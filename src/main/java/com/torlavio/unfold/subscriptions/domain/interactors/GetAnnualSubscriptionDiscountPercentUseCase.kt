package com.torlavio.unfold.subscriptions.domain.interactors

import com.torlavio.unfold.subscriptions.domain.entity.Result
import javax.inject.Inject
import kotlin.math.floor

/**
 * Use case for getting the discount percentage of the annual subscription compared to the monthly price.
 * Returns null if a discount percentage can't be calculated.
 */
class GetAnnualSubscriptionDiscountPercentUseCase @Inject constructor(
    private val getSubscriptionProductDetailsUseCase: GetSubscriptionProductDetailsUseCase
) {

    suspend fun execute(annualPrice: Float, monthlyComparisonProductId: String): Int? {
        // A Success that carries no product data also returns null.
        return when (val result = getSubscriptionProductDetailsUseCase.execute(monthlyComparisonProductId)) {
            is Result.Success -> result.data?.let {
                // Example: annual 60 against monthly 10 gives floor((1 - 60/120) * 100) = 50;
                // partial percents round down.
                floor((1f - annualPrice / (it.priceAmount * MONTHS_IN_YEAR)) * 100f).toInt()
            }
            is Result.Error -> null
        }
    }

    companion object {
        const val MONTHS_IN_YEAR = 12
    }

}
