/*
 * Defines the closed set of values reported under the single metadata key "object_identifier":
 * every subtype forwards one string to TrackableMetadata together with that fixed key. Most
 * entries are data objects whose string is fixed at compile time. They are grouped into nested
 * sealed classes so that a parameter or a when expression can be limited to one group. A few final
 * classes take a string at runtime instead: some pass it on unchanged, one wraps it in brackets,
 * and one joins several pixel trackers. No state is shared and no call order is needed; each value
 * is settled when the object or instance is created.
 */
package com.torlavio.unfold.tracker

/**
 * The constructor parameter is not a property here; it only travels to TrackableMetadata, so code
 * reads the string through it.value, as CombinedIdentifiers does. Nothing checks the string, and
 * several subtypes pass identical values, e.g. "plus", "delete", "effects" and "for-you". Adding a
 * subtype to a sealed group makes every exhaustive when expression over that group fail to compile
 * until it handles the new case.
 */
sealed class ObjectIdentifier(value: String) : TrackableMetadata(key = "object_identifier", value = value) {
    /**
     * Its value is a fixed literal rather than a blank string, so choosing this object still
     * passes a readable, non-empty value under the shared key.
     */
    data object Empty : ObjectIdentifier("empty_object_identifier")

    /**
     * This is a separate group from BioSiteSectionEditor below; a parameter typed as this class
     * accepts only Edit or Onboarding, never a section value.
     */
    sealed class BioSiteSectionEditorPhase(value: String) : ObjectIdentifier(value) {
        data object Edit : BioSiteSectionEditorPhase(value = "edit")

        data object Onboarding : BioSiteSectionEditorPhase(value = "onboarding")
    }

    /**
     * Values here mix single words with underscore-joined ones such as "copy_link", while most
     * groups below join words with hyphens. Anything matching on the reported string must use the
     * exact spelling, e.g. "post_to_story", not "post-to-story".
     */
    sealed class BioSiteShareOption(value: String) : ObjectIdentifier(value) {
        data object CopyLink : BioSiteShareOption(value = "copy_link")

        data object Facebook : BioSiteShareOption(value = "facebook")

        data object Instagram : BioSiteShareOption(value = "instagram")

        data object AddToBio : BioSiteShareOption(value = "add_to_bio")

        data object Snapchat : BioSiteShareOption(value = "snapchat")

        data object TikTok : BioSiteShareOption(value = "tiktok")

        data object Twitch : BioSiteShareOption(value = "twitch")

        data object X : BioSiteShareOption(value = "x")

        data object YouTube : BioSiteShareOption(value = "youtube")

        data object LinkedIn : BioSiteShareOption(value = "linkedin")

        data object OpenLink : BioSiteShareOption(value = "open_link")

        data object ShareLink : BioSiteShareOption(value = "share_link")

        data object PostToStory : BioSiteShareOption(value = "post_to_story")
    }

    /**
     * Font reports "font" while the top-level Fonts reports "fonts", so the two produce different
     * strings despite the similar names.
     */
    sealed class BioSiteStyleEditor(value: String) : ObjectIdentifier(value) {
        data object Theme : BioSiteStyleEditor(value = "theme")
        data object Font : BioSiteStyleEditor(value = "font")
        data object Template : BioSiteStyleEditor(value = "template")
    }

    /**
     * Takes any caller string and forwards it unchanged, so the value is exactly what was passed;
     * BiositeSocialIdentifier, by contrast, wraps its string in brackets.
     */
    class BioSiteThumbnailIcon(value: String) : ObjectIdentifier(value)
    /**
     * Delete sits in this group beside Public and Private, and its "delete" value equals those of
     * CrowdfundingCampaignCompletionOptions.Delete and VideoEditorIdentifier.Delete.
     */
    sealed class BioSiteVisibility(value: String) : ObjectIdentifier(value) {
        data object Public : BioSiteVisibility(value = "public")

