/*
 * Shows the bio site home area, picking onboarding, a loading spinner or the tabbed preview from
 * the view model's user flow state. Tab changes are animated in three steps. A flag hides the
 * content. A fade runs to zero alpha, and only then are the carousel height and the tab body
 * swapped. Clearing the flag then fades the content back in. The top-level composable owns that
 * flag. It also turns view model commands into navigation callbacks, while the nested composables
 * pass the callbacks down to the router for each tab.
 */
package com.torlavio.unfold.biosite.presentation.home

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.fragment.compose.AndroidFragment
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.torlavio.unfold.architecture.compose.LocalComponentActivity
import com.torlavio.unfold.architecture.extensions.runningHistoryNotNull
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.payments.Order
import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsUpsellClick
import com.torlavio.unfold.biosite.presentation.analytics.composables.BioSiteAnalyticsScreenRouter
import com.torlavio.unfold.biosite.presentation.audience.AudienceMemberUiModel
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceScreenRouter
import com.torlavio.unfold.biosite.presentation.carousel.ViewBasedBioSiteCarouselContent
import com.torlavio.unfold.biosite.presentation.edit.EditorDeepLink
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionDeepLink
import com.torlavio.unfold.biosite.presentation.emailautomations.EmailAutomationsScreenRouter
import com.torlavio.unfold.biosite.presentation.growth.BioSiteGrowthScreenRouter
import com.torlavio.unfold.biosite.presentation.onboarding.OnboardingFragment
import com.torlavio.unfold.biosite.presentation.payments.BioSitePaymentsScreenRouter
import com.torlavio.unfold.library.design.compose.scroll.rememberAutoDismissPullRefreshState
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabs
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabsState
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.container.LocalParentContainerInfo
import com.torlavio.unfold.library.design.container.overlappingBottomNavHeight
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Full height in dp of the mini carousel. It seeds the collapsing scroll connection and sets the
 * carousel's minimum height.
 */
private const val MINI_CAROUSEL_HEIGHT = 220
/**
 * Length in ms of each fade. The tab swap delay is the same length, so the new tab appears when
 * the fade-out ends.
 */
private const val FADE_DURATION = 200

/**
 * Passing the activity as the view model store owner gives one view model instance per activity,
 * shared by every composable that resolves it the same way.
 */
