/*
 * Holds the content of a biosite section as nullable slots, one per section kind, all defaulting
 * to null so a caller fills only the slots it has.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

/**
 * The appointment and unsupported slots share the SectionUnsupported type.
 */
data class SectionObject(

    val handles: List<SectionHandle>? = null,
    val links: SectionLinks? = null,
    val textBox: SectionTextBox? = null,
    val supportMe: SectionSupportMe? = null,
    val crowdfunding: SectionCrowdfunding? = null,
    val embedMedia: SectionEmbedMedia? = null,
    val nftGallery: SectionNftGallery? = null,
    val linkedSocialGrid: SectionLinkedSocialGrid? = null,
    val mailingList: SectionMailingList? = null,
    val store: SectionStore? = null,
    val digitalDownload: SectionDigitalDownload? = null,
    val appointment: SectionUnsupported? = null,
    val acuityLinks: SectionAcuityLinks? = null,
    val unsupported: SectionUnsupported? = null

)
