package com.torlavio.unfold.tracker

/**
 * Each identifier is a singleton whose value string is what it contributes as TrackableMetadata.
 * Renaming a Kotlin object leaves the string unchanged, but editing a string changes what is
 * recorded while the object keeps its old name.
 */
sealed class ObjectIdentifier(
    override val value: String
) : TrackableMetadata() {
    /*
    Create User
     */
    data object QuickStart : ObjectIdentifier("quick-start")

    /**
     * Nesting under a sealed parent lets a when over QuickStartOption be exhaustive with three
     * branches. Adding an option makes such when expressions fail to compile until the new case is
     * handled.
     */
    sealed class QuickStartOption(value: String) : ObjectIdentifier(value) {
        data object StartFresh : QuickStartOption("start-fresh")
        data object Squarespace : QuickStartOption("sqsp")
        data object LinkTree : QuickStartOption("linktree")
    }

    data object SquarespaceLogin : ObjectIdentifier("sqsp-login")
    data object SquarespaceSetup : ObjectIdentifier(value = "sqsp-setup")
    data object SquarespaceInfo : ObjectIdentifier(value = "sqsp-info")

    /**
     * The nested group gives the same exhaustive when over the three account types. Its values are
     * plain words with no screen prefix, so they rely on the surrounding event for context.
     */
    sealed class SocialMediaAccountType(value: String) : ObjectIdentifier(value) {
        data object Personal : SocialMediaAccountType(value = "personal")
        data object CreatorOrBusiness : SocialMediaAccountType(value = "creator-or-business")
        data object NotSure : SocialMediaAccountType(value = "not-sure")
    }

    data object MediaSetupAddMedia : ObjectIdentifier(value = "media-add-media")

    /**
     * Subscription Type
     */
    sealed class SubscriptionType(value: String) : ObjectIdentifier(value) {
        /**
         * The string here must stay in step with SubscriptionIdentifier, since both groups emit
         * "brands" and "plus" for the same plan.
         */
        data object Brands : SubscriptionType(value = "brands")
        data object Plus : SubscriptionType(value = "plus")
    }

    data object PlusInfoCheckout : ObjectIdentifier(value = "plus-info-checkout")
    data object PlusSubscribeButton : ObjectIdentifier(value = "plus-subscribe-button")

    data object RestorePurchaseButton : ObjectIdentifier(value = "restore-purchase-button")

    /**
     * Earn Credits
     */

    data object ReviewRatingNegative : ObjectIdentifier(value = "review-rating-negative")
    data object ReviewRatingPositive : ObjectIdentifier(value = "review-rating-positive")
    data object ReviewSubmit : ObjectIdentifier(value = "review-submit")

    data object InviteColleaguesInvite : ObjectIdentifier(value = "invite-colleagues-invite")
    data object BrandsEnterWebsite : ObjectIdentifier(value = "brands-enter-website")
    data object BrandsFinish : ObjectIdentifier(value = "brands-finish")

    data object FeaturesCreatorsShareInstagramReel : ObjectIdentifier(value = "features-creators-share-instagram-reel")
    data object FeaturesCreatorsShareTikTok : ObjectIdentifier(value = "features-creators-share-tiktok")

    /**
     * Generating Reels
     */

    sealed class SubscriptionIdentifier(value: String) : ObjectIdentifier(value) {
        /**
         * These carry the same strings as SubscriptionType, and Plus also matches the top-level
         * Plus object, so anything that reads only value cannot tell "plus" from one group apart
         * from another. Equality still differs, because each data object is its own type.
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
    data object SearchBar : ObjectIdentifier(value = "search-bar")
    data object Grid : ObjectIdentifier(value = "grid")

    /**
     * Top bar
     */

    data object Plus : ObjectIdentifier(value = "plus")
    data object FreeTrial : ObjectIdentifier(value = "free-trial")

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
    data object PlusPlanAnnual : ObjectIdentifier("plus-plan-annual")
    data object PlusPlanMonthly : ObjectIdentifier("plus-plan-monthly")
    data object BrandsPlanAnnual : ObjectIdentifier("brands-plan-annual")
    data object BrandsPlanMonthly : ObjectIdentifier("brands-plan-monthly")
    data object RecordMediaButton : ObjectIdentifier("record-media-button")
    data object EmptyStateRecord : ObjectIdentifier("empty-state-record")
    data object EmptyStateBrowse : ObjectIdentifier("empty-state-browse")
    /**
     * Side menu entries form their own sealed group, so a when over them must name all six.
     */
    sealed class SideMenuIdentifier(value: String) : ObjectIdentifier(value) {
        data object DarkMode : SideMenuIdentifier("dark-mode")
        data object LeaveRating : SideMenuIdentifier("leave-rating")
        data object Licenses : SideMenuIdentifier("licenses")
        data object PrivacyPolicy : SideMenuIdentifier("privacy-policy")
        data object TermsOfUse : SideMenuIdentifier("terms-of-use")
        data object Support : SideMenuIdentifier("support")
    }

    data object DuplicateSlide : ObjectIdentifier("duplicate-slide")
    data object SharePhoto : ObjectIdentifier("share-photo")
    data object RemoveBackground : ObjectIdentifier("remove-background")

    data object SlideshowSpeed : ObjectIdentifier("slideshow-speed")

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
}
