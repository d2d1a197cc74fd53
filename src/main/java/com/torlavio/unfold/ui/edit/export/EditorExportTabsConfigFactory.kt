/*
 * Builds the export tab configuration the editor shows for a story item and aspect ratio. create
 * derives a share type from the aspect ratio and loads the template display mode, then picks a
 * builder: a headless builder with multi-page options for start-from-scratch carousels, or two
 * icon-and-text tabs for the current page and the whole project. Option lists are filled by
 * extension functions on the tab builder that combine the options provider with remote feature
 * flags, the subscription repository and the store kit.
 */
package com.torlavio.unfold.ui.edit.export

import com.torlavio.unfold.R
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.data.template.TemplateRepository
import com.torlavio.unfold.domain.subscription.SubscriptionRepository
import com.torlavio.unfold.export.option.provider.ExportOptionsProvider
import com.torlavio.unfold.export.share.ShareType
import com.torlavio.unfold.export.tab.ExportTabsConfig
import com.torlavio.unfold.export.tab.builder.HeadlessTabBuilder
import com.torlavio.unfold.export.tab.builder.IconAndTextTabsBuilder
import com.torlavio.unfold.export.tab.builder.TabBuilder
import com.torlavio.unfold.export.tab.builder.TabsConfigBuilder
import com.torlavio.unfold.library.design.R as DesignR
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.TemplateDisplayMode
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.util.type.AspectRatio
import javax.inject.Inject

