/*
 * Decides whether to offer a bio-site publish prompt for a connected planner account and prepares
 * the two site previews it shows. Registering a listener stores the callback and launches one
 * coroutine in the injected scope. That coroutine runs the feature-flag, cool-off, eligibility and
 * in-app-message checks, then builds previews while a fixed delay runs. The result goes into a
 * state flow read through getAvailablePreviews, and the listener is then invoked on the main
 * dispatcher. Unregistering swaps the callback for a no-op and cancels the coroutine.
 */
package com.torlavio.unfold.data.auth

import com.torlavio.unfold.biosite.domain.auth.interactors.PlannerBioSitesPromptAgent
import com.torlavio.unfold.biosite.domain.biosite.BioSiteJsonConverter
import com.torlavio.unfold.biosite.domain.biosite.entities.BackgroundSolid
import com.torlavio.unfold.biosite.domain.biosite.entities.ColorThemeAsset
import com.torlavio.unfold.biosite.domain.biosite.entities.updateOrCreate
import com.torlavio.unfold.biosite.domain.biosite.interactors.BootstrapBioSiteUseCase
import com.torlavio.unfold.biosite.domain.featureflag.FeatureFlagProvider
import com.torlavio.unfold.biosite.domain.quickstart.QuickstartRepository
import com.torlavio.unfold.biosite.presentation.jsbundle.Renderer
import com.torlavio.unfold.domain.preference.PreferenceRepository
import com.torlavio.unfold.libraries.clock.Clock
import com.torlavio.unfold.planner.domain.auth.PlannerAuthRepository
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccount
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.marketing.engagement.braze.UnfoldBraze

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull

import timber.log.Timber

