/*
 * A horizontal row of preset buttons with one shared background indicator that slides to the
 * selected preset. Setting presets rebuilds the buttons, chains them across the width and selects
 * the first preset. A button click sets selectedItem, which marks the matching button checked,
 * slides the indicator to it and calls onItemSelectedListener. Both setters ignore a value equal
 * to the current one, so assigning an equal list or selection does nothing.
 */
package com.torlavio.unfold.video.trimmer.components.preset

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlavio.unfold.library.design.animation.decelerate
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.video.trimmer.R
import kotlin.time.Duration.Companion.seconds

internal class VideoLengthPresetsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        /**
         * Length in milliseconds of each indicator slide.
         */
        const val SELECTED_INDICATOR_ANIMATION_DURATION = 400L
    }

    /**
     * Added in setupView before any button, so buttons added later are drawn above it.
     */
    private val selectedIndicatorView = View(context)
    /**
     * Holds the buttons currently added, so a new preset list removes exactly these and nothing
     * else.
     */
    private var presetButtons = emptyList<VideoLengthPresetButton>()

    var selectedItem: VideoLengthPreset? = null
        set(value) {
            // FixedDuration is a data class, so a new instance with the same duration and flag
            // counts as the same selection and fires no listener.
            if (value == field) return
            field = value

            refreshSelectionState()
            notifySelectionListener()
        }

    var presets: List<VideoLengthPreset> = emptyList()
        set(value) {
            if (value == field) return
            field = value
            renderPresets()
        }

    /**
     * Receives only non-null selections, once per real change, including the automatic
     * first-preset selection made in renderPresets.
     */
    var onItemSelectedListener: (VideoLengthPreset) -> Unit = {}

    private val presetButtonClickListener = { preset: VideoLengthPreset ->
        selectedItem = preset
    }

    init {
        setupView()
    }

    /**
     * Each button is constrained to its neighbours, and the first and last buttons to the parent,
     * forming a chain that shares the row width.
     */
    private fun alignPresetButtons(presetButtons: List<VideoLengthPresetButton>) {
        presetButtons.forEachIndexed { index, view ->
            val viewAtStart = presetButtons.getOrNull(index - 1)
            val viewAtEnd = presetButtons.getOrNull(index + 1)

            view.layoutParams = createPresetButtonLayoutParams(
                viewAtStart = viewAtStart,
                viewAtEnd = viewAtEnd
            )
        }
    }

    private fun animateSelectedIndicatorViewToPosition(
        selectedButton: VideoLengthPresetButton
    ) {
        // These are the ConstraintLayout params from setupSelectedIndicatorView. They are edited
        // in place and reassigned at the end so the new constraints take effect.
        val layoutParams = selectedIndicatorView.layoutParams as LayoutParams

        layoutParams.apply {
            startToStart = selectedButton.id
            endToEnd = selectedButton.id
        }

        // Keep the indicator at its current place, then slide it onto the newly constrained button.
        val offsetX = selectedIndicatorView.x - selectedIndicatorView.layoutParams
            .let { params -> if (params is ViewGroup.MarginLayoutParams) params.marginStart else 0 } -
                selectedButton.x
        // For example, an indicator at x 108 with margin 8 moving to a button at x 300 gets 108 -
        // 8 - 300 = -200. Layout places it at 308, so it still appears at 108. Because x includes
        // the current translation, a change made mid-slide starts from where the indicator is
        // seen.
        selectedIndicatorView.translationX = offsetX

        // Sliding the translation back to zero ends the indicator exactly on its newly constrained
        // place.
        selectedIndicatorView.animate()
            .setDuration(SELECTED_INDICATOR_ANIMATION_DURATION)
            .setInterpolator(decelerate)
            .translationX(0f)
            .start()

        selectedIndicatorView.layoutParams = layoutParams
    }

    private fun createPresetButton(preset: VideoLengthPreset) =
        VideoLengthPresetButton(context = context).apply {
            // A generated id is required because neighbouring buttons and the indicator constrain
            // to it.
            id = generateViewId()
            this.preset = preset

            setOnClickListener {
                // A button whose preset is disabled is itself disabled, so its taps do not reach
                // this listener.
                presetButtonClickListener(preset)
            }
        }

    /**
     * A size of 0 by 0 means match constraints, so the parent top and bottom give the full height
     * and the start and end links give the width.
     */
    private fun createPresetButtonLayoutParams(
        viewAtStart: VideoLengthPresetButton?,
        viewAtEnd: VideoLengthPresetButton?
    ) = LayoutParams(0, 0).apply {
        topToTop = LayoutParams.PARENT_ID
        bottomToBottom = LayoutParams.PARENT_ID

        if (viewAtStart != null) startToEnd = viewAtStart.id
        else startToStart = LayoutParams.PARENT_ID

        if (viewAtEnd != null) endToStart = viewAtEnd.id
        else endToEnd = LayoutParams.PARENT_ID
    }

    /**
     * Skips a null selection, so clearing the presets never calls the listener.
     */
    private fun notifySelectionListener() {
        val preset = selectedItem ?: return
        onItemSelectedListener(preset)
    }

    private fun refreshSelectionState() {
        presetButtons.forEach { button ->
            button.isChecked = button.preset == selectedItem
        }
        // Moves the indicator to the first button matching the selection. If none matches a
        // non-null selection, it throws; a null selection, as after the presets become empty,
        // leaves the indicator.
        selectedItem ?: return
        presetButtons.forEach { button ->
            if (button.preset != selectedItem) return@forEach
            animateSelectedIndicatorViewToPosition(button)
            return
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    private fun renderPresets() {
        val presetButtons = presets.map { preset ->
            createPresetButton(preset = preset)
        }

        alignPresetButtons(presetButtons)

        // Old buttons are removed by reference after the new ones are constrained, which leaves
        // the indicator view in place.
        this.presetButtons.forEach(::removeView)
        presetButtons.forEach(::addView)

        this.presetButtons = presetButtons
        // The first preset becomes the selection, which also notifies the listener; an unchanged
        // selection only refreshes the new buttons.
        val firstPreset = presets.firstOrNull()
        if (firstPreset == selectedItem) refreshSelectionState() else selectedItem = firstPreset
    }

    private fun setupSelectedIndicatorView() {
        addView(selectedIndicatorView)
        selectedIndicatorView.apply {
            id = generateViewId()
            // No start or end constraint is set here, so the indicator gets no horizontal place
            // until the first selection constrains it to a button.
            layoutParams = LayoutParams(0, 0).apply {
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID

                val indicatorMargin = selectedIndicatorView.resources.getDimensionPixelSize(
                    R.dimen.video_trimmer_presets_view_selected_indicator_margin
                )

                // The margin insets the indicator inside the selected button;
                // animateSelectedIndicatorViewToPosition subtracts marginStart when computing the
                // slide offset.
                setMargins(indicatorMargin, indicatorMargin, indicatorMargin, indicatorMargin)
            }
            setBackgroundResource(R.drawable.background_video_trimmer_preset_selected_indicator)
        }
    }

    private fun setupView() {
        setBackgroundResource(R.drawable.background_video_trimmer_presets_view)
        minHeight = context.dimenResOf(R.dimen.video_trimmer_presets_view_min_height)

        setupSelectedIndicatorView()

        /*
         * Show sample preset buttons in the layout editor preview.
         */
        if (isInEditMode) {
            // The preview then shows Custom as the selected first preset, alongside both enabled
            // and disabled fixed presets.
            val presets = DefaultVideoLengthPresetsFactory.create(targetVideoDuration = 12.seconds)
            this.presets = presets
        }
    }
}
