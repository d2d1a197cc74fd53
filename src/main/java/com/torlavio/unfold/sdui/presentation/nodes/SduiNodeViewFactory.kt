/*
 * Turns an integer view type code into a new, configured SDUI node view.
 * SduiNodeViewFactory.createView picks a concrete SduiNodeView subclass for the code and builds it
 * with the parent's context. It then hands the view the shared lifecycle, ThemeUtils, SduiEventBus
 * and FragmentManager, records the code on the view, and finally calls initialize. The factory
 * keeps no state, so each call gives an independent view. Codes 0 through 27 and 999 are
 * recognised, and any other code throws.
 */
package com.torlavio.unfold.sdui.presentation.nodes

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus
import com.torlavio.unfold.sdui.presentation.nodes.browse.SduiBrowseAllView
import com.torlavio.unfold.sdui.presentation.nodes.restore.SduiRestoreView
import com.torlavio.unfold.sdui.presentation.nodes.search_bar.SduiSearchBarView
import com.torlavio.unfold.sdui.presentation.nodes.quicksearch.SduiQuickSearchView
import com.torlavio.unfold.sdui.presentation.nodes.membership.SduiMembershipView
import com.torlavio.unfold.sdui.presentation.nodes.product.SduiProductView
import com.torlavio.unfold.sdui.presentation.nodes.catalog.SduiCatalogView
import com.torlavio.unfold.sdui.presentation.nodes.reels_carousel.SduiReelsCarouselView
import com.torlavio.unfold.sdui.presentation.nodes.reels_catalog.SduiReelsCatalogView
import com.torlavio.unfold.sdui.presentation.nodes.start_from_scratch.SduiStartFromScratchView
import com.torlavio.unfold.sdui.presentation.nodes.local.product_not_found.SduiProductNotFoundView
import com.torlavio.unfold.sdui.presentation.nodes.for_you.SduiForYouView
import com.torlavio.unfold.sdui.presentation.nodes.tab_container.SduiTabContainerView
import com.torlavio.unfold.sdui.presentation.nodes.favorite_coachmark.SduiFavoriteCoachmarkView
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.carousel.SduiSquarespaceProductCarouselView
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.product.SduiSquarespaceProductView
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceProductContentView
import com.torlavio.unfold.sdui.presentation.nodes.list_container.SduiListContainerView
import com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar.SduiStudioSliderBarView
import com.torlavio.unfold.sdui.presentation.nodes.fanning_carousel.SduiFanningCarouselView
import com.torlavio.unfold.sdui.presentation.nodes.tools_carousel.SduiToolsCarouselView
import com.torlavio.unfold.sdui.presentation.nodes.recent_projects.SduiRecentProjectsView
import com.torlavio.unfold.sdui.presentation.nodes.biosites_make_yours_promo.SduiBiositesMakeYoursPromoView
import com.torlavio.unfold.sdui.presentation.nodes.studio_footer.SduiStudioFooterView
import com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics.SduiBiositesAnalyticsCardsView
import com.torlavio.unfold.sdui.presentation.nodes.favorite_templates.SduiFavoriteTemplatesView
import com.torlavio.unfold.sdui.presentation.nodes.spotlight_carousel.SduiSpotlightCarouselView
import com.torlavio.unfold.sdui.presentation.nodes.local.loading.SduiLoadingView
import com.torlavio.unfold.sdui.presentation.nodes.local.content_error.SduiContentErrorView

object SduiNodeViewFactory {

    /**
     * Builds a fresh view for one viewType and wires it to the given lifecycle, theme, event bus
     * and fragment manager. It either returns a view or throws.
     */
    fun createView(
        parent: ViewGroup,
        viewType: Int,
        lifecycle: Lifecycle,
        themeUtils: ThemeUtils,
        eventBus: SduiEventBus,
        fragmentManager: FragmentManager
    ): SduiNodeView<*> {
        // Only the parent's context is taken from parent, so each view is created with that
        // context. The view is never added to parent here; attaching it is left to the caller.
        val context = parent.context
        // Each code has exactly one branch. Codes 0 to 27 run without gaps, and 999 stands alone.
        // A caller must pass only these codes: an unlisted value such as 28 or -1 reaches the else
        // branch and throws IllegalStateException naming the code. A new node type needs its own
        // branch here.
        val view: SduiNodeView<*> = when (viewType) {
            // Code 0 builds SduiLoadingView, which sits beside the content types in the same
            // numbering.
            0 -> {
                SduiLoadingView(context)
            }
            1 -> {
                SduiBrowseAllView(context)
            }
            2 -> {
                SduiRestoreView(context)
            }
            3 -> {
                SduiSearchBarView(context)
            }
            4 -> {
                SduiQuickSearchView(context)
            }
            5 -> {
                SduiMembershipView(context)
            }
            6 -> {
                SduiProductView(context)
            }
            7 -> {
                SduiCatalogView(context)
            }
            8 -> {
                SduiReelsCarouselView(context)
            }
            9 -> {
                SduiReelsCatalogView(context)
            }
            10 -> {
                SduiStartFromScratchView(context)
            }
            11 -> {
                SduiProductNotFoundView(context)
            }
            12 -> {
                SduiForYouView(context)
            }
            13 -> {
                SduiTabContainerView(context)
            }
            14 -> {
                SduiFavoriteCoachmarkView(context)
            }
            15 -> {
                SduiSquarespaceProductCarouselView(context)
            }
            16 -> {
                SduiSquarespaceProductView(context)
            }
            17 -> {
                SduiSquarespaceProductContentView(context)
            }
            18 -> {
                SduiListContainerView(context)
            }
            19 -> {
                SduiStudioSliderBarView(context)
            }
            20 -> {
                SduiFanningCarouselView(context)
            }
            21 -> {
                SduiToolsCarouselView(context)
            }
            22 -> {
                SduiRecentProjectsView(context)
            }
            23 -> {
                SduiBiositesMakeYoursPromoView(context)
            }
            24 -> {
                SduiStudioFooterView(context)
            }
            25 -> {
                SduiBiositesAnalyticsCardsView(context)
            }
            26 -> {
                SduiFavoriteTemplatesView(context)
            }
            27 -> {
                SduiSpotlightCarouselView(context)
            }
            // Code 999 builds SduiContentErrorView. It lies well outside the 0 to 27 run, so new
            // content types can take 28 and up without colliding with it.
            999 -> {
                SduiContentErrorView(context)
            }
            else -> throw IllegalStateException("Unknown view type -> $viewType")
        }
        // apply returns the same instance it configures, so the caller gets the exact view built
        // above, with its properties already set.
        return view.apply {
            // The caller's lifecycle is stored on the view before initialize runs, so it is in
            // place whenever initialize needs it.
            this.lifecycle = lifecycle
            this.themeUtils = themeUtils
            this.eventBus = eventBus
            this.fragmentManager = fragmentManager
            // The code the view was built from is written back onto it. For example, createView
            // with viewType 6 returns an SduiProductView whose viewType is 6.
            this.viewType = viewType
            // initialize is the last step and runs only after all five properties above are
            // assigned. Moving it above any of those assignments would let it run while that
            // property is still unset.
            initialize()
        }
    }
}
