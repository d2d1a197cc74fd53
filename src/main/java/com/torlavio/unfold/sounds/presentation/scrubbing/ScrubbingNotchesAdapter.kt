/*
 * Drives a horizontally scrolled RecyclerView of tick notches that stands for a sound's timeline,
 * with a blank spacer at each end half as wide as scrubbingWindowView. computeNotchesCount derives
 * the notch count and the scrollable pixel length from the window's width, soundLength and
 * windowTime. It runs on attach, on window layout changes and when the attributes change. Two
 * scroll listeners each keep their own running offset: one maps it to selectedSoundStartingTime
 * and reports it through the callbacks, the other fires haptic feedback on each notch step. Scroll
 * requests made before scrollLength is known are queued and run when computeNotchesCount next
 * changes the item count.
 */
package com.torlavio.unfold.sounds.presentation.scrubbing

import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.sounds.presentation.R
import com.torlavio.unfold.sounds.presentation.databinding.MusicScrubbingViewNotchItemBinding
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.roundToInt

internal class ScrubbingNotchesAdapter(
    private val scrubbingWindowView: View,
    private val onTrackScrubbed: (Long) -> Unit,
    private val onTrackScrubbing: (Long) -> Unit
) : RecyclerView.Adapter<ScrubbingNotchesAdapter.ViewHolder>() {

    /**
     * Dimensions are read lazily from scrubbingWindowView's resources and rounded to whole pixels;
     * notchWidth + notchSpacing is the pixel step from one notch to the next.
     */
    private val notchSpacing by lazy {
        scrubbingWindowView.context.resources.getDimension(R.dimen.scrubbing_notch_spacing).roundToInt()
    }

    private val notchWidth by lazy {
        scrubbingWindowView.context.resources.getDimension(R.dimen.scrubbing_notch_width).roundToInt()
    }

    private val notchHeightSmall by lazy {
        scrubbingWindowView.context.resources.getDimension(R.dimen.scrubbing_notch_height_small).roundToInt()
    }

    private val notchHeightMedium by lazy {
        scrubbingWindowView.context.resources.getDimension(R.dimen.scrubbing_notch_height_medium).roundToInt()
    }

    private val notchHeightLarge by lazy {
        scrubbingWindowView.context.resources.getDimension(R.dimen.scrubbing_notch_height_large).roundToInt()
    }

    private var soundLength = 0L
    private var windowTime = 0L

    /**
     * Counts stay fractional so the item count and scrollLength are derived before rounding;
     * scrollLength is the scrollable pixel range, and 0 means it is not computed yet.
     */
    private var totalNumberOfNotches = 0f
    private var extraNotches = 0f
    private var numberOfNotchesInWindow = 0f
    private var scrollLength = 0f

    /**
     * Two spacer items plus the real and padding notches; e.g. 600 notches and no padding give
     * 602.
     */
    private val accurateItemCount: Float
        get() =
            totalNumberOfNotches + extraNotches + 2

    private val computeSoundStartingTimeScrollListener = object : RecyclerView.OnScrollListener() {
        // Sum of every dx seen, so it tracks the content's horizontal position; it can stray
        // outside the scroll range, which coercedOffset clamps.
        var offset = 0

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Reports through onTrackScrubbing only while dragging or settling; scrolls that run
            // while idle just update selectedSoundStartingTime. When scrolling comes to rest,
            // onTrackScrubbed receives the final time.
            shouldDelegateScrollingEvent = newState != RecyclerView.SCROLL_STATE_IDLE
            if (newState == RecyclerView.SCROLL_STATE_IDLE) onTrackScrubbed(selectedSoundStartingTime)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            offset += dx
            // Maps the clamped offset linearly onto 0..soundLength - windowTime; e.g. scrollLength
            // 5000, soundLength 60000, windowTime 10000 and offset 2500 give 2500 / 5000 * 50000 =
            // 25000 ms.
            selectedSoundStartingTime = floor(coercedOffset / scrollLength * (soundLength - windowTime)).toLong()
                .coerceAtLeast(0L)
            if (shouldDelegateScrollingEvent) onTrackScrubbing(selectedSoundStartingTime)
        }

        val coercedOffset: Int
            get() = offset.coerceIn(0..scrollLength.toInt())
    }

    private val vibrateOnScrollListener = object : RecyclerView.OnScrollListener() {
        // One notch step in pixels; feedback fires each time the offset moves a whole step away
        // from the last snapped position.
        val interval = notchWidth + notchSpacing
        private var offset = 0

        private var lastScrollOffset = 0
        private var isPositioningCompleted = false

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            offset += dx
            if (hasPassedScrollOffset()) {
                // Snaps the reference point to a multiple of interval so later steps stay aligned
                // with the notch grid.
                lastScrollOffset = computeScrollOffset()
                when {
                    // The first step crossing only sets the flag and gives no feedback; every
                    // later crossing vibrates, and FLAG_IGNORE_VIEW_SETTING makes it fire even
                    // when the view has haptic feedback turned off.
                    isPositioningCompleted -> performHapticFeedback(recyclerView)
                    !isPositioningCompleted -> isPositioningCompleted = true
                }
            }
        }

        private fun hasPassedScrollOffset() = abs(offset - lastScrollOffset) >= interval

        private fun computeScrollOffset(): Int = when {
            // Rounds down when moving forward and up when moving back; with interval 10, offset 23
            // after a forward move snaps to 20, and offset 7 after a backward move snaps to 7 +
            // floorMod(-7, 10) = 10.
            offset > lastScrollOffset -> offset - offset % interval
            else -> offset + Math.floorMod(-offset, interval)
        }

        private fun performHapticFeedback(recyclerView: RecyclerView) {
            recyclerView.performHapticFeedback(
                HapticFeedbackConstants.VIRTUAL_KEY,
                HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING
            )
        }
    }

    private var shouldDelegateScrollingEvent = false

    /**
     * Held weakly; scrollToSoundTime does nothing while it is empty, as it is after
     * onDetachedFromRecyclerView.
     */
    private var attachedRecyclerViewReference = WeakReference<RecyclerView>(null)

    /**
     * Scroll actions waiting for a non-zero scrollLength; computeNotchesCount runs and clears
     * them.
     */
    private val onScrollLengthComputedActions = arrayListOf<() -> Unit>()

    var selectedSoundStartingTime: Long = 0L
        private set

    /**
     * Update the amount timeline (in Milliseconds) that that this scrubber will represent, and the length of the
     * window time that will window the timeline.
     *
     * @param soundLength: The Amount of timeline in Milliseconds that this scrubber should represent or scrub through
     * @param windowTime: The amount of track this should render on each buffer
     */
    fun updateScrubbingAttributes(soundLength: Long = this.soundLength, windowTime: Long = this.windowTime) {
        // Unchanged attributes skip the recomputation; omitted arguments keep the current values.
        if (this.soundLength == soundLength && this.windowTime == windowTime)
            return

        this.soundLength = soundLength
        this.windowTime = windowTime

        computeNotchesCount()
    }

    override fun getItemCount(): Int {
        return accurateItemCount.roundToInt()
    }

    /**
     * First and last positions are the spacers; every position between them is a notch.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0, itemCount - 1 -> VIEW_TYPE_SPACING
        else -> VIEW_TYPE_NOTCH
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        attachedRecyclerViewReference = WeakReference(recyclerView)
        recyclerView.setHasFixedSize(true)
        recyclerView.addOnScrollListener(vibrateOnScrollListener)
        recyclerView.addOnScrollListener(computeSoundStartingTimeScrollListener)
        // The notch count depends on the window's width, so it is recomputed on every relayout,
        // and once now in case the window is already measured.
        scrubbingWindowView.addOnLayoutChangeListener(scrubbingWindowLayoutChangeListener)
        computeNotchesCount()
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            MusicScrubbingViewNotchItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        scrubbingWindowView.removeOnLayoutChangeListener(scrubbingWindowLayoutChangeListener)
        recyclerView.removeOnScrollListener(computeSoundStartingTimeScrollListener)
        recyclerView.removeOnScrollListener(vibrateOnScrollListener)
        attachedRecyclerViewReference = WeakReference(null)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    fun setInitialScrollPosition(startingTime: Long) {
        // Scrolls at once when scrollLength is known, otherwise waits until computeNotchesCount
        // changes the item count.
        registerOnScrollLengthComputedAction { scrollToSoundTime(startingTime) }
    }

    private fun registerOnScrollLengthComputedAction(action: () -> Unit) {
        synchronized(onScrollLengthComputedActions) {
            when (scrollLength) {
                0f -> onScrollLengthComputedActions.add(action)
                else -> action.invoke()
            }
        }
    }

    private fun scrollToSoundTime(selectedSoundTime: Long) {
        val recyclerView = attachedRecyclerViewReference.get() ?: return
        // Converts the time back to a pixel offset and scrolls by the difference from the current
        // clamped offset; e.g. scrollLength 5000 and 25000 ms over a 50000 ms range target 2500,
        // so from offset 1000 it scrolls by 1500.
        val scrollDY =
            (scrollLength * selectedSoundTime / (soundLength - windowTime)).roundToInt() - computeSoundStartingTimeScrollListener.coercedOffset
        recyclerView.scrollBy(scrollDY, 0)
    }

    private fun computeNotchesCount() {
        // Without a window width or window time the division below is meaningless, so the counts
        // stay as they were.
        val isRenderable = scrubbingWindowView.width != 0 && windowTime != 0L
        if (!isRenderable) return

        val oldSize = itemCount
        // Example: width 1000 and step 10 give 100 notches in view; soundLength 60000 and
        // windowTime 10000 give 600 total and no padding. A 5000 ms sound gives 50 total, and
        // extraNotches adds 50 more so the window stays filled.
        numberOfNotchesInWindow = scrubbingWindowView.width.toFloat() / (notchWidth + notchSpacing)
        totalNumberOfNotches = soundLength * numberOfNotchesInWindow / windowTime
        extraNotches = max(numberOfNotchesInWindow - totalNumberOfNotches, 0f)

        val newSize = itemCount

        // When rounding up adds an item beyond the fractional count, one extra step is added to
        // the range; e.g. 602.6 rounds to 603. In the first example scrollLength is (600 + 0 -
        // 100) * 10 = 5000.
        val additionalExtraNotchDimensions = if (newSize > accurateItemCount) notchSpacing + notchWidth else 0
        scrollLength =
            (totalNumberOfNotches + extraNotches - numberOfNotchesInWindow) * (notchSpacing + notchWidth) + additionalExtraNotchDimensions

        // The notifications and queued actions below run only when the item count changes.
        if (oldSize == newSize) return

        // Shrinking removes the tail, then every remaining position rebinds, since heights and
        // edge margins depend on position and itemCount.
        if (newSize < oldSize) notifyItemRangeRemoved(newSize, oldSize - newSize)
        notifyItemRangeChanged(0, newSize)

        synchronized(onScrollLengthComputedActions) {
            when {
                onScrollLengthComputedActions.size > 0 -> {
                    onScrollLengthComputedActions.forEach { it.invoke() }
                    onScrollLengthComputedActions.clear()
                }
                else -> {
                    // With nothing queued, the offset is clamped into the new range and the view
                    // scrolls back to the current selectedSoundStartingTime, so the time survives
                    // the new scale.
                    computeSoundStartingTimeScrollListener.offset =
                        computeSoundStartingTimeScrollListener.coercedOffset
                    setInitialScrollPosition(selectedSoundStartingTime)
                }
            }
        }
    }

    private val scrubbingWindowLayoutChangeListener =
        View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            computeNotchesCount()
        }

    internal inner class ViewHolder(
        private val binding: MusicScrubbingViewNotchItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun computeNotchHeight(): Int {
            return when {
                // Padding notches past the real ones are drawn small; real notches are medium on
                // even and large on odd positions.
                bindingAdapterPosition > totalNumberOfNotches && extraNotches != 0f -> notchHeightSmall
                bindingAdapterPosition % 2 == 0 -> notchHeightMedium
                else -> notchHeightLarge
            }
        }

        /**
         * Half spacings split as ceil before and floor after, so neighbouring notches sit exactly
         * notchSpacing apart (spacing 5 gives 3 + 2), while the first and last notch get a full
         * spacing against the spacers.
         */
        private fun computeNotchMarginStart() = when (bindingAdapterPosition) {
            1 -> notchSpacing
            else -> ceil(notchSpacing / 2f).toInt()
        }

        private fun computeNotchMarginEnd() = when (bindingAdapterPosition) {
            itemCount - 2 -> notchSpacing
            else -> floor(notchSpacing / 2f).toInt()
        }

        private fun renderEdgeSpacing(binding: MusicScrubbingViewNotchItemBinding) {
            binding.notch.background = null
            binding.notch.isInvisible = true
            binding.notch.updateLayoutParams<FrameLayout.LayoutParams> {
                // Each spacer is half the window wide, so the two together add one window width to
                // the content.
                width = (scrubbingWindowView.width / 2f).roundToInt()
                height = MATCH_PARENT
            }
        }

        private fun renderNotch(binding: MusicScrubbingViewNotchItemBinding) {
            binding.notch.setBackgroundResource(R.drawable.background_scrubbing_notch)
            binding.notch.isVisible = true
            binding.notch.updateLayoutParams<FrameLayout.LayoutParams> {
                width = notchWidth
                height = computeNotchHeight()
                marginStart = computeNotchMarginStart()
                marginEnd = computeNotchMarginEnd()
            }
        }

        fun bind() {
            when (itemViewType) {
                VIEW_TYPE_SPACING -> renderEdgeSpacing(binding)
                VIEW_TYPE_NOTCH -> renderNotch(binding)
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_SPACING = 0
        private const val VIEW_TYPE_NOTCH = 1
    }
}
