/*
 * Models an analytics event: each piece of data is a TrackableMetadata key and value, and the
 * sealed Actor, Action, ObjectType and ProductArea types each fix one key and list their allowed
 * values as objects. TrackableEvent joins one of each with an optional page, name and extra
 * metadata, and properties() flattens the whole into a string map. CustomEvent sets its own name
 * and actor; InteractEvent has no name and always uses the user actor.
 */
package com.torlavio.unfold.tracker

/**
 * One key and value that an event carries. Subtypes fix the key; the value is what the caller
 * passes or the subtype names. Serializable, as screens hand a content type on in their intents.
 */
abstract class TrackableMetadata(val key: String, val value: String) : java.io.Serializable {
    /**
     * Renders as key=value, so Action.Click prints as action=click.
     */
    override fun toString(): String = "$key=$value"
}

/**
 * The name under which an event is recorded.
 */
@JvmInline
value class EventName(val value: String)

/**
 * Who caused an event: the user by an interaction, or the app by itself.
 */
sealed class Actor(value: String) : TrackableMetadata(key = "actor", value = value) {
    /**
     * InteractEvent passes this actor for every event it builds.
     */
    data object User : Actor(value = "user")
    /**
     * Only CustomEvent or a direct TrackableEvent can carry this actor, as InteractEvent fixes the
     * user.
     */
    data object System : Actor(value = "system")
}

/**
 * One recorded event: what was done, by whom, on which object in which area and page, with its
 * metadata in the order given. Null metadata entries are left out.
 */
open class TrackableEvent(
    val name: EventName? = null,
    val actor: Actor? = null,
    val action: Action,
    val productArea: ProductArea,
    val objectType: ObjectType,
    val productPage: ProductPage? = null,
    vararg metadata: TrackableMetadata?
) {
    /**
     * Drops null entries and keeps the rest in the order passed, so callers can pass an optional
     * value as null; for example (a, null, b) keeps a then b.
     */
    val metadata: List<TrackableMetadata> = metadata.filterNotNull()

    /** Every key and value of the event, its metadata last. */
    fun properties(): Map<String, String> = buildMap {
        // Left out when the name is null, as for every InteractEvent, so those maps have no
        // event_name key.
        name?.let { put("event_name", it.value) }
        // listOfNotNull skips a null actor or page; action, area and object type are always
        // present. put overwrites, so a later entry with a key already used replaces the earlier
        // value.
        listOfNotNull(actor, action, productArea, objectType, productPage).forEach { put(it.key, it.value) }
        // Metadata goes last, so an entry whose key matches one above wins: metadata with key
        // action and value x turns the map's action into x. Two metadata entries with the same key
        // keep the second.
        metadata.forEach { put(it.key, it.value) }
    }
}

/**
 * An event with its own name and actor.
 */
class CustomEvent(
    name: EventName,
    actor: Actor,
    action: Action,
    productArea: ProductArea,
    objectType: ObjectType,
    productPage: ProductPage? = null,
    vararg metadata: TrackableMetadata?
) : TrackableEvent(name, actor, action, productArea, objectType, productPage, *metadata) {

    /**
     * Overload for a ready list: it spreads the list into the vararg constructor, so null entries
     * are dropped the same way and the order is kept.
     */
    constructor(
        name: EventName,
        actor: Actor,
        action: Action,
        productArea: ProductArea,
        objectType: ObjectType,
        productPage: ProductPage? = null,
        metadata: List<TrackableMetadata?>
    ) : this(name, actor, action, productArea, objectType, productPage, *metadata.toTypedArray())
}

/**
 * A user's interaction, recorded without a name of its own.
 */
class InteractEvent(
    action: Action,
    productArea: ProductArea,
    objectType: ObjectType,
    productPage: ProductPage? = null,
    vararg metadata: TrackableMetadata?
) : TrackableEvent(null, Actor.User, action, productArea, objectType, productPage, *metadata) {

    /**
     * Same list form for user interactions; it forwards to the vararg constructor, which fixes the
     * actor to the user.
     */
    constructor(
        action: Action,
        productArea: ProductArea,
        objectType: ObjectType,
        productPage: ProductPage? = null,
        metadata: List<TrackableMetadata?>
    ) : this(action, productArea, objectType, productPage, *metadata.toTypedArray())
}

/**
 * What the actor did.
 */
