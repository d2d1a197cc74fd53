/*
 * Defines the key/value pairs that tracked events carry. Each class fixes a snake_case key in its
 * call to the TrackableMetadata constructor and turns its argument into the string value. Plain
 * classes wrap one value (a count, id, flag or number of seconds) and convert it with Kotlin's
 * toString, so numbers become decimal text, booleans become "true" or "false", and a null argument
 * becomes the text "null". Array and list inputs are joined with commas. Sealed classes either
 * offer a closed set of data objects that share one key, or group related keys whose subclasses
 * pass Any? to a base that calls toString once.
 */
package com.torlavio.unfold.tracker

/**
 * Counts are written in decimal with no range check, so AnimatedStickerCount(3) gives "3" and a
 * count of -1 would give "-1".
 */
class AnimatedStickerCount(count: Int) : TrackableMetadata(key = "animated_sticker_count", value = count.toString())

/**
 * AppNotificationStatus and DeviceNotificationStatus take the same Boolean but use separate keys,
 * so the two flags stay distinct fields.
 */
class AppNotificationStatus(isEnabled: Boolean) : TrackableMetadata(key = "app_notification_status", value = isEnabled.toString())

/**
 * Calling toString on a non-null String returns the same text, so the id is sent unchanged.
 */
class CurrentBenefitId(benefitId: String) : TrackableMetadata(key = "current_benefit_id", value = benefitId.toString())

class DesignObjectId(designObjectId: String) : TrackableMetadata(key = "design_object_id", value = designObjectId.toString())

class DeviceNotificationStatus(isEnabled: Boolean) : TrackableMetadata(key = "device_notification_status", value = isEnabled.toString())

class FloatingMediaCount(count: Int) : TrackableMetadata(key = "floating_media_count", value = count.toString())

class FreeText(text: String) : TrackableMetadata(key = "free_text", value = text.toString())

/**
 * The parameter is nullable, so there are three possible values: "true", "false" and, for null,
 * the text "null".
 */
class HasUnfoldWatermark(hasUnfoldWatermark: Boolean?) : TrackableMetadata(key = "has_unfold_watermark", value = hasUnfoldWatermark.toString())

class InstagramHandle(handle: String) : TrackableMetadata(key = "instagram_handle", value = handle.toString())

class IsError(isError: Boolean) : TrackableMetadata(key = "is_error", value = isError.toString())

class LandingBenefitId(benefitId: String) : TrackableMetadata(key = "landing_benefit_id", value = benefitId.toString())

class MediaCount(count: Int) : TrackableMetadata(key = "media_count", value = count.toString())

class PageCount(count: Int) : TrackableMetadata(key = "page_count", value = count.toString())

/**
 * PageId(null) is not rejected; it yields the text "null" under page_id.
 */
class PageId(pageId: String?) : TrackableMetadata(key = "page_id", value = pageId.toString())

class PhotoCount(count: Int) : TrackableMetadata(key = "photo_count", value = count.toString())

class PositionNumber(position: Int) : TrackableMetadata(key = "position_number", value = position.toString())

class ProductId(productId: String) : TrackableMetadata(key = "product_id", value = productId.toString())

class RevisitCount(count: Int) : TrackableMetadata(key = "revisit_count", value = count.toString())

class SlideshowCount(count: Int) : TrackableMetadata(key = "slideshow_count", value = count.toString())

class StaticStickerCount(count: Int) : TrackableMetadata(key = "static_sticker_count", value = count.toString())

class StoryId(storyId: String) : TrackableMetadata(key = "story_id", value = storyId.toString())

class SubscriptionComparisonLabel(label: String) : TrackableMetadata(key = "subscription_comparison_label", value = label.toString())

/**
 * Like PageId, a null templateId becomes the text "null".
 */
class TemplateId(templateId: String?) : TrackableMetadata(key = "template_id", value = templateId.toString())

class TextBoxCount(count: Int) : TrackableMetadata(key = "text_box_count", value = count.toString())

class TrackCount(count: Int) : TrackableMetadata(key = "track_count", value = count.toString())

class TrackId(trackId: String) : TrackableMetadata(key = "track_id", value = trackId.toString())

/**
 * A Long holds only whole seconds, so 90 gives "90" and no fraction can be sent; TrackStartSeconds
 * works the same way.
 */
class TrackLengthSeconds(seconds: Long) : TrackableMetadata(key = "track_length_seconds", value = seconds.toString())

