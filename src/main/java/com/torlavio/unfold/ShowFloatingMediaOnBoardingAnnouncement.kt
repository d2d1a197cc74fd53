/*
 * Asks the edit activity's announcement manager to show a one-target onboarding tooltip anchored
 * on a floating media view, drawn on the onboarding surface with no background.
 */
package com.torlavio.unfold

import android.view.View
import com.torlavio.unfold.announcement.Announcement
import com.torlavio.unfold.announcement.announcements.onboard.OnBoardAnnouncementInfo
import com.torlavio.unfold.announcement.announcements.onboard.OnBoardAnnouncementTarget
import com.torlavio.unfold.announcement.announcements.onboard.TooltipLocation
import com.torlavio.unfold.announcement.component.AnnouncementBackgroundType

/**
 * Must be called from a coroutine; the given view is the tooltip's anchor, with the tooltip placed
 * at its bottom center.
 */
internal suspend fun EditActivity.showFloatingMediaOnBoardingAnnouncement(view: View) {
    // A single announcement with the id editor_floating_media_added carries the one target and its
    // string resource.
    announcementManager.get().showAnnouncementIfNeeded(
        activity = this,
        rootView = binding.onBoardingSurface,
        callback = FloatingMediaAnnouncementCallback(),
        background = AnnouncementBackgroundType.NONE,
        announcements = arrayOf(
            Announcement(
                announcementId = "editor_floating_media_added",
                info = OnBoardAnnouncementInfo(
                    targets = listOf(
                        OnBoardAnnouncementTarget(
                            view = view,
                            text = R.string.editor_floating_media_tooltip,
                            location = TooltipLocation.BOTTOM_CENTER
                        )
                    )
                )
            )
        )
    )
}
