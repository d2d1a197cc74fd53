/*
 * Reports discovery and template-screen interactions as analytics events. Each overridden method
 * builds exactly one CustomEvent and hands it straight to the injected track function. Every event
 * has a fixed name, Actor.User, an action, a product area and an object type. Most events also
 * carry a product page and some positional metadata built from the call's arguments. The class
 * keeps no state besides track, so methods may be called in any order, and each call is reported
 * as a separate event.
 */
package com.torlavio.unfold.tracker.internal.implementation

import com.torlavio.unfold.tracker.Action
import com.torlavio.unfold.tracker.Actor
import com.torlavio.unfold.tracker.CollectionId
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.CustomEvent
import com.torlavio.unfold.tracker.DesignObjectId
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker
import com.torlavio.unfold.tracker.EventName
import com.torlavio.unfold.tracker.FreeText
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ObjectType
import com.torlavio.unfold.tracker.PositionNumber
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.TemplateId
import com.torlavio.unfold.tracker.TrackableEvent

import java.util.Locale

/**
 * The track function is the only dependency, so tests can pass a lambda that records the events it
 * receives.
 */
class UnfoldDiscoveryTemplateTracker(
    private val track: (TrackableEvent) -> Unit
) : DiscoveryTemplateTracker {

    override fun userViewsFavoriteCoachmark() {
        track(
            CustomEvent(
                name = EventName("unfold_user_views_heart_coachmark"),
                actor = Actor.User,
                action = Action.Views,
                productArea = ProductArea.Templates,
                objectType = ObjectType.Toast,
                productPage = ProductPage.Discover
            )
        )
    }

    /**
     * Differs from the view event by using Action.Clicks and adding ObjectIdentifier.Close as
     * metadata, so the close is told apart from a plain view of the same toast.
     */
    override fun userClicksDismissFavoriteCoachmark() {
        track(
            CustomEvent(
                name = EventName("unfold_user_closes_heart_coachmark"),
                actor = Actor.User,
                action = Action.Clicks,
                productArea = ProductArea.Templates,
                objectType = ObjectType.Toast,
                productPage = ProductPage.Discover,
                ObjectIdentifier.Close
            )
        )
    }

    override fun userOpenTemplateLibrary() {
        track(
            CustomEvent(
                name = EventName("unfold_user_open_template-library"),
                actor = Actor.User,
                action = Action.Open,
                productArea = ProductArea.Templates,
                objectType = ObjectType.TemplateLibrary,
                productPage = ProductPage.TemplateLibrary
            )
        )
    }

    /**
     * The label is lowercased with Locale.ENGLISH, so the stored id does not depend on the device
     * locale; "Birthday" becomes "birthday" even on a Turkish-locale device, where default
     * lowercasing would turn "I" into a dotless "ı".
     */
    override fun userClicksQuickSearchIcon(
        label: String,
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_clicks_search_collection_square"),
                actor = Actor.User,
                action = Action.Clicks,
                productArea = ProductArea.Templates,
                objectType = ObjectType.Template,
                productPage = ProductPage.Templates,
                DesignObjectId(label.lowercase(Locale.ENGLISH))
            )
        )
    }

    /**
     * Unlike the quick-search label, the typed input is passed through FreeText unchanged, so
     * casing and whitespace are kept as entered.
     */
    override fun userClicksEnterOnSearchBar(
        searchInput: String,
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_clicks_enter_search_bar"),
                actor = Actor.User,
                action = Action.Clicks,
                productArea = ProductArea.Templates,
                objectType = ObjectType.Button,
                productPage = ProductPage.Templates,
                ObjectIdentifier.SearchBar,
                FreeText(searchInput)
            )
        )
    }

    /**
     * The shuffle event is always tagged with the ForYou section identifier, whatever the caller's
     * state.
     */
    override fun userClicksShuffle() {
        track(
            CustomEvent(
                name = EventName("unfold_user_clicks_shuffle"),
                actor = Actor.User,
                action = Action.Clicks,
                productArea = ProductArea.Templates,
                objectType = ObjectType.Button,
                productPage = ProductPage.Templates,
                ObjectIdentifier.DiscoverySectionType.ForYou
            )
        )
    }

    override fun userClicksTemplateFilterButton() {
        track(
            CustomEvent(
                name = EventName("unfold_user_clicks_template_filter"),
                actor = Actor.User,
                action = Action.Clicks,
                productArea = ProductArea.Templates,
                objectType = ObjectType.Button,
                productPage = ProductPage.Templates
            )
        )
    }

    /**
     * The chosen filter is the only metadata, given as the ContentType the caller passes in.
     */
    override fun userClicksApplyTemplateFilterButton(
        contentType: ContentType.DiscoveryTemplateFilter
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_applies_template_filter"),
                actor = Actor.User,
                action = Action.Clicks,
                productArea = ProductArea.Templates,
                objectType = ObjectType.Button,
                productPage = ProductPage.Templates,
                contentType
            )
        )
    }

    /**
     * The reported position is lastFullyVisiblePosition + 1, so a value of 4 is sent as 5 and a
     * value of -1 is sent as 0; the page comes from the caller rather than being fixed.
     */
    override fun userTapsSeeAll(productPage: ProductPage.SeeAll, collectionId: String, lastFullyVisiblePosition: Int) {
        track(
            CustomEvent(
                name = EventName("unfold_user_tap_see_all"),
                actor = Actor.User,
                action = Action.Tap,
                productArea = ProductArea.Templates,
                objectType = ObjectType.Button,
                productPage = productPage,
                CollectionId(collectionId),
                PositionNumber(lastFullyVisiblePosition + 1)
            )
        )
    }

    override fun userPreviewsTemplate(
        page: ProductPage.DiscoverScreen,
        templateId: String,
        collectionId: String,
        templatePreviewSource: ObjectIdentifier.TemplatePreviewSource?
    ) {
        // listOfNotNull drops a null templatePreviewSource, so the event carries either two or
        // three metadata items. The spread operator passes them as the positional arguments. The
        // area here is Home, not Templates.
        track(
            CustomEvent(
                name = EventName("unfold_user_preview_template"),
                actor = Actor.User,
                action = Action.Preview,
                productArea = ProductArea.Home,
                objectType = ObjectType.Template,
                productPage = page,
                *listOfNotNull(
                    TemplateId(templateId), CollectionId(collectionId), templatePreviewSource
                ).toTypedArray()
            )
        )
    }

    /**
     * Carries the same template and collection ids as the preview event but no preview source, so
     * the open and close events can be paired by id.
     */
    override fun userClosesPreviewsTemplate(page: ProductPage.DiscoverScreen, templateId: String, collectionId: String) {
        track(
            CustomEvent(
                name = EventName("unfold_user_close_template_preview"),
                actor = Actor.User,
                action = Action.Close,
                productArea = ProductArea.Home,
                objectType = ObjectType.Template,
                productPage = page,
                TemplateId(templateId),
                CollectionId(collectionId)
            )
        )
    }

    /**
     * Uses Action.Click with the same ids as the preview event, so the preview and use of one
     * template share TemplateId and CollectionId values.
     */
    override fun userUsesTemplate(page: ProductPage.DiscoverScreen, templateId: String, collectionId: String) {
        track(
            CustomEvent(
                name = EventName("unfold_user_clicks_use_template"),
                actor = Actor.User,
                action = Action.Click,
                productArea = ProductArea.Home,
                objectType = ObjectType.Template,
                productPage = page,
                TemplateId(templateId),
                CollectionId(collectionId)
            )
        )
    }

    /**
     * The action parameter is a FavoritesIdentifier sent as metadata; the event action itself
     * stays Action.Clicks. Area and page come from the caller, so one event name covers hearts
     * tapped on any screen.
     */
    override fun userFavoriteTemplate(
        action: ObjectIdentifier.FavoritesIdentifier,
        templateId: String,
        collectionId: String,
        productArea: ProductArea,
        productPage: ProductPage
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_clicks_template_heart"),
                actor = Actor.User,
                action = Action.Clicks,
                productArea = productArea,
                objectType = ObjectType.Template,
                productPage = productPage,
                action,
                TemplateId(templateId),
                CollectionId(collectionId)
            )
        )
    }

    /**
     * Always reports the Plus subscription type, because no subscription argument is taken.
     */
    override fun userClicksPreviewSubscribe() {
        track(
            CustomEvent(
                name = EventName("unfold_user_clicks_templates_subscription_button"),
                actor = Actor.User,
                action = Action.Clicks,
                productArea = ProductArea.Templates,
                objectType = ObjectType.Button,
                productPage = ProductPage.Templates,
                ObjectIdentifier.SubscriptionType.Plus
            )
        )
    }

    /**
     * Only an exact, case-sensitive "plus" maps to Plus; every other string, "Plus" included, is
     * reported as Brands.
     */
    override fun userClicksSubscriptionOnCarousel(subscriptionId: String) {
        track(
            CustomEvent(
                name = EventName("unfold_user_clicks_subscription_upsell_carousel"),
                actor = Actor.User,
                action = Action.Clicks,
                productArea = ProductArea.Templates,
                objectType = ObjectType.Card,
                productPage = ProductPage.Templates,
                if (subscriptionId == "plus") ObjectIdentifier.SubscriptionType.Plus else ObjectIdentifier.SubscriptionType.Brands
            )
        )
    }

    /**
     * The metadata argument is named because productPage is not passed here. The event uses
     * Action.Open with the tab identifier as its only metadata.
     */
    override fun userClicksTabNavigation(identifier: ObjectIdentifier.DiscoverIdentifier) {
        track(
            CustomEvent(
                name = EventName("unfold_user_click_tab_navigation"),
                actor = Actor.User,
                action = Action.Open,
                productArea = ProductArea.Home,
                objectType = ObjectType.TabNavigation,
                metadata = arrayOf(identifier)
            )
        )
    }
}
