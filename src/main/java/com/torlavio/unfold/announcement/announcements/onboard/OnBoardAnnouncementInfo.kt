package com.torlavio.unfold.announcement.announcements.onboard

import com.torlavio.unfold.announcement.AnnouncementInfo

/** Tooltips shown one at a time, in order; a tap moves to the next. */
data class OnBoardAnnouncementInfo(val targets: List<OnBoardAnnouncementTarget>) : AnnouncementInfo
