/*
 * Turns template models into preview states for a product screen and keeps those states current.
 * Templates whose minimum Android version is above the app's version are dropped, and each one
 * left gets its lock status, lock reason, favorite flag and debug flag. Each of the other methods
 * returns updated copies of an existing state list: favorites re-read, locks recomputed
 * concurrently, or sound toggled so only the target can stay on.
 */
package com.torlavio.unfold.product.state

import com.torlavio.unfold.developersettings.data.repository.DeveloperSettingsRepository
import com.torlavio.unfold.discovery.domain.favorite.FavoriteTemplateRepository
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider
import com.torlavio.unfold.product.interactors.IsTemplateLockedUseCase
import com.torlavio.unfold.templatedatakit.extensions.inferCollectionId
import com.mellevik.templatedatakit.models.ProductType
import com.mellevik.templatedatakit.models.TemplateModel
import com.mellevik.templatedatakit.util.asSemVer
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class ProductPreviewTemplateStateMapper @Inject constructor(
    private val favoriteTemplateRepository: FavoriteTemplateRepository,
    private val isTemplateLockedUseCase: IsTemplateLockedUseCase,
    private val buildConfigProvider: BuildConfigProvider,
    private val developerSettingsRepository: DeveloperSettingsRepository
) {

    suspend fun asProductPreviewTemplateState(
        templates: List<TemplateModel>
    ): List<ProductPreviewTemplateState> {
        // Favorites are loaded once per call and reused for every template, so the mapping does
        // not query the repository again for each item.
        val favoriteTemplatesIds = favoriteTemplateRepository.loadFavoriteTemplatesId()
        val shouldDisplayDebugInfo = developerSettingsRepository.shouldDisplayDebugInfo()

        return templates
            .filter { templateModel ->
                templateModel.minVersionAndroid?.let { minVersion ->
                    val currentVersion = buildConfigProvider.versionName().asSemVer()
                    currentVersion >= minVersion
                } ?: true
            }
            .map { templateModel ->
                val locked = isTemplateLockedUseCase.execute(
                    collectionId = templateModel.inferCollectionId,
                    productType = templateModel.productType
                )
                // The reason does not depend on `locked`: any non-Free template gets a reason even
                // when it is unlocked, and only Free gets null.
                val locker = when (templateModel.productType) {
                    ProductType.Free -> null
                    ProductType.FollowUnfold -> ProductPreviewTemplateLockedReason.NEEDS_TO_FOLLOW_UNFOLD
                    else -> ProductPreviewTemplateLockedReason.PREMIUM_CONTENT
                }

                ProductPreviewTemplateState(
                    template = templateModel,
                    isLocked = locked,
                    lockedReason = locker,
                    isFavorite = favoriteTemplatesIds.contains(templateModel.templateId),
                    isSoundOn = false,
                    showDebugInfo = shouldDisplayDebugInfo,
                )
            }
    }

    fun toggleSoundOnState(
        templates: List<ProductPreviewTemplateState>,
        target: ProductPreviewTemplateState
    ): List<ProductPreviewTemplateState> {
        // Example: with B playing, toggling A gives A on and B off, and toggling A again turns
        // everything off.
        return templates.map { template ->
            if (template.template.templateId == target.template.templateId) {
                template.copy(isSoundOn = !template.isSoundOn)
            } else {
                if (template.isSoundOn) {
                    template.copy(isSoundOn = false)
                } else {
                    template
                }
            }
        }
    }

    suspend fun updateFavoriteState(
        templates: List<ProductPreviewTemplateState>
    ): List<ProductPreviewTemplateState> {
        // Only isFavorite is replaced; every other field of each state is copied unchanged.
        val favoriteTemplateIds = favoriteTemplateRepository.loadFavoriteTemplatesId()

        return templates.map { template ->
            template.copy(isFavorite = favoriteTemplateIds.contains(template.template.templateId))
        }
    }

    suspend fun updateLockedState(
        templates: List<ProductPreviewTemplateState>
    ): List<ProductPreviewTemplateState> {
        // coroutineScope returns only after every check finishes, and a failure in one cancels the
        // others and is rethrown; awaitAll keeps the input order.
        return coroutineScope {
            templates.map { template ->
                async {
                    val locked = isTemplateLockedUseCase.execute(
                        collectionId = template.template.inferCollectionId,
                        productType = template.template.productType
                    )
                    template.copy(isLocked = locked)
                }
            }.awaitAll()
        }
    }

}
