/*
 * Draws a thin playback indicator across a selection window and lets the user drag it to seek.
 * prepare sets the pixel range and clip bounds that every later conversion depends on. render then
 * places the indicator from the current playing time, while a wider touch area pinned to the
 * indicator turns drags into durations reported through callback. The indicator's position lives
 * only in its left margin, and pixels from 0 to windowWidth map linearly onto 0 to
 * clipDurationInMs.
 */
package com.torlavio.unfold.video.trimmer.components.playback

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
import com.torlavio.unfold.library.design.animation.animateVisibility
import com.torlavio.unfold.library.design.keyboard.dp
import com.torlavio.unfold.video.trimmer.R
import com.torlavio.unfold.video.trimmer.VideoPlaybackStreamState
import com.torlavio.unfold.video.trimmer.components.selection.VideoSelectionWindowCallback
import kotlin.math.max
import kotlin.math.roundToLong
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

@SuppressLint("ClickableViewAccessibility")
internal class VideoPlaybackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private lateinit var playbackIndicator: AppCompatImageView
    private lateinit var playbackTouchArea: View
    private var startMs: Long = 0L
    private var clipDurationInMs: Long = 0L
    /**
     * Travel range in pixels: the full width minus the indicator's width, clamped at zero, so a
     * margin of windowWidth puts the indicator against the right edge.
     */
    private var windowWidth = 0f
    /**
     * Remembered so render repositions the indicator only when the playing time has changed.
     */
    private var lastPlayingTimeInMs: Long = 0L
    /**
     * Touch x at ACTION_DOWN, in the touch area's own coordinates; each move is measured from it.
     */
    private var viewClickedPointX: Float = 0f

    var callback: VideoSelectionWindowCallback? = null

    init {
        setupView()
        setupGestures()
        setupDevelopmentMode()
    }

    /**
     * Converts a left margin to an offset from the clip start, clamped to the clip. For example,
     * with width 200 and clip 10000 ms, 50 px gives 2500 ms. It returns zero until prepare has set
     * a non-zero width and duration, which avoids dividing by zero.
     */
    private fun computeNewProgressIndicatorPosition(
        position: Float
    ): Duration {
        return if (windowWidth != 0f && clipDurationInMs != 0L) {
            (position / windowWidth * clipDurationInMs)
                .roundToLong()
                .coerceIn(0, clipDurationInMs)
                .milliseconds
        } else 0.seconds
    }

    private fun computeNewProgressIndicatorPositionAndMoveProgressIndicator(
        movementDeltaPx: Float
    ): Duration {
        // The touch area is constrained to the indicator, so its event coordinates shift as it
        // moves; the delta is added to the current margin rather than to a margin saved at touch
        // down.
        val newPosition = ((playbackIndicator
            .layoutParams as? MarginLayoutParams)?.leftMargin ?: 0) + movementDeltaPx
        moveProgressIndicator(newPosition)
        return computeNewProgressIndicatorPosition(newPosition)
    }

    private fun moveProgressIndicator(nextPosition: Float) {
        // Clamped to 0..windowWidth and truncated to whole pixels, so drags and times past either
        // end stop at the edge.
        playbackIndicator.layoutParams = (playbackIndicator.layoutParams as MarginLayoutParams).apply {
            leftMargin = nextPosition
                .coerceIn(0f, windowWidth)
                .toInt()
        }
    }

    private fun setupDevelopmentMode() {
        // Only in the layout editor preview, where it offsets the indicator from the left edge.
        if (isInEditMode) {
            playbackIndicator.translationX = 130f
        }
    }

    private fun setupGestures() {
        playbackTouchArea.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    viewClickedPointX = event.x
                    callback?.onStartSeeking()
                }
                MotionEvent.ACTION_MOVE -> {
                    val itemMovedDeltaPx = event.x - viewClickedPointX
                    callback?.onSeeking(
                        computeNewProgressIndicatorPositionAndMoveProgressIndicator(
                            itemMovedDeltaPx
                        )
                    )
                }
                // Reports the time at the indicator's final clamped margin, not at the finger's
                // last position.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    callback?.onStopSeeking(
                        computeNewProgressIndicatorPosition(
                            ((playbackIndicator.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0).toFloat()
                        )
                    )
                }
            }

            // Consuming every event keeps the move and up events of the gesture coming to this
            // listener.
            true
        }
    }

    private fun setupView() = with(context) {
        playbackIndicator = AppCompatImageView(this).apply {
            id = generateViewId()
            scaleType = ImageView.ScaleType.FIT_XY
            setImageResource(R.drawable.ic_video_trimmer_playback)

            val playbackIndicatorContentWidth = dp(5)
            layoutParams = ConstraintLayout.LayoutParams(
                playbackIndicatorContentWidth, LayoutParams.MATCH_PARENT
            )
        }

        playbackTouchArea = View(this).apply {
            id = generateViewId()

            val touchAreaWidth = dp(25)
            layoutParams = ConstraintLayout.LayoutParams(
                touchAreaWidth, LayoutParams.MATCH_PARENT
            )
        }

        addView(playbackIndicator)
        addView(playbackTouchArea)

        ConstraintSet().apply {
            clone(this@VideoPlaybackView)
            // The touch area is tied to both sides of the indicator, so it stays centred on it and
            // moves with it.
            connect(playbackIndicator.id, START, PARENT_ID, START)
            connect(playbackTouchArea.id, START, playbackIndicator.id, START)
            connect(playbackTouchArea.id, END, playbackIndicator.id, END)
        }.applyTo(this@VideoPlaybackView)
    }

    fun prepare(newStartMs: Long, newEndMs: Long, newWidth: Float) {
        // Must be called before render or seeking; the clip duration is end minus start.
        windowWidth = max(0f, newWidth - playbackIndicator.width)
        clipDurationInMs = newEndMs - newStartMs
        startMs = newStartMs
    }

    fun render(state: VideoPlaybackStreamState) {
        val playingTimeInMs = state.currentPlayingTime.inWholeMilliseconds

        if (state.isShowingPlayback && lastPlayingTimeInMs != playingTimeInMs) {
            // Maps playing time to pixels. For example, start 1000, time 6000, clip 10000 and
            // width 200 give 100 px.
            moveProgressIndicator(
                ((playingTimeInMs - startMs) * windowWidth) / clipDurationInMs
            )
        }

        // Runs on every render, even when the time is unchanged.
        playbackIndicator.animateVisibility(state.isShowingPlayback)

        lastPlayingTimeInMs = playingTimeInMs
    }

    fun resetIndicator() {
        // Moves the indicator to the left edge without notifying callback.
        moveProgressIndicator(0f)
    }
}
