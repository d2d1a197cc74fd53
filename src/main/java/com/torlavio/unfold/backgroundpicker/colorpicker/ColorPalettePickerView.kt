/*
 * A ConstraintLayout that combines hue, saturation and opacity pickers with a hex field and an
 * opacity field into one color editor. Slider callbacks write `backingColor`, whose setter applies
 * the opacity picker's alpha, repaints the indicator and the opacity track, schedules throttled
 * text refreshes and reports `onColorChanged`. The public `currentColor` setter pushes a color
 * into all three pickers before assigning `backingColor`. Each text field changes the color only
 * while focused, because its watcher is attached on focus gain and removed on focus loss.
 */
package com.torlavio.unfold.backgroundpicker.colorpicker

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import com.torlavio.unfold.backgroundpicker.databinding.LayoutPaletteViewBinding
import com.torlavio.unfold.library.design.color.toColorString
import com.torlavio.unfold.library.design.extension.getTextString
import com.torlavio.unfold.library.design.extension.postMoveCursorToEnd
import com.torlavio.unfold.library.design.text.SimpleTextWatcher
import com.torlavio.unfold.threading.throttleLatest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.math.roundToInt

class ColorPalettePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: LayoutPaletteViewBinding =
        LayoutPaletteViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * All three callbacks receive the full ARGB color. The start and stop callbacks bracket a
     * gesture on any of the hue, saturation or opacity pickers.
     */
    var onColorChanged: (Int) -> Unit = {}
    var onStartColorChange: (Int) -> Unit = {}
    var onStopColorChange: (Int) -> Unit = {}

    var onHexEditorFocusListener: (Boolean) -> Unit = {}
    var onOpacityEditorFocusListener: (Boolean) -> Unit = {}

    private val eyeDropToggle: ImageView = binding.toggleEyeDrop
    var onEyeDropToggleClick: () -> Unit = {}

    /**
     * Runs on the main dispatcher, so the throttled text updates may touch views directly.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    // Text updates are throttled on rapid changes from the color views

    private val updateColorTextThrottling: (Int) -> Unit =
        coroutineScope.throttleLatest(50L) { updateColorText(it) }

    private val updateOpacityTextThrottling: (Int) -> Unit =
        coroutineScope.throttleLatest(50L) { updateOpacityText(it) }


    private val colorTextWatcher: SimpleTextWatcher by lazy {
        object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The opacity picker holds alpha in the 0–255 range. Reading it here keeps the
                // typed hex from resetting the transparency.
                val currentOpacity = binding.paletteOpacityPicker.opacity
                // Use the current color if an exception happens while converting the color
                // string to a color integer
                val newColor = runCatching { Color.parseColor("#${s.toString()}") }.getOrNull() ?: currentColor
                // A partial entry such as "FF0" makes parseColor throw, so the color stays
                // unchanged until six valid digits are typed.
                currentColor = ColorUtils.setAlphaComponent(newColor, currentOpacity)
            }
        }
    }

    private val opacityTextWatcher: SimpleTextWatcher by lazy {
        object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty or non-numeric text falls back to the current percent, and anything above
                // 100 is capped at 100.
                val newOpacity = s.toString().toIntOrNull()?.coerceAtMost(100) ?: currentColor.opacityPercent()
                // Converts the percent to an alpha value, for example 50 gives 0.5 × 255 = 127.5,
                // which rounds to 128.
                currentColor = ColorUtils.setAlphaComponent(currentColor, (newOpacity / 100f * 255f).roundToInt())
            }
        }
    }

    init {
        // A hue change only retints the saturation panel. In this view, the color itself changes
        // only through the saturation panel's `onColorChanged`.
        binding.paletteHue.onHueChanged = { hue -> binding.paletteSaturation.setHue(hue) }
        binding.paletteHue.onStartHueChange = { onStartColorChange(currentColor) }
        binding.paletteHue.onStopHueChange = { onStopColorChange(currentColor) }

        binding.paletteSaturation.onColorChanged = { backingColor = it }
        binding.paletteSaturation.onStartColorChange = { onStartColorChange(currentColor) }
        binding.paletteSaturation.onStopColorChange = { onStopColorChange(currentColor) }

        // Keeps the RGB of the current color and swaps only the alpha.
        binding.paletteOpacityPicker.onOpacityChange = { backingColor = ColorUtils.setAlphaComponent(currentColor, it) }
        binding.paletteOpacityPicker.onStartOpacityChange = { onStartColorChange(currentColor) }
        binding.paletteOpacityPicker.onStopOpacityChange = { onStopColorChange(currentColor) }

        /**
         * Configuration of the hex input
         */
        binding.paletteHexInput.prepareInput(
            textWatcher = colorTextWatcher,
            onFocusChangeListener = { onHexEditorFocusListener(it) },
            inputFilters = arrayOf(
                InputFilter.LengthFilter(6), // Valid color length
                InputFilter.AllCaps(),
                InputFilterDigits("0123456789ABCDEF")
            ),
            onFocusLostFallback = { updateColorText(currentColor) }
        )

        /**
         * Configuration of the opacity input
         */
        binding.paletteOpacityInput.prepareInput(
            textWatcher = opacityTextWatcher,
            onFocusChangeListener = { onOpacityEditorFocusListener(it) },
            inputFilters = arrayOf(
                InputFilter.LengthFilter(6),
                InputFilterMinMax(0, 100)
            ),
            onFocusLostFallback = { updateOpacityText(currentColor) }
        )

        binding.toggleEyeDrop.setOnClickListener {
            onEyeDropToggleClick()
        }
    }

    private var backingColor: Int = Color.WHITE
        set(value) {
            // Alpha always comes from the opacity picker, whatever alpha `value` carries. For
            // example, 0x80FF0000 with picker opacity 255 is stored as 0xFFFF0000.
            field = ColorUtils.setAlphaComponent(value, binding.paletteOpacityPicker.opacity)

            binding.paletteOpacityPicker.setTrackEndColor(backingColor)
            binding.colorIndicator.setCircleColor(backingColor)

            // Update the color text and opacity text to allow the changes to the hex string to be
            // visible
            // Both updates are throttled to allow the changes to happen with a max time interval
            updateColorTextThrottling(backingColor)
            updateOpacityTextThrottling(backingColor)

            // Listeners are notified synchronously, while the text refresh is deferred by the
            // throttle.
            onColorChanged(backingColor)
        }

    /**
     * Returns the HSV hue in degrees, from 0 to 360.
     */
    private fun Int.hue(): Float {
        val hsv = FloatArray(3)
        Color.colorToHSV(this, hsv)
        return hsv[0]
    }

    private fun Int.opacityPercent(): Int {
        // For example, alpha 128 gives 50.2, which rounds to 50.
        return (Color.alpha(this) / 255f * 100f).roundToInt()
    }

    /**
     * The receiver's parent must be a ViewGroup, or the cast below throws.
     */
    private fun EditText.prepareInput(
        textWatcher: SimpleTextWatcher,
        onFocusChangeListener: (Boolean) -> Unit,
        inputFilters: Array<InputFilter>,
        onFocusLostFallback: () -> Unit
    ) {
        val moveCursorToEndOnClick = View.OnClickListener {
            if (!hasFocus()) {
                // Give the edit text focus if it allows it
                requestFocus()
            }

            // And move the cursor to the end
            postMoveCursorToEnd()
        }

        // Let the parent and the EditText act as if they were one only thing,
        // giving bigger touch areas
        setOnClickListener(moveCursorToEndOnClick)
        (parent as ViewGroup).setOnClickListener(moveCursorToEndOnClick)

        // The watcher is attached only while focused, so programmatic setText calls on an
        // unfocused field do not feed back into `currentColor`.
        setOnFocusChangeListener { _, hasFocus ->
            onFocusChangeListener(hasFocus)
            if (hasFocus) {
                // Becomes focused
                addTextChangedListener(textWatcher)
                postMoveCursorToEnd()
            } else {
                // Lost focus
                removeTextChangedListener(textWatcher)

                // If the field is empty on focus exit, reset the field to a value considered
                // valid instead of keeping it empty
                if (getTextString().isEmpty()) {
                    // An emptied field is refilled from `currentColor`, so it never stays blank
                    // after editing.
                    onFocusLostFallback()
                }

                // Cancel the selection of the text
                val time = SystemClock.uptimeMillis()
                // A synthetic ACTION_CANCEL at (0, 0) ends any in-progress selection gesture on
                // the field. recycle returns the event to the shared pool.
                val event = MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
                dispatchTouchEvent(event)
                event.recycle()
            }
        }

        setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                clearFocus()
            }
            // Returning false lets the default editor-action handling still run after focus is
            // cleared.
            false // The action is not consumed
        }

        // Filters must be overridden from others already applied
        filters = inputFilters
    }

    var currentColor: Int
        get() = backingColor
        set(value) {
            // Stops work when a watcher writes back the color already held, for example after a
            // throttled setText on a focused field re-fires that field's watcher.
            if (backingColor == value) {
                return
            }

            // Set state as if the user was the one modifying it
            binding.paletteHue.setHue(value.hue())
            // The saturation panel takes the whole color after the hue, so both views agree.
            binding.paletteSaturation.setCurrentColor(value)
            // This must come before the assignment below, because the `backingColor` setter reads
            // the picker's opacity as the alpha.
            binding.paletteOpacityPicker.setOpacity(Color.alpha(value))
            backingColor = value
        }

    /**
     * Both INVISIBLE and GONE read as false.
     */
    var eyeDropToggleVisible: Boolean
        get() = eyeDropToggle.visibility == View.VISIBLE
        set(visible) {
            eyeDropToggle.isVisible = visible
        }

    /**
     * Reads true only when both the picker and its background are visible.
     */
    var opacityPickerVisible: Boolean
        get() = binding.paletteOpacityPicker.isVisible && binding.paletteOpacityBackground.isVisible
        set(value) {
            // GONE also removes the views from the layout, instead of leaving empty space.
            val viewVisible = if (value) View.VISIBLE else View.GONE

            binding.paletteOpacityPicker.visibility = viewVisible
            binding.paletteOpacityBackground.visibility = viewVisible

            // Change the background of the opacity color indicator
            binding.colorIndicator.setShowTransparentColorBackground(value)
        }

    private fun updateColorText(color: Int) {
        val hexColorText = color.toColorString().replace("#", "")
        // The text is compared before setText because setText replaces the text and fires any
        // attached watcher.
        if (binding.paletteHexInput.getTextString() != hexColorText) {
            binding.paletteHexInput.setText(hexColorText)
        }

        // Keeps the caret at the end while the user is typing in the field that is being
        // rewritten.
        if (binding.paletteHexInput.hasFocus()) {
            binding.paletteHexInput.postMoveCursorToEnd()
        }
    }

    private fun updateOpacityText(color: Int) {
        // Writes the percent, for example alpha 255 becomes "100".
        val opacityText = color.opacityPercent().toString()
        if (binding.paletteOpacityInput.getTextString() != opacityText) {
            binding.paletteOpacityInput.setText(opacityText)
        }

        if (binding.paletteOpacityInput.hasFocus()) {
            binding.paletteOpacityInput.postMoveCursorToEnd()
        }
    }
}
