/*
 * Recovers the pre-discount price from a discounted price and whole-number percent, e.g. 80.0 at
 * 20 gives 80 / 0.8 = 100.0.
 */
package com.torlavio.unfold.subscriptions.domain.interactors

import javax.inject.Inject

class CalculateProductFullPriceUseCase @Inject constructor() {

    fun execute(discountPrice: Float, discount: Int): Float {
        return discountPrice / (1.0f - discount/100.0f)
    }
}