@Singleton
class PlannerBioSitePromptAgentImpl @Inject constructor(
    private val plannerAuthRepository: PlannerAuthRepository,
    private val quickstartRepository: QuickstartRepository,
    private val bootstrapBioSiteUseCase: BootstrapBioSiteUseCase,
    private val renderer: Renderer,
    private val bioSiteJsonConverter: BioSiteJsonConverter,
    private val braze: UnfoldBraze,
    private val featureFlagProvider: FeatureFlagProvider,
    private val scope: CoroutineScope,
    private val dispatchers: CoroutineDispatchers,
    private val preferenceRepository: PreferenceRepository,
    private val clock: Clock,
) : PlannerBioSitesPromptAgent {
    /**
     * Tracks the running check coroutine, so a second registration while it is active only
     * replaces the listener.
     */
    private var agentJob: Job? = null
    /**
     * Stays null until the first successful generation; unregistering does not reset it, so later
     * collectors still receive the last previews.
     */
    private val _availablePreviews =
        MutableStateFlow<PlannerBioSitesPromptAgent.GeneratedPreviews?>(null)
    override fun getAvailablePreviews() = _availablePreviews.filterNotNull()
    /**
     * Read only after the delay and the final Braze check, so the most recently registered
     * listener is the one that fires.
     */
    private var onPromptReadyToDisplay: () -> Unit = {}

    /**
     * Builds the Instagram bio site of the given account and a secondary site from it,
     * renders both to HTML and returns them, or null if the site can't be used.
     */
    private suspend fun generatePreviews(
        connectedAccount: PlannerConnectedAccount,
    ): PlannerBioSitesPromptAgent.GeneratedPreviews? {
        // Any exception from the quickstart fetch yields null, which makes startJob try the next
        // account.
        val generatedInstagramBioSite = try {
            quickstartRepository.getInstagramBioSite(
                connectedAccount.token,
                connectedAccount.userId
            )
        } catch (exception: Exception) {
            logger.e("Quickstart failed to create a bio site")
            return null
        }

        // check for minimum requirements
        if (generatedInstagramBioSite.header.name.isNullOrBlank()) {
            logger.w("Generated site doesn't match the minimum requirements")
            return null
        }
        if (generatedInstagramBioSite.header.profilePhoto.isNullOrBlank()) {
            logger.w("Generated site doesn't match the minimum requirements")
            return null
        }

        // The secondary site is bootstrapped from the fixed template with the Instagram site as
        // content, then its theme background and text are overridden with fixed colors.
        val bootstrappedSite =
            bootstrapBioSiteUseCase.invoke(SECONDARY_SITE_TEMPLATE_ID, generatedInstagramBioSite, false, false, false)
        val secondarySiteGenerated =
            bootstrappedSite.copy(
                theme = bootstrappedSite.theme.updateOrCreate(
                    background = BackgroundSolid("#FFFFFFFF"),
                    text = ColorThemeAsset.Color("#FF000000")
                )
            )

        // Both sites are serialized to JSON and rendered with placeholders turned off.
        val mainPageHtml = renderer.html(
            jsonString = bioSiteJsonConverter.toJson(generatedInstagramBioSite),
            showPlaceholders = false,
        )
        val secondaryPageHtml = renderer.html(
            jsonString = bioSiteJsonConverter.toJson(secondarySiteGenerated),
            showPlaceholders = false
        )

        return PlannerBioSitesPromptAgent.GeneratedPreviews(
            primarySite = generatedInstagramBioSite,
            primarySiteHtml = mainPageHtml,
            secondarySite = secondarySiteGenerated,
            secondarySiteHtml = secondaryPageHtml,
        )
    }

    /**
     * Checks run in order: flag, then cool-off and Braze eligibility (skipped for push), then
     * in-app-message state. The first failing check ends the coroutine.
     */
    private fun startJob(fromPush: Boolean): Job = scope.launch {
        if (!featureFlagProvider.isBioSiteIgPublishPromptEnabled) {
            logger.w("Feature flag is not enabled")
            return@launch
        }
        val coolOffTime = preferenceRepository.plannerBioSitePromptCoolOffTime()
        if (fromPush) {
            logger.i("Push campaign received, bypassing all checks.")
        } else {
            // Example: with a stored cool-off of 1000 and a current time of 900, the coroutine
            // stops. At 1100 it passes, and because a cool-off exists, the Braze eligibility check
            // below is skipped.
            if (coolOffTime != null && coolOffTime > clock.currentTimeInMillis) {
                logger.w("User has already seen the publish prompt in the last display window")
                return@launch
            }
            // Braze eligibility is consulted only when no cool-off time has ever been stored.
            if (coolOffTime == null && !braze.isBiositeInstagramPublishPromptEligible) {
                logger.w("User is not eligible for publish prompt")
                return@launch
            }
            logger.i("User is eligible to receive the publish prompt")
        }

        // Checked before any network work is started.
        if (braze.isDisplayingInAppMessage()) {
            logger.w("Braze is already displaying an in-app message")
            return@launch
        }

        // Generation starts at the same moment as the delay, so the prompt waits at least five
        // seconds, or longer if generation is slower.
        val jobPreviews = async {
            val connectedAccounts =
                plannerAuthRepository.observeConnectedAccounts().firstOrNull().orEmpty()
            val professionalOrCreatorAccounts =
                connectedAccounts.filter { it.accountType.isProfessionalAccount }
            val personalAccounts =
                if (featureFlagProvider.isBioSiteIgPersonalPublishPromptEnabled) {
                    connectedAccounts.filter { it.accountType.isProfessionalAccount.not() }
                } else {
                    emptyList()
                }
            // Professional accounts come first, so firstNotNullOfOrNull tries them before personal
            // ones. Accounts with expired tokens are dropped, and an empty list gives null.
            val preferableAccountsList =
                (professionalOrCreatorAccounts + personalAccounts).filter { it.isTokenExpired(clock.currentTimeInMillis).not() }
            preferableAccountsList.firstNotNullOfOrNull { connectedAccount ->
                generatePreviews(connectedAccount)
            }
        }

        delay(PROMPT_DISPLAY_DELAY)
        // A null result ends the coroutine without publishing or notifying.
        val generatedPreviews = jobPreviews.await() ?: return@launch

        // Published before the second Braze check, so the previews stay observable even when the
        // listener is not called.
        _availablePreviews.value = generatedPreviews
        if (braze.isDisplayingInAppMessage()) {
            logger.w("Braze is already displaying an in-app message")
            return@launch
        }
        // Notify the listener on the main thread once the previews are available
        withContext(dispatchers.main) {
            onPromptReadyToDisplay()
        }
    }


    override fun registerPromptReadyToDisplayListener(
        fromPush: Boolean,
        listener: () -> Unit
    ) {
        onPromptReadyToDisplay = listener
        // When a job is already active, this call's fromPush value has no effect.
        if (agentJob?.isActive == true) return
        agentJob = startJob(fromPush)
    }

    override fun unregisterPromptReadyToDisplayListener() {
        onPromptReadyToDisplay = {}
        // Cancellation stops any pending delay or generation, so the cleared listener is never
        // called.
        agentJob?.cancel()
        agentJob = null
    }

    private val logger get() = Timber.tag("PlannerBioSitePromptAgent")

    companion object {
        private const val SECONDARY_SITE_TEMPLATE_ID = "a9"
        private val PROMPT_DISPLAY_DELAY = 5.seconds
    }
}
