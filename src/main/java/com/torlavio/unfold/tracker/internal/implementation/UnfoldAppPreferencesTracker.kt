/*
 * The track function comes from TrackerBuilder.build. It launches the sending on a coroutine
 * scope, so each method returns at once, and any failure goes to the error handler instead of the
 * caller. Each event carries its own name, so the name built from actor, action and object is
 * never needed. All three events are filed as user actions in the Home product area on the support
 * screen page.
 */
package com.torlavio.unfold.tracker.internal.implementation

import com.torlavio.unfold.tracker.Action
import com.torlavio.unfold.tracker.Actor
import com.torlavio.unfold.tracker.AppPreferencesTracker
import com.torlavio.unfold.tracker.CustomEvent
import com.torlavio.unfold.tracker.EventName
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ObjectType
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.TrackableEvent

/**
 * Builds one CustomEvent per user action on the support screen and hands it to track.
 */
internal class UnfoldAppPreferencesTracker(
    private val track: (TrackableEvent) -> Unit
) : AppPreferencesTracker {

    /**
     * A click on a button. The contact help identifier is the only metadata.
     */
    override fun userClickedOnContactHelp() = track(
        CustomEvent(
            name = EventName("unfold_user_clicks_contact_help"),
            actor = Actor.User,
            action = Action.Click,
            productArea = ProductArea.Home,
            objectType = ObjectType.Button,
            productPage = ProductPage.SupportScreen,
            metadata = arrayOf(ObjectIdentifier.ContactHelpButton)
        )
    )

    /**
     * A view of a screen. It passes no metadata, because there is no button to identify.
     */
    override fun userViewedHelpDocument() = track(
        CustomEvent(
            name = EventName("unfold_user_views_help_document"),
            actor = Actor.User,
            action = Action.View,
            productArea = ProductArea.Home,
            objectType = ObjectType.Screen,
            productPage = ProductPage.SupportScreen,
        )
    )

    /**
     * A click on a button, like the contact help event. Its metadata is the side menu's leave
     * rating identifier, not a support screen one.
     */
    override fun userClickedOnLeaveReview() = track(
        CustomEvent(
            name = EventName("unfold_user_clicks_leave_review"),
            actor = Actor.User,
            action = Action.Click,
            productArea = ProductArea.Home,
            objectType = ObjectType.Button,
            productPage = ProductPage.SupportScreen,
            metadata = arrayOf(ObjectIdentifier.SideMenuIdentifier.LeaveRating)
        )
    )
}
