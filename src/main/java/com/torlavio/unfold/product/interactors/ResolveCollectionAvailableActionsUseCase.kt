/*
 * Decides which preview buttons (use, download, follow, premium, buy) each template of a product
 * preview shows. executeWithProductState splits the preview into groups, and
 * resolveStateConfiguration evaluates each group. It checks whether the product is downloaded,
 * then applies in turn the follow requirement, the collection lock and a price label for Paid
 * templates. The result has one entry per input template, in input order, and all work runs on
 * Dispatchers.Default.
 */
package com.torlavio.unfold.product.interactors

import com.torlavio.unfold.domain.preference.PreferenceRepository
import com.torlavio.unfold.product.state.ProductPreviewAvailableActionsState
import com.torlavio.unfold.product.state.ProductPreviewState
import com.torlavio.unfold.product.state.ProductPreviewTemplateLockedReason
import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.templatedatakit.extensions.inferCollectionId
import com.torlavio.unfold.templatedatakit.extensions.isVideoTemplate
import com.mellevik.templatedatakit.models.ProductType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class ResolveCollectionAvailableActionsUseCase @Inject constructor(
    private val isProductDownloadedUseCase: IsProductDownloadedUseCase,
    private val loadProductPriceLabelUseCase: LoadProductPriceLabelUseCase,
    private val isCollectionLockedUseCase: IsCollectionLockedUseCase,
    private val preferences: PreferenceRepository,
    private val resolveBaseProductId: ResolveBaseProductIdUseCase,
) {

    suspend fun executeWithProductState(
        productState: ProductPreviewState,
    ): List<ProductPreviewAvailableActionsState> = withContext(Dispatchers.Default) {
        // Templates of a single group are resolved together; mixed, ungrouped and
        // video templates are resolved one by one with their own collection id.
        if (productState.mixedGroup || productState.groupId == null || productState.groupId == "video-template") {
            // Each template runs in its own async child of this withContext scope; awaitAll keeps
            // input order, and flatten merges the one-element lists.
            productState.templates.map { state ->
                async {
                    resolveStateConfiguration(
                        templates = listOf(state),
                        collectionId = state.template.inferCollectionId
                    )
                }
            }.awaitAll().flatten()
        } else {
            resolveStateConfiguration(
                templates = productState.templates,
                collectionId = productState.groupId,
            )
        }
    }

    /**
     * templates must be non-empty, since first() throws on an empty list; the downloaded state is
     * computed once and shared by every template in the list.
     */
    private suspend fun resolveStateConfiguration(
        templates: List<ProductPreviewTemplateState>,
        collectionId: String,
    ): List<ProductPreviewAvailableActionsState> = withContext(Dispatchers.Default) {
        val firstTemplate = templates.first().template
        val isVideoTemplate = firstTemplate.isVideoTemplate()
        // Video templates are checked by their own template id, and other groups by the collection
        // id passed in.
        val productId = if (isVideoTemplate) templates.first().template.templateId else collectionId
        val isProductDownloaded = isProductDownloadedUseCase.execute(productId = productId, isVideoTemplate = isVideoTemplate)

        // If any template needs a follow, this branch decides every template and skips the lock
        // and price checks.
        if (templates.any { state -> state.lockedReason == ProductPreviewTemplateLockedReason.NEEDS_TO_FOLLOW_UNFOLD }) {
            val hasFollowedUnfold = preferences.hasUserAlreadyFollowUnfoldOnInstagram()
            return@withContext templates.map {
                // These flags vary per template on nothing, so every entry is equal; for example,
                // followed and not downloaded gives only the download button.
                val followAndDownload = hasFollowedUnfold && isProductDownloaded
                val followAndDownloadable = hasFollowedUnfold && !isProductDownloaded
                val followAndUnlock = !hasFollowedUnfold

                ProductPreviewAvailableActionsState(
                    showUseThisTemplate = followAndDownload,
                    showDownloadButton = followAndDownloadable,
                    showFollowUnfoldButton = followAndUnlock,
                )
            }
        }
        // A base product id is only resolved when the templates contain a one-time purchase
        val baseProductId: String? = if (templates.hasOneTimePurchase) resolveBaseProductId.from(collectionId) else null
        // baseProductId is null here when no template is Paid; with a Paid template, a group id of
        // "x_an" becomes "x".
        val isCollectionLocked = isCollectionLockedUseCase.execute(baseProductId)
        // An unlocked collection ignores each template's isLocked and shows only use or download,
        // based on the shared downloaded state.
        if (!isCollectionLocked) {
            return@withContext templates.map {
                ProductPreviewAvailableActionsState(
                    showUseThisTemplate = isProductDownloaded,
                    showDownloadButton = !isProductDownloaded,
                )
            }
        }

        // A price is loaded only for a group with a Paid template, so locked free templates get no
        // price and showBuyButton stays false.
        if (baseProductId != null) {
            // One price label, loaded by the base id, is shared by every template of the group.
            val priceLabel = loadProductPriceLabelUseCase.execute(productId = baseProductId)
            return@withContext templates.map {
                it.computeLockedProductState(
                    isProductDownloaded = isProductDownloaded,
                    priceLabel = priceLabel,
                )
            }
        }

        // Reached for a locked collection with no Paid template, so locked templates get only the
        // premium button.
        templates.map {
            it.computeLockedProductState(
                isProductDownloaded = isProductDownloaded,
                priceLabel = null,
            )
        }
    }

    /**
     * Checks run in order: a locked template shows premium, plus buy when a price exists, even
     * when already downloaded; only unlocked templates fall back to use or download.
     */
    private fun ProductPreviewTemplateState.computeLockedProductState(
        isProductDownloaded: Boolean,
        priceLabel: String?,
    ): ProductPreviewAvailableActionsState = when {
        isLocked -> ProductPreviewAvailableActionsState(
            showPremiumButton = true,
            showBuyButton = priceLabel != null,
            priceLabel = priceLabel,
        )
        isProductDownloaded -> ProductPreviewAvailableActionsState(
            showUseThisTemplate = true,
        )
        else -> ProductPreviewAvailableActionsState(
            showDownloadButton = true
        )
    }

    /**
     * True when at least one template is Paid, and false for an empty list.
     */
    private val List<ProductPreviewTemplateState>.hasOneTimePurchase: Boolean
        get() = any { it.template.productType == ProductType.Paid }
}
