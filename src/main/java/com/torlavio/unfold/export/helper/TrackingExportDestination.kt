package com.torlavio.unfold.export.helper

import com.torlavio.unfold.export.option.ExportOption
import com.torlavio.unfold.export.option.SocialExportOption
import com.torlavio.unfold.export.option.WebStoryExportOption
import com.torlavio.unfold.export.share.ShareApp
import com.torlavio.unfold.export.share.ShareType
import com.torlavio.unfold.tracker.ExportDestination

/**
 * The destination that the trackers report for an option: the social app (Instagram by its
 * format), the web story, or the device for files saved or handed on (device, other apps, PDF,
 * planner).
 */
fun ExportOption.asTrackingExportDestination(): ExportDestination = when (this) {
    is SocialExportOption -> when (shareApp) {
        ShareApp.INSTAGRAM -> when (shareType) {
            ShareType.POST, ShareType.ANY -> ExportDestination.Instagram
            ShareType.STORY -> ExportDestination.InstagramStories
            ShareType.REELS -> ExportDestination.InstagramReels
        }
        ShareApp.FACEBOOK -> ExportDestination.Facebook
        ShareApp.SNAPCHAT -> ExportDestination.Snapchat
        ShareApp.PINTEREST -> ExportDestination.Pinterest
        ShareApp.TIKTOK -> ExportDestination.TikTok
    }
    is WebStoryExportOption -> ExportDestination.WebStory
    else -> ExportDestination.UserDevice
}
