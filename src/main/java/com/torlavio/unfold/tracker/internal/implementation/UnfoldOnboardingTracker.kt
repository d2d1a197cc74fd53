/*
 * Emits the onboarding-exit event through the injected track function and keeps no state.
 */
package com.torlavio.unfold.tracker.internal.implementation

import com.torlavio.unfold.tracker.Action
import com.torlavio.unfold.tracker.Actor
import com.torlavio.unfold.tracker.CustomEvent
import com.torlavio.unfold.tracker.EventName
import com.torlavio.unfold.tracker.ObjectType
import com.torlavio.unfold.tracker.OnboardingTracker
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.TrackableEvent

/**
 * Builds one CustomEvent when the user leaves the onboarding and hands it to track.
 */
internal class UnfoldOnboardingTracker(
    private val track: (TrackableEvent) -> Unit
) : OnboardingTracker {

    /**
     * Uses the Close action on the Onboarding object and page within the Home area. No metadata is
     * passed, so the event records that the user left but not where in the onboarding they were.
     */
    override fun userExitsOnboarding() = track(
        CustomEvent(
            name = EventName("unfold_user_exits_onboarding"),
            actor = Actor.User,
            action = Action.Close,
            productArea = ProductArea.Home,
            objectType = ObjectType.Onboarding,
            productPage = ProductPage.Onboarding,
        )
    )
}
