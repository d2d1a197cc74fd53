/*
 * Runs a free-trial upsell screen. It loads a product's price and trial terms into a screen state
 * flow, reports taps to two trackers, and sends commands that open billing, report errors or close
 * the screen. Each FreeTrialUpsellInteraction that reaches handleUserInteraction goes to a private
 * handler. A handler either updates the shared state by copying it or calls sendCommand. A restore
 * request subscribes to the restore agent's flow before it starts the restore, and restoreJob
 * keeps at most one such collector alive.
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.freetrial

import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseAgent
import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseState
import com.torlavio.unfold.marketing.analytics.appsflyer.AppsFlyerTracker
import com.torlavio.unfold.storekit.StoreKitPurchaseResult
import com.torlavio.unfold.subscriptions.domain.entity.Result
import com.torlavio.unfold.subscriptions.domain.interactors.CheckUserFreeTrialEligibilityUseCase
import com.torlavio.unfold.subscriptions.domain.interactors.FormatCurrencyCodeUseCase
import com.torlavio.unfold.subscriptions.domain.interactors.GetSubscriptionProductDetailsUseCase
import com.torlavio.unfold.subscriptions.presentation.shared.util.SubscriptionPeriod
import com.torlavio.unfold.subscriptions.presentation.shared.util.asSubscriptionPeriod
import com.torlavio.unfold.subscriptions.presentation.shared.util.asTrialDisclaimerInformation
import com.torlavio.unfold.tracker.CheckoutTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import javax.inject.Inject

class FreeTrialUpsellViewModel @Inject constructor(
    private val getSubscriptionProductDetailsUseCase: GetSubscriptionProductDetailsUseCase,
    private val formatCurrencyCodeUseCase: FormatCurrencyCodeUseCase,
    private val checkUserFreeTrialEligibilityUseCase: CheckUserFreeTrialEligibilityUseCase,
    private val restorePurchaseAgent: RestorePurchaseAgent,
    private val checkoutTracker: CheckoutTracker,
    private val appsFlyerTracker: AppsFlyerTracker,
) : BaseViewModel() {

    /**
     * Backing state starts from the defaults of FreeTrialUpsellScreenState. Every write goes
     * through update with copy, so fields a handler leaves out keep their current values.
     */
    private val _freeTrialUpsellScreenState = MutableStateFlow(
        FreeTrialUpsellScreenState()
    )
    /**
     * Hands out the same flow as a read-only StateFlow, so the UI can observe the state but cannot
     * write to it.
     */
    val freeTrialUpsellScreenState: StateFlow<FreeTrialUpsellScreenState>
        get() = _freeTrialUpsellScreenState

    /**
     * Holds the live collector of restore results. A new restore request replaces it, and the
     * collector cancels itself after the first success or error.
     */
    private var restoreJob: Job? = null

    /**
     * Runs after a restore succeeds. It closes the screen only when the user is no longer eligible
     * for a free trial of productId. An eligible user stays on the upsell.
     */
    private suspend fun checkRestoredSubscription(productId: String) {
        val isUserEligible = checkUserFreeTrialEligibilityUseCase.execute(productId = productId)
        if (isUserEligible) return
        sendCommand(FreeTrialUpsellCommand.CloseFreeTrialUpsellScreen)
    }

    /**
     * Turns on isPriceLoading before the fetch. Only a Success that carries data turns it off and
     * fills the fields. An Error sends LoadFreeTrialProductDataError, and the UI can answer that
     * with RetryLoadFreeTrialProductInformation, which comes back through this same method.
     */
    private suspend fun handleLoadFreeTrialProductInformationInteraction(productId: String) {
        _freeTrialUpsellScreenState.update { it.copy(isPriceLoading = true) }
        when (val result = getSubscriptionProductDetailsUseCase.execute(productId = productId)) {
            is Result.Success -> {
                result.data?.let { productDetail ->
                    val trialDays = productDetail.trialPeriod?.let { period -> period.days }
                    // A product with no billing period is shown as Lifetime, and the disclaimer
                    // uses that same period.
                    val trialPeriod = productDetail.subscriptionPeriod?.asSubscriptionPeriod() ?: SubscriptionPeriod.Lifetime
                    val priceText = formatCurrencyCodeUseCase.execute(
                        price = productDetail.priceAmount,
                        currencyCode = productDetail.priceCurrencyCode
                    )
                    // All loaded fields are set in one update, so collectors see the price and
                    // trial details together. The purchase button is enabled only here, once a
                    // price text exists.
                    _freeTrialUpsellScreenState.update {
                        it.copy(
                            isPriceLoading = false,
                            isPurchaseButtonEnabled = true,
                            fullPrice = priceText,
                            freeTrialDaysAmount = trialDays.toString(),
                            isWeekTrial = trialDays == WEEK_SIZE,
                            subscriptionPeriod = trialPeriod,
                            disclaimerInformation = productDetail.trialPeriod.asTrialDisclaimerInformation(
                                price = priceText,
                                period = trialPeriod
                            )
                        )
                    }
                }
            }
            is Result.Error -> sendCommand(FreeTrialUpsellCommand.LoadFreeTrialProductDataError)
        }
    }

    /**
     * Both trackers record the tap before billing opens. The result of the purchase comes back
     * later as OnPurchaseCompleteInteraction.
     */
    private suspend fun handleOnCtaButtonInteraction(productId: String) {
        appsFlyerTracker.trackUserTapsFreeTrialButton()
        checkoutTracker.userTapsFreeTrialUpsellCta()
        sendCommand(FreeTrialUpsellCommand.OpenBillingFlow(productId = productId))
    }

    /**
     * Only a successful purchase is acted on. It is tracked under the purchased product's id, and
     * then the screen closes. Any other result sends no command and leaves the screen open.
     */
    private suspend fun handlePurchaseCompleteInteraction(result: StoreKitPurchaseResult) {
        when (result) {
            is StoreKitPurchaseResult.Success -> {
                appsFlyerTracker.trackUserStartsFreeTrialFromUpsell(productId = result.productDetails.id)
                checkoutTracker.userSuccessfullyPurchaseFreeTrial(subscriptionPlanId = result.productDetails.id)
                sendCommand(FreeTrialUpsellCommand.CloseFreeTrialUpsellScreen)
            }
            else -> Unit
        }
    }

    private suspend fun handleRestorePurchaseInteraction(productId: String) {
        _freeTrialUpsellScreenState.update { it.copy(isRestoreLoading = true) }
        // Cancelling the earlier collector stops repeated restore taps from handling the same
        // result more than once.
        restoreJob?.cancel()
        // The collector runs in viewModelScope, so it also stops when the view model is cleared.
        restoreJob = restorePurchaseAgent
            .observeChanges()
            .onEach { result ->
                when (result) {
                    is RestorePurchaseState.RestoredSuccessfully -> {
                        checkRestoredSubscription(productId = productId)
                    }
                    is RestorePurchaseState.RestoreError -> {
                        sendCommand(FreeTrialUpsellCommand.RestorePurchaseError)
                    }
                    else -> return@onEach
                }
                // Reached only for a success or error result. Any other state returns early, which
                // keeps isRestoreLoading true and the collector alive. The first final result clears
                // the flag and stops collecting.
                _freeTrialUpsellScreenState.update { it.copy(isRestoreLoading = false) }
                // The job cancels itself from inside its own collector, so later states from the
                // agent are ignored.
                restoreJob?.cancel()
            }
            .launchIn(viewModelScope)
        // The restore starts only after the collector is launched, and its outcome arrives through
        // observeChanges.
        restorePurchaseAgent.restoreUserPurchases()
    }

    /**
     * A first load logs a screen view before it fetches. A retry fetches without logging, so it is
     * not counted as a second view.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is FreeTrialUpsellInteraction.LoadFreeTrialProductInformation -> {
                checkoutTracker.userViewsFreeTrialUpsell()
                handleLoadFreeTrialProductInformationInteraction(interaction.productId)
            }
            is FreeTrialUpsellInteraction.RetryLoadFreeTrialProductInformation -> {
                handleLoadFreeTrialProductInformationInteraction(interaction.productId)
            }
            is FreeTrialUpsellInteraction.OnCloseButtonInteraction -> {
                // The close is tracked before the command, so the event is recorded even though
                // the screen then goes away.
                checkoutTracker.userClosesFreeTrialUpsell()
                sendCommand(FreeTrialUpsellCommand.CloseFreeTrialUpsellScreen)
            }
            is FreeTrialUpsellInteraction.OnCtaButtonInteraction -> {
                handleOnCtaButtonInteraction(productId = interaction.productId)
            }
            is FreeTrialUpsellInteraction.OnPurchaseCompleteInteraction -> {
                handlePurchaseCompleteInteraction(result = interaction.result)
            }
            is FreeTrialUpsellInteraction.RestorePurchaseInteraction -> {
                handleRestorePurchaseInteraction(productId = interaction.productId)
            }
        }
    }

    companion object {
        /**
         * Number of trial days that makes the UI show a one-week trial.
         */
        private const val WEEK_SIZE = 7
    }
}