sealed class Action(value: String) : TrackableMetadata(key = "action", value = value) {
    /**
     * Values are lowercase and hyphenated, as in back-up, long-press and clear-cache, and
     * properties() puts them under the action key unchanged.
     */
    data object Add : Action(value = "add")
    data object Adds : Action(value = "adds")
    data object Assign : Action(value = "assign")
    data object BackUp : Action(value = "back-up")
    data object Change : Action(value = "change")
    data object ClearCache : Action(value = "clear-cache")
    /**
     * Click and Clicks, like View and Views and Tap and Taps, are separate objects with separate
     * values; choosing one over the other changes the recorded string.
     */
    data object Click : Action(value = "click")
    data object Clicks : Action(value = "clicks")
    data object Close : Action(value = "close")
    data object Connects : Action(value = "connects")
    data object Create : Action(value = "create")
    data object Delete : Action(value = "delete")
    data object Duplicate : Action(value = "duplicate")
    data object Edit : Action(value = "edit")
    data object Enter : Action(value = "enter")
    data object Export : Action(value = "export")
    data object LongPress : Action(value = "long-press")
    data object Move : Action(value = "move")
    data object Open : Action(value = "open")
    data object Preview : Action(value = "preview")
    data object Record : Action(value = "record")
    data object Reorder : Action(value = "reorder")
    data object Reorders : Action(value = "reorders")
    data object Save : Action(value = "save")
    data object Scrub : Action(value = "scrub")
    data object Select : Action(value = "select")
    data object Start : Action(value = "start")
    data object Swap : Action(value = "swap")
    data object Swipes : Action(value = "swipes")
    data object Tap : Action(value = "tap")
    data object Taps : Action(value = "taps")
    data object Toggle : Action(value = "toggle")
    data object Transcoding : Action(value = "transcoding")
    data object Trigger : Action(value = "trigger")
    data object View : Action(value = "view")
    data object Views : Action(value = "views")
}

/**
 * The kind of object acted on.
 */
sealed class ObjectType(value: String) : TrackableMetadata(key = "object_type", value = value) {
    data object Account : ObjectType(value = "account")
    data object Background : ObjectType(value = "background")
    data object Button : ObjectType(value = "button")
    data object Camera : ObjectType(value = "camera")
    data object Card : ObjectType(value = "card")
    data object CheckoutPopup : ObjectType(value = "checkout-popup")
    data object ColorPicker : ObjectType(value = "color-picker")
    data object Content : ObjectType(value = "content")
    /**
     * A nested sealed group of project formats; every value starts with creator-tools-project-,
     * and StoryTracker's userCreatedStory and userPreviewedStory accept only this group.
     */
    sealed class CreatorToolsProject(value: String) : ObjectType(value = value) {
        data object Carousel : CreatorToolsProject(value = "creator-tools-project-carousel")
        data object Facebook : CreatorToolsProject(value = "creator-tools-project-facebook")
        data object FacebookAd : CreatorToolsProject(value = "creator-tools-project-facebook-ad")
        data object Landscape : CreatorToolsProject(value = "creator-tools-project-landscape")
        data object Pinterest : CreatorToolsProject(value = "creator-tools-project-pinterest")
        data object Portrait : CreatorToolsProject(value = "creator-tools-project-portrait")
        data object Post : CreatorToolsProject(value = "creator-tools-project-post")
        data object Reel : CreatorToolsProject(value = "creator-tools-project-reel")
        data object Shorts : CreatorToolsProject(value = "creator-tools-project-shorts")
        data object SnapChat : CreatorToolsProject(value = "creator-tools-project-snap-chat")
        data object Square : CreatorToolsProject(value = "creator-tools-project-square")
        /**
         * Has the same text as ProductArea.CreatorToolsProject.StartFromScratch but is sent under
         * object_type rather than product_area.
         */
        data object StartFromScratch : CreatorToolsProject(value = "creator-tools-project-start-from-scratch")
        data object Story : CreatorToolsProject(value = "creator-tools-project-story")
        data object TallPortrait : CreatorToolsProject(value = "creator-tools-project-tall-portrait")
        /**
         * Each capital in the name starts a new hyphenated word, so TikTok becomes tik-tok and
         * YouTube becomes you-tube.
         */
        data object TikTok : CreatorToolsProject(value = "creator-tools-project-tik-tok")
        data object Twitter : CreatorToolsProject(value = "creator-tools-project-twitter")
        data object YouTube : CreatorToolsProject(value = "creator-tools-project-you-tube")
    }
    data object Dropdown : ObjectType(value = "dropdown")
    data object Editor : ObjectType(value = "editor")
    data object EffectsEditor : ObjectType(value = "effects-editor")
    data object EmptyState : ObjectType(value = "empty-state")
    data object ExportOptions : ObjectType(value = "export-options")
    data object Filter : ObjectType(value = "filter")
    data object Filters : ObjectType(value = "filters")
    data object FloatingMedia : ObjectType(value = "floating-media")
    data object Login : ObjectType(value = "login")
    data object Media : ObjectType(value = "media")
    data object MediaEditorMenu : ObjectType(value = "media-editor-menu")
    data object MediaEditorOption : ObjectType(value = "media-editor-option")
    data object MediaLibrary : ObjectType(value = "media-library")
    data object MediaSlot : ObjectType(value = "media-slot")
    data object Modal : ObjectType(value = "modal")
    data object Onboarding : ObjectType(value = "onboarding")
    data object Page : ObjectType(value = "page")
    data object Popup : ObjectType(value = "popup")
    data object Purchase : ObjectType(value = "purchase")
    data object Screen : ObjectType(value = "screen")
    data object Slideshow : ObjectType(value = "slideshow")
    data object Sticker : ObjectType(value = "sticker")
    data object Subject : ObjectType(value = "subject")
    /**
     * Its value swap is also Action.Swap's, but the keys differ, so both can sit in one map
     * without replacing each other.
     */
    data object Swap : ObjectType(value = "swap")
    data object Tab : ObjectType(value = "tab")
    data object TabNavigation : ObjectType(value = "tab-navigation")
    data object Template : ObjectType(value = "template")
    data object TemplateLibrary : ObjectType(value = "template-library")
    data object TextBox : ObjectType(value = "text-box")
    data object Title : ObjectType(value = "title")
    data object Toast : ObjectType(value = "toast")
    data object Track : ObjectType(value = "track")
    data object Trial : ObjectType(value = "trial")
    data object UnfoldLogo : ObjectType(value = "unfold-logo")
    data object Url : ObjectType(value = "url")
    data object Video : ObjectType(value = "video")
    data object VideoMetadata : ObjectType(value = "video-metadata")
    data object VideoTemplate : ObjectType(value = "video-template")
}

