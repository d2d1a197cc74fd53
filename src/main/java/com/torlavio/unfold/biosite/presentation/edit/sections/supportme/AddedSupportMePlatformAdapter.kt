/*
 * Shows the support-me links a user has set up as a reorderable list, each row with a tinted
 * platform icon, a name and the full link. The hosting code feeds rows in through updateList and
 * toggles edit mode with swapEditMode, which shows or hides the remove and drag controls on every
 * row. Taps, removals and a finished reorder go back out through the three constructor callbacks.
 * During a drag, onItemMoved keeps items in the same order as the rows on screen, and
 * onReorderFinished then sends that order of links out.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.supportme

import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.supportme.getFullLink
import unnamed.inflaterFrom
import android.annotation.SuppressLint
import android.content.res.ColorStateList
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
import java.util.ArrayList
import java.util.Collections

class AddedSupportMePlatformAdapter(
    private val onPlatformClicked: (SupportMeLink) -> Unit,
    private val onPlatformRemoved: (SupportMeLink) -> Unit,
    private val onPlatformsReordered: (List<SupportMeLink>) -> Unit
) : RecyclerView.Adapter<AddedSupportMePlatformAdapter.ViewHolder>(), ReorderItemTouchHelperCallback {

    /**
     * Owned by the adapter: replaced in place by updateList and reordered by onItemMoved during a
     * drag.
     */
    private var items: ArrayList<SupportMeUiModel> = arrayListOf()
    /**
     * When false, rows hide the remove and reorder controls and isReorderEnabled reports false.
     */
    private var isEditModelEnabled = false

    /**
     * Attached in onAttachedToRecyclerView; the reorder handle's touch listener starts drags
     * through it.
     */
    private val itemTouchHelper = ItemTouchHelper(
        ListReorderItemTouchHelper()
    )

    override fun getItemCount(): Int = items.size

    override fun isReorderEnabled(viewHolder: RecyclerView.ViewHolder): Boolean {
        return isEditModelEnabled
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[holder.bindingAdapterPosition]
        holder.remove.goneUnless(isEditModelEnabled)
        holder.reorder.goneUnless(isEditModelEnabled)

        val backgroundColor = ContextCompat.getColor(holder.itemView.context, model.backgroundColor)

        ViewCompat.setBackgroundTintList(holder.iconBackground, ColorStateList.valueOf(backgroundColor))
        holder.platformIcon.setImageResource(model.icon)
        // OTHER rows show the user's free-text title, or an empty name when it is null; every
        // other platform shows its name from a string resource.
        if (model.platform == SupportMePlatform.OTHER) {
            holder.platformName.text = model.title ?: ""
        } else {
            holder.platformName.setText(model.platformName)
        }
        // A null value is passed on as an empty string, so getFullLink is never handed null.
        holder.platformValue.text = model.platform.getFullLink(holder.itemView.context, model.value ?: "")

        // Both click listeners do nothing when the model has no link.
        holder.container.setOnClickListener {
            model.link?.let(onPlatformClicked)
        }

        holder.remove.setOnClickListener {
            model.link?.let(onPlatformRemoved)
        }

        // Touching the reorder handle starts dragging the row
        holder.reorder.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                itemTouchHelper.startDrag(holder)
                // Consuming ACTION_DOWN starts the drag at once; every other event returns false
                // and is passed on.
                return@setOnTouchListener true
            }
            return@setOnTouchListener false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        parent.inflaterFrom().inflate(
            R.layout.fragment_edit_bio_site_support_me_item,
            parent,
            false
        )
    )

    /**
     * Moves the item one step at a time with adjacent swaps, so each row between the two positions
     * shifts by one. Example: from 1 to 3 swaps (1,2) then (2,3), turning [A,B,C,D] into
     * [A,C,D,B]; from 3 to 1 swaps (3,2) then (2,1), turning [A,B,C,D] into [A,D,B,C].
     */
    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(items, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(items, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Sends the link of each item in the order the drag left them in.
     */
    override fun onReorderFinished() {
        onPlatformsReordered(items.map { it.link!! })
    }

    /**
     * Marking every row as changed re-runs onBindViewHolder, which applies the new flag to each
     * row's remove and reorder controls.
     */
    fun swapEditMode(editModeEnabled: Boolean) {
        isEditModelEnabled = editModeEnabled
        items.forEachIndexed { index, _ ->
            notifyItemChanged(index)
        }
    }

    /**
     * Compares the current items with newItems: rows match by platform, and a matched row is
     * redrawn only when its model is not equal. Example: old [A,B] and new [B,C] remove A, keep B
     * and insert C. The stored list is then replaced with newItems.
     */
    internal fun updateList(newItems: List<SupportMeUiModel>) {
        val diff = DiffUtil.calculateDiff(
            object : DiffUtil.Callback() {
                override fun getOldListSize(): Int = items.size

                override fun getNewListSize(): Int = newItems.size

                override fun areItemsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int
                ): Boolean = items[oldItemPosition].platform == newItems[newItemPosition].platform

                override fun areContentsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int
                ): Boolean = items[oldItemPosition] == newItems[newItemPosition]
            }
        )
        diff.dispatchUpdatesTo(this)
        items.clear()
        items.addAll(newItems)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = FragmentEditBioSiteSupportMeItemBinding.bind(view)

        val platformIcon: ImageView = binding.platformIcon
        val platformName: TextView = binding.platformName
        val platformValue: TextView = binding.platformValue
        val iconBackground: View = binding.platformBg
        val reorder: View = binding.reorder
        val remove: View = binding.remove
        val container: View = binding.platformContainer
    }
}
