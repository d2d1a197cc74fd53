/*
 * Drives a discounted upsell screen for one fixed product: it loads the product's price, formats
 * it for display, starts billing, handles purchase results and restores earlier purchases. Every
 * user action arrives through handleUserInteraction, which routes it to a private handler.
 * Handlers report progress by copying fields into a single screen-state flow. One-off effects such
 * as closing the screen, opening billing or showing an error go out through sendCommand. The
 * restore path keeps one collection job in a field so that a repeated restore replaces the earlier
 * observer instead of adding another.
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.offer

import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseAgent
import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseState
import com.torlavio.unfold.storekit.StoreKitPurchaseResult
import com.torlavio.unfold.subscriptions.domain.entity.Result
import com.torlavio.unfold.subscriptions.domain.interactors.CalculateProductFullPriceUseCase
import com.torlavio.unfold.subscriptions.domain.interactors.CheckUserAnnualProEligibilityUseCase
import com.torlavio.unfold.subscriptions.domain.interactors.FormatCurrencyCodeUseCase
import com.torlavio.unfold.subscriptions.domain.interactors.GetSubscriptionProductDetailsUseCase
import com.torlavio.unfold.subscriptions.presentation.shared.util.SubscriptionPeriod
import com.torlavio.unfold.subscriptions.presentation.shared.util.asSubscriptionPeriod
import com.torlavio.unfold.subscriptions.presentation.shared.util.asTrialDisclaimerInformation
import com.torlavio.unfold.tracker.CheckoutTracker
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class OfferUpsellViewModel @Inject constructor(
    private val getSubscriptionProductDetailsUseCase: GetSubscriptionProductDetailsUseCase,
    private val calculateProductFullPriceUseCase: CalculateProductFullPriceUseCase,
    private val formatCurrencyCodeUseCase: FormatCurrencyCodeUseCase,
    private val checkUserAnnualProEligibilityUseCase: CheckUserAnnualProEligibilityUseCase,
    private val restorePurchaseAgent: RestorePurchaseAgent,
    private val checkoutTracker: CheckoutTracker,
) : BaseViewModel() {

    /**
     * The same product id is used both to fetch product details and as the productId of the
     * billing flow, so both always refer to one product.
     */
    private val offerUpsellSku = "acd85exbsbqr"
    /**
     * The same value is written into the screen state and passed to the full-price calculation, so
     * the displayed discount and the computed full price stay consistent.
     */
    private val discount = 50

    /**
     * The screen state is kept private and mutable here, and the public property exposes it
     * read-only. All changes go through update/copy, so each handler changes only the fields it
     * names.
     */
    private val _offerUpsellScreenState: MutableStateFlow<OfferUpsellScreenState> =
        MutableStateFlow(OfferUpsellScreenState())
    val offerUpsellScreenState: StateFlow<OfferUpsellScreenState>
        get() = _offerUpsellScreenState

    private suspend fun loadSubscriptionProductData() {
        // isPurchaseButtonEnabled is cleared so that a retry shows loading again instead of stale prices.
        _offerUpsellScreenState.update {
            it.copy(
                isPriceLoading = true,
                isPurchaseButtonEnabled = false,
                discount = discount
            )
        }

        // On Error, and on Success with null data, the state is not touched again. isPriceLoading
        // stays true and the purchase button stays disabled, and the command decides what the
        // screen does next.
        when (val subscriptionLoadedResult = getSubscriptionProductDetailsUseCase.execute(offerUpsellSku)) {
            is Result.Success -> {
                val productDetails = subscriptionLoadedResult.data
                if (productDetails != null) {
                    val priceAmount = productDetails.priceAmount
                    // The full price is derived from the actual store amount plus the discount
                    // value. It is formatted with the same currency code as the charged price, so
                    // both strings use one currency.
                    val fullPrice = calculateProductFullPriceUseCase.execute(priceAmount, discount)
                    val price = formatCurrencyCodeUseCase.execute(
                        price = priceAmount,
                        currencyCode = productDetails.priceCurrencyCode
                    )
                    // A product with no subscription period is treated as Lifetime. The trial
                    // disclaimer below is built from this resolved period, not from the raw value.
                    val subscriptionPeriod = productDetails.subscriptionPeriod?.asSubscriptionPeriod() ?: SubscriptionPeriod.Lifetime

                    _offerUpsellScreenState.update {
                        it.copy(
                            isPriceLoading = false,
                            isPurchaseButtonEnabled = true,
                            fullPrice = formatCurrencyCodeUseCase.execute(
                                price = fullPrice,
                                currencyCode = productDetails.priceCurrencyCode
                            ),
                            discountPrice = price,
                            subscriptionPeriod = subscriptionPeriod,
                            trialDisclaimerInformation = productDetails.trialPeriod.asTrialDisclaimerInformation(
                                price = price,
                                period = subscriptionPeriod
                            ),
                        )
                    }
                } else {
                    // Successful lookup with no product details closes the screen rather than
                    // showing an error.
                    sendCommand(OfferUpsellCommand.CloseOfferUpsellScreen)
                }
            }
            is Result.Error -> {
                sendCommand(OfferUpsellCommand.LoadSubscriptionProductDataError)
            }
        }
    }

    private suspend fun purchaseSubscriptionInteraction() {
        // Billing opens only when the eligibility check returns true. Otherwise the tap does
        // nothing beyond the tracking already done by the caller.
        if (checkUserAnnualProEligibilityUseCase.execute()) {
            sendCommand(
                OfferUpsellCommand.OpenBillingFlow(
                    productId = offerUpsellSku
                )
            )
        }
    }

    private suspend fun onPurchaseCompleteInteraction(result: StoreKitPurchaseResult) {
        // Only a successful purchase is tracked with the purchased product's id and then closes
        // the screen. Every other result leaves the screen open and unchanged.
        when (result) {
            is StoreKitPurchaseResult.Success -> {
                checkoutTracker.userSuccessfullyPurchaseSkuUpsell(
                    subscriptionPlanId = result.productDetails.id
                )
                sendCommand(OfferUpsellCommand.CloseOfferUpsellScreen)
            }
            else -> {
                // Do nothing
            }
        }
    }

    private suspend fun checkRestoredSubscription() {
        // After a restore, an eligible user stays on the offer screen. Only an ineligible user has
        // the screen closed.
        if (checkUserAnnualProEligibilityUseCase.execute()) {
            return
        }

        sendCommand(OfferUpsellCommand.CloseOfferUpsellScreen)
    }

    private suspend fun restorePurchaseInteraction() {
        _offerUpsellScreenState.update {
            it.copy(isRestoreLoading = true)
        }

        // Any earlier restore observer is cancelled first, so two restores never react to the same
        // state twice.
        restoreJob?.cancel()
        // Collection is set up before restoreUserPurchases is called below. Only
        // RestoredSuccessfully and RestoreError end the wait. Any other state returns early, so
        // the loading flag stays on and the collector keeps running.
        restoreJob = restorePurchaseAgent.observeChanges()
            .onEach { state ->
                when (state) {
                    is RestorePurchaseState.RestoredSuccessfully -> {
                        checkRestoredSubscription()
                    }
                    is RestorePurchaseState.RestoreError -> {
                        sendCommand(OfferUpsellCommand.RestorePurchaseError)
                    }
                    else -> return@onEach
                }
                _offerUpsellScreenState.update {
                    it.copy(isRestoreLoading = false)
                }
                // After a terminal state, the collector cancels its own job, so later agent
                // emissions are ignored until the next restore.
                restoreJob?.cancel()
            }.launchIn(viewModelScope)

        restorePurchaseAgent.restoreUserPurchases()
    }

    private var restoreJob: Job? = null

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is OfferUpsellInteraction.LoadSubscriptionProductData -> {
                // Only the first load is tracked as a view. A retry reloads without sending the
                // view event again.
                checkoutTracker.userViewsSkuUpsell()
                loadSubscriptionProductData()
            }
            is OfferUpsellInteraction.RetryLoadSubscriptionProductData -> {
                loadSubscriptionProductData()
            }
            is OfferUpsellInteraction.PurchaseSubscriptionProduct -> {
                checkoutTracker.userTapsSkuUpsellCta()
                purchaseSubscriptionInteraction()
            }
            is OfferUpsellInteraction.OnPurchaseCompleteInteraction -> {
                onPurchaseCompleteInteraction(
                    result = interaction.result,
                )
            }
            is OfferUpsellInteraction.RestorePurchaseInteraction -> {
                restorePurchaseInteraction()
            }
            is OfferUpsellInteraction.CloseOfferUpsellInteraction -> {
                // Closing is tracked before the close command is sent. Unknown interactions fall
                // through to the empty else branch.
                checkoutTracker.userCloseSkuUpsell()
                sendCommand(OfferUpsellCommand.CloseOfferUpsellScreen)
            }
            else -> {
                // no handling
            }
        }
    }
}
