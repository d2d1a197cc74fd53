/*
 * A FrameLayout that shows one duration preset, either as a centered minutes or seconds label or
 * as a custom-length icon, and colors it by state. Setting preset rebuilds the single child view
 * and copies the preset's enabled flag into clickability and enabled state. Setting isChecked only
 * recolors. The color follows a priority order: disabled before checked before default. It is
 * applied as a tint to an icon or as a text color to a label.
 */
package com.torlavio.unfold.duration_picker.components.preset

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.colorResOf
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.extension.getChildren

internal class DurationPresetButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var preset: DurationPreset? = null
        set(value) {
            field = value
            // This runs on every assignment, including null, which leaves the button empty and
            // disabled.
            renderPreset()
        }
    var isChecked = false
        set(value) {
            field = value
            updateComponentColor()
        }

    private val defaultColor: Int by lazy {
        context.colorResOf(R.color.color_gray500)
    }

    private val selectedColor: Int by lazy {
        context.colorResOf(R.color.color_gray200)
    }
    private val disabledColor: Int by lazy {
        context.colorResOf(R.color.color_gray700)
    }

    /**
     * Disabled wins over checked, so a checked preset whose enabled flag is false still shows the
     * disabled color.
     */
    private fun currentStateColor() = when {
        !isEnabled -> disabledColor
        isChecked -> selectedColor
        else -> defaultColor
    }

    private fun renderPreset() {
        // Clearing first keeps at most one child, which updateComponentColor relies on by reading
        // only the first child.
        removeAllViews()
        when (val preset = preset) {
            is DurationPreset.Custom -> renderCustomPresetIcon()
            is DurationPreset.Fixed -> renderFixedDurationPresetText(preset)
            else -> Unit
        }
        // Click state is updated before coloring because currentStateColor reads isEnabled.
        updateClickState()
        updateComponentColor()
    }

    private fun updateClickState() {
        // Comparing with true treats a null preset as not clickable and disabled.
        isClickable = preset?.enabled == true
        isEnabled = preset?.enabled == true
    }

    private fun updateComponentColor() {
        // With no child, as with a null preset, nothing is recolored.
        getChildren().firstOrNull()?.let { view ->
            val stateColor = currentStateColor()
            when (view) {
                is ImageView -> {
                    DrawableCompat.wrap(view.drawable).also { wrapDrawable ->
                        DrawableCompat.setTint(wrapDrawable, stateColor)
                    }
                }

                is TextView -> {
                    view.setTextColor(stateColor)
                }
            }
        }
    }

    private fun renderFixedDurationPresetText(preset: DurationPreset.Fixed) {
        TextView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER,
            )
            typeface = ResourcesCompat.getFont(context, R.font.clarkson_medium)
            text = displayString(preset)
            // Inside apply, addView resolves to this button, because TextView has no addView of
            // its own, so the label becomes the button's child.
            addView(this)
        }
    }

    private fun renderCustomPresetIcon() {
        ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                context.dimenResOf(com.torlavio.unfold.duration_picker.R.dimen.duration_picker_presets_custom_preset_icon_width),
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER,
            )
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setImageResource(com.torlavio.unfold.duration_picker.R.drawable.ic_duration_picker_custom_preset)
            // As with the label, this call adds the icon to the enclosing button.
            addView(this)
        }
    }

    // Presets of at least a minute are shown in whole minutes, shorter ones in seconds.
    private fun displayString(
        preset: DurationPreset.Fixed,
    ): String {
        // Both values truncate to whole units: 90 seconds shows as 1 minute, and 500 milliseconds
        // shows as 0 seconds.
        val minutes = preset.duration.inWholeMinutes
        val seconds = preset.duration.inWholeSeconds
        return if (minutes > 0L) {
            context.getString(
                com.torlavio.unfold.duration_picker.R.string.duration_picker_minute_preset,
                minutes,
            )
        } else {
            context.getString(
                com.torlavio.unfold.duration_picker.R.string.duration_picker_second_preset,
                seconds,
            )
        }
    }
}
