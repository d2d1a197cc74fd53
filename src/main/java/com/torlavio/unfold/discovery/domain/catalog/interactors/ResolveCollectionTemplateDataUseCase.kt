/*
 * Builds preview states for catalog templates, either grouped by collection or as a flat list,
 * marking each one as locked (with a reason) and as favorite. Both public entry points run through
 * one private helper. The helper loads the membership flags, purchased products and favorite
 * template ids once, then passes them to a block that maps every template through
 * createPreviewTemplateState. Every template in a call is therefore judged against the same
 * snapshot of user state.
 */
package com.torlavio.unfold.discovery.domain.catalog.interactors

import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductComponentState
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductTemplateLockedReason
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductTemplateState
import com.torlavio.unfold.discovery.domain.common.CollectionInfo
import com.torlavio.unfold.discovery.domain.common.TemplateInfo
import com.torlavio.unfold.discovery.domain.favorite.interactors.LoadFavoriteTemplatesUseCase
import com.torlavio.unfold.domain.models.ProductType
import com.torlavio.unfold.domain.purchase.products.LoadPurchasedProductsUseCase
import com.torlavio.unfold.domain.subscription.interaction.UserMembershipCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResolveCollectionTemplateDataUseCase @Inject constructor(
    private val membershipCase: UserMembershipCase,
    private val loadPurchasedProducts: LoadPurchasedProductsUseCase,
    private val isTemplateLockedUseCase: IsTemplateLockedUseCase,
    private val loadFavoriteTemplatesUseCase: LoadFavoriteTemplatesUseCase
) {

    suspend fun executeWithCollectionInfo(
        collections: List<CollectionInfo>
    ): List<PreviewProductComponentState> {
        // Collections and their templates keep their input order. An empty list still triggers the
        // user-state loads before returning an empty result.
        return internalExecuteTemplateDataResolver { isPremiumUser, isProUser, purchasedProducts, favoriteTemplates ->
            collections.map { collection ->
                val templates = collection.templates.map { templateInfo ->
                    createPreviewTemplateState(
                        templateInfo = templateInfo,
                        isPremiumUser = isPremiumUser,
                        isProUser = isProUser,
                        purchasedProducts = purchasedProducts,
                        favoriteTemplates = favoriteTemplates
                    )
                }

                // Each collection becomes one component state whose mixedProduct flag is always
                // false on this path.
                PreviewProductComponentState(
                    product = collection,
                    templates = templates,
                    mixedProduct = false
                )
            }
        }
    }

    /**
     * Works like the collection variant but returns the template states directly, with no
     * component wrapper.
     */
    suspend fun executeWithTemplateInfo(templates: List<TemplateInfo>): List<PreviewProductTemplateState> =
        internalExecuteTemplateDataResolver { isPremiumUser, isProUser, purchasedProducts, favoriteTemplates ->
            templates.map { templateInfo ->
                createPreviewTemplateState(
                    templateInfo = templateInfo,
                    isPremiumUser = isPremiumUser,
                    isProUser = isProUser,
                    purchasedProducts = purchasedProducts,
                    favoriteTemplates = favoriteTemplates
                )
            }
        }

    /**
     * Runs on Dispatchers.Default. The four loads happen one after another before the block is
     * invoked, so the block always receives fully loaded values.
     */
    private suspend fun <T> internalExecuteTemplateDataResolver(
        templateResolverBlock: suspend (isPremiumUser: Boolean, isProUser: Boolean, purchasedProducts: Set<String>, favoriteTemplates: Set<String>) -> T
    ): T = withContext(Dispatchers.Default) {
        // The pro flag is taken from isBrandUser, while the premium flag comes from a separate
        // call.
        val isProUser = membershipCase.isBrandUser()
        val isPremiumUser = membershipCase.isPremiumUser()
        // For premium users the purchase list is not fetched at all, and an empty set is passed to
        // the lock check in its place.
        val purchasedProducts = if (!isPremiumUser) loadPurchasedProducts.execute() else setOf()
        // Favorites are loaded for every user, whatever their membership.
        val favoriteTemplates = loadFavoriteTemplatesUseCase.execute()

        templateResolverBlock(
            isPremiumUser,
            isProUser,
            purchasedProducts,
            favoriteTemplates
        )
    }

    /**
     * The caller supplies user state that was already loaded, so nothing is fetched here per
     * template. Sound starts off.
     */
    suspend fun createPreviewTemplateState(
        templateInfo: TemplateInfo,
        isPremiumUser: Boolean,
        isProUser: Boolean,
        purchasedProducts: Set<String>,
        favoriteTemplates: Set<String>
    ): PreviewProductTemplateState {
        val isLocked = isTemplateLockedUseCase.execute(
            templateInfo = templateInfo,
            premiumUser = isPremiumUser,
            isProUser = isProUser,
            purchasedProducts = purchasedProducts
        )

        // Favorites are matched on resolveTemplateId(), so the favorite set must hold ids in that
        // same resolved form.
        val isFavorite = favoriteTemplates.contains(templateInfo.resolveTemplateId())
        // Branch order matters: the FOLLOW_UNFOLD case must come before the plain isLocked case,
        // or it would be labelled premium. For example, a locked FOLLOW_UNFOLD template gets
        // NEEDS_TO_FOLLOW_UNFOLD, a locked template of any other type gets PREMIUM_CONTENT, and an
        // unlocked template gets null whatever its type.
        val lockedReason = when {
            isLocked && templateInfo.productType == ProductType.FOLLOW_UNFOLD -> {
                PreviewProductTemplateLockedReason.NEEDS_TO_FOLLOW_UNFOLD
            }

            isLocked -> PreviewProductTemplateLockedReason.PREMIUM_CONTENT
            else -> null
        }

        return PreviewProductTemplateState(
            template = templateInfo,
            isLocked = isLocked,
            lockedReason = lockedReason,
            isFavorite = isFavorite,
            isSoundOn = false
        )
    }
}
