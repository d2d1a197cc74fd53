/*
 * Builds the ordered lists of export destinations offered for a whole story or for a single page,
 * both looked up by page id. Each list loads the page through PageRepository. Private helpers then
 * supply the parent story's aspect ratio (read after a storyDao refresh), the page template's
 * display mode and the Instagram icon, and ShareHelper reports which social apps are installed.
 * Options are appended in a fixed order, starting with the device and ending with other apps. All
 * data access runs inside withContext on the IO dispatcher.
 */
package com.torlavio.unfold.data.exportoptions

import android.content.Context
import com.torlavio.unfold.R
import com.torlavio.unfold.data.exportoptions.models.ExportOption
import com.torlavio.unfold.data.exportoptions.models.PageExportOption
import com.torlavio.unfold.data.exportoptions.models.PageOtherExportOptions
import com.torlavio.unfold.data.exportoptions.models.PdfPageExportOption
import com.torlavio.unfold.data.exportoptions.models.PdfStoryExportOption
import com.torlavio.unfold.data.exportoptions.models.PlannerPageExportOption
import com.torlavio.unfold.data.exportoptions.models.PlannerPageScheduleOption
import com.torlavio.unfold.data.exportoptions.models.PlannerStoryExportOption
import com.torlavio.unfold.data.exportoptions.models.ShareToSocialOption
import com.torlavio.unfold.data.exportoptions.models.StoryExportOption
import com.torlavio.unfold.data.exportoptions.models.StoryOtherExportOptions
import com.torlavio.unfold.data.exportoptions.models.WebStoryExportOption
import com.torlavio.unfold.data.page.PageRepository
import com.torlavio.unfold.data.template.TemplateRepository
import com.torlavio.unfold.db.Stories
import com.torlavio.unfold.db.Subscriptions
import com.torlavio.unfold.domain.error.ErrorHandler
import com.torlavio.unfold.export.helper.ShareHelper
import com.torlavio.unfold.export.share.ShareApp
import com.torlavio.unfold.models.Story
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.TemplateDisplayMode
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.util.stringResOf
import com.torlavio.unfold.util.type.AspectRatio
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ExportOptionsRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val storyDao: Stories,
    private val pageRepository: PageRepository,
    private val templateRepository: TemplateRepository,
    private val subscriptionsDao: Subscriptions,
    private val shareUtils: ShareHelper,
    private val dispatchers: CoroutineDispatchers,
    private val errorHandler: ErrorHandler,
) : ExportOptionsRepository {

    /**
     * Throws IllegalArgumentException from requireNotNull when the page or its parent story is
     * null, so both list builders fail for an unknown page id. A null stored ratio counts as
     * PORTRAIT_STORY.
     */
    private suspend fun obtainAspectRatio(storyItem: StoryItem?): AspectRatio = withContext(dispatchers.io) {
        val story = requireNotNull(storyItem?.story) {
            "StoryItem should should have a parent Story"
        }

        // The ratio is read only after this refresh call on the story object.
        storyDao.refresh(story)

        AspectRatio.from(story.aspectRatio ?: AspectRatio.PORTRAIT_STORY.value)
    }

    /**
     * Falls back to static when there is no page, the page has no layoutId, or no template matches
     * it, so the PDF option is offered in all those cases.
     */
    private suspend fun obtainDisplayMode(storyItem: StoryItem?): TemplateDisplayMode =
        withContext(dispatchers.io) {
            if (storyItem == null) {
                return@withContext TemplateDisplayMode.static
            }

            val layoutId = storyItem.layoutId ?: return@withContext TemplateDisplayMode.static

            val template = templateRepository.byId(layoutId)

            template?.displayMode ?: TemplateDisplayMode.static
        }

    /**
     * Uses the same story lookup and PORTRAIT_STORY fallback as obtainAspectRatio. A missing or
     * PORTRAIT_STORY ratio gets the story-style Instagram icon, and every other ratio gets the
     * generic one.
     */
    private suspend fun obtainInstagramIcon(storyItem: StoryItem?): Int =
        withContext(dispatchers.io) {
            val story = requireNotNull(storyItem?.story) {
                "StoryItem should have a parent Story"
            }

            storyDao.refresh(story)

            when (AspectRatio.from(story.aspectRatio ?: AspectRatio.PORTRAIT_STORY.value)) {
                AspectRatio.PORTRAIT_STORY ->
                    com.torlavio.unfold.export.R.drawable.ic_export_instagram_story
                else ->
                    com.torlavio.unfold.export.R.drawable.ic_export_instagram
            }
        }

    /**
     * Any exception from the DAO is sent to the error handler and swallowed. Both a failure and a
     * null result end in NoSuchElementException, so callers only have to handle that one type.
     */
    override suspend fun loadStoryById(storyId: Int): Story = withContext(dispatchers.io) {
        runCatching { storyDao.byId(storyId) }
            .onFailure { errorHandler.e(cause = it) }
            .getOrNull() ?: throw NoSuchElementException()
    }

    /**
     * Behaves like loadStoryById, but the lookup goes through pageRepository.
     */
    override suspend fun loadStoryItemById(storyItemId: Int): StoryItem = withContext(dispatchers.io) {
        runCatching { pageRepository.byId(storyItemId) }
            .onFailure { errorHandler.e(cause = it) }
            .getOrNull() ?: throw NoSuchElementException()
    }

    /**
     * Builds the story list as device, planner (PORTRAIT only), web story (PORTRAIT_STORY only),
     * PDF (static templates only) and other apps. Planner and web story exclude each other because
     * a story has one ratio. For example, a PORTRAIT_STORY page with an animated template yields
     * device, web story and other apps.
     */
    override suspend fun loadStoryExportingOptions(storyItemId: Int): List<ExportOption> = withContext(dispatchers.io) {
        val exportOptions: MutableList<ExportOption> = mutableListOf()
        // This lookup is not wrapped in runCatching. A null page goes through to
        // obtainAspectRatio, which then throws.
        val storyItem: StoryItem? = pageRepository.byId(storyItemId)

        // To device
        exportOptions.add(
            StoryExportOption(
                iconRes = com.torlavio.unfold.export.R.drawable.ic_export_device,
                title = stringResOf(R.string.to_device),
            ),
        )

        // obtainAspectRatio runs again for each check below, repeating the refresh every time.
        if (obtainAspectRatio(storyItem) == AspectRatio.PORTRAIT) {
            // To planner
            exportOptions += PlannerStoryExportOption(
                iconRes = com.torlavio.unfold.export.R.drawable.ic_export_planner,
                title = stringResOf(R.string.to_planner),
            )
        }

        // Web Story
        if (obtainAspectRatio(storyItem) == AspectRatio.PORTRAIT_STORY) {
            // The pro flag reflects the subscription state at the moment the list is built.
            exportOptions += WebStoryExportOption(
                iconRes = com.torlavio.unfold.export.R.drawable.ic_export_web_story,
                title = stringResOf(R.string.story_link),
                isPro = subscriptionsDao.isProSubscriptionActive(),
            )
        }

        // Pdf
        if (obtainDisplayMode(storyItem) == TemplateDisplayMode.static) {
            exportOptions += PdfStoryExportOption(
                iconRes = com.torlavio.unfold.export.R.drawable.ic_export_pdf,
                title = stringResOf(R.string.pdf),
            )
        }

        //To other app
        exportOptions += StoryOtherExportOptions(
            iconRes = com.torlavio.unfold.export.R.drawable.ic_export_other_apps,
            title = stringResOf(R.string.other_apps),
        )

        exportOptions
    }

    /**
     * Builds the page list as device, then planner and schedule (both PORTRAIT only), then
     * Instagram, Snapchat and Facebook when installed, then TikTok only for video pages, then PDF
     * for static templates, then other apps. For example, a PORTRAIT page with a static template
     * and only Instagram installed gets six entries: device, planner, schedule, Instagram, PDF and
     * other apps.
     */
    override suspend fun loadPageExportingOptions(storyItemId: Int): List<ExportOption> = withContext(dispatchers.io) {
        val exportOptions: MutableList<ExportOption> = mutableListOf()
        val storyItem: StoryItem? = pageRepository.byId(storyItemId)

        //To device
        exportOptions += PageExportOption(
            iconRes = com.torlavio.unfold.export.R.drawable.ic_export_device,
            title = stringResOf(R.string.to_device),
        )

        // To planner
        if (obtainAspectRatio(storyItem) == AspectRatio.PORTRAIT) {
            // Both this option and the schedule option below use the same PORTRAIT condition, so
            // they always appear together.
            exportOptions += PlannerPageExportOption(
                iconRes = com.torlavio.unfold.export.R.drawable.ic_export_planner,
                title = stringResOf(R.string.to_planner),
            )
        }

        // Schedule
        if (obtainAspectRatio(storyItem) == AspectRatio.PORTRAIT) {
            exportOptions += PlannerPageScheduleOption(
                iconRes = com.torlavio.unfold.export.R.drawable.ic_export_schedule,
                title = stringResOf(R.string.planner_schedule),
            )
        }

        // To instagram
        if (shareUtils.isInstagramAvailable(context)) {
            // The icon depends on the story's aspect ratio, which obtainInstagramIcon resolves.
            exportOptions += ShareToSocialOption(
                iconRes = obtainInstagramIcon(storyItem),
                title = stringResOf(R.string.instagram),
                appName = ShareApp.INSTAGRAM,
            )
        }

        // To snapchat
        if (shareUtils.isSnapchatAvailable(context)) {
            exportOptions += ShareToSocialOption(
                iconRes = com.torlavio.unfold.export.R.drawable.ic_export_snapchat,
                title = stringResOf(R.string.snapchat),
                appName = ShareApp.SNAPCHAT,
            )
        }

        // To facebook
        if (shareUtils.isFacebookAvailable(context)) {
            exportOptions += ShareToSocialOption(
                iconRes = com.torlavio.unfold.export.R.drawable.ic_export_facebook,
                title = stringResOf(R.string.facebook),
                appName = ShareApp.FACEBOOK,
            )
        }

        // To TikTok
        if (shareUtils.isTikTokAvailable(context) && storyItem?.isVideoPage() == true) {
            // The == true comparison treats a null page as not being a video page.
            exportOptions += ShareToSocialOption(
                iconRes = com.torlavio.unfold.export.R.drawable.ic_export_tik_tok,
                title = stringResOf(R.string.tiktok),
                appName = ShareApp.TIKTOK,
            )
        }

        // Pdf
        if (obtainDisplayMode(storyItem) == TemplateDisplayMode.static) {
            // Added when obtainDisplayMode reports static, which includes every fallback case.
            exportOptions += PdfPageExportOption(
                iconRes = com.torlavio.unfold.export.R.drawable.ic_export_pdf,
                title = stringResOf(R.string.pdf),
            )
        }

        //To other app
        exportOptions += PageOtherExportOptions(
            iconRes = com.torlavio.unfold.export.R.drawable.ic_export_other_apps,
            title = stringResOf(R.string.other_apps),
        )

        // Returns the list even if no conditional options were added, so it always contains at
        // least the device and other-apps entries.
        exportOptions
    }
}
