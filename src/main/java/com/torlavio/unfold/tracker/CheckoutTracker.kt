/*
 * Covers checkout, subscription and upsell events, most of them taking the area and page a
 * purchase flow runs in plus optional plan, product and benefit ids. Three calls are named for the
 * system rather than the user: recording a purchase, starting a trial and triggering the checkout
 * popup. The free-trial and SKU upsells each get their own view, tap, close and purchase calls.
 */
package com.torlavio.unfold.tracker

import com.torlavio.unfold.tracker.Action.Click
import com.torlavio.unfold.tracker.Action.Clicks
import com.torlavio.unfold.tracker.Action.Close
import com.torlavio.unfold.tracker.Action.Record
import com.torlavio.unfold.tracker.Action.Select
import com.torlavio.unfold.tracker.Action.Start
import com.torlavio.unfold.tracker.Action.Taps
import com.torlavio.unfold.tracker.Action.Toggle
import com.torlavio.unfold.tracker.Action.Trigger
import com.torlavio.unfold.tracker.Action.View
import com.torlavio.unfold.tracker.Action.Views
import com.torlavio.unfold.tracker.Actor.System
import com.torlavio.unfold.tracker.Actor.User
import com.torlavio.unfold.tracker.ObjectType.Button
import com.torlavio.unfold.tracker.ObjectType.CheckoutPopup
import com.torlavio.unfold.tracker.ObjectType.Dropdown
import com.torlavio.unfold.tracker.ObjectType.Login
import com.torlavio.unfold.tracker.ObjectType.Modal
import com.torlavio.unfold.tracker.ObjectType.Onboarding
import com.torlavio.unfold.tracker.ObjectType.Purchase
import com.torlavio.unfold.tracker.ObjectType.Screen
import com.torlavio.unfold.tracker.ObjectType.Trial
import com.torlavio.unfold.tracker.ProductArea.Checkout
import com.torlavio.unfold.tracker.ProductArea.Home
import com.torlavio.unfold.tracker.ProductArea.Squarespace
import com.torlavio.unfold.tracker.ProductArea.Store
import com.torlavio.unfold.tracker.ProductArea.SubscriptionConfirmation
import com.torlavio.unfold.tracker.ProductPage.BrandOnboarding
import com.torlavio.unfold.tracker.ProductPage.ConfirmationScreen
import com.torlavio.unfold.tracker.ProductPage.SquarespaceLogin
import com.torlavio.unfold.tracker.ProductPage.Subscription
import com.torlavio.unfold.tracker.ProductPage.UnfoldForBrandsPopUp
import com.torlavio.unfold.tracker.ProductPage.UnfoldPlusPopUp

/**
 * The events of one part of the app; UnfoldCheckoutTracker records them.
 */
interface CheckoutTracker {
    /**
     * Takes the landing benefit before the current one, while systemRecordsPurchase and
     * systemStartedSubscriptionTrial take them in other orders, so pass both by name when calling.
     */
    fun subscriptionConfirmation(productPage: ProductPage, planPeriod: PlanPeriod, productId: String, landingBenefitId: LandingBenefitId?, currentBenefitId: CurrentBenefitId?)
    /**
     * Product name, design object id and both benefit ids may be null; area, page and plan period
     * are always required.
     */
    fun systemRecordsPurchase(productArea: ProductArea, productPage: ProductPage, planPeriod: PlanPeriod, productName: ProductName?, designObjectId: DesignObjectId?, currentBenefitId: CurrentBenefitId?, landingBenefitId: LandingBenefitId?)
    fun systemStartedSubscriptionTrial(productArea: ProductArea, productPage: ProductPage, landingBenefitId: LandingBenefitId?, currentBenefitId: CurrentBenefitId?)
    /**
     * Unlike userViewSubscriptionPopup, the landing benefit id may be null here; extras is a list
     * of further metadata entries.
     */
    fun systemTriggersCheckoutPopup(productArea: ProductArea, productName: ProductName, designObjectId: DesignObjectId?, landingBenefitId: LandingBenefitId?, extras: List<TrackableMetadata>)
    /**
     * Accepts only the confirmation screen's own content type subtype, so any other content type
     * is rejected at compile time.
     */
    fun userActionConfirmationScreen(actionContentType: ContentType.SubscriptionConfirmationScreenContentType)
    fun userClickedOnRestorePurchase(productArea: ProductArea, productPage: ProductPage, productName: ProductName?)
    fun userClosePlanComparison(productPage: ProductPage)
    fun userCloseSkuUpsell()
    fun userClosesFreeTrialUpsell()
    fun userRevisitSubscriptionConfirmationScreen(revisitCount: Int)
    /**
     * objectIdentifier says which item was picked; design object id and product name may be null.
     */
    fun userSelectedItemForPurchase(productPage: ProductPage, objectIdentifier: ObjectIdentifier, planPeriod: PlanPeriod, designObjectId: DesignObjectId?, productName: ProductName?)
    /**
     * Both upsell purchase calls get only the plan id as a string, with no area or page.
     */
    fun userSuccessfullyPurchaseFreeTrial(subscriptionPlanId: String)
    fun userSuccessfullyPurchaseSkuUpsell(subscriptionPlanId: String)
    fun userTapsFreeTrialUpsellCta()
    fun userTapsSkuUpsellCta()
    /**
     * Off and on are separate calls rather than one flag; call the one that matches the new state.
     */
    fun userTogglesFreeTrialOff()
    fun userTogglesFreeTrialOn()
    fun userTogglesPlanComparisonDropdown(productPage: ProductPage, label: String)
    /**
     * Landing benefit id and product name are required here, unlike the nullable ones of
     * systemTriggersCheckoutPopup.
     */
    fun userViewSubscriptionPopup(productArea: ProductArea, landingBenefitId: LandingBenefitId, productName: ProductName, extras: List<TrackableMetadata>)
    fun userViewUnfoldForBrandsCheckout()
    fun userViewUnfoldPlusCheckout()
    fun userViewsBrandsOnboardingScreen(planPeriod: PlanPeriod, objectTier: ObjectTier)
    fun userViewsFreeTrialUpsell()
    fun userViewsLoginFromConfirmationScreen()
    fun userViewsPlanComparison(productPage: ProductPage)
    fun userViewsSkuUpsell()
    fun userViewsSquarespaceLogin()
}
