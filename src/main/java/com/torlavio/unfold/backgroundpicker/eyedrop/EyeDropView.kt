/*
 * Provides the eye-drop control bar: five recent-color buttons, an indicator for the live dropper
 * color, a toggle, a confirm icon, a lock and a back button. Owners push state in through the
 * properties and receive user actions through the callback lambdas. A tap on a recent-color button
 * or the indicator goes through onColorSelected. That method drops transparent colors, notifies
 * onEyeDropColorSelected and stores selectedColor, which highlights matching buttons and recolors
 * the indicator. Both selectRecentColor and the currentEyeDropColor setter write the indicator
 * color and confirm-icon tint, so whichever runs last wins.
 */
package com.torlavio.unfold.backgroundpicker.eyedrop

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.torlavio.unfold.backgroundpicker.databinding.LayoutEyeDropViewBinding
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.color.ColoredCircleButton
import com.torlavio.unfold.library.design.color.colorForBrightness
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.extension.setBlockIntervalClickListener
import com.torlavio.unfold.library.design.extension.tint

class EyeDropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutEyeDropViewBinding.inflate(LayoutInflater.from(context), this)

    private val recentColorButtons: List<ColoredCircleButton> = listOf(
        binding.eyeDropColorFirst,
        binding.eyeDropColorSecond,
        binding.eyeDropColorThird,
        binding.eyeDropColorFourth,
        binding.eyeDropColorFifth
    )

    /**
     * The toggle and the indicator share a slot: exactly one of them is visible.
     */
    var eyeDropToggleVisible: Boolean = false
        set(value) {
            field = value
            binding.eyeDropToggle.isVisible = value
            binding.eyeDropIndicator.isVisible = !value
        }

    var onEyeDropColorSelected: (Int) -> Unit = {}

    var onLockSelected: () -> Unit = {}

    var onEyeDropBackClick: () -> Unit = {}

    var onEyeDropToggleClick: () -> Unit = {}

    var currentEyeDropColor: Int? = null
        set(value) {
            field = value
            val color = value ?: Color.TRANSPARENT
            binding.eyeDropIndicator.circleColor = color
            binding.eyeDropConfirmIcon.tint(color.colorForBrightness())
        }

    var selectedColor: Int? = null
        set(value) {
            field = value
            selectRecentColor(value)
        }

    var selectionLocked: Boolean = false
        set(value) {
            field = value

            binding.eyeDropSubscriptionLock.isVisible = value
        }

    /**
     * Each entry is parsed with Color.parseColor, which throws on a string it cannot parse.
     */
    var recentColors: List<String> = emptyList()
        set(value) {
            field = value
            renderRecentColors(value)
        }

    /**
     * Listeners are attached here, and the framework calls this only when the view is inflated
     * from XML.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        recentColorButtons.forEach { button ->
            button.setOnClickListener {
                onColorSelected(button.circleColor)
            }
        }

        binding.eyeDropSubscriptionLock.isVisible = selectionLocked

        // Unlike the other buttons, the lock uses setBlockIntervalClickListener with 200.
        binding.eyeDropSubscriptionLock.setBlockIntervalClickListener(200) {
            onLockSelected()
        }

        binding.eyeDropIndicator.setOnClickListener {
            onColorSelected(binding.eyeDropIndicator.circleColor)
        }

        // Hides the toggle and shows the indicator before the owner is notified.
        binding.eyeDropToggle.setOnClickListener {
            eyeDropToggleVisible = false

            onEyeDropToggleClick()
        }

        binding.eyeDropBack.setOnClickListener {
            onEyeDropBackClick()
        }
    }

    /**
     * Runs after binding is inflated, since binding is declared earlier. It replaces only the
     * bottom padding.
     */
    init {
        setPadding(paddingLeft, paddingTop, paddingRight, context.dimenResOf(R.dimen.size_16))
    }

    private fun onColorSelected(color: Int) {
        // Empty recent slots are drawn transparent, so this keeps taps on them from selecting
        // anything.
        if (color == Color.TRANSPARENT) return // don't do anything if choose transparent

        onEyeDropColorSelected(color)

        selectedColor = color
    }

    /**
     * Slots beyond the list's length become transparent. The selection is then reapplied using
     * currentEyeDropColor rather than selectedColor.
     */
    private fun renderRecentColors(recentColors: List<String>) {
        recentColorButtons.forEachIndexed { index, button ->
            button.circleColor = recentColors.getOrNull(index)?.let { Color.parseColor(it) } ?: Color.TRANSPARENT
        }

        selectRecentColor(currentEyeDropColor)
    }

    /**
     * A button is marked selected only when the color is non-null and equals the button's color
     * exactly, so a null color clears every selection.
     */
    private fun selectRecentColor(selectedColor: Int?) {
        recentColorButtons.forEach { button ->
            button.setHasSelection(selectedColor?.takeIf { button.circleColor == selectedColor } != null)
        }

        val color = selectedColor ?: Color.TRANSPARENT

        binding.eyeDropIndicator.circleColor = color

        binding.eyeDropConfirmIcon.tint(color.colorForBrightness())
    }
}
