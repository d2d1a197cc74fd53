/*
 * Gathers compile-time string constants in one object, so section and embed-platform identifiers
 * come from shared definitions instead of repeated literals.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

object BioSiteStaticKeys {

    /**
     * Most section keys use the section_ prefix, but the stored string does not always echo the
     * constant name: SOCIALS maps to section_social, STORE to section_linked_store and NFT_GALLERY
     * to section_nft.
     */
    const val SECTION_LINKS_ID = "section_links"
    const val SECTION_TEXT_BOX_ID = "section_text_box"
    const val SECTION_SOCIALS_ID = "section_social"
    const val SECTION_EMBED_VIDEO = "section_embed_video"
    const val SECTION_EMBED_MUSIC = "section_embed_music"
    const val SECTION_EMBED_SOCIAL = "section_embed_social"
    const val SECTION_NFT_GALLERY = "section_nft"
    const val SECTION_STORE = "section_linked_store"
    const val SECTION_MAILING_LIST = "section_mailing_list"
    const val SECTION_DIGITAL_DOWNLOAD = "section_digital_download"
    const val SECTION_APPOINTMENT = "section_appointment"
    const val SECTION_CROWDFUNDING = "section_crowdfunding"
    const val SECTION_SUPPORT_ME = "section_support"

    const val SECTION_LINKED_SOCIAL_GRID = "section_linked_social_grid"

    const val SECTION_ACUITY_LINKS = "section_acuity_links"

    /**
     * The footer key has no section_ prefix, so a check on that prefix would not match it.
     */
    const val SECTION_FOOTER_ID = "watermark"

    /**
     * Platform keys are bare lowercase words; EMBED_PLATFORM_X holds twitter, so comparisons must
     * use the value rather than the constant name.
     */
    const val EMBED_PLATFORM_SPOTIFY = "spotify"
    const val EMBED_PLATFORM_SOUNDCLOUD = "soundcloud"
    const val EMBED_PLATFORM_APPLE_MUSIC = "applemusic"
    const val EMBED_PLATFORM_YOUTUBE = "youtube"
    const val EMBED_PLATFORM_VIMEO = "vimeo"
    const val EMBED_PLATFORM_TIKTOK = "tiktok"
    const val EMBED_PLATFORM_X = "twitter"
    const val EMBED_PLATFORM_INSTAGRAM = "instagram"
    const val EMBED_PLATFORM_TELEGRAM = "telegram"
    const val EMBED_PLATFORM_PINTEREST = "pinterest"
    const val EMBED_PLATFORM_FACEBOOK = "facebook"
    const val EMBED_PLATFORM_TWITCH = "twitch"
}
