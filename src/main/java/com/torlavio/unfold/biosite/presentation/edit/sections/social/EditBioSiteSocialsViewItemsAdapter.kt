/*
 * Lists the handles the user has added, one row per handle, showing the network icon, a prefix for
 * username inputs and the entered value. ListAdapter holds the current list. Tapping a row passes
 * its handle to onItemClicked. In edit mode each row also shows a remove button and a drag handle.
 * Pressing the drag handle starts an ItemTouchHelper drag. The ReorderItemTouchHelperCallback
 * methods rebuild and resubmit the list on each move and send the final order to onItemsReordered.
 * swapEditMode switches the mode and rebinds every row so those controls appear or disappear.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.social

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.biosite.presentation.databinding.FragmentEditBioSiteSocialsLinkItemBinding
import com.torlavio.unfold.biosite.presentation.edit.entities.SectionHandleUiModel
import com.torlavio.unfold.library.design.recyclerview.ListReorderItemTouchHelper
import com.torlavio.unfold.library.design.recyclerview.ReorderItemTouchHelperCallback
import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback
import java.util.Collections

class EditBioSiteSocialsViewItemsAdapter(
    private val onItemClicked: (SectionHandleUiModel) -> Unit,
    private val onRemoveItemClicked: (SectionHandleUiModel) -> Unit,
    private val onItemsReordered: (List<SectionHandleUiModel>) -> Unit
) : ListAdapter<SectionHandleUiModel,
        EditBioSiteSocialsViewItemsAdapter.ViewHolder>(
    SimpleItemDiffCallback(::areSocialNetworksEqual)
), ReorderItemTouchHelperCallback {

    class ViewHolder(val binding: FragmentEditBioSiteSocialsLinkItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Read on every bind. It is only changed through swapEditMode, which rebinds all rows after
     * setting it.
     */
    private var isEditModeEnabled: Boolean = false

    /**
     * startDrag in handleReorderTouch relies on this helper having been attached to the
     * RecyclerView in onAttachedToRecyclerView.
     */
    private val itemTouchHelper = ItemTouchHelper(ListReorderItemTouchHelper())

    /**
     * The id comes from the row's network, which matches the diff callback treating rows with the
     * same network as the same item.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).socialNetwork.hashCode().toLong()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        with(holder.binding) {
            editBioSiteSocialItemBin.visibility = if (isEditModeEnabled) View.VISIBLE else View.GONE
            editBioSiteSocialItemReorder.visibility =
                if (isEditModeEnabled) View.VISIBLE else View.GONE

            editBioSiteSocialIcon.setImageResource(item.icon)
            // The prefix view is visible only for Username input. For any other input type the
            // text is set to null and the view is hidden.
            editBioSiteSocialPrefix.visibility =
                if (item.inputType is SectionHandleUiModel.InputType.Username)
                    View.VISIBLE else View.GONE
            editBioSiteSocialPrefix.text =
                (item.inputType as? SectionHandleUiModel.InputType.Username)?.prefix
            // Every bind overwrites whatever the field holds with the model's value.
            editBioSiteSocialItemInput.setText(item.value)

            editBioSiteSocialItemBin.setOnClickListener {
                onRemoveItemClicked.invoke(item)
            }
            // The listener consumes only ACTION_DOWN, which starts the drag at once. Every other
            // touch event returns false and is not consumed here.
            editBioSiteSocialItemReorder.setOnTouchListener { view, event ->
                handleReorderTouch(this@EditBioSiteSocialsViewItemsAdapter, holder, view, event)
            }
            editBioSiteSocialItemLayout.setOnClickListener {
                onItemClicked.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            FragmentEditBioSiteSocialsLinkItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Moves the item at source to target through adjacent swaps and keeps the other items in
     * order. Example: for [A,B,C,D] with source 0 and target 2, swapping 0↔1 and then 1↔2 gives
     * [B,C,A,D]. When source equals target, no swap runs.
     */
    override fun onItemMoved(source: Int, target: Int) {
        val newItems = currentList.toMutableList()
        if (source < target) {
            for (i in source..(target - 1)) {
                Collections.swap(newItems, i, i + 1)
            }
        } else {
            for (i in source downTo (target + 1)) {
                Collections.swap(newItems, i, i - 1)
            }
        }

        // The moved order goes in as a new list, because currentList is read-only.
        submitList(newItems)
    }

    override fun onReorderFinished() {
        // The whole current order is passed on, not just the item that moved, matching
        // ReorderSectionHandles, which carries a full list.
        onItemsReordered.invoke(currentList)
    }

    fun swapEditMode(editModeEnabled: Boolean) {
        isEditModeEnabled = editModeEnabled
        // Only visibility depends on the mode, so rebinding every row is enough. The list contents
        // stay the same.
        notifyItemRangeChanged(0, currentList.size)
    }

    private companion object {
        private fun areSocialNetworksEqual(
            currentItem: SectionHandleUiModel,
            oldItem: SectionHandleUiModel
        ): Boolean {
            // Rows with the same network count as the same item for the diff, whatever their
            // values.
            return currentItem.socialNetwork == oldItem.socialNetwork
        }

        private fun handleReorderTouch(
            adapter: EditBioSiteSocialsViewItemsAdapter,
            itemViewHolder: ViewHolder,
            view: View,
            event: MotionEvent
        ): Boolean {
            return if (event.action == MotionEvent.ACTION_DOWN) {
                adapter.itemTouchHelper.startDrag(itemViewHolder)
                true
            } else {
                false
            }
        }
    }
}