class EditorExportTabsConfigFactory @Inject constructor(
    private val templateRepository: TemplateRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val remoteConfig: RemoteFeatureConfigProvider,
    private val storeKit: StoreKit,
) {

    suspend fun create(
        exportOptionsProvider: ExportOptionsProvider,
        aspectRatio: AspectRatio,
        storyItem: StoryItem?,
    ): ExportTabsConfig {
        // Only PORTRAIT_STORY maps to STORY; every other ratio falls through to POST, which also
        // changes the tab labels and drops the Reels option.
        val shareType = when (aspectRatio) {
            AspectRatio.PORTRAIT_STORY -> ShareType.STORY
            else -> ShareType.POST
        }
        // Loaded before any builder is made because PDF availability for both tabs depends on this
        // mode.
        val templateDisplayMode = loadTemplateDisplayMode(storyItem)

        return createTabBuilder(
            exportOptionsProvider,
            aspectRatio,
            storyItem,
            templateDisplayMode,
            shareType,
        )
            .build()
    }

    private suspend fun loadTemplateDisplayMode(
        storyItem: StoryItem?,
    ): TemplateDisplayMode {
        // Falls back to static when there is no story item, no layout id, or no template found for
        // that id, so PDF export stays offered in those cases.
        if (storyItem == null) return TemplateDisplayMode.static
        val templateId = storyItem.layoutId ?: return TemplateDisplayMode.static

        return templateRepository.byId(templateId)?.displayMode
            ?: TemplateDisplayMode.static
    }

    private suspend fun createTabBuilder(
        exportOptionsProvider: ExportOptionsProvider,
        aspectRatio: AspectRatio,
        storyItem: StoryItem?,
        displayMode: TemplateDisplayMode,
        shareType: ShareType,
    ): TabsConfigBuilder<out ExportTabsConfig> {
        // Comparing with true sends a null story item down the two-tab path instead of the
        // headless one.
        if (storyItem?.isStartFromScratchCarousel() == true) {
            return HeadlessTabBuilder()
                .addMultiplePagesExportOptions(
                    exportOptionsProvider = exportOptionsProvider,
                    displayMode = displayMode,
                    shareType = shareType,
                )
        }

        // Tab order is page first, project second; only the project tab is emphasized.
        return IconAndTextTabsBuilder()
            .addTab(
                pageTabBuilder(aspectRatio)
                    .addSinglePageExportOptions(
                        exportOptionsProvider = exportOptionsProvider,
                        storyItem = storyItem,
                        displayMode = displayMode,
                        shareType = shareType,
                    ),
            )
            .addTab(
                projectTabBuilder(aspectRatio)
                    .addMultiplePagesExportOptions(
                        exportOptionsProvider = exportOptionsProvider,
                        displayMode = displayMode,
                        shareType = shareType,
                    ),
            )
    }

    /**
     * Bounding T by TabBuilder and returning this lets the call chain keep the concrete builder
     * type, so it works for both the headless builder and a tab builder.
     */
    private suspend fun <T : TabBuilder<*>> T.addMultiplePagesExportOptions(
        exportOptionsProvider: ExportOptionsProvider,
        displayMode: TemplateDisplayMode,
        shareType: ShareType,
    ): T {
        // Device and other-apps options use addOption, while the rest go through
        // addOptionIfAvailable.
        addOption(exportOptionsProvider.device(isMultiplePages = true))

        if (!shouldHidePlannerOptions()) {
            addOptionIfAvailable(exportOptionsProvider.plannerGrid(shareType, isMultiplePages = true))
        }

        // Web story availability follows the brand-user status from the subscription repository.
        addOptionIfAvailable(exportOptionsProvider.webStory(shareType, isWebStoryEnabled(), isMultiplePages = true))
        addOptionIfAvailable(exportOptionsProvider.pdf(isAvailable = supportsPdfExport(displayMode), isMultiplePages = true))
        addOption(exportOptionsProvider.otherApps(isMultiplePages = true))

        return this
    }

    /**
     * Adds the single-page set, which adds schedule and social-network options missing from the
     * multi-page set.
     */
    private suspend fun <T : TabBuilder<*>> T.addSinglePageExportOptions(
        exportOptionsProvider: ExportOptionsProvider,
        storyItem: StoryItem?,
        displayMode: TemplateDisplayMode,
        shareType: ShareType,
    ): T {
        addOption(exportOptionsProvider.device())

        if (!shouldHidePlannerOptions()) {
            addOptionIfAvailable(exportOptionsProvider.plannerGrid(shareType))
            addOptionIfAvailable(exportOptionsProvider.plannerSchedule(shareType))
        }

        // The video flag goes to Instagram, Reels and TikTok only.
        addOptionIfAvailable(exportOptionsProvider.instagram(shareType, storyItem.isVideoPageOrFalse()))

        // For example, a PORTRAIT_STORY ratio gives STORY, so Instagram is requested twice: once
        // as a story and once as Reels.
        if (shareType == ShareType.STORY) {
            addOptionIfAvailable(exportOptionsProvider.instagram(ShareType.REELS, storyItem.isVideoPageOrFalse()))
        }

        addOptionIfAvailable(exportOptionsProvider.snapchat(shareType))
        addOptionIfAvailable(exportOptionsProvider.facebook(shareType))
        addOptionIfAvailable(exportOptionsProvider.pinterest(shareType))
        addOptionIfAvailable(exportOptionsProvider.tiktok(shareType, storyItem.isVideoPageOrFalse()))
        addOptionIfAvailable(exportOptionsProvider.pdf(isAvailable = supportsPdfExport(displayMode)))
        addOption(exportOptionsProvider.otherApps())

        return this
    }

    /**
     * A null story item counts as not a video page.
     */
    private fun StoryItem?.isVideoPageOrFalse(): Boolean {
        return this?.isVideoPage() ?: false
    }

    /**
     * Any display mode other than static makes both PDF options unavailable.
     */
    private fun supportsPdfExport(displayMode: TemplateDisplayMode): Boolean {
        return displayMode == TemplateDisplayMode.static
    }

    /**
     * A story ratio labels this tab as a page; any other ratio labels it as the current post.
     */
    private fun pageTabBuilder(aspectRatio: AspectRatio): IconAndTextTabsBuilder.TabBuilder {
        return IconAndTextTabsBuilder.TabBuilder(
            iconRes = DesignR.drawable.ic_page,
            textRes = if (aspectRatio == AspectRatio.PORTRAIT_STORY) {
                R.string.page
            } else {
                R.string.this_post
            },
            emphasized = false,
        )
    }

    /**
     * Mirrors the page tab: story ratios say story, others say all posts.
     */
    private fun projectTabBuilder(aspectRatio: AspectRatio): IconAndTextTabsBuilder.TabBuilder {
        return IconAndTextTabsBuilder.TabBuilder(
            iconRes = R.drawable.ic_story,
            textRes = if (aspectRatio == AspectRatio.PORTRAIT_STORY) {
                R.string.story
            } else {
                R.string.all_posts
            },
            emphasized = true,
        )
    }

    private suspend fun isWebStoryEnabled(): Boolean {
        return subscriptionRepository.isBrandUser()
    }

    /**
     * Hidden when the planner is disabled, or when it is deprecated and the latest active
     * subscription is not paid; deprecated with a paid subscription keeps it shown.
     */
    private fun shouldHidePlannerOptions(): Boolean {
        return remoteConfig.isSocialMobileFeedPlannerDisabled() ||
            (
                remoteConfig.isSocialMobileFeedPlannerDeprecated() &&
                    !storeKit.latestActiveSubscription.isPaid()
            )
    }
}
