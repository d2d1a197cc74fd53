package com.torlavio.unfold.subscriptions.domain.interactors

import javax.inject.Inject

class ResolveProductQueryIdUseCase @Inject constructor() {

    /**
     * Only one trailing "_post" is removed; other ids return unchanged.
     */
    fun execute(productId: String): String {
        // Removes the "_post" product ID suffix, if present.
        return productId.removeSuffix(suffix = "_post")
    }
}
