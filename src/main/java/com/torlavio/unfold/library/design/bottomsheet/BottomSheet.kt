/*
 * Slides a panel up from below to show a sheet view and back down to hide it, either with
 * callbacks or as suspending calls. The companion helpers build the sheet view by reflection and
 * attach it to a parent, anchored at the bottom. Opening makes selfView visible, sets the panel
 * height, shifts the panel down by that height, then animates translationY to 0. Hiding animates
 * translationY to the panel height and then makes selfView INVISIBLE. The only open or closed
 * state is selfView's visibility: opening does nothing when it is already visible, and hiding does
 * nothing when it is not.
 */
package com.torlavio.unfold.library.design.bottomsheet

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.torlavio.unfold.library.design.animation.SimpleAnimatorAdapter
import com.torlavio.unfold.library.design.animation.awaitEnd
import com.torlavio.unfold.library.design.animation.decelerate
import com.torlavio.unfold.library.design.extension.changeHeight

interface BottomSheet {

    val selfView: ViewGroup

    companion object {

        /**
         * T needs a public constructor taking a single Context, or getConstructor throws.
         * Constraints of 0 tie start, end and bottom to the parent, so the sheet fills the width
         * and wraps its content at the bottom.
         */
        inline fun <reified T : View> Activity.inflateBottomSheetView(
            parent: ConstraintLayout,
            translationZ: Float = 0f
        ): T =
            T::class.java.getConstructor(Context::class.java)
                .newInstance(this)
                .apply {
                    this.translationZ = translationZ
                    parent.addView(
                        this,
                        ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            startToStart = 0
                            endToEnd = 0
                            bottomToBottom = 0
                        }
                    )
                }

        inline fun <reified T : View> Activity.inflateFullScreenBottomSheetView(
            parent: ViewGroup,
            translationZ: Float = 0f
        ): T =
            T::class.java.getConstructor(Context::class.java)
                .newInstance(this)
                .apply {
                    this.translationZ = translationZ
                    // Layout params are picked by parent type so bottom gravity applies in
                    // FrameLayout and CoordinatorLayout; any other parent gets plain match-parent
                    // params with no gravity.
                    parent.addView(
                        this,
                        when (parent) {
                            is FrameLayout -> FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                Gravity.BOTTOM
                            )

                            is CoordinatorLayout -> CoordinatorLayout.LayoutParams(
                                CoordinatorLayout.LayoutParams.MATCH_PARENT,
                                CoordinatorLayout.LayoutParams.MATCH_PARENT
                            ).apply { gravity = Gravity.BOTTOM }

                            else -> ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        }
                    )
                }

        /**
         * Both values are milliseconds.
         */
        const val DURATION_BOTTOM_SHEET_ANIMATION = 400L
        const val DELAY_BOTTOM_SHEET_OPENING = 100L

    }

    /**
     * INVISIBLE and GONE both count as closed.
     */
    fun isOpened(): Boolean = selfView.visibility == View.VISIBLE

    /**
     * Height is 0 until the panel has been laid out, so open() with the default height on an
     * unlaid panel starts from 0.
     */
    fun initialHeight(): Int = panelView().height

    fun animationDuration(): Long = DURATION_BOTTOM_SHEET_ANIMATION

    /**
     * Overriding this animates an inner view while selfView still carries the visibility state.
     */
    fun panelView(): ViewGroup = selfView

    fun open(withHeight: Int = initialHeight(), onOpened: () -> Unit = ::defaultOpenCallback) {
        val panelView = panelView()
        val bottomSheet = selfView
        if (bottomSheet.visibility != View.VISIBLE) {
            bottomSheet.visibility = View.VISIBLE
            panelView.changeHeight(withHeight)
            // An offset equal to the height puts the panel just below its resting place; for
            // example, height 600 starts at translationY 600 and animates to 0.
            panelView.translationY = withHeight.toFloat()
            // The animation is posted with a 100 ms delay, so the sheet is visible but its panel
            // is offscreen until then.
            panelView.postDelayed({
                animatePanelOpen(
                    panelView = panelView,
                    sheet = this,
                    onOpened = onOpened
                )
            }, DELAY_BOTTOM_SHEET_OPENING)
        }
    }

    /**
     * Unlike open, this has no start delay and returns only after awaitEnd completes.
     */
    suspend fun openSynced(withHeight: Int = initialHeight()) {
        val panelView = panelView()
        val bottomSheet = selfView
        if (bottomSheet.visibility != View.VISIBLE) {
            bottomSheet.visibility = View.VISIBLE
            panelView.changeHeight(withHeight)
            panelView.translationY = withHeight.toFloat()
            val animation = panelView.animate()
                .translationY(0f)
                .setInterpolator(decelerate)
                .setDuration(animationDuration())
            animation.awaitEnd()
        }
    }

    fun hide(
        onHidden: () -> Unit = ::defaultHideCallback
    ) {
        val panelView = panelView()
        val bottomSheet = selfView
        if (bottomSheet.visibility == View.VISIBLE) {
            // animate() returns the view's shared animator, so the listener persists. It is
            // cleared after end or cancel, or a later open animation on the same panel would fire
            // the hide again.
            panelView.animate()
                .setListener(object : SimpleAnimatorAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        hideSheetAndRemoveListener(
                            sheet = this@BottomSheet,
                            onHidden = onHidden
                        )
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        hideSheetAndRemoveListener(
                            sheet = this@BottomSheet,
                            onHidden = onHidden
                        )
                    }
                })
                .translationY(panelView.height.toFloat())
                .setInterpolator(decelerate)
                .setDuration(animationDuration())
                .start()
        }
    }

    suspend fun hideSynced() {
        val panelView = panelView()
        val bottomSheet = selfView
        if (bottomSheet.visibility == View.VISIBLE) {
            // withEndAction does not run on cancel, so a cancelled animation leaves selfView
            // visible.
            val animation = panelView.animate()
                .translationY(panelView.height.toFloat())
                .setInterpolator(decelerate)
                .setDuration(animationDuration())
                .withEndAction { hideSelfView(this) }
            animation.awaitEnd()
        }
    }

    private fun hideSheetAndRemoveListener(
        sheet: BottomSheet,
        onHidden: () -> Unit = ::defaultRemoveListenerCallback
    ): ViewPropertyAnimator {
        val panelView = sheet.panelView()
        val bottomSheet = sheet.selfView
        // Visibility changes before onHidden runs, so the callback already sees isOpened() as
        // false.
        bottomSheet.visibility = View.INVISIBLE
        onHidden()
        return panelView.animate().setListener(null)
    }

    private fun hideSelfView(
        sheet: BottomSheet
    ) {
        val bottomSheet = sheet.selfView
        bottomSheet.visibility = View.INVISIBLE
    }

    private fun animatePanelOpen(panelView: ViewGroup, sheet: BottomSheet, onOpened: () -> Unit) {
        panelView.animate()
            .translationY(0f)
            .setInterpolator(decelerate)
            .setDuration(sheet.animationDuration())
            .withEndAction(onOpened.runCallback())
            .start()
    }

    /**
     * Wraps the function in a lambda that returns Unit, which converts to the Runnable that
     * withEndAction takes.
     */
    private fun (() -> Unit).runCallback() = {
        this()
        Unit
    }

    private fun defaultOpenCallback() {
    }

    private fun defaultRemoveListenerCallback() {
    }

    private fun defaultHideCallback() {
    }

}
