/*
 * Hosts a RecyclerView of menu buttons beside a done button and forwards clicks on either to
 * `callback`. If `callback` is null, clicks are dropped. `render` is the only entry point for
 * state: it hands the items to the adapter on every call. Only on the first call, or when
 * `showingDoneButton` flips, it fades the done button container and slides the list's left margin
 * over 300 ms, then scrolls the list back to its first item. `currentState` remembers the last
 * rendered state so that the flag change can be detected.
 */
package com.torlavio.unfold.ui.projects.editor.components.bottom_menu

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torlavio.unfold.databinding.ActivityProjectEditorBottomButtonsMenuBinding
import com.torlavio.unfold.library.design.animation.animateVisibility
import com.torlavio.unfold.library.design.animation.decelerate
import com.torlavio.unfold.library.design.extension.dp
import com.torlavio.unfold.library.design.extension.setHapticOnClickListener
import com.torlavio.unfold.library.design.itemdecorators.SimpleSpaceItemDecoration
import com.torlavio.unfold.util.setMargins

class ProjectBottomButtonMenuComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ActivityProjectEditorBottomButtonsMenuBinding.inflate(LayoutInflater.from(context), this, true)

    private val itemSpace by lazy { computeItemSpace(context) }
    private val doneButtonVisibleMargin by lazy { computeDoneButtonVisibleMargin(context) }
    /**
     * Created on first access, which happens in `setupUi` during `init`, so the adapter exists
     * from construction on.
     */
    private val lazyButtonAdapter by lazy { createLazyButtonAdapter() }
    /**
     * Left margin of the button list while the done button is hidden; the animation runs between
     * this value and `doneButtonVisibleMargin`.
     */
    private var doneButtonGoneMargin = 0

    /**
     * Stays null until the first `render`, and that null forces the initial visibility animation.
     */
    private var currentState: ProjectBottomButtonMenuItemState? = null

    internal var callback: ProjectBottomButtonMenuCallback? = null

    init {
        setupUi()
        handlers()
    }

    private fun setupUi() {
        clipChildren = false
        clipToPadding = false
        binding.bottomButtons.apply {
            // With no item animator, `submitList` updates show without per-item change animations.
            itemAnimator = null
            adapter = lazyButtonAdapter
            addItemDecoration(SimpleSpaceItemDecoration(top = itemSpace))
        }
    }

    private fun handlers() {
        binding.doneButton.setHapticOnClickListener { handleDoneButtonClick() }
    }

    private fun createLazyButtonAdapter(): ProjectBottomButtonMenuAdapter {
        return ProjectBottomButtonMenuAdapter { item -> handleMenuItemClick(item) }
    }

    private fun handleDoneButtonClick() {
        callback?.onDoneButtonClicked()
    }

    private fun handleMenuItemClick(item: ProjectBottomButtonMenuItemData) {
        callback?.onItemClicked(item)
    }

    fun render(state: ProjectBottomButtonMenuItemState) {
        val lastState = currentState
        currentState = state
        // The adapter is told to fill the container exactly when the done button is hidden.
        lazyButtonAdapter.fillButtonsContainer = !state.showingDoneButton
        lazyButtonAdapter.submitList(state.items)
        // When the flag is unchanged, only the items are resubmitted, so repeated renders don't
        // restart the margin animation.
        if (lastState == null || state.showingDoneButton != lastState.showingDoneButton) {
            binding.doneButtonContainer.animateVisibility(state.showingDoneButton, 300)
            animateOptionItemsPosition(binding, state)
        }
    }

    private fun animateOptionItemsPosition(binding: ActivityProjectEditorBottomButtonsMenuBinding, state: ProjectBottomButtonMenuItemState) {
        // Showing the done button animates 0 to 58 dp; hiding it animates 58 dp back to 0.
        val startValue = if (state.showingDoneButton) doneButtonGoneMargin else doneButtonVisibleMargin
        val endValue = if (state.showingDoneButton) doneButtonVisibleMargin else doneButtonGoneMargin
        ValueAnimator.ofInt(startValue, endValue).apply {
            duration = 300
            interpolator = decelerate
            addUpdateListener { animation -> updateOptionItemsMargin(binding, animation) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Once the margin settles, the list is scrolled back to its first item.
                    binding.bottomButtons.scrollToPosition(0)
                }
            })
            start()
        }
    }

    private fun updateOptionItemsMargin(
        binding: ActivityProjectEditorBottomButtonsMenuBinding,
        animation: ValueAnimator
    ) = with(binding.bottomButtons) {
        // The cast holds because the animator was built with `ofInt`.
        setMargins(left = animation.animatedValue as Int)
    }

    private companion object {
        /**
         * Both values convert dp to pixels using the context's display metrics.
         */
        private fun computeItemSpace(context: Context) = context.dp(12)
        private fun computeDoneButtonVisibleMargin(context: Context) = context.dp(58)
    }
}
