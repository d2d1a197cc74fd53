package com.torlavio.unfold.announcement.announcements.onboard

/** Where a tooltip sits against its target view. */
enum class TooltipLocation {
    TOP_LEFT,
    TOP_CENTER,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_CENTER,
    BOTTOM_RIGHT,
}
