package com.torlavio.unfold.announcement.announcements.onboard

import android.view.View
import androidx.annotation.StringRes

/** A tooltip with [text] shown at [location] of [view]. */
data class OnBoardAnnouncementTarget(
    val view: View,
    @StringRes val text: Int,
    val location: TooltipLocation,
)
