/*
 * Reports a tap on the video trim control as one CustomEvent sent through the injected track
 * function.
 */
package com.torlavio.unfold.tracker.internal.implementation

import com.torlavio.unfold.tracker.Action
import com.torlavio.unfold.tracker.Actor
import com.torlavio.unfold.tracker.CollectionId
import com.torlavio.unfold.tracker.CustomEvent
import com.torlavio.unfold.tracker.EventName
import com.torlavio.unfold.tracker.ObjectType
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.TemplateId
import com.torlavio.unfold.tracker.TrackableEvent
import com.torlavio.unfold.tracker.VideoTrimmerTracker

/**
 * Builds one CustomEvent per call and hands it to track.
 */
internal class UnfoldVideoTrimmerTracker(
    private val track: (TrackableEvent) -> Unit
) : VideoTrimmerTracker {

    /**
     * The area comes from the caller, while the page stays VideoTrimmer. The ids arrive already
     * wrapped and are placed collection first. That is the reverse of the home tracker's
     * start-from-scratch event, which sends the template id before the collection id.
     */
    override fun userClickVideoTrim(productArea: ProductArea, collectionId: CollectionId, templateId: TemplateId) = track(
        CustomEvent(
            name = EventName("unfold_user_clicks_video_trim"),
            actor = Actor.User,
            action = Action.Click,
            productArea = productArea,
            objectType = ObjectType.Video,
            productPage = ProductPage.VideoTrimmer,
            metadata = arrayOf(collectionId, templateId)
        )
    )
}
