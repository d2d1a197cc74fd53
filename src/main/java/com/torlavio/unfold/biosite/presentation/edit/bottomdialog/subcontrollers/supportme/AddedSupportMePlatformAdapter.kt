/*
 * Shows the support-me links already added in an edit sheet as rows, each with an icon, a name and
 * a full link, plus remove and drag handles. Clicks, removals and the final order go back to the
 * caller through the three constructor lambdas as SupportMeLink values. updateList replaces the
 * rows, and swapEditMode turns the handles and dragging on or off together. An ItemTouchHelper
 * bound in onAttachedToRecyclerView moves rows through onItemMoved while dragging, and
 * onReorderFinished then reports the whole list once.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.supportme

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMeLink
import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMePlatform
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.FragmentEditBioSiteSupportMeItemBinding
import com.torlavio.unfold.library.design.extension.goneUnless
import com.torlavio.unfold.library.design.recyclerview.ListReorderItemTouchHelper
import com.torlavio.unfold.library.design.recyclerview.ReorderItemTouchHelperCallback
import java.util.Collections

class AddedSupportMePlatformAdapter(
    private val onPlatformClicked: (SupportMeLink) -> Unit,
    private val onPlatformRemoved: (SupportMeLink) -> Unit,
    private val onPlatformsReordered: (List<SupportMeLink>) -> Unit
) : RecyclerView.Adapter<AddedSupportMePlatformAdapter.ViewHolder>(),
    ReorderItemTouchHelperCallback {

    /**
     * Owned by the adapter and changed only by onItemMoved and updateList, so its order is always
     * the order on screen.
     */
    private var items: ArrayList<SupportMeUiModel> = arrayListOf()
    /**
     * Read at bind time and by isReorderEnabled, so rows only pick up a change once they are
     * rebound.
     */
    private var isEditModelEnabled: Boolean = false
    private val itemTouchHelper = ItemTouchHelper(ListReorderItemTouchHelper())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.fragment_edit_bio_site_support_me_item, parent, false)
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Uses bindingAdapterPosition to read items, not the position argument.
        val item = items[holder.bindingAdapterPosition]
        holder.remove.goneUnless(isEditModelEnabled)
        holder.reorder.goneUnless(isEditModelEnabled)
        val iconBackgroundColor = ContextCompat.getColor(holder.itemView.context, item.backgroundColor)
        ViewCompat.setBackgroundTintList(holder.iconBackground, ColorStateList.valueOf(iconBackgroundColor))
        holder.platformIcon.setImageResource(item.icon)
        // OTHER rows show the title the user typed, or an empty label when it is null, instead of
        // the platform's own name.
        if (item.platform == SupportMePlatform.OTHER) {
            holder.platformName.text = item.title.orEmpty()
        } else {
            holder.platformName.text = item.platformName
        }
        // The shown link is built from the platform and the stored value, with a null value
        // treated as empty.
        holder.platformValue.text = item.platform.getFullLink(
            holder.itemView.context,
            item.value.orEmpty()
        )
        holder.container.setOnClickListener { onPlatformClickAction(item) }
        holder.remove.setOnClickListener { onPlatformRemoveAction(item) }
        // The drag starts as soon as the handle is touched, so no long press is needed.
        holder.reorder.setOnTouchListener { _, motionEvent ->
            onReorderTouchAction(holder, motionEvent)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Drags are refused unless edit mode is on.
     */
    override fun isReorderEnabled(viewHolder: RecyclerView.ViewHolder): Boolean {
        return isEditModelEnabled
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    /**
     * Moves one item by swapping it with each neighbour in turn. For example, source 1 and target
     * 3 swap (1,2) and then (2,3): the item lands at 3 and items 2 and 3 each shift up one place,
     * which matches what notifyItemMoved tells the view.
     */
    override fun onItemMoved(source: Int, target: Int) {
        if (source < target) {
            for (i in source until target) {
                Collections.swap(items, i, i + 1)
            }
        } else {
            for (i in source downTo target + 1) {
                Collections.swap(items, i, i - 1)
            }
        }
        notifyItemMoved(source, target)
    }

    override fun onReorderFinished() {
        // Sends the full list in its new order after a drag. Every item must carry a link here, or
        // the !! throws.
        onPlatformsReordered(items.map { it.link!! })
    }

    private fun onReorderTouchAction(
        holder: ViewHolder,
        event: MotionEvent
    ): Boolean {
        // Only ACTION_DOWN is consumed. Other events return false and go on to the views below.
        if (event.action == MotionEvent.ACTION_DOWN) {
            itemTouchHelper.startDrag(holder)
            return true
        }
        return false
    }

    /**
     * Items without a link are silently ignored for click and remove.
     */
    private fun onPlatformClickAction(item: SupportMeUiModel) {
        item.link?.let(onPlatformClicked)
    }

    private fun onPlatformRemoveAction(item: SupportMeUiModel) {
        item.link?.let(onPlatformRemoved)
    }

    fun swapEditMode(editModeEnabled: Boolean) {
        isEditModelEnabled = editModeEnabled
        // Rebinds every row so that each one picks up the new handle visibility.
        items.forEachIndexed { index, _ ->
            notifyItemChanged(index)
        }
    }

    fun updateList(newItems: List<SupportMeUiModel>) {
        // Two entries count as the same row when their platform matches. Their contents count as
        // equal only when the whole model is ==.
        val diff = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = items.size

            override fun getNewListSize(): Int = newItems.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = items[oldItemPosition]
                val newItem = newItems[newItemPosition]
                return oldItem.platform == newItem.platform
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = items[oldItemPosition]
                val newItem = newItems[newItemPosition]
                return oldItem == newItem
            }
        }
        val diffResult = DiffUtil.calculateDiff(diff)
        // Dispatched while items still holds the old list. Rebinding happens later, once the view
        // lays out, by which time items has been replaced.
        diffResult.dispatchUpdatesTo(this)
        items.clear()
        items.addAll(newItems)
    }

    /**
     * Looks up the views once per holder through view binding, so binds reuse them.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val platformIcon: ImageView
        val platformName: TextView
        val platformValue: TextView
        val iconBackground: View
        val reorder: View
        val remove: View
        val container: View

        init {
            val binding = FragmentEditBioSiteSupportMeItemBinding.bind(view)
            platformIcon = binding.platformIcon
            platformName = binding.platformName
            platformValue = binding.platformValue
            iconBackground = binding.platformBg
            reorder = binding.reorder
            remove = binding.remove
            container = binding.platformContainer
        }
    }
}