@Composable
fun BioSiteHomeScreen(
  model: BioSiteViewModel = hiltViewModel(viewModelStoreOwner = LocalComponentActivity.current),
  manager: FragmentManager,
  navigateToClaimUsername: (Boolean) -> Unit,
  showBioSiteLimitReachedMessage: () -> Unit,
  showBioSiteLimitUpsell: () -> Unit,
  deepLinkToBioSiteEditor: (bioSiteId: String, blockId: String, deepLink: EditorDeepLink) -> Unit,
  onGrowthUpsellClick: (AnalyticsUpsellClick) -> Unit,
  onAnalyticsUpsellClick: (AnalyticsUpsellClick) -> Unit,
  onPaymentsOrderSelected: (String, String, Order) -> Unit,
  onAudienceMemberSelected: (String, AudienceMemberUiModel) -> Unit,
  onBioSiteIdAndUrl: (String, String) -> Unit,
  onAudienceAction: (String, String) -> Unit,
  onAudienceItemSelected: (String) -> Unit,
  onAudienceItemViewed: (String) -> Unit,
  onPaymentsSectionSelected: (String) -> Unit,
  onPaymentsSectionAction: (String, String) -> Unit,
  onBioSiteUrlSubmitted: (String, String, String?) -> Unit,
  onEmailSectionAction: (String, String, String, SectionType, SectionDeepLink?) -> Unit,
) {
  // These states stop collecting while the lifecycle is below STARTED. The user flow starts as
  // null, and it stays null until its flow first emits.
  val tabState = model.tabState.collectAsStateWithLifecycle()
  val userFlowState = model.bioSiteUserFlow.collectAsStateWithLifecycle(null)
  val siteState = model.selectedBioSite.collectAsStateWithLifecycle()
  // Shared by the tab watcher below, which sets it, and by onDidResize, which clears it. Nothing
  // else sets it, so content stays hidden until the resize step runs.
  val shouldHideToResize = remember { mutableStateOf(false) }

  // Hides the content while the selected tab changes so it can be resized
  LaunchedEffect(Unit) {
    // Every value passed on by runningHistoryNotNull sets the flag to true. Any tab change that
    // reaches it therefore starts the fade-out in BioSiteTabContent.
    snapshotFlow { tabState.value.selectedItem }
      .runningHistoryNotNull()
      .collect { shouldHideToResize.value = true }
  }

  // Keyed on the lifecycle owner's string form, so the collector restarts only when that owner
  // changes, not on every recomposition. Commands not matched below are ignored here.
  LaunchedEffect(
    key1 = LocalLifecycleOwner.current.toString(),
    block = {
      model
        .commandFlow
        .filterIsInstance<BioSiteCommand>()
        .collect { command ->
          when (command) {
            is BioSiteCommand.LaunchEditor -> deepLinkToBioSiteEditor(
              /* bioSiteId = */ command.siteId,
              /* blockId = */ command.blockId,
              /* deepLink = */ command.deepLink,
            )
            is BioSiteCommand.LaunchClaimUsernameFlow -> navigateToClaimUsername(command.hideInfoScreen)
            is BioSiteCommand.ShowBioSiteCountLimitReachedMessage -> showBioSiteLimitReachedMessage()
            is BioSiteCommand.LaunchBioSiteLimitUpsell -> showBioSiteLimitUpsell()
            else -> Unit
          }
        }
    }
  )

  // A null user flow means the flow has not emitted yet, so a spinner shows until the first value
  // arrives.
  when (userFlowState.value) {
    // The onboarding fragment is padded by the height of the bottom nav that overlaps it, so its
    // bottom stays visible.
    BioSiteUserFlow.ONBOARDING -> AndroidFragment<OnboardingFragment>(
      modifier = Modifier.padding(bottom = overlappingBottomNavHeight(parentContainerInfo = LocalParentContainerInfo.current)),
    )
    BioSiteUserFlow.BIO_SITE_PREVIEW -> BioSiteHomePreviewScreen(
      manager = manager,
      state = tabState.value,
      shouldHideToResize = shouldHideToResize.value,
      onDidResize = { shouldHideToResize.value = false },
      site = siteState.value,
      onTabSelected = { model.interact(BioSiteInteraction.SelectTab(it)) },
      onPullToRefresh = { model.interact(BioSiteInteraction.PullToRefresh) },
      onBioSiteIdAndUrl = onBioSiteIdAndUrl,
      onGrowthUpsellClick = onGrowthUpsellClick,
      onAnalyticsUpsellClick = onAnalyticsUpsellClick,
      onPaymentsOrderSelected = onPaymentsOrderSelected,
      onAudienceMemberSelected = onAudienceMemberSelected,
      onAudienceAction = onAudienceAction,
      onAudienceItemSelected = onAudienceItemSelected,
      onAudienceItemViewed = onAudienceItemViewed,
      onPaymentsSectionSelected = onPaymentsSectionSelected,
      onPaymentsSectionAction = onPaymentsSectionAction,
      onBioSiteUrlSubmitted = onBioSiteUrlSubmitted,
      onEmailSectionAction = onEmailSectionAction,
    )
    // The padding matches the onboarding branch, so the spinner is centred in the space above the
    // bottom nav.
    null -> Box(
      modifier = Modifier
        .fillMaxSize()
        .padding(bottom = overlappingBottomNavHeight(parentContainerInfo = LocalParentContainerInfo.current)),
      contentAlignment = Alignment.Center,
    ) {
      CircularProgressIndicator(
        modifier = Modifier.size(40.dp),
        color = UnfoldTheme.colors.primaryIcon
      )
    }
  }
}

