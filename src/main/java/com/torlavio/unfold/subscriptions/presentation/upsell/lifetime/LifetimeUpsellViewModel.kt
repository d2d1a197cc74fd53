/*
 * Turns lifetime upsell interactions into commands for the screen and a restore loading flag.
 * Purchase opens billing unless the user is already plus, and a successful purchase result or a
 * close shuts the screen. A restore raises isRestoreLoading, observes restorePurchaseAgent in
 * viewModelScope and then asks it to restore. Success or error states lower the flag.
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.lifetime

import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseAgent
import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseState
import com.torlavio.unfold.storekit.StoreKitPurchaseResult
import com.torlavio.unfold.subscriptions.domain.interactors.CheckUserSubscriptionUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

@HiltViewModel
class LifetimeUpsellViewModel @Inject constructor(
    private val restorePurchaseAgent: RestorePurchaseAgent,
    private val checkUserSubscription: CheckUserSubscriptionUseCase,
) : BaseViewModel() {

    /**
     * Collector of the latest restore's states; null before the first restore, cancelled and
     * replaced on each new one, and otherwise left running.
     */
    private var restoreJob: Job? = null
    private val _lifetimeUpsellScreenState: MutableStateFlow<LifetimeUpsellScreenState> =
        MutableStateFlow(value = LifetimeUpsellScreenState())
    val lifetimeUpsellScreenState: StateFlow<LifetimeUpsellScreenState> get() = _lifetimeUpsellScreenState

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        if (interaction is LifetimeUpsellInteraction.PurchaseLifetimeProduct) {
            purchaseLifetimeProductInteraction()
        }
        if (interaction is LifetimeUpsellInteraction.OnPurchaseCompleteInteraction) {
            onPurchaseCompleteInteraction(result = interaction.result)
        }
        if (interaction is LifetimeUpsellInteraction.RestorePurchaseInteraction) {
            restorePurchaseInteraction()
        }
        if (interaction is LifetimeUpsellInteraction.CloseLifetimeUpsellInteraction) {
            sendCommand(command = LifetimeUpsellCommand.CloseLifetimeUpsellScreen)
        }
    }

    private suspend fun purchaseLifetimeProductInteraction() {
        // Users who are already plus get no billing flow and no command, so the tap does nothing.
        if (checkUserSubscription.isPlus()) return
        sendCommand(command = LifetimeUpsellCommand.OpenBillingFlow("lifetime_plus"))
    }

    private suspend fun onPurchaseCompleteInteraction(result: StoreKitPurchaseResult) {
        // Any result other than Success is ignored and leaves the screen open.
        when (result) {
            is StoreKitPurchaseResult.Success -> {
                sendCommand(command = LifetimeUpsellCommand.CloseLifetimeUpsellScreen)
            }

            else -> Unit
        }
    }

    private suspend fun restorePurchaseInteraction() {
        _lifetimeUpsellScreenState.update { it.copy(isRestoreLoading = true) }
        // Cancelling the earlier collector keeps repeated restore taps from stacking several
        // observers that would each send commands.
        restoreJob?.cancel()
        // The collector is launched before the restore is requested, so that states emitted in
        // response to it can reach this handler.
        restoreJob = restorePurchaseAgent.observeChanges().onEach { state ->
            when (state) {
                is RestorePurchaseState.RestoredSuccessfully -> {
                    // If the restore succeeds but the user is still not plus, the screen stays
                    // open and only the loading flag is cleared.
                    checkRestoredSubscription()
                }

                is RestorePurchaseState.RestoreError -> {
                    sendCommand(LifetimeUpsellCommand.RestorePurchaseError)
                }

                // Other states leave the loading indicator as it is
                else -> return@onEach
            }

            _lifetimeUpsellScreenState.update { it.copy(isRestoreLoading = false) }
        }.launchIn(scope = viewModelScope)

        restorePurchaseAgent.restoreUserPurchases()
    }

    private suspend fun checkRestoredSubscription() {
        if (!checkUserSubscription.isPlus()) return
        sendCommand(command = LifetimeUpsellCommand.CloseLifetimeUpsellScreen)
    }
}
