/*
 * Inflates a row of three action buttons into this layout and forwards each button's click to one
 * optional listener. The host assigns actionListener after construction, and it can reach the
 * duration and more-options buttons directly through the two accessors.
 */
package com.torlavio.unfold.ui.projects.editor.components.page_menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.torlavio.unfold.databinding.LayoutEditorActionsBinding
import com.torlavio.unfold.library.design.extension.setThrottlingHapticClickListener

/**
 * Overlay holding the page's preview, more-options and duration buttons,
 * forwarding their clicks to [actionListener].
 */
class ProjectPageContextMenuCoverView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Passing this as the parent attaches the inflated views straight to this layout.
     */
    private val binding = LayoutEditorActionsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Stays null until the host assigns it; the safe calls below ignore clicks until then.
     */
    var actionListener: ActionListener? = null

    init {
        // Keeps each touch sequence with one child, so two fingers cannot press two buttons at
        // once.
        isMotionEventSplittingEnabled = false

        binding.btnPreview.setThrottlingHapticClickListener {
            actionListener?.onPreviewClicked()
        }

        binding.btnMoreOptions.setThrottlingHapticClickListener {
            actionListener?.onMoreOptionsClicked()
        }

        binding.btnDuration.setThrottlingHapticClickListener {
            actionListener?.onDurationClicked()
        }
    }

    interface ActionListener {
        fun onPreviewClicked()
        fun onMoreOptionsClicked()
        fun onDurationClicked()
    }

    /**
     * Returned as a TextView, so callers can change the button's text.
     */
    fun getDurationButton(): TextView {
        return binding.btnDuration
    }

    val moreOptionsButton: View
        get() = binding.btnMoreOptions
}
