/*
 * Shows the editor's bottom buttons as a RecyclerView list and sizes them so that up to four share
 * the host's width evenly. Lists arrive through ListAdapter submission and are diffed by
 * SimpleItemDiffCallback; each holder renders one item and passes taps to itemClick. The adapter
 * keeps the RecyclerView it is attached to and watches its layout changes, so widths are
 * recomputed from that host. Holders bound later take the same width in bind, since
 * adjustButtonsSize only reaches attached children.
 */
package com.torlavio.unfold.ui.projects.editor.components.bottom_menu

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.R
import com.torlavio.unfold.databinding.ItemEditorBottomButtonBinding
import com.torlavio.unfold.library.design.extension.setThrottlingHapticClickListener
import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback
import com.torlavio.unfold.util.dp
import unnamed.inflaterFrom

/**
 * Button widths are recomputed whenever the host's size, the item count or fillButtonsContainer changes.
 */
internal class ProjectBottomButtonMenuAdapter(
    private val itemClick: (ProjectBottomButtonMenuItemData) -> Unit,
) : ListAdapter<ProjectBottomButtonMenuItemData, ProjectBottomButtonMenuAdapter.ProjectBottomButtonMenuHolder>(SimpleItemDiffCallback()) {

    /**
     * When false every button wraps its content whatever the count; an unchanged value returns
     * early so no layout params are touched.
     */
    var fillButtonsContainer: Boolean = true
        set(value) {
            if (value == field) { return }
            field = value

            adjustButtonsSize()
        }

    /**
     * Gap subtracted once per space between neighbouring buttons in buttonWidth; computed on first
     * use.
     */
    private val itemOffset: Int by lazy { dp(12) }
    /**
     * Set only while attached; when null, buttonWidth returns WRAP_CONTENT and adjustButtonsSize
     * does nothing.
     */
    private var host: RecyclerView? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectBottomButtonMenuHolder {
        val itemView = parent.inflaterFrom().inflate(R.layout.item_editor_bottom_button, parent, false)
        return ProjectBottomButtonMenuHolder(itemView)
    }

    override fun onBindViewHolder(holder: ProjectBottomButtonMenuHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCurrentListChanged(
        previousList: List<ProjectBottomButtonMenuItemData>,
        currentList: List<ProjectBottomButtonMenuItemData>,
    ) {
        super.onCurrentListChanged(previousList, currentList)
        // Width depends only on the count, so a same-size list with new contents needs no resize.
        if (previousList.size != currentList.size) {
            adjustButtonsSize()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.host = recyclerView
        // Host is stored before the listener is added so the first callback can measure it.
        host?.addOnLayoutChangeListener(adjustChildrenSizeObserver)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // The listener is removed before host is cleared because removal goes through host.
        host?.removeOnLayoutChangeListener(adjustChildrenSizeObserver)
        this.host = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Unchanged sizes are skipped because updating child widths requests another layout, which
     * fires this listener again; without the check the resize would repeat on every pass.
     */
    private val adjustChildrenSizeObserver = View.OnLayoutChangeListener { view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ->
        if ((right - left) == (oldRight - oldLeft) && (bottom - top) == (oldBottom - oldTop)) {
            // size not changed
            return@OnLayoutChangeListener
        }

        adjustButtonsSize()
    }

    private fun adjustButtonsSize() {
        val size = buttonWidth()

        // Only children currently attached are updated; views bound later get their width in bind.
        host
            ?.children
            ?.forEach { view ->
                view.updateLayoutParams { width = size }
            }
    }

    // Splits the host width evenly when there are few enough buttons, otherwise wraps content
    private fun buttonWidth(): Int {
        val host = host ?: return ViewGroup.LayoutParams.WRAP_CONTENT
        val itemsCount = itemCount ?: return ViewGroup.LayoutParams.WRAP_CONTENT
        // Guards the division below against zero.
        if (itemsCount == 0) {
            return ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // Example: width 1080, padding 24 each side, 4 items, itemOffset 36 px gives available
        // 1032, offsets 3 × 36 = 108, each button (1032 − 108) / 4 = 231; integer division drops
        // any remainder, and a fifth item makes all buttons wrap content.
        return if (fillButtonsContainer && itemsCount <= ITEMS_LIMIT) {
            val availableWidth = host.width - host.paddingStart - host.paddingEnd
            val totalOffset = (itemsCount - 1) * itemOffset
            val itemWidth = (availableWidth - totalOffset) / itemsCount
            itemWidth
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    internal inner class ProjectBottomButtonMenuHolder(itemView: View)
        : RecyclerView.ViewHolder(itemView) {

        private val binding: ItemEditorBottomButtonBinding = ItemEditorBottomButtonBinding.bind(itemView)

        fun bind(item: ProjectBottomButtonMenuItemData) {
            // Lowercases the string, then capitalizes only its first character, so "ADD TEXT"
            // shows as "Add text".
            binding.text.text = itemView.context
                .getString(item.text)
                .lowercase()
                .replaceFirstChar { it.uppercaseChar() }

            binding.icon.setImageResource(item.icon)

            binding.bottomButtonNewLabel.isVisible = item.isNew

            binding.root.isEnabled = item.isEnabled
            binding.root.isClickable = item.isEnabled
            // Replaced on every bind so the lambda captures the item now shown by this recycled
            // holder.
            binding.root.setThrottlingHapticClickListener {
                itemClick(item)
            }

            // A holder created after the last adjustButtonsSize would otherwise keep its inflated
            // width.
            binding.root.updateLayoutParams { width = buttonWidth() }
        }
    }

    companion object {
        private const val ITEMS_LIMIT = 4
    }
}
