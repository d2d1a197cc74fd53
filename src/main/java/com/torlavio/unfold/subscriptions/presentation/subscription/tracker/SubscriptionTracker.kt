/*
 * Turns subscription screen actions into CheckoutTracker events. Some methods pass their arguments
 * straight through. Others first work out the page, product or plan period from a product id or
 * the current activity through ProvidedTrackingUtilities, and send nothing when a lookup returns
 * null. Restore tracking is the only suspending method, because it reads the user's subscription
 * from StoreKit before choosing which product to report.
 */
package com.torlavio.unfold.subscriptions.presentation.subscription.tracker

import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.tracker.CheckoutTracker
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.CurrentBenefitId
import com.torlavio.unfold.tracker.LandingBenefitId
import com.torlavio.unfold.tracker.PlanPeriod
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductName
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.TrackableMetadata
import com.torlavio.unfold.tracker.util.ProvidedTrackingUtilities

import javax.inject.Inject

class SubscriptionTracker @Inject constructor(
    private val checkoutTracker: CheckoutTracker,
    private val storeKit: StoreKit,
    private val trackingUtilities: ProvidedTrackingUtilities
) {

    fun subscriptionConfirmation(
        productId: String,
        productPage: ProductPage,
        planPeriod: PlanPeriod,
        landingBenefitId: LandingBenefitId?,
        currentBenefitId: CurrentBenefitId?
    ) {
        checkoutTracker.subscriptionConfirmation(productPage, planPeriod, productId, landingBenefitId, currentBenefitId)
    }

    /**
     * Must be called from a coroutine. Nothing is sent when the subscription lookup returns no
     * data, or when the subscription is neither pro nor plus.
     */
    suspend fun trackRestoreButtonClicked() {
        val subscription =
            storeKit.getUserSubscription(true).dataOrNull() ?: return

        // Pro is checked first, so a subscription for which both isPro and isPlus are true is
        // reported under the Brands page and name.
        if (subscription.isPro())
            checkoutTracker.userClickedOnRestorePurchase(
                ProductArea.Store,
                ProductPage.UnfoldForBrandsPopUp,
                ProductName.Brands
            )
        else if (subscription.isPlus())
            checkoutTracker.userClickedOnRestorePurchase(
                ProductArea.Store,
                ProductPage.UnfoldPlusPopUp,
                ProductName.Plus
            )
    }

    fun trackSubscriptionPurchaseButtonClicked(productId: String) {
        // Any of the three lookups here can cancel the event: if the product id gives no plan
        // period or product name, or the current activity gives no purchase page, nothing is
        // tracked.
        val planType = trackingUtilities.extractPlanPeriodFromSubscriptionId(productId) ?: return

        val productName = trackingUtilities.extractProductNameFromSubscriptionId(productId) ?: return

        val productPage = trackingUtilities.extractTrackPurchasePageForActivity() ?: return

        // The object identifier is not null-checked and is passed on as extracted, and
        // designObjectId is always null for this event.
        val objectIdentifier = trackingUtilities.extractObjectIdentifierFromSubscription(productId)

        checkoutTracker.userSelectedItemForPurchase(productPage, objectIdentifier, planType, designObjectId = null, productName = productName)
    }

    fun trackUserSelectedSubscriptionPlan(isPro: Boolean) {
        // True sends the Brands checkout view event and false sends the Plus one.
        if (isPro)
            checkoutTracker.userViewUnfoldForBrandsCheckout()
        else
            checkoutTracker.userViewUnfoldPlusCheckout()
    }


    fun userActionConfirmationScreen(actionContentType: ContentType.SubscriptionConfirmationScreenContentType) {
        checkoutTracker.userActionConfirmationScreen(actionContentType)
    }

    fun userClosePlanComparison() {
        // No event is sent when the current activity maps to no purchase page. The dropdown and
        // view methods below use the same guard.
        val productPage = trackingUtilities.extractTrackPurchasePageForActivity() ?: return

        checkoutTracker.userClosePlanComparison(productPage)
    }

    fun userRevisitSubscriptionConfirmationScreen(revisitCount: Int) {
        checkoutTracker.userRevisitSubscriptionConfirmationScreen(revisitCount)
    }

    fun userTogglesPlanComparisonDropdown(label: String) {
        val productPage = trackingUtilities.extractTrackPurchasePageForActivity() ?: return

        checkoutTracker.userTogglesPlanComparisonDropdown(productPage, label)
    }

    fun userViewSubscriptionPopup(
        landingBenefit: EntryPointBenefit?,
        planType: SubscriptionType,
        productArea: ProductArea,
        extras: List<TrackableMetadata> = emptyList()
    ) {
        // A null landing benefit is still reported, as LandingBenefitId wrapping an empty id.
        val landingBenefitValue = landingBenefit?.benefitId ?: ""

        // Only SubscriptionType.Plus maps to ProductName.Plus, and every other subscription type
        // is reported as Pro.
        val productPage = if (planType is SubscriptionType.Plus)
            ProductName.Plus
        else
            ProductName.Pro

        checkoutTracker.userViewSubscriptionPopup(productArea, LandingBenefitId(landingBenefitValue), productPage, extras)
    }

    fun userViewsLoginFromConfirmationScreen() {
        checkoutTracker.userViewsLoginFromConfirmationScreen()
    }

    fun userViewsPlanComparison() {
        val productPage = trackingUtilities.extractTrackPurchasePageForActivity() ?: return

        checkoutTracker.userViewsPlanComparison(productPage)
    }

}
