/*
 * Composite view that inflates a layout holding a notches list, a progress bar and a time label,
 * and keeps them in step with windowTime, windowProgress and soundLength. Assigning a new
 * windowTime or soundLength reruns the whole render: the bar's max, then its progress, the label,
 * and finally the notches adapter. Assigning windowProgress only moves the bar. Scrub callbacks
 * from the adapter are passed on to onScrubbedListener.
 */
package com.torlavio.unfold.sounds.presentation.scrubbing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlavio.unfold.library.design.extension.stringResOf
import com.torlavio.unfold.sounds.presentation.R
import com.torlavio.unfold.sounds.presentation.databinding.MusicScrubbingViewLayoutBinding
import kotlin.math.roundToInt

internal class ScrubbingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var windowTime: Long = 0
        set(value) {
            // Repeating the current value returns early, so the notches adapter is not updated
            // again for no change.
            if (value == field) return
            field = value
            renderComponentState()
        }

    /**
     * There is no equality check here, so every assignment redraws the bar even when the value is
     * unchanged.
     */
    var windowProgress: Float = 0F
        set(value) {
            field = value
            renderWindowProgress()
        }

    var soundLength: Long = 0
        set(value) {
            if (value == field) return
            field = value
            renderComponentState()
        }

    var onScrubbedListener: OnScrubbedListener? = null

    /**
     * Each read calls bind on this view and does not keep the result.
     */
    val binding: MusicScrubbingViewLayoutBinding
        get() = MusicScrubbingViewLayoutBinding.bind(this)

    /**
     * This relies on init having installed a ScrubbingNotchesAdapter; reading it before then, or
     * after another adapter is set, throws.
     */
    private val notchesAdapter: ScrubbingNotchesAdapter
        get() = binding.scrubbingNotchesRecyclerView.adapter!! as ScrubbingNotchesAdapter

    val soundStartingTime: Long
        get() = notchesAdapter.selectedSoundStartingTime

    init {
        MusicScrubbingViewLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        ).also {
            // With no item animator, adapter updates show at once without change animations.
            it.scrubbingNotchesRecyclerView.itemAnimator = null
            // The listener is read inside each lambda when it runs, so it can be set or replaced
            // after construction.
            it.scrubbingNotchesRecyclerView.adapter = ScrubbingNotchesAdapter(
                it.scrubbingWindowProgressBar,
                { onScrubbedListener?.onTrackScrubbed(it) },
                { onScrubbedListener?.onTrackScrubbing(it) }
            )
        }
    }

    fun setInitialSoundPosition(initialSoundTime: Long) {
        notchesAdapter.setInitialScrollPosition(initialSoundTime)
    }

    private fun renderComponentState() {
        // The max is set before the progress because a ProgressBar clamps progress to its current
        // max.
        setupWindowProgress()
        renderWindowProgress()
        renderWindowTime()
        renderNotches()
    }

    private fun renderNotches() {
        notchesAdapter.updateScrubbingAttributes(soundLength, windowTime)
    }

    private fun renderWindowProgress() {
        // The progress is windowProgress as a fraction of windowTime: 30000 ms at 0.5 rounds to
        // 15000.
        binding.scrubbingWindowProgressBar.progress = (windowTime * windowProgress).roundToInt()
    }

    private fun renderWindowTime() {
        // Window time is in milliseconds; shown as minutes and seconds
        binding.scrubbingWindowProgressText.text = (windowTime / 1000).let {
            // For example, 125000 ms becomes 125 s, which is shown as 2 minutes and 5 seconds.
            // Leftover milliseconds are dropped by the integer division.
            context.stringResOf(
                R.string.track_duration_format_2,
                it / 60,
                it % 60
            )
        }
    }

    private fun setupWindowProgress() {
        binding.scrubbingWindowProgressBar.max = windowTime.toInt()
    }

    /**
     * Both callbacks receive a starting point as a Long and come from the notches adapter.
     */
    interface OnScrubbedListener {

        fun onTrackScrubbing(initialStartPoint: Long)

        fun onTrackScrubbed(initialStartPoint: Long)
    }
}
