/*
 * Defines the closed set of user events for the discovery template catalog. Each subclass carries
 * only the values that one event needs, and the payload-free events are singleton data objects.
 */
package com.torlavio.unfold.discovery.presentation.catalog

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTab
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductTemplateState
import com.torlavio.unfold.discovery.presentation.compose.component.BrowseAllItemState

/**
 * Because the class is sealed, a `when` over these events can be exhaustive without an else
 * branch, so adding a subclass makes such `when` expressions fail to compile until they handle it.
 */
sealed class DiscoveryTemplateInteraction : UserInteraction {

    data class InitializeComponent(val filterOption: DiscoveryTab) : DiscoveryTemplateInteraction()

    /**
     * Pairs the collection id with the last fully visible position as a plain Int, with no range
     * enforced here.
     */
    data class CollectionSeeAllClicked(
        val collectionId: String,
        val lastFullyVisiblePosition: Int
    ) : DiscoveryTemplateInteraction()

    data class BrowseAllItemClicked(val item: BrowseAllItemState) : DiscoveryTemplateInteraction()

    data class NewSearchPerformed(val search: String) : DiscoveryTemplateInteraction()

    data class TemplateFavoriteStateChanged(
        val template: PreviewProductTemplateState,
        val aspectRatio: String
    ) : DiscoveryTemplateInteraction()

    /**
     * Data objects have one instance, so equality checks on these events are always true.
     */
    data object ShuffleForYouSection : DiscoveryTemplateInteraction()
    data class QuickSearchShortcutClick(val search: String) : DiscoveryTemplateInteraction()
    data object RestorePurchases : DiscoveryTemplateInteraction()
    data object FavoriteCoachmarkDismissed : DiscoveryTemplateInteraction()
    data class SearchSecretCode(val search: String) : DiscoveryTemplateInteraction()
    data class DeepLinkRequest(val deepLink: String) : DiscoveryTemplateInteraction()
}
