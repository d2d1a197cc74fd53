/*
 * A shared helper fixes the actor as the user and the area as background removal. Each public
 * method supplies only a name, an action and an object type. The track function launches the send
 * on a scope, so callers never wait for it or see its errors.
 */
package com.torlavio.unfold.tracker.internal.implementation

import com.torlavio.unfold.tracker.Action
import com.torlavio.unfold.tracker.Actor
import com.torlavio.unfold.tracker.BackgroundRemovalTracker
import com.torlavio.unfold.tracker.CustomEvent
import com.torlavio.unfold.tracker.EventName
import com.torlavio.unfold.tracker.ObjectType
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.TrackableEvent

/**
 * Builds one CustomEvent per user action on the background removal screen and hands it to track.
 */
internal class UnfoldBackgroundRemovalTracker(
    private val track: (TrackableEvent) -> Unit
) : BackgroundRemovalTracker {

    /**
     * Passes neither a product page nor metadata, so every event of this tracker carries only
     * these five values.
     */
    private fun userEvent(name: String, action: Action, objectType: ObjectType) = track(
        CustomEvent(
            name = EventName(name),
            actor = Actor.User,
            action = action,
            productArea = ProductArea.BackgroundRemoval,
            objectType = objectType,
        )
    )

    /**
     * A tap on the attribution url.
     */
    override fun userTapsAttributionLink() =
        userEvent("background_removal_user_taps_attribution_link", Action.Taps, ObjectType.Url)

    /**
     * The slide gesture is filed as Swipes on the media.
     */
    override fun userSlidesToCutOutMedia() =
        userEvent("background_removal_user_slides_to_cut_out_media", Action.Swipes, ObjectType.Media)

    /**
     * Finishing the cut-out counts as a Save of the media, not a separate action.
     */
    override fun userFinishesCuttingOutMedia() =
        userEvent("background_removal_user_finishes_cutting_out_media", Action.Save, ObjectType.Media)
}