        data object Private : BioSiteVisibility(value = "private")

        data object Delete : BioSiteVisibility(value = "delete")
    }

    /**
     * Wraps the caller's string in square brackets before passing it on:
     * BiositeSocialIdentifier("instagram") gives "[instagram]", and an already bracketed "[a]"
     * becomes "[[a]]".
     */
    class BiositeSocialIdentifier(value: String) : ObjectIdentifier(value = "[$value]")

    data object Close : ObjectIdentifier(value = "close")

    data object AddCarouselPage : ObjectIdentifier(value = "add-carousel-page")

    data object Filter : ObjectIdentifier(value = "filter")

    data object Fonts : ObjectIdentifier(value = "fonts")
    /**
     * Top-level holder for a runtime string, forwarded verbatim and typed only as
     * ObjectIdentifier, whereas DiscoverIdentifier.Dynamic also belongs to its group. Unlike the
     * data objects, it declares no equals or hashCode of its own.
     */
    class Dynamic(value: String) : ObjectIdentifier(value = value)
    /**
     * Passes the same "color-picker-background" string as
     * BiositeUpsellPopup.Background.ColorPicker, though the two are distinct objects in different
     * groups.
     */
    data object ColorPickerBackground : ObjectIdentifier(value = "color-picker-background")

    data object Disable : ObjectIdentifier(value = "disable")

    data object Brand : ObjectIdentifier(value = "brand")
    data object BrandSubscribeButton : ObjectIdentifier(value = "brand-subscribe-button")
    data object BrandsInfoCheckout : ObjectIdentifier(value = "brands-info-checkout")
    /**
     * These library, camera and effects entries are top-level objects outside any sealed group, so
     * a parameter accepting them must be typed as ObjectIdentifier itself.
     */
    data object DeviceLibrary: ObjectIdentifier(value = "device-library")
    data object UnsplashLibrary : ObjectIdentifier(value = "unsplash-library")
    data object CameraButton : ObjectIdentifier(value = "camera-button")
    data object CameraExport : ObjectIdentifier(value = "camera-export")
    /**
     * Passes the same "effects" value as DiscoverIdentifier.Effects. Only the nested object fits
     * where a DiscoverIdentifier is required.
     */
    data object Effects : ObjectIdentifier(value = "effects")

    data object BackgroundRemoval : ObjectIdentifier(value = "background-removal")

    /**
     * The upsell that removes the watermark, by the kind of project it was opened from.
     */
    sealed class WatermarkRemoval(value: String) : ObjectIdentifier(value) {
        /**
         * Each value repeats a "watermark-removal-" prefix, so it is unique across the whole
         * hierarchy: Posts gives "watermark-removal-posts".
         */
        data object Stories : WatermarkRemoval(value = "watermark-removal-stories")
        data object Posts : WatermarkRemoval(value = "watermark-removal-posts")
        data object Video : WatermarkRemoval(value = "watermark-removal-video")
    }
    data object ContactHelpButton : ObjectIdentifier(value = "contact-help-button")
    data object CopyStoryLink : ObjectIdentifier(value = "copy-story-link")

    /**
     * Every nested object, including those of the Background subgroup, is a BiositeUpsellPopup, so
     * a when over this class can cover the three backgrounds with one "is Background" branch.
     */
    sealed class BiositeUpsellPopup(value: String) : ObjectIdentifier(value) {
        data object CustomFont : BiositeUpsellPopup(value = "custom-font")
        data object MaxBioSiteLimit : BiositeUpsellPopup(value = "max-biosite-limit")
        data object RemoveWatermark : BiositeUpsellPopup(value = "remove-watermark")
        data object Continue : BiositeUpsellPopup(value = "continue")
        data object LinkLayout : BiositeUpsellPopup(value = "link-layout")
        /**
         * Analytics reports "biosite-analytics", not "analytics", so match reports on the string,
         * not on the object's name.
         */
        data object Analytics : BiositeUpsellPopup(value = "biosite-analytics")
        data object SectionLimit : BiositeUpsellPopup(value = "section-limit")
        data object Subscribe : BiositeUpsellPopup(value = "subscribe")

