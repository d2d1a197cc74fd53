/*
 * Runs a prompt that offers the user a generated bio site to claim. It shows preview HTML, tracks
 * views and taps, and on a claim publishes the primary preview site and reports progress. Screen
 * state lives in one MutableStateFlow, exposed read-only as state. Interactions enter through
 * handleUserInteraction and go to one handler each, while navigation leaves as commands through
 * sendCommand. initializeComponents starts preview observation, view tracking and the cool-off
 * deadline write. Every handler except editClicked reads the first preview the agent emits, so it
 * suspends until one is available.
 */
package com.torlavio.unfold.biosite.presentation.prompt

import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.biosite.domain.auth.interactors.PlannerBioSitesPromptAgent
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteVisibility
import com.torlavio.unfold.biosite.domain.biosite.interactors.PublishBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.PublishState
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.featureflag.FeatureFlagProvider
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.edit.EditorDeepLink
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider
import com.torlavio.unfold.domain.preference.PreferenceRepository
import com.torlavio.unfold.libraries.clock.Clock
import com.torlavio.unfold.tracker.BioSiteAutogenerateSource
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.braze.BioSiteBrazeTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt builds this view model with every dependency injected; the ExperimentalTime opt-in covers
 * the kotlin.time Duration calls in setCoolOffTime.
 */
