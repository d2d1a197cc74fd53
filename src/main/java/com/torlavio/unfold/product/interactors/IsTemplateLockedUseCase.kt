/*
 * Decides from its ProductType whether a template is locked. Free never is, Plus and Pro depend on
 * the active subscription tier, Paid is also unlocked by owning its base product, and FollowUnfold
 * depends on a stored preference read on the IO dispatcher.
 */
package com.torlavio.unfold.product.interactors

import com.torlavio.unfold.domain.preference.PreferenceRepository
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.mellevik.templatedatakit.models.ProductType
import javax.inject.Inject
import kotlinx.coroutines.withContext

class IsTemplateLockedUseCase @Inject constructor(
    private val storeKit: StoreKit,
    private val preferenceRepository: PreferenceRepository,
    private val dispatchers: CoroutineDispatchers,
    private val resolveBaseProductId: ResolveBaseProductIdUseCase
) {

    suspend fun execute(collectionId: String, productType: ProductType): Boolean {
        // Deferred so that Free and FollowUnfold checks never read the subscription.
        val latestActiveSubscription = lazy { storeKit.latestActiveSubscription }

        return when (productType) {
            ProductType.Free -> false
            ProductType.Plus -> !latestActiveSubscription.value.isPaid()
            ProductType.Pro -> !latestActiveSubscription.value.isPro()
            ProductType.Paid -> {
                val baseProductId = resolveBaseProductId.from(collectionId)

                // It is ownership of the resolved base product id, not of the collection id
                // itself, that unlocks a Paid template.
                !latestActiveSubscription.value.isPaid() && !storeKit.latestOwnedProducts.contains(baseProductId)
            }
            ProductType.FollowUnfold -> withContext(dispatchers.io) { !preferenceRepository.hasUserAlreadyFollowUnfoldOnInstagram() }
        }
    }

}
