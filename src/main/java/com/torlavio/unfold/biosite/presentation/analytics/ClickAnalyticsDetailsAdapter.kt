/*
 * Builds a scrolling click-analytics screen: it turns one ClickAnalyticsUiModel into a flat list
 * of sections for the selected period and binds each section into its own layout. submitData
 * stores the model and calls getAdapterSections, which picks the period's data and lists the rows
 * in a fixed order, then redraws every row. getItemViewType maps each section class to an int,
 * onCreateViewHolder inflates the matching layout, and ViewHolder.bind sends the section to its
 * bind method. The header's radio buttons call setSelectedPeriodType, which updates the shared
 * selectedPeriodType and rebuilds from the stored model, so a period picked before the first
 * submitData only takes effect once data arrives.
 */
package com.torlavio.unfold.biosite.presentation.analytics

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.biosite.domain.analytics.ClickAnalyticsPeriod
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform
import com.torlavio.unfold.biosite.domain.platform.extension.formatThousands
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.LayoutAnalyticsDetailSummaryBinding
import com.torlavio.unfold.biosite.presentation.databinding.LayoutAnalyticsDetailTitleBinding
import com.torlavio.unfold.biosite.presentation.databinding.LayoutSocialBarBinding
import com.torlavio.unfold.biosite.presentation.databinding.LayoutSocialsSectionBinding
import com.torlavio.unfold.biosite.presentation.databinding.LayoutTopItemBinding
import com.torlavio.unfold.biosite.presentation.databinding.LayoutTopItemsListBinding
import com.torlavio.unfold.biosite.presentation.databinding.LayoutTopSocialGridSectionBinding
import com.torlavio.unfold.library.design.R as DesignR
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.itemdecorators.SimpleSpaceItemDecoration

/**
 * With includeHeader false no period selector row is built, so the period can only change through
 * an outside call to setSelectedPeriodType; onSocialGridAnalyticsScrolled is called from the
 * scroll listener of each social grid row.
 */
