/*
 * Maps the authentication stream to onboarding screen state and turns onboarding interactions into
 * tracking events and navigation commands. A claim-username click reads the current screenState
 * and passes its login flag into the navigation command.
 */
package com.torlavio.unfold.biosite.presentation.onboarding

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.authentication.sqsp.Authentication
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ProductPage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class OnboardingViewModel @Inject constructor(
    authenticationRepository: AuthenticationRepository,
    private val tracker: BioSiteTracker
) : BaseViewModel() {

    /**
     * showLoginButton is true only for Authentication.None. The flow re-runs the mapping for each
     * collector.
     */
    val screenState: Flow<ScreenState> = authenticationRepository.authentication
        .map { authentication -> ScreenState(authentication is Authentication.None) }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Interactions of any other type are ignored.
        if (interaction !is OnboardingInteraction) return

        when (interaction) {
            is OnboardingInteraction.OnUserSwipeOnboarding -> {
                tracker.userViewsOnboardingPage(page = interaction.page)
            }
            is OnboardingInteraction.ClaimUsernameClicked -> {
                tracker.userCreatesBioSite(productPage = ProductPage.BiositeHome)
                // first() suspends until one authentication value arrives, then stops collecting,
                // so the command carries that snapshot only.
                val state = screenState.first()
                sendCommand(OnboardingCommand.OpenClaimUsername(state.showLoginButton))
            }
        }
    }

    data class ScreenState(val showLoginButton: Boolean)
}
