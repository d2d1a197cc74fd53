/*
 * Builds the export options that the tab builders add to the export screen, each from an icon, a
 * title read through the data loader, and an availability rule. The page and project options are
 * plain functions. The social ones suspend because they ask the loader whether the app is
 * installed, which runs on the io dispatcher. Each call makes a new option, and the share type it
 * is given is carried on the option, where tracking later reads it.
 */
package com.torlavio.unfold.export.option.provider

import com.torlavio.unfold.R
import com.torlavio.unfold.export.option.DeviceExportOption
import com.torlavio.unfold.export.option.FacebookExportOption
import com.torlavio.unfold.export.option.FeedPlannerGridExportOption
import com.torlavio.unfold.export.option.FeedPlannerScheduleExportOption
import com.torlavio.unfold.export.option.InstagramExportOption
import com.torlavio.unfold.export.option.OtherAppsExportOption
import com.torlavio.unfold.export.option.PdfExportOption
import com.torlavio.unfold.export.option.PinterestExportOption
import com.torlavio.unfold.export.option.SnapchatExportOption
import com.torlavio.unfold.export.option.TiktokExportOption
import com.torlavio.unfold.export.option.WebStoryExportOption
import com.torlavio.unfold.export.option.data.ExportOptionsDataLoader
import com.torlavio.unfold.export.share.ShareApp
import com.torlavio.unfold.export.share.ShareType
import javax.inject.Inject
import com.torlavio.unfold.export.R as ExportR

/**
 * Makes each export option with its icon, title and availability. A social app's option is
 * available when the app is installed; the planner takes feed posts, a web story is a story; TikTok
 * and Instagram reels take video pages only. [isMultiplePages] makes the option export every page.
 */
class ExportOptionsProvider @Inject constructor(
    private val dataLoader: ExportOptionsDataLoader,
) {

    /**
     * The device and other-apps options take no availability, because their classes report true,
     * so addOptionIfAvailable keeps them.
     */
    fun device(isMultiplePages: Boolean = false) = DeviceExportOption(
        iconRes = ExportR.drawable.ic_export_device,
        title = dataLoader.string(R.string.to_device),
        includeAllPages = isMultiplePages,
    )

    fun otherApps(isMultiplePages: Boolean = false) = OtherAppsExportOption(
        iconRes = ExportR.drawable.ic_export_other_apps,
        title = dataLoader.string(R.string.other_apps),
        includeAllPages = isMultiplePages,
    )

    /**
     * Whether PDF is offered is left wholly to the caller.
     */
    fun pdf(isAvailable: Boolean, isMultiplePages: Boolean = false) = PdfExportOption(
        iconRes = ExportR.drawable.ic_export_pdf,
        title = dataLoader.string(R.string.pdf),
        isAvailable = isAvailable,
        includeAllPages = isMultiplePages,
    )

    /**
     * Unlike the other options, this one defaults to every page. It is available only when both
     * hold: (true, STORY) gives true, and (true, POST) gives false.
     */
    fun webStory(
        shareType: ShareType,
        isEnabled: Boolean,
        isMultiplePages: Boolean = true,
    ) = WebStoryExportOption(
        iconRes = ExportR.drawable.ic_export_web_story,
        title = dataLoader.string(R.string.story_link),
        isAvailable = isEnabled && shareType == ShareType.STORY,
        includeAllPages = isMultiplePages,
    )

    /**
     * POST or ANY make it available; STORY or REELS do not.
     */
    fun plannerGrid(shareType: ShareType, isMultiplePages: Boolean = false) = FeedPlannerGridExportOption(
        iconRes = ExportR.drawable.ic_export_planner,
        title = dataLoader.string(R.string.to_planner),
        isAvailable = shareType.isFeedPost(),
        includeAllPages = isMultiplePages,
    )

    /**
     * Only the current page is exported, because includeAllPages keeps its default of false here.
     */
    fun plannerSchedule(shareType: ShareType) = FeedPlannerScheduleExportOption(
        iconRes = ExportR.drawable.ic_export_schedule,
        title = dataLoader.string(R.string.planner_schedule),
        isAvailable = shareType.isFeedPost(),
    )

    /**
     * The install check runs first, and && skips the reels test when the app is missing. For
     * example, (REELS, isVideo false) is unavailable even with Instagram installed, while (STORY,
     * false) is available if it is installed.
     */
    suspend fun instagram(shareType: ShareType = ShareType.ANY, isVideo: Boolean = false) = InstagramExportOption(
        iconRes = if (shareType == ShareType.POST || shareType == ShareType.ANY) {
            // POST and ANY get the feed icon; STORY and REELS get the story icon.
            ExportR.drawable.ic_export_instagram
        } else {
            ExportR.drawable.ic_export_instagram_story
        },
        title = dataLoader.string(if (shareType == ShareType.REELS) R.string.instagram_reels else R.string.instagram),
        shareType = shareType,
        isAvailable = dataLoader.isInstalled(ShareApp.INSTAGRAM) && (shareType != ShareType.REELS || isVideo),
    )

    /**
     * Facebook, Snapchat and Pinterest are available whenever their app is installed, whatever the
     * share type, and they export the current page only.
     */
    suspend fun facebook(shareType: ShareType = ShareType.ANY) = FacebookExportOption(
        iconRes = ExportR.drawable.ic_export_facebook,
        title = dataLoader.string(R.string.facebook),
        shareType = shareType,
        isAvailable = dataLoader.isInstalled(ShareApp.FACEBOOK),
    )

    suspend fun snapchat(shareType: ShareType = ShareType.ANY) = SnapchatExportOption(
        iconRes = ExportR.drawable.ic_export_snapchat,
        title = dataLoader.string(R.string.snapchat),
        shareType = shareType,
        isAvailable = dataLoader.isInstalled(ShareApp.SNAPCHAT),
    )

    suspend fun pinterest(shareType: ShareType = ShareType.ANY) = PinterestExportOption(
        iconRes = ExportR.drawable.ic_export_pinterest,
        title = dataLoader.string(R.string.pinterest),
        shareType = shareType,
        isAvailable = dataLoader.isInstalled(ShareApp.PINTEREST),
    )

    /**
     * Both the app and a video are needed, so a page that is not a video is never offered to
     * TikTok.
     */
    suspend fun tiktok(shareType: ShareType = ShareType.ANY, isVideo: Boolean = false) = TiktokExportOption(
        iconRes = ExportR.drawable.ic_export_tik_tok,
        title = dataLoader.string(R.string.tiktok),
        shareType = shareType,
        isAvailable = dataLoader.isInstalled(ShareApp.TIKTOK) && isVideo,
    )

    /**
     * ANY counts as a feed post alongside POST.
     */
    private fun ShareType.isFeedPost(): Boolean = this == ShareType.POST || this == ShareType.ANY
}
