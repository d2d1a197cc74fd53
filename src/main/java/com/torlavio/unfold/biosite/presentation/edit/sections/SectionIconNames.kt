/*
 * Fixed icon file names that getIconUrl adds to the section icon path, one for each section type
 * that has no platform-specific or grid-specific icon; changing a value changes the remote file
 * requested.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections

internal object SectionIconNames {
    const val SOCIAL = "social"
    const val LINKS = "links"
    const val MAILING_LIST = "mailing-list"
    const val SUPPORT = "tipping"
    const val DIGITAL_DOWNLOAD = "digital-downloads"
    const val TEXT_BOX = "textbox"
    const val CROWDFUNDING = "crowdfunding"
    const val EMBED_MUSIC = "music"
    const val EMBED_VIDEO = "video"
    const val EMBED_SOCIAL = "social-post"
    const val NFT_GALLERY = "nft"
    const val STORE = "store"
    const val APPOINTMENT = "scheduling"
    const val ACUITY_LINKS = "acuity-links"
}
