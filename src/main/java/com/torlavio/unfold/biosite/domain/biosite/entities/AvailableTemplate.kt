/*
 * Holds one template as immutable data: id, name, three media URLs, a selection flag defaulting to
 * false, and Content grouping default layout ids, fonts, a color theme and sections.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

data class AvailableTemplate(
  val id: String,
  val name: String,
  val thumbnailUrl: String,
  val streamingUrl: String,
  val videoUrl: String,
  val content: Content,
  val isSelected: Boolean = false
) {

  data class Fonts(
    val primary: AvailableFontPack.Item,
    val secondary: AvailableFontPack.Item
  )

  data class Content(
    val defaultLinkLayoutId: String,
    val defaultHeaderLayoutId: String,
    val fonts: Fonts,
    val colorTheme: ColorTheme,
    val sections: List<Section>
  )

  data class ColorTheme(
    val id: String,
    val colors: Colors
  )

  /**
   * platform and linkLayoutId may be null.
   */
  data class Section(
    val type: String,
    val platform: String?,
    val linkLayoutId: String?
  )

  /**
   * background may be any Background subtype; linkThumbnailBackground alone among the colors can
   * be null.
   */
  data class Colors(
    val background: Background,
    val text: ColorThemeAsset.Color,
    val buttonBackground: ColorThemeAsset.Color,
    val buttonText: ColorThemeAsset.Color,
    val linkThumbnailBackground: ColorThemeAsset.Color?
  )

}
