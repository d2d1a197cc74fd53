/*
 * Backs the paywall screen shared by its section pages. initializeComponents tracks the view,
 * loads the declarative subscription and turns it into a configuration whose texts come from the
 * locale's strings, then publishes it on subscriptionConfiguration. If the load returns null,
 * nothing is published and the flow stays null. handleUserInteraction records the selected section
 * and each section's tracking data in trackingData, forwards close and swipe-to-compare as
 * commands, and runs restore and purchase confirmation. While a restore runs,
 * subscriptionScreenState carries its loading flag.
 */
package com.torlavio.unfold.subscriptions.presentation.subscription

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseAgent
import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseState
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.storekit.StoreKitPurchaseResult
import com.torlavio.unfold.subscriptions.domain.entity.DeclarativeSubscription
import com.torlavio.unfold.subscriptions.domain.interactors.CheckUserSubscriptionUseCase
import com.torlavio.unfold.subscriptions.domain.interactors.LoadDeclarativeSubscriptionUseCase
import com.torlavio.unfold.subscriptions.presentation.subscription.command.SubscriptionCommand
import com.torlavio.unfold.subscriptions.presentation.subscription.interaction.SubscriptionInteraction
import com.torlavio.unfold.subscriptions.presentation.subscription.interaction.SubscriptionSectionInteraction
import com.torlavio.unfold.subscriptions.presentation.subscription.state.SubscriptionScreenState
import com.torlavio.unfold.subscriptions.presentation.subscription.tracker.SubscriptionTracker
import com.torlavio.unfold.subscriptions.presentation.subscription.tracker.SubscriptionTrackingData
import com.torlavio.unfold.tracker.LandingBenefitId
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.TrackableMetadata
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * The paywall: builds the sections of the declarative subscription file for the plan it was opened
 * on (only that plan's section when exclusive), keeps the tracking data that the section pages
 * report, and handles what the pages hand up (restore, comparison, purchase result). A purchase or
 * restore only counts once the store reports the user as paid.
 */
@HiltViewModel
class SubscriptionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val loadDeclarativeSubscriptionUseCase: LoadDeclarativeSubscriptionUseCase,
    private val checkUserSubscriptionUseCase: CheckUserSubscriptionUseCase,
    private val restorePurchaseAgent: RestorePurchaseAgent,
    private val subscriptionsLocaleCodeProvider: SubscriptionsLocaleCodeProvider,
    private val tracker: SubscriptionTracker
) : BaseViewModel() {

    // The intent extras that SubscriptionActivity.getIntent writes, under their property names.
    private val defaultPlanType: SubscriptionType = savedStateHandle["defaultPlanType"] ?: SubscriptionType.Plus
    /**
     * Null when the paywall was opened without a benefit. Then no landing benefit is tracked, and
     * every section starts on its first benefit.
     */
    private val defaultBenefit: EntryPointBenefit? = savedStateHandle["defaultBenefit"]
    /**
     * False when absent, so every section of the file is shown.
     */
    private val isExclusive: Boolean = savedStateHandle["isExclusive"] ?: false
    /**
     * May be null. The view tracking then falls back to ProductArea.Store, but trackingData keeps
     * the null.
     */
    private val trackingProductArea: ProductArea? = savedStateHandle["trackingProductArea"]
    private val trackingExtras: List<TrackableMetadata> = savedStateHandle["trackingExtras"] ?: emptyList()

    /**
     * Shared by the whole screen: selectedSectionId and sectionsTrackingData change as
     * interactions arrive, and purchase tracking resolves page, period and benefit through it.
     */
    val trackingData = SubscriptionTrackingData(
        landingBenefitId = defaultBenefit?.let { LandingBenefitId(it.benefitId) },
        productArea = trackingProductArea,
        extras = trackingExtras
    )

    private val _subscriptionScreenState = MutableStateFlow(SubscriptionScreenState())
    val subscriptionScreenState: StateFlow<SubscriptionScreenState> get() = _subscriptionScreenState

    /**
     * Null until initializeComponents has loaded and converted the subscription, and it stays null
     * if the load returned null.
     */
    private val _subscriptionConfiguration = MutableStateFlow<DeclarativeSubscriptionConfiguration?>(null)
    val subscriptionConfiguration: StateFlow<DeclarativeSubscriptionConfiguration?> get() = _subscriptionConfiguration

    /**
     * Holds the collection of restore states from the last restore tap; a new tap cancels it
     * before starting another.
     */
    private var restoreJob: Job? = null

    override suspend fun initializeComponents() {
        tracker.userViewSubscriptionPopup(
            landingBenefit = defaultBenefit,
            planType = defaultPlanType,
            productArea = trackingProductArea ?: ProductArea.Store,
            extras = trackingExtras
        )
        // The opening plan is tracked as selected before any section interaction arrives.
        tracker.trackUserSelectedSubscriptionPlan(isPro = defaultPlanType is SubscriptionType.Pro)
        // A null subscription returns here, skipping the default section id and the configuration.
        val subscription = loadDeclarativeSubscriptionUseCase.execute() ?: return
        val configuration = subscription.toConfiguration()
        // With no sections, position 0 is out of range, so getOrNull leaves the id null instead of
        // throwing.
        trackingData.selectedSectionId = configuration.sectionsConfiguration
            .getOrNull(configuration.defaultSectionPosition)?.id
        _subscriptionConfiguration.value = configuration
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is SubscriptionInteraction.OnCloseButtonInteraction ->
                sendCommand(SubscriptionCommand.CloseSubscriptionScreen)
            is SubscriptionInteraction.OnSubscriptionSectionSelected -> {
                // An out-of-range position, or no configuration yet, gives a null section, which
                // clears the selected id.
                val section = _subscriptionConfiguration.value?.sectionsConfiguration?.getOrNull(interaction.position)
                trackingData.selectedSectionId = section?.id
                tracker.trackUserSelectedSubscriptionPlan(
                    isPro = SubscriptionType.subscriptionIdToType(section?.id) is SubscriptionType.Pro
                )
            }
            is SubscriptionInteraction.OnUpdateSectionTrackingData ->
                trackingData.sectionsTrackingData[interaction.sectionId] = interaction.sectionTrackingData
            is SubscriptionSectionInteraction.SwipeToCompareAction ->
                sendCommand(SubscriptionCommand.ShowSwipeToCompare)
            is SubscriptionSectionInteraction.RestorePurchaseInteraction -> handleRestorePurchase()
            is SubscriptionSectionInteraction.OnPurchaseCompleteInteraction ->
                handlePurchaseComplete(interaction.result)
        }
    }

    private suspend fun handlePurchaseComplete(result: StoreKitPurchaseResult) {
        // Any other result ends here, with no tracking and no command.
        if (result !is StoreKitPurchaseResult.Success) return
        // The store must report the user as paid before the purchase is confirmed.
        if (!checkUserSubscriptionUseCase.isPaid()) return
        val productId = result.productDetails.id
        // Confirmation is tracked only when both page and period resolve; the confirmation screen
        // is shown either way.
        val productPage = trackingData.resolveProductPageFromSubscriptionId()
        val planPeriod = trackingData.resolvePlanPeriodFromSubscriptionId()
        if (productPage != null && planPeriod != null) {
            tracker.subscriptionConfirmation(
                productId = productId,
                productPage = productPage,
                planPeriod = planPeriod,
                landingBenefitId = trackingData.landingBenefitId,
                currentBenefitId = trackingData.resolveCurrentBenefitId()
            )
        }
        // isTrial is true exactly when the bought product's details carry a trial period.
        sendCommand(
            SubscriptionCommand.ShowSubscriptionConfirmationScreen(
                purchasedPlanTypeId = productId,
                isTrial = result.productDetails.trialPeriod != null
            )
        )
    }

    private suspend fun handleRestorePurchase() {
        tracker.trackRestoreButtonClicked()
        // The loading flag is raised before collection starts. Only a RestoredSuccessfully or
        // RestoreError state lowers it; other states leave it raised.
        _subscriptionScreenState.update { it.copy(isRestoreLoading = true) }
        // Cancelling the earlier collection keeps two collectors from reacting to the same states
        // after repeated taps.
        restoreJob?.cancel()
        restoreJob = restorePurchaseAgent
            .observeChanges()
            .onEach { state ->
                when (state) {
                    is RestorePurchaseState.RestoredSuccessfully -> {
                        _subscriptionScreenState.update { it.copy(isRestoreLoading = false) }
                        if (checkUserSubscriptionUseCase.isPaid()) {
                            sendCommand(SubscriptionCommand.CloseSubscriptionScreen)
                        }
                        // The collection ends after the first success or error, so later agent
                        // states are ignored until the next tap.
                        restoreJob?.cancel()
                    }
                    is RestorePurchaseState.RestoreError -> {
                        _subscriptionScreenState.update { it.copy(isRestoreLoading = false) }
                        restoreJob?.cancel()
                    }
                    else -> Unit
                }
            }
            .launchIn(viewModelScope)
        restorePurchaseAgent.restoreUserPurchases()
    }

    /**
     * Labels, titles and descriptions are keys of the file's localizations, read in the language
     * of the app's locale. An exclusive paywall shows only its plan's section.
     */
    private fun DeclarativeSubscription.toConfiguration(): DeclarativeSubscriptionConfiguration {
        // Looked up by the provider's locale code. If the file has no localizations, or none for
        // that code, strings is null and every label, title and description becomes null.
        val strings = localizations?.get(subscriptionsLocaleCodeProvider.code)
        // For example, an exclusive paywall with defaultPlanType Pro keeps only subscriptions
        // whose id maps to Pro, while a non-exclusive one keeps all of them.
        val sections = subscriptions
            .filter { !isExclusive || SubscriptionType.subscriptionIdToType(it.id) == defaultPlanType }
            .map { subscription ->
                val benefits = subscription.benefits.sortedBy { it.order }
                // If the entry benefit is not in this section, indexOfFirst gives -1, which
                // coerceAtLeast turns into 0, the first benefit.
                SubscriptionSectionConfiguration(
                    id = subscription.id,
                    label = strings?.get(subscription.label),
                    defaultBenefitPosition = benefits
                        .indexOfFirst { it.id == defaultBenefit?.benefitId }
                        .coerceAtLeast(0),
                    benefits = benefits.map { benefit ->
                        SubscriptionSectionConfiguration.SubscriptionSectionBenefit(
                            id = benefit.id,
                            title = strings?.get(benefit.title),
                            description = strings?.get(benefit.description),
                            gradientId = benefit.gradientId,
                            placeholderMedia = benefit.placeholderMedia,
                            videoMedia = benefit.videoMedia,
                            order = benefit.order
                        )
                    },
                    tiers = subscription.tiers.map { tier ->
                        SubscriptionSectionConfiguration.SubscriptionSectionTier(
                            id = tier.id,
                            productId = tier.sku,
                            compareDiscountProductId = tier.compareDiscount
                        )
                    },
                    isSwipeToCompareVisible = !isExclusive
                )
            }
        // The default section is the first one whose id maps to the default plan, or 0 if none
        // does. For example, with the Plus section first, the Pro section second and default Pro,
        // it is 1.
        return DeclarativeSubscriptionConfiguration(
            version = version,
            sectionsConfiguration = sections,
            defaultSectionPosition = sections
                .indexOfFirst { SubscriptionType.subscriptionIdToType(it.id) == defaultPlanType }
                .coerceAtLeast(0)
        )
    }
}