        /**
         * Each Background value ends in "-background", e.g. Animated gives "animated-background".
         */
        sealed class Background(value: String) : BiositeUpsellPopup(value = value) {
            data object Animated : Background(value = "animated-background")
            data object ColorPicker : Background(value = "color-picker-background")
            data object Texture : Background(value = "texture-background")
        }

        /**
         * This object is declared after the Background subgroup but is still a direct member of
         * BiositeUpsellPopup. Its "social-grid" differs from
         * BioSiteSectionEditor.LinkedSocialGrid's "linked-social-grid".
         */
        data object LinkedSocialGridItems : BiositeUpsellPopup(value = "social-grid")
    }

    /**
     * Only Delete and Update exist, so a when over this group needs just these two branches.
     */
    sealed class CrowdfundingCampaignCompletionOptions(value: String) : ObjectIdentifier(value = value) {
        data object Delete : CrowdfundingCampaignCompletionOptions(value = "delete")
        data object Update : CrowdfundingCampaignCompletionOptions(value = "update")
    }

    sealed class DiscoverIdentifier(value: String) : ObjectIdentifier(value = value) {
        /**
         * Takes any string, like the top-level Dynamic, but is typed as DiscoverIdentifier. It
         * therefore fits where only discover values are accepted, and an exhaustive when over the
         * group needs an "is Dynamic" branch.
         */
        class Dynamic(value: String) : DiscoverIdentifier(value = value)
        data object Effects : DiscoverIdentifier(value = "effects")
        data object ForYou : DiscoverIdentifier(value = "for-you")
        /**
         * Post reports the plural "posts", while Video keeps the singular "video".
         */
        data object Post : DiscoverIdentifier(value = "posts")
        data object Stories : DiscoverIdentifier(value = "stories")
        data object Video : DiscoverIdentifier(value = "video")
    }

    /*
    Create User
     */
    data object QuickStart : ObjectIdentifier("quick-start")

    /**
     * Squarespace reports the short form "sqsp", the same start as the top-level SquarespaceLogin,
     * SquarespaceSetup and SquarespaceInfo values below.
     */
    sealed class QuickStartOption(value: String) : ObjectIdentifier(value) {
        data object StartFresh : QuickStartOption("start-fresh")
        data object Squarespace : QuickStartOption("sqsp")
        data object LinkTree : QuickStartOption("linktree")
    }

    data object SquarespaceLogin : ObjectIdentifier("sqsp-login")
    data object SquarespaceSetup : ObjectIdentifier(value = "sqsp-setup")
    data object SquarespaceInfo : ObjectIdentifier(value = "sqsp-info")

    sealed class SocialMediaAccountType(value: String) : ObjectIdentifier(value) {
        data object Personal : SocialMediaAccountType(value = "personal")
        /**
         * One value, "creator-or-business", covers both kinds, so this identifier cannot tell a
         * creator account from a business account.
         */
        data object CreatorOrBusiness : SocialMediaAccountType(value = "creator-or-business")
        data object NotSure : SocialMediaAccountType(value = "not-sure")
    }

    /**
     * Its value "media-add-media" does not follow the object's name, which contains "Setup".
     */
    data object MediaSetupAddMedia : ObjectIdentifier(value = "media-add-media")

    /**
     * Subscription Type
     */
    sealed class SubscriptionType(value: String) : ObjectIdentifier(value) {
        /**
         * SubscriptionType and SubscriptionIdentifier below hold the same two strings, "brands"
         * and "plus", and the top-level Plus also passes "plus". The reported string is identical
         * whichever of them is chosen.
         */
        data object Brands : SubscriptionType(value = "brands")
        data object Plus : SubscriptionType(value = "plus")
    }

