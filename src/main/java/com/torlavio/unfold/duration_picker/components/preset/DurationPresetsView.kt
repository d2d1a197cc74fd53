/*
 * Shows a row of checkable duration preset buttons with an indicator view that slides behind the
 * selected one. Assigning presets rebuilds the buttons as a horizontal chain and then selects the
 * first preset. A click, or a direct assignment to selectedItem, updates each button's checked
 * state and moves the indicator before onItemSelectedListener is called. The indicator is created
 * once and re-anchored to whichever button is selected.
 */
package com.torlavio.unfold.duration_picker.components.preset

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlavio.unfold.duration_picker.R
import com.torlavio.unfold.library.design.animation.decelerate
import com.torlavio.unfold.library.design.extension.dimenResOf
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class DurationPresetsView : ConstraintLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        // Property initializers run before this body, so selectedIndicatorView and presetButtons
        // already exist when setupView uses them.
        setupView()
    }

    private val selectedIndicatorView = View(context)
    private var presetButtons: List<DurationPresetButton> = listOf()
    /**
     * Clicks go through the selectedItem setter, so clicking the button that is already selected
     * does nothing.
     */
    private val presetButtonClickListener: (DurationPreset) -> Unit = { selectedItem = it }

    var onItemSelectedListener: (DurationPreset) -> Unit = {}
    var selectionIndicatorAnimationDuration: Duration = 400.toDuration(DurationUnit.MILLISECONDS)

    var selectedItem: DurationPreset? = null
        set(value) {
            // Reassigning the current preset neither re-animates the indicator nor notifies the
            // listener again.
            if (value == field) return

            field = value
            // Buttons and indicator are updated before the listener runs. A non-null selection
            // must be one of the current buttons' presets, or first() throws.
            refreshSelectionState()
            notifySelectionListener()
        }

    var presets: List<DurationPreset> = emptyList()
        set(value) {
            if (value == field) return

            field = value
            renderPresets()
        }

    private fun setupView() {
        setBackgroundResource(R.drawable.background_duration_picker_presets_view)
        minHeight = context.dimenResOf(R.dimen.duration_picker_presets_view_min_height)

        setupSelectedIndicatorView()

        // Only in the layout editor, where the row is filled with sample presets built with a 12
        // second maximum.
        if (isInEditMode) {
            presets = DefaultVideoLengthPresetsFactory.create(
                presetParams = DurationPresetParams.DEFAULT,
                maxDuration = 12.toDuration(DurationUnit.SECONDS),
            )
        }
    }

    private fun renderPresets() {
        // The new buttons are constrained to each other before any of them is attached, and then
        // they replace the old ones.
        val buttons = presets.map(::createPresetButton).also {
            alignPresetButtons(it)
        }
        presetButtons.forEach(::removeView)
        buttons.forEach(::addView)
        presetButtons = buttons
        val firstPreset = presets.firstOrNull()
        // If the first preset already equals the selection, the setter would return early, so the
        // new buttons are refreshed directly. Otherwise the assignment runs the setter, which also
        // notifies the listener. An empty list clears the selection without calling the listener.
        if (firstPreset == selectedItem) refreshSelectionState() else selectedItem = firstPreset
    }

    private fun refreshSelectionState() {
        presetButtons.forEach {
            it.isChecked = it.preset == selectedItem
        }
        // With no selection every button is unchecked and the indicator stays where it is.
        selectedItem ?: return

        presetButtons.first { it.preset == selectedItem }.also {
            animateSelectedIndicatorViewToPosition(it)
        }
    }

    private fun notifySelectionListener() {
        // Listeners only hear about non-null selections.
        selectedItem ?: return
        onItemSelectedListener(selectedItem!!)
    }

    private fun createPresetButtonLayoutParams(
        startTo: DurationPresetButton?,
        endTo: DurationPresetButton?,
    ): LayoutParams = LayoutParams(0, 0).also { params ->
        params.topToTop = LayoutParams.PARENT_ID
        params.bottomToBottom = LayoutParams.PARENT_ID
        // Width and height 0 mean match constraints, so each button fills the height and the chain
        // shares out the width. Outer edges attach to the parent and inner edges attach to the
        // neighbours, so a lone button attaches both sides to the parent.
        params.startToStart = if (startTo == null) LayoutParams.PARENT_ID else LayoutParams.UNSET
        params.endToEnd = if (endTo == null) LayoutParams.PARENT_ID else LayoutParams.UNSET
        params.startToEnd = if (startTo == null) LayoutParams.UNSET else startTo.id
        params.endToStart = if (endTo == null) LayoutParams.UNSET else endTo.id
    }

    private fun createPresetButton(preset: DurationPreset) = DurationPresetButton(context).apply {
        id = generateViewId()
        this.preset = preset
        setOnClickListener { presetButtonClickListener(preset) }
    }

    private fun alignPresetButtons(buttons: List<DurationPresetButton>) {
        // Example with buttons A, B and C: A runs from the parent to B, B runs from A to C, and C
        // runs from B to the parent.
        buttons.forEachIndexed { index, button ->
            button.layoutParams = createPresetButtonLayoutParams(
                startTo = buttons.getOrNull(index - 1),
                endTo = buttons.getOrNull(index + 1),
            )
        }
    }

    private fun animateSelectedIndicatorViewToPosition(selectedButton: DurationPresetButton) {
        val marginStartAdjustment = (selectedIndicatorView.layoutParams as? MarginLayoutParams)?.marginStart ?: 0
        // This is the offset from the new anchor to where the indicator is drawn now. For example,
        // x 120, margin 8 and button x 200 give -88.
        val value = selectedIndicatorView.x - marginStartAdjustment - selectedButton.x

        (selectedIndicatorView.layoutParams as LayoutParams).also {
            it.startToStart = selectedButton.id
            it.endToEnd = selectedButton.id
            selectedIndicatorView.layoutParams = it
        }

        // Starting at that offset keeps the indicator visually still after re-anchoring, and
        // animating to 0 slides it onto the selected button.
        selectedIndicatorView.translationX = value
        selectedIndicatorView.animate()
            .setDuration(selectionIndicatorAnimationDuration.inWholeMilliseconds)
            .setInterpolator(decelerate)
            .translationX(0f)
            .start()
    }

    private fun setupSelectedIndicatorView() {
        // Added before any button, so it is drawn beneath them. It has no horizontal constraints
        // until a selection anchors it.
        addView(selectedIndicatorView)

        selectedIndicatorView.id = generateViewId()
        LayoutParams(0, 0).also { params ->
            params.topToTop = LayoutParams.PARENT_ID
            params.bottomToBottom = LayoutParams.PARENT_ID

            selectedIndicatorView.resources.getDimensionPixelSize(R.dimen.duration_picker_presets_view_selected_indicator_margin).also { margin ->
                params.setMargins(margin, margin, margin, margin)
            }

            selectedIndicatorView.layoutParams = params
        }

        selectedIndicatorView.setBackgroundResource(R.drawable.background_duration_picker_preset_selected_indicator)
    }
}
