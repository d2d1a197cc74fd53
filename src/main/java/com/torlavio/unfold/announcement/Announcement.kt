package com.torlavio.unfold.announcement

/** One announcement, shown once: [announcementId] is the key under which it is remembered as shown. */
class Announcement(
    announcementId: String,
    info: AnnouncementInfo,
) {
    val key: String = announcementId
    val announcementInfo: AnnouncementInfo = info
}
