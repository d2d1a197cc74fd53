/*
 * Produces the preview page HTML and the JavaScript URL that updates its content.
 */
package com.torlavio.unfold.biosite.presentation.render.jsbundle

interface Renderer {

  suspend fun html(
    jsonString: String,
    showPlaceholders: Boolean,
    viewport: Viewport = Viewport.FIXED_PHONE
  ): String

  fun update(jsonString: String): String
}
