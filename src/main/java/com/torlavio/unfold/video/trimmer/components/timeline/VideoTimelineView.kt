/*
 * Horizontal RecyclerView that owns its own thumbnail adapter and layout manager. Callers only
 * pass state lists to render, and the list adapter diffs each new list against the previous one.
 */
package com.torlavio.unfold.video.trimmer.components.timeline

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.duration_picker.components.timeline.VideoFrameThumbnailState

internal class VideoTimelineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    private val timelineAdapter: VideoTimelineThumbnailAdapter

    init {
        timelineAdapter = VideoTimelineThumbnailAdapter()

        setHasFixedSize(true)
        adapter = timelineAdapter
        // With no animator, diffed updates replace cells at once.
        itemAnimator = null

        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    fun render(thumbnails: List<VideoFrameThumbnailState>) {
        timelineAdapter.submitList(thumbnails)
    }
}
