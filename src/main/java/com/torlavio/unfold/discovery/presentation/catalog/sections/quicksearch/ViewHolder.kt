/*
 * Binds one shortcut into its item view: image, label, click handler, and a look chosen by its
 * selection state. Taps call the adapter's callback and then play haptic feedback. The adapter
 * calls onAttached and onDetached so the image follows the lifecycle while the view is in a window
 * and is released once it leaves.
 */
package com.torlavio.unfold.discovery.presentation.catalog.sections.quicksearch

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.discovery.domain.catalog.state.QuickSearchShortcut
import com.torlavio.unfold.discovery.domain.catalog.state.ShortcutSelectionState
import com.torlavio.unfold.discovery.presentation.databinding.ComponentQuickSearchItemBinding

internal class ViewHolder(
    private val lifecycle: Lifecycle,
    private val itemBinding: ComponentQuickSearchItemBinding,
    private val onShortcutClicked: (QuickSearchShortcut) -> Unit
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bindView(item: QuickSearchShortcut) {
        itemBinding.shortcutImage.render(item.thumbnail)
        itemBinding.shortcutLabel.text = item.label
        // The listener is replaced on every bind, so a recycled holder reports the item it
        // currently shows, not one bound earlier.
        itemBinding.root.setOnClickListener { onShortcutTapped(item, it) }
        // Every branch sets both alpha and background visibility, because a recycled view keeps
        // whatever the previous bind left. For example, DIMMED gives alpha 0.3 with no background,
        // while SELECTED gives full alpha with the background shown.
        when (item.selectedState) {
            ShortcutSelectionState.DEFAULT -> {
                itemBinding.shortcutRoot.alpha = 1.0f
                itemBinding.shortcutBackground.visibility = View.GONE
            }
            ShortcutSelectionState.SELECTED -> {
                itemBinding.shortcutRoot.alpha = 1.0f
                itemBinding.shortcutBackground.visibility = View.VISIBLE
            }
            ShortcutSelectionState.DIMMED -> {
                itemBinding.shortcutRoot.alpha = 0.3f
                itemBinding.shortcutBackground.visibility = View.GONE
            }
        }
    }

    fun onAttached() {
        itemBinding.shortcutImage.attached(lifecycle)
    }

    fun onDetached() {
        itemBinding.shortcutImage.release()
    }
    private fun onShortcutTapped(shortcut: QuickSearchShortcut, view: View) {
        onShortcutClicked.invoke(shortcut)
        // Haptic feedback plays after the callback returns, using the view that received the tap.
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }
}
