/*
 * Shows support-me platforms as a plain list, each row with the platform icon on a tinted
 * background, its name and an add control. Tapping add passes that row's platform to
 * onPlatformAdded. The adapter holds no state beyond its items, and updateList diffs and replaces
 * them, so the hosting code supplies the whole list each time.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.supportme

import unnamed.inflaterFrom
import android.content.res.ColorStateList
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
import java.util.ArrayList

class AvailableSupportMePlatformAdapter(
    private val onPlatformAdded: (SupportMePlatform) -> Unit
) : RecyclerView.Adapter<AvailableSupportMePlatformAdapter.ViewHolder>() {

    /**
     * Replaced in place by updateList; each row reads its model from here by binding position.
     */
    private var items: ArrayList<SupportMeUiModel> = arrayListOf()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[holder.bindingAdapterPosition]

        val backgroundColor = ContextCompat.getColor(holder.itemView.context, model.backgroundColor)

        ViewCompat.setBackgroundTintList(holder.iconBackground, ColorStateList.valueOf(backgroundColor))
        holder.platformIcon.setImageResource(model.icon)
        // The name always comes from the platform's string resource; this list shows no free-text
        // title.
        holder.platformName.setText(model.platformName)
        // The listener captures the model bound here, so a row that is rebound sends its new
        // platform.
        holder.add.setOnClickListener { onPlatformAdded(model.platform) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        parent.inflaterFrom().inflate(
            R.layout.fragment_edit_bio_site_add_support_me_item,
            parent,
            false
        )
    )

    /**
     * Rows match when their platform is equal and are redrawn only when the whole model differs.
     * Example: old [A,B] and new [A2,B], where A2 has A's platform but another icon, give one
     * change at position 0 and nothing else. Then items is replaced by newItems.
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
        private val binding = FragmentEditBioSiteAddSupportMeItemBinding.bind(view)

        val platformIcon: ImageView = binding.platformIcon
        val platformName: TextView = binding.platformName
        val iconBackground: View = binding.platformBg
        val add: View = binding.addIcon
    }
}
