/*
 * Turns music and sound-track interactions into CustomEvent records and passes each one to the
 * track function given at construction, with one call per method and nothing stored between calls.
 * The product area is either fixed to ProductArea.Sounds or taken from the caller. Most events
 * carry a product page and a metadata array of wrapped ids in a fixed order. Some pairs of methods
 * differ in only one field: both Epidemic click methods share one event name and differ by their
 * ContentType, and the two transition methods share the same metadata and differ only by name. Any
 * exception from track propagates to the caller.
 */
package com.torlavio.unfold.tracker.internal.implementation

import com.torlavio.unfold.tracker.Action
import com.torlavio.unfold.tracker.Actor
import com.torlavio.unfold.tracker.CollectionId
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.CustomEvent
import com.torlavio.unfold.tracker.EventName
import com.torlavio.unfold.tracker.ObjectType
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.SoundsTracker
import com.torlavio.unfold.tracker.StoryId
import com.torlavio.unfold.tracker.TemplateId
import com.torlavio.unfold.tracker.TrackId
import com.torlavio.unfold.tracker.TrackLengthSeconds
import com.torlavio.unfold.tracker.TrackStartSeconds
import com.torlavio.unfold.tracker.TrackableEvent
import com.torlavio.unfold.tracker.TransitionMode
import com.torlavio.unfold.tracker.TransitionSpeed

/**
 * Unfold sounds tracker implementation.
 *
 * @property track A function which receives each created trackable event.
 */
internal class UnfoldSoundsTracker(private val track: (TrackableEvent) -> Unit) : SoundsTracker {

