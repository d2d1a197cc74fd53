/*
 * Turns each Squarespace discount interaction in the cross-sell flow into one CustomEvent and
 * passes it to the injected track function, which is the only outlet the class has. Every event is
 * marked as a user action in the CrossSell product area. Each event carries the product's
 * ObjectIdentifier as its only metadata entry. No state is kept between calls, so the methods can
 * be called in any order, and each call emits exactly one event, synchronously.
 */
package com.torlavio.unfold.tracker.internal.implementation

import com.torlavio.unfold.tracker.Action
import com.torlavio.unfold.tracker.Actor
import com.torlavio.unfold.tracker.CustomEvent
import com.torlavio.unfold.tracker.EventName
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ObjectType
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.SquarespaceProductTracker
import com.torlavio.unfold.tracker.TrackableEvent
import com.torlavio.unfold.tracker.TrackableMetadata

/**
 * The caller supplies the track function, and it receives every event built here; where events go
 * after that is decided entirely by that function.
 */
class UnfoldSquarespaceProductTracker(
    private val track: (TrackableEvent) -> Unit
) : SquarespaceProductTracker {

    override fun userClaimsSquarespaceDiscountCode(squarespaceProduct: ObjectIdentifier) {
        // The array is built as TrackableMetadata? so that filterNotNull can turn it into a list
        // of TrackableMetadata, and toTypedArray turns that back into an array. Because the
        // parameter is non-null, the result always holds exactly that one identifier.
        track(
            CustomEvent(
                name = EventName("unfold_user_claims_sqsp_discount"),
                actor = Actor.User,
                action = Action.Click,
                productArea = ProductArea.CrossSell,
                objectType = ObjectType.Button,
                productPage = ProductPage.CrossSell,
                metadata = arrayOf<TrackableMetadata?>(squarespaceProduct).filterNotNull().toTypedArray()
            )
        )
    }

    override fun userClickSquarespaceDiscountCard(
        squarespaceProduct: ObjectIdentifier,
        productPage: ProductPage.SquarespaceProductPage
    ) {
        // Unlike the other events in this class, the product page comes from the caller,
        // restricted to the SquarespaceProductPage subtype, instead of being fixed at CrossSell.
        track(
            CustomEvent(
                name = EventName("unfold_user_click_sqsp_discount_card"),
                actor = Actor.User,
                action = Action.Click,
                productArea = ProductArea.CrossSell,
                objectType = ObjectType.Button,
                productPage = productPage,
                metadata = arrayOf<TrackableMetadata?>(squarespaceProduct).filterNotNull().toTypedArray()
            )
        )
    }

    override fun userClicksSquarespaceDiscountProductDetailLearnMore(
        squarespaceProduct: ObjectIdentifier
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_clicks_sqsp_product_learn_more"),
                actor = Actor.User,
                action = Action.Click,
                productArea = ProductArea.CrossSell,
                objectType = ObjectType.Button,
                productPage = ProductPage.CrossSell,
                metadata = arrayOf<TrackableMetadata?>(squarespaceProduct).filterNotNull().toTypedArray()
            )
        )
    }

    override fun userClosesSquarespaceDiscountProductDetailPage(
        squarespaceProduct: ObjectIdentifier
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_closes_sqsp_discount_product_detail_page"),
                actor = Actor.User,
                action = Action.Click,
                productArea = ProductArea.CrossSell,
                objectType = ObjectType.Button,
                productPage = ProductPage.CrossSell,
                metadata = arrayOf<TrackableMetadata?>(squarespaceProduct).filterNotNull().toTypedArray()
            )
        )
    }

    override fun userViewsSquarespaceDiscountProductDetailPage(
        squarespaceProduct: ObjectIdentifier
    ) {
        // The only event in this class recorded as a View of a Page instead of a Click on a
        // Button.
        track(
            CustomEvent(
                name = EventName("unfold_user_views_sqsp_discount_product_detail_page"),
                actor = Actor.User,
                action = Action.View,
                productArea = ProductArea.CrossSell,
                objectType = ObjectType.Page,
                productPage = ProductPage.CrossSell,
                metadata = arrayOf<TrackableMetadata?>(squarespaceProduct).filterNotNull().toTypedArray()
            )
        )
    }
}
