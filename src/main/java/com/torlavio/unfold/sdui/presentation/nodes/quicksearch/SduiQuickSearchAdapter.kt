/*
 * Lists quick search shortcuts as labelled thumbnail tiles, reports taps to the caller, and fades
 * a tile when its selection state changes. DiffStrategy decides which rows rebind, and each
 * ViewHolder remembers the last selection state it showed so it can animate from it. A row's
 * thumbnail is tied to the supplied lifecycle while the row is in the window and released when it
 * leaves.
 */
package com.torlavio.unfold.sdui.presentation.nodes.quicksearch

import android.animation.ValueAnimator
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.sdui.databinding.SduiQuickSearchItemBinding
import com.torlavio.unfold.sdui.domain.models.nodes.SduiQuickSearchShortcut
import com.torlavio.unfold.sdui.domain.models.nodes.SduiShortcutSelectionState
import com.torlavio.unfold.sdui.util.isLargeScreenLandscape

internal class SduiQuickSearchAdapter(
    private val lifecycle: Lifecycle,
    private val onShortcutClicked: (SduiQuickSearchShortcut) -> Unit
) : ListAdapter<SduiQuickSearchShortcut, SduiQuickSearchAdapter.ViewHolder>(DiffStrategy) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SduiQuickSearchItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).apply {
            shortcutImage.setAspectRatio("1:1")
        }
        return ViewHolder(lifecycle, binding, onShortcutClicked)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.onAttached()
    }

    /**
     * The holder releases its thumbnail before the base call runs.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        holder.onDetached()
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Rows match by label, and a matched row rebinds only when its selection state differs, so a
     * new thumbnail under the same label and state keeps the old image.
     */
    internal object DiffStrategy : DiffUtil.ItemCallback<SduiQuickSearchShortcut>() {
        override fun areItemsTheSame(
            oldItem: SduiQuickSearchShortcut, newItem: SduiQuickSearchShortcut
        ) = oldItem.label == newItem.label

        override fun areContentsTheSame(
            oldItem: SduiQuickSearchShortcut, newItem: SduiQuickSearchShortcut
        ): Boolean = oldItem.selectedState == newItem.selectedState
    }

    internal inner class ViewHolder(
        private val lifecycle: Lifecycle,
        private val itemBinding: SduiQuickSearchItemBinding,
        private val onShortcutClicked: (SduiQuickSearchShortcut) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Starts at DEFAULT and then follows whatever item this holder last bound, so after
         * recycling it holds the previous item's state.
         */
        private var previousSelectionState = SduiShortcutSelectionState.DEFAULT

        fun bindView(item: SduiQuickSearchShortcut) {
            itemBinding.shortcutImage.render(
                imageUrl = item.thumbnail.image,
                videoUrl = item.thumbnail.video?.takeUnless { itemBinding.root.context.isLargeScreenLandscape() }
            )
            itemBinding.shortcutLabel.text = item.label
            // Replaced on every bind so a tap always reports the item currently bound.
            itemBinding.root.setOnClickListener {
                onShortcutClicked(item)
                it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            // A first bind in DEFAULT, or a repeat of the same state, leaves alpha and background
            // visibility unchanged.
            if (previousSelectionState != item.selectedState) {
                // DIMMED maps to 0.3 alpha and every other state to 1.0, so DEFAULT to DIMMED
                // fades from 1.0 to 0.3 over 300 ms, while SELECTED to DEFAULT animates 1.0 to 1.0
                // and only hides the background.
                val animator = ValueAnimator.ofFloat(
                    if (previousSelectionState == SduiShortcutSelectionState.DIMMED) 0.3f else 1.0f,
                    if (item.selectedState == SduiShortcutSelectionState.DIMMED) 0.3f else 1.0f
                ).apply {
                    addUpdateListener { itemBinding.shortcutRoot.alpha = it.animatedValue as Float }
                    duration = ANIMATION_DURATION
                }
                animator.start()

                // Set the background view's visibility accordingly
                itemBinding.shortcutBackground.isVisible =
                    item.selectedState == SduiShortcutSelectionState.SELECTED
            }

            previousSelectionState = item.selectedState
        }

        /**
         * Pairs with onDetached, so the image is bound to the lifecycle only while the row is in
         * the window.
         */
        fun onAttached() {
            itemBinding.shortcutImage.attached(lifecycle)
        }

        fun onDetached() {
            itemBinding.shortcutImage.release()
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 300L
    }
}
