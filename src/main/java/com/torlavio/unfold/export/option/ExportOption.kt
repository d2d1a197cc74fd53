package com.torlavio.unfold.export.option

import androidx.annotation.DrawableRes
import com.torlavio.unfold.export.share.ShareApp
import com.torlavio.unfold.export.share.ShareType

/**
 * One entry of the export screen's list: where the exported pages go. [includeAllPages] tells
 * whether the whole project or only the current page is exported; an option that is not
 * [isAvailable] is left out of the list by the tab builders.
 */
abstract class ExportOption {
    @get:DrawableRes
    abstract val iconRes: Int
    abstract val title: String
    abstract val isAvailable: Boolean
    abstract val includeAllPages: Boolean

    /** A web story is published as a link instead of files. */
    open val isWebStory: Boolean get() = false
}

data class DeviceExportOption(
    override val iconRes: Int,
    override val title: String,
    override val includeAllPages: Boolean = false,
) : ExportOption() {
    override val isAvailable: Boolean get() = true
}

data class OtherAppsExportOption(
    override val iconRes: Int,
    override val title: String,
    override val includeAllPages: Boolean = false,
) : ExportOption() {
    override val isAvailable: Boolean get() = true
}

data class PdfExportOption(
    override val iconRes: Int,
    override val title: String,
    override val isAvailable: Boolean,
    override val includeAllPages: Boolean = false,
) : ExportOption()

data class WebStoryExportOption(
    override val iconRes: Int,
    override val title: String,
    override val isAvailable: Boolean,
    override val includeAllPages: Boolean = true,
) : ExportOption() {
    override val isWebStory: Boolean get() = true
}

/** The exported pages go into the feed planner. */
abstract class FeedPlannerExportOption : ExportOption()

/** Imports the pages into the planner's grid. */
data class FeedPlannerGridExportOption(
    override val iconRes: Int,
    override val title: String,
    override val isAvailable: Boolean,
    override val includeAllPages: Boolean = false,
) : FeedPlannerExportOption()

/** Imports the page into the planner and opens it to be scheduled. */
data class FeedPlannerScheduleExportOption(
    override val iconRes: Int,
    override val title: String,
    override val isAvailable: Boolean,
    override val includeAllPages: Boolean = false,
) : FeedPlannerExportOption()

/** The exported pages are handed to a social app ([shareApp]) in the form [shareType]. */
abstract class SocialExportOption : ExportOption() {
    abstract val shareApp: ShareApp
    abstract val shareType: ShareType
}

data class InstagramExportOption(
    override val iconRes: Int,
    override val title: String,
    override val shareType: ShareType,
    override val isAvailable: Boolean,
    override val includeAllPages: Boolean = false,
) : SocialExportOption() {
    override val shareApp: ShareApp get() = ShareApp.INSTAGRAM
}

data class FacebookExportOption(
    override val iconRes: Int,
    override val title: String,
    override val shareType: ShareType,
    override val isAvailable: Boolean,
    override val includeAllPages: Boolean = false,
) : SocialExportOption() {
    override val shareApp: ShareApp get() = ShareApp.FACEBOOK
}

data class SnapchatExportOption(
    override val iconRes: Int,
    override val title: String,
    override val shareType: ShareType,
    override val isAvailable: Boolean,
    override val includeAllPages: Boolean = false,
) : SocialExportOption() {
    override val shareApp: ShareApp get() = ShareApp.SNAPCHAT
}

data class TiktokExportOption(
    override val iconRes: Int,
    override val title: String,
    override val shareType: ShareType,
    override val isAvailable: Boolean,
    override val includeAllPages: Boolean = false,
) : SocialExportOption() {
    override val shareApp: ShareApp get() = ShareApp.TIKTOK
}

data class PinterestExportOption(
    override val iconRes: Int,
    override val title: String,
    override val shareType: ShareType,
    override val isAvailable: Boolean,
    override val includeAllPages: Boolean = false,
) : SocialExportOption() {
    override val shareApp: ShareApp get() = ShareApp.PINTEREST
}
