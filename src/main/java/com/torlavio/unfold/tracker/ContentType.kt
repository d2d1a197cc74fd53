/*
 * Defines the closed set of values that can fill the "content_type" entry of TrackableMetadata:
 * every subtype hands that fixed key plus its own string to the superclass constructor. Most
 * groups are nested sealed classes whose data objects carry a fixed string, so a caller picks a
 * case by type and the string comes with it. A few classes build the string from an argument (a
 * tab name, a handle, a count of seconds) or take it verbatim. The same string appears in several
 * groups, so in code the Kotlin type, not the string, tells cases apart.
 */
package com.torlavio.unfold.tracker

/**
 * value is a bare constructor parameter, not a property, so nothing here can read it back; it only
 * flows to TrackableMetadata. Because the class is sealed, any exhaustive when over ContentType or
 * over one of its sealed groups has to be extended whenever a case is added.
 */
sealed class ContentType(value: String) : TrackableMetadata(key = "content_type", value) {

    /**
     * The strings mix hyphens and underscores (social-grid beside social_links) and are passed on
     * exactly as written, so changing one changes what TrackableMetadata receives for that
     * section.
     */
    sealed class BioSiteContentType(value: String) : ContentType(value) {
        data object Links : BioSiteContentType(value = "links")
        data object LinkedSocialGrid : BioSiteContentType(value = "social-grid")
        data object SocialLinks : BioSiteContentType(value = "social_links")
        data object SupportMe : BioSiteContentType(value = "support_me")
        /**
         * The string "video" is shared with ContentType.Video, BioSiteSectionEditorShortcut.Video
         * and BioSiteBackgroundType.Video, so only the type separates them.
         */
        data object Video : BioSiteContentType(value = "video")
        data object MailingList : BioSiteContentType(value = "mailing-list")
        data object Music : BioSiteContentType(value = "music")
        data object Crowdfunding : BioSiteContentType(value = "crowdfunding")
        data object Nft : BioSiteContentType(value = "nft")
        data object Social : BioSiteContentType(value = "social")
        data object DigitalDownload : BioSiteContentType(value = "digital-download")
        data object ProductLinks : BioSiteContentType(value = "product-links")
        data object Appointment : BioSiteContentType(value = "appointment")
        data object AcuityLinks : BioSiteContentType(value = "acuity-links")
        data object TextBox : BioSiteContentType(value = "text_box")
    }

    /**
     * Two of these strings, digital-download and crowdfunding, repeat values from
     * BioSiteContentType.
     */
    sealed class BioSiteEmptyStateCta(value: String) : ContentType(value) {
        data object AddDigitalDownloadSection : BioSiteEmptyStateCta(value = "digital-download")
        data object AddCrowdfundingSection : BioSiteEmptyStateCta(value = "crowdfunding")
        data object AddLockedLinkSection : BioSiteEmptyStateCta(value = "locked-link")
        data object AddMailingListSection : BioSiteEmptyStateCta(value = "add-mailling-list")
        data object AddTippingSection : BioSiteEmptyStateCta(value = "tipping")
    }

    sealed class BioSiteSaveProfile(value: String) : ContentType(value) {
        data object ProfilePhoto : BioSiteSaveProfile(value = "profile-photo")
        /**
         * The value is always "header-layout" whatever layoutId holds; layoutId lives only on the
         * data class, in its equals, hashCode and copy. HeaderLayout("a") and HeaderLayout("b")
         * yield the same string yet are unequal.
         */
        data class HeaderLayout(val layoutId: String) : BioSiteSaveProfile(value = "header-layout")
        data object CoverPhoto : BioSiteSaveProfile(value = "cover-photo")
        data object BioDescription : BioSiteSaveProfile(value = "bio-description")
        data object Name : BioSiteSaveProfile(value = "name")
    }

    sealed class BioSiteCustomThemeField(value: String) : ContentType(value) {
        data object Button : BioSiteCustomThemeField(value = "button")
        data object FromImage : BioSiteCustomThemeField(value = "from_image")
        data object ButtonText : BioSiteCustomThemeField(value = "button_text")
        data object Background : BioSiteCustomThemeField(value = "background")
        data object Text : BioSiteCustomThemeField(value = "text")
    }

    /**
     * The tab name becomes the value unchanged, so tabName "custom" yields "custom", and an empty
     * name yields an empty value with no check.
     */
    data class BioSiteColorThemeTab(val tabName: String) : ContentType(value = tabName)

    sealed class DiscoveryTemplateFilter(value: String) : ContentType(value) {
        data object All : DiscoveryTemplateFilter(value = "all")
        data object Stories : DiscoveryTemplateFilter(value = "stories")
        data object Posts : DiscoveryTemplateFilter(value = "posts")
    }

    sealed class BioSiteLink(value: String) : ContentType(value) {
        data object Standard : BioSiteLink(value = "link")
        data object WithThumbnail : BioSiteLink(value = "link-and-thumbnail")
        /**
         * price and currency do not reach the value, which is always "locked-link", the same
         * string AddLockedLinkSection uses; they differ only in the data class's equality and
         * copy.
         */
        data class WithPaywall(
            val price: String,
            val currency: String
        ) : BioSiteLink(value = "locked-link")

