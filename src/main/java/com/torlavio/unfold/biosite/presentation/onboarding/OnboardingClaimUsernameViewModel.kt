/*
 * Drives the onboarding step where a user claims a public handle for a new bio site. As the user
 * types, the handle goes through a debounced availability check whose result feeds
 * customUrlComponent. A claim click runs in order: a login check, a bio-site limit check,
 * bootstrapping a site, naming it from the signed-in user, then publishing. Publish progress is
 * mapped into claimComponentState. publishJob blocks a second publish while one is active. Login,
 * upsell and limit-reached outcomes send a command instead of publishing.
 */
package com.torlavio.unfold.biosite.presentation.onboarding

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteVisibility
import com.torlavio.unfold.biosite.domain.biosite.interactors.BioSiteLimitAvailability
import com.torlavio.unfold.biosite.domain.biosite.interactors.BioSiteLimitUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.BootstrapBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.CheckBioSiteHandleAvailabilityUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.PublishBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.PublishState
import com.torlavio.unfold.biosite.domain.biosite.interactors.UrlValidation
import com.torlavio.unfold.threading.debounce
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ContentType
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class OnboardingClaimUsernameViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val authenticationRepository: AuthenticationRepository,
    private val bioSiteLimitUseCase: BioSiteLimitUseCase,
    private val bootstrapBioSiteUseCase: BootstrapBioSiteUseCase,
    private val publishBioSiteUseCase: PublishBioSiteUseCase,
    private val checkBioSiteHandleAvailabilityUseCase: CheckBioSiteHandleAvailabilityUseCase,
    private val tracker: BioSiteTracker,
) : BaseViewModel() {

    /**
     * Holds the running publish collection; a null or inactive job means a new claim may start.
     */
    private var publishJob: Job? = null

    /**
     * Content type read from saved state and passed unchanged to the publish use case.
     */
    private val trackingContentType by savedStateHandle.savedState<ContentType.PublishConfirmation>()

    /**
     * Null means no claim result is shown; each claim attempt resets it to null before its checks.
     */
    private val _claimComponentState: MutableStateFlow<ComponentState<BioSite>?> = MutableStateFlow(null)
    val claimComponentState: StateFlow<ComponentState<BioSite>?>
        get() = _claimComponentState.asStateFlow()

    private val _customUrlComponent = MutableStateFlow<UrlValidation>(UrlValidation.Empty)
    val customUrlComponent: Flow<UrlValidation> = _customUrlComponent

    /**
     * Built lazily on first use; each handle passes through the debounce with a 500 ms wait before
     * the availability check runs.
     */
    private val checkHandleAvailabilityDebounce by lazy {
        viewModelScope.debounce<String>(
            waitMs = 500L,
        ) { handle ->
            if (handle.isNotEmpty()) {
                _customUrlComponent.value = UrlValidation.InProgress
            }

            _customUrlComponent.value = checkBioSiteHandleAvailabilityUseCase.invoke(handle)
        }
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Interactions that belong to other screens are ignored.
        if (interaction !is OnboardingClaimUsernameInteraction) return

        when (interaction) {
            is OnboardingClaimUsernameInteraction.ClaimUsernameClicked -> claimUsername(interaction.handle)
            is OnboardingClaimUsernameInteraction.CheckHandleAvailability -> checkHandleAvailabilityDebounce(interaction.handle)
        }
    }

    private suspend fun claimUsername(handle: String) {
        // A publish is already running
        if (publishJob?.isActive == true) return

        // Clears any earlier error or success before the new attempt.
        _claimComponentState.getAndUpdate { null }

        // Suspends once so other coroutines, such as collectors of the reset state, get a chance
        // to run before the checks below.
        yield()

        // A logged-out user is sent to authentication, and the claim state stays null.
        if (!authenticationRepository.isUserLoggedIn()) {
            sendCommand(OnboardingClaimUsernameCommand.OpenAuthentication)
            return
        }

        // Only AVAILABLE goes on to publish; the other two outcomes send a command and return.
        val bioSite = when (bioSiteLimitUseCase.invoke()) {
            BioSiteLimitAvailability.AVAILABLE -> {
                bootstrapBioSiteUseCase.invoke()
            }
            BioSiteLimitAvailability.SUBSCRIPTION_REQUIRED -> {
                tracker.userViewsUpsellPopup(ContentType.BiositeUpsellPopup.MaxBioSiteLimit)
                sendCommand(OnboardingClaimUsernameCommand.ShowBioSiteLimitUpsell)
                return
            }
            BioSiteLimitAvailability.LIMIT_REACHED -> {
                sendCommand(OnboardingClaimUsernameCommand.ShowBioSiteLimitReachedMessage)
                return
            }
        }

        // Only the first emitted user is read, and it may be null.
        val authUser = authenticationRepository.authUser.first()

        // With first name "Ana" and no last name, the joined "Ana " trims to "Ana"; with no user,
        // the name is empty.
        val bioSiteWithName = bioSite.copy(
            header = bioSite.header.copy(
                name = listOf(
                    authUser?.firstName.orEmpty(),
                    authUser?.lastName.orEmpty(),
                ).joinToString(separator = " ").trim()
            )
        )

        // The collection is launched in viewModelScope, so claimUsername returns at once, and the
        // stored job feeds the guard above.
        publishJob = publishBioSiteUseCase.asFlow(
            bioSite = bioSiteWithName,
            visibility = BioSiteVisibility.PUBLIC,
            handle = handle,
            confirmationType = trackingContentType,
        ).onEach { publishState ->
            _claimComponentState.getAndUpdate {
                // Initial and Publishing both show loading from empty; Error and Success carry the
                // use case's error or published site.
                when (publishState) {
                    is PublishState.Initial -> ComponentState.Loading.FromEmpty
                    is PublishState.Publishing -> ComponentState.Loading.FromEmpty
                    is PublishState.Error -> ComponentState.Error(
                        error = publishState.error
                    )
                    is PublishState.Success -> ComponentState.Success(
                        result = publishState.publishedSite
                    )
                }
            }
        }.onCompletion {
            // Cleared on any completion, whether success, error or cancellation, so the next click
            // can publish again.
            publishJob = null
        }.launchIn(viewModelScope)
    }
}
