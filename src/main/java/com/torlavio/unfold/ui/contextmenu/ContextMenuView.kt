/*
 * Shows a full-screen overlay with a list of options placed next to a close button, and fades it
 * in and out. show() stores the anchors and margins, gives the options to the adapter, places the
 * background and close button at the anchors' on-screen positions (or at defaults), constrains the
 * options to the close button by direction, and then fades the views in. hide() empties the list
 * and fades everything out. The background's fade-in fires the shown listener and its fade-out
 * fires the hidden listener. The three stored animators let each show or hide cancel the run still
 * in progress.
 */
package com.torlavio.unfold.ui.contextmenu

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.AnimationUtils

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams

import com.torlavio.unfold.library.design.animation.decelerate
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.extension.dp
import com.torlavio.unfold.library.design.extension.setThrottlingHapticClickListener
import com.torlavio.unfold.ui.contextmenu.databinding.ContextMenuViewBinding

import java.lang.ref.WeakReference

/**
 * Construction inflates the layout into this view and wires the click listeners and the adapter,
 * so all of it is ready before the first show() call.
 */
class ContextMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * With attachToParent set to true, the inflated views become direct children of this
     * ConstraintLayout, which is why their layout params are cast to ConstraintLayout.LayoutParams
     * below.
     */
    val binding: ContextMenuViewBinding =
        ContextMenuViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val optionsAdapter = ContextMenuOptionsAdapter()

    /**
     * The close-button anchor is held only weakly between show() and hide(). If the anchor has
     * been collected by then, hide() gets null and skips fading it back in.
     */
    private var closeButtonAnchorReference: WeakReference<View?>? = null
    private var backgroundAnchorReference: WeakReference<View?>? = null
    /**
     * These margins are subtracted from the close button's anchored or default position. They are
     * stored as fields because the align functions read them from here, not from parameters.
     */
    private var extraHorizontalMargin: Int = 0
    private var extraVerticalMargin: Int = 0
    /**
     * This value comes from the last show() call and decides both halves of the anchor's fade: out
     * on show and back in on hide.
     */
    private var closeButtonChangeVisibility = true

    /**
     * A ViewPropertyAnimator's end action runs only when its animation ends normally. Cancelling
     * these before a new fade therefore stops a stale shown or hidden callback from firing after
     * the opposite call has begun.
     */
    private var backgroundAnimator: ViewPropertyAnimator? = null
    private var closeButtonAnchorAnimator: ViewPropertyAnimator? = null
    private var closeButtonAnimator: ViewPropertyAnimator? = null

    /**
     * The shown and hidden listeners fire at the end of the background fade. The closing listener
     * fires at the very start of hide(). The close-button listener fires before hide().
     */
    private var onMenuShownListener: (() -> Unit)? = null
    private var onMenuHiddenListener: (() -> Unit)? = null
    private var onMenuClosingListener: (() -> Unit)? = null
    private var onCloseButtonClickListener: (() -> Unit)? = null

    init {
        setupViewListeners()
        attachAdapterToRecyclerView()
    }

    fun setOnCloseButtonClickListener(listener: () -> Unit) {
        onCloseButtonClickListener = listener
    }

    fun setOnMenuClosingListener(listener: () -> Unit) {
        onMenuClosingListener = listener
    }

    fun setOnMenuHiddenListener(listener: () -> Unit) {
        onMenuHiddenListener = listener
    }

    fun setOnMenuShownListener(listener: () -> Unit) {
        onMenuShownListener = listener
    }

    fun setOnOptionSelectedListener(listener: (ContextMenuOption) -> Unit) {
        optionsAdapter.onMenuOptionSelectedListener = listener
    }

    fun setOptionEnabled(option: ContextMenuOption, isEnabled: Boolean) {
        optionsAdapter.setOptionEnabled(option, isEnabled)
    }

    /**
     * Anchor positions are read with getLocationOnScreen, so the anchors must already be laid out.
     * For example, an anchor at screen (300, 1200), a parent at (0, 80) and extra margins of 8 and
     * 4 give the close button marginStart 292 and topMargin 1116.
     */
    fun show(
        options: List<ContextMenuOption>,
        closeButtonAnchor: View? = null,
        backgroundAnchor: View? = null,
        direction: ContextMenuDirection = ContextMenuDirection.UP,
        extraHorizontalMargin: Int = 0,
        extraVerticalMargin: Int = 0,
        closeButtonChangeVisibility: Boolean = true
    ) {
        // These fields must be set before the adjust calls below, because the align functions read
        // the margins from them.
        this.closeButtonChangeVisibility = closeButtonChangeVisibility
        closeButtonAnchorReference = WeakReference(closeButtonAnchor)
        backgroundAnchorReference = WeakReference(backgroundAnchor)
        this.extraHorizontalMargin = extraHorizontalMargin
        this.extraVerticalMargin = extraVerticalMargin
        optionsAdapter.submitList(options)
        adjustBackgroundSizeAndPosition(backgroundAnchor = backgroundAnchor)
        adjustButtonsPosition(
            closeButtonAnchor = closeButtonAnchor,
            direction = direction
        )
        animateViewAppearing(closeButtonAnchor = closeButtonAnchor, direction = direction)
    }

    /**
     * hide() is safe to call when nothing is shown: the reference is null, so no anchor is
     * animated, but the closing listener still fires.
     */
    fun hide() {
        onMenuClosingListener?.invoke()
        optionsAdapter.submitList(emptyList())
        // The anchor is read here, before the references are cleared on the next lines.
        animateViewDisappearing(closeButtonAnchor = closeButtonAnchorReference?.get())
        closeButtonAnchorReference = null
        backgroundAnchorReference = null
    }

    private fun setupViewListeners() {
        binding.apply {
            // A tap outside the menu hides it without calling the close-button listener.
            touchInterceptorView.setOnClickListener { hide() }
            // The close listener runs before hide(), so it fires ahead of the closing listener.
            closeButton.setThrottlingHapticClickListener {
                onCloseButtonClickListener?.invoke()
                hide()
            }
        }
    }

    private fun attachAdapterToRecyclerView() {
        binding.optionsRecyclerView.adapter = optionsAdapter
    }

    private fun adjustBackgroundSizeAndPosition(backgroundAnchor: View?) {
        if (backgroundAnchor != null) {
            alignBackgroundToAnchor(backgroundAnchor = backgroundAnchor)
        } else {
            alignBackgroundToDefaultPositionAndSize()
        }
    }

    /**
     * The close button is placed first, then the options are constrained to it, and only then is
     * the screen-bounds check posted. This order lets the check measure the final constraints.
     */
    private fun adjustButtonsPosition(
        closeButtonAnchor: View?,
        direction: ContextMenuDirection
    ) {
        if (closeButtonAnchor != null) {
            alignCloseButtonToAnchor(closeButtonAnchor = closeButtonAnchor)
        } else {
            alignCloseButtonToDefaultPosition()
        }

        when (direction) {
            // Each direction sets the options' constraints anew, so a menu shown again keeps none
            // of an earlier direction's.
            ContextMenuDirection.UP -> alignOptionsToTheTopOfCloseButton()
            ContextMenuDirection.DOWN -> alignOptionsToTheBottomOfCloseButton()
            // Top alignment first clears any earlier vertical constraints and puts the list above
            // the button. Constraining both its start and end to the button then centres the list
            // horizontally over it.
            ContextMenuDirection.CENTERED -> {
                alignOptionsToTheTopOfCloseButton()
                alignOptionsToTheCenterOfCloseButton()
            }
        }

        ensureOptionsWithinScreenBounds()
    }

    private fun alignCloseButtonToAnchor(closeButtonAnchor: View) {
        binding.apply {
            // This returns without moving anything when this view has no ViewGroup parent.
            // Subtracting the parent's screen origin turns the anchor's screen position into the
            // parent's coordinates.
            val parent = parent as? ViewGroup ?: return
            val anchorLocation = IntArray(2).apply { closeButtonAnchor.getLocationOnScreen(this) }
            val parentLocationOnScreen = IntArray(2).apply { parent.getLocationOnScreen(this) }
            closeButton.apply {
                // Assigning layoutParams again, rather than only mutating them, makes the view
                // request a new layout.
                layoutParams = (layoutParams as LayoutParams).apply {
                    marginStart = anchorLocation[0] - parentLocationOnScreen[0] - extraHorizontalMargin
                    topMargin = anchorLocation[1] - parentLocationOnScreen[1] - extraVerticalMargin
                }
            }
        }
    }

    /**
     * The background copies the anchor's position and size exactly; the extra margins are not
     * applied to it.
     */
    private fun alignBackgroundToAnchor(backgroundAnchor: View) {
        binding.apply {
            val parent = parent as? ViewGroup ?: return
            val anchorLocation = IntArray(2).apply { backgroundAnchor.getLocationOnScreen(this) }
            val parentLocationOnScreen = IntArray(2).apply { parent.getLocationOnScreen(this) }
            backgroundView.apply {
                layoutParams = (layoutParams as LayoutParams).apply {
                    marginStart = anchorLocation[0] - parentLocationOnScreen[0]
                    topMargin = anchorLocation[1] - parentLocationOnScreen[1]
                    width = backgroundAnchor.width
                    height = backgroundAnchor.height
                }
            }
        }
    }

    /**
     * For the downward direction, the close button is pinned to the top and bottom of the root
     * with a bias of 0, so its topMargin alone sets its height on screen. The list then hangs
     * below it with a fixed gap.
     */
    private fun alignOptionsToTheBottomOfCloseButton() {
        binding.apply {
            closeButton.apply {
                updateLayoutParams<LayoutParams> {
                    topToTop = R.id.context_menu_layout
                    bottomToBottom = R.id.context_menu_layout
                    verticalBias = 0f
                }
            }
            optionsRecyclerView.apply {
                updateLayoutParams<LayoutParams> {
                    topMargin = dimenResOf(
                        context = context,
                        dimenRes = com.torlavio.unfold.library.design.R.dimen.size_8
                    )
                    topToBottom = R.id.close_button
                    bottomToBottom = R.id.context_menu_layout
                    // Unsetting bottomToTop and startToStart drops the constraints left by an
                    // earlier UP or CENTERED show.
                    bottomToTop = LayoutParams.UNSET
                    verticalBias = 0f
                    startToStart = LayoutParams.UNSET
                }
            }
        }
    }

    // The layout's own constraints: the options end-aligned with the close button, above it.
    private fun alignOptionsToTheTopOfCloseButton() {
        binding.optionsRecyclerView.updateLayoutParams<LayoutParams> {
            topToBottom = LayoutParams.UNSET
            bottomToBottom = LayoutParams.UNSET
            bottomToTop = R.id.close_button
            startToStart = LayoutParams.UNSET
        }
    }

    /**
     * This is only used after alignOptionsToTheTopOfCloseButton, and it adds horizontal centring
     * on top of that vertical placement.
     */
    private fun alignOptionsToTheCenterOfCloseButton() {
        binding.optionsRecyclerView.updateLayoutParams<LayoutParams> {
            endToEnd = R.id.close_button
            startToStart = R.id.close_button
        }
    }

    /**
     * With no anchor, the close button goes to the parent's bottom-end corner. For example, a
     * parent 1080 wide, a control width of 160, a margin of 24 and no extra margin give
     * marginStart 1080 - 160 - 24 = 896.
     */
    private fun alignCloseButtonToDefaultPosition() {
        binding.apply {
            val parent = parent as? ViewGroup ?: return
            val width = dimenResOf(
                context = context,
                dimenRes = com.torlavio.unfold.library.design.R.dimen.media_control_width
            )
            val height = dimenResOf(
                context = context,
                dimenRes = com.torlavio.unfold.library.design.R.dimen.media_control_height
            )
            val margin = dimenResOf(
                context = context,
                dimenRes = com.torlavio.unfold.library.design.R.dimen.media_control_margin
            )
            closeButton.apply {
                layoutParams = (layoutParams as LayoutParams).apply {
                    marginStart = parent.width - width - margin - extraHorizontalMargin
                    topMargin = parent.height - height - margin - extraVerticalMargin
                }
            }
        }
    }

    /**
     * Resetting the margins to 0 and the size to MATCH_PARENT clears any offsets left by an
     * earlier anchored show.
     */
    private fun alignBackgroundToDefaultPositionAndSize() {
        binding.backgroundView.apply {
            layoutParams = (layoutParams as LayoutParams).apply {
                marginStart = 0
                topMargin = 0
                width = LayoutParams.MATCH_PARENT
                height = LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * Only the CENTERED direction replaces the list's layout animation; for the other directions
     * the list keeps the one it already has.
     */
    private fun animateViewAppearing(closeButtonAnchor: View?, direction: ContextMenuDirection) {
        binding.apply {
            backgroundAnimator?.cancel()
            closeButtonAnchorAnimator?.cancel()
            closeButtonAnimator?.cancel()
            backgroundAnimator = backgroundView.startAppearingAnimation(onMenuShownListener)
            closeButtonAnimator = closeButton.startAppearingAnimation()
            if (closeButtonChangeVisibility) {
                closeButtonAnchorAnimator = closeButtonAnchor?.startDisappearingAnimation()
            }
            if (direction == ContextMenuDirection.CENTERED) {
                optionsRecyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(
                    context,
                    R.anim.context_menu_option_item_animation_center
                )
            }
        }
    }

    /**
     * This mirrors the appearing path: the background and close button fade out, and the anchor
     * fades back in when allowed.
     */
    private fun animateViewDisappearing(closeButtonAnchor: View?) {
        binding.apply {
            backgroundAnimator?.cancel()
            closeButtonAnchorAnimator?.cancel()
            closeButtonAnimator?.cancel()
            backgroundAnimator = backgroundView.startDisappearingAnimation(onMenuHiddenListener)
            closeButtonAnimator = closeButton.startDisappearingAnimation()
            if (closeButtonChangeVisibility) {
                closeButtonAnchorAnimator = closeButtonAnchor?.startAppearingAnimation()
            }
        }
    }

    // Shifts the options horizontally so they keep a minimum margin from the screen edges.
    private fun ensureOptionsWithinScreenBounds(): Boolean =
        binding.optionsRecyclerView.post {
            // The block runs in a posted runnable, so it sees the list's position after the new
            // constraints have been laid out.
            val minMargin = dp(context, MIN_OPTIONS_MARGIN_DP)

            val optionsPosition = IntArray(2)
            // getLocationOnScreen includes translation, so the shift left from the previous show
            // is cleared first; otherwise it would be counted twice.
            binding.optionsRecyclerView.translationX = 0f
            binding.optionsRecyclerView.getLocationOnScreen(optionsPosition)
            val optionsCoordinates = Point(optionsPosition[0], optionsPosition[1])

            val leftEdgeX = optionsCoordinates.x
            val rightEdgeX = leftEdgeX + binding.optionsRecyclerView.width
            val screenWidth = resources.displayMetrics.widthPixels

            // For example, with minMargin 48 px a left edge at 20 gives translationX 28. With a
            // screen 1080 wide, a right edge at 1050 gives 1080 - 48 - 1050 = -18. A list too wide
            // for both margins is only corrected on the left.
            if (leftEdgeX < minMargin) {
                val overlap = minMargin - leftEdgeX
                binding.optionsRecyclerView.translationX = overlap.toFloat()
            } else if (rightEdgeX >= screenWidth - minMargin) {
                val overlap = screenWidth - minMargin - rightEdgeX
                binding.optionsRecyclerView.translationX = overlap.toFloat()
            }
        }

    /**
     * Only alpha is animated, up to 1; the view's visibility is left unchanged. The listener runs
     * only if the fade is not cancelled.
     */
    private fun View.startAppearingAnimation(
        listener: (() -> Unit)? = null
    ): ViewPropertyAnimator =
        animate()
            .setDuration(ANIMATION_DURATION)
            .setInterpolator(decelerate)
            .alpha(END_ALPHA)
            .withEndAction { listener?.invoke() }
            .apply { start() }

    /**
     * This fades alpha to 0 while leaving the view in place with its visibility unchanged.
     */
    private fun View.startDisappearingAnimation(
        listener: (() -> Unit)? = null
    ): ViewPropertyAnimator =
        animate()
            .setDuration(ANIMATION_DURATION)
            .setInterpolator(decelerate)
            .alpha(START_ALPHA)
            .withEndAction { listener?.invoke() }
            .apply { start() }

    companion object {
        private const val START_ALPHA = 0F
        private const val END_ALPHA = 1F
        /**
         * This duration is in milliseconds and is public, unlike the alpha values.
         */
        const val ANIMATION_DURATION = 180L

        /**
         * This value is given in dp and converted to pixels with dp() when the options are checked
         * against the screen edges.
         */
        private const val MIN_OPTIONS_MARGIN_DP = 16
    }
}
