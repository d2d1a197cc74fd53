/*
 * Builds the view holder for one adapter view type. It picks the section component class for that
 * type and injects the event consumer, lifecycle and theme helper into it. It then calls install
 * and wraps the component. The type constants come from DiscoverySectionViewType, so a type added
 * there also needs a branch here; otherwise it is built as a quick search component.
 */
package com.torlavio.unfold.discovery.presentation.catalog.adapter

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.torlavio.unfold.discovery.presentation.catalog.sections.DiscoverySectionComponent
import com.torlavio.unfold.discovery.presentation.catalog.sections.browse.BrowseAllComponentHolder
import com.torlavio.unfold.discovery.presentation.catalog.sections.coachmark.FavoriteCoachmarkComponent
import com.torlavio.unfold.discovery.presentation.catalog.sections.foryou.ForYouComponent
import com.torlavio.unfold.discovery.presentation.catalog.sections.membership.MembershipComponent
import com.torlavio.unfold.discovery.presentation.catalog.sections.product.ProductComponent
import com.torlavio.unfold.discovery.presentation.catalog.sections.product.ProductNotFoundComponent
import com.torlavio.unfold.discovery.presentation.catalog.sections.product.VerticalProductComponent
import com.torlavio.unfold.discovery.presentation.catalog.sections.quicksearch.QuickSearchComponent
import com.torlavio.unfold.discovery.presentation.catalog.sections.restore.RestoreComponent
import com.torlavio.unfold.discovery.presentation.catalog.sections.scratch.ScratchComponent
import com.torlavio.unfold.discovery.presentation.catalog.sections.video.FeaturedVideoComponent
import com.torlavio.unfold.library.design.theme.ThemeUtils

object DiscoveryTemplateViewHolderFactory {
    fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
        callback: DiscoveryTemplateConsumer,
        lifecycle: Lifecycle,
        themeUtils: ThemeUtils
    ): DiscoveryTemplateViewHolder {
        val context = parent.context
        // Each component receives only the parent's context and is not attached to parent here,
        // because RecyclerView adds the holder's view itself. Unknown types fall back to
        // QuickSearchComponent, the same default that decodeViewType uses.
        val view: DiscoverySectionComponent = when (viewType) {
            DiscoverySectionViewType.MEMBERSHIP -> MembershipComponent(context)
            DiscoverySectionViewType.QUICK_SEARCH -> QuickSearchComponent(context)
            DiscoverySectionViewType.PRODUCT -> ProductComponent(context)
            DiscoverySectionViewType.PRODUCT_NOT_FOUND -> ProductNotFoundComponent(context)
            DiscoverySectionViewType.RESTORE -> RestoreComponent(context)
            DiscoverySectionViewType.FOR_YOU -> ForYouComponent(context)
            DiscoverySectionViewType.FAVORITE_COACHMARK -> FavoriteCoachmarkComponent(context)
            DiscoverySectionViewType.FEATURED_VIDEO -> FeaturedVideoComponent(context)
            DiscoverySectionViewType.START_FROM_SCRATCH -> ScratchComponent(context)
            DiscoverySectionViewType.VERTICAL_PRODUCT -> VerticalProductComponent(context)
            DiscoverySectionViewType.BROWSE_ALL -> BrowseAllComponentHolder(context)
            else -> QuickSearchComponent(context)
        }.apply {
            // install is called only after consumer, lifecycle and themeUtils are assigned, so the
            // component's install step sees all three already set; keep that order when adding
            // injected properties.
            consumer = callback
            this.lifecycle = lifecycle
            this.themeUtils = themeUtils
            install()
        }
        return DiscoveryTemplateViewHolder(view)
    }
}
