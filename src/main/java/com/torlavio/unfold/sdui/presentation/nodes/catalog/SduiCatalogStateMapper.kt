/*
 * Turns a catalog node model into catalog state. map drops templates whose requirements are not
 * met, removes video thumbnails unless HLS thumbnails are allowed, and ties each template to the
 * catalog id. If at least one template is left and the title is not empty, mapTemplate sets each
 * template's lock status, lock reason and favourite flag. Otherwise the missing data is reported
 * in release builds or thrown in debug builds. A report leads to a null result.
 */
package com.torlavio.unfold.sdui.presentation.nodes.catalog

import com.torlavio.unfold.developersettings.data.repository.DeveloperSettingsRepository
import com.torlavio.unfold.discovery.domain.common.CollectionInfo
import com.torlavio.unfold.discovery.domain.common.TemplateInfo
import com.torlavio.unfold.discovery.domain.favorite.interactors.LoadFavoriteTemplatesUseCase
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider
import com.torlavio.unfold.domain.models.ProductType
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.product.interactors.IsTemplateLockedUseCase
import com.torlavio.unfold.product.state.ProductPreviewTemplateLockedReason
import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.product.state.toModel
import com.torlavio.unfold.product.state.toTemplateModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiCatalogModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.sdui.domain.usecase.SduiAllowHlsThumbnailsUseCase
import com.torlavio.unfold.sdui.domain.usecase.SduiNodeRequirementsUseCase
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiStateMapperFactory
import dagger.Reusable
import javax.inject.Inject

@Reusable
class SduiCatalogStateMapper @Inject constructor(
    private val isTemplateLockedUseCase: IsTemplateLockedUseCase,
    private val loadFavouriteTemplatesUseCase: LoadFavoriteTemplatesUseCase,
    private val requirementsUseCase: SduiNodeRequirementsUseCase,
    private val allowHlsThumbnailsUseCase: SduiAllowHlsThumbnailsUseCase,
    private val buildConfigProvider: BuildConfigProvider,
    private val errorReporter: ErrorReporter,
    private val developerSettingsRepository: DeveloperSettingsRepository,
) : SduiStateMapperFactory.StateMapper {
    /**
     * The lock state comes from the use case, keyed by catalog id and product type. The favourite
     * flag is matched by the resolved template id.
     */
    private suspend fun mapTemplate(
        template: TemplateInfo,
        favouriteTemplates: Set<String>,
        showDebugInfo: Boolean
    ): ProductPreviewTemplateState {
        val isLocked = isTemplateLockedUseCase.execute(
            collectionId = template.productId,
            productType = template.productType.toModel()
        )
        val accessTemplate = template.toTemplateModel()
        val isFavorite = favouriteTemplates.contains(template.resolveTemplateId())
        // The reason depends only on the product type, so it is set even for unlocked templates.
        // FOLLOW_UNFOLD gives NEEDS_TO_FOLLOW_UNFOLD, and any other type gives PREMIUM_CONTENT.
        val lockedReason = when (template.productType) {
            ProductType.FOLLOW_UNFOLD -> ProductPreviewTemplateLockedReason.NEEDS_TO_FOLLOW_UNFOLD
            else -> ProductPreviewTemplateLockedReason.PREMIUM_CONTENT
        }
        return ProductPreviewTemplateState(
            template = accessTemplate,
            isLocked = isLocked,
            lockedReason = lockedReason,
            isFavorite = isFavorite,
            isSoundOn = false,
            showDebugInfo = showDebugInfo
        )
    }

    /**
     * The factory uses this to pick the mapper, and only catalog models pass.
     */
    override fun canHandle(model: SduiNodeModel): Boolean {
        return model is SduiCatalogModel
    }

    override suspend fun map(
        model: SduiNodeModel,
        mapNested: suspend (SduiNodeModel) -> SduiNodeState?
    ): SduiNodeState? {
        // This guards against being called with another model type. mapNested is not used for
        // catalogs.
        if (model !is SduiCatalogModel) return null

        // Favourites are loaded once per node and shared by every template lookup.
        val favouriteTemplates = loadFavouriteTemplatesUseCase.execute()
        val catalogId = model.data.id
        val allowVideo = allowHlsThumbnailsUseCase.invoke()
        // A null template list stays null and then falls into the missing-data branch. For
        // example, three templates with one unmet requirement leave two.
        val templates = model.data.templates?.mapNotNull {
            if (requirementsUseCase.areNodeRequirementsMet(it.requirements)) {
                it
                    .copy(
                        thumbnail = it.thumbnail.copy(
                            video = if (allowVideo) it.thumbnail.video else null
                        )
                    )
                    .asTemplateInfo(productId = catalogId)
            } else {
                null
            }
        }
        // A missing title becomes empty, so the single check below covers both null and empty
        // titles.
        val title = model.data.title ?: ""

        return if (!templates.isNullOrEmpty() && title.isNotEmpty()) {
            // This is read only on the success path, once for all templates.
            val displayDebugInfo = developerSettingsRepository.shouldDisplayDebugInfo()
            SduiCatalogState(
                id = model.id,
                product = CollectionInfo(
                    id = catalogId,
                    title = title,
                    templates = templates
                ),
                templates = templates.map {
                    mapTemplate(
                        template = it,
                        favouriteTemplates = favouriteTemplates,
                        showDebugInfo = displayDebugInfo
                    )
                }
            )
        } else {
            val errorMessage = "SDUI node doesn't have the required data (id=${model.id}, type=catalog)"
            // Release builds report the error and continue. Debug builds throw
            // IllegalStateException from error(), so the return below is reached only in release
            // builds.
            if (!buildConfigProvider.isDebugBuild()) {
                errorReporter.e(throwable = IllegalStateException(errorMessage))
            } else {
                error(errorMessage)
            }
            return null
        }
    }
}