/**
 * The part of the app where an event happens.
 */
sealed class ProductArea(value: String) : TrackableMetadata(key = "product_area", value = value) {
    /**
     * Every event carries exactly one of these, since productArea is not nullable in
     * TrackableEvent.
     */
    data object BackgroundRemoval : ProductArea(value = "background-removal")
    data object Biosite : ProductArea(value = "biosite")
    data object BrandScreen : ProductArea(value = "brand-screen")
    data object Checkout : ProductArea(value = "checkout")
    /**
     * A nested sealed group of editor areas; many page, slideshow and story calls accept only this
     * group, so an area outside it is rejected at compile time.
     */
    sealed class CreatorToolsProject(value: String) : ProductArea(value = value) {
        data object PostEditor : CreatorToolsProject(value = "creator-tools-project-post-editor")
        data object Slideshow : CreatorToolsProject(value = "creator-tools-project-slideshow")
        data object StartFromScratch : CreatorToolsProject(value = "creator-tools-project-start-from-scratch")
        data object StartFromScratchEditor : CreatorToolsProject(value = "creator-tools-project-start-from-scratch-editor")
        data object StoryEditor : CreatorToolsProject(value = "creator-tools-project-story-editor")
        data object VideoTemplate : CreatorToolsProject(value = "creator-tools-project-video-template")
    }
    data object CrossSell : ProductArea(value = "cross-sell")
    data object Deeplink : ProductArea(value = "deeplink")
    data object Home : ProductArea(value = "home")
    data object Modal : ProductArea(value = "modal")
    data object Planner : ProductArea(value = "planner")
    data object Projects : ProductArea(value = "projects")
    data object Sounds : ProductArea(value = "sounds")
    data object Squarespace : ProductArea(value = "squarespace")
    data object Store : ProductArea(value = "store")
    data object SubscriptionConfirmation : ProductArea(value = "subscription-confirmation")
    data object Templates : ProductArea(value = "templates")
    data object UserVideoTranscoding : ProductArea(value = "user-video-transcoding")
    data object VideoTimelineEditor : ProductArea(value = "video-timeline-editor")
    /**
     * The only subtype with a caller-given value; as a plain class it has no equals of its own, so
     * Dynamic("x") == Dynamic("x") is false, and two instances must be compared by their value
     * field.
     */
    class Dynamic(value: String) : ProductArea(value = value)
}