internal class ClickAnalyticsDetailsAdapter(
    private var selectedPeriodType: ClickAnalyticsPeriod.Type,
    private val includeHeader: Boolean =  true,
    private val onTimePeriodSelected: (ClickAnalyticsPeriod.Type) -> Unit = {},
    internal val onSocialGridAnalyticsScrolled: (LinkedSocialPlatform) -> Unit = {}
): RecyclerView.Adapter<ClickAnalyticsDetailsAdapter.ViewHolder>() {

    // Each TYPE_ value must stay distinct and have a branch both in getItemViewType and in
    // onCreateViewHolder. RATIO_CLICK_THRESHOLD is a 1% share below which a bar gets a fixed
    // width; MIN_PLATFORM_WIDTH_PX goes straight into layoutParams.width, so it is raw pixels;
    // NUM_TOP_SOCIAL_PLATFORMS caps how many list entries get their own colored bar.
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_LABEL = 1
        private const val TYPE_EMPTY_SOCIALS = 2
        private const val TYPE_EMPTY_LINKS = 3
        private const val TYPE_LINKS = 4
        private const val TYPE_SOCIALS = 5
        private const val TYPE_SOCIAL_GRID = 6
        private const val RATIO_CLICK_THRESHOLD = 0.01
        private const val MIN_PLATFORM_WIDTH_PX = 20
        private const val NUM_TOP_SOCIAL_PLATFORMS = 3
    }

    // Last model passed to submitData, kept so a period change can rebuild the rows without new
    // data; null until the first submitData.
    private var clickAnalytics: ClickAnalyticsUiModel? = null
    // Rows in display order; the RecyclerView position indexes straight into this list.
    private var contentList: List<ClickAnalyticsDetailsUiModel> = emptyList()

    // The field is set before the callback and the rebuild so that getAdapterSections reads the
    // new period; reselecting the same period still fires the callback and rebuilds.
    fun setSelectedPeriodType(periodType: ClickAnalyticsPeriod.Type) {
        selectedPeriodType = periodType
        onTimePeriodSelected(periodType)
        clickAnalytics?.let { submitData(it) }
    }

    // Every row is rebuilt and rebound on each submit, since the whole section list can change
    // shape between periods.
    @SuppressLint("NotifyDataSetChanged")
    fun submitData(clickAnalytics: ClickAnalyticsUiModel) {
        this.clickAnalytics = clickAnalytics
        contentList = getAdapterSections(clickAnalytics)
        notifyDataSetChanged()
    }

    // Example: with the header on, two socials, one Instagram grid and no links, this yields
    // Header, Label, Socials, Label, SocialGrid, Label, EmptyLinks, which is seven rows.
    private fun getAdapterSections(clickAnalytics: ClickAnalyticsUiModel): List<ClickAnalyticsDetailsUiModel> {
        val selectedClickAnalyticsPeriod: ClickAnalyticsPeriodUiModel = when (selectedPeriodType) {
            ClickAnalyticsPeriod.Type.ONE_DAY -> clickAnalytics.oneDay
            ClickAnalyticsPeriod.Type.ONE_WEEK -> clickAnalytics.oneWeek
            ClickAnalyticsPeriod.Type.ONE_MONTH -> clickAnalytics.oneMonth
            ClickAnalyticsPeriod.Type.ALL -> clickAnalytics.all
        }

        val adapterSections = mutableListOf<ClickAnalyticsDetailsUiModel>()
        if (includeHeader) {
            adapterSections += ClickAnalyticsDetailsUiModel.Header(selectedClickAnalyticsPeriod)
        }
        adapterSections += ClickAnalyticsDetailsUiModel.Label(R.string.bio_site_click_analytics_social_links)
        // An empty list becomes a placeholder row, so bindSocials is only ever reached with at
        // least one entry.
        if (selectedClickAnalyticsPeriod.topSocials.isEmpty()) {
            adapterSections += ClickAnalyticsDetailsUiModel.EmptySocials
        } else {
            adapterSections += ClickAnalyticsDetailsUiModel.Socials(
                items = selectedClickAnalyticsPeriod.topSocials
            )
        }
        selectedClickAnalyticsPeriod.topSocialGridAnalytics.forEach {
            // The when has no else branch, so each LinkedSocialPlatform value needs its own label
            // here.
            val labelId = when (it.linkedSocialPlatform) {
                LinkedSocialPlatform.INSTAGRAM -> R.string.bio_site_click_analytics_social_grid_instagram
                LinkedSocialPlatform.TIKTOK -> R.string.bio_site_click_analytics_social_grid_tiktok
            }
            adapterSections += ClickAnalyticsDetailsUiModel.Label(labelId)
            adapterSections += ClickAnalyticsDetailsUiModel.SocialGrid(it)
        }
        adapterSections += ClickAnalyticsDetailsUiModel.Label(R.string.bio_site_click_analytics_top_clicked_links)
        // As with socials, an empty list gets a placeholder row instead of an empty Links section.
        if (selectedClickAnalyticsPeriod.topLinks.isEmpty()) {
            adapterSections += ClickAnalyticsDetailsUiModel.EmptyLinks
        } else {
            adapterSections += ClickAnalyticsDetailsUiModel.Links(
                items = selectedClickAnalyticsPeriod.topLinks
            )
        }
        return adapterSections
    }

    override fun getItemCount() = contentList.size

    // The when has no else branch, so every ClickAnalyticsDetailsUiModel subtype must map to a
    // view type here.
    override fun getItemViewType(position: Int): Int {
        val item = contentList[position]
        return when (item) {
            is ClickAnalyticsDetailsUiModel.Header -> TYPE_HEADER
            is ClickAnalyticsDetailsUiModel.Label -> TYPE_LABEL
            is ClickAnalyticsDetailsUiModel.EmptySocials -> TYPE_EMPTY_SOCIALS
            is ClickAnalyticsDetailsUiModel.EmptyLinks -> TYPE_EMPTY_LINKS
            is ClickAnalyticsDetailsUiModel.Links -> TYPE_LINKS
            is ClickAnalyticsDetailsUiModel.Socials -> TYPE_SOCIALS
            is ClickAnalyticsDetailsUiModel.SocialGrid -> TYPE_SOCIAL_GRID
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(contentList[position])
    }

    // Any view type without a layout branch throws, so a new TYPE_ constant needs a layout here
    // too.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    when(viewType) {
                        TYPE_HEADER -> R.layout.layout_analytics_detail_summary
                        TYPE_LABEL -> R.layout.layout_analytics_detail_title
                        TYPE_EMPTY_SOCIALS -> R.layout.layout_empty_social_section
                        TYPE_EMPTY_LINKS -> R.layout.layout_empty_top_clicked_links_section
                        TYPE_LINKS -> R.layout.layout_top_items_list
                        TYPE_SOCIALS -> R.layout.layout_socials_section
                        TYPE_SOCIAL_GRID -> R.layout.layout_top_social_grid_section
                        else -> throw IllegalArgumentException("$viewType is not a recognized view type")
                    },
                    parent,
                    false,
                )
        )

    // Inner class so holders can read the adapter's selectedPeriodType and call
    // setSelectedPeriodType; a holder is only rebound to rows of the same view type, but may get a
    // different section each time.
    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view) {

        // formatThousands renders the total for display, and showPercentageChange fills the change
        // text and its period label from the section's type and percentage.
        private fun bindHeader(summary: ClickAnalyticsPeriodUiModel) {
            LayoutAnalyticsDetailSummaryBinding.bind(itemView).apply {
                totalClicks.text = summary.total.formatThousands()
                showPercentageChange(
                    summary.type,
                    summary.percentageChange,
                    percentageChange,
                    percentageChangePeriod,
                    itemView.context
                )
                // The checked state is set before the listeners and uses isChecked rather than a
                // click, so restoring the selection does not trigger setSelectedPeriodType and
                // loop into another rebuild.
                initializeRadioGroup(this)
                setClickListeners(this)
            }
        }

        private fun bindLabel(@StringRes labelId: Int) {
            LayoutAnalyticsDetailTitleBinding.bind(itemView)
                .titleGeneral.setText(labelId)
        }

        private fun initializeRadioGroup(binding: LayoutAnalyticsDetailSummaryBinding) {
            when (selectedPeriodType) {
                ClickAnalyticsPeriod.Type.ONE_DAY -> binding.radioOneDay.isChecked = true
                ClickAnalyticsPeriod.Type.ONE_WEEK -> binding.radioOneWeek.isChecked = true
                ClickAnalyticsPeriod.Type.ONE_MONTH -> binding.radioOneMonth.isChecked = true
                ClickAnalyticsPeriod.Type.ALL  -> binding.radioAll.isChecked = true
            }
        }

        // Each of the four radio buttons is tied to one period type; these are click listeners, so
        // only user taps reach setSelectedPeriodType.
        private fun setClickListeners(binding: LayoutAnalyticsDetailSummaryBinding) {
            binding.radioOneDay.apply {
                setOnPeriodClickListener(this, ClickAnalyticsPeriod.Type.ONE_DAY)
            }
            binding.radioOneWeek.apply {
                setOnPeriodClickListener(this, ClickAnalyticsPeriod.Type.ONE_WEEK)
            }
            binding.radioOneMonth.apply {
                setOnPeriodClickListener(this, ClickAnalyticsPeriod.Type.ONE_MONTH)
            }
            binding.radioAll.apply {
                setOnPeriodClickListener(this, ClickAnalyticsPeriod.Type.ALL)
            }
        }

        private fun setOnPeriodClickListener(
            radioButton: RadioButton,
            periodType: ClickAnalyticsPeriod.Type
        ) {
            // A tap rebuilds all rows, including this header, which then rechecks the tapped
            // button.
            radioButton.setOnClickListener {
                setSelectedPeriodType(periodType)
            }
        }

        // One row per link is inflated into the container, in list order.
        private fun bindLinks(topLinks: List<LinkAnalytics>) =
            LayoutTopItemsListBinding.bind(itemView).run {
                // A recycled holder may still hold rows from an earlier bind; without clearing
                // them the links would be duplicated.
                root.removeAllViews()
                topLinks.forEachIndexed { index, analytics ->
                    val topItemBinding = LayoutTopItemBinding.inflate(
                        LayoutInflater.from(root.context),
                        root,
                        false
                    )
                    topItemBinding.apply {
                        textViewItemName.text = analytics.description
                        textViewItemCount.text = analytics.count.formatThousands()
                        // Only the last row hides its divider: with three links, indices 0 and 1
                        // show one and index 2 does not.
                        itemDivider.isVisible = index < topLinks.size - 1
                    }
                    root.addView(topItemBinding.root, index)
                }
            }

        // Needs a non-empty list, because first() and topSocials[0] throw otherwise;
        // getAdapterSections only builds Socials rows when the list has entries. Example: counts
        // 50, 30, 15, 5 give a total of 100, three colored bars weighted 50, 30 and 15, and a gray
        // bar of 5 for the fourth entry.
        private fun bindSocials(topSocials: List<SocialAnalytics>) {
            val totalSocialClicks = topSocials.sumOf { it.count }
            LayoutSocialsSectionBinding.bind(itemView).apply {
                textviewHeading.text = root.resources.getString(
                    R.string.bio_site_click_analytics_social_links_non_empty_prompt,
                    root.resources.getString(topSocials.first().labelResId)
                )

                // Add separate bar chart item for each top social
                linearlayoutBarchart.weightSum = totalSocialClicks.toFloat()
                // Clears bars left by a previous bind of this recycled holder.
                linearlayoutBarchart.removeAllViews()

                // We will add up to NUM_TOP_SOCIAL_PLATFORMS separate bars to the bar chart.
                // Count unaccounted clicks as the total clicks minus clicks for top platforms displayed.
                val numTopSocialPlatformsToDisplay = topSocials.size.coerceAtMost(NUM_TOP_SOCIAL_PLATFORMS)
                // Starts at the total and loses each displayed bar's count, so what remains is the
                // clicks of entries past the third. Skipped zero-count entries take nothing away.
                var unaccountedClicks = totalSocialClicks
                // Add Bar chart items for top social platforms
                for (i in 0 until numTopSocialPlatformsToDisplay) {
                    // Skip platforms with zero clicks
                    if (topSocials[i].count == 0) continue
                    // Bars are only created for positive counts, so createBarChartItem never
                    // divides by a zero total.
                    unaccountedClicks -= topSocials[i].count

                    // Don't add divider for first bar chart item
                    linearlayoutBarchart.addView(
                        createBarChartItem(
                            root,
                            topSocials[i].count,
                            totalSocialClicks,
                            topSocials[i].color,
                            i != 0
                        )
                    )
                }

                // Add bar for other clicks, if needed
                if (unaccountedClicks > 0) {
                    // The gray remainder bar keeps the default divider.
                    linearlayoutBarchart.addView(
                        createBarChartItem(
                            root,
                            unaccountedClicks,
                            totalSocialClicks,
                            DesignR.color.color_gray600
                        )
                    )
                }

                // Set text and color indicator based on the top social platform
                textviewLegendItem1.setTopSocialLegend(
                    textviewLegendItem1.resources.getString(topSocials[0].labelResId),
                    topSocials[0].count,
                    topSocials[0].color
                )

                // Set text and color indicator based on the 2nd top social platform if needed
                if (topSocials.size >= 2 && topSocials[1].count != 0) {
                    // Visibility is set in both branches because a recycled view may still carry
                    // the previous bind's state.
                    textviewLegendItem2.isVisible = true
                    textviewLegendItem2.setTopSocialLegend(
                        textviewLegendItem2.resources.getString(topSocials[1].labelResId),
                        topSocials[1].count,
                        topSocials[1].color
                    )
                } else {
                    textviewLegendItem2.isVisible = false
                }

                // Set text and color indicator based on the 3rd top social platform if needed
                if (topSocials.size >= 3 && topSocials[2].count != 0) {
                    textviewLegendItem3.isVisible = true
                    textviewLegendItem3.setTopSocialLegend(
                        textviewLegendItem3.resources.getString(topSocials[2].labelResId),
                        topSocials[2].count,
                        topSocials[2].color
                    )
                } else {
                    textviewLegendItem3.isVisible = false
                }

                // If no unaccounted clicks, hide the text indicating user visited other links
                textviewLegendItemOther.apply {
                    // With three or fewer entries the remainder is 0, so the others legend is
                    // hidden.
                    if (unaccountedClicks <= 0) {
                        isVisible = false
                    } else {
                        isVisible = true
                        text = root.resources.getString(
                            R.string.bio_site_click_analytics_others,
                            unaccountedClicks.formatThousands()
                        )
                    }
                }
            }
        }

        // Tints a copy of the indicator drawable with the platform color, puts it at the start of
        // the text, and shows the name followed by the formatted count.
        private fun TextView.setTopSocialLegend(
            itemName: String,
            itemCount: Int,
            @ColorRes itemColor: Int
        ) {
            val itemDrawable = AppCompatResources.getDrawable(
                context,
                R.drawable.top_socials_color_indicator
            )
            // getDrawable can return null; the tint is then skipped and no indicator is drawn.
            itemDrawable?.setTint(ContextCompat.getColor(context, itemColor))
            setCompoundDrawablesWithIntrinsicBounds(itemDrawable, null, null, null)
            text = String.format("%s %s", itemName, itemCount.formatThousands())
        }

        // Inflates one bar with parentView's layout params; the cast below works only when those
        // are LinearLayout.LayoutParams.
        private fun createBarChartItem(
            parentView: ViewGroup,
            itemCount: Int,
            totalCount: Int,
            @ColorRes backgroundColor: Int,
            showDivider: Boolean = true
        ): View = LayoutSocialBarBinding.inflate(
            LayoutInflater.from(parentView.context),
            parentView,
            false
        ).apply {
            root.apply {
                // If the ratio of the clicks to the total is less than the threshold,
                // set the width to the minimum width instead of setting the weight (by default based on clicks)
                val layoutParams = layoutParams as LinearLayout.LayoutParams
                // Example: 1 click of 200 is 0.005, below 0.01, so the bar gets a fixed 20 px
                // width and keeps its default weight; 5 of 100 is 0.05, so the bar gets weight 5
                // against the chart's weightSum.
                if (itemCount.toDouble() / totalCount < RATIO_CLICK_THRESHOLD) {
                    layoutParams.width = MIN_PLATFORM_WIDTH_PX
                } else {
                    layoutParams.weight = itemCount.toFloat()
                }
                // Reassigning the params makes the view pick up the changed width or weight.
                setLayoutParams(layoutParams)
            }
            // The color resource id is used directly as the bar's background.
            root.setBackgroundResource(backgroundColor)
            divider.isVisible = showDivider
        }.root

        // Holds the platform of the current bind; the scroll listener reads it at scroll time, so
        // a recycled holder reports the platform it now shows, not the one it had when the
        // listener was added.
        private var socialGridPlatform: LinkedSocialPlatform? = null

        private fun bindSocialGrid(socialGridAnalytics: SocialGridAnalytics) {
            socialGridPlatform = socialGridAnalytics.linkedSocialPlatform
            LayoutTopSocialGridSectionBinding.bind(itemView).apply {
                // The decoration and scroll listener are added only on the first bind of this
                // holder's inner list; adding them on each rebind would stack spacing and repeat
                // callbacks.
                if (recyclerViewTopSocialGrid.itemDecorationCount == 0) {
                    recyclerViewTopSocialGrid.addItemDecoration(
                        SimpleSpaceItemDecoration(
                            rightSpace = root.context.dimenResOf(DesignR.dimen.size_8)
                        )
                    )
                    recyclerViewTopSocialGrid.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            // RecyclerView also calls onScrolled with dx and dy of 0 after a
                            // layout pass, so this can fire without a user scroll.
                            socialGridPlatform?.let { onSocialGridAnalyticsScrolled(it) }
                        }
                    })
                }
                // A new adapter is attached on every bind, so the inner list starts fresh rather
                // than reusing the previous grid's items.
                recyclerViewTopSocialGrid.adapter = TopSocialGridAdapter().apply {
                    // The platform is set before the items are submitted.
                    setLinkedSocialPlatform(socialGridAnalytics.linkedSocialPlatform)
                    submitList(socialGridAnalytics.items)
                }
            }
        }

        // EmptySocials and EmptyLinks fall into the else branch: their layouts are shown as
        // inflated, with no data bound.
        fun bind(clickAnalyticsDetailsUiModel: ClickAnalyticsDetailsUiModel) {
            when (clickAnalyticsDetailsUiModel) {
                is ClickAnalyticsDetailsUiModel.Header -> bindHeader(clickAnalyticsDetailsUiModel.metadataForPeriod)
                is ClickAnalyticsDetailsUiModel.Label -> bindLabel(clickAnalyticsDetailsUiModel.labelId)
                is ClickAnalyticsDetailsUiModel.Links -> bindLinks(clickAnalyticsDetailsUiModel.items)
                is ClickAnalyticsDetailsUiModel.Socials -> bindSocials(clickAnalyticsDetailsUiModel.items)
                is ClickAnalyticsDetailsUiModel.SocialGrid -> bindSocialGrid(clickAnalyticsDetailsUiModel.socialGridAnalytics)
                else -> {}
            }
        }
    }
}
