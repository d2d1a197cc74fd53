/*
 * Maps a bio site SectionType to what the edit bottom dialog needs for it: the tab title string
 * resource, the tracking editor identifier, and whether its footer shows an edit icon. Both
 * mappings use exhaustive when expressions, so adding a SectionType value will not compile until
 * each gets a branch. SECTION_UNSUPPORTED throws IllegalArgumentException in both mappings rather
 * than producing a value.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog

import androidx.annotation.StringRes
import com.torlavio.unfold.biosite.domain.biosite.entities.EmbedPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.embed.getTitle
import com.torlavio.unfold.tracker.ObjectIdentifier

/**
 * Returns a string resource id. For an embed type with a platform given, the platform-specific
 * title from getTitle wins. Any other case, including an embed type with a null platform, uses the
 * generic title for the type. For example, SECTION_EMBED_MUSIC with a null platform gives
 * edit_bio_site_title_embed_music.
 */
@StringRes
fun SectionType.asPageTabTitle(
    platform: EmbedPlatform? = null,
    linkedSocialPlatform: LinkedSocialPlatform? = null
): Int =
    when {
        this in SectionType.embedTypes && platform != null -> getTitle(platform)

        else -> when (this) {
            SectionType.SECTION_SOCIAL -> R.string.edit_bio_site_title_socials
            SectionType.SECTION_LINKS -> R.string.edit_bio_site_title_links
            SectionType.SECTION_TEXT_BOX -> R.string.edit_bio_site_title_text_box
            SectionType.SECTION_SUPPORT -> R.string.bio_site_payments_section_title
            SectionType.SECTION_CROWDFUNDING -> R.string.edit_bio_site_title_crowdfunding
            SectionType.SECTION_EMBED_MUSIC -> R.string.edit_bio_site_title_embed_music
            SectionType.SECTION_EMBED_VIDEO -> R.string.edit_bio_site_title_embed_video
            SectionType.SECTION_EMBED_SOCIAL -> R.string.edit_bio_site_title_embed_social
            SectionType.SECTION_NFT_GALLERY -> R.string.edit_bio_site_title_nft
            // linkedSocialPlatform is needed only for this type; if it is null here,
            // requireNotNull throws IllegalArgumentException.
            SectionType.SECTION_LINKED_SOCIAL_GRID -> when (requireNotNull(linkedSocialPlatform)) {
                LinkedSocialPlatform.INSTAGRAM -> R.string.section_manager_linked_social_grid_instagram
                LinkedSocialPlatform.TIKTOK -> R.string.section_manager_linked_social_grid_tiktok
            }

            SectionType.SECTION_MAILING_LIST -> R.string.edit_bio_site_title_mailing_list
            SectionType.SECTION_STORE -> R.string.edit_bio_site_title_store
            SectionType.SECTION_UNSUPPORTED -> throw IllegalArgumentException("Cannot provide tab title for type SECTION_UNSUPPORTED")
        }
    }

/**
 * The result has the same type that OnSectionEditorViewed carries, one identifier for each
 * supported section type.
 */
fun SectionType.getTrackingIdentifier(): ObjectIdentifier.BioSiteSectionEditor =
    when (this) {
        SectionType.SECTION_SOCIAL -> ObjectIdentifier.BioSiteSectionEditor.SocialSelect
        SectionType.SECTION_LINKS -> ObjectIdentifier.BioSiteSectionEditor.Links
        SectionType.SECTION_TEXT_BOX -> ObjectIdentifier.BioSiteSectionEditor.TextBox
        SectionType.SECTION_SUPPORT -> ObjectIdentifier.BioSiteSectionEditor.SupportMe
        SectionType.SECTION_CROWDFUNDING -> ObjectIdentifier.BioSiteSectionEditor.Crowdfunding
        SectionType.SECTION_EMBED_MUSIC -> ObjectIdentifier.BioSiteSectionEditor.MusicEmbed
        SectionType.SECTION_EMBED_VIDEO -> ObjectIdentifier.BioSiteSectionEditor.VideoEmbed
        SectionType.SECTION_EMBED_SOCIAL -> ObjectIdentifier.BioSiteSectionEditor.SocialEmbed
        SectionType.SECTION_NFT_GALLERY -> ObjectIdentifier.BioSiteSectionEditor.NftGallery
        SectionType.SECTION_LINKED_SOCIAL_GRID -> ObjectIdentifier.BioSiteSectionEditor.LinkedSocialGrid
        SectionType.SECTION_MAILING_LIST -> ObjectIdentifier.BioSiteSectionEditor.MailingList
        SectionType.SECTION_STORE -> ObjectIdentifier.BioSiteSectionEditor.Store
        SectionType.SECTION_UNSUPPORTED -> throw IllegalArgumentException("Cannot provide tracking identifier for type SECTION_UNSUPPORTED")
    }

/**
 * Only these two types have an edit state. Every other type, including the embeds and
 * SECTION_UNSUPPORTED, gives false in shouldShowEditIcon without throwing.
 */
private val sectionsWithEditState = listOf(
    SectionType.SECTION_SOCIAL,
    SectionType.SECTION_LINKS,
)

/**
 * For example, SECTION_LINKS gives true and SECTION_TEXT_BOX gives false.
 */
fun SectionType.shouldShowEditIcon(): Boolean = sectionsWithEditState.contains(this)
