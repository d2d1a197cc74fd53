/*
 * Builds a translucent overlay of page controls and attaches it to a given ConstraintLayout. Every
 * button only forwards to a constructor callback. The overlay's only own state is which move
 * buttons and color circles are visible. The drop button animates one colored circle per
 * BackgroundColor out from a shared rest spot and back. The constructor adds the overlay to the
 * layout, pinned to all four parent edges at a 9:16 ratio, and leaves it INVISIBLE, so the caller
 * must make it visible. setFirst and setLast can be called again whenever the page's place in the
 * sequence changes.
 */
package com.torlavio.unfold.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.support.constraint.ConstraintLayout
import android.support.constraint.ConstraintSet
import android.support.v4.content.ContextCompat
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.torlavio.unfold.EditActivity
import com.torlavio.unfold.R
import com.torlavio.unfold.util.BackgroundColor

class LayoutControlCover (
        context: EditActivity,
        v: ConstraintLayout,
        isFirst: Boolean,
        isLast: Boolean,
        remove: () -> Unit,
        moveLeft: () -> Unit,
        moveRight: () -> Unit,
        addText: () -> Unit,
        changeBackground: (BackgroundColor) -> Unit
) : RelativeLayout(context) {
    /**
     * Kept as fields because setFirst and setLast toggle them after construction.
     */
    private val moveLeftButton: ImageView
    private val moveRightButton: ImageView

    init {
        // INVISIBLE keeps the overlay's layout space while hiding it.
        visibility = View.INVISIBLE
        // size is the box for every round button, sizeDivided the box for each color circle, and
        // padding insets each button's icon.
        val size = context.resources.getDimensionPixelSize(R.dimen.size_30)
        val sizeDivided = context.resources.getDimensionPixelSize(R.dimen.size_20)
        val padding = context.resources.getDimensionPixelSize(R.dimen.size_5)

        val removeButtonLayoutParams = RelativeLayout.LayoutParams(size, size)
        removeButtonLayoutParams.addRule(CENTER_HORIZONTAL)
        removeButtonLayoutParams.addRule(ALIGN_PARENT_TOP)
        val removeButton = ImageView(context)
        removeButton.setImageResource(R.drawable.remove)
        removeButton.setBackgroundResource(R.drawable.circle_translucent)
        removeButton.setPadding(padding, padding, padding, padding)
        removeButton.setOnClickListener { remove() }
        addView(removeButton, removeButtonLayoutParams)

        val moveLeftButtonLayoutParams = RelativeLayout.LayoutParams(size, size)
        moveLeftButtonLayoutParams.addRule(ALIGN_PARENT_LEFT)
        moveLeftButtonLayoutParams.addRule(CENTER_VERTICAL)
        moveLeftButton = ImageView(context)
        moveLeftButton.setImageResource(R.drawable.move_left)
        moveLeftButton.setBackgroundResource(R.drawable.circle_translucent)
        moveLeftButton.setPadding(padding, padding, padding, padding)
        moveLeftButton.setOnClickListener { moveLeft() }
        addView(moveLeftButton, moveLeftButtonLayoutParams)

        val moveRightButtonLayoutParams = RelativeLayout.LayoutParams(size, size)
        moveRightButtonLayoutParams.addRule(ALIGN_PARENT_RIGHT)
        moveRightButtonLayoutParams.addRule(CENTER_VERTICAL)
        moveRightButton = ImageView(context)
        moveRightButton.setImageResource(R.drawable.move_right)
        moveRightButton.setBackgroundResource(R.drawable.circle_translucent)
        moveRightButton.setPadding(padding, padding, padding, padding)
        moveRightButton.setOnClickListener { moveRight() }
        addView(moveRightButton, moveRightButtonLayoutParams)

        // These must stay after both move buttons are assigned, otherwise they would read fields
        // that are still null and throw.
        setFirst(isFirst)
        setLast(isLast)

        val addTextButtonLayoutParams = RelativeLayout.LayoutParams(size, size)
        addTextButtonLayoutParams.addRule(ALIGN_PARENT_LEFT)
        addTextButtonLayoutParams.addRule(ALIGN_PARENT_BOTTOM)
        addTextButtonLayoutParams.leftMargin = context.resources.getDimensionPixelSize(R.dimen.size_20)
        val addTextButton = TextView(context)
        addTextButton.text = "T+"
        addTextButton.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
        addTextButton.gravity = Gravity.CENTER
        addTextButton.setTextColor(Color.WHITE)
        addTextButton.setBackgroundResource(R.drawable.circle_translucent)
        addTextButton.setPadding(padding, padding, padding, padding)
        addTextButton.setOnClickListener {
            addText()
        }
        addView(addTextButton, addTextButtonLayoutParams)

        // The container holds the drop button at bottom centre, with all color circles stacked
        // behind it at one rest margin until they fan out.
        val changeBackgroundContainerLayoutParams = RelativeLayout.LayoutParams(
                context.resources.getDimensionPixelSize(R.dimen.size_95),
                context.resources.getDimensionPixelSize(R.dimen.size_70)
        )
        changeBackgroundContainerLayoutParams.addRule(ALIGN_PARENT_RIGHT)
        changeBackgroundContainerLayoutParams.addRule(ALIGN_PARENT_BOTTOM)

        val changeBackgroundContainer = RelativeLayout(context)

        val changeBackgroundButtonLayoutParams = RelativeLayout.LayoutParams(size, size)
        changeBackgroundButtonLayoutParams.addRule(CENTER_HORIZONTAL)
        changeBackgroundButtonLayoutParams.addRule(ALIGN_PARENT_BOTTOM)
        val changeBackgroundButton = ImageView(context)
        changeBackgroundButton.setImageResource(R.drawable.drop)
        changeBackgroundButton.setBackgroundResource(R.drawable.circle_translucent)
        changeBackgroundButton.setPadding(padding, padding, padding, padding)
        changeBackgroundButton.setOnClickListener {
            // child 0 is the drop button, the color circles follow it
            var i = 0
            // Each circle decides its own direction from its current visibility, so one tap opens
            // all hidden circles and closes all shown ones.
            BackgroundColor.values().forEach { backgroundColor ->
                i++
                val circle = changeBackgroundContainer.getChildAt(i)
                // The index is raised before use, so the first color reads child 1. This depends
                // on the drop button being added before the circles, and on the circles being
                // added in the same values() order.
                val layoutParams = circle.layoutParams as RelativeLayout.LayoutParams
                val increasing = circle.visibility == View.GONE

                // Opening moves a circle to its own left/top dimen. Closing returns it to
                // size_37/size_50, the same rest margins the circles are created with below.
                val leftMargin = if (increasing) {
                    context.resources.getDimensionPixelSize(backgroundColor.left)
                } else {
                    context.resources.getDimensionPixelSize(R.dimen.size_37)
                }
                val topMargin = if (increasing) {
                    context.resources.getDimensionPixelSize(backgroundColor.top)
                } else {
                    context.resources.getDimensionPixelSize(R.dimen.size_50)
                }

                // Starts from the current margin rather than the rest value, so the move begins
                // wherever the circle is now.
                val leftAnimator = ValueAnimator.ofInt(layoutParams.leftMargin, leftMargin)
                leftAnimator.addUpdateListener { animation ->
                    val leftMargin = animation.animatedValue as Int
                    layoutParams.leftMargin = leftMargin
                    // Changing the LayoutParams fields alone does not re-lay the view out;
                    // requestLayout makes each animated margin take effect.
                    circle.requestLayout()
                }
                leftAnimator.duration = 200
                leftAnimator.interpolator = DecelerateInterpolator()
                val topAnimator = ValueAnimator.ofInt(layoutParams.topMargin, topMargin)
                topAnimator.addUpdateListener { animation ->
                    val topMargin = animation.animatedValue as Int
                    layoutParams.topMargin = topMargin
                    circle.requestLayout()
                }
                topAnimator.duration = 200
                topAnimator.interpolator = DecelerateInterpolator()
                // One listener is shared by both animators, so start and end each fire twice per
                // circle and set the same visibility twice.
                val animatorListener = object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {}

                    override fun onAnimationEnd(animation: Animator?) {
                        // Hiding waits until the collapse ends so the circle is seen sliding back.
                        // Showing happens at start so the fan-out is visible from its first frame.
                        if (!increasing) {
                            circle.visibility = View.GONE
                        }
                    }

                    override fun onAnimationCancel(animation: Animator?) {}

                    override fun onAnimationStart(animation: Animator?) {
                        if (increasing) {
                            circle.visibility = View.VISIBLE
                        }
                    }
                }
                leftAnimator.addListener(animatorListener)
                topAnimator.addListener(animatorListener)

                leftAnimator.start()
                topAnimator.start()
            }
        }
        changeBackgroundContainer.addView(changeBackgroundButton, changeBackgroundButtonLayoutParams)
        // Creates one circle per color, all GONE and placed on the rest margins, so they start
        // stacked out of sight.
        BackgroundColor.values().forEach { backgroundColor ->
            val circleLayoutParams = RelativeLayout.LayoutParams(sizeDivided, sizeDivided)
            circleLayoutParams.leftMargin =
                    context.resources.getDimensionPixelSize(R.dimen.size_37)
            circleLayoutParams.topMargin = context.resources.getDimensionPixelSize(R.dimen.size_50)
            val circle = ImageView(context)
            // Elevation adds a shadow and lifts the circles above the non-elevated drop button in
            // drawing order.
            circle.elevation = context.resources.getDimensionPixelSize(R.dimen.size_5).toFloat()
            val circleBorderDrawable = GradientDrawable()
            circleBorderDrawable.setStroke(
                    context.resources.getDimensionPixelSize(R.dimen.size_1),
                    Color.parseColor(backgroundColor.color))
            // The lower layer is a ring stroked in the swatch color with a white fill, leaving a
            // white gap around the colored centre. For WHITE the fill is transparent instead, so
            // its gap shows what lies beneath.
            circleBorderDrawable.setColor(
                    if (backgroundColor == BackgroundColor.WHITE) {
                        ContextCompat.getColor(context, android.R.color.transparent)
                    } else {
                        Color.WHITE
                    })
            circleBorderDrawable.shape = GradientDrawable.OVAL
            val circleDrawable = GradientDrawable()
            circleDrawable.setColor(Color.parseColor(backgroundColor.color))
            circleDrawable.shape = GradientDrawable.OVAL
            val drawables = arrayOfNulls<Drawable>(2)
            drawables[0] = circleBorderDrawable
            drawables[1] = circleDrawable
            val circleLayerDrawable = LayerDrawable(drawables)
            // Insetting layer 1 by size_3 on every side shrinks the solid centre inside the ring,
            // which creates the gap.
            circleLayerDrawable.setLayerInset(
                    1,
                    context.resources.getDimensionPixelSize(R.dimen.size_3),
                    context.resources.getDimensionPixelSize(R.dimen.size_3),
                    context.resources.getDimensionPixelSize(R.dimen.size_3),
                    context.resources.getDimensionPixelSize(R.dimen.size_3))
            circle.background = circleLayerDrawable
            circle.visibility = View.GONE
            // Each listener captures its own loop value, so a tap passes that circle's color.
            circle.setOnClickListener { changeBackground(backgroundColor) }
            changeBackgroundContainer.addView(circle, circleLayoutParams)
        }
        addView(changeBackgroundContainer, changeBackgroundContainerLayoutParams)

        // Turns off clipping here so children, and their elevation shadows, may draw past this
        // layout's bounds.
        clipToPadding = false
        clipChildren = false
        this.elevation = resources.getDimensionPixelSize(R.dimen.size_40).toFloat()
        // ConstraintSet works by view id, so the overlay needs a fixed id before it is connected.
        this.id = RES_ID
        // A 0×0 size means match constraints. With all four edges pinned, the view takes the
        // largest centred 9:16 box that fits. For example, a 1080×2400 parent gives 1080 wide by
        // 1920 high.
        val constraintLayoutParams = ConstraintLayout.LayoutParams(0, 0)
        constraintLayoutParams.dimensionRatio = "9:16"
        v.addView(this, constraintLayoutParams)
        val constraintSet = ConstraintSet()
        // Cloning first carries over the other children's existing constraints, so applyTo changes
        // only this view's connections.
        constraintSet.clone(v)
        constraintSet.connect(this.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        constraintSet.connect(this.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0)
        constraintSet.connect(this.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
        constraintSet.connect(this.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0)
        constraintSet.applyTo(v)
    }

    /**
     * GONE hides the move-left button on the first page, since there is nothing further left to
     * move to.
     */
    fun setFirst(isFirst: Boolean)  {
        moveLeftButton.visibility = if(isFirst) View.GONE else View.VISIBLE
    }

    /**
     * Mirrors setFirst, hiding move-right on the last page.
     */
    fun setLast(isLast: Boolean)  {
        moveRightButton.visibility = if(isLast) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * The fixed id that the ConstraintSet connections above refer to.
         */
        private const val RES_ID = 1138
    }
}
