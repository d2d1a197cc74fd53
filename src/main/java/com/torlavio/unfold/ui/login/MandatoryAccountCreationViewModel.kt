/*
 * Picks the screen the login flow shows next and sends it as a command from initializeComponents.
 * When the saved flag asks for an upsell check and a free-trial product id comes back, it shows
 * that upsell and listens for subscription changes so a paid subscription moves the user home.
 * Otherwise it shows account creation and works out whether to treat the user as returning from
 * owned products, saved projects and the dismissible flag.
 */
package com.torlavio.unfold.ui.login

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.projects.domain.usecases.LoadProjectsUseCase
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.ui.pro.ftu.GetFreeTrialUpsellProductIdUseCase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

internal class MandatoryAccountCreationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getFreeTrialUpsellProductIdUseCase: GetFreeTrialUpsellProductIdUseCase,
    private val loadProjectsUseCase: LoadProjectsUseCase,
    private val storeKit: StoreKit
) : BaseViewModel() {
    private var isDismissible by savedStateHandle.savedState<Boolean>()
    private var shouldCheckForUpsell by savedStateHandle.savedState<Boolean>()

    override suspend fun initializeComponents() {
        val ftuProductId = if (shouldCheckForUpsell) {
            getFreeTrialUpsellProductIdUseCase()
        } else {
            null
        }

        if (ftuProductId != null) {
            // Collection runs in viewModelScope until the ViewModel is cleared, so a purchase made
            // on the upsell screen still triggers ShowHomeScreen.
            storeKit.subscriptionChanged.onEach {
                if (it.isPaid()) {
                    sendCommand(MandatoryAccountCreationCommand.ShowHomeScreen)
                }
            }.launchIn(viewModelScope)

            sendCommand(MandatoryAccountCreationCommand.ShowFreeTrialUpsell(ftuProductId))
        } else {
            val ownedProducts = storeKit.latestOwnedProducts
                .filterNot { it == "cs1" }
            val hasProjects = loadProjectsUseCase().isNotEmpty()

            // && binds tighter than ||, so isDismissible alone forces the full variant; e.g. one
            // owned product, no projects, not dismissible gives false, so isReturningUser is true.
            val shouldShowFullUpsell = ownedProducts.isEmpty() && !hasProjects || isDismissible

            sendCommand(
                MandatoryAccountCreationCommand.ShowMandatoryAccountCreation(
                    isReturningUser = shouldShowFullUpsell.not()
                )
            )
        }
    }
}
