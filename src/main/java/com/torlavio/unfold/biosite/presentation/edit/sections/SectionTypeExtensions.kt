/*
 * Maps each SectionType to the values the editor needs for it: a tab title string resource,
 * analytics content type and object identifier, an onboarding launch intent and whether an edit
 * icon is shown. Most mappings are exhaustive when expressions over every type, so a new
 * SectionType will not compile until each one handles it. SECTION_UNSUPPORTED has no tab title,
 * object identifier or onboarding intent and throws in those mappings, but yields null from
 * asTrackingContentType.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections

import android.content.Context
import android.content.Intent

import com.torlavio.unfold.biosite.domain.biosite.entities.EmbedPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType.*
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingActivity
import com.torlavio.unfold.biosite.presentation.edit.sections.embed.title
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.ObjectIdentifier

/**
 * platform only matters for embed types, and linkedSocialPlatform is required for
 * SECTION_LINKED_SOCIAL_GRID.
 */
fun SectionType.asPageTabTitle(
    platform: EmbedPlatform? = null,
    linkedSocialPlatform: LinkedSocialPlatform? = null
): Int {
    return when {
        // An embed type with a known platform takes the platform's own title; an embed type
        // without a platform falls through to the generic embed title below.
        this in SectionType.embedTypes && platform != null -> platform.title
        else -> when (this) {
            SECTION_SOCIAL -> R.string.edit_bio_site_title_socials
            SECTION_LINKS -> R.string.edit_bio_site_title_links
            SECTION_TEXT_BOX -> R.string.edit_bio_site_title_text_box
            SECTION_SUPPORT -> R.string.bio_site_payments_section_title
            SECTION_CROWDFUNDING -> R.string.edit_bio_site_title_crowdfunding
            SECTION_EMBED_MUSIC -> R.string.edit_bio_site_title_embed_music
            SECTION_EMBED_VIDEO -> R.string.edit_bio_site_title_embed_video
            SECTION_EMBED_SOCIAL -> R.string.edit_bio_site_title_embed_social
            SECTION_NFT_GALLERY -> R.string.edit_bio_site_title_nft
            // A null linkedSocialPlatform throws IllegalArgumentException here rather than picking
            // a default title.
            SECTION_LINKED_SOCIAL_GRID -> when (requireNotNull(linkedSocialPlatform)) {
                LinkedSocialPlatform.INSTAGRAM -> R.string.section_manager_linked_social_grid_instagram
                LinkedSocialPlatform.TIKTOK -> R.string.section_manager_linked_social_grid_tiktok
            }
            SECTION_MAILING_LIST -> R.string.edit_bio_site_title_mailing_list
            SECTION_STORE -> R.string.edit_bio_site_title_store
            SECTION_DIGITAL_DOWNLOAD -> R.string.edit_bio_site_title_digital_download
            SECTION_APPOINTMENT -> R.string.edit_bio_site_title_appointment
            SECTION_ACUITY_LINKS -> R.string.edit_bio_site_title_acuity_links
            // Throws IllegalStateException, so callers must filter out unsupported sections before
            // asking for a title.
            SECTION_UNSUPPORTED -> error("Cannot provide tab title for type SECTION_UNSUPPORTED")
        }
    }
}

/**
 * Gives the analytics content type for a section. Unlike the other mappings, an unsupported type
 * returns null instead of throwing.
 */