    /**
     * These are the checkout and subscribe-button entries for the Plus plan; the Brands
     * counterparts are BrandsInfoCheckout and BrandSubscribeButton near the top.
     */
    data object PlusInfoCheckout : ObjectIdentifier(value = "plus-info-checkout")
    data object PlusSubscribeButton : ObjectIdentifier(value = "plus-subscribe-button")

    data object RestorePurchaseButton : ObjectIdentifier(value = "restore-purchase-button")

    /**
     * Earn Credits
     */

    data object ReviewRatingNegative : ObjectIdentifier(value = "review-rating-negative")
    /**
     * Negative and positive ratings are separate objects rather than one class taking a score, so
     * a new rating level needs a new object.
     */
    data object ReviewRatingPositive : ObjectIdentifier(value = "review-rating-positive")
    data object ReviewSubmit : ObjectIdentifier(value = "review-submit")

    data object InviteColleaguesInvite : ObjectIdentifier(value = "invite-colleagues-invite")
    data object BrandsEnterWebsite : ObjectIdentifier(value = "brands-enter-website")
    data object BrandsFinish : ObjectIdentifier(value = "brands-finish")

    /**
     * Share values are fixed per platform, e.g. FeaturesCreatorsShareTikTok gives
     * "features-creators-share-tiktok", so another platform needs another object.
     */
    data object FeaturesCreatorsShareInstagramReel : ObjectIdentifier(value = "features-creators-share-instagram-reel")
    data object FeaturesCreatorsShareTikTok : ObjectIdentifier(value = "features-creators-share-tiktok")

    /**
     * Generating Reels
     */

    sealed class SubscriptionIdentifier(value: String) : ObjectIdentifier(value) {
        /**
         * These are distinct objects from SubscriptionType.Plus and SubscriptionType.Brands
         * despite the matching strings, so a when over one group never matches the other group's
         * objects.
         */
        data object Plus : SubscriptionIdentifier(value = "plus")
        data object Brands : SubscriptionIdentifier(value = "brands")
    }

    /**
     * Home
     */

    data object Trash : ObjectIdentifier(value = "trash")
    data object Favorites : ObjectIdentifier(value = "favorites")
    data object Account : ObjectIdentifier(value = "account")
    data object Search : ObjectIdentifier(value = "search")
    /**
     * Search ("search") and SearchBar ("search-bar") are separate values, so reports keep the two
     * apart.
     */
    data object SearchBar : ObjectIdentifier(value = "search-bar")
    data object Grid : ObjectIdentifier(value = "grid")

    /**
     * Top bar
     */

    data object Plus : ObjectIdentifier(value = "plus")
    data object FreeTrial : ObjectIdentifier(value = "free-trial")

    /**
     * Each sticker tab is its own object with a "stickers-" prefix: StickersAbc gives
     * "stickers-abc".
     */
    data object StickersAbc : ObjectIdentifier("stickers-abc")
    data object StickersGraphics : ObjectIdentifier("stickers-graphics")
    data object StickersStamps : ObjectIdentifier("stickers-stamps")
    data object StickersBrands : ObjectIdentifier("stickers-brands")
    data object TextFont : ObjectIdentifier("text-font")
    data object TextColor : ObjectIdentifier("text-color")
    data object TextAlignment : ObjectIdentifier("text-alignment")
    data object Tint : ObjectIdentifier("tint")
    data object InfoContinueButton : ObjectIdentifier("info-continue-button")
    data object EditGridBackground : ObjectIdentifier("edit-grid-background")
    /**
     * There is one object per plan-and-period pair, e.g. BrandsPlanMonthly gives
     * "brands-plan-monthly", so a new period means two new objects.
     */
    data object PlusPlanAnnual : ObjectIdentifier("plus-plan-annual")
    data object PlusPlanMonthly : ObjectIdentifier("plus-plan-monthly")
    data object BrandsPlanAnnual : ObjectIdentifier("brands-plan-annual")
    data object BrandsPlanMonthly : ObjectIdentifier("brands-plan-monthly")
    data object RecordMediaButton : ObjectIdentifier("record-media-button")
    data object EmptyStateRecord : ObjectIdentifier("empty-state-record")
    data object EmptyStateBrowse : ObjectIdentifier("empty-state-browse")
    /**
     * There are six side-menu values, and an exhaustive when over this group must handle all six.
     */
    sealed class SideMenuIdentifier(value: String) : ObjectIdentifier(value) {
        data object DarkMode : SideMenuIdentifier("dark-mode")
        data object LeaveRating : SideMenuIdentifier("leave-rating")
        data object Licenses : SideMenuIdentifier("licenses")
        data object PrivacyPolicy : SideMenuIdentifier("privacy-policy")
        data object TermsOfUse : SideMenuIdentifier("terms-of-use")
        data object Support : SideMenuIdentifier("support")
    }

