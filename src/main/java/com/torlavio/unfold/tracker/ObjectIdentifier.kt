package com.torlavio.unfold.tracker

/**
 * Sealed, so all fixed identifiers are declared in this file.
 */
sealed class ObjectIdentifier(val value: String) : TrackableMetadata() {
    /**
     * Uses a fixed placeholder string, not an empty one.
     */
    data object Empty : ObjectIdentifier("empty_object_identifier")

    sealed class BioSiteSectionEditorPhase(value: String) : ObjectIdentifier(value) {
        data object Edit : BioSiteSectionEditorPhase(value = "edit")

        data object Onboarding : BioSiteSectionEditorPhase(value = "onboarding")
    }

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

    sealed class BioSiteStyleEditor(value: String) : ObjectIdentifier(value) {
        data object Theme : BioSiteStyleEditor(value = "theme")
        data object Font : BioSiteStyleEditor(value = "font")
        data object Template : BioSiteStyleEditor(value = "template")
    }

    /**
     * Plain class, not a data object, so it takes any caller-supplied value and two instances
     * compare by reference, not by value.
     */
    class BioSiteThumbnailIcon(value: String) : ObjectIdentifier(value)
    sealed class BioSiteVisibility(value: String) : ObjectIdentifier(value) {
        data object Public : BioSiteVisibility(value = "public")

        data object Private : BioSiteVisibility(value = "private")

        data object Delete : BioSiteVisibility(value = "delete")
    }

    /**
     * The value is wrapped in square brackets, so "instagram" becomes "[instagram]"; callers pass
     * the bare identifier.
     */
    class BiositeSocialIdentifier(value: String) : ObjectIdentifier(value = "[$value]")
}
