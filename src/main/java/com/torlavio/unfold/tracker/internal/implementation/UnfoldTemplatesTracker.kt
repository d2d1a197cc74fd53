/*
 * Turns clicks on the templates screen into analytics events. Each override builds one CustomEvent
 * with actor User, action Click, and page and area Templates, then passes it straight to the
 * injected track function. Nothing is stored between calls, so the methods can run in any order,
 * and each call hands exactly one event to track.
 */
package com.torlavio.unfold.tracker.internal.implementation

import com.torlavio.unfold.tracker.Action
import com.torlavio.unfold.tracker.Actor
import com.torlavio.unfold.tracker.CustomEvent
import com.torlavio.unfold.tracker.DesignObjectId
import com.torlavio.unfold.tracker.EventName
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ObjectType
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.TemplatesTracker
import com.torlavio.unfold.tracker.TrackableEvent

/**
 * The track callback is the only outlet for events: this class decides what goes into each event,
 * and the function the caller supplies decides what happens to it.
 */
internal class UnfoldTemplatesTracker(
    private val track: (TrackableEvent) -> Unit
) : TemplatesTracker {

    /**
     * The search bar is named only by the fixed ObjectIdentifier.SearchBar metadata entry, so this
     * event carries no data from the caller.
     */
    override fun userClickedEnterSearchBar() = track(
        CustomEvent(
            name = EventName("unfold_user_clicks_enter_search_bar"),
            actor = Actor.User,
            action = Action.Click,
            objectType = ObjectType.Button,
            productPage = ProductPage.Templates,
            productArea = ProductArea.Templates,
            metadata = arrayOf(ObjectIdentifier.SearchBar)
        )
    )

    /**
     * The collection id is wrapped as a DesignObjectId, the same wrapper the heart event uses for
     * product ids, and objectType is Template rather than Button.
     */
    override fun userClickedSearchCollectionSquare(
        collectionId: String
    ) = track(
        CustomEvent(
            name = EventName("unfold_user_clicks_search_collection_square"),
            actor = Actor.User,
            action = Action.Click,
            objectType = ObjectType.Template,
            productPage = ProductPage.Templates,
            productArea = ProductArea.Templates,
            metadata = arrayOf(DesignObjectId(collectionId))
        )
    )

    /**
     * The caller chooses which subscription button was pressed through objectIdentifier, which
     * becomes the only metadata entry.
     */
    override fun userClickedSubscriptionButton(
        objectIdentifier: ObjectIdentifier
    ) = track(
        CustomEvent(
            name = EventName("unfold_user_clicks_templates_subscription_button"),
            actor = Actor.User,
            action = Action.Click,
            objectType = ObjectType.Button,
            productPage = ProductPage.Templates,
            productArea = ProductArea.Templates,
            metadata = arrayOf(objectIdentifier)
        )
    )

    /**
     * This has the same shape as the subscription button event, except that objectType is Card.
     */
    override fun userClickedSubscriptionUpsellCarousel(
        objectIdentifier: ObjectIdentifier
    ) = track(
        CustomEvent(
            name = EventName("unfold_user_clicks_subscription_upsell_carousel"),
            actor = Actor.User,
            action = Action.Click,
            objectType = ObjectType.Card,
            productPage = ProductPage.Templates,
            productArea = ProductArea.Templates,
            metadata = arrayOf(objectIdentifier)
        )
    )

    /**
     * Metadata order is fixed, with the product first and the caller's identifier second; for
     * example, productId "p1" gives [DesignObjectId("p1"), objectIdentifier].
     */
    override fun userClickedTemplateHeart(
        productId: String,
        objectIdentifier: ObjectIdentifier
    ) = track(
        CustomEvent(
            name = EventName("unfold_user_clicks_template_heart"),
            actor = Actor.User,
            action = Action.Click,
            objectType = ObjectType.Template,
            productPage = ProductPage.Templates,
            productArea = ProductArea.Templates,
            metadata = arrayOf(
                DesignObjectId(productId),
                objectIdentifier
            )
        )
    )
}
