/*
 * Shows seek bars for text size, letter spacing and line spacing, each linked to the text
 * currently edited in EditActivity. Dragging a bar applies a live preview. Releasing it commits
 * the value through the text's own setters. Each 0–100 progress maps linearly onto a real range
 * and back. When the view becomes visible, the text's stored values are animated onto the bars
 * once, until onEditingTextUpdated resets them.
 */
package com.torlavio.unfold.views.text

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlavio.unfold.EditActivity
import com.torlavio.unfold.databinding.LayoutTextSizesBinding
import com.torlavio.unfold.library.design.extension.toDp
import com.torlavio.unfold.library.design.extension.toPx
import com.torlavio.unfold.util.percentProgress
import com.torlavio.unfold.views.OnSeekBarChangeListenerAdapter
import com.torlavio.unfold.views.UnfoldEditText

class TextSizesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), TextToolsInterface {

    private val binding = LayoutTextSizesBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Set once values are bound and cleared on reset, so becoming visible again does not
     * re-animate over the user's adjustments.
     */
    private var animationShowed = false

    /**
     * Null when the context is not an EditActivity or nothing is being edited; every write below
     * is then skipped.
     */
    private val editingText: UnfoldEditText?
        get() = (context as? EditActivity)?.editingText

    init {
        setupSeekBarListeners()
    }

    private fun setupSeekBarListeners() {
        binding.seekSize.setOnSeekBarChangeListener(object : OnSeekBarChangeListenerAdapter() {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.valueSize.text = seekBar.percentProgress.toString()

                // Progress also changes during the bind animation and on reset, so only drags
                // touch the text; the label always follows.
                if (fromUser) {
                    // Progress 50 maps to 4 + 596 × 50 / 100 = 302, which is then passed through
                    // toDp.
                    editingText?.setTextSize(convertSizeRange(true, seekBar.progress.toFloat()).toDp())
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                editingText?.setSize(convertSizeRange(true, seekBar.progress.toFloat()).toDp())
            }
        })

        binding.seekLettersSpacing.setOnSeekBarChangeListener(object : OnSeekBarChangeListenerAdapter() {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.valueLettersSpacing.text = seekBar.percentProgress.toString()

                if (fromUser) {
                    // Progress 0 gives -0.32 and 100 gives 2.0.
                    editingText?.letterSpacing = convertLetterSpacingRange(true, seekBar.progress.toFloat())
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                editingText?.setSpace(convertLetterSpacingRange(true, seekBar.progress.toFloat()))
            }
        })

        binding.seekLinesSpacing.setOnSeekBarChangeListener(object : OnSeekBarChangeListenerAdapter() {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.valueLinesSpacing.text = seekBar.percentProgress.toString()

                if (fromUser) {
                    // This is a live preview that sets the multiplier with zero extra spacing.
                    // Releasing the bar commits through the one-argument overload.
                    editingText?.setLineSpacing(0f, convertLinesSpacingRange(true, seekBar.progress.toFloat()))
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                editingText?.setLineSpacing(convertLinesSpacingRange(true, seekBar.progress.toFloat()))
            }
        })
    }

    /**
     * Runs the size, letter-spacing and line-spacing conversions in reverse to turn stored values
     * into 0–100 progress. The size is converted with toPx first, mirroring the toDp used when
     * writing.
     */
    private fun bindValues() {
        editingText?.field?.let { field ->
            animationShowed = true
            animateSeekBarValue(
                convertSizeRange(false, field.textSize.toPx()),
                binding.seekSize
            )
            animateSeekBarValue(
                convertLetterSpacingRange(false, field.textSpace),
                binding.seekLettersSpacing
            )
            animateSeekBarValue(
                convertLinesSpacingRange(false, field.textLineSpace),
                binding.seekLinesSpacing
            )

            binding.valueSize.text = binding.seekSize.percentProgress.toString()
            binding.valueLettersSpacing.text = binding.seekLettersSpacing.percentProgress.toString()
            binding.valueLinesSpacing.text = binding.seekLinesSpacing.percentProgress.toString()
        }
    }

    /**
     * Always animates from 0 over 200 ms. toInt truncates, so 37.9 lands on 37.
     */
    private fun animateSeekBarValue(value: Float, seekBar: SeekBar) {
        ObjectAnimator.ofInt(
            seekBar,
            "progress",
            0,
            value.toInt()
        ).apply {
            duration = 200
            start()
        }
    }

    /**
     * Clearing the flag lets the next visible event rebind values for the newly selected text.
     */
    private fun resetSizesPanelState() {
        animationShowed = false
        binding.seekSize.progress = 0
        binding.seekLettersSpacing.progress = 0
        binding.seekLinesSpacing.progress = 0
    }

    override fun onEditingTextUpdated() {
        resetSizesPanelState()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        // Ignores visibility changes that reach this view through its ancestors.
        if (changedView == this && visibility == VISIBLE && !animationShowed) {
            bindValues()
        }
    }

    /**
     * With seekBarValue true, it maps progress 0..100 to size 4..600. With false, it maps size
     * back to progress, so 302 gives 50.
     */
    private fun convertSizeRange(seekBarValue: Boolean, value: Float): Float {
        return convertRangeValues(
            oldValue = value,
            oldMin = if (seekBarValue) 0.0f else 4.0f,
            oldMax = if (seekBarValue) 100.0f else 600.0f,
            newMin = if (seekBarValue) 4.0f else 0.0f,
            newMax = if (seekBarValue) 600.0f else 100.0f
        )
    }

    private fun convertLetterSpacingRange(seekBarValue: Boolean, value: Float): Float {
        return convertRangeValues(
            oldValue = value,
            oldMin = if (seekBarValue) 0.0f else -0.32f,
            oldMax = if (seekBarValue) 100.0f else 2.0f,
            newMin = if (seekBarValue) -0.32f else 0.0f,
            newMax = if (seekBarValue) 2.0f else 100.0f
        )
    }

    /**
     * Both ranges start at 0, so progress 100 gives an 11 multiplier and a multiplier of 5.5 gives
     * progress 50.
     */
    private fun convertLinesSpacingRange(seekBarValue: Boolean, value: Float): Float {
        return convertRangeValues(
            oldValue = value,
            oldMin = 0.0f,
            oldMax = if (seekBarValue) 100.0f else 11.0f,
            newMin = 0.0f,
            newMax = if (seekBarValue) 11.0f else 100.0f
        )
    }

    /**
     * Linear interpolation. For example, 50 in 0..100 to -0.32..2 gives 2.32 × 50 / 100 − 0.32 =
     * 0.84.
     */
    private fun convertRangeValues(
        oldValue: Float,
        oldMin: Float,
        oldMax: Float,
        newMin: Float,
        newMax: Float
    ): Float {
        val newRange = newMax - newMin
        val oldRange = oldMax - oldMin

        return (newRange * (oldValue - oldMin)) / oldRange + newMin
    }

}
