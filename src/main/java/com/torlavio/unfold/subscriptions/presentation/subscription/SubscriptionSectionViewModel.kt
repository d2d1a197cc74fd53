/*
 * Drives a subscription section screen. A SetupConfiguration interaction stores the section
 * configuration, fills placeholder tier slots and the benefit carousel, then fetches product
 * details for every tier and publishes up to three priced tiers into the screen state. Later
 * interactions read the stored configuration and the remembered selected product id, so
 * SetupConfiguration has to come first; before it, selections resolve to null and the purchase
 * button does nothing. Two StateFlows are exposed, one for the main screen and one for the benefit
 * slides, and a purchase goes out as a command rather than as state.
 */
package com.torlavio.unfold.subscriptions.presentation.subscription

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.subscriptions.domain.SubscriptionProductsProvider
import com.torlavio.unfold.subscriptions.domain.entity.Result
import com.torlavio.unfold.subscriptions.domain.entity.SubscriptionProductDetail
import com.torlavio.unfold.subscriptions.domain.interactors.FormatCurrencyCodeUseCase
import com.torlavio.unfold.subscriptions.domain.interactors.GetAnnualSubscriptionDiscountPercentUseCase
import com.torlavio.unfold.subscriptions.domain.interactors.GetSubscriptionProductDetailsUseCase
import com.torlavio.unfold.subscriptions.presentation.shared.util.SubscriptionPeriod
import com.torlavio.unfold.subscriptions.presentation.shared.util.asSubscriptionPeriod
import com.torlavio.unfold.subscriptions.presentation.shared.util.asTrialDisclaimerInformation
import com.torlavio.unfold.subscriptions.presentation.subscription.command.SubscriptionSectionCommand
import com.torlavio.unfold.subscriptions.presentation.subscription.interaction.SubscriptionSectionInteraction.BenefitsSlidePositionUpdate
import com.torlavio.unfold.subscriptions.presentation.subscription.interaction.SubscriptionSectionInteraction.OnCtaButtonInteraction
import com.torlavio.unfold.subscriptions.presentation.subscription.interaction.SubscriptionSectionInteraction.OnTierOptionSelection
import com.torlavio.unfold.subscriptions.presentation.subscription.interaction.SubscriptionSectionInteraction.RetryLoadTiersData
import com.torlavio.unfold.subscriptions.presentation.subscription.interaction.SubscriptionSectionInteraction.SetupConfiguration
import com.torlavio.unfold.subscriptions.presentation.subscription.state.SubscriptionSectionBenefitsSlideState
import com.torlavio.unfold.subscriptions.presentation.subscription.state.SubscriptionSectionScreenState
import com.torlavio.unfold.subscriptions.presentation.subscription.state.SubscriptionSectionScreenState.Tier
import com.torlavio.unfold.subscriptions.presentation.subscription.tracker.SubscriptionTracker

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class SubscriptionSectionViewModel @Inject constructor(
    private val getSubscriptionProductDetailsUseCase: GetSubscriptionProductDetailsUseCase,
    private val getAnnualSubscriptionDiscountPercentUseCase: GetAnnualSubscriptionDiscountPercentUseCase,
    private val formatCurrencyCodeUseCase: FormatCurrencyCodeUseCase,
    private val subscriptionProductsProvider: SubscriptionProductsProvider,
    private val tracker: SubscriptionTracker
) : BaseViewModel() {

    /**
     * Single source of the main screen state. Every handler changes it through update with copy,
     * so fields a handler does not touch keep their previous values.
     */
    private val _subscriptionSectionScreenState = MutableStateFlow(SubscriptionSectionScreenState())
    val subscriptionSectionScreenState: StateFlow<SubscriptionSectionScreenState>
        get() = _subscriptionSectionScreenState

    /**
     * Unlike the screen state, each setup replaces this whole object instead of copying it.
     */
    private val _subscriptionSectionBenefitsSlideState =
        MutableStateFlow(SubscriptionSectionBenefitsSlideState())

    val subscriptionSectionBenefitsSlideState: StateFlow<SubscriptionSectionBenefitsSlideState>
        get() = _subscriptionSectionBenefitsSlideState

    /**
     * Null until SetupConfiguration arrives. It holds the filtered configuration, so tier indexes
     * used by selection and loading refer to the list with the excluded tier already removed.
     */
    private var sectionConfiguration: SubscriptionSectionConfiguration? = null

    /**
     * Used only by the purchase button. It is set by tier selection and reset to the first tier
     * after each successful load.
     */
    private var currentSelectedTierProductId: String? = null

    /**
     * RetryLoadTiersData reuses the stored configuration, so a retry before any setup loads an
     * empty tier list.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is SetupConfiguration -> handleSetupConfigurationInteraction(interaction.sectionConfiguration)
            is BenefitsSlidePositionUpdate -> handleBenefitsSlidePositionUpdate(interaction.currentPosition)
            is OnTierOptionSelection -> handleTierOptionSelection(interaction.tierOption)

            is OnCtaButtonInteraction -> handleCtaInteraction()
            is RetryLoadTiersData -> loadTiersProductsDetails()
        }
    }

    private suspend fun handleSetupConfigurationInteraction(
        sectionConfiguration: SubscriptionSectionConfiguration
    ) {
        // For example, tiers [monthly, annual, plusLifetime] become [monthly, annual], which
        // leaves thirdTier null below.
        val sectionConfig = filterOutPlusLifetimeTierIfNotEligible(sectionConfiguration)
        this.sectionConfiguration = sectionConfig
        // Seeds one loading placeholder per existing tier index and disables purchase until
        // loadTiersProductsDetails publishes real prices.
        _subscriptionSectionScreenState.update { state ->
            state.copy(
                isSwipeToCompareVisible = sectionConfig.isSwipeToCompareVisible,
                isPriceLoading = true,
                isPurchaseButtonEnabled = false,
                firstTier = sectionConfig.tiers
                    .getOrNull(FIRST_TIER)
                    ?.let { tier ->
                        Tier(productId = tier.productId, isLoading = true)
                    },
                secondTier = sectionConfig.tiers
                    .getOrNull(SECOND_TIER)
                    ?.let { tier ->
                        Tier(productId = tier.productId, isLoading = true)
                    },
                thirdTier = sectionConfig.tiers
                    .getOrNull(THIRD_TIER)
                    ?.let { tier ->
                        Tier(productId = tier.productId, isLoading = true)
                    },
                sectionTrackingData = state.sectionTrackingData.copy(sectionId = sectionConfig.id)
            )
        }

        _subscriptionSectionBenefitsSlideState.update {
            SubscriptionSectionBenefitsSlideState(
                benefits = sectionConfig.benefits,
                defaultPosition = sectionConfig.defaultBenefitPosition
            )
        }

        // Runs in the same coroutine, so handling setup does not finish until every tier has been
        // fetched or one fetch has failed.
        loadTiersProductsDetails()
    }

    private fun handleBenefitsSlidePositionUpdate(currentPosition: Int) {
        // Each field reads the same benefit position from the stored configuration. With no
        // configuration yet, all four become null.
        _subscriptionSectionScreenState.update { state ->
            state.copy(
                benefitTitle = sectionConfiguration?.benefits?.get(currentPosition)?.title,
                benefitDescription = sectionConfiguration?.benefits?.get(currentPosition)?.description,
                gradientId = sectionConfiguration?.benefits?.get(currentPosition)?.gradientId,
                sectionTrackingData = state.sectionTrackingData.copy(
                    currentBenefitId = sectionConfiguration?.benefits?.get(currentPosition)?.id
                )
            )
        }
    }

    private fun handleTierOptionSelection(tierOption: Int) {
        // An index outside the configured tiers gives null, which later makes the purchase button
        // do nothing.
        val selectedTierProductId =
            sectionConfiguration?.tiers?.getOrNull(tierOption)?.productId
        currentSelectedTierProductId = selectedTierProductId
        // Exactly one existing slot is marked selected. An out-of-range option deselects all of
        // them and sets isFreeTrial to false.
        _subscriptionSectionScreenState.update { state ->
            state.copy(
                isFreeTrial = when (tierOption) {
                    // Reads the trial flag from the published tier, so before loading finishes
                    // this is false, the value placeholders are built with.
                    FIRST_TIER -> state.firstTier?.isFreeTrial ?: false
                    SECOND_TIER -> state.secondTier?.isFreeTrial ?: false
                    THIRD_TIER -> state.thirdTier?.isFreeTrial ?: false
                    else -> false
                },
                showLifetimeDisclaimer =
                currentSelectedTierProductId == "lifetime_plus",
                firstTier = state.firstTier?.copy(
                    isTierSelected = tierOption == FIRST_TIER
                ),
                secondTier = state.secondTier?.copy(
                    isTierSelected = tierOption == SECOND_TIER
                ),
                thirdTier = state.thirdTier?.copy(
                    isTierSelected = tierOption == THIRD_TIER
                ),
                sectionTrackingData = state.sectionTrackingData.copy(
                    currentPlanId = currentSelectedTierProductId
                )
            )
        }
    }

    private suspend fun handleCtaInteraction() {
        val selectedTierProductId = currentSelectedTierProductId
        // With no selection, nothing is tracked or sent.
        if (selectedTierProductId != null) {
            tracker.trackSubscriptionPurchaseButtonClicked(selectedTierProductId)
            sendCommand(SubscriptionSectionCommand.OpenBillingFlow(selectedTierProductId))
        }
    }

    /**
     * Tiers are fetched one at a time, in configuration order. The first failure aborts the whole
     * load, so no partial tier list is published and the state stays isPriceLoading = true until
     * RetryLoadTiersData.
     */
    private suspend fun loadTiersProductsDetails() {
        // With no configuration, the list is empty, and the code below still publishes a loaded
        // state with all tier slots null and purchase enabled.
        val sectionTiers = sectionConfiguration?.tiers.orEmpty()
        // mapIndexed is inline, so the return statements in this lambda leave
        // loadTiersProductsDetails itself. Every configured tier is fetched, including any beyond
        // the third, which is never published, so a failure on such a tier also aborts the load.
        val tiers = sectionTiers.mapIndexed { index, tier ->
            val productDetails = fetchTierProductData(tierProductId = tier.productId)
                ?: run {
                    // The command is sent before returning, and no tier built so far is published.
                    sendCommand(SubscriptionSectionCommand.ErrorLoadTiersData)
                    return
                }
            // This product id is always shown as Lifetime, whatever period the store reports for
            // it.
            val subscriptionPeriod = if (productDetails.id == "lifetime_plus") {
                SubscriptionPeriod.Lifetime
            } else {
                // A product with no subscription period, or one that cannot be converted, is also
                // treated as Lifetime.
                productDetails.subscriptionPeriod?.asSubscriptionPeriod() ?: SubscriptionPeriod.Lifetime
            }
            // A trial is assumed whenever a trial period exists. Its day count feeds
            // freeTrialAmountDays and the disclaimer.
            val isTrial = productDetails.trialPeriod != null
            val priceText = formatCurrencyCodeUseCase.execute(
                price = productDetails.priceAmount,
                currencyCode = productDetails.priceCurrencyCode
            )
            // The first built tier, index 0, is marked selected, so a reload drops any earlier
            // user selection.
            Tier(
                productId = tier.productId,
                isLoading = false,
                price = priceText,
                isFreeTrial = isTrial,
                isTierSelected = index == FIRST_TIER,
                freeTrialAmountDays = productDetails.trialPeriod?.days?.toString(),
                isSaleTier = tier.compareDiscountProductId != null,
                saleAmount = tier.compareDiscountProductId?.let { monthlyProductId ->
                    getAnnualSubscriptionDiscountPercentUseCase.execute(
                        annualPrice = productDetails.priceAmount,
                        monthlyComparisonProductId = monthlyProductId
                    ) ?: run {
                        // A discount that cannot be computed fails the whole load, the same way a
                        // missing product does.
                        sendCommand(SubscriptionSectionCommand.ErrorLoadTiersData)
                        return
                    }
                },
                period = subscriptionPeriod,
                disclaimerInformation = productDetails.trialPeriod.asTrialDisclaimerInformation(
                    price = priceText,
                    period = subscriptionPeriod
                )
            )
        }

        // Selection goes back to the first tier after every load, matching isTierSelected = index ==
        // FIRST_TIER. With no tiers it becomes null.
        currentSelectedTierProductId = tiers.firstOrNull()?.productId

        // When the first tier is absent, isFreeTrial keeps its previous value instead of being
        // reset.
        _subscriptionSectionScreenState.update { state ->
            state.copy(
                isPriceLoading = false,
                isFreeTrial = tiers.firstOrNull()?.isFreeTrial ?: state.isFreeTrial,
                isPurchaseButtonEnabled = true,
                firstTier = tiers.getOrNull(FIRST_TIER),
                secondTier = tiers.getOrNull(SECOND_TIER),
                thirdTier = tiers.getOrNull(THIRD_TIER),
                sectionTrackingData = state.sectionTrackingData.copy(
                    currentPlanId = tiers.firstOrNull()?.productId
                )
            )
        }
    }

    /**
     * Any tier whose productId equals subscriptionProductsProvider.plusLifetime is removed. A
     * configuration without such a tier is returned unchanged.
     */
    private fun filterOutPlusLifetimeTierIfNotEligible(
        configuration: SubscriptionSectionConfiguration
    ): SubscriptionSectionConfiguration {
        // takeIf gives null when that product id is absent, and the elvis operator then falls back
        // to the original configuration.
        return configuration.takeIf {
            val tiersProductIds = it.tiers.map(SubscriptionSectionConfiguration.SubscriptionSectionTier::productId)
            tiersProductIds.contains(subscriptionProductsProvider.plusLifetime)
        }?.copy(
            tiers = configuration.tiers.filter {
                it.productId != subscriptionProductsProvider.plusLifetime
            }
        ) ?: configuration
    }

    /**
     * Turns the use case Result into a nullable value, which callers treat as an error.
     */
    private suspend fun fetchTierProductData(tierProductId: String): SubscriptionProductDetail? =
        getSubscriptionProductDetailsUseCase
            .execute(
                productId = tierProductId,
            ).let { result ->
                when (result) {
                    is Result.Success -> {
                        result.data
                    }

                    is Result.Error -> {
                        // The error content is dropped here, so callers only see that the fetch
                        // failed.
                        null
                    }
                }
            }

    /**
     * These are indexes into the filtered tiers list, matched to the three fixed state slots.
     * Tiers at index 3 or higher have no slot.
     */
    companion object {
        const val FIRST_TIER = 0
        const val SECOND_TIER = 1
        const val THIRD_TIER = 2
    }
}
