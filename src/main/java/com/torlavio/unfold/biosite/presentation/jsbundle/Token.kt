/*
 * Names the placeholders in the renderer's HTML template. toString wraps the raw value in double
 * braces, so SCRIPT gives {{script}}.
 */
package com.torlavio.unfold.biosite.presentation.jsbundle

enum class Token(
    private val rawValue: String
) {
    SCRIPT(rawValue = "script"),
    CONTENT(rawValue = "content"),
    SHOW_PLACEHOLDERS(rawValue = "showPlaceholders");

    override fun toString(): String {
        return "{{$rawValue}}"
    }
}
