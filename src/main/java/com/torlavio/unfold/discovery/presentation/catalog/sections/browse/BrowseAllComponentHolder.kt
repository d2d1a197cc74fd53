/*
 * Shows a fixed browse-all section. render ignores the section's data and builds a state of four
 * tabs, each with a bundled asset thumbnail, then passes it to a Compose BrowseAllComponent inside
 * the inflated binding. Item clicks go out as BrowseAllItemClicked events through the inherited
 * consumer, so whichever consumer is set when the click happens receives them.
 */
package com.torlavio.unfold.discovery.presentation.catalog.sections.browse

import android.content.Context
import android.view.LayoutInflater

import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSection
import com.torlavio.unfold.discovery.presentation.R
import com.torlavio.unfold.discovery.presentation.catalog.adapter.DiscoveryTemplateConsumerEvent
import com.torlavio.unfold.discovery.presentation.catalog.sections.DiscoverySectionComponent
import com.torlavio.unfold.discovery.presentation.compose.component.BrowseAllComponent
import com.torlavio.unfold.discovery.presentation.compose.component.BrowseAllComponentState
import com.torlavio.unfold.discovery.presentation.compose.component.BrowseAllItemState
import com.torlavio.unfold.discovery.presentation.compose.tabs.DiscoverTabItem
import com.torlavio.unfold.discovery.presentation.databinding.ComponentBrowseAllBinding
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

class BrowseAllComponentHolder(
    context: Context
) : DiscoverySectionComponent(context, null) {
    /**
     * Passing attachToParent as true adds the inflated layout straight into this FrameLayout, so
     * no separate addView is needed.
     */
    private val binding: ComponentBrowseAllBinding = ComponentBrowseAllBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override fun render(section: DiscoveryTemplateSection) {
        // The order of this list sets the order in which the four items are displayed.
        val state = BrowseAllComponentState(
            titleRes = R.string.home_discover_browse_all,
            items = listOf(
                DiscoverTabItem.STORIES,
                DiscoverTabItem.REELS,
                DiscoverTabItem.EFFECTS,
                DiscoverTabItem.POSTS
            ).map { tab ->
                BrowseAllItemState(
                    titleRes = tab.titleRes,
                    iconRes = tab.iconRes,
                    imageUrl = getBrowseImageUrl(tab),
                    discoverTabItem = tab,
                )
            }
        )

        // setContent replaces any earlier composition, so calling render again rebinds the content
        // instead of stacking it.
        binding.content.setContent {
            UnfoldTheme {
                BrowseAllComponent(
                    state = state,
                    onItemClick = { tabItem ->
                        consumer.consume(DiscoveryTemplateConsumerEvent.BrowseAllItemClicked(tabItem))
                    }
                )
            }
        }
    }

    private fun getBrowseImageUrl(tabItem: DiscoverTabItem): String =
        when (tabItem) {
            DiscoverTabItem.STORIES -> "file:///android_asset/home_browse_stories_thumbnail.png"
            DiscoverTabItem.REELS -> "file:///android_asset/home_browse_reels_thumbnail.png"
            DiscoverTabItem.EFFECTS -> "file:///android_asset/home_browse_effects_thumbnail.png"
            DiscoverTabItem.POSTS -> "file:///android_asset/home_browse_posts_thumbnail.png"
            // This branch is never reached from render, because the list above leaves out FOR_YOU.
            // Adding FOR_YOU to that list would make render throw IllegalStateException.
            DiscoverTabItem.FOR_YOU -> error("For You tab not supported by BrowseAllComponent")
        }

    override fun install() = Unit
}