    /** How a login ended. */
    sealed class LoginComplete(value: String) : ObjectIdentifier(value) {
        /**
         * With only Success and Fail, callers must map every ending of a login to one of these two
         * values.
         */
        data object Success : LoginComplete("success")
        data object Fail : LoginComplete("fail")
    }

    /** The features of the home screen's bottom navigation. */
    sealed class DiscoveryNavigationFeature(value: String) : ObjectIdentifier(value) {
        /**
         * Each value is a single word except BioSite, which reports "bio-site" with a hyphen,
         * unlike the "biosite" spelling in values such as "max-biosite-limit".
         */
        data object Studio : DiscoveryNavigationFeature("studio")
        data object Templates : DiscoveryNavigationFeature("templates")
        data object Projects : DiscoveryNavigationFeature("projects")
        data object Planner : DiscoveryNavigationFeature("planner")
        data object BioSite : DiscoveryNavigationFeature("bio-site")
    }

    data object DuplicateSlide : ObjectIdentifier("duplicate-slide")
    data object SharePhoto : ObjectIdentifier("share-photo")
    data object RemoveBackground : ObjectIdentifier("remove-background")

    data object SlideshowSpeed : ObjectIdentifier("slideshow-speed")

    /**
     * Story actions are top-level objects sharing a "story-" prefix rather than a sealed group, so
     * no parameter type can restrict a caller to them.
     */
    data object StoryPublish : ObjectIdentifier("story-publish")
    data object StoryDelete : ObjectIdentifier("story-delete")
    data object StorySetSpeed : ObjectIdentifier("story-set-speed")
    data object StoryMoveBackward : ObjectIdentifier("story-move-backward")
    data object StoryMoveForward : ObjectIdentifier("story-move-forward")
    data object StoryMakePrivate : ObjectIdentifier("story-make-private")
    data object StoryMakePublic : ObjectIdentifier("story-make-public")

    data object OnboardingSkip : ObjectIdentifier("onboarding-skip")
    data object OnboardingContinue : ObjectIdentifier("onboarding-continue")

    data object SettingsLoginGoogle : ObjectIdentifier("settings-login-google")
    data object ContinueAsGuest : ObjectIdentifier("continue-as-guest")
    data object WatchVideo : ObjectIdentifier("watch-video")

    /*
    Paywall
     */

    data object UfThreeMonthsInfoCheckout : ObjectIdentifier("uf-three-months-info-checkout")

    data object PreviewToggleMute : ObjectIdentifier("preview-toggle-mute")

    /**
     * There are nine editor actions. SelectSuccessfullyAll reports "select-successfully-all", and
     * Delete's "delete" matches values in other groups.
     */
    sealed class VideoEditorIdentifier(value: String) : ObjectIdentifier(value) {
        data object Add : VideoEditorIdentifier(value = "add")
        data object Delete : VideoEditorIdentifier(value = "delete")
        data object Mute : VideoEditorIdentifier(value = "mute")
        data object Pause : VideoEditorIdentifier(value = "pause")
        data object Play : VideoEditorIdentifier(value = "play")
        data object Replace : VideoEditorIdentifier(value = "replace")
        data object SelectSuccessfullyAll : VideoEditorIdentifier(value = "select-successfully-all")
        data object Trim : VideoEditorIdentifier(value = "trim")
        data object Unmute : VideoEditorIdentifier(value = "unmute")
    }

