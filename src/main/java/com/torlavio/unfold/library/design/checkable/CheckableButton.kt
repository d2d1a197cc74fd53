package com.torlavio.unfold.library.design.checkable

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.FrameLayout

/**
 * A button that holds a checked state, shown through its drawable state (state_checked) and
 * handed to its checkable children, such as its CheckableTextView title. A click does not change
 * the state: the owner (a RadioGroup, a tab layout, a fragment) checks it.
 */
class CheckableButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Checkable {

    private var checked: Boolean = false

    /** The first CheckableTextView inside the button, its title; null when it has none. */
    val checkableText: CheckableTextView?
        get() = findCheckable(this)

    init {
        isClickable = true
    }

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        if (this.checked == checked) return
        this.checked = checked
        setChildrenChecked(this, checked)
        refreshDrawableState()
    }

    override fun toggle() {
        isChecked = !checked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (checked) {
            View.mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        if (child is Checkable) child.isChecked = checked
    }

    private fun setChildrenChecked(group: ViewGroup, checked: Boolean) {
        for (i in 0 until group.childCount) {
            when (val child = group.getChildAt(i)) {
                is Checkable -> child.isChecked = checked
                is ViewGroup -> setChildrenChecked(child, checked)
            }
        }
    }

    private fun findCheckable(group: ViewGroup): CheckableTextView? {
        for (i in 0 until group.childCount) {
            when (val child = group.getChildAt(i)) {
                is CheckableTextView -> return child
                is ViewGroup -> findCheckable(child)?.let { return it }
            }
        }
        return null
    }

    private companion object {
        val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }
}
