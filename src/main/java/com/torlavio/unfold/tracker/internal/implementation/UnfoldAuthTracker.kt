/*
 * A single event, sent through the function TrackerBuilder.build returns. The call returns before
 * the event is sent, and a send failure reaches the error handler, never the caller. The system,
 * not the user, is the actor.
 */
package com.torlavio.unfold.tracker.internal.implementation

import com.torlavio.unfold.tracker.Action
import com.torlavio.unfold.tracker.Actor
import com.torlavio.unfold.tracker.AuthTracker
import com.torlavio.unfold.tracker.CustomEvent
import com.torlavio.unfold.tracker.EventName
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ObjectType
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.TrackableEvent

/**
 * Records how a login ended, as the system saw it.
 */
internal class UnfoldAuthTracker(
    private val track: (TrackableEvent) -> Unit
) : AuthTracker {

    /**
     * The caller's LoginComplete value is the only metadata. The event is a Record action on the
     * Login object, filed on the account creation page in the Home area.
     */
    override fun userCompletesLogin(result: ObjectIdentifier.LoginComplete) = track(
        CustomEvent(
            name = EventName("unfold_user_completes_login"),
            actor = Actor.System,
            action = Action.Record,
            productArea = ProductArea.Home,
            objectType = ObjectType.Login,
            productPage = ProductPage.AccountCreation,
            metadata = arrayOf(result)
        )
    )
}
