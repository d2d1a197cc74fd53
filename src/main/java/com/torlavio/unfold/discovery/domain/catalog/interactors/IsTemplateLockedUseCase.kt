/*
 * Decides whether a template stays locked for the current user. It checks subscription entitlement
 * first, then the Instagram-follow gate stored in preferences, then free and paid status against
 * the purchased product ids.
 */
package com.torlavio.unfold.discovery.domain.catalog.interactors

import com.torlavio.unfold.discovery.domain.common.TemplateInfo
import com.torlavio.unfold.domain.models.ProductType
import com.torlavio.unfold.domain.preference.PreferenceRepository
import com.torlavio.unfold.subscriptions.domain.interactors.ResolveProductQueryIdUseCase
import javax.inject.Inject

class IsTemplateLockedUseCase @Inject constructor(
    private val resolveProductQueryIdUseCase: ResolveProductQueryIdUseCase,
    private val preferenceRepository: PreferenceRepository,
) {

    suspend fun execute(
        templateInfo: TemplateInfo,
        premiumUser: Boolean,
        isProUser: Boolean,
        purchasedProducts: Set<String>,
    ): Boolean {
        // Entitlement wins: a pro template for a pro user, or a non-pro template for a premium
        // user, is unlocked before any other check runs.
        if (templateInfo.isPro && isProUser || !templateInfo.isPro && premiumUser) {
            return false
        }

        if (templateInfo.productType == ProductType.FOLLOW_UNFOLD &&
            !preferenceRepository.hasUserAlreadyFollowUnfoldOnInstagram()
        ) {
            return true
        }

        // A free template is always unlocked here. A paid one unlocks only when its resolved query
        // id is in purchasedProducts, and a non-free, unpaid one stays locked.
        return !templateInfo.isFree &&
            (!templateInfo.isPaid || !purchasedProducts.contains(
                resolveProductQueryIdUseCase.execute(
                    templateInfo.productId
                )
            ))
    }
}