/**
 * Opted into the experimental Material pull-refresh API used for the refresh gesture and its
 * indicator.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun BioSiteHomePreviewScreen(
  manager: FragmentManager,
  state: UnfoldTabsState<BioSiteTab>,
  shouldHideToResize: Boolean,
  onDidResize: () -> Unit,
  site: BioSite?,
  onTabSelected: (BioSiteTab) -> Unit,
  onPullToRefresh: () -> Unit,
  onBioSiteIdAndUrl: (String, String) -> Unit,
  onGrowthUpsellClick: (AnalyticsUpsellClick) -> Unit,
  onAnalyticsUpsellClick: (AnalyticsUpsellClick) -> Unit,
  onPaymentsOrderSelected: (String, String, Order) -> Unit,
  onAudienceMemberSelected: (String, AudienceMemberUiModel) -> Unit,
  onAudienceAction: (String, String) -> Unit,
  onAudienceItemSelected: (String) -> Unit,
  onAudienceItemViewed: (String) -> Unit,
  onPaymentsSectionSelected: (String) -> Unit,
  onPaymentsSectionAction: (String, String) -> Unit,
  onBioSiteUrlSubmitted: (String, String, String?) -> Unit,
  onEmailSectionAction: (String, String, String, SectionType, SectionDeepLink?) -> Unit,
) {
  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Returns a pair. The first part is the pull-refresh state used by the gesture and the
    // indicator, and the second is the refreshing flag shown by the indicator.
    val pullRefreshState = rememberAutoDismissPullRefreshState(
      onPullToRefresh = onPullToRefresh
    )

    // The tab row is left out when there are no tabs, so the content below moves up to the top.
    if (state.tabs.isNotEmpty()) {
      UnfoldTabs(
        state = state,
        onTabClick = { onTabSelected(it.item) },
      )
    }
    // The weight makes this box take the height left under the tab row. Pull-to-refresh is
    // attached here, so gestures in the tab content trigger it.
    Box(
      modifier = Modifier
        .fillMaxSize()
        .pullRefresh(pullRefreshState.first)
        .weight(1f),
      contentAlignment = Alignment.TopStart,
    ) {
      BioSiteTabContent(
        manager = manager,
        tab = state.selectedItem,
        shouldHideToResize = shouldHideToResize,
        onDidResize = onDidResize,
        site = site,
        onBioSiteIdAndUrl = onBioSiteIdAndUrl,
        onGrowthUpsellClick = onGrowthUpsellClick,
        onAnalyticsUpsellClick = onAnalyticsUpsellClick,
        onPaymentsOrderSelected = onPaymentsOrderSelected,
        onAudienceMemberSelected = onAudienceMemberSelected,
        onAudienceAction = onAudienceAction,
        onAudienceItemSelected = onAudienceItemSelected,
        onAudienceItemViewed = onAudienceItemViewed,
        onPaymentsSectionSelected = onPaymentsSectionSelected,
        onPaymentsSectionAction = onPaymentsSectionAction,
        onBioSiteUrlSubmitted = onBioSiteUrlSubmitted,
        onEmailSectionAction = onEmailSectionAction,
      )
      // Declared after the content, so it draws on top of it at the top centre.
      PullRefreshIndicator(refreshing = pullRefreshState.second, state = pullRefreshState.first, modifier = Modifier.align(Alignment.TopCenter))
    }
  }
}

/**
 * Fades out, resizes the carousel, swaps the tab body and fades back in. It relies on the caller
 * clearing shouldHideToResize when onDidResize runs.
 */