class TrackStartSeconds(seconds: Long) : TrackableMetadata(key = "track_start_seconds", value = seconds.toString())

/**
 * The String is passed through with no toString call, which gives the same text. The key
 * "transition_speed" is also used by ClipTransition.Speed, so both classes produce identical pairs
 * for equal text.
 */
class TransitionSpeed(speed: String) : TrackableMetadata(key = "transition_speed", value = speed)

class UnsplashCount(count: Int) : TrackableMetadata(key = "unsplash_count", value = count.toString())

class VideoCount(count: Int) : TrackableMetadata(key = "video_count", value = count.toString())

/**
 * Double text keeps its fraction: 12.5 gives "12.5", 30.0 gives "30.0" and null gives "null".
 */
class VideoLengthSeconds(seconds: Double?) : TrackableMetadata(key = "video_length_seconds", value = seconds.toString())

/**
 * The collection of a template; the value is the collection id. A collection that is no template
 * collection is reported under its own key.
 */
class CollectionId(collectionId: String?, isTemplateCollection: Boolean = true) : TrackableMetadata(
    key = if (isTemplateCollection) "collection_id" else "effect_collection_id",
    value = collectionId.toString()
)

/**
 * Elements are joined in array order with a comma and no spaces, so arrayOf("mp4", "gif") gives
 * "mp4,gif".
 */
class ExportedFileTypes(fileTypes: Array<String>) : TrackableMetadata(key = "exported_file_types", value = fileTypes.joinToString(","))

/**
 * This uses the same joining as ExportedFileTypes, but over a List: listOf("a", "b", "c") gives
 * "a,b,c".
 */
class TrackIds(trackIds: List<String>) : TrackableMetadata(key = "track_ids", value = trackIds.joinToString(","))

/**
 * With a sealed base and data objects, the key is fixed and only the listed values can be sent,
 * each as a single shared instance.
 */
sealed class BioSiteAutogenerateSource(value: String) : TrackableMetadata(key = "bio_site_autogenerate_source", value = value) {
    data object FeedPlanner : BioSiteAutogenerateSource(value = "feed-planner")
    data object Squarespace : BioSiteAutogenerateSource(value = "squarespace")
}

sealed class BioSiteCollectedInfo(value: String) : TrackableMetadata(key = "bio_site_collected_info", value = value) {
    data object Email : BioSiteCollectedInfo(value = "email")
    data object Name : BioSiteCollectedInfo(value = "name")
    data object Phone : BioSiteCollectedInfo(value = "phone")
}

/**
 * Unlike the value-set classes, each subclass picks its own key and passes a possibly-null value
 * of any type. The base converts it once, so Collection(null) gives "null" and ColorChanged(true)
 * gives "true".
 */
sealed class ClipTransition(key: String, value: Any?) : TrackableMetadata(key = key, value = value.toString()) {
    class Collection(category: String?) : ClipTransition(key = "transition_collection", value = category)
    class Template(templateName: String?) : ClipTransition(key = "transition_template", value = templateName)
    class Speed(speed: String?) : ClipTransition(key = "transition_speed", value = speed)
    class Direction(direction: String?) : ClipTransition(key = "transition_direction", value = direction)
    /**
     * A nullable Boolean gives three possible texts, "true", "false" and "null", unlike the
     * non-null flags above.
     */
    class ColorChanged(isColorChanged: Boolean?) : ClipTransition(key = "transition_color_changed", value = isColorChanged)
}

/**
 * Values are lower-case words joined by hyphens: UserDevice sends "user-device" and WebStory sends
 * "web-story".
 */
sealed class ExportDestination(value: String) : TrackableMetadata(key = "export_destination", value = value) {
    data object Facebook : ExportDestination(value = "facebook")
    data object Instagram : ExportDestination(value = "instagram")
    data object InstagramReels : ExportDestination(value = "instagram-reels")
    data object InstagramStories : ExportDestination(value = "instagram-stories")
    data object Pinterest : ExportDestination(value = "pinterest")
    data object Snapchat : ExportDestination(value = "snapchat")
    data object TikTok : ExportDestination(value = "tik-tok")
    data object UserDevice : ExportDestination(value = "user-device")
    data object WebStory : ExportDestination(value = "web-story")
}

sealed class ExportType(value: String) : TrackableMetadata(key = "export_type", value = value) {
    data object AllPosts : ExportType(value = "all-posts")
    data object Page : ExportType(value = "page")
    data object Post : ExportType(value = "post")
    data object Story : ExportType(value = "story")
}

