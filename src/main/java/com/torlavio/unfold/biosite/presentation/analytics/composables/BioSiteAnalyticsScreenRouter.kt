/*
 * Renders the analytics tab as a lazy column whose content follows the view model's screen state.
 * That content is a loading row, an error row with retry, a publish prompt, or the full analytics
 * for the picked period. Three effects keep it fed. One refreshes when the passed site changes,
 * one refreshes on each refresh command from the activity-wide home view model, and one turns the
 * analytics view model's commands into an activity start or a host callback. The period is local
 * UI state that the view model is only told about. Each refresh uses the newest site passed in,
 * not the one captured when an effect started.
 */
package com.torlavio.unfold.biosite.presentation.analytics.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavio.unfold.architecture.compose.LocalComponentActivity
import com.torlavio.unfold.biosite.domain.analytics.ClickAnalyticsPeriod
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.analytics.BioSiteAnalyticsCommand
import com.torlavio.unfold.biosite.presentation.analytics.BioSiteAnalyticsFlow
import com.torlavio.unfold.biosite.presentation.analytics.BioSiteAnalyticsInteraction
import com.torlavio.unfold.biosite.presentation.analytics.BioSiteAnalyticsViewModel
import com.torlavio.unfold.biosite.presentation.analytics.PixelTrackingActivity
import com.torlavio.unfold.biosite.presentation.components.SectionLoadingIndicator
import com.torlavio.unfold.biosite.presentation.home.BioSiteCommand
import com.torlavio.unfold.biosite.presentation.home.BioSiteViewModel
import com.torlavio.unfold.biosite.presentation.home.TabContentError
import com.torlavio.unfold.biosite.presentation.home.TabContentPlaceholder
import com.torlavio.unfold.library.design.container.LocalParentContainerInfo
import com.torlavio.unfold.library.design.container.overlappingBottomNavHeight
import kotlinx.coroutines.flow.filterIsInstance

/**
 * The home's analytics tab for [site]: loads its click analytics when the site changes or the home
 * asks for a refresh, and shows the period picked here. The pixel tracking editor opens from here;
 * the upsells go to the host through [onUpsellClicked] (click analytics) and [onGrowthUpsellClick]
 * (pixel tracking), each told when its flow ends.
 */
