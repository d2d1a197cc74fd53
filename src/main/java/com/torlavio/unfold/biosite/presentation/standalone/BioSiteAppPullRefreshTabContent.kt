/*
 * Builds a pull-to-refresh screen body for the standalone app that shows either the editable site
 * viewer or one tab's screen. The public composable owns the refresh state and wraps the content.
 * The private composable picks what to show from the tab value. Every callback comes in from the
 * caller and is passed through to the chosen screen unchanged, apart from the analytics callbacks,
 * which are wrapped or replaced here.
 */
package com.torlavio.unfold.biosite.presentation.standalone

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.payments.Order
import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsUpsellClick
import com.torlavio.unfold.biosite.presentation.analytics.composables.BioSiteAnalyticsScreenRouter
import com.torlavio.unfold.biosite.presentation.audience.AudienceMemberUiModel
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceScreenRouter
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionDeepLink
import com.torlavio.unfold.biosite.presentation.emailautomations.EmailAutomationsScreenRouter
import com.torlavio.unfold.biosite.presentation.growth.BioSiteGrowthScreenRouter
import com.torlavio.unfold.biosite.presentation.home.BioSiteTab
import com.torlavio.unfold.biosite.presentation.payments.BioSitePaymentsScreenRouter
import com.torlavio.unfold.library.design.compose.scroll.rememberAutoDismissPullRefreshState
import com.torlavio.unfold.library.design.container.LocalParentContainerInfo
import com.torlavio.unfold.library.design.container.overlappingBottomNavHeight

/**
 * Takes one callback per user action and forwards them all, except onRefresh, which only drives
 * the pull gesture.
 */
@Composable
fun BioSiteAppPullRefreshTabContent(
    tab: BioSiteTab?,
    site: BioSite,
    title: String?,
    subtitle: String?,
    onEditClick: () -> Unit,
    onRefresh: () -> Unit,
    onSiteClick: (String, String) -> Unit,
    onOrderSelected: (orderId: String, paymentId: String, order: Order) -> Unit,
    onFilterChanged: (String) -> Unit,
    onSectionAction: (String, String) -> Unit,
    onSectionEdit: (String, String, String, SectionType, SectionDeepLink) -> Unit,
    onAudienceMemberClick: (String, AudienceMemberUiModel) -> Unit,
    onEmailAction: (String, String) -> Unit,
    onAudienceSearch: (String) -> Unit,
    onAudienceAction: (String) -> Unit,
    onEmailAutomationSelected: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The refreshing flag comes from this helper, together with the state, rather than from a
        // caller parameter, so the spinner's visibility is decided by the helper whenever
        // onRefresh is triggered.
        val (pullRefreshState, isRefreshing) = rememberAutoDismissPullRefreshState(onRefresh)

        // The pullRefresh modifier sits on the Box that holds the scrollable tab content, so a
        // pull from any child screen reaches this state.
        Box(modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)) {
            // Receives the same callbacks except onRefresh, so tab screens cannot start a refresh
            // themselves.
            BioSiteAppSelectedTabContent(
                tab = tab,
                site = site,
                title = title,
                subtitle = subtitle,
                onEditClick = onEditClick,
                onSiteClick = onSiteClick,
                onOrderSelected = onOrderSelected,
                onFilterChanged = onFilterChanged,
                onSectionAction = onSectionAction,
                onSectionEdit = onSectionEdit,
                onAudienceMemberClick = onAudienceMemberClick,
                onEmailAction = onEmailAction,
                onAudienceSearch = onAudienceSearch,
                onAudienceAction = onAudienceAction,
                onEmailAutomationSelected = onEmailAutomationSelected,
            )
            // Declared after the content so it draws on top, pinned to the top centre of the Box.
            PullRefreshIndicator(isRefreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
        }
    }
}

/**
 * Renders nothing of its own apart from the Box; its output is fully decided by whether tab is
 * null and, if not, which BioSiteTab it holds.
 */
@Composable
private fun BioSiteAppSelectedTabContent(
    tab: BioSiteTab?,
    site: BioSite,
    title: String?,
    subtitle: String?,
    onEditClick: () -> Unit,
    onSiteClick: (String, String) -> Unit,
    onOrderSelected: (orderId: String, paymentId: String, order: Order) -> Unit,
    onFilterChanged: (String) -> Unit,
    onSectionAction: (String, String) -> Unit,
    onSectionEdit: (String, String, String, SectionType, SectionDeepLink) -> Unit,
    onAudienceMemberClick: (String, AudienceMemberUiModel) -> Unit,
    onEmailAction: (String, String) -> Unit,
    onAudienceSearch: (String) -> Unit,
    onAudienceAction: (String) -> Unit,
    onEmailAutomationSelected: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier.fillMaxSize()) {
        // A null tab means no tab screen is shown, so the site viewer is used instead.
        if (tab == null) {
            // The recompose option is offered only when site.hasLocalChanges() is true, and
            // tapping it calls onEditClick. The bottom padding matches the height the parent
            // container reports for the overlapping bottom navigation.
            EditableBioSiteViewer(
                title = title,
                subtitle = subtitle,
                isRecomposeAvailable = site.hasLocalChanges(),
                onRecomposeClick = onEditClick,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = LocalParentContainerInfo.current.overlappingBottomNavHeight())
            )
        } else {
            // tab is smart-cast to non-null here, so each branch gets a concrete BioSiteTab.
            when (tab) {
                BioSiteTab.ANALYTICS -> {
                    BioSiteAnalyticsScreenRouter(
                        site = site,
                        onContentClick = remember(site, onSiteClick) {
                            { onSiteClick(site.id, site.url) }
                        },
                        onUpsellClick = remember {
                            { _: AnalyticsUpsellClick -> error("Upsell shouldn't be visible in the standalone app!") }
                        },
                        onUpsellTap = remember {
                            { _: AnalyticsUpsellClick -> error("Upsell shouldn't be visible in the standalone app!") }
                        },
                    )
                }

                BioSiteTab.PAYMENTS -> {
                    // The view-store action reuses onSectionAction, and section editing reuses
                    // onSectionEdit, with matching signatures.
                    BioSitePaymentsScreenRouter(
                        site = site,
                        onOrderSelected = onOrderSelected,
                        onFilterChanged = onFilterChanged,
                        onViewStoreClick = onSectionAction,
                        onEditSectionClick = onSectionEdit
                    )
                }

                BioSiteTab.AUDIENCE -> {
                    // The upsell click reuses onSiteClick because both take two Strings.
                    BioSiteAudienceScreenRouter(
                        site = site,
                        onAudienceMemberClick = onAudienceMemberClick,
                        onUpsellClick = onSiteClick,
                        onEmailAction = onEmailAction,
                        onAudienceSearch = onAudienceSearch,
                        onAudienceAction = onAudienceAction
                    )
                }

                BioSiteTab.EMAIL -> {
                    // Only the automation selection callback is needed; the screen gets everything
                    // else from site.
                    EmailAutomationsScreenRouter(
                        site = site,
                        onEmailAutomationSelected = onEmailAutomationSelected
                    )
                }

                BioSiteTab.GROW -> {
                    // Receives only the site, so this branch uses none of the callbacks.
                    BioSiteGrowthScreenRouter(site = site)
                }
            }

        }
    }
}
