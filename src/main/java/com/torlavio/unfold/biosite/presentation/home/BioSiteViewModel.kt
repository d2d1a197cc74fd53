/*
 * Holds the bio site home's shared state: the tab row, the selected site and whether the user sees
 * onboarding or the site preview, all following the repository's stored sites. The init collector
 * keeps the selection on a site that still exists. initializeComponents and pull-to-refresh fetch
 * the latest published sites, for a logged-in user only, and leave it to the stored-site flows to
 * pick up the result. Interactions and deep links either update these flows in place or send
 * one-off BioSiteCommands, such as the claim flow launch that follows the site limit check.
 */
package com.torlavio.unfold.biosite.presentation.home

import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.biosite.domain.biosite.BioSiteJsonConverter
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteDeepLink
import com.torlavio.unfold.biosite.domain.biosite.interactors.BioSiteLimitAvailability
import com.torlavio.unfold.biosite.domain.biosite.interactors.BioSiteLimitUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.payments.CheckCampaignStatusUseCase
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository
import com.torlavio.unfold.biosite.presentation.edit.EditorDeepLink
import com.torlavio.unfold.biosite.presentation.render.jsbundle.Renderer
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabItemState
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabsState
import com.torlavio.unfold.tracker.BioSiteTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import javax.inject.Inject

/**
 * The bio site home screen, shared by its tabs: the user's sites, the selected one and the
 * selected tab. A user without a site sees the onboarding.
 */
@HiltViewModel
class BioSiteViewModel @Inject constructor(
    private val bioSiteRepository: BioSiteRepository,
    private val themeRepository: ThemeRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val tracker: BioSiteTracker,
    private val bioSiteLimitUseCase: BioSiteLimitUseCase,
    private val checkCampaignStatusUseCase: CheckCampaignStatusUseCase,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
    private val renderer: Renderer,
    private val bioSiteJsonConverter: BioSiteJsonConverter,
) : BaseViewModel() {

    /**
     * Starts with every BioSiteTab listed in declaration order, LANDING first, and none selected.
     */
    private val _tabState = MutableStateFlow(
        UnfoldTabsState(
            tabs = BioSiteTab.entries.map {
                UnfoldTabItemState.Local(item = it, isSelected = false, titleRes = it.titleRes)
            }
        )
    )
    val tabState: StateFlow<UnfoldTabsState<BioSiteTab>> = _tabState

    private val _selectedBioSite = MutableStateFlow<BioSite?>(null)
    val selectedBioSite: StateFlow<BioSite?> = _selectedBioSite

    /**
     * Each collector calls loadBioSites on its own, separate from the init collector;
     * distinctUntilChanged means a change from 3 sites to 2 emits nothing, and only a change to or
     * from no sites switches the flow.
     */
    val bioSiteUserFlow: Flow<BioSiteUserFlow> = bioSiteRepository.loadBioSites()
        .map { if (it.isEmpty()) BioSiteUserFlow.ONBOARDING else BioSiteUserFlow.BIO_SITE_PREVIEW }
        .distinctUntilChanged()

    /**
     * Example: with B selected and stored sites [A, C], the selection becomes A; with no sites it
     * becomes null; with B still stored, it is replaced by B's latest stored copy.
     */
    init {
        // The selection follows the stored sites: it is refreshed when its site changes, and
        // moves to the first site when its own is deleted (or when none is selected yet).
        bioSiteRepository.loadBioSites()
            .onEach { sites ->
                _selectedBioSite.update { selected ->
                    sites.firstOrNull { it.id == selected?.id } ?: sites.firstOrNull()
                }
            }
            .launchIn(viewModelScope)
    }

    override suspend fun initializeComponents() {
        // The first load only starts a fetch; what the screen shows still comes from the
        // stored-site flows.
        refreshBioSites()
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            BioSiteInteraction.ViewsAddBioSiteCard -> tracker.userViewsAddBioSiteCard()
            BioSiteInteraction.ClicksStartCreateFlow -> {
                tracker.userClicksCreateNewBioSiteCard()
                startCreateFlow()
            }
            BioSiteInteraction.PullToRefresh -> {
                // The fetch suspends until done, so the refresh command goes out afterwards, for
                // the site selected at that point; with no site selected, no refresh is sent.
                refreshBioSites()
                _selectedBioSite.value?.let { sendCommand(BioSiteCommand.RefreshContent(it)) }
            }
            is BioSiteInteraction.SelectBioSite -> _selectedBioSite.value = interaction.bioSite
            is BioSiteInteraction.SelectTab -> selectTab(interaction.tab)
            is BioSiteInteraction.DeepLink -> handleDeepLink(interaction.bioSiteDeepLink)
            BioSiteInteraction.ViewsBioSiteFragment -> Unit
        }
    }

    private suspend fun refreshBioSites() {
        // A logged-out user gets no fetch, and runCatching swallows any failure, so a failed
        // refresh leaves the screen on whatever is already stored.
        if (!authenticationRepository.isUserLoggedIn()) return
        runCatching { bioSiteRepository.fetchLatestPublishedBioSites() }
    }

    private suspend fun startCreateFlow() {
        // Only AVAILABLE opens the claim flow; the other two results send the limit message or the
        // upsell instead.
        when (bioSiteLimitUseCase()) {
            BioSiteLimitAvailability.AVAILABLE -> sendCommand(
                BioSiteCommand.LaunchClaimUsernameFlow(hideInfoScreen = bioSiteRepository.hasCreatedBioSite())
            )
            BioSiteLimitAvailability.LIMIT_REACHED -> sendCommand(BioSiteCommand.ShowBioSiteCountLimitReachedMessage)
            BioSiteLimitAvailability.SUBSCRIPTION_REQUIRED -> sendCommand(BioSiteCommand.LaunchBioSiteLimitUpsell)
        }
    }

    /**
     * Only the tab equal to the argument is marked selected, so null, as sent for the Home deep
     * link, clears all of them. The cast holds because the tab list is built only from Local
     * items, and copy keeps them Local.
     */
    private fun selectTab(tab: BioSiteTab?) {
        _tabState.update { state ->
            state.copy(tabs = state.tabs.map { item ->
                (item as UnfoldTabItemState.Local).copy(isSelected = item.item == tab)
            })
        }
    }

    private suspend fun handleDeepLink(deepLink: BioSiteDeepLink) {
        when (deepLink) {
            BioSiteDeepLink.CreateFlow -> startCreateFlow()
            BioSiteDeepLink.Home -> selectTab(null)
            BioSiteDeepLink.Audience -> selectTab(BioSiteTab.AUDIENCE)
            BioSiteDeepLink.Payments -> selectTab(BioSiteTab.PAYMENTS)
            is BioSiteDeepLink.Analytics -> {
                // A missing id, or one the repository does not return a site for, leaves the
                // selection as it was, but the analytics tab is selected either way.
                deepLink.bioSiteId
                    ?.let { bioSiteRepository.getBioSite(it) }
                    ?.let { _selectedBioSite.value = it }
                selectTab(BioSiteTab.ANALYTICS)
            }
            BioSiteDeepLink.Editor -> _selectedBioSite.value?.let {
                // Nothing is launched while no site is selected.
                sendCommand(BioSiteCommand.LaunchEditor(it.id, it.url, EditorDeepLink.SectionManager()))
            }
            // The style editor's deep links belong to the editor, which opens on them itself.
            BioSiteDeepLink.HeaderLayouts, BioSiteDeepLink.LinkLayouts, BioSiteDeepLink.ColorThemes -> Unit
        }
    }
}
