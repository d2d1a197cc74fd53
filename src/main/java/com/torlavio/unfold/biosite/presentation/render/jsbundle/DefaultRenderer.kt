/*
 * Builds the preview page for a bio site and the script URL that later refreshes it. html fills a
 * fixed template by swapping each placeholder for a value taken from the renderer repository, the
 * site JSON, the theme fonts, the default locale or the viewport. The page sends clicks to a
 * JSBridge object, so that interface must be injected under JSBridge.INTERFACE_NAME.
 */
package com.torlavio.unfold.biosite.presentation.render.jsbundle

import com.torlavio.unfold.biosite.domain.biosite.BioSiteJsonConverter
import com.torlavio.unfold.biosite.domain.renderer.RendererRepository
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository

import java.util.Locale

import javax.inject.Inject

class DefaultRenderer @Inject constructor(
  private val rendererRepository: RendererRepository,
  private val themeRepository: ThemeRepository,
  private val bioSiteJsonConverter: BioSiteJsonConverter
) : Renderer {

  override suspend fun html(
    jsonString: String,
    showPlaceholders: Boolean,
    viewport: Viewport
  ): String {
    // trimIndent strips the raw string literal's common leading indentation before any
    // substitution.
    var html = HTML_TEMPLATE.trimIndent()
    // Each token placeholder in the template is replaced by its value, in token order
    for (token in Token.entries) {
      val value = when (token) {
        Token.SCRIPT -> rendererRepository.getLatestRenderer()
        Token.CONTENT -> jsonString
        Token.SHOW_PLACEHOLDERS -> showPlaceholders.toString()
        Token.FONT_PACKS_MANIFEST -> bioSiteJsonConverter.toJson(themeRepository.loadFonts())
        Token.LOCALE -> Locale.getDefault().toLanguageTag()
        Token.VIEWPORT_WIDTH -> viewport.metaWidth
      }
      // The template embedded token.toString() at each placeholder, so this replaces every
      // occurrence of it. Values go in unescaped, so CONTENT and the font manifest must already be
      // valid JavaScript expressions.
      html = html.replace(token.toString(), value)
    }
    return html
  }

  /**
   * Returns a javascript: URL that calls update on the renderer constant created by the page from
   * html, with the JSON passed inline.
   */
  override fun update(jsonString: String): String =
    "javascript:renderer.update($jsonString);"

  private companion object {
    private val HTML_TEMPLATE: String = """
      <html lang="en">
          <head>
              <meta charset="UTF-8">
              <meta name="viewport" content="${Token.VIEWPORT_WIDTH}, shrink-to-fit=YES, user-scalable=no">
          </head>
          <body>
              <script>${Token.SCRIPT}</script>
              <script>
                  const renderer = new BioSitePreview.Renderer(
                      ${Token.CONTENT},
                      document.body,
                      function(elementName, elementId, rect) {
                          console.log(elementName, elementId, rect)
                          const message = {
                              event: 'click',
                              element: elementName,
                              id: elementId,
                              bounding_rect: rect
                          }
                          JSBridge.openEditBioSiteSection(JSON.stringify(message));
                      },
                      {
                          show_placeholders: ${Token.SHOW_PLACEHOLDERS},
                          font_packs_manifest: ${Token.FONT_PACKS_MANIFEST},
                          locale: "${Token.LOCALE}"
                      }
                  )
              </script>
          </body>
      </html>
      """
  }
}
