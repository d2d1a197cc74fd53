/*
 * Runs the email automations screen. Each user interaction goes through handleUserInteraction,
 * which either logs the click and sends a command to open the explainer, or reloads the site's
 * automations from the repository. A reload sets the state flow the screen observes to Loading,
 * WithAutomations, NoAutomations or Error. Every state carries the id of the site it describes.
 */
package com.torlavio.unfold.biosite.presentation.emailautomations

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.emailautomations.EmailAutomation
import com.torlavio.unfold.biosite.domain.emailautomations.EmailAutomations
import com.torlavio.unfold.biosite.domain.emailautomations.EmailAutomationsRepository
import com.torlavio.unfold.tracker.BioSiteTracker
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class EmailAutomationsViewModel @Inject constructor(
    private val emailAutomationsRepository: EmailAutomationsRepository,
    private val bioSiteTracker: BioSiteTracker
) : BaseViewModel() {

    /**
     * Each state carries bioSiteId so that refreshAutomations can tell whether a refresh is for
     * the site already on screen. Only Loading and NoAutomations allow a null id.
     */
    sealed class ScreenState {
        abstract val bioSiteId: String?

        data class Loading(override val bioSiteId: String? = null) : ScreenState()

        /**
         * The active and draft lists are split on isActive, so between them they hold every
         * automation returned.
         */
        data class WithAutomations(
            override val bioSiteId: String,
            val activeAutomations: List<EmailAutomation>,
            val draftAutomations: List<EmailAutomation>
        ) : ScreenState()

        data class NoAutomations(override val bioSiteId: String?) : ScreenState()

        data class Error(override val bioSiteId: String) : ScreenState()
    }

    private val _screenState: MutableStateFlow<ScreenState> =
        MutableStateFlow(ScreenState.Loading())

    private var deferredData: Deferred<EmailAutomations>? = null

    /**
     * The screen reads this flow. It starts as Loading with no site id, so the first refresh for
     * any site keeps the Loading state.
     */
    val screenState: StateFlow<ScreenState> = _screenState

    private suspend fun openEmailAutomations(
        bioSite: BioSite,
        automationId: String?
    ) {
        // The selection is logged before the command is sent, on every click, even when
        // automationId is null.
        bioSiteTracker.userSelectsEmailAutomation(
            bioSiteId = bioSite.id,
            bioSiteUrl = bioSite.url
        )
        sendCommand(
            EmailAutomationsCommand.OpenEmailAutomationsExplainer(
                bioSiteId = bioSite.id,
                bioSiteUrl = bioSite.url,
                automationId = automationId
            )
        )
    }

    private suspend fun refreshAutomations(bioSite: BioSite) {
        // Loading is shown only when the site changes. A refresh of the same site keeps the
        // current lists or error on screen until the result replaces them. For example, refreshing
        // site "a" while showing "a" keeps its lists, but refreshing "b" shows Loading("b").
        if (bioSite.id != _screenState.value.bioSiteId) {
            _screenState.value = ScreenState.Loading(bioSiteId = bioSite.id)
        }
        deferredData?.cancel()
        try {
            emailAutomationsRepository.getEmailAutomations(bioSite.id).let { emailAutomations ->
                when (emailAutomations.emailAutomations.isNotEmpty()) {
                    true -> {
                        val activeAutomations =
                            emailAutomations.emailAutomations.filter { it.isActive }
                        val draftAutomations =
                            emailAutomations.emailAutomations.filterNot { it.isActive }
                        _screenState.value = ScreenState.WithAutomations(
                            bioSiteId = bioSite.id,
                            activeAutomations = activeAutomations,
                            draftAutomations = draftAutomations
                        )
                    }
                    else -> {
                        _screenState.value = ScreenState.NoAutomations(bioSite.id)
                    }
                }
            }
        } catch (cancelled: CancellationException) {
            // Cancellation is ignored and leaves the state unchanged.
        } catch (exception: Exception) {
            // Any other failure from the repository replaces the state with Error for this site,
            // and the lists shown before are dropped.
            _screenState.value = ScreenState.Error(bioSite.id)
        }
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Any interaction that is not an EmailAutomationsInteraction is ignored.
        if (interaction !is EmailAutomationsInteraction) return

        when (interaction) {
            is EmailAutomationsInteraction.ViewAutomationClicked -> openEmailAutomations(
                interaction.bioSite,
                interaction.automationId
            )
            is EmailAutomationsInteraction.RefreshRequested -> refreshAutomations(interaction.bioSite)
        }
    }
}
