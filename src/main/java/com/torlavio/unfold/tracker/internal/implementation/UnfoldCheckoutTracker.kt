/*
 * Turns each call on the CheckoutTracker interface into one analytics event and passes it to the
 * track function supplied at construction. Every method makes exactly one track call. The events
 * are TrackableEvent, CustomEvent or InteractEvent values, so the last two must be subtypes of
 * TrackableEvent. Each method fixes its actor, action and object type, and mostly its product area
 * and page, then packs the caller's values into a metadata array. Optional arguments go through
 * listOfNotNull, so absent values are dropped and the rest keep their listed order. No state is
 * kept between calls, and the calls may come in any order.
 */
package com.torlavio.unfold.tracker.internal.implementation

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
import com.torlavio.unfold.tracker.CheckoutTracker
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.CurrentBenefitId
import com.torlavio.unfold.tracker.CustomEvent
import com.torlavio.unfold.tracker.DesignObjectId
import com.torlavio.unfold.tracker.EventName
import com.torlavio.unfold.tracker.InteractEvent
import com.torlavio.unfold.tracker.LandingBenefitId
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ObjectTier
import com.torlavio.unfold.tracker.ObjectType.Button
import com.torlavio.unfold.tracker.ObjectType.CheckoutPopup
import com.torlavio.unfold.tracker.ObjectType.Dropdown
import com.torlavio.unfold.tracker.ObjectType.Login
import com.torlavio.unfold.tracker.ObjectType.Modal
import com.torlavio.unfold.tracker.ObjectType.Onboarding
import com.torlavio.unfold.tracker.ObjectType.Purchase
import com.torlavio.unfold.tracker.ObjectType.Screen
import com.torlavio.unfold.tracker.ObjectType.Trial
import com.torlavio.unfold.tracker.PlanPeriod
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductArea.Checkout
import com.torlavio.unfold.tracker.ProductArea.Home
import com.torlavio.unfold.tracker.ProductArea.Squarespace
import com.torlavio.unfold.tracker.ProductArea.Store
import com.torlavio.unfold.tracker.ProductArea.SubscriptionConfirmation
import com.torlavio.unfold.tracker.ProductId
import com.torlavio.unfold.tracker.ProductName
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.ProductPage.BrandOnboarding
import com.torlavio.unfold.tracker.ProductPage.ConfirmationScreen
import com.torlavio.unfold.tracker.ProductPage.SquarespaceLogin
import com.torlavio.unfold.tracker.ProductPage.Subscription
import com.torlavio.unfold.tracker.ProductPage.UnfoldForBrandsPopUp
import com.torlavio.unfold.tracker.ProductPage.UnfoldPlusPopUp
import com.torlavio.unfold.tracker.RevisitCount
import com.torlavio.unfold.tracker.SubscriptionComparisonLabel
import com.torlavio.unfold.tracker.TrackableEvent
import com.torlavio.unfold.tracker.TrackableMetadata

/**
 * CheckoutTracker implementation that forwards each checkout event to [track]
 */