        /**
         * As with HeaderLayout, layoutId stays on the object and the value is fixed at
         * "link-layout".
         */
        data class LinkLayout(val layoutId: String) : BioSiteLink(value = "link-layout")
    }

    sealed class BioSiteTemplatePhase(value: String) : ContentType(value) {
        data object Create : BioSiteTemplatePhase(value = "create")
        data object Edit : BioSiteTemplatePhase(value = "edit")
    }

    /**
     * These two objects pass their string positionally, which has the same effect as the named
     * value argument used elsewhere.
     */
    sealed class BioSitePaymentProviderSetupPauseReason(value: String) : ContentType(value) {
        data object Abandon : BioSitePaymentProviderSetupPauseReason("abandon")
        data object Error : BioSitePaymentProviderSetupPauseReason("error")
    }

    /**
     * The handle is wrapped in square brackets: "jane" yields "[jane]" and an empty handle yields
     * "[]". This is a plain class and the handle is not kept as a property.
     */
    class ContentTypeSocial(handle: String) : ContentType(value = "[$handle]")

    /**
     * Several strings here (video, social, music, nft) also appear in BioSiteContentType.
     */
    sealed class BioSiteSectionEditorShortcut(value: String) : ContentType(value) {
        data object Video : BioSiteSectionEditorShortcut(value = "video")
        data object Audience : BioSiteSectionEditorShortcut(value = "audience")
        data object Sell : BioSiteSectionEditorShortcut(value = "sell")
        data object Social : BioSiteSectionEditorShortcut(value = "social")
        data object Music : BioSiteSectionEditorShortcut(value = "music")
        data object Nft : BioSiteSectionEditorShortcut(value = "nft")
        data object Content : BioSiteSectionEditorShortcut(value = "content")
    }

    /**
     * This group has no cases of its own; only the nested Type objects can be created, so its
     * values are limited to file and link.
     */
    sealed class BioSiteDigitalDownload(value: String) : ContentType(value) {
        sealed class Type(value: String) : BioSiteDigitalDownload(value) {
            data object File : Type(value = "file")
            data object Link : Type(value = "link")
        }
    }

    sealed class EditorProOptionMenu(value: String) : ContentType(value) {
        data object Duplicate : EditorProOptionMenu(value = "duplicate")
        data object Delete : EditorProOptionMenu(value = "delete")
        data object Swap : EditorProOptionMenu(value = "swap")
        data object Cancel : EditorProOptionMenu(value = "cancel")
        data object MoveLeft : EditorProOptionMenu(value = "move_left")
        data object MoveRight : EditorProOptionMenu(value = "move_right")
    }

    sealed class BioSiteSectionEditorTab(value: String) : ContentType(value) {
        data object Content : BioSiteSectionEditorTab(value = "content")
        data object Design : BioSiteSectionEditorTab(value = "design")
    }

    /**
     * StartFromScratch here is a separate type from the StartFromScratchContentType group below,
     * which holds the blank and media-fill choices.
     */
    sealed class HomeScreenContentType(value: String) : ContentType(value) {
        data object CreatePost : HomeScreenContentType(value = "create_post")
        data object CreateStory : HomeScreenContentType(value = "create_story")
        data object CreateBioSite : HomeScreenContentType(value = "create_biosite")
        data object BackgroundRemoval : HomeScreenContentType(value = "background-removal")
        data object CapturePhotoVideo : HomeScreenContentType(value = "capture_photo_video")
        data object AddFeedPlanner : HomeScreenContentType(value = "add_feed_planner")
        data object EditBioSite : HomeScreenContentType(value = "edit_biosite")
        data object StartFromScratch : HomeScreenContentType(value = "start-from-scratch")
    }

    sealed class StartFromScratchContentType(value: String) : ContentType(value) {
        data object Blank : StartFromScratchContentType(value = "blank")
        data object MediaFill : StartFromScratchContentType(value = "media-fill")
    }

    sealed class BiositeUpsellPopup(value: String) : ContentType(value) {
        data object RemoveWaterMark : BiositeUpsellPopup(value = "remove-watermark")
        data object CustomFont : BiositeUpsellPopup(value = "custom-font")
        data object MaxBioSiteLimit : BiositeUpsellPopup(value = "max-biosite-limit")
        data object MailingList : BiositeUpsellPopup(value = "mailing-list")
        data object ClickAnalytics : BiositeUpsellPopup(value = "clicks-tracking")
        data object LinkLayout : BiositeUpsellPopup(value = "link-layout")
        data object LinkedSocialGridItems : BiositeUpsellPopup(value = "social-grid")
        data object PixelTracking : BiositeUpsellPopup(value = "pixel_tracking")
        data object SectionLimit : BiositeUpsellPopup(value = "section-limit")
        /**
         * Being nested, these objects are also BiositeUpsellPopup cases, so a when over
         * BiositeUpsellPopup can match Background as one branch or each object on its own.
         */
        sealed class Background(value: String) : BiositeUpsellPopup(value) {
            data object Texture : Background(value = "texture-background")
            data object Animated : Background(value = "animated-background")
            data object ColorPicker : Background(value = "color-picker-background")
        }
    }