@Composable
private fun BioSiteTabContent(
  manager: FragmentManager,
  tab: BioSiteTab?,
  shouldHideToResize: Boolean,
  onDidResize: () -> Unit,
  site: BioSite?,
  onBioSiteIdAndUrl: (String, String) -> Unit,
  onGrowthUpsellClick: (AnalyticsUpsellClick) -> Unit,
  onAnalyticsUpsellClick: (AnalyticsUpsellClick) -> Unit,
  onPaymentsOrderSelected: (String, String, Order) -> Unit,
  onAudienceMemberSelected: (String, AudienceMemberUiModel) -> Unit,
  onAudienceAction: (String, String) -> Unit,
  onAudienceItemSelected: (String) -> Unit,
  onAudienceItemViewed: (String) -> Unit,
  onPaymentsSectionSelected: (String) -> Unit,
  onPaymentsSectionAction: (String, String) -> Unit,
  onBioSiteUrlSubmitted: (String, String, String?) -> Unit,
  onEmailSectionAction: (String, String, String, SectionType, SectionDeepLink?) -> Unit,
  modifier: Modifier = Modifier,
) {
  // Created once with the 220 dp mini height. Nested scrolls in this column pass through it, and
  // its collapsedCarouselHeight sets the carousel height for most tabs.
  val scrollConnection = remember {
    CollapsingBioSiteCarouselNestedScrollConnection(MINI_CAROUSEL_HEIGHT)
  }
  // Wrapped so the effect key and the height lambda below always read the latest tab, even when
  // the lambda is called later.
  val currentTab = rememberUpdatedState(tab)
  // Lags behind the current tab while a fade runs. The tab body and the bottom padding follow this
  // value, not the live tab.
  val deferredCurrentTab = remember { mutableStateOf(currentTab.value) }
  // Fades to 0 while the flag is set and back to 1 once it is cleared, over 200 ms each way.
  val tabAlpha = animateFloatAsState(
    targetValue = if (shouldHideToResize) 0f else 1f,
    animationSpec = tween(FADE_DURATION)
  )

  // Switches the displayed tab only after the fade-out has finished
  LaunchedEffect(currentTab.value) {
    // The flag is read as it stood in the composition that started this effect. If it is false,
    // the new tab is shown at once with no delay. Example: moving from LANDING to PAYMENTS with
    // the flag set waits 200 ms, then shows PAYMENTS.
    if (shouldHideToResize) {
      delay(FADE_DURATION.toLong())
    }
    deferredCurrentTab.value = currentTab.value
  }

  Column(
    modifier = modifier
      .alpha(tabAlpha.value)
      .fillMaxSize()
      .nestedScroll(scrollConnection),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Works out the carousel height for the live tab. GROW gets 0 dp, which hides the carousel. No
    // tab gets weight 1, so the carousel fills the space left. Every other tab gets the
    // connection's collapsed height.
    val heightModifier = rememberUpdatedState(
      newValue = {
        when (currentTab.value) {
          BioSiteTab.GROW -> Modifier.height(0.dp)
          null -> Modifier.weight(1f)
          else -> Modifier.height(scrollConnection.collapsedCarouselHeight.dp)
        }
      }
    )

    // Keeps the applied modifier apart from the computed one, so height changes wait for the fade.
    // If collapsedCarouselHeight reads differently on a recomposition, the state is seeded again
    // straight from the current tab, without a fade.
    val modifierBioSiteCarousel: MutableState<Modifier> = remember(scrollConnection.collapsedCarouselHeight) {
      mutableStateOf(heightModifier.value())
    }

    // The carousel height is only changed while the content is fully hidden
    LaunchedEffect(key1 = tabAlpha.value == 0f, block = {
      if (tabAlpha.value == 0f) {
        // Applies the new height only once alpha has reached exactly 0. Calling onDidResize then
        // clears the flag, so alpha goes back to 1. A full switch takes about 400 ms: 200 ms
        // fading out and 200 ms fading in.
        modifierBioSiteCarousel.value = heightModifier.value()
        onDidResize()
      }
    })

    // With no tab, the carousel area is padded above the bottom nav. With a tab selected, the tab
    // content sits below it and needs no padding.
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(
          bottom = if (deferredCurrentTab.value == null) {
            overlappingBottomNavHeight(parentContainerInfo = LocalParentContainerInfo.current)
          } else {
            0.dp
          }
        )
        .verticalScroll(rememberScrollState(), enabled = false)
        .then(modifierBioSiteCarousel.value),
    ) {
      // requiredHeightIn sets a 220 dp minimum that ignores the parent's constraints. The carousel
      // keeps at least its mini height even when the outer height modifier is smaller, such as 0
      // dp for GROW. The scroll container has user scrolling turned off.
      ViewBasedBioSiteCarouselContent(
        fragmentManager = manager,
        modifier = Modifier
          .then(modifierBioSiteCarousel.value)
          .requiredHeightIn(MINI_CAROUSEL_HEIGHT.dp)
      )
    }

    // Extra tab content shows only once a site is loaded. It follows the deferred tab, so the old
    // body stays in place until the fade-out has finished.
    site?.let { bioSite ->
      AdditionalTabContent(
        tab = deferredCurrentTab.value,
        site = bioSite,
        onBioSiteIdAndUrl = onBioSiteIdAndUrl,
        onGrowthUpsellClick = onGrowthUpsellClick,
        onAnalyticsUpsellClick = onAnalyticsUpsellClick,
        onPaymentsOrderSelected = onPaymentsOrderSelected,
        onPaymentsSectionSelected = onPaymentsSectionSelected,
        onPaymentsSectionAction = onPaymentsSectionAction,
        onEmailSectionAction = onEmailSectionAction,
        onAudienceMemberSelected = onAudienceMemberSelected,
        onAudienceAction = onAudienceAction,
        onAudienceItemSelected = onAudienceItemSelected,
        onAudienceItemViewed = onAudienceItemViewed,
        onBioSiteUrlSubmitted = onBioSiteUrlSubmitted,
      )
    }
  }
}