    /**
     * The product area is fixed to Sounds here, and productId is sent as StoryId. The caller's
     * contentType is appended last as its own metadata item, so the kind of content is chosen by
     * the caller rather than built here.
     */
    override fun userAddMusic(
        productPage: ProductPage,
        contentType: ContentType,
        productId: String,
        collectionId: String,
        templateId: String,
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_click_add_music"),
                actor = Actor.User,
                action = Action.Click,
                productArea = ProductArea.Sounds,
                objectType = ObjectType.Button,
                productPage = productPage,
                metadata = arrayOf(
                    StoryId(productId),
                    CollectionId(collectionId),
                    TemplateId(templateId),
                    contentType,
                ),
            )
        )
    }

    /**
     * Adding a track is recorded as a button click. The free-form musicFilter string is wrapped in
     * ContentType.MusicFilter and travels as a content-type entry, after StoryId, TrackId,
     * CollectionId and TemplateId in that order.
     */
    override fun userAddsTrack(
        productArea: ProductArea,
        productPage: ProductPage,
        productId: String,
        trackId: String,
        collectionId: String,
        templateId: String,
        musicFilter: String,
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_add_track"),
                actor = Actor.User,
                action = Action.Click,
                productArea = productArea,
                objectType = ObjectType.Button,
                productPage = productPage,
                metadata = arrayOf(
                    StoryId(productId),
                    TrackId(trackId),
                    CollectionId(collectionId),
                    TemplateId(templateId),
                    ContentType.MusicFilter(musicFilter),
                ),
            )
        )
    }

    /**
     * Mode and speed are sent together, so a consumer can read the whole transition setting from
     * this one event. The metadata matches userChangedTransitionSpeed item for item.
     */
    override fun userChangedTransitionMode(
        productArea: ProductArea,
        productPage: ProductPage,
        productId: String,
        collectionId: String,
        templateId: String,
        trackId: String,
        mode: TransitionMode,
        speed: TransitionSpeed,
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_change_transition_mode"),
                actor = Actor.User,
                action = Action.Click,
                productArea = productArea,
                objectType = ObjectType.Button,
                productPage = productPage,
                metadata = arrayOf(
                    StoryId(productId),
                    CollectionId(collectionId),
                    TemplateId(templateId),
                    TrackId(trackId),
                    mode,
                    speed,
                ),
            )
        )
    }

    /**
     * Shares its arguments and metadata layout with userChangedTransitionMode. Only the event name
     * tells the two changes apart, so the caller must pick the method that matches what the user
     * changed.
     */
    override fun userChangedTransitionSpeed(
        productArea: ProductArea,
        productPage: ProductPage,
        productId: String,
        collectionId: String,
        templateId: String,
        trackId: String,
        mode: TransitionMode,
        speed: TransitionSpeed,
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_change_transition_speed"),
                actor = Actor.User,
                action = Action.Click,
                productArea = productArea,
                objectType = ObjectType.Button,
                productPage = productPage,
                metadata = arrayOf(
                    StoryId(productId),
                    CollectionId(collectionId),
                    TemplateId(templateId),
                    TrackId(trackId),
                    mode,
                    speed,
                ),
            )
        )
    }

    /**
     * Sends the same event name as userClicksOnEpidemicSoundsUrl. ContentType.Card in the metadata
     * is what separates this event from the footer one. No productPage is passed, so CustomEvent's
     * default for it is used.
     */
    override fun userClicksOnEpidemicBanner() {
        track(
            CustomEvent(
                name = EventName("unfold_user_click_epidemic_sounds_url"),
                actor = Actor.User,
                action = Action.Click,
                productArea = ProductArea.Sounds,
                objectType = ObjectType.Url,
                metadata = arrayOf(
                    ContentType.Card
                )
            )
        )
    }

    /**
     * Counterpart of the banner event, sent under the same name but marked with
     * ContentType.Footer.
     */
    override fun userClicksOnEpidemicSoundsUrl() {
        track(
            CustomEvent(
                name = EventName("unfold_user_click_epidemic_sounds_url"),
                actor = Actor.User,
                action = Action.Click,
                productArea = ProductArea.Sounds,
                objectType = ObjectType.Url,
                metadata = arrayOf(
                    ContentType.Footer
                )
            )
        )
    }

    /**
     * Filter clicks are the only event here on ObjectType.Tab. As in the add-track event, the
     * filter string goes in as ContentType.MusicFilter. No track id is included, since none is
     * passed.
     */
    override fun userClicksOnMusicFilter(
        productArea: ProductArea,
        productPage: ProductPage,
        productId: String,
        collectionId: String,
        templateId: String,
        musicFilter: String,
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_click_music_filter"),
                actor = Actor.User,
                action = Action.Click,
                productArea = productArea,
                objectType = ObjectType.Tab,
                productPage = productPage,
                metadata = arrayOf(
                    StoryId(productId),
                    CollectionId(collectionId),
                    TemplateId(templateId),
                    ContentType.MusicFilter(musicFilter),
                ),
            )
        )
    }

    /**
     * Deletion is reported as Action.Click on a button. It uses the same id order as userAddsTrack
     * but has no music filter.
     */
    override fun userDeletesTrack(
        productArea: ProductArea,
        productPage: ProductPage,
        productId: String,
        trackId: String,
        collectionId: String,
        templateId: String,
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_delete_track"),
                actor = Actor.User,
                action = Action.Click,
                productArea = productArea,
                objectType = ObjectType.Button,
                productPage = productPage,
                metadata = arrayOf(
                    StoryId(productId),
                    TrackId(trackId),
                    CollectionId(collectionId),
                    TemplateId(templateId),
                ),
            )
        )
    }

    /**
     * Carries only fixed fields: with no product page and no metadata, both fall back to
     * CustomEvent's defaults. Its name differs from the name the two Epidemic click events share.
     */
    override fun userOpensOnEpidemicSoundsUrl() {
        track(
            CustomEvent(
                name = EventName("unfold_user_open_epidemic_sounds_url"),
                actor = Actor.User,
                action = Action.Click,
                productArea = ProductArea.Sounds,
                objectType = ObjectType.Url,
            )
        )
    }

    /**
     * Has the same metadata as userAddsTrack, in the same order, but the object type is Track
     * instead of Button and the event name differs.
     */
    override fun userPreviewsTrack(
        productArea: ProductArea,
        productPage: ProductPage,
        productId: String,
        trackId: String,
        collectionId: String,
        templateId: String,
        musicFilter: String,
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_preview_track"),
                actor = Actor.User,
                action = Action.Click,
                productArea = productArea,
                objectType = ObjectType.Track,
                productPage = productPage,
                metadata = arrayOf(
                    StoryId(productId),
                    TrackId(trackId),
                    CollectionId(collectionId),
                    TemplateId(templateId),
                    ContentType.MusicFilter(musicFilter)
                )
            )
        )
    }

    /**
     * The only event here with Action.Scrub. trackLength and trackStartSeconds are Long values
     * passed unchanged into TrackLengthSeconds and TrackStartSeconds, with no unit conversion done
     * here. For example, 180 and 45 give TrackLengthSeconds(180) and TrackStartSeconds(45). Here
     * TrackId comes after TemplateId, unlike in the add and delete events.
     */
    override fun userScrubbedTrack(
        productArea: ProductArea,
        productPage: ProductPage,
        productId: String,
        collectionId: String,
        templateId: String,
        trackId: String,
        trackLength: Long,
        trackStartSeconds: Long
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_scrubbed_track"),
                actor = Actor.User,
                action = Action.Scrub,
                productArea = productArea,
                objectType = ObjectType.Track,
                productPage = productPage,
                metadata = arrayOf(
                    StoryId(productId),
                    CollectionId(collectionId),
                    TemplateId(templateId),
                    TrackId(trackId),
                    TrackLengthSeconds(trackLength),
                    TrackStartSeconds(trackStartSeconds)
                ),
            )
        )
    }

    /**
     * Skipping is reported with only the story, collection and template ids. No track id is
     * included, as none is passed.
     */
    override fun userSkipsAddingTrack(
        productArea: ProductArea,
        productPage: ProductPage,
        productId: String,
        collectionId: String,
        templateId: String,
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_skip_adding_track"),
                actor = Actor.User,
                action = Action.Click,
                productArea = productArea,
                objectType = ObjectType.Button,
                productPage = productPage,
                metadata = arrayOf(
                    StoryId(productId),
                    CollectionId(collectionId),
                    TemplateId(templateId),
                ),
            )
        )
    }

    /**
     * As in userAddMusic, the area is fixed to Sounds and the caller's contentType is appended
     * last. The event uses Action.View on ObjectType.Track, which keeps it apart from the
     * Action.Scrub event sent by userScrubbedTrack.
     */
    override fun userViewScrubbing(
        productPage: ProductPage,
        contentType: ContentType,
        productId: String,
        collectionId: String,
        templateId: String,
        trackId: String,
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_view_scrubbing"),
                actor = Actor.User,
                action = Action.View,
                productArea = ProductArea.Sounds,
                objectType = ObjectType.Track,
                productPage = productPage,
                metadata = arrayOf(
                    StoryId(productId),
                    CollectionId(collectionId),
                    TemplateId(templateId),
                    TrackId(trackId),
                    contentType,
                )
            )
        )
    }
}
