package com.torlavio.unfold.tracker

/**
 * Sealed, so a `when` expression over this type must handle every subclass, and adding one stops
 * such matches from compiling until they cover it.
 */
sealed class ObjectIdentifier(value: String) : TrackableMetadata(value) {
    data object Close : ObjectIdentifier(value = "close")
    /**
     * Takes the caller's string as is, so it can produce the same value as any fixed object here.
     */
    class Dynamic(value: String) : ObjectIdentifier(value = value)
    /**
     * "color-picker-background" is also the value of BiositeUpsellPopup.Background.ColorPicker, so
     * the string alone cannot tell the two apart.
     */
    data object ColorPickerBackground : ObjectIdentifier(value = "color-picker-background")

    data object Disable : ObjectIdentifier(value = "disable")

    data object Brand : ObjectIdentifier(value = "brand")
    data object BrandSubscribeButton : ObjectIdentifier(value = "brand-subscribe-button")
    data object BrandsInfoCheckout : ObjectIdentifier(value = "brands-info-checkout")
    data object DeviceLibrary: ObjectIdentifier(value = "device-library")
    data object CameraButton : ObjectIdentifier(value = "camera-button")
    data object CameraExport : ObjectIdentifier(value = "camera-export")
    /**
     * "effects" is shared with DiscoverIdentifier.Effects.
     */
    data object Effects : ObjectIdentifier(value = "effects")
    data object ContactHelpButton : ObjectIdentifier(value = "contact-help-button")
    data object CopyStoryLink : ObjectIdentifier(value = "copy-story-link")

    sealed class BiositeUpsellPopup(value: String) : ObjectIdentifier(value) {
        data object CustomFont : BiositeUpsellPopup(value = "custom-font")
        data object MaxBioSiteLimit : BiositeUpsellPopup(value = "max-biosite-limit")
        data object RemoveWatermark : BiositeUpsellPopup(value = "remove-watermark")
        data object Continue : BiositeUpsellPopup(value = "continue")
        data object LinkLayout : BiositeUpsellPopup(value = "link-layout")
        data object Analytics : BiositeUpsellPopup(value = "biosite-analytics")
        data object SectionLimit : BiositeUpsellPopup(value = "section-limit")
        data object Subscribe : BiositeUpsellPopup(value = "subscribe")

        /**
         * Nested so that one `is Background` branch can cover all three background upsells.
         */
        sealed class Background(value: String) : BiositeUpsellPopup(value = value) {
            data object Animated : Background(value = "animated-background")
            data object ColorPicker : Background(value = "color-picker-background")
            data object Texture : Background(value = "texture-background")
        }

        data object LinkedSocialGridItems : BiositeUpsellPopup(value = "social-grid")
    }

    sealed class CrowdfundingCampaignCompletionOptions(value: String) : ObjectIdentifier(value = value) {
        data object Delete : CrowdfundingCampaignCompletionOptions(value = "delete")
        data object Update : CrowdfundingCampaignCompletionOptions(value = "update")
    }

    sealed class DiscoverIdentifier(value: String) : ObjectIdentifier(value = value) {
        /**
         * Unlike ObjectIdentifier.Dynamic, this one passes `is DiscoverIdentifier` checks.
         */
        class Dynamic(value: String) : DiscoverIdentifier(value = value)
        data object Effects : DiscoverIdentifier(value = "effects")
        data object ForYou : DiscoverIdentifier(value = "for-you")
        data object Post : DiscoverIdentifier(value = "posts")
        data object Stories : DiscoverIdentifier(value = "stories")
        data object Video : DiscoverIdentifier(value = "video")
    }
}
