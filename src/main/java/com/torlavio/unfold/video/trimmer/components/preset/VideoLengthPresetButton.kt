/*
 * A single preset cell that centers either an icon for the custom preset or a text label for a
 * fixed duration. Setting the preset rebuilds the one child view, then takes clickability and
 * enablement from the preset's enabled flag, then recolours. Setting the checked flag only
 * recolours. The colour comes from one state value in which disabled wins over checked, and
 * checked wins over the default.
 */
package com.torlavio.unfold.video.trimmer.components.preset

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.children
import com.torlavio.unfold.library.design.extension.colorResOf
import com.torlavio.unfold.library.design.extension.dimenResOf

internal class VideoLengthPresetButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Only recolours the current child; enablement is left unchanged.
     */
    var isChecked: Boolean = false
        set(value) {
            field = value
            updateComponentColor()
        }

    var preset: VideoLengthPreset? = null
        set(value) {
            field = value
            renderPreset()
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
     * Disabled is tested first, so a checked but disabled button still shows the disabled colour.
     */
    private val currentStateColor: Int
        get() = when {
            !isEnabled -> disabledColor
            isChecked -> selectedColor
            else -> defaultColor
        }

    /**
     * Whole minutes are shown once the duration reaches one minute, so 90 seconds shows the minute
     * string with 1. Below a minute, whole seconds are shown, so 2.5 seconds shows 2.
     */
    private fun displayString(fixedDuration: VideoLengthPreset.FixedDuration): String {
        val minutes = fixedDuration.duration.inWholeMinutes
        val seconds = fixedDuration.duration.inWholeSeconds

        return if (minutes > 0) {
            context.getString(com.torlavio.unfold.video.trimmer.R.string.video_trimmer_minute_preset, minutes)
        } else {
            context.getString(com.torlavio.unfold.video.trimmer.R.string.video_trimmer_second_preset, seconds)
        }
    }

    private fun renderCustomPresetIcon() {
        val icon = ImageView(context).apply {
            layoutParams = LayoutParams(
                context.dimenResOf(com.torlavio.unfold.video.trimmer.R.dimen.video_trimmer_presets_custom_preset_icon_width),
                WRAP_CONTENT,
                Gravity.CENTER
            )

            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setImageResource(com.torlavio.unfold.video.trimmer.R.drawable.ic_video_trimmer_custom_preset)
        }
        addView(icon)
    }

    private fun renderFixedDurationPresetText(preset: VideoLengthPreset.FixedDuration) {
        val textView = TextView(context).apply {
            layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER)
            typeface = ResourcesCompat.getFont(context, R.font.clarkson_medium)
            text = displayString(preset)
        }
        addView(textView)
    }

    private fun renderPreset() {
        // Clearing first keeps exactly one child, which updateComponentColor relies on when it
        // reads the first child.
        removeAllViews()

        when (val preset = preset) {
            is VideoLengthPreset.Custom -> renderCustomPresetIcon()
            is VideoLengthPreset.FixedDuration -> renderFixedDurationPresetText(preset)
            null -> Unit
        }

        // Enablement is set before recolouring because currentStateColor reads isEnabled. A null
        // preset leaves the button disabled, unclickable and without a child.
        updateClickState()
        updateComponentColor()
    }

    private fun updateClickState() {
        isClickable = preset?.enabled == true
        isEnabled = preset?.enabled == true
    }

    private fun updateComponentColor() {
        // With no preset there is no child and nothing to colour. An icon is tinted through its
        // wrapped drawable, while text gets its text colour.
        val textView = children.firstOrNull() ?: return
        val stateColor = currentStateColor

        when (textView) {
            is ImageView -> DrawableCompat.setTint(
                DrawableCompat.wrap(textView.drawable), stateColor
            )
            is TextView -> textView.setTextColor(stateColor)
        }
    }
}
