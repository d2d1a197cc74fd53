/*
 * Builds an HTML page that loads the latest renderer script and creates a JavaScript renderer over
 * the given JSON content. It also produces a javascript: URL that pushes new JSON into that same
 * renderer. The update URL calls the `renderer` constant, which only the page's script defines, so
 * html must have been loaded first. Clicks reported by the page are wrapped in a message,
 * serialized, and sent to JSBridge.openEditBioSiteSection.
 */
package com.torlavio.unfold.biosite.presentation.jsbundle

import com.torlavio.unfold.biosite.domain.renderer.RendererRepository
import javax.inject.Inject
import kotlin.text.trimIndent
import org.intellij.lang.annotations.Language

class Renderer @Inject constructor(
    private val rendererRepository: RendererRepository
) {
    /**
     * Each token is swapped in with String.replace over the whole text, so every occurrence is
     * substituted. jsonString is inserted verbatim as a JavaScript expression, so it must be valid
     * JSON.
     */
    suspend fun html(jsonString: String, showPlaceholders: Boolean): String {
        var stringBuilder = HTML_TEMPLATE.trimIndent()

        for (token in Token.entries) {
            stringBuilder = when (token) {
                Token.SCRIPT -> stringBuilder.replace(token.toString(), rendererRepository.getLatestRenderer())
                Token.CONTENT -> stringBuilder.replace(token.toString(), jsonString)
                Token.SHOW_PLACEHOLDERS -> stringBuilder.replace(token.toString(), showPlaceholders.toString())
            }
        }

        return stringBuilder
    }

    fun update(jsonString: String): String {
        // The JSON is interpolated as is. For example, {"a":1} gives
        // javascript:renderer.update({"a":1});
        return "javascript:renderer.update($jsonString);"
    }

    private companion object {
        /**
         * ${Token.X} is Kotlin interpolation through Token.toString, so after class initialization
         * the template holds literal placeholders such as {{script}} for html to replace.
         */
        @Language("HTML")
        private val HTML_TEMPLATE = """
      <html lang="en">
          <head>
              <meta charset="UTF-8">
              <meta name="viewport" content="width=375, shrink-to-fit=YES, user-scalable=no">
          </head>
          <body>
              <script>${Token.SCRIPT}</script>
              <script>
                  const renderer = new BioSitePreview.Renderer(${Token.CONTENT}, document.body, function(elementName, elementId, rect) {
                      console.log(elementName, elementId, rect)
                      const message = {
                          event: 'click',
                          element: elementName,
                          id: elementId,
                          bounding_rect: rect
                      }
                      JSBridge.openEditBioSiteSection(JSON.stringify(message));
                  }, {
                      show_placeholders: ${Token.SHOW_PLACEHOLDERS}
                  })
              </script>
          </body>
      </html>
      """
    }
}
