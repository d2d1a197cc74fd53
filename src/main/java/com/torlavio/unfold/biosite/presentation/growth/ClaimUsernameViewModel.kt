/*
 * Shows a prompt offering a ready-made bio site to claim for a logged-in user, checks custom
 * handles as they are typed, and publishes the chosen site. On start and on each login,
 * attemptToGenerateSite fetches a site from the quickstart repository and exposes it through
 * claimComponentState. handleUserInteraction routes prompt events to tracking, navigation
 * commands, the debounced handle check or publishing. The shared _claimComponentState holds the
 * generated site on Success, and both the handle check and dialogViewed read it. Publishing
 * updates that same state to Loading or Error, or sends a command that opens the template
 * selector.
 */
package com.torlavio.unfold.biosite.presentation.growth

import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.authentication.sqsp.Authentication
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteVisibility
import com.torlavio.unfold.biosite.domain.biosite.interactors.CheckBioSiteHandleAvailabilityUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.PublishBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.PublishState
import com.torlavio.unfold.biosite.domain.biosite.interactors.UrlValidation
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.quickstart.QuickstartRepository
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.threading.debounce
import com.torlavio.unfold.tracker.BioSiteAutogenerateSource
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.ProductPage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ClaimUsernameViewModel @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val bioSiteRepository: BioSiteRepository,
    private val quickstartRepository: QuickstartRepository,
    private val publishBioSiteUseCase: PublishBioSiteUseCase,
    private val checkBioSiteHandleAvailabilityUseCase: CheckBioSiteHandleAvailabilityUseCase,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
    private val tracker: BioSiteTracker,
) : BaseViewModel() {

    /**
     * Null means no site is offered; it starts null and is reset to null on logout.
     */
    private val _claimComponentState = MutableStateFlow<ComponentState<BioSite>?>(null)
    private val _customUrlComponent = MutableStateFlow<UrlValidation>(UrlValidation.Success)
    /**
     * Lazy, so the debounce helper is set up in viewModelScope only on the first handle check; the
     * lambda runs with a 500L window.
     */
    private val checkHandleAvailabilityDebounce by lazy {
        viewModelScope.debounce<String>(500L) { handle ->

            if ((_claimComponentState.value as? ComponentState.Success<BioSite>)
                ?.result
                ?.handle == handle
            ) {
                // The typed handle matches the generated site's own handle, so no availability
                // call is made.
                _customUrlComponent.value = UrlValidation.Success
            } else {
                // An empty handle skips InProgress but is still sent to the use case, whose result
                // replaces the state.
                if (handle.isNotEmpty()) {
                    _customUrlComponent.value = UrlValidation.InProgress
                }

                val result = checkBioSiteHandleAvailabilityUseCase(handle)
                _customUrlComponent.value = result
            }
        }
    }

    /**
     * filterNotNull means collectors get nothing until a site is generated, and a later reset to
     * null emits nothing new.
     */
    val claimComponentState: Flow<ComponentState<BioSite>>
        get() = _claimComponentState.filterNotNull()
    val customUrlComponent: Flow<UrlValidation> = _customUrlComponent

    /**
     * Each guard returns early and leaves the state untouched: the feature flag must be on, the
     * user logged in, no bio site created yet, and the prompt not yet viewed.
     */
    private suspend fun attemptToGenerateSite() {
        if (!remoteFeatureConfigProvider.isBiositeClaimUsernameSquarespaceEnabled()) {
            return
        }

        if (!authenticationRepository.isUserLoggedIn()) {
            return
        }

        if (bioSiteRepository.hasCreatedBioSite()) {
            return
        }

        if (bioSiteRepository.getClaimUsernamePromptViewed()) {
            return
        }

        // Failures while fetching the site are ignored.
        runCatching {
            // Any exception from the fetch is caught by runCatching, so the prompt simply stays
            // hidden.
            val bioSite = quickstartRepository.getSquarespaceBioSite()

            // The returns in this inline lambda exit attemptToGenerateSite itself, so a site with
            // no handle or a blank header name is never offered.
            if (bioSite.handle == null) {
                return
            }

            val name = bioSite.header.name

            if (name.isNullOrBlank()) {
                return
            }

            _claimComponentState.value = ComponentState.Success(bioSite)
        }
    }

    private suspend fun claimUsername(bioSite: BioSite, handle: String?) {
        tracker.userCreatesBioSite(bioSite.id, "Ella")
        val visibility = BioSiteVisibility.PUBLIC
        // A null or empty handle falls back to the site's own handle; for example, handle "" with
        // site handle "abc" publishes "abc". If both are missing, requireNotNull throws
        // IllegalArgumentException.
        val validHandle = requireNotNull(
            handle.orEmpty().ifEmpty {
                bioSite.handle
            }
        )

        // The flow is collected in viewModelScope, so this function returns at once; each click
        // starts a separate collection.
        publishBioSiteUseCase.asFlow(
            bioSite,
            visibility,
            validHandle,
            confirmationType = ContentType.PublishConfirmation.AutoGenerate,
            autogenerateSource = BioSiteAutogenerateSource.Squarespace
        ).onEach { state ->
            when (state) {
                is PublishState.Initial,
                is PublishState.Publishing,
                -> _claimComponentState.value =
                    ComponentState.Loading.FromEmpty
                is PublishState.Error -> {
                    // lastData keeps the site so the prompt can still show it after a failed
                    // publish.
                    _claimComponentState.value =
                        ComponentState.Error(
                            error = state.error,
                            lastData = bioSite
                        )
                }
                is PublishState.Success -> {
                    // Open the template selector for the published site.
                    sendCommand(ClaimUsernameCommand.OpenTemplateSelector(state.publishedSite.id))
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Marking the prompt viewed first makes attemptToGenerateSite stop at its viewed check from
     * then on, even if no site is shown.
     */
    private suspend fun dialogViewed() {
        bioSiteRepository.setClaimUsernamePromptViewed()

        val result = (_claimComponentState.value as? ComponentState.Success<BioSite>)
            ?.result
            ?: return

        tracker.userViewsClaimUsernamePrompt(result.id, result.url)
    }

    private suspend fun editUsernameClicked(bioSite: BioSite) {
        tracker.userEditsClaimUsername(
            productPage = ProductPage.BiositeSqspPrompt,
            bioSiteId = bioSite.id,
            bioSiteUrl = bioSite.url,
            autogenerateSource = BioSiteAutogenerateSource.Squarespace
        )
        sendCommand(ClaimUsernameCommand.OpenEditUsername)
    }

    /**
     * Interactions of other types do nothing and return Unit.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) =
        when (interaction) {
            is ClaimUsernameInteraction -> when (interaction) {
                is ClaimUsernameInteraction.DialogViewed -> dialogViewed()
                is ClaimUsernameInteraction.EditUsernameClicked -> editUsernameClicked(interaction.bioSite)
                is ClaimUsernameInteraction.ClaimUsernameClicked -> claimUsername(
                    bioSite = interaction.bioSite,
                    handle = interaction.handle,
                )
                is ClaimUsernameInteraction.CheckHandleAvailability -> {
                    checkHandleAvailabilityDebounce.invoke(interaction.handle)
                }
            }
            else -> Unit
        }

    /**
     * The direct call covers the current session, while the collector below re-attempts on each
     * Token and clears the offer on None.
     */
    override suspend fun initializeComponents() {
        attemptToGenerateSite()

        authenticationRepository.authentication.onEach { auth ->
            when (auth) {
                is Authentication.Token -> attemptToGenerateSite()
                is Authentication.None -> _claimComponentState.value = null
            }
        }.launchIn(viewModelScope)
    }
}
