/*
 * Holds three constant string keys, one each for the color mapping, shift and scheduling
 * announcements.
 */
package com.torlavio.unfold.planner.presentation.media.onboarding

object AnnouncementKeys {
    const val COLOR_MAPPING_ANNOUNCEMENT_KEY = "feed_planner_color_mapping"
    const val SHIFT_ANNOUNCEMENT_KEY = "feed_planner_shift"
    const val SCHEDULING_ANNOUNCEMENT_KEY = "feed_planner_scheduling"
}
