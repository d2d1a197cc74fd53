package com.torlavio.unfold.video_editor.domain.project.entities

/**
 * Holds a colour as four float channels.
 */
data class RgbaColor(
    val red: Float,
    val green: Float,
    val blue: Float,
    val alpha: Float
) {

    /**
     * Returns the channels in red, green, blue, alpha order.
     */
    fun toVec4() = listOf(red, green, blue, alpha)

    companion object {
        // Opaque white, created once on first access.
        val default by lazy {
            RgbaColor(1f, 1f, 1f, 1f)
        }
    }
}
