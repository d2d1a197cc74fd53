package com.torlavio.unfold.announcement

/** Told when an announcement is put on screen and when the user closes it. */
interface AnnouncementCallback {
    fun onAnnouncementFlowStarted()
    fun onAnnouncementFlowEnded()
}
