package com.torlavio.unfold.announcement.component

/** What goes behind an announcement: nothing, a dim colour or a blurred copy of the screen. */
enum class AnnouncementBackgroundType {
    NONE,
    DIM,
    BLUR,
}
