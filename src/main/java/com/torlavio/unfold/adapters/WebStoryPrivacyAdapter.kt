/*
 * Presents a single-choice list of privacy options from parallel title and description lists,
 * drawing the row at lastCheckedPosition in a theme colour and every other row grey. A click
 * records the new position, reports old and new positions to onOptionChanged, and rebinds all
 * rows; isClickEnabled set to false ignores clicks.
 */
package com.torlavio.unfold.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.R
import com.torlavio.unfold.app
import com.torlavio.unfold.databinding.ItemWebStoryPrivacyOptionBinding
import com.torlavio.unfold.library.design.extension.tint
import com.torlavio.unfold.library.design.theme.StyleMode
import com.torlavio.unfold.util.colorResOf
import com.torlavio.unfold.library.design.R as DesignR

class WebStoryPrivacyAdapter(private val titles: List<String>,
                             private val descriptions: List<String>,
                             private val onOptionChanged: (Int, Int) -> Unit
) : RecyclerView.Adapter<WebStoryPrivacyAdapter.ViewHolder>() {

    /**
     * Starts at 0, so the first option is shown checked until a click or the owner changes it.
     */
    var lastCheckedPosition = 0
    var isClickEnabled = true

    /**
     * The count comes from titles, so descriptions must be at least as long or binding a row
     * throws.
     */
    override fun getItemCount(): Int = titles.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(titles[position], descriptions[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_web_story_privacy_option, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemWebStoryPrivacyOptionBinding.bind(itemView)

        /**
         * Checked rows use colorPrimary in the dark theme and colorAccent in the default theme;
         * unchecked rows, and checked rows under any other StyleMode, use the inactive grey.
         */
        private fun enableViews(isEnabled: Boolean) {

            val colorRes = when {
                isEnabled && app.legacyEntryPoint.themeUtils.getCurrentTheme() == StyleMode.DARK -> DesignR.color.colorPrimary
                isEnabled && app.legacyEntryPoint.themeUtils.getCurrentTheme() == StyleMode.DEFAULT -> DesignR.color.colorAccent
                else -> DesignR.color.color_grey_inactive
            }
            val color = colorResOf(colorRes)

            binding.iconChecked.tint(color)
            binding.optionTitle.setTextColor(color)
            binding.optionDescription.setTextColor(color)
        }

        /**
         * The callback also fires when the already checked row is clicked, with old and new equal;
         * rebinding every row is what turns the previous row grey.
         */
        private fun handleItemClick() {
            if (!isClickEnabled) return

            val oldPosition = lastCheckedPosition
            lastCheckedPosition = layoutPosition
            onOptionChanged(oldPosition, lastCheckedPosition)
            notifyDataSetChanged()
        }

        /**
         * The position argument decides the colour, and the click listener is set again on each
         * bind.
         */
        fun bind(title: String, description: String, position: Int) {
            binding.optionTitle.setText(title)
            binding.optionDescription.setText(description)

            enableViews(position == lastCheckedPosition)

            binding.root.setOnClickListener { handleItemClick() }
        }

    }

}