    /**
     * Other ("other") covers any platform without its own object among these eight, so it works as
     * the catch-all branch of a when.
     */
    sealed class SupportMePlatformName(value: String) : ObjectIdentifier(value) {
        data object Bandcamp : SupportMePlatformName(value = "bandcamp")
        data object Cashapp : SupportMePlatformName(value = "cashapp")
        data object Gofundme : SupportMePlatformName(value = "gofundme")
        data object Kickstarter : SupportMePlatformName(value = "kickstarter")
        data object Other : SupportMePlatformName(value = "other")
        data object Patreon : SupportMePlatformName(value = "patreon")
        data object Paypal : SupportMePlatformName(value = "paypal")
        data object Venmo : SupportMePlatformName(value = "venmo")
    }

    /**
     * NftGallery here reports "nft-gallery" and is a different object from the top-level
     * NftGallery group below, whose values are "open-sea" and "section". Profile, Links, Social
     * and Store are single words; the rest are hyphenated.
     */
    sealed class BioSiteSectionEditor(value: String) : ObjectIdentifier(value) {
        data object AcuityLinks : BioSiteSectionEditor(value = "acuity-links")
        data object Appointment : BioSiteSectionEditor(value = "appointment")
        data object Crowdfunding : BioSiteSectionEditor(value = "crowdfunding")
        data object DigitalDownload : BioSiteSectionEditor(value = "digital-download")
        data object LinkedSocialGrid : BioSiteSectionEditor(value = "linked-social-grid")
        data object Links : BioSiteSectionEditor(value = "links")
        data object MailingList : BioSiteSectionEditor(value = "mailing-list")
        data object MusicEmbed : BioSiteSectionEditor(value = "music-embed")
        data object NftGallery : BioSiteSectionEditor(value = "nft-gallery")
        data object Profile : BioSiteSectionEditor(value = "profile")
        data object SectionManager : BioSiteSectionEditor(value = "section-manager")
        data object Social : BioSiteSectionEditor(value = "social")
        data object SocialEmbed : BioSiteSectionEditor(value = "social-embed")
        data object SocialSelect : BioSiteSectionEditor(value = "social-select")
        data object Store : BioSiteSectionEditor(value = "store")
        data object SupportMe : BioSiteSectionEditor(value = "support-me")
        data object TextBox : BioSiteSectionEditor(value = "text-box")
        data object VideoEmbed : BioSiteSectionEditor(value = "video-embed")
    }

    /**
     * Close reports "close", like the top-level Close, and Edit reports "edit", like
     * BioSiteSectionEditorPhase.Edit; only the object type separates them.
     */
    sealed class BioSitePublishPromptAction(value: String) : ObjectIdentifier(value) {
        data object Claim : BioSitePublishPromptAction(value = "claim")
        data object Close : BioSitePublishPromptAction(value = "close")
        data object Edit : BioSitePublishPromptAction(value = "edit")
        data object Later : BioSitePublishPromptAction(value = "later")
    }

    /**
     * There are two states: In gives "in" and Out gives "out".
     */
    sealed class ZoomState(value: String) : ObjectIdentifier(value) {
        data object In : ZoomState(value = "in")
        data object Out : ZoomState(value = "out")
    }

    sealed class PlannerMediaAction(value: String) : ObjectIdentifier(value) {
        data object Manage : PlannerMediaAction(value = "manage")
        data object Unhide : PlannerMediaAction(value = "unhide")
    }

    // How a planner post is scheduled: posted by the app, or a reminder to post it.
    data object PlannerScheduleAutopost : ObjectIdentifier(value = "autopost")
    data object PlannerScheduleReminder : ObjectIdentifier(value = "reminder")

