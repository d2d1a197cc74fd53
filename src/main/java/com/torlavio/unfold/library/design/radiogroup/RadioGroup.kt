package com.torlavio.unfold.library.design.radiogroup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import com.torlavio.unfold.library.design.checkable.CheckableButton
import com.torlavio.unfold.library.design.extension.getChildren

/**
 * A row of checkable buttons of which at most one is checked. checkedId is the id of the checked
 * one, or -1. Checking a button (selectButton, or a tap once setChangeStateAutomatically(true) is
 * set) unchecks the others and tells the listener the new id.
 */
class RadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(group: RadioGroup, checkedId: Int)
    }

    var checkedId: Int = View.NO_ID
        private set

    private var changeStateAutomatically = false
    private var listener: OnCheckedChangeListener? = null

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    /** With true, a tap on a button checks it. */
    fun setChangeStateAutomatically(enabled: Boolean) {
        changeStateAutomatically = enabled
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (child !is Checkable) return
        if (child.id == View.NO_ID) child.id = View.generateViewId()
        child.setOnClickListener { if (changeStateAutomatically) selectButton(it.id) }
    }

    /** Checks the button with this id and unchecks the others; the listener hears of a change. */
    fun selectButton(id: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            (child as? Checkable)?.isChecked = child.id == id
        }
        if (checkedId == id) return
        checkedId = id
        listener?.onCheckedChanged(this, id)
    }

    /** Checks the button whose title is this text; nothing happens for null or an unknown text. */
    fun selectButtonByText(text: String?) {
        if (text == null) return
        val button = getChildren().firstOrNull { titleOf(it) == text } ?: return
        selectButton(button.id)
    }

    /** The title of the button with this id, or null. */
    fun getTextOfSelectedButton(id: Int): String? =
        getChildren().firstOrNull { it.id == id }?.let(::titleOf)

    private fun titleOf(view: View): String? = when (view) {
        is CheckableButton -> view.checkableText?.text?.toString()
        is TextView -> view.text?.toString()
        else -> null
    }
}
