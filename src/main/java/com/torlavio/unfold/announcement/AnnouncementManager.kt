package com.torlavio.unfold.announcement

import androidx.fragment.app.FragmentActivity
import com.torlavio.unfold.announcement.component.AnnouncementBackgroundType
import com.torlavio.unfold.announcement.component.AnnouncementSurface

/**
 * Shows announcements that the user has not seen yet, one after another, and remembers each one
 * once it is closed.
 */
interface AnnouncementManager {

    suspend fun hasAnnounced(announcementKey: String): Boolean

    suspend fun setAsAnnounced(announcementKey: String)

    /**
     * Shows the first of [announcements] not yet announced on [rootView], or, with none, on a
     * container over the whole [activity].
     */
    suspend fun showAnnouncementIfNeeded(
        activity: FragmentActivity,
        rootView: AnnouncementSurface? = null,
        callback: AnnouncementCallback? = null,
        background: AnnouncementBackgroundType = AnnouncementBackgroundType.NONE,
        vararg announcements: Announcement
    )
}