    // How a planner post is shared: published by the app, or handed to Instagram's app.
    data object Automatic : ObjectIdentifier(value = "automatic")
    /**
     * Automatic and Manual are top-level objects, not a sealed group, so nothing in the types ties
     * them to the planner.
     */
    data object Manual : ObjectIdentifier(value = "manual")

    sealed class PlannerInstagramAction(value: String) : ObjectIdentifier(value) {
        data object AddAccount : PlannerInstagramAction(value = "add-account")
        data object Cancel : PlannerInstagramAction(value = "cancel")
        data object Logout : PlannerInstagramAction(value = "logout")
        data object Refresh : PlannerInstagramAction(value = "refresh")
    }

    /**
     * This group has a single member, ForYou, which reports "for-you" like
     * DiscoverIdentifier.ForYou and DiscoverySectionType.ForYou; a when over it needs only one
     * branch.
     */
    sealed class TemplatePreviewSource(value: String) : ObjectIdentifier(value) {
        data object ForYou : TemplatePreviewSource(value = "for-you")
    }

    sealed class FavoritesIdentifier(value: String) : ObjectIdentifier(value) {
        data object Add : FavoritesIdentifier(value = "add")
        data object Remove : FavoritesIdentifier(value = "remove")
    }

    sealed class DiscoverySectionType(value: String) : ObjectIdentifier(value) {
        data object ForYou : DiscoverySectionType(value = "for-you")
    }

    sealed class NftGallery(value: String) : ObjectIdentifier(value) {
        data object OpenSea : NftGallery(value = "open-sea")
        data object Section : NftGallery(value = "section")
    }

    /**
     * TikTok reports "tik-tok" with a hyphen. BioSiteShareOption.TikTok,
     * EmbedMediaPlatform.SocialPost.Tiktok and PixelTracking.TikTok all report "tiktok", so string
     * matching must treat these as different values.
     */
    sealed class LinkedSocialGridPlatform(value: String) : ObjectIdentifier(value) {
        data object Instagram : LinkedSocialGridPlatform(value = "instagram")
        data object TikTok : LinkedSocialGridPlatform(value = "tik-tok")
    }

    /**
     * Four outcomes cover the two fields: Both, None, or only Thumbnail or only Title.
     */
    sealed class BioSiteLinkAutofill(value: String) : ObjectIdentifier(value) {
        data object Both : BioSiteLinkAutofill(value = "both")
        data object None : BioSiteLinkAutofill(value = "none")
        data object Thumbnail : BioSiteLinkAutofill(value = "thumbnail")
        data object Title : BioSiteLinkAutofill(value = "title")
    }

    sealed class BioSiteCrossSell(value: String) : ObjectIdentifier(value) {
        data object AcuityLearnMore : BioSiteCrossSell(value = "acuity-learn-more")
        data object AcuitySignUp : BioSiteCrossSell(value = "acuity-sign-up")
        data object ManageInAcuity : BioSiteCrossSell(value = "manage-in-acuity")
    }

    sealed class BioSiteAudienceDetail(value: String) : ObjectIdentifier(value) {
        data object Email : BioSiteAudienceDetail(value = "email")
        data object Phone : BioSiteAudienceDetail(value = "phone")
    }

    /**
     * Periods are named in words, "one-day", "one-week" and "one-month", plus "all", rather than
     * as numbers of days.
     */
    sealed class BioSiteAnalyticsPeriod(value: String) : ObjectIdentifier(value) {
        data object All : BioSiteAnalyticsPeriod(value = "all")
        data object OneDay : BioSiteAnalyticsPeriod(value = "one-day")
        data object OneMonth : BioSiteAnalyticsPeriod(value = "one-month")
        data object OneWeek : BioSiteAnalyticsPeriod(value = "one-week")
    }