class UnfoldCheckoutTracker internal constructor(
    private val track: (TrackableEvent) -> Unit
) : CheckoutTracker {

    /**
     * Reports that the user viewed the subscription confirmation screen in the Store area. The raw
     * productId string is wrapped in ProductId here, so callers pass a plain string. If both
     * benefit ids are null, the metadata holds two items: planPeriod and the ProductId.
     */
    override fun subscriptionConfirmation(
        productPage: ProductPage,
        planPeriod: PlanPeriod,
        productId: String,
        landingBenefitId: LandingBenefitId?,
        currentBenefitId: CurrentBenefitId?
    ) {

        // This event is built as a plain TrackableEvent, while every other method here builds a
        // CustomEvent or an InteractEvent.
        track(TrackableEvent(
            name = EventName("unfold_user_views_subscription_confirmation"),
            actor = User,
            action = Views,
            productArea = Store,
            objectType = Screen,
            productPage = productPage,
            metadata = listOfNotNull(
                planPeriod,
                ProductId(productId),
                landingBenefitId,
                currentBenefitId
            ).toTypedArray()
        ))
    }

    /**
     * Records a finished purchase as a system event, with area and page chosen by the caller. In
     * the metadata, currentBenefitId comes before landingBenefitId, which is the reverse of
     * subscriptionConfirmation. With all three optional values null, the metadata holds planPeriod
     * and productName only if productName is non-null.
     */
    override fun systemRecordsPurchase(
        productArea: ProductArea,
        productPage: ProductPage,
        planPeriod: PlanPeriod,
        productName: ProductName?,
        designObjectId: DesignObjectId?,
        currentBenefitId: CurrentBenefitId?,
        landingBenefitId: LandingBenefitId?
    ) {
        track(CustomEvent(
            name = EventName("unfold_system_complete_purchase"),
            actor = System,
            action = Record,
            productArea = productArea,
            objectType = Purchase,
            productPage = productPage,
            metadata = listOfNotNull(
                planPeriod,
                productName,
                designObjectId,
                currentBenefitId,
                landingBenefitId
            ).toTypedArray()
        ))
    }

    /**
     * The caller does not choose the plan period: PlanPeriod.Trial is always the first metadata
     * item. So if both benefit ids are null, the metadata has exactly one entry.
     */
    override fun systemStartedSubscriptionTrial(
        productArea: ProductArea,
        productPage: ProductPage,
        landingBenefitId: LandingBenefitId?,
        currentBenefitId: CurrentBenefitId?
    ) {
        track(CustomEvent(
            name = EventName("unfold_system_start_trial"),
            actor = System,
            action = Start,
            productArea = productArea,
            objectType = Trial,
            productPage = productPage,
            metadata = listOfNotNull(
                PlanPeriod.Trial,
                landingBenefitId,
                currentBenefitId
            ).toTypedArray()
        ))
    }

    /**
     * Records the system opening the checkout popup. Unlike most methods here, no productPage
     * argument is passed to the event.
     */
    override fun systemTriggersCheckoutPopup(
        productArea: ProductArea,
        productName: ProductName,
        designObjectId: DesignObjectId?,
        landingBenefitId: LandingBenefitId?,
        extras: List<TrackableMetadata>
    ) {
        track(CustomEvent(
            name = EventName("unfold_system_trigger_checkout-popup"),
            actor = System,
            action = Trigger,
            productArea = productArea,
            objectType = CheckoutPopup,
            metadata = mutableListOf<TrackableMetadata>().apply {
                // Caller extras go first, in their given order, and the named values follow. For
                // example, two extras with a null designObjectId and a null landingBenefitId give
                // three items: extra one, extra two, productName.
                addAll(extras)
                // listOfNotNull drops whichever of the two optional ids are null before they are
                // appended. productName is non-nullable, so it is always kept.
                addAll(
                    listOfNotNull(
                        productName,
                        designObjectId,
                        landingBenefitId
                    )
                )

            }.toTypedArray()
        ))
    }

    /**
     * The screen's content type is the only metadata. Area and page are fixed to the subscription
     * confirmation screen.
     */
    override fun userActionConfirmationScreen(actionContentType: ContentType.SubscriptionConfirmationScreenContentType) {
        track(CustomEvent(
            name = EventName("unfold_user_action_on_subscription_congratulations_screen"),
            actor = User,
            action = Clicks,
            productArea = SubscriptionConfirmation,
            objectType = Button,
            productPage = ConfirmationScreen,
            metadata = arrayOf(actionContentType)
        ))
    }

    /**
     * Tracks a tap on the restore-purchase button, with area and page supplied by the caller.
     */
    override fun userClickedOnRestorePurchase(
        productArea: ProductArea,
        productPage: ProductPage,
        productName: ProductName?
    ) {
        // InteractEvent is given no name or actor here, only action, area, object type, page and
        // metadata. The RestorePurchaseButton identifier is always the first item, and productName
        // is added only when it is non-null.
        track(InteractEvent(
            action = Click,
            productArea = productArea,
            objectType = Button,
            productPage = productPage,
            metadata = listOfNotNull(
                ObjectIdentifier.RestorePurchaseButton,
                productName
            ).toTypedArray()
        ))
    }

    /**
     * Counterpart of userViewsPlanComparison: it has the same area, object type and PlanComparison
     * identifier, but the Close action.
     */
    override fun userClosePlanComparison(productPage: ProductPage) {
        track(CustomEvent(
            name = EventName("unfold_user_close_plan_comparison"),
            actor = User,
            action = Close,
            productArea = Store,
            objectType = Modal,
            productPage = productPage,
            metadata = arrayOf(ObjectIdentifier.PlanComparison)
        ))
    }

    /**
     * Carries no metadata argument at all. Only the fixed Home area and page identify where the
     * close happened.
     */
    override fun userCloseSkuUpsell() {
        track(CustomEvent(
            name = EventName("unfold_user_close_sku_upsell"),
            actor = User,
            action = Close,
            productArea = Home,
            objectType = Button,
            productPage = ProductPage.Home
        ))
    }

    /**
     * Differs from userCloseSkuUpsell only in its event name. Both report a Close on a Button in
     * the Home area and page.
     */
    override fun userClosesFreeTrialUpsell() {
        track(CustomEvent(
            name = EventName("unfold_user_exits_free_trial_upsell_screen"),
            actor = User,
            action = Close,
            productArea = Home,
            objectType = Button,
            productPage = ProductPage.Home
        ))
    }

    /**
     * The count is wrapped in RevisitCount exactly as given. The code does no range check, so zero
     * or negative values are passed through unchanged.
     */
    override fun userRevisitSubscriptionConfirmationScreen(revisitCount: Int) {
        track(CustomEvent(
            name = EventName("unfold_user_revisits_subscription_congratulations_screen"),
            actor = User,
            action = Views,
            productArea = SubscriptionConfirmation,
            objectType = Screen,
            productPage = ConfirmationScreen,
            metadata = arrayOf(RevisitCount(revisitCount))
        ))
    }

    /**
     * Tracks the user picking a purchasable item in the Store area. objectIdentifier and
     * planPeriod are always present. designObjectId and productName are dropped when null, so the
     * metadata holds two to four items.
     */
    override fun userSelectedItemForPurchase(
        productPage: ProductPage,
        objectIdentifier: ObjectIdentifier,
        planPeriod: PlanPeriod,
        designObjectId: DesignObjectId?,
        productName: ProductName?
    ) {
        track(InteractEvent(
            action = Select,
            productArea = Store,
            objectType = Purchase,
            productPage = productPage,
            metadata = listOfNotNull(
                objectIdentifier,
                planPeriod,
                designObjectId,
                productName
            ).toTypedArray()
        ))
    }

    /**
     * ProductArea.Modal and ProductPage.Home are written with their qualifiers because the short
     * names Modal and Home are already imported as ObjectType.Modal and ProductArea.Home. The plan
     * id string is wrapped in ProductId.
     */
    override fun userSuccessfullyPurchaseFreeTrial(subscriptionPlanId: String)  {
        track(CustomEvent(
            name = EventName("unfold_user_starts_free_trial_from_upsell"),
            actor = User,
            action = Close,
            productArea = ProductArea.Modal,
            objectType = Button,
            productPage = ProductPage.Home,
            metadata = arrayOf(ProductId(subscriptionPlanId))
        ))
    }

    /**
     * Has the same shape as userSuccessfullyPurchaseFreeTrial and differs only in the event name.
     */
    override fun userSuccessfullyPurchaseSkuUpsell(subscriptionPlanId: String) {
        track(CustomEvent(
            name = EventName("unfold_user_purchased_sku_from_upsell"),
            actor = User,
            action = Close,
            productArea = ProductArea.Modal,
            objectType = Button,
            productPage = ProductPage.Home,
            metadata = arrayOf(ProductId(subscriptionPlanId))
        ))
    }

    /**
     * Has no metadata. The event name alone separates this tap from the other Home-area button
     * taps below.
     */
    override fun userTapsFreeTrialUpsellCta() {
        track(CustomEvent(
            name = EventName("unfold_user_taps_start_free_trial_button"),
            actor = User,
            action = Taps,
            productArea = Home,
            objectType = Button,
            productPage = ProductPage.Home
        ))
    }

    /**
     * Same fields as userTapsFreeTrialUpsellCta except for the event name.
     */
    override fun userTapsSkuUpsellCta() {
        track(CustomEvent(
            name = EventName("unfold_user_taps_sku_upsell_cta"),
            actor = User,
            action = Taps,
            productArea = Home,
            objectType = Button,
            productPage = ProductPage.Home
        ))
    }

    /**
     * Uses the Taps action, not Toggle. Only the event name separates this from
     * userTogglesFreeTrialOn.
     */
    override fun userTogglesFreeTrialOff() {
        track(CustomEvent(
            name = EventName("unfold_user_toggles_free_trial_off"),
            actor = User,
            action = Taps,
            productArea = Home,
            objectType = Button,
            productPage = ProductPage.Home
        ))
    }

    /**
     * Identical to userTogglesFreeTrialOff apart from the event name.
     */
    override fun userTogglesFreeTrialOn() {
        track(CustomEvent(
            name = EventName("unfold_user_toggles_free_trial_on"),
            actor = User,
            action = Taps,
            productArea = Home,
            objectType = Button,
            productPage = ProductPage.Home
        ))
    }

    /**
     * Uses the Toggle action on a Dropdown. The free-form label string is wrapped in
     * SubscriptionComparisonLabel and placed after the PlanComparison identifier.
     */
    override fun userTogglesPlanComparisonDropdown(productPage: ProductPage, label: String) {
        track(CustomEvent(
            name = EventName("unfold_user_toggles_plan_comparison_dropdown"),
            actor = User,
            action = Toggle,
            productArea = Store,
            objectType = Dropdown,
            productPage = productPage,
            metadata = arrayOf(ObjectIdentifier.PlanComparison, SubscriptionComparisonLabel(label))
        ))
    }

    /**
     * Both landingBenefitId and productName are non-nullable here, so arrayOf is used directly and
     * nothing is filtered. The page is always Subscription.
     */
    override fun userViewSubscriptionPopup(
        productArea: ProductArea,
        landingBenefitId: LandingBenefitId,
        productName: ProductName,
        extras: List<TrackableMetadata>
    ) {
        // Extras are spread after the two fixed items, the reverse of systemTriggersCheckoutPopup.
        // For example, one extra gives three items: landingBenefitId, productName, extra.
        track(CustomEvent(
            name = EventName("unfold_user_view_subscription-popup"),
            actor = User,
            action = View,
            productArea = productArea,
            objectType = Screen,
            productPage = Subscription,
            metadata = arrayOf(
                landingBenefitId,
                productName,
                *extras.toTypedArray()
            )
        ))
    }

    /**
     * listOf(...).toTypedArray() yields a one-element array, the same result as arrayOf with the
     * BrandsInfoCheckout identifier.
     */
    override fun userViewUnfoldForBrandsCheckout() {
        track(CustomEvent(
            name = EventName("unfold_user_view_unfoldbrands-popup"),
            action = View,
            actor = User,
            objectType = Screen,
            productArea = Checkout,
            productPage = UnfoldForBrandsPopUp,
            metadata = listOf(
                ObjectIdentifier.BrandsInfoCheckout
            ).toTypedArray()
        ))
    }

    /**
     * Mirrors userViewUnfoldForBrandsCheckout, using the Plus popup page, the PlusInfoCheckout
     * identifier and its own event name.
     */
    override fun userViewUnfoldPlusCheckout() {
        track(CustomEvent(
            name = EventName("unfold_user_view_unfoldplus-popup"),
            action = View,
            actor = User,
            objectType = Screen,
            productArea = Checkout,
            productPage = UnfoldPlusPopUp,
            metadata = listOf(
                ObjectIdentifier.PlusInfoCheckout
            ).toTypedArray()
        ))
    }

    /**
     * Both arguments are required, so the metadata always holds exactly two items: the plan
     * period, then the tier.
     */
    override fun userViewsBrandsOnboardingScreen(
        planPeriod: PlanPeriod,
        objectTier: ObjectTier
    ) {
        // InteractEvent is used with no name or actor, and the action is Views on the
        // BrandOnboarding page.
        track(InteractEvent(
            action = Views,
            objectType = Onboarding,
            productArea = Home,
            productPage = BrandOnboarding,
            metadata = arrayOf(
                planPeriod,
                objectTier
            )
        ))
    }

    /**
     * Reports the user seeing the free trial upsell screen, as Views on Screen with the fixed Home
     * area and page. It has no metadata.
     */
    override fun userViewsFreeTrialUpsell() {
        track(CustomEvent(
            name = EventName("unfold_user_views_free_trial_upsell"),
            actor = User,
            action = Views,
            productArea = Home,
            objectType = Screen,
            productPage = ProductPage.Home
        ))
    }

    /**
     * Uses the Squarespace area and the SquarespaceLogin identifier, like the deprecated
     * userViewsSquarespaceLogin. However, it builds a named CustomEvent and sets the page to
     * ConfirmationScreen instead of the login page.
     */
    override fun userViewsLoginFromConfirmationScreen() {
        track(CustomEvent(
            name = EventName("unfold_user_views_sqsp_login"),
            actor = User,
            action = Views,
            productArea = Squarespace,
            objectType = Login,
            productPage = ConfirmationScreen,
            metadata = arrayOf(ObjectIdentifier.SquarespaceLogin)
        ))
    }

    /**
     * Takes the page from the caller, so the same plan comparison view can be tracked from more
     * than one page. The area is always Store.
     */
    override fun userViewsPlanComparison(productPage: ProductPage) {
        track(CustomEvent(
            name = EventName("unfold_user_views_plan_comparison"),
            actor = User,
            action = Views,
            productArea = Store,
            objectType = Modal,
            productPage = productPage,
            metadata = arrayOf(ObjectIdentifier.PlanComparison)
        ))
    }

    /**
     * Same fields as userViewsFreeTrialUpsell apart from the event name.
     */
    override fun userViewsSkuUpsell() {
        track(CustomEvent(
            name = EventName("unfold_user_views_sku_upsell"),
            actor = User,
            action = Views,
            productArea = Home,
            objectType = Screen,
            productPage = ProductPage.Home
        ))
    }

    /**
     * Callers are pointed to AuthTracker.login, but this method still emits its event when called.
     */
    @Deprecated(
        "Replaced by AuthTracker",
        replaceWith = ReplaceWith("AuthTracker.login")
    )
    /**
     * Builds an InteractEvent with no name or actor, on the SquarespaceLogin page, and the
     * SquarespaceLogin identifier is its only metadata.
     */
    override fun userViewsSquarespaceLogin() {
        track(InteractEvent(
            action = Views,
            objectType = Login,
            productArea = Squarespace,
            productPage = SquarespaceLogin,
            metadata = arrayOf(ObjectIdentifier.SquarespaceLogin)
        ))
    }

}
