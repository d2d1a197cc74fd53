/*
 * Maps each node state class that has a view to a fixed integer, one branch per class, tested top
 * to bottom with `is`. A state class with no branch makes the call throw instead of falling back
 * to a default.
 */
package com.torlavio.unfold.sdui.presentation.nodes

import com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics.SduiBiositesAnalyticsCardsState
import com.torlavio.unfold.sdui.presentation.nodes.biosites_make_yours_promo.SduiBiositesMakeYoursPromoState
import com.torlavio.unfold.sdui.presentation.nodes.browse.SduiBrowseAllState
import com.torlavio.unfold.sdui.presentation.nodes.catalog.SduiCatalogState
import com.torlavio.unfold.sdui.presentation.nodes.fanning_carousel.SduiFanningCarouselState
import com.torlavio.unfold.sdui.presentation.nodes.favorite_coachmark.SduiFavoriteCoachmarkState
import com.torlavio.unfold.sdui.presentation.nodes.favorite_templates.SduiFavoriteTemplatesState
import com.torlavio.unfold.sdui.presentation.nodes.for_you.SduiForYouState
import com.torlavio.unfold.sdui.presentation.nodes.list_container.SduiListContainerState
import com.torlavio.unfold.sdui.presentation.nodes.local.content_error.SduiContentErrorState
import com.torlavio.unfold.sdui.presentation.nodes.local.loading.SduiLoadingState
import com.torlavio.unfold.sdui.presentation.nodes.local.product_not_found.SduiProductNotFoundState
import com.torlavio.unfold.sdui.presentation.nodes.membership.SduiMembershipState
import com.torlavio.unfold.sdui.presentation.nodes.product.SduiProductState
import com.torlavio.unfold.sdui.presentation.nodes.quicksearch.SduiQuickSearchState
import com.torlavio.unfold.sdui.presentation.nodes.recent_projects.SduiRecentProjectsState
import com.torlavio.unfold.sdui.presentation.nodes.reels_carousel.SduiReelsCarouselState
import com.torlavio.unfold.sdui.presentation.nodes.reels_catalog.SduiReelsCatalogState
import com.torlavio.unfold.sdui.presentation.nodes.restore.SduiRestoreState
import com.torlavio.unfold.sdui.presentation.nodes.search_bar.SduiSearchBarState
import com.torlavio.unfold.sdui.presentation.nodes.spotlight_carousel.SduiSpotlightCarouselState
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.carousel.SduiSquarespaceProductCarouselState
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceProductContentState
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.product.SduiSquarespaceProductState
import com.torlavio.unfold.sdui.presentation.nodes.start_from_scratch.SduiStartFromScratchState
import com.torlavio.unfold.sdui.presentation.nodes.studio_footer.SduiStudioFooterState
import com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar.SduiStudioSliderBarState
import com.torlavio.unfold.sdui.presentation.nodes.tab_container.SduiTabContainerState
import com.torlavio.unfold.sdui.presentation.nodes.tools_carousel.SduiToolsCarouselState

/**
 * The view type of a node state: the number under which [SduiNodeViewFactory] creates the view
 * that renders it (and the item view type of the lists that hold nodes).
 */
internal object SduiNodeViewType {

    /**
     * The first matching `is` branch wins, so a class that is a subtype of two listed state types
     * gets the number of the earlier branch. The numbers run 0 to 27 without gaps, and the content
     * error state sits apart at 999. Each number appears once, which keeps item view types
     * distinct in a list. For example, an SduiTabContainerState yields 13. Any other
     * SduiNodeState, including a newly added one without a branch here, raises
     * IllegalStateException naming its simple class name. So a state that a mapper can produce but
     * this `when` does not cover fails as soon as its view type is asked for.
     */
    fun decodeViewType(state: SduiNodeState): Int = when (state) {
        is SduiLoadingState -> 0
        is SduiBrowseAllState -> 1
        is SduiRestoreState -> 2
        is SduiSearchBarState -> 3
        is SduiQuickSearchState -> 4
        is SduiMembershipState -> 5
        is SduiProductState -> 6
        is SduiCatalogState -> 7
        is SduiReelsCarouselState -> 8
        is SduiReelsCatalogState -> 9
        is SduiStartFromScratchState -> 10
        is SduiProductNotFoundState -> 11
        is SduiForYouState -> 12
        is SduiTabContainerState -> 13
        is SduiFavoriteCoachmarkState -> 14
        is SduiSquarespaceProductCarouselState -> 15
        is SduiSquarespaceProductState -> 16
        is SduiSquarespaceProductContentState -> 17
        is SduiListContainerState -> 18
        is SduiStudioSliderBarState -> 19
        is SduiFanningCarouselState -> 20
        is SduiToolsCarouselState -> 21
        is SduiRecentProjectsState -> 22
        is SduiBiositesMakeYoursPromoState -> 23
        is SduiStudioFooterState -> 24
        is SduiBiositesAnalyticsCardsState -> 25
        is SduiFavoriteTemplatesState -> 26
        is SduiSpotlightCarouselState -> 27
        is SduiContentErrorState -> 999
        else -> throw IllegalStateException("No view for the node state ${state::class.java.simpleName}")
    }
}