sealed class PaymentProcessor(value: String) : TrackableMetadata(key = "payment_processor", value = value) {
    data object PayPal : PaymentProcessor(value = "pay-pal")
    data object Stripe : PaymentProcessor(value = "stripe")
}

/**
 * OneTime and Trial share the plan_period key with Annual and Monthly, so one field tells all four
 * apart.
 */
sealed class PlanPeriod(value: String) : TrackableMetadata(key = "plan_period", value = value) {
    data object Annual : PlanPeriod(value = "annual")
    data object Monthly : PlanPeriod(value = "monthly")
    data object OneTime : PlanPeriod(value = "one-time")
    data object Trial : PlanPeriod(value = "trial")
}

sealed class ProductName(value: String) : TrackableMetadata(key = "product_name", value = value) {
    data object Brands : ProductName(value = "brands")
    data object Collection : ProductName(value = "collection")
    data object Plus : ProductName(value = "plus")
    data object Pro : ProductName(value = "pro")
}

sealed class StoryPrivacy(value: String) : TrackableMetadata(key = "story_privacy", value = value) {
    data object Private : StoryPrivacy(value = "private")
    data object Public : StoryPrivacy(value = "public")
}

sealed class TransitionMode(value: String) : TrackableMetadata(key = "transition_mode", value = value) {
    data object BeatSync : TransitionMode(value = "beat-sync")
    data object Fixed : TransitionMode(value = "fixed")
}

/**
 * UserTier repeats the ObjectTier values "free", "plus" and "pro" and adds lifetime and trial
 * tiers. The two classes use different keys, so "pro" under user_tier and "pro" under object_tier
 * are separate fields.
 */
sealed class UserTier(value: String) : TrackableMetadata(key = "user_tier", value = value) {
    data object Free : UserTier(value = "free")
    data object Plus : UserTier(value = "plus")
    data object Pro : UserTier(value = "pro")
    data object LifetimePlus : UserTier(value = "lifetime-plus")
    data object TrialPlus : UserTier(value = "trial-plus")
    data object TrialPro : UserTier(value = "trial-pro")
}

sealed class ObjectTier(value: String) : TrackableMetadata(key = "object_tier", value = value) {
    data object Free : ObjectTier(value = "free")
    data object Plus : ObjectTier(value = "plus")
    data object Pro : ObjectTier(value = "pro")
}

/**
 * This follows the same pattern as ClipTransition. IsOverride takes a Boolean, giving "true" or
 * "false", while the other subclasses pass their String through unchanged.
 */
sealed class AbTestMetadata(key: String, value: Any?) : TrackableMetadata(key = key, value = value.toString()) {
    class ExperimentName(value: String) : AbTestMetadata(key = "experiment_name", value = value)
    class GroupName(value: String) : AbTestMetadata(key = "group_name", value = value)
    class IsOverride(value: Boolean) : AbTestMetadata(key = "is_override", value = value)
    class SubjectId(value: String) : AbTestMetadata(key = "subject_id", value = value)
    class SubjectIdType(value: String) : AbTestMetadata(key = "subject_id_type", value = value)
    class TestNamespace(value: String) : AbTestMetadata(key = "test_namespace", value = value)
    class Variant(value: String) : AbTestMetadata(key = "variant", value = value)
}

/**
 * Every parameter is nullable and null becomes "null". Numbers use Kotlin's default text, so
 * AudioSampleRate(44100) gives "44100" and FrameRate(29.97f) gives "29.97".
 */
sealed class VideoMetadata(key: String, value: Any?) : TrackableMetadata(key = key, value = value.toString()) {
    class VideoCodec(value: String?) : VideoMetadata(key = "video_codec", value = value)
    class AudioCodec(value: String?) : VideoMetadata(key = "audio_codec", value = value)
    class AudioSampleRate(value: Int?) : VideoMetadata(key = "audio_sample_rate", value = value)
    class MimeType(value: String?) : VideoMetadata(key = "mime_type", value = value)
    class Resolution(value: String?) : VideoMetadata(key = "resolution", value = value)
    class FrameRate(value: Float?) : VideoMetadata(key = "frame_rate", value = value)
    class Rotation(value: Int?) : VideoMetadata(key = "rotation", value = value)
    class SourceDuration(value: Long?) : VideoMetadata(key = "source_duration", value = value)
    class SourceFileSize(value: Long?) : VideoMetadata(key = "source_file_size", value = value)
}
