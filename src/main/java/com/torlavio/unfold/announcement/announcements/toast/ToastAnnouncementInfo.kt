package com.torlavio.unfold.announcement.announcements.toast

import com.torlavio.unfold.announcement.AnnouncementInfo

/** A message at the bottom of the screen with a close button. */
data class ToastAnnouncementInfo(val message: String) : AnnouncementInfo
