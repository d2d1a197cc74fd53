/*
 * Turns each camera interaction into a CustomEvent and passes it straight to the injected track
 * function, keeping no state between calls. Every event has the user as actor. The record, filter
 * and export events are fixed to the Home area and the camera screen, while the camera-button
 * event takes its area and page from the caller. Metadata is a positional array, and for the
 * record, filter and export events it ends with the content type.
 */
package com.torlavio.unfold.tracker.internal.implementation

import com.torlavio.unfold.tracker.Action
import com.torlavio.unfold.tracker.Actor
import com.torlavio.unfold.tracker.CameraTracker
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.CustomEvent
import com.torlavio.unfold.tracker.EventName
import com.torlavio.unfold.tracker.ExportDestination
import com.torlavio.unfold.tracker.FreeText
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ObjectType
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.TrackableEvent

/**
 * Builds one CustomEvent per user action on the camera and hands it to track. The camera's own
 * events stand on its screen; the button that opens it on the page it was shown on.
 */
internal class UnfoldCameraTracker(
    private val track: (TrackableEvent) -> Unit
) : CameraTracker {

    /**
     * Area and page come from the caller because the button sits on whatever screen showed it; the
     * metadata holds only the CameraButton identifier and no content type.
     */
    override fun userClickedOnCameraButton(productArea: ProductArea, productPage: ProductPage) = track(
        CustomEvent(
            name = EventName("unfold_user_clicks_camera_button"),
            actor = Actor.User,
            action = Action.Click,
            productArea = productArea,
            objectType = ObjectType.Button,
            productPage = productPage,
            metadata = arrayOf(ObjectIdentifier.CameraButton)
        )
    )

    /**
     * Uses Action.Record with ObjectType.Camera rather than a click on a button; the metadata has
     * the identifier first, then the content type.
     */
    override fun userClickedOnRecordMediaButton(contentType: ContentType) = track(
        CustomEvent(
            name = EventName("unfold_user_clicks_record_media_button"),
            actor = Actor.User,
            action = Action.Record,
            productArea = ProductArea.Home,
            objectType = ObjectType.Camera,
            productPage = ProductPage.CameraScreen,
            metadata = arrayOf(ObjectIdentifier.RecordMediaButton, contentType)
        )
    )

    /**
     * The filter id is wrapped in FreeText and passed as given, an empty string included; the
     * Select action and ObjectType.Filter set this event apart from the record event on the same
     * screen.
     */
    override fun userAppliedFilter(filterId: String, contentType: ContentType) = track(
        CustomEvent(
            name = EventName("unfold_user_applies_camera_filter"),
            actor = Actor.User,
            action = Action.Select,
            productArea = ProductArea.Home,
            objectType = ObjectType.Filter,
            productPage = ProductPage.CameraScreen,
            metadata = arrayOf(FreeText(filterId), contentType)
        )
    )

    /**
     * The metadata order is the CameraExport identifier, then the destination, then the content
     * type, so there are three entries where the record event has two.
     */
    override fun userExportedMedia(destination: ExportDestination, contentType: ContentType) = track(
        CustomEvent(
            name = EventName("unfold_user_exports_camera_media"),
            actor = Actor.User,
            action = Action.Export,
            productArea = ProductArea.Home,
            objectType = ObjectType.Camera,
            productPage = ProductPage.CameraScreen,
            metadata = arrayOf(ObjectIdentifier.CameraExport, destination, contentType)
        )
    )
}
