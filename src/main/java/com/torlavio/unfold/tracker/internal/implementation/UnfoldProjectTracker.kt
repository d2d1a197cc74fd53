/*
 * Turns the watermark-removal click into one analytics event and passes it to the track function
 * given at construction; the class holds no other state.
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
import com.torlavio.unfold.tracker.ProjectTracker
import com.torlavio.unfold.tracker.TemplateId
import com.torlavio.unfold.tracker.TrackableEvent

internal class UnfoldProjectTracker(private val track: (TrackableEvent) -> Unit) : ProjectTracker {
    /**
     * Both ids are wrapped as given into CollectionId and TemplateId metadata; the area
     * parameter's type restricts it to CreatorToolsProject values, and the action is Click, not
     * the Clicks used by the planner tracker.
     */
    override fun userClickToRemoveWatermark(
        collectionId: String,
        templateId: String,
        productArea: ProductArea.CreatorToolsProject,
        productPage: ProductPage
    ) {
        track(
            CustomEvent(
                EventName("unfold_user_click_to_remove_unfold_watermark"),
                Actor.User,
                Action.Click,
                productArea,
                ObjectType.UnfoldLogo,
                productPage,
                metadata = arrayOf(CollectionId(collectionId), TemplateId(templateId))
            )
        )
    }
}
