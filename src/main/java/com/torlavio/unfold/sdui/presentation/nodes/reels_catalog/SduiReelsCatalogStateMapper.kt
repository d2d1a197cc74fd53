/*
 * Turns a server-driven reels catalog node into a screen state listing video template previews.
 * map keeps only templates whose requirements are met, strips video and sound from thumbnails when
 * HLS thumbnails are not allowed, and converts each template to TemplateInfo on the IO dispatcher
 * inside one CollectionInfo. An empty result throws in debug builds; other builds report it and
 * drop the node. Each remaining template becomes a preview state that is locked when the template
 * is premium and the latest subscription is not paid.
 */
package com.torlavio.unfold.sdui.presentation.nodes.reels_catalog

import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.developersettings.data.repository.DeveloperSettingsRepository
import com.torlavio.unfold.discovery.domain.common.CollectionInfo
import com.torlavio.unfold.discovery.domain.common.TemplateInfo
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider
import com.torlavio.unfold.domain.text.TextsRepository
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.product.state.ProductPreviewTemplateLockedReason
import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.product.state.toTemplateModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiReelsCatalogModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiVideoTemplateData
import com.torlavio.unfold.sdui.domain.usecase.SduiAllowHlsThumbnailsUseCase
import com.torlavio.unfold.sdui.domain.usecase.SduiNodeRequirementsUseCase
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiStateMapperFactory
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.withContext

@Reusable
class SduiReelsCatalogStateMapper @Inject constructor(
    private val storeKit: StoreKit,
    private val textsRepository: TextsRepository,
    private val dispatchers: CoroutineDispatchers,
    private val requirementsUseCase: SduiNodeRequirementsUseCase,
    private val allowHlsThumbnailsUseCase: SduiAllowHlsThumbnailsUseCase,
    private val buildConfigProvider: BuildConfigProvider,
    private val errorReporter: ErrorReporter,
    private val remoteConfig: RemoteFeatureConfigProvider,
    private val developerSettingsRepository: DeveloperSettingsRepository
) : SduiStateMapperFactory.StateMapper {

    override fun canHandle(model: SduiNodeModel): Boolean {
        return model is SduiReelsCatalogModel
    }

    override suspend fun map(
        model: SduiNodeModel,
        mapNested: suspend (SduiNodeModel) -> SduiNodeState?
    ): SduiNodeState? {
        // map may receive any node, so models other than reels catalogs yield null, matching
        // canHandle.
        if (model !is SduiReelsCatalogModel) {
            return null
        }

        // The subscription and the HLS setting are read once, before the loop, so every template
        // is mapped with the same values.
        val subscription = storeKit.latestSubscription
        val hlsSetting = allowHlsThumbnailsUseCase()

        val collectionInfo = withContext(dispatchers.io) {
            // A null template list is treated as empty and then reaches the empty-result check
            // below.
            val templates = model.data.templates ?: emptyList()

            val collectionInfo = CollectionInfo(
                id = "video-template",
                templates = templates
                    .mapNotNull {
                        if (!requirementsUseCase.areNodeRequirementsMet(it.requirements)) {
                            return@mapNotNull null
                        }
                        // With hlsSetting false, video becomes null and hasSound false. With it
                        // true, the thumbnail keeps its own values.
                        val thumbnail = it.thumbnail.copy(
                            video = it.thumbnail.video?.takeIf { _ -> hlsSetting },
                            hasSound = it.thumbnail.hasSound && hlsSetting
                        )
                        it.copy(thumbnail = thumbnail).mapTemplateInfo()
                    }
            )
            collectionInfo
        }

        // This also holds when templates existed but every one failed its requirements.
        if (collectionInfo.templates.isEmpty()) {
            val message = "SDUI node doesn't have any templates (id=${model.id}, type=reels_catalog)"
            // error throws IllegalStateException, so debug builds fail loudly. Other builds report
            // the same message and return null, leaving the node out of the screen.
            return if (buildConfigProvider.isDebugBuild) {
                error(message)
            } else {
                errorReporter.e(throwable = IllegalStateException(message))
                null
            }
        }

        return SduiReelsCatalogState(
            id = model.id,
            product = collectionInfo,
            templates = collectionInfo.templates.toPreviewStateList(
                subscription.isPaid(),
                developerSettingsRepository.shouldDisplayDebugInfo()
            )
        )
    }

    private suspend fun SduiVideoTemplateData.mapTemplateInfo(): TemplateInfo {
        // The second argument is passed positionally as 0 for every template.
        return TemplateInfo(
            productId = id,
            0,
            aspectRatio = aspectRatio,
            countOfFrames = countOfFrames,
            productType = productType,
            thumbnail = thumbnail.legacyPreview(),
            preview = preview.legacyPreview(),
            title = resolveTitle(title),
            mediaRange = mediaRange,
            durationInSeconds = durationSeconds
        )
    }

    /**
     * With the remote flag on, the title is used verbatim. Otherwise it is split on "/": "a/b"
     * looks up text id a with key b, a title without "/" is returned unchanged, and "x/y/z" splits
     * into three parts and yields null.
     */
    private suspend fun resolveTitle(title: String): String? {
        if (remoteConfig.isSocialMobileSduiTemplateDatasourceEnabled()) {
            return title
        }
        val titleData = title.split("/")
        return when (titleData.size) {
            1 -> titleData[0]
            2 -> textsRepository.getText(id = titleData[0], key = titleData[1])
            else -> null
        }
    }

    private fun List<TemplateInfo>.toPreviewStateList(
        isPremiumUser: Boolean,
        showDebugInfo: Boolean
    ): List<ProductPreviewTemplateState> {
        return map {
            // A premium template shown to an unpaid subscriber is locked. Free templates are never
            // locked, while lockedReason is set to PREMIUM_CONTENT on every entry.
            val locked = it.isPremium && !isPremiumUser
            // Every entry starts with favorite and sound off.
            ProductPreviewTemplateState(
                template = it.toTemplateModel(),
                isLocked = locked,
                lockedReason = ProductPreviewTemplateLockedReason.PREMIUM_CONTENT,
                isFavorite = false,
                isSoundOn = false,
                showDebugInfo = showDebugInfo
            )
        }
    }
}
