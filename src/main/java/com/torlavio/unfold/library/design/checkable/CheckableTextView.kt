/*
 * Implements Checkable on a text view by adding the checked state to its drawable state, and can
 * fade the text colour toward the colour its ColorStateList gives for the new state. setChecked
 * stores the flag and calls refreshDrawableState, which rebuilds the state through
 * onCreateDrawableState and then calls drawableStateChanged. setTextColor keeps the list so
 * drawableStateChanged can look up the target colour when animateStates is on.
 */
package com.torlavio.unfold.library.design.checkable

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatTextView
import com.torlavio.unfold.library.design.animation.ColorEvaluator
import com.torlavio.unfold.library.design.animation.decelerate
import com.torlavio.unfold.library.design.animation.linear

class CheckableTextView : AppCompatTextView, Checkable {

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }

    private var checked: Boolean = false
    private var textColorStates: ColorStateList? = null
    private var animDuration = 200L

    var animateStates = false

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun drawableStateChanged() {
        // On this path super.drawableStateChanged is skipped, so the text colour changes only
        // through the animator's update listener.
        if (animateStates && textColorStates != null && (textColorStates?.isStateful == true)) {
            // Initialise the colour animator with our 'from' color

            val fromColor = currentTextColor

            // getColorForState returns the passed default, 0, when no entry in the list matches
            // the current state.
            val toColor = textColorStates?.getColorForState(drawableState, 0) ?: 0

            ValueAnimator
                    .ofObject(ColorEvaluator, fromColor, toColor)
                    .apply {
                        interpolator = decelerate

                        addUpdateListener {
                            val intermediateColor = it.animatedValue as Int
                            setTextColor(intermediateColor)
                        }
                    }
                    .apply {
                        interpolator= linear
                    }
                    .setDuration(animDuration)
                    .start()
        } else {
            super.drawableStateChanged()
        }
    }

    override fun isChecked() = checked

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so mergeDrawableStates has room to add state_checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            View.mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    override fun setChecked(checked: Boolean) {
        // Setting the same value does nothing, so there is no state refresh and no colour
        // animation.
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
        }
    }

    override fun setTextColor(colorStates: ColorStateList?) {
        super.setTextColor(colorStates)
        textColorStates = colorStates
    }

    override fun toggle() {
        // Assigning isChecked goes through setChecked, so the drawable state is refreshed too.
        isChecked = !checked
    }
}
