/*
 * A horizontal RecyclerView that owns its thumbnail adapter and exposes render as the way to push
 * new thumbnail states into it.
 */
package com.torlavio.unfold.duration_picker.components.timeline

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class VideoTimelineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val timelineAdapter = VideoTimelineThumbnailAdapter()

    init {

        // The RecyclerView is not resized when adapter contents change.
        setHasFixedSize(true)

        adapter = timelineAdapter

        // With no item animator, list updates replace thumbnails without animations.
        itemAnimator = null

        layoutManager = LinearLayoutManager(
            context,
            HORIZONTAL,
            false
        )

    }

    fun render(thumbnails: List<VideoFrameThumbnailState>) {
        timelineAdapter.submitList(thumbnails)
    }

}
