/*
 * Decides which overlay actions a product or template preview offers. Both public entry points
 * lead to resolveStateConfiguration. It checks whether the first template is downloaded, then
 * whether the collection for the given id should be locked, and hands off to the locked or
 * unlocked branch. Only the locked branch loads a price label. Each public method runs its work on
 * Dispatchers.Default.
 */
package com.torlavio.unfold.discovery.domain.catalog.interactors

import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductAvailableActionsState
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductComponentState
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductTemplateLockedReason
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductTemplateState
import com.torlavio.unfold.discovery.domain.product.interactors.IsProductDownloadedUseCase
import com.torlavio.unfold.discovery.domain.product.interactors.LoadProductPriceLabelUseCase
import com.torlavio.unfold.subscriptions.domain.interactors.ShouldLockCollectionUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
    A Initial State = P not downloaded            ~ "GO TO PRODUCT" OVERLAY
    B Initial State = P downloaded                ~ "OPEN INFINITY BOOK"
    C Initial State = T downloaded                ~ "OPEN PREVIEW"
    D Initial State = T locked                    ~ "OPEN PREVIEW" + "UNLOCK P"
 */

/**
 * Depending on whether the product is locked, whether it is downloaded and the entry point
 * to this product, we decide what overlay the user shall see.
 */
internal class ResolveCollectionAvailableActionsUseCase @Inject constructor(
    private val isProductDownloadedUseCase: IsProductDownloadedUseCase,
    private val loadProductPriceLabelUseCase: LoadProductPriceLabelUseCase,
    private val shouldLockCollectionUseCase: ShouldLockCollectionUseCase,
) {

    /**
     * Used when the collection should be locked. The order of checks is: any locked template
     * first, then downloaded, then not downloaded.
     */
    private suspend fun computeLockedProductState(
        templates: List<PreviewProductTemplateState>,
        isProductDownloaded: Boolean,
        productId: String,
    ): PreviewProductAvailableActionsState {
        // The double negation means "any template is locked", so an empty list falls through to
        // the download branches. Example: one locked template with a null price label gives
        // enableUnlockProduct true but enablePay false.
        return if (!templates.none { it.isLocked }) {
            val price = loadProductPriceLabelUseCase.execute(productId)

            PreviewProductAvailableActionsState(
                isProductDownloaded = isProductDownloaded,
                enableUnlockProduct = true,
                enablePay = price != null,
                price = price
            )
        } else if (isProductDownloaded) {
            PreviewProductAvailableActionsState(
                isProductDownloaded = true,
                enableOpenInfinityBook = true
            )
        } else {
            PreviewProductAvailableActionsState(
                isProductDownloaded = false,
                enableGoToProduct = true
            )
        }
    }

    /**
     * Used when the collection is not locked, so only a follow requirement on some template can
     * block the product. Otherwise the download status decides.
     */
    private fun computeUnlockedProductState(
        templates: List<PreviewProductTemplateState>,
        isProductDownloaded: Boolean
    ): PreviewProductAvailableActionsState {
        // One template that needs a follow is enough to win over the download state, and
        // isProductDownloaded is passed through unchanged.
        return if (templates.any { it.lockedReason == PreviewProductTemplateLockedReason.NEEDS_TO_FOLLOW_UNFOLD }) {
            PreviewProductAvailableActionsState(
                isProductDownloaded = isProductDownloaded,
                enableSubscribeToFollow = true
            )
        } else if (isProductDownloaded) {
            // Product is all unlocked and visible
            PreviewProductAvailableActionsState(
                isProductDownloaded = true,
                enableOpenInfinityBook = true
            )
        } else {
            PreviewProductAvailableActionsState(
                isProductDownloaded = false,
                enableGoToProduct = true
            )
        }
    }

    /**
     * This the core of deciding which options the user shall see, based on whether
     * the product is downloaded and whether its collection is locked.
     */
    suspend fun resolveStateConfiguration(
        templates: List<PreviewProductTemplateState>,
        productId: String,
    ): PreviewProductAvailableActionsState {
        return withContext(Dispatchers.Default) {
            // Only the first template decides the download status, so templates must not be empty
            // or first() throws NoSuchElementException.
            val isProductDownloaded = isProductDownloadedUseCase.execute(templates.first().template)

            // The lock check uses productId rather than the templates to pick the branch, and the
            // price lookup happens only on the locked path.
            if (shouldLockCollectionUseCase.execute(productId).not()) {
                computeUnlockedProductState(templates, isProductDownloaded)
            } else {
                computeLockedProductState(templates, isProductDownloaded, productId)
            }
        }
    }

    suspend fun executeWithProductState(productState: PreviewProductComponentState): PreviewProductAvailableActionsState {
        return withContext(Dispatchers.Default) {
            // Mixed products skip every check and get a state built only from constructor
            // defaults.
            return@withContext if (productState.mixedProduct) {
                PreviewProductAvailableActionsState()
            } else {
                resolveStateConfiguration(productState.templates, productState.product.id)
            }
        }
    }

    /**
     * Previews a single template by wrapping it in a one-element list, which meets the non-empty
     * requirement. The collection id resolved from the template serves as the productId for the
     * lock and price lookups.
     */
    suspend fun executeWithTemplateState(templateState: PreviewProductTemplateState): PreviewProductAvailableActionsState {
        return withContext(Dispatchers.Default) {
            resolveStateConfiguration(
                templates = listOf(
                    templateState,
                ),
                productId = templateState.template.resolveCollectionId()
            )
        }
    }
}