    sealed class PublishConfirmation(value: String) : ContentType(value) {
        data object AutoGenerate : PublishConfirmation(value = "auto-generate")
        data object AccountCreation : PublishConfirmation(value = "sqsp-account-creation")
        data object Updated : PublishConfirmation(value = "update")
        data object Published : PublishConfirmation(value = "publish")
    }

    /**
     * These singletons sit directly under ContentType; New shares "new" with SlideshowTarget.New
     * and Video shares "video" with several groups.
     */
    data object Static : ContentType(value = "static")
    /**
     * Dynamic passes the caller's string through verbatim with no validation, as do
     * OnboardingNavigation and MusicFilter below.
     */
    class Dynamic(value: String) : ContentType(value)
    data object Photo : ContentType(value = "photo")
    data object Video : ContentType(value = "video")
    data object Card : ContentType(value = "card")
    data object Edit : ContentType(value = "edit")
    data object Mixed : ContentType(value = "mixed")
    data object UserAddedMedia : ContentType(value = "user-added-media")
    data object New : ContentType(value = "new")
    data object Footer : ContentType(value = "footer")
    class OnboardingNavigation(value: String) : ContentType(value)

    sealed class SlideshowTarget(value: String) : ContentType(value) {
        data object Existing : SlideshowTarget(value = "existing")
        data object New : SlideshowTarget(value = "new")
    }
    sealed class MediaControl(value: String) : ContentType(value) {
        data object Pause : MediaControl(value = "pause")
        data object Resume : MediaControl(value = "resume")
    }
    sealed class VideoTrimmingPreset(value: String) : ContentType(value) {
        data object Free : VideoTrimmingPreset(value = "free")
        /**
         * The value is the number followed by "_seconds": 15 yields "15_seconds" and 0 yields
         * "0_seconds". The number is not kept as a property.
         */
        class Selection(timeInSeconds: Long) : VideoTrimmingPreset(
            value = "${timeInSeconds}_seconds"
        )
    }
    class MusicFilter(value: String) : ContentType(value)
    sealed class VideoTrimmingComponent(value: String) : ContentType(value) {
        data object RightHandle : VideoTrimmingComponent(value = "right")
        data object LeftHandle : VideoTrimmingComponent(value = "left")
        data object Preset : VideoTrimmingComponent(value = "preset")
    }

    sealed class SocialMediaPlatform(value: String) : ContentType(value) {
        data object Instagram : SocialMediaPlatform(value = "instagram")
        data object TikTok : SocialMediaPlatform(value = "tiktok")
    }

    sealed class BioSiteBackgroundType(value: String) : ContentType(value) {
        /**
         * Video is sealed and takes no arguments, so it always passes "video" and cannot be
         * created itself; Stock is its only case and reports "video", not "stock".
         */
        sealed class Video : BioSiteBackgroundType(value = "video") {
            data object Stock : Video()
        }

        data object Texture : BioSiteBackgroundType(value = "texture")
        data object Gradient : BioSiteBackgroundType(value = "gradient")
        data object Picker : BioSiteBackgroundType(value = "picker")
        data object EyeDrop : BioSiteBackgroundType(value = "eyedrop")
        data object Solid : BioSiteBackgroundType(value = "solid")
    }

    sealed class BiositeThumbnailSource(value: String) : ContentType(value) {
        data object CameraRoll : BiositeThumbnailSource(value = "camera-roll")
        data object IconLibrary : BiositeThumbnailSource(value = "icon-library")
    }

    sealed class BioSiteProductLinks(value: String) : ContentType(value) {
        /**
         * Nested under BioSiteProductLinks, so On and Off match both this group and its parent in
         * a when.
         */
        sealed class PriceVisibility(value: String) : BioSiteProductLinks(value) {
            data object On : PriceVisibility(value = "on")
            data object Off : PriceVisibility(value = "off")
        }

        data object Description : BioSiteProductLinks(value = "description")
        data object Shopify : BioSiteProductLinks(value = "shopify")
        data object Layout : BioSiteProductLinks(value = "layout")
        data object Manual : BioSiteProductLinks(value = "manual")
        data object Etsy : BioSiteProductLinks(value = "etsy")
        data object Products : BioSiteProductLinks(value = "products")
        data object Details : BioSiteProductLinks(value = "details")
        data object Squarespace : BioSiteProductLinks(value = "squarespace")
        data object SquarespaceUpsell : BioSiteProductLinks(value = "squarespace_upsell")
        data object Design : BioSiteProductLinks(value = "design")
        data object Name : BioSiteProductLinks(value = "name")
    }

    sealed class SubscriptionConfirmationScreenContentType(value: String) : ContentType(value) {
        data object SetUp : SubscriptionConfirmationScreenContentType(value = "set-up")
        data object Continue : SubscriptionConfirmationScreenContentType(value = "continue")
        data object DoLater : SubscriptionConfirmationScreenContentType(value = "do-later")
        data object Close : SubscriptionConfirmationScreenContentType(value = "close")
    }
}
