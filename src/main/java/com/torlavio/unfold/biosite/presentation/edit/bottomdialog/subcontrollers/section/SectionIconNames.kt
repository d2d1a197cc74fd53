/*
 * Icon file names that are appended to SECTION_ICON_PATH for section icons; embed sections with a
 * platform use the platform's asset name instead.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section

internal object SectionIconNames {
    const val SUPPORT = "tipping"
    const val CROWDFUNDING = "crowdfunding"
    const val MAILING_LIST = "mailing-list"
    const val EMBED_MUSIC = "music"
    const val EMBED_VIDEO = "video"
    const val SOCIAL = "social"
    const val LINKS = "links"
    const val TEXT_BOX = "textbox"
    const val NFT_GALLERY = "nft"
    const val STORE = "store"
}
