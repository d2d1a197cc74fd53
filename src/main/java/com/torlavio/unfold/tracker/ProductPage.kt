/*
 * Defines the fixed set of screen identifiers that are attached to tracking metadata under the key
 * "product_page". Each case hands its string to the TrackableMetadata constructor. Most screens
 * are singleton data objects, while OnboardingPage and the two Dynamic classes build their value
 * at runtime. Nested sealed groups such as VideoEditorPage and SeeAll are still ProductPage
 * subtypes, so they can be passed anywhere a ProductPage is expected, and a when expression can
 * match a whole group at once. Several cases share one string, so the emitted value alone does not
 * always tell which case produced it.
 */
package com.torlavio.unfold.tracker

/**
 * Every subtype shares the same key, and only the value differs; the value is passed through
 * unchanged from the subtype's constructor argument.
 */
sealed class ProductPage(value: String) : TrackableMetadata(
    key = "product_page",
    value = value,
) {

    data object BiositeHome : ProductPage(value = "biosite_home")

    data object AccountCreation : ProductPage(value = "sqsp-account-creation")
    data object AccountScreen : ProductPage(value = "account-screen")
    data object BrandGoals : ProductPage(value = "brand-goals")
    data object BrankitScreen : ProductPage(value = "brankit-screen")
    data object BrandCategory : ProductPage(value = "brand-category")
    data object CameraScreen : ProductPage(value = "camera-screen")
    data object BrandOnboarding : ProductPage(value = "brand-onboarding")
    data object ConfirmationScreen : ProductPage(value = "congratulations-screen")
    data object BioSitePayments : ProductPage(value = "payment")
    data object BiositeAudience : ProductPage(value = "biosite-audience")
    data object BiositeMemberAccount : ProductPage(value = "member-account")
    data object BiositeAnalytics : ProductPage(value = "biosite-analytics")
    data object Home : ProductPage(value = "home")
    data object SquarespaceLogin : ProductPage(value = "sqsp-login")
    /**
     * Editor and BiositeEditor both send "editor", yet as data objects they are not equal to each
     * other, because data object equality is by type.
     */
    data object Editor : ProductPage(value = "editor")
    data object StartFromScratchEditor : ProductPage(value = "start-from-scratch-editor")
    data object SocialAccountOnboarding : ProductPage(value = "social-acount-onboarding")
    /**
     * "discover" is also the value of SquarespaceProductPage.Discover and SeeAll.Discover.
     */
    data object Discover : ProductPage(value = "discover")
    data object Notifications : ProductPage(value = "notifications")
    data object SupportScreen : ProductPage(value = "support-screen")
    data object UnfoldForBrandsPopUp : ProductPage(value = "unfoldbrands-popup")
    data object UnfoldPlusPopUp : ProductPage(value = "unfoldplus-popup")
    data object BiositePublishConfirmation : ProductPage(value = "publish-confirmation")
    data object BrandStoryPopUp : ProductPage(value = "brand-story-popup")
    data object OverflowMenu : ProductPage(value = "overflow-menu")
    data object PageOptionsMenu : ProductPage(value = "page-options-menu")
    data object Templates : ProductPage(value = "templates")
    data object ExportPopUp : ProductPage(value = "export-popup")
    data object Projects : ProductPage(value = "projects")
    data object MediaOptionsMenu : ProductPage(value = "media-options-menu")
    data object PostEditor : ProductPage(value = "post-editor")
    data object MediaPicker : ProductPage(value = "media-picker")
    data object MediaView : ProductPage(value = "media-view")
    data object FilterMenu : ProductPage(value = "filter-menu")
    data object GlobalPlus : ProductPage(value = "global_plus")
    /**
     * This shares "editor" with Editor, but a when over ProductPage still treats the two as
     * separate branches.
     */
    data object BiositeEditor : ProductPage(value = "editor")
    data object BiositeUpsellPopup : ProductPage(value = "upsell-popup")
    data object BiositeShareSheet : ProductPage(value = "share-modal")
    data object BiositeSqspPrompt : ProductPage(value = "sqsp-prompt")
    data object TemplateCatalog : ProductPage(value = "template-catalog")
    data object CrossSell : ProductPage(value = "cross-sell")

    data object Onboarding : ProductPage(value = "onboarding")

    /**
     * As a data class, two instances with the same position are equal. The position is
     * interpolated as is, so OnboardingPage(3) yields "page-3"; there is no range check, so 0 or
     * negative numbers pass straight through.
     */
    data class OnboardingPage(val position: Int) : ProductPage(value = "page-${position}")

    /**
     * As a plain class, equality is by reference, so two Dynamic("x") instances are not equal even
     * though they send the same value. Any string is accepted, including ones already used by the
     * objects in this file.
     */
    class Dynamic(value: String) : ProductPage(value = value)

    /**
     * Grouping these lets callers match Plus and Pro together with an "is Subscriptions" check.
     */
    sealed abstract class Subscriptions(value: String) : ProductPage(value = value) {
        data object Plus : Subscriptions(value = "plus")
        data object Pro : Subscriptions(value = "pro")
    }

    data object Store : ProductPage(value = "store")
    data object Subscription : ProductPage(value = "subscription")
    data object StoryPreviewPopUp : ProductPage(value = "story-preview-popup")
    data object Story : ProductPage(value = "story")
    data object StoryEditor : ProductPage(value = "story-editor")
    data object Slideshow : ProductPage(value = "slideshow")
    data object TextView : ProductPage(value = "text-view")
    /**
     * This has the same value as TextView, so the two cannot be told apart by the emitted string.
     */
    data object TextViewPage : ProductPage(value = "text-view")

    // video editor
    data object VideoTrimmer : ProductPage(value = "video_trimmer")
    /**
     * Nested cases are still ProductPage, and the value carries no trace of the grouping; for
     * example, Preview sends just "preview".
     */
    sealed abstract class VideoEditorPage(value: String) : ProductPage(value = value) {
        data object Editor : VideoEditorPage(value = "video-editor")
        data object Preview : VideoEditorPage(value = "preview")
        data object Video : VideoEditorPage(value = "video")

        /**
         * This is two levels deep, so Effects is a MediaTrackEditor, a VideoEditorPage and a
         * ProductPage at the same time.
         */
        sealed abstract class MediaTrackEditor(value: String) : VideoEditorPage(value = value) {
            data object Effects : MediaTrackEditor(value = "effects")
        }
    }

    sealed abstract class SquarespaceProductPage(value: String) :
        ProductPage(value = value) {
        data object Discover : SquarespaceProductPage(value = "discover")
        data object Grow : SquarespaceProductPage(value = "grow")
    }

    sealed abstract class SeeAll(value: String) : ProductPage(value = value) {
        data object Posts : SeeAll(value = "posts")
        data object Reels : SeeAll(value = "reels")
        data object Stories : SeeAll(value = "stories")
        /**
         * This value is capitalized, unlike the other values here, and the string is sent exactly
         * as written.
         */
        data object Effects : SeeAll(value = "Effects")
        data object Discover : SeeAll(value = "discover")
        /**
         * This works like ProductPage.Dynamic but is typed as SeeAll, so it passes an "is SeeAll"
         * check. Equality is by reference here too.
         */
        class Dynamic(value: String) : SeeAll(value = value)
    }

    sealed abstract class DiscoverScreen(value: String) : ProductPage(value = value) {
        /**
         * "posts" is also the value of SeeAll.Posts, and Stories below shares its value with
         * SeeAll.Stories.
         */
        data object Post : DiscoverScreen(value = "posts")
        data object Video : DiscoverScreen(value = "video")
        data object Stories : DiscoverScreen(value = "stories")
    }

    data object SiteSectionEditor : ProductPage(value = "site-section-editor")

    data object TemplateLibrary : ProductPage(value = "template-library")
    data object FavoriteTemplates : ProductPage(value = "favorite-templates")

    sealed abstract class BioSiteType(value: String) : ProductPage(value = value) {
        data object BiositeStyles : BioSiteType(value = "styles")
        data object BiositePublishModal : BioSiteType(value = "publish-modal")
    }

    // Planner
    data object PlannerOnboard : ProductPage(value = "feed-planner-onboarding")
    /**
     * Most planner values share the "feed-planner-" prefix, but PlannerExport uses
     * "planner-export" and CollectionPopUp has no prefix, so filtering on the prefix would miss
     * them.
     */
    data object PlannerEditor : ProductPage(value = "feed-planner-editor")
    data object PlannerShare : ProductPage(value = "feed-planner-share")
    data object PlannerExport : ProductPage(value = "planner-export")
    data object PlannerCalendarList : ProductPage(value = "feed-planner-calendar-list")
    data object PlannerAccounts : ProductPage(value = "feed-planner-accounts")
    data object PlannerScheduling : ProductPage(value = "feed-planner-scheduling")
    data object CollectionPopUp : ProductPage(value = "collection-popup")

}
