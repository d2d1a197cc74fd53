/*
 * Turns slideshow interactions in the creator tools project into CustomEvent records and hands
 * each one straight to the track function given at construction. Every override builds exactly one
 * event and calls track once, synchronously, so any exception thrown by track reaches the caller.
 * The class keeps no other state, so its methods may be called in any order. All events use
 * Actor.User and ProductPage.Slideshow, and productArea is always the CreatorToolsProject value
 * the caller passes in.
 */
package com.torlavio.unfold.tracker.internal.implementation

import com.torlavio.unfold.tracker.Action
import com.torlavio.unfold.tracker.Actor
import com.torlavio.unfold.tracker.CollectionId
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.CustomEvent
import com.torlavio.unfold.tracker.EventName
import com.torlavio.unfold.tracker.MediaCount
import com.torlavio.unfold.tracker.ObjectType
import com.torlavio.unfold.tracker.PhotoCount
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.SlideshowTracker
import com.torlavio.unfold.tracker.TemplateId
import com.torlavio.unfold.tracker.TrackableEvent
import com.torlavio.unfold.tracker.VideoCount

/**
 * Unfold slideshow tracker implementation.
 *
 * @property track A function which receives each created trackable event.
 */
internal class UnfoldSlideshowTracker(private val track: (TrackableEvent) -> Unit) : SlideshowTracker {

    /**
     * Records media being added. The metadata carries the two counts as given plus their sum: 3
     * photos and 2 videos give PhotoCount(3), VideoCount(2) and MediaCount(5).
     */
    override fun unfoldSlideshowUserAddMedia(
        productArea: ProductArea.CreatorToolsProject,
        photoCount: Int,
        videoCount: Int
    ) {
        // The sum uses plain Int addition and nothing checks the counts, so negative values pass
        // through and a sum beyond Int.MAX_VALUE wraps to a negative MediaCount.
        track(
            CustomEvent(
                name = EventName("unfold_slideshow_user_add_media"),
                actor = Actor.User,
                action = Action.Add,
                productArea = productArea,
                objectType = ObjectType.Media,
                productPage = ProductPage.Slideshow,
                metadata = arrayOf(
                    PhotoCount(photoCount),
                    VideoCount(videoCount),
                    MediaCount(photoCount + videoCount)
                )
            )
        )
    }

    /**
     * Uses the same counts and sum as the add-media event. The template and collection ids follow,
     * wrapped in their metadata types, and the target type is passed through as is. The object
     * type is Slideshow rather than Media.
     */
    override fun unfoldSlideshowUserAddSlideshow(
        productArea: ProductArea.CreatorToolsProject,
        photoCount: Int,
        videoCount: Int,
        templateId: String,
        collectionId: String,
        targetType: ContentType.SlideshowTarget
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_slideshow_user_add_slideshow"),
                actor = Actor.User,
                action = Action.Add,
                productArea = productArea,
                objectType = ObjectType.Slideshow,
                productPage = ProductPage.Slideshow,
                metadata = arrayOf(
                    PhotoCount(photoCount),
                    VideoCount(videoCount),
                    MediaCount(photoCount + videoCount),
                    TemplateId(templateId),
                    CollectionId(collectionId),
                    targetType
                )
            )
        )
    }

    /**
     * Mirrors the add-slideshow event but with Action.Delete. It keeps the counts, the sum and
     * both ids, and carries no target type.
     */
    override fun unfoldSlideshowUserDeleteSlideshow(
        productArea: ProductArea.CreatorToolsProject,
        photoCount: Int,
        videoCount: Int,
        templateId: String,
        collectionId: String
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_slideshow_user_delete_slideshow"),
                actor = Actor.User,
                action = Action.Delete,
                productArea = productArea,
                objectType = ObjectType.Slideshow,
                productPage = ProductPage.Slideshow,
                metadata = arrayOf(
                    PhotoCount(photoCount),
                    VideoCount(videoCount),
                    MediaCount(photoCount + videoCount),
                    TemplateId(templateId),
                    CollectionId(collectionId)
                )
            )
        )
    }

    /**
     * Reports opening the media library. No metadata argument is given, so CustomEvent's own
     * default for metadata applies and the event carries only the fixed fields and the given
     * product area.
     */
    override fun unfoldSlideshowUserOpenMediaLibrary(productArea: ProductArea.CreatorToolsProject) {
        track(
            CustomEvent(
                name = EventName("unfold_slideshow_user_open_media-library"),
                actor = Actor.User,
                action = Action.Open,
                productArea = productArea,
                objectType = ObjectType.MediaLibrary,
                productPage = ProductPage.Slideshow,
            )
        )
    }

    /**
     * Rearranging media is reported with Action.Move on ObjectType.Media. Like the media library
     * event, it carries no metadata.
     */
    override fun unfoldSlideshowUserRearrangeMedia(productArea: ProductArea.CreatorToolsProject) {
        track(
            CustomEvent(
                name = EventName("unfold_slideshow_user_rearrange_media"),
                actor = Actor.User,
                action = Action.Move,
                productArea = productArea,
                objectType = ObjectType.Media,
                productPage = ProductPage.Slideshow,
            )
        )
    }

    /**
     * Editor views carry only the template id, the collection id and the target type. No photo or
     * video counts are sent.
     */
    override fun unfoldSlideshowUserViewsEditor(
        productArea: ProductArea.CreatorToolsProject,
        templateId: String,
        collectionId: String,
        targetType: ContentType.SlideshowTarget
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_slideshow_user_views_editor"),
                actor = Actor.User,
                action = Action.View,
                productArea = productArea,
                objectType = ObjectType.Editor,
                productPage = ProductPage.Slideshow,
                metadata = arrayOf(
                    TemplateId(templateId),
                    CollectionId(collectionId),
                    targetType
                )
            )
        )
    }

    /**
     * Unlike the other events here, the name lacks the slideshow prefix. The event is recorded as
     * Action.Click on ObjectType.Button.
     */
    override fun unfoldUserClickSlideshow(productArea: ProductArea.CreatorToolsProject) {
        track(
            CustomEvent(
                name = EventName("unfold_user_click_slideshow"),
                actor = Actor.User,
                action = Action.Click,
                productArea = productArea,
                objectType = ObjectType.Button,
                productPage = ProductPage.Slideshow,
            )
        )
    }
}
