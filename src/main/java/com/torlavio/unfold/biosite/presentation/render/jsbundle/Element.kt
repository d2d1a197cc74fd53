/*
 * Pairs an optional element id with the kind of page element the preview reports. It maps the raw
 * element names sent by the renderer script to enum entries.
 */
package com.torlavio.unfold.biosite.presentation.render.jsbundle

data class Element(
  val id: String?,
  val kind: Kind
) {
  enum class Kind(private val rawValue: String) {
    HEADER("header"),
    COVER_PHOTO("coverPhoto"),
    SECTION_NFT_GALLERY("section_nft"),
    SECTION_ITEM_LINK("link"),
    SECTION_ITEM_SOCIAL("social_link"),
    SECTION_SUPPORT("section_support"),
    SECTION_ITEM_SUPPORT_LINK("support_link"),
    SECTION_TEXT_BOX("section_text_box"),
    SECTION_CROWDFUNDING("section_crowdfunding"),
    SECTION_EMBED_MUSIC("section_embed_music"),
    SECTION_EMBED_VIDEO("section_embed_video"),
    SECTION_EMBED_SOCIAL("section_embed_social");

    companion object {
      /**
       * Returns null when no entry matches the raw name.
       */
      fun fromRawValue(rawValue: String): Kind? =
        entries.firstOrNull { it.rawValue == rawValue }
    }
  }
}
