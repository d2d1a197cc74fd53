/*
 * Draws a thin playback line over a segment window and lets the user drag it to seek. prepare must
 * run first with the segment's start, end and window width. render then maps a playing time to the
 * line's left margin, and a drag maps that margin back to a time. The position is kept only in the
 * indicator's left margin, which render, the touch handler and timeAt all read or write. A wider,
 * invisible touch area is pinned to the line, so it moves with it.
 */
package com.torlavio.unfold.duration_picker.components.playback

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.core.view.isVisible
import com.torlavio.unfold.duration_picker.R
import com.torlavio.unfold.duration_picker.components.selection.VideoSegmentCallback
import com.torlavio.unfold.library.design.extension.dp
import kotlin.math.max
import kotlin.math.roundToLong
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * The line that marks the playing time inside the segment window. Dragging it seeks: the times
 * reported through [callback] are measured from the segment's start.
 */
@SuppressLint("ClickableViewAccessibility")
internal class VideoPlaybackIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Gets the start, progress and end of each drag; while this is null, dragging still moves the
     * line.
     */
    var callback: VideoSegmentCallback? = null

    private val indicator = AppCompatImageView(context).apply {
        id = generateViewId()
        scaleType = ImageView.ScaleType.FIT_XY
        setImageResource(R.drawable.ic_playback_indicator)
        layoutParams = LayoutParams(context.dp(5), LayoutParams.MATCH_PARENT)
    }
    /**
     * A 25 dp invisible strip gives the finger a larger grip than the 5 dp line.
     */
    private val touchArea = View(context).apply {
        id = generateViewId()
        layoutParams = LayoutParams(context.dp(25), LayoutParams.MATCH_PARENT)
    }

    private var startMs = 0L
    private var segmentDurationMs = 0L
    /**
     * How far the line can travel; while it is 0, before prepare runs, the line stays at the start
     * and timeAt gives zero.
     */
    private var windowWidth = 0f
    /**
     * render moves the line only when the time differs from this one, so repeating the same time
     * leaves a dragged line where it is.
     */
    private var lastPlayingTimeMs = 0L
    /**
     * The finger's x at ACTION_DOWN, relative to the touch area.
     */
    private var touchDownX = 0f

    init {
        addView(indicator)
        addView(touchArea)
        ConstraintSet().apply {
            clone(this@VideoPlaybackIndicatorView)
            connect(indicator.id, START, PARENT_ID, START)
            // The touch area is centred on the indicator and follows it.
            connect(touchArea.id, START, indicator.id, START)
            connect(touchArea.id, END, indicator.id, END)
        }.applyTo(this)
        touchArea.setOnTouchListener { _, event -> onTouch(event) }
    }

    /** Sets the segment, from [newStartMs] to [newEndMs], that a window [newWidth] px wide shows. */
    fun prepare(newStartMs: Long, newEndMs: Long, newWidth: Float) {
        // The indicator's own width is kept inside the window at its end.
        windowWidth = max(0f, newWidth - indicator.width)
        segmentDurationMs = newEndMs - newStartMs
        startMs = newStartMs
    }

    fun render(state: VideoPlaybackIndicatorState) {
        val playingTimeMs = state.currentPlayingTime.inWholeMilliseconds
        // Example: with start 1000 ms, duration 4000 ms, a travel width of 200 px and a playing
        // time of 3000 ms, the line moves to (3000 - 1000) * 200 / 4000 = 100 px. The duration
        // check avoids dividing by zero.
        if (state.isShowingPlayback && playingTimeMs != lastPlayingTimeMs && segmentDurationMs > 0) {
            moveIndicator((playingTimeMs - startMs) * windowWidth / segmentDurationMs)
        }
        // Hiding the line keeps its margin, so it reappears at the same place.
        indicator.isVisible = state.isShowingPlayback
        lastPlayingTimeMs = playingTimeMs
    }

    /**
     * lastPlayingTimeMs is left as it was, so a following render of that same time won't move the
     * line off the start.
     */
    fun resetIndicator() {
        moveIndicator(0f)
    }

    private fun onTouch(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x
                callback?.onStartSeeking()
            }
            MotionEvent.ACTION_MOVE -> {
                // event.x is relative to the touch area, which moves with the indicator.
                moveIndicator(indicatorPosition() + event.x - touchDownX)
                // The position is already clamped, so the reported time stays between 0 and the
                // segment duration.
                callback?.onSeeking(timeAt(indicatorPosition()))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                callback?.onStopSeeking(timeAt(indicatorPosition()))
            }
        }
        // Consuming every event keeps the MOVE and UP events of the drag coming to this listener.
        return true
    }

    /**
     * Reads back the margin that moveIndicator set, or 0 if the params carry no margins.
     */
    private fun indicatorPosition(): Float =
        ((indicator.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0).toFloat()

    /**
     * This is the inverse of render's mapping: 100 px of 200 px over a 4000 ms segment gives 2000
     * ms after the segment's start.
     */
    private fun timeAt(position: Float): Duration =
        if (windowWidth != 0f && segmentDurationMs != 0L) {
            (position / windowWidth * segmentDurationMs).roundToLong()
                .coerceIn(0, segmentDurationMs)
                .milliseconds
        } else {
            Duration.ZERO
        }

    /**
     * The margin is clamped to 0..windowWidth and cut to whole pixels; assigning layoutParams
     * again requests a new layout.
     */
    private fun moveIndicator(position: Float) {
        indicator.layoutParams = (indicator.layoutParams as MarginLayoutParams).apply {
            leftMargin = position.coerceIn(0f, windowWidth).toInt()
        }
    }
}
