/*
 * Drives the support side-menu screen. It holds a Compose state with the options, the restore
 * spinner flag, the restore dialog and the billing id, and turns user interactions into state
 * changes or one-shot commands. Option clicks become SupportCommand values sent through a channel
 * and exposed as a flow, so each command reaches one collector. A restore request turns the
 * spinner on, subscribes to the restore agent's state stream and only then asks the agent to
 * restore.
 */
package com.torlavio.unfold.sidemenu.presentation.support

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseAgent
import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseException
import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseState
import com.torlavio.unfold.sidemenu.presentation.R
import com.torlavio.unfold.sidemenu.presentation.support.state.SupportRestoreDialogState
import com.torlavio.unfold.sidemenu.presentation.support.state.SupportState
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.tracker.AppPreferencesTracker
import com.torlavio.unfold.tracker.CheckoutTracker
import com.torlavio.unfold.tracker.HomeTracker
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class SupportViewModel @Inject constructor(
    private val homeTracker: HomeTracker,
    private val appPreferencesTracker: AppPreferencesTracker,
    private val checkoutTracker: CheckoutTracker,
    private val restorePurchaseAgent: RestorePurchaseAgent,
    private val storeKit: StoreKit
) : BaseViewModel() {

    /**
     * Keeps the current restore-state subscription so a repeated restore tap can cancel it rather
     * than stack collectors.
     */
    private var restoreJob: Job? = null
    /**
     * The initial state is built during construction; storeKit is a constructor property, so it is
     * already set here.
     */
    private val _state = mutableStateOf(
        value = createInitialState()
    )

    val state: State<SupportState> = _state

    /**
     * A default Channel is rendezvous, so send suspends until a collector of effect takes the
     * command.
     */
    private val _effect = Channel<SupportCommand>()
    val effect: Flow<SupportCommand> = _effect.receiveAsFlow()

    private fun createInitialState(): SupportState {
        // A missing billing id is shown as the literal text "Unknown".
        val billingId = storeKit.latestBillingId ?: "Unknown"
        return SupportState(
            titleRes = R.string.side_menu_support,
            options = SupportOption.entries,
            isRestoring = false,
            restoreDialogState = null,
            billingId = billingId
        )
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Other interaction types are ignored, which also lets the when below be exhaustive over
        // SupportInteraction.
        if (interaction !is SupportInteraction) return

        when (interaction) {
            is SupportInteraction.OptionClick -> handleSupportOptionClick(interaction.option)
            is SupportInteraction.DismissedRestoreDialog -> handleRestoreDialogDismissed()
            is SupportInteraction.RestorePurchasesClick -> restorePurchases()
        }
    }

    private suspend fun handleSupportOptionClick(option: SupportOption) {
        // Only LEAVE_RATING records tracking events before yielding its command; the other options
        // map straight to a command.
        val command = when (option) {
            SupportOption.LEAVE_RATING -> {
                appPreferencesTracker.userClickedOnLeaveReview()
                homeTracker.userClickedSidePanel(
                    ObjectIdentifier.SideMenuIdentifier.LeaveRating
                )
                SupportCommand.ShowLeaveRating
            }

            SupportOption.SHARE_APP -> SupportCommand.ShowShareApp
            SupportOption.FAQ -> SupportCommand.ShowFaq
            SupportOption.CONTACT -> SupportCommand.ShowContactForm
        }

        // Suspends the calling coroutine until the command is received.
        _effect.send(command)
    }

    /**
     * Only the dialog is cleared. isRestoring is left unchanged.
     */
    private fun handleRestoreDialogDismissed() {
        _state.update { state ->
            state.copy(restoreDialogState = null)
        }
    }

    private suspend fun restorePurchases() {
        // The spinner goes on before any restore state arrives, so the screen shows progress right
        // away.
        _state.update { state ->
            state.copy(isRestoring = true)
        }

        // Cancelling first means only one collector at a time updates state from restore changes.
        restoreJob?.cancel()
        // The collector runs in viewModelScope and is launched before restoreUserPurchases below.
        // An RestoreError with an EmptyPurchases issue, for example, gives a dialog titled
        // failed_exclamation with the there_is_nothing_to_restore message. GoogleBilling and
        // Unknown issues share went_wrong.
        restoreJob = restorePurchaseAgent.observeChanges()
            .onEach { restoreState ->
                when (restoreState) {
                    // Only success and error clear isRestoring and show a dialog. Every other state
                    // leaves the spinner on.
                    RestorePurchaseState.RestoredSuccessfully -> _state.update { state ->
                        state.copy(
                            isRestoring = false,
                            restoreDialogState = SupportRestoreDialogState(
                                titleRes = R.string.success_exclamation,
                                messageRes = R.string.restored_purchases_successfully
                            )
                        )
                    }

                    is RestorePurchaseState.RestoreError -> _state.update { state ->
                        state.copy(
                            isRestoring = false,
                            restoreDialogState = SupportRestoreDialogState(
                                titleRes = R.string.failed_exclamation,
                                messageRes = when (restoreState.issue) {
                                    is RestorePurchaseException.Connection -> R.string.check_connection
                                    is RestorePurchaseException.Consolidate -> R.string.restored_purchases_failed
                                    is RestorePurchaseException.EmptyPurchases -> R.string.there_is_nothing_to_restore
                                    is RestorePurchaseException.GoogleBilling,
                                    is RestorePurchaseException.Unknown -> R.string.went_wrong
                                }
                            )
                        )
                    }

                    else -> Unit
                }
            }
            .launchIn(viewModelScope)

        // The restore click is tracked after restoreUserPurchases returns, under the Home area and
        // SupportScreen page with no product name.
        restorePurchaseAgent.restoreUserPurchases()
        checkoutTracker.userClickedOnRestorePurchase(
            productArea = ProductArea.Home,
            productPage = ProductPage.SupportScreen,
            productName = null
        )
    }

    /**
     * Applies function to the current value and assigns the result, so each update reads the
     * latest state before copying it.
     */
    private inline fun MutableState<SupportState>.update(
        function: (SupportState) -> SupportState
    ) {
        value = function(value)
    }
}
