/*
 * Defines the five Discover tabs, each binding a title string, an icon drawable and a tracking
 * identifier. toDiscoveryTab maps a tab onto the domain DiscoveryTab of the same name. The
 * companion builds tab states for the shared UnfoldTabs component, pre-selecting the first entry.
 */
package com.torlavio.unfold.discovery.presentation.compose.tabs

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTab
import com.torlavio.unfold.discovery.presentation.R
import com.torlavio.unfold.library.design.R as Library
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabItemState
import com.torlavio.unfold.tracker.ObjectIdentifier

/**
 * Set of available Discover tabs.
 */
enum class DiscoverTabItem(
    @StringRes
    val titleRes: Int,
    @DrawableRes
    val iconRes: Int,
    val identifier: ObjectIdentifier.DiscoverIdentifier
) {
    /**
     * Declared first, so its ordinal is 0 and toTabItemState marks it selected; reordering entries
     * changes the initial tab.
     */
    FOR_YOU(
        titleRes = R.string.home_discover,
        iconRes = Library.drawable.ic_unfold_for_you,
        identifier = ObjectIdentifier.DiscoverIdentifier.ForYou
    ),
    /**
     * Tracked with the Video identifier, not one named after reels.
     */
    REELS(
        titleRes = R.string.home_discover_reels,
        iconRes = Library.drawable.ic_unfold_reels,
        identifier = ObjectIdentifier.DiscoverIdentifier.Video
    ),
    STORIES(
        titleRes = R.string.home_discover_stories,
        iconRes = Library.drawable.ic_unfold_story,
        identifier = ObjectIdentifier.DiscoverIdentifier.Stories
    ),
    POSTS(
        titleRes = R.string.home_discover_posts,
        iconRes = Library.drawable.ic_unfold_post,
        identifier = ObjectIdentifier.DiscoverIdentifier.Post
    ),
    EFFECTS(
        titleRes = R.string.home_discover_effects,
        iconRes = Library.drawable.ic_unfold_effects,
        identifier = ObjectIdentifier.DiscoverIdentifier.Effects
    );

    /**
     * Covers every entry, so adding a constant needs a matching mapping here.
     */
    fun toDiscoveryTab(): DiscoveryTab = when (this) {
        FOR_YOU -> DiscoveryTab.FOR_YOU
        REELS -> DiscoveryTab.REELS
        STORIES -> DiscoveryTab.STORIES
        POSTS -> DiscoveryTab.POSTS
        EFFECTS -> DiscoveryTab.EFFECTS
    }

    companion object {
        /**
         * Builds one Local state per entry in declaration order, with only ordinal 0 selected:
         * FOR_YOU selected, then REELS, STORIES, POSTS and EFFECTS unselected.
         */
        fun toTabItemState(): List<UnfoldTabItemState.Local<DiscoverTabItem>> =
            entries.map { tabItem ->
                UnfoldTabItemState.Local(
                    item = tabItem,
                    isSelected = tabItem.ordinal == 0,
                    titleRes = tabItem.titleRes,
                    icon = tabItem.iconRes
                )
            }
    }
}
