/*
 * Turns a server-driven product node into a product state with one preview state per template. It
 * keeps only templates whose node requirements are met, removes video thumbnails when HLS is not
 * allowed and builds the collection info from what remains. Favourites and the debug-info setting
 * are each read once per node and shared by all templates. A node with no usable templates or no
 * title yields null: debug builds throw instead, and other builds report the error first.
 */
package com.torlavio.unfold.sdui.presentation.nodes.product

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
import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiProductModel
import com.torlavio.unfold.sdui.domain.usecase.SduiAllowHlsThumbnailsUseCase
import com.torlavio.unfold.sdui.domain.usecase.SduiNodeRequirementsUseCase
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiStateMapperFactory
import dagger.Reusable
import javax.inject.Inject

/**
 * Holds no mutable state of its own, so each call to map reads favourites, HLS permission and the
 * debug-info setting afresh.
 */
@Reusable
class SduiProductStateMapper @Inject constructor(
    private val isTemplateLockedUseCase: IsTemplateLockedUseCase,
    private val loadFavouriteTemplatesUseCase: LoadFavoriteTemplatesUseCase,
    private val requirementsUseCase: SduiNodeRequirementsUseCase,
    private val allowHlsThumbnailsUseCase: SduiAllowHlsThumbnailsUseCase,
    private val buildConfigProvider: BuildConfigProvider,
    private val errorReporter: ErrorReporter,
    private val developerSettingsRepository: DeveloperSettingsRepository,
) : SduiStateMapperFactory.StateMapper {

    override fun canHandle(model: SduiNodeModel): Boolean {
        return model is SduiProductModel
    }

    override suspend fun map(model: SduiNodeModel, mapNested: suspend (SduiNodeModel) -> SduiNodeState?): SduiNodeState? {
        // canHandle and this safe cast both check for SduiProductModel, so a model of any other
        // type gives null here rather than a ClassCastException.
        val sduiProductModel = model as? SduiProductModel ?: return null

        // Loaded before any template is mapped, so every template is checked against the same set.
        val favourites = loadFavouriteTemplatesUseCase.execute()

        // Passed into asTemplateInfo below, so every resulting TemplateInfo carries the id of this
        // collection.
        val collectionId = sduiProductModel.data.id
        val allowHls = allowHlsThumbnailsUseCase.invoke()

        // Keep only templates whose requirements are met; drop the video preview when HLS thumbnails are not allowed
        val templates = sduiProductModel.data.templates
            ?.filter { requirementsUseCase.areNodeRequirementsMet(it.requirements) }
            ?.map { it.copy(thumbnail = it.thumbnail.copy(video = if (allowHls) it.thumbnail.video else null)) }
            ?.map { it.asTemplateInfo(collectionId) }
            .orEmpty()

        val title = sduiProductModel.data.title

        // A null templates list becomes empty through orEmpty, as does a list whose templates all
        // fail their requirements. Both cases, like a null or "" title, count as missing data.
        if (templates.isEmpty() || title.isNullOrEmpty()) {
            val message = "SDUI node doesn't have the required data (id=${model.id}, type=product)"
            // In debug builds error() throws IllegalStateException. Otherwise the same exception
            // goes to the reporter and the node is dropped.
            if (buildConfigProvider.isDebugBuild()) {
                error(message)
            } else {
                errorReporter.e(throwable = IllegalStateException(message))
            }

            return null
        }

        val collectionInfo = CollectionInfo(
            id = collectionId,
            title = title,
            tag = sduiProductModel.data.tags?.firstOrNull(),
            keywords = sduiProductModel.data.keywords,
            templates = templates,
        )

        val displayDebugInfo = developerSettingsRepository.shouldDisplayDebugInfo()

        return SduiProductState(
            id = model.id,
            product = collectionInfo,
            templates = templates.map { mapTemplate(it, favourites, displayDebugInfo) },
        )
    }

    private suspend fun mapTemplate(
        templateInfo: TemplateInfo,
        favourites: Set<String>,
        displayDebugInfo: Boolean
    ): ProductPreviewTemplateState {
        return ProductPreviewTemplateState(
            template = templateInfo.toTemplateModel(),
            isLocked = isTemplateLockedUseCase.execute(
                templateInfo.productId,
                templateInfo.productType.toModel()
            ),
            lockedReason = when (templateInfo.productType) {
                // Only FOLLOW_UNFOLD maps to the follow reason, and every other product type gets
                // PREMIUM_CONTENT. The reason is set whether or not isLocked is true.
                ProductType.FOLLOW_UNFOLD -> ProductPreviewTemplateLockedReason.NEEDS_TO_FOLLOW_UNFOLD
                else -> ProductPreviewTemplateLockedReason.PREMIUM_CONTENT
            },
            isFavorite = favourites.contains(templateInfo.resolveTemplateId()),
            isSoundOn = false,
            showDebugInfo = displayDebugInfo
        )
    }
}
