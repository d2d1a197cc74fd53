package com.torlavio.unfold.announcement.component

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A screen's own place for announcements, laid over its content. */
class AnnouncementSurface @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** Takes away any announcement and the background behind it. */
    fun removeAnnouncements() {
        removeAllViews()
        background = null
    }
}