/**
 * Chooses the router for the tab and adapts the screen-level callbacks to each router's
 * parameters.
 */
@Composable
private fun AdditionalTabContent(
  tab: BioSiteTab?,
  site: BioSite,
  onBioSiteIdAndUrl: (String, String) -> Unit,
  onGrowthUpsellClick: (AnalyticsUpsellClick) -> Unit,
  onAnalyticsUpsellClick: (AnalyticsUpsellClick) -> Unit,
  onPaymentsOrderSelected: (String, String, Order) -> Unit,
  onPaymentsSectionSelected: (String) -> Unit,
  onPaymentsSectionAction: (String, String) -> Unit,
  onEmailSectionAction: (String, String, String, SectionType, SectionDeepLink?) -> Unit,
  onAudienceMemberSelected: (String, AudienceMemberUiModel) -> Unit,
  onAudienceAction: (String, String) -> Unit,
  onAudienceItemSelected: (String) -> Unit,
  onAudienceItemViewed: (String) -> Unit,
  onBioSiteUrlSubmitted: (String, String, String?) -> Unit,
) {
  // Every branch produces Unit, so the function returns Unit.
  return when (tab) {
    BioSiteTab.GROW -> BioSiteGrowthScreenRouter(
      site = site,
    )
    // The same onBioSiteIdAndUrl callback is handed to this router unchanged as its export upsell
    // handler.
    BioSiteTab.AUDIENCE -> BioSiteAudienceScreenRouter(
      site = site,
      onMemberSelected = onAudienceMemberSelected,
      onSiteAudienceExportUpsellClicked = onBioSiteIdAndUrl,
      onAudienceAction = onAudienceAction,
      onAudienceItemSelected = onAudienceItemSelected,
      onAudienceItemViewed = onAudienceItemViewed,
    )
    BioSiteTab.PAYMENTS -> BioSitePaymentsScreenRouter(
      site = site,
      onOrderSelected = onPaymentsOrderSelected,
      onSectionSelected = onPaymentsSectionSelected,
      onPaymentSectionAction = onPaymentsSectionAction,
      onEmailSectionAction = onEmailSectionAction,
    )
    // The analytics router gets a no-argument shares handler. It calls onBioSiteIdAndUrl with this
    // site's id and url.
    BioSiteTab.ANALYTICS -> BioSiteAnalyticsScreenRouter(
      site = site,
      onSeeAllShares = { onBioSiteIdAndUrl(site.id, site.url) },
      onGrowthUpsellClick = onGrowthUpsellClick,
      onUpsellClicked = onAnalyticsUpsellClick,
    )
    // The automation id from the router becomes the third argument of onBioSiteUrlSubmitted, after
    // the site id and url.
    BioSiteTab.EMAIL -> EmailAutomationsScreenRouter(
      bioSite = site,
      onViewAutomationClick = { automationId -> onBioSiteUrlSubmitted(site.id, site.url, automationId) },
    )
    // The sites tab, or no tab, means no extra content; the carousel fills the space.
    BioSiteTab.LANDING, null -> Unit
  }
}

const val BIO_SITE_HOME_UPDATE_DELAY = 250L