    /**
     * Constraints ("constraints") is the only value here without a "-tab" or "-selector" ending.
     */
    sealed class BackgroundPickerTab(value: String) : ObjectIdentifier(value) {
        data object BackgroundSelector : BackgroundPickerTab(value = "background-selector")
        data object ColorTab : BackgroundPickerTab(value = "color-tab")
        data object Constraints : BackgroundPickerTab(value = "constraints")
        data object EyeDropTab : BackgroundPickerTab(value = "eye-drop-tab")
        data object ImageBackgroundSelector : BackgroundPickerTab(value = "image-background-selector")
        data object PalettePickerTab : BackgroundPickerTab(value = "palette-picker-tab")
        data object TextureTab : BackgroundPickerTab(value = "texture-tab")
        data object VideoBackgroundSelector : BackgroundPickerTab(value = "video-background-selector")
        data object VideoTab : BackgroundPickerTab(value = "video-tab")
    }

    /**
     * Platforms are split into the Music, SocialPost and Video subgroups; each leaf is also an
     * EmbedMediaPlatform, so a when can branch on the subgroup first and then on the platform.
     */
    sealed class EmbedMediaPlatform(value: String) : ObjectIdentifier(value) {
        sealed class Music(value: String) : EmbedMediaPlatform(value) {
            data object AppleMusic : Music(value = "apple-music")
            data object SoundCloud : Music(value = "soundcloud")
            data object Spotify : Music(value = "spotify")
        }

        sealed class SocialPost(value: String) : EmbedMediaPlatform(value) {
            data object Facebook : SocialPost(value = "facebook")
            data object Instagram : SocialPost(value = "instagram")
            data object Pinterest : SocialPost(value = "pinterest")
            data object Telegram : SocialPost(value = "telegram")
            data object Tiktok : SocialPost(value = "tiktok")
            data object X : SocialPost(value = "x")
        }

        sealed class Video(value: String) : EmbedMediaPlatform(value) {
            data object Twitch : Video(value = "twitch")
            data object Vimeo : Video(value = "vimeo")
            data object Youtube : Video(value = "youtube")
        }
    }

    /**
     * The pixel trackers that a bio site sets up; CombinedIdentifiers joins several into one value.
     */
    sealed class PixelTracking(value: String) : ObjectIdentifier(value) {
        data object Facebook : PixelTracking(value = "facebook")
        data object Google : PixelTracking(value = "google")
        data object TikTok : PixelTracking(value = "tiktok")
        /**
         * Joins the values of the given set with commas and no spaces, in the set's iteration
         * order. setOf(Facebook, TikTok) gives "facebook,tiktok", because setOf keeps insertion
         * order. An empty set gives an empty string. A nested CombinedIdentifiers contributes its
         * already joined text, so setOf(Google, CombinedIdentifiers(setOf(Facebook))) gives
         * "google,facebook". The set itself is not kept; only the joined string is passed on at
         * construction.
         */
        class CombinedIdentifiers(trackingTypes: Set<PixelTracking>) :
            PixelTracking(value = trackingTypes.joinToString(",") { it.value })
    }

    data object PlanComparison : ObjectIdentifier("plan-comparison")

    /**
     * Passes the account type string through verbatim; although the parameter is named
     * accountType, it becomes the value like every other subtype's string.
     */
    class PlannerAccountType(accountType: String) : ObjectIdentifier(accountType)

    /**
     * Like BioSiteThumbnailIcon, this class takes a runtime string verbatim. Its own type lets a
     * parameter accept only a BioSiteNavigationPage rather than any identifier.
     */
    class BioSiteNavigationPage(value: String) : ObjectIdentifier(value)

    class BioSiteEditShortcut(value: String) : ObjectIdentifier(value)

    /**
     * Like the other runtime-string wrappers, this class declares no equals of its own, so two
     * instances built from the same string compare by whatever TrackableMetadata provides.
     */
    class ActionSheetAction(value: String) : ObjectIdentifier(value)
}