@OptIn(ExperimentalTime::class)
@HiltViewModel
internal class ClaimSocialPromptViewModel @Inject constructor(
    private val bioSiteBrazeTracker: BioSiteBrazeTracker,
    private val plannerBioSitesPromptAgent: PlannerBioSitesPromptAgent,
    private val authenticationRepository: AuthenticationRepository,
    private val publishBioSiteUseCase: PublishBioSiteUseCase,
    private val bioSiteRepository: BioSiteRepository,
    private val themeRepository: ThemeRepository,
    private val tracker: BioSiteTracker,
    private val preferenceRepository: PreferenceRepository,
    private val buildConfigProvider: BuildConfigProvider,
    private val clock: Clock,
    private val featureFlagProvider: FeatureFlagProvider
) : BaseViewModel() {

    /**
     * Both text sets are fixed string resource ids set once here; later updates copy the state and
     * change only claimState and the two preview HTML fields.
     */
    private val _state = MutableStateFlow(
        ClaimSocialPromptScreenState(
            promptTextState = ClaimSocialPromptScreenState.TextState(
                title = R.string.bio_site_prompt_claim_free_site_title,
                body = R.string.bio_site_prompt_claim_free_site_description,
                action = R.string.bio_site_prompt_button_claim,
                dismiss = R.string.bio_site_prompt_button_later
            ),
            claimTextState = ClaimSocialPromptScreenState.TextState(
                title = R.string.bio_site_prompt_free_site_claimed_title,
                body = R.string.bio_site_prompt_free_site_claimed_description,
                action = R.string.bio_site_action_sheet_edit,
                dismiss = R.string.bio_site_action_close
            )
        )
    )

    val state: StateFlow<ClaimSocialPromptScreenState> = _state.asStateFlow()

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        (interaction as? ClaimSocialPromptInteraction)?.let {
            when (it) {
                is ClaimSocialPromptInteraction.ClaimClicked -> claimClicked()
                is ClaimSocialPromptInteraction.LaterClicked -> laterClicked()
                is ClaimSocialPromptInteraction.EditClicked -> editClicked()
                is ClaimSocialPromptInteraction.CloseClicked -> closeClicked()
            }
        }
    }

    /**
     * The super call runs first, then three steps; observePreviews and the two launched steps run
     * concurrently in viewModelScope, so their order does not fix when each finishes.
     */
    override suspend fun initializeComponents() {
        super.initializeComponents()

        observePreviews()
        trackPromptViewed()
        setCoolOffTime()
    }

    private suspend fun claimClicked() {
        val availablePreview = plannerBioSitesPromptAgent.getAvailablePreviews().first()
        val site = availablePreview.primarySite

        // The Claim tap is tracked before the login check, so a tap from a logged-out user is
        // still counted even though it only opens authentication.
        tracker.userTapPlannerPublishPrompt(
            siteId = site.id,
            siteUrl = site.url,
            action = ObjectIdentifier.BioSitePublishPromptAction.Claim
        )

        if (!authenticationRepository.isUserLoggedIn()) {
            sendCommand(ClaimSocialPromptCommand.OpenAuthentication)
            return
        }

        // Loading is shown before the template lookup, so the UI already shows progress while
        // loadTemplate suspends.
        _state.update { it.copy(claimState = ComponentState.Loading.FromEmpty) }

        val template = themeRepository.loadTemplate(site.templateId)

        // A missing template is tracked with an empty name rather than skipped.
        tracker.userCreatesBioSite(site.id, template?.name.orEmpty())

        // requireNotNull throws IllegalArgumentException if the site has no handle, before any
        // publish flow is built. The flow is collected with launchIn, so claimClicked returns at
        // once and the cool-off reset below runs before publishing finishes.
        publishBioSiteUseCase.asFlow(
            biosite = site,
            visibility = BioSiteVisibility.PUBLIC,
            handle = requireNotNull(site.handle),
            openEditor = true,
            autoGenerateSource = BioSiteAutogenerateSource.FeedPlanner,
            contentType = ContentType.PublishConfirmation.AutoGenerate
        ).onEach { publishState ->
            when (publishState) {
                is PublishState.Initial,
                is PublishState.Publishing -> {
                    // Initial and Publishing both keep the Loading state, so repeated emissions
                    // leave the UI unchanged.
                    _state.update { it.copy(claimState = ComponentState.Loading.FromEmpty) }
                }

                is PublishState.Error -> {
                    // On failure the error and site are stored in claimState. The site is saved
                    // through the repository, and the editor is opened with an error dialog deep
                    // link carrying the same error.
                    _state.update { it.copy(claimState = ComponentState.Error(publishState.error, site)) }
                    bioSiteRepository.saveBioSite(site)
                    sendCommand(
                        ClaimSocialPromptCommand.OpenBioSiteEditor(
                            siteId = site.id,
                            deepLink = EditorDeepLink.ErrorDialog(
                                error = publishState.error
                            )
                        )
                    )
                }

                is PublishState.Success -> {
                    // Success is tracked with the published site's id and url, which come from the
                    // use case result rather than the preview site.
                    tracker.userViewsPlannerPublishPromptSuccess(
                        siteId = publishState.publishedSite.id,
                        siteUrl = publishState.publishedSite.url
                    )

                    // The published site kept in Success is what editClicked reads later.
                    _state.update {
                        it.copy(
                            claimState = ComponentState.Success(publishState.publishedSite)
                        )
                    }
                }
            }
        }.launchIn(viewModelScope)

        // Reset the cooloff time
        preferenceRepository.plannerBioSitePromptCoolOffTime(null)
    }

    /**
     * Close belongs to the claimed screen, so it uses the success-tap tracking call. laterClicked
     * uses the prompt-tap call.
     */
    private suspend fun closeClicked() {
        val availablePreview = plannerBioSitesPromptAgent.getAvailablePreviews().first()
        val site = availablePreview.primarySite

        tracker.userTapPlannerPublishPromptSuccess(
            siteId = site.id,
            siteUrl = site.url,
            action = ObjectIdentifier.BioSitePublishPromptAction.Close
        )

        sendCommand(ClaimSocialPromptCommand.Dismiss)
    }

    private suspend fun editClicked() {
        // Edit only acts after a successful claim. In any other claimState the cast yields null
        // and nothing is tracked or sent.
        val site = (_state.value.claimState as? ComponentState.Success)?.result

        site?.let {
            tracker.userTapPlannerPublishPromptSuccess(
                siteId = it.id,
                siteUrl = it.url,
                action = ObjectIdentifier.BioSitePublishPromptAction.Edit
            )

            // The editor opens without a deep link here, unlike the error path in claimClicked.
            sendCommand(ClaimSocialPromptCommand.OpenBioSiteEditor(siteId = it.id))
        }
    }

    /**
     * Later tracks the tap and dismisses the prompt without touching the cool-off time, so the
     * deadline set at start stays in place.
     */
    private suspend fun laterClicked() {
        val availablePreview = plannerBioSitesPromptAgent.getAvailablePreviews().first()
        val site = availablePreview.primarySite

        tracker.userTapPlannerPublishPrompt(
            siteId = site.id,
            siteUrl = site.url,
            action = ObjectIdentifier.BioSitePublishPromptAction.Later
        )

        sendCommand(ClaimSocialPromptCommand.Dismiss)
    }

    /**
     * Each preview emission refreshes both HTML fields for as long as viewModelScope lives,
     * independent of the handlers that take only the first emission.
     */
    private fun observePreviews() {
        plannerBioSitesPromptAgent.getAvailablePreviews().onEach { data ->
            _state.update {
                it.copy(
                    primarySiteHtml = data.primarySiteHtml,
                    secondarySiteHtml = data.secondarySiteHtml
                )
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The read and write run in their own coroutine, so initializeComponents does not wait on the
     * preference store.
     */
    private fun setCoolOffTime() {
        // If there is no cool off time set then set it
        viewModelScope.launch {
            val tokenMs = preferenceRepository.plannerBioSitePromptCoolOffTime()
            // With no stored time, the deadline is now plus the delay. Debug builds add 2 minutes
            // (120,000 ms); other builds add the flag's hours, so 24 hours adds 86,400,000 ms.
            // A stored deadline still ahead (a push shows the prompt during it) is kept; a passed
            // one is cleared, so the next prompt waits for eligibility again.
            val currentTimeMs = if (tokenMs == null) {
                val futureTime = if (buildConfigProvider.isDebugBuild()) {
                    2.toDuration(DurationUnit.MINUTES)
                } else {
                    featureFlagProvider.bioSiteIgPublishPromptDelayHours()
                        .toDuration(DurationUnit.HOURS)
                }
                clock.getCurrentTimeInMillis() + futureTime.inWholeMilliseconds
            } else {
                tokenMs.takeIf { it > clock.currentTimeInMillis }
            }

            // The result is written back in every case. It is a new deadline, the same unexpired
            // one, or null, which clears the stored value.
            preferenceRepository.plannerBioSitePromptCoolOffTime(currentTimeMs)
        }
    }

    private fun trackPromptViewed() {
        // The Braze view event is sent before waiting for a preview, so it is recorded even if no
        // preview is ever emitted; the tracker event with site id and url follows only after the
        // first one.
        viewModelScope.launch {
            bioSiteBrazeTracker.userViewsBioSitePlannerPrompt()

            val availablePreview = plannerBioSitesPromptAgent.getAvailablePreviews().first()
            val site = availablePreview.primarySite

            tracker.userViewsPlannerPublishPrompt(
                siteId = site.id,
                siteUrl = site.url
            )
        }
    }
}