@Composable
fun BioSiteAnalyticsScreenRouter(
    site: BioSite,
    onSeeAllShares: () -> Unit,
    onGrowthUpsellClick: (AnalyticsUpsellClick) -> Unit,
    onUpsellClicked: (AnalyticsUpsellClick) -> Unit,
    analyticsViewModel: BioSiteAnalyticsViewModel = hiltViewModel(),
    bioSiteViewModel: BioSiteViewModel = hiltViewModel(viewModelStoreOwner = LocalComponentActivity.current),
) {
    // Collected only while the lifecycle is at least started, so no recomposition happens in the
    // background.
    val screenState by analyticsViewModel.screenState.collectAsStateWithLifecycle()
    // Long-lived effects and callbacks read the newest site through this without being restarted.
    val currentSite by rememberUpdatedState(newValue = site)
    // Saved across configuration changes and process recreation. It starts at one week and is not
    // reset when the site changes.
    var selectedPeriod by rememberSaveable { mutableStateOf(ClickAnalyticsPeriod.Type.ONE_WEEK) }
    val context = LocalContext.current

    // Keyed on the site value, so a site that compares unequal to the last one restarts this and
    // asks for a fresh load. An equal one does not.
    LaunchedEffect(key1 = currentSite) {
        analyticsViewModel.interact(BioSiteAnalyticsInteraction.RefreshRequested(currentSite))
    }

    // Keyed on the lifecycle owner's string, so the collection restarts only when that string
    // changes, not on each recomposition.
    LaunchedEffect(key1 = LocalLifecycleOwner.current.toString()) {
        // This view model belongs to the activity, so its refresh commands reach every tab that
        // listens, this one included.
        bioSiteViewModel.commandFlow
            .filterIsInstance<BioSiteCommand.RefreshContent>()
            .collect { analyticsViewModel.interact(BioSiteAnalyticsInteraction.RefreshRequested(currentSite)) }
    }

    LaunchedEffect(key1 = LocalLifecycleOwner.current.toString()) {
        // Only analytics commands are handled; anything else on the flow is dropped by the filter.
        analyticsViewModel.commandFlow
            .filterIsInstance<BioSiteAnalyticsCommand>()
            .collect { command ->
                when (command) {
                    is BioSiteAnalyticsCommand.OpenPixelTrackingEditor ->
                        context.startActivity(PixelTrackingActivity.newIntent(context, command.bioSiteId))
                    is BioSiteAnalyticsCommand.ShowPixelTrackingUpsell -> onGrowthUpsellClick(
                        AnalyticsUpsellClick(command.bioSiteId, command.bioSiteUrl) {
                            // Runs when the host calls back at the end of the pixel tracking
                            // subscription flow, telling the view model which site and which flow
                            // finished.
                            analyticsViewModel.interact(
                                BioSiteAnalyticsInteraction.SubscriptionFlowCompleted(
                                    command.bioSiteId,
                                    BioSiteAnalyticsFlow.PIXEL_TRACKING
                                )
                            )
                        }
                    )
                }
            }
    }

    // The bottom padding clears the overlapping navigation bar. With an overlap of 56 dp, the last
    // row ends 76 dp above the bottom edge.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 20.dp + overlappingBottomNavHeight(LocalParentContainerInfo.current)),
    ) {
        // Copied into a local so the Loaded branch can smart-cast it; the delegated property
        // cannot be.
        when (val state = screenState) {
            BioSiteAnalyticsViewModel.ScreenState.Loading -> item { SectionLoadingIndicator() }
            BioSiteAnalyticsViewModel.ScreenState.Error -> item {
                TabContentError(onRetry = {
                    analyticsViewModel.interact(BioSiteAnalyticsInteraction.RefreshRequested(currentSite))
                })
            }
            // A site that isn't published has no analytics, so its button hands off to
            // onSeeAllShares.
            BioSiteAnalyticsViewModel.ScreenState.Unpublished -> item {
                TabContentPlaceholder(
                    title = stringResource(R.string.bio_site_analytics_unpublished_site_title),
                    subtitle = stringResource(R.string.bio_site_analytics_unpublished_site_description),
                    buttonText = stringResource(R.string.edit_bio_publish),
                    onClick = onSeeAllShares,
                )
            }
            is BioSiteAnalyticsViewModel.ScreenState.Loaded -> bioSiteAnalyticsScreen(
                selectedPeriod = selectedPeriod,
                selectedAnalytics = when (selectedPeriod) {
                    // Both whens pick by the same period, so the figures and their UI model stay
                    // matched: ONE_DAY takes oneDay from each. Switching periods reads from the
                    // state already loaded and starts no load here.
                    ClickAnalyticsPeriod.Type.ONE_DAY -> state.clickAnalytics.oneDay
                    ClickAnalyticsPeriod.Type.ONE_WEEK -> state.clickAnalytics.oneWeek
                    ClickAnalyticsPeriod.Type.ONE_MONTH -> state.clickAnalytics.oneMonth
                    ClickAnalyticsPeriod.Type.ALL -> state.clickAnalytics.all
                },
                selectedAnalyticsUiModel = when (selectedPeriod) {
                    ClickAnalyticsPeriod.Type.ONE_DAY -> state.clickAnalyticsUiModel.oneDay
                    ClickAnalyticsPeriod.Type.ONE_WEEK -> state.clickAnalyticsUiModel.oneWeek
                    ClickAnalyticsPeriod.Type.ONE_MONTH -> state.clickAnalyticsUiModel.oneMonth
                    ClickAnalyticsPeriod.Type.ALL -> state.clickAnalyticsUiModel.all
                },
                showUpsell = state.showClickAnalyticsUpsellInline,
                showInstagramUpsell = state.showLinkedInstagramUpsellInline,
                showTikTokUpsell = state.showLinkedTikTokUpsellInline,
                onPixelTrackingClicked = {
                    analyticsViewModel.interact(
                        BioSiteAnalyticsInteraction.PixelTrackingClicked(state.bioSite.id, state.bioSite.url)
                    )
                },
                onPeriodClicked = { type ->
                    selectedPeriod = type
                    analyticsViewModel.interact(
                        BioSiteAnalyticsInteraction.PeriodSelected(state.bioSite.id, state.bioSite.url, type)
                    )
                },
                onUpgradeClick = {
                    onUpsellClicked(
                        AnalyticsUpsellClick(state.bioSite.id, state.bioSite.url) {
                            // After a click analytics upsell ends, the tab reloads the newest
                            // site. The pixel tracking upsell above reports its completion
                            // instead.
                            analyticsViewModel.interact(BioSiteAnalyticsInteraction.RefreshRequested(currentSite))
                        }
                    )
                },
                onSocialGridScrolled = { platform ->
                    analyticsViewModel.interact(
                        BioSiteAnalyticsInteraction.SocialGridAnalyticsScrolled(state.bioSite, platform)
                    )
                },
            )
        }
    }
}
