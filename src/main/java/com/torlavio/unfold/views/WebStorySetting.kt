/*
 * Shows one settings row whose title and description come from string resource IDs. The IDs are
 * set either from the wss_ XML attributes or later through the public properties, and each setter
 * re-renders the row.
 */
package com.torlavio.unfold.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.torlavio.unfold.R
import com.torlavio.unfold.databinding.LayoutWebStorySettingBinding

class WebStorySetting @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * This is declared before init so that the setters triggered by inflateAttrs can already reach
     * the binding.
     */
    private val binding = LayoutWebStorySettingBinding.inflate(LayoutInflater.from(context), this)

    /**
     * A value of 0 means no text, and updateFields then sets the TextView to null.
     */
    var settingTitle: Int = 0
        set(value) {
            field = value
            updateFields()
        }

    var settingDescription: Int = 0
        set(value) {
            field = value
            updateFields()
        }

    private var settingHasAction: Boolean = false
        set(value) {
            field = value
            updateFields()
        }

    init {
        inflateAttrs(attrs)
        updateFields()
    }

    private fun inflateAttrs(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.WebStorySetting,
            0, 0
        )
        // Each assignment here runs updateFields through its setter. An absent attribute falls
        // back to 0 or false.
        settingTitle = typedArray.getResourceId(R.styleable.WebStorySetting_wss_title, 0)
        settingDescription = typedArray.getResourceId(R.styleable.WebStorySetting_wss_description, 0)
        settingHasAction = typedArray.getBoolean(R.styleable.WebStorySetting_wss_hasAction, false)
        typedArray.recycle()
    }

    private fun updateFields() {
        binding.settingTitle.text = settingTitle.takeIf { it != 0 }?.let { resources.getString(it) }
        binding.settingDescription.text = settingDescription.takeIf { it != 0 }?.let { resources.getString(it) }
        if (settingHasAction) {
            // The description only becomes clickable; the click itself does nothing here
            binding.settingDescription.setOnClickListener { }
        }
    }
}
