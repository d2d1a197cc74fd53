package com.torlavio.unfold.backgroundpicker.model

import androidx.annotation.ColorInt

/**
 * One option of the background picker: a solid colour, a gradient, an image or a video.
 * Images and videos keep the entity they were made from in backingData, so the host can map a
 * selection back to its own model.
 */
sealed class Background {

    data class Solid(@ColorInt val color: Int) : Background()

    data class Gradient(
        val axis: Axis,
        val colors: List<Color>,
    ) : Background() {

        /** position runs from 0 to 1 along the axis; value is a colour string such as "#RRGGBB". */
        data class Color(
            val position: Float,
            val value: String,
        )

        enum class Axis { HORIZONTAL, VERTICAL }
    }

    data class Image(
        val id: String,
        val imageUrl: String,
        val thumbnailUrl: String,
        val backingData: Any? = null,
        val packId: String? = null,
        val packTitle: String? = null,
        val availability: List<Availability> = listOf(Availability.FREE),
        val isLocked: Boolean = false,
        val isSelected: Boolean = false,
    ) : Background()

    data class Video(
        val id: String,
        val videoUrl: String,
        val thumbnailUrl: String,
        val backingData: Any? = null,
        val availability: List<Availability> = listOf(Availability.FREE),
        val isLocked: Boolean = false,
        val isSelected: Boolean = false,
    ) : Background()
}
