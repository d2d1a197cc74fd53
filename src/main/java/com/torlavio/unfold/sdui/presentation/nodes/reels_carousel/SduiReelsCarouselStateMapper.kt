/*
 * Turns a server-driven reels carousel node into a carousel state that holds template previews.
 * map reads the latest subscription and the HLS thumbnail flag, and resolves the collection title.
 * On the IO dispatcher it keeps only templates whose requirements are met and converts each one
 * through mapTemplateInfo, which calls resolveTitle. If no templates are left, debug builds throw
 * and other builds report the error and return null. Each remaining template becomes a preview
 * that is locked when it is premium and the subscription is unpaid.
 */
package com.torlavio.unfold.sdui.presentation.nodes.reels_carousel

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
import com.torlavio.unfold.sdui.data.repositories.TranslationsRepository
import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiReelsCarouselModel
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

/**
 * This class is used to convert SDUI reels_carousel node into carousel view presentation.
 */
@Reusable
class SduiReelsCarouselStateMapper @Inject constructor(
    private val storeKit: StoreKit,
    private val translationsRepository: TranslationsRepository,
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
        return model is SduiReelsCarouselModel
    }

    override suspend fun map(
        model: SduiNodeModel,
        mapNested: suspend (model: SduiNodeModel) -> SduiNodeState?
    ): SduiNodeState? {
        // Casting with as? means a model of another type yields null rather than a crash, even if
        // canHandle was skipped.
        val reelsCarousel: SduiReelsCarouselModel = model as? SduiReelsCarouselModel ?: return null

        val subscription = storeKit.latestSubscription
        val allowHlsThumbnails = allowHlsThumbnailsUseCase()

        // Kotlin evaluates the arguments in the order written, so when the title translation is
        // missing the function returns null before any template is filtered or mapped.
        val collectionInfo = CollectionInfo(
            id = reelsCarousel.data.id,
            title = translationsRepository.getString(reelsCarousel.data.title) ?: return null,
            templates = withContext(dispatchers.io) {
                reelsCarousel.data.templates.orEmpty()
                    .mapNotNull { data ->
                        if (requirementsUseCase.areNodeRequirementsMet(data.requirements)) {
                            // When HLS thumbnails are not allowed, the video is cleared and
                            // hasSound is forced to false; for example, hasSound true with
                            // allowHlsThumbnails false gives false.
                            mapTemplateInfo(data.copy(thumbnail = data.thumbnail.copy(
                                hasSound = data.thumbnail.hasSound && allowHlsThumbnails,
                                video = data.thumbnail.video?.takeIf { allowHlsThumbnails },
                            )))
                        } else {
                            null
                        }
                    }
            }
        )

        // This covers both a node with no templates and one whose templates were all rejected by
        // their requirements.
        if (collectionInfo.templates.isEmpty()) {
            val exception = IllegalStateException("SDUI node doesn't have any templates (id=${reelsCarousel.id}, type=reels_carousel)")
            if (buildConfigProvider.isDebugBuild) {
                throw exception
            } else {
                errorReporter.e(throwable = exception)
                return null
            }
        }

        // Read once here, so every preview in this carousel gets the same debug flag.
        val showDebugInfo = developerSettingsRepository.shouldDisplayDebugInfo()

        return SduiReelsCarouselState(
            id = reelsCarousel.id,
            product = collectionInfo,
            templates = collectionInfo.templates.map {
                it.toPreviewState(
                    isPaid = subscription.isPaid(),
                    showDebugInfo = showDebugInfo
                )
            }
        )
    }

    /**
     * The title may be null when resolveTitle cannot resolve the string; every other field is
     * copied from data, with preview and thumbnail converted by legacyPreview.
     */
    suspend fun mapTemplateInfo(
        data: SduiVideoTemplateData
    ): TemplateInfo {
        return TemplateInfo(
            productId = data.id,
            0,
            aspectRatio = data.aspectRatio,
            countOfFrames = data.countOfFrames,
            productType = data.productType,
            preview = data.preview.legacyPreview(),
            thumbnail = data.thumbnail.legacyPreview(),
            title = resolveTitle(data.title),
            mediaRange = data.mediaRange,
            durationInSeconds = data.durationSeconds,
        )
    }

    // Expect either "context/key" format or raw text
    private suspend fun resolveTitle(uri: String): String? {
        return when {
            // When this remote flag is on, the string is used as the title verbatim and is never
            // split or looked up.
            remoteConfig.isSocialMobileSduiTemplateDatasourceEnabled() -> uri
            else -> {
                val parts = uri.split("/")
                // "Hello" has one part and is returned as is, "home/title" looks up the key
                // "title" in the context "home", and "a/b/c" has three parts and gives null.
                when (parts.size) {
                    // Raw text
                    1 -> uri
                    // Context and key
                    2 -> textsRepository.getText(
                        id = parts[0],
                        key = parts[1]
                    )
                    else -> null
                }
            }
        }
    }
}

/**
 * isLocked is true only for a premium template with an unpaid subscription. lockedReason is always
 * PREMIUM_CONTENT, even when the preview is not locked.
 */
private fun TemplateInfo.toPreviewState(
    isPaid: Boolean,
    showDebugInfo: Boolean
) = ProductPreviewTemplateState(
    template = toTemplateModel(),
    isLocked = isPremium && !isPaid,
    lockedReason = ProductPreviewTemplateLockedReason.PREMIUM_CONTENT,
    false,
    false,
    showDebugInfo = showDebugInfo
)
