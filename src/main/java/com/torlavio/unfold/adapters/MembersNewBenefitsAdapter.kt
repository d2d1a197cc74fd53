/*
 * Lists the new benefits of one subscription as cards, each with a preview image and a localized
 * title. Card styling depends only on the subscription and the theme, so each holder sets it once
 * when created, and bind fills in the image and text for each item.
 */
package com.torlavio.unfold.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torlavio.unfold.app
import com.torlavio.unfold.databinding.ItemSubscriptionBenefitBinding
import com.torlavio.unfold.db.TextContainers
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.models.SubscriptionResourceItem
import com.torlavio.unfold.subscriptions.legacy.models.Subscription
import com.torlavio.unfold.util.colorResOf
import com.torlavio.unfold.util.dimenResOf

class MembersNewBenefitsAdapter(
    val subscription:Subscription
) : RecyclerView.Adapter<MembersNewBenefitsAdapter.NewBenefitHolder>() {
    /**
     * A subscription without whatsNew shows an empty list instead of failing.
     */
    private val list = subscription.whatsNew ?: emptyList()
    /**
     * Read once at construction, so a theme change needs a new adapter before the cards restyle.
     */
    private val isDarkMode = app.legacyEntryPoint.themeUtils
        .activeTheme() == R.style.AppTheme_DarkMode
    private val itemElevation by lazy { dimenResOf(R.dimen.size_10).toFloat() }

    init {
        // Ids come from each item's hashCode, so items that hash alike share an id.
        setHasStableIds(true)
    }
    override fun getItemCount(): Int = list.size

    override fun getItemId(position: Int) = list[position].hashCode().toLong()

    override fun onBindViewHolder(holder: NewBenefitHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewBenefitHolder {
        return NewBenefitHolder(
            ItemSubscriptionBenefitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class NewBenefitHolder(private val binding: ItemSubscriptionBenefitBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The fixed ratio gives every preview the same shape.
            binding.benefitMedia.setAspectRatio("148:178")
            // Cards are flat only for a non-plus subscription in light mode; a plus subscription
            // or dark mode gets the size_10 elevation.
            binding.cardView.cardElevation = if (!subscription.isPlus() && !isDarkMode) 0f else itemElevation
            // Brand subscriptions take their title colors from theme attributes, so they follow
            // the active theme, while others use fixed color resources.
            binding.benefitCardTitle.setBackgroundColor(
                if (subscription.isBrand())
                    app.legacyEntryPoint.themeUtils.themeColor(
                        binding.root.context, R.attr.themeUxBBenefitBackgroundColor
                    ) else colorResOf(R.color.color_background_dark)
            )
            binding.benefitCardTitle.setTextColor(
                if (subscription.isBrand()) app.legacyEntryPoint.themeUtils.themeColor(
                    binding.root.context, R.attr.themeColorAccent
                ) else colorResOf(R.color.colorPrimary)
            )

        }

        fun bind(data: SubscriptionResourceItem) {
            // A missing id, url or title hides the media and clears the title of the recycled view.
            val subscriptionId = subscription.id
            val url = data.url
            val imageId = data.title
            if (subscriptionId == null || url == null || imageId == null) {
                binding.benefitMedia.visibility = View.INVISIBLE
                binding.benefitCardTitle.text = ""
                return
            }
            binding.benefitMedia.visibility = View.VISIBLE
            val base = "https://cdn.example/"
            // For subscription id 7 and url a.jpg, the path ends in
            // subscription/7/previews/v1/normal/a.jpg.
            val mediaUrl = "${base}subscription/$subscriptionId/previews/v1/normal/$url"
            binding.benefitMedia.render(mediaUrl, url)
            // The item's title field is used together with the subscription id as a key to look up
            // the text that is shown.
            binding.benefitCardTitle.text = TextContainers.getText(subscriptionId, imageId)
        }
    }
}