fun SectionType.asTrackingContentType(): ContentType.BioSiteContentType? {
    return when (this) {
        SECTION_SOCIAL -> ContentType.BioSiteContentType.SocialLinks
        SECTION_LINKS -> ContentType.BioSiteContentType.Links
        SECTION_TEXT_BOX -> ContentType.BioSiteContentType.TextBox
        SECTION_SUPPORT -> ContentType.BioSiteContentType.SupportMe
        SECTION_CROWDFUNDING -> ContentType.BioSiteContentType.Crowdfunding
        SECTION_EMBED_MUSIC -> ContentType.BioSiteContentType.Music
        SECTION_EMBED_VIDEO -> ContentType.BioSiteContentType.Video
        SECTION_EMBED_SOCIAL -> ContentType.BioSiteContentType.Social
        SECTION_NFT_GALLERY -> ContentType.BioSiteContentType.Nft
        SECTION_LINKED_SOCIAL_GRID -> ContentType.BioSiteContentType.LinkedSocialGrid
        SECTION_MAILING_LIST -> ContentType.BioSiteContentType.MailingList
        SECTION_STORE -> ContentType.BioSiteContentType.ProductLinks
        SECTION_DIGITAL_DOWNLOAD -> ContentType.BioSiteContentType.DigitalDownload
        SECTION_APPOINTMENT -> ContentType.BioSiteContentType.Appointment
        SECTION_ACUITY_LINKS -> ContentType.BioSiteContentType.AcuityLinks
        SECTION_UNSUPPORTED -> null
    }
}

/**
 * Gives the analytics identifier for a section's editor screen, with the same one-to-one order as
 * asTrackingContentType.
 */
fun SectionType.asTrackingObjectIdentifier(): ObjectIdentifier.BioSiteSectionEditor? {
    return when (this) {
        SECTION_SOCIAL -> ObjectIdentifier.BioSiteSectionEditor.Social
        SECTION_LINKS -> ObjectIdentifier.BioSiteSectionEditor.Links
        SECTION_TEXT_BOX -> ObjectIdentifier.BioSiteSectionEditor.TextBox
        SECTION_SUPPORT -> ObjectIdentifier.BioSiteSectionEditor.SupportMe
        SECTION_CROWDFUNDING -> ObjectIdentifier.BioSiteSectionEditor.Crowdfunding
        SECTION_EMBED_MUSIC -> ObjectIdentifier.BioSiteSectionEditor.MusicEmbed
        SECTION_EMBED_VIDEO -> ObjectIdentifier.BioSiteSectionEditor.VideoEmbed
        SECTION_EMBED_SOCIAL -> ObjectIdentifier.BioSiteSectionEditor.SocialEmbed
        SECTION_NFT_GALLERY -> ObjectIdentifier.BioSiteSectionEditor.NftGallery
        SECTION_LINKED_SOCIAL_GRID -> ObjectIdentifier.BioSiteSectionEditor.LinkedSocialGrid
        SECTION_MAILING_LIST -> ObjectIdentifier.BioSiteSectionEditor.MailingList
        SECTION_STORE -> ObjectIdentifier.BioSiteSectionEditor.Store
        SECTION_DIGITAL_DOWNLOAD -> ObjectIdentifier.BioSiteSectionEditor.DigitalDownload
        SECTION_APPOINTMENT -> ObjectIdentifier.BioSiteSectionEditor.Appointment
        SECTION_ACUITY_LINKS -> ObjectIdentifier.BioSiteSectionEditor.AcuityLinks
        // Throws IllegalStateException instead of returning null, unlike the content type mapping
        // above.
        SECTION_UNSUPPORTED -> error("Cannot provide tracking identifier for type SECTION_UNSUPPORTED")
    }
}

/**
 * Only SECTION_DIGITAL_DOWNLOAD has an onboarding screen; it passes the bio site id, URL and its
 * own type to that activity. Every other type throws IllegalStateException, so check the type
 * before calling.
 */
fun SectionType.getOnboardingIntent(context: Context, bioSiteId: String, bioSiteUrl: String): Intent? =
    when (this) {
        SECTION_DIGITAL_DOWNLOAD -> DigitalDownloadsOnboardingActivity.newIntent(context, bioSiteId, bioSiteUrl, this)
        else -> error("Cannot provide onboarding intent for type $this")
    }

/**
 * These sections show an edit icon
 */
private val sectionsWithEditState = listOf(
    SECTION_SOCIAL,
    SECTION_LINKS,
    SECTION_ACUITY_LINKS
)

/**
 * True only for the three types in sectionsWithEditState; for example SECTION_LINKS gives true and
 * SECTION_TEXT_BOX gives false.
 */
fun SectionType.shouldShowEditIcon(): Boolean {
    return this in sectionsWithEditState
}
