/*
 * Defines a closed set of user-interaction events for the discovery catalog, each subtype carrying
 * the state object that was acted on and, for some, a page position, a sound flag or an aspect
 * ratio. Because the class is sealed, a `when` over it can be exhaustive, so adding a subtype
 * forces every exhaustive handler to change.
 */
package com.torlavio.unfold.discovery.presentation.catalog.adapter

import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSectionMembershipType
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductComponentState
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductTemplateState
import com.torlavio.unfold.discovery.domain.catalog.state.QuickSearchShortcut
import com.torlavio.unfold.discovery.domain.common.StartFromScratchTemplateInfo
import com.torlavio.unfold.discovery.presentation.compose.component.BrowseAllItemState

sealed class DiscoveryTemplateConsumerEvent {
    data class QuickShortcutClicked(val item: QuickSearchShortcut) : DiscoveryTemplateConsumerEvent()
    data class StartFromScratchItemClicked(val template: StartFromScratchTemplateInfo) : DiscoveryTemplateConsumerEvent()
    data class MembershipClicked(val item: DiscoveryTemplateSectionMembershipType) : DiscoveryTemplateConsumerEvent()
    /**
     * Parameterless events are data objects: one shared instance each, with equality and toString
     * based on the name.
     */
    data object ForYouShuffleClicked : DiscoveryTemplateConsumerEvent()
    /**
     * ForYouProductClicked and ProductClicked carry the same item and position pair, so handlers
     * can tell them apart only by subtype.
     */
    data class ForYouProductClicked(val item: PreviewProductComponentState, val pagePosition: Int) : DiscoveryTemplateConsumerEvent()
    data class SeeForYouProductDetailsClicked(val item: PreviewProductComponentState) : DiscoveryTemplateConsumerEvent()
    data class BrowseAllItemClicked(val item: BrowseAllItemState) : DiscoveryTemplateConsumerEvent()
    data class SeeProductDetailsClicked(val item: PreviewProductComponentState) : DiscoveryTemplateConsumerEvent()
    data class ProductClicked(val item: PreviewProductComponentState, val pagePosition: Int) : DiscoveryTemplateConsumerEvent()
    data object FavoriteCoachmarkDismissed : DiscoveryTemplateConsumerEvent()
    data object RestorePurchasesClicked : DiscoveryTemplateConsumerEvent()
    data class VideoSoundToggled(val template: PreviewProductTemplateState, val isSoundOn: Boolean) : DiscoveryTemplateConsumerEvent()
    /**
     * Only this event pairs a template with an aspectRatio, kept as an unchecked String.
     */
    data class TemplateFavoriteStateChanged(
        val template: PreviewProductTemplateState,
        val aspectRatio: String
    ) : DiscoveryTemplateConsumerEvent()
}
