/*
 * Lists the support-me platforms that can still be added, one row each with an icon on a tinted
 * background, a name and an add button. Tapping add passes only that row's SupportMePlatform to
 * onPlatformAdded. updateList diffs the new list against the current one, keyed by platform, and
 * then replaces the stored rows.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.supportme

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMePlatform
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.FragmentEditBioSiteAddSupportMeItemBinding

class AvailableSupportMePlatformAdapter(
    private val onPlatformAdded: (SupportMePlatform) -> Unit
) : RecyclerView.Adapter<AvailableSupportMePlatformAdapter.ViewHolder>() {

    /**
     * Owned by the adapter and replaced only by updateList.
     */
    private var items: ArrayList<SupportMeUiModel> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.fragment_edit_bio_site_add_support_me_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads the row through bindingAdapterPosition, in the same way as the added-platforms
        // adapter.
        val item = items[holder.bindingAdapterPosition]
        // The color resource is resolved against the row's context and applied as a background
        // tint, so the shape behind the icon is kept and only its color changes.
        val iconBackgroundColor = ContextCompat.getColor(holder.itemView.context, item.backgroundColor)
        ViewCompat.setBackgroundTintList(holder.iconBackground, ColorStateList.valueOf(iconBackgroundColor))
        holder.platformIcon.setImageResource(item.icon)
        holder.platformName.setText(item.platformName)
        holder.add.setOnClickListener { onPlatformAddAction(item) }
    }

    override fun getItemCount(): Int = items.size

    private fun onPlatformAddAction(item: SupportMeUiModel) {
        // Hands back only the platform. The link itself is not built here.
        onPlatformAdded(item.platform)
    }

    fun updateList(newItems: List<SupportMeUiModel>) {
        val diff = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = items.size

            override fun getNewListSize(): Int = newItems.size

            // Platform is the row identity, so a changed model for the same platform is rebound in
            // place rather than removed and inserted.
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
        // Notifications are sent before items is swapped. The swap still comes before any rebind
        // reads the list.
        diffResult.dispatchUpdatesTo(this)
        items.clear()
        items.addAll(newItems)
    }

    /**
     * Caches the four views from the binding in init so each bind avoids new lookups.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val platformIcon: ImageView
        val platformName: TextView
        val iconBackground: View
        val add: View

        init {
            val binding = FragmentEditBioSiteAddSupportMeItemBinding.bind(view)
            platformIcon = binding.platformIcon
            platformName = binding.platformName
            iconBackground = binding.platformBg
            add = binding.addIcon
        }
    }
}
