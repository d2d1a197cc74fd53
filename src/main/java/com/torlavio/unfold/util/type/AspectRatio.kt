/*
 * Pairs each ratio label with a default output size for rendering.
 */
package com.torlavio.unfold.util.type

import android.util.Size

enum class AspectRatio (
    val value: String,
    val resolution: Size
) {
    SQUARE("1:1", Size(1920, 1920)),
    PORTRAIT("4:5", Size(1080, 1350)),
    TALL_PORTRAIT("3:4", Size(1080, 1440)),
    PORTRAIT_STORY("9:16", Size(1080, 1920)),
    PORTRAIT_PINTEREST("2:3", Size(1000, 1500)),
    LANDSCAPE("16:9", Size(1920, 1080)),
    LANDSCAPE_FACEBOOK("2:1", Size(1200, 630));

    /**
     * A PORTRAIT project gets 1536x1920 for every ratio, so SQUARE then yields 1536x1920.
     */
    fun resolutionForProjectType(type: ProjectType?) =
        if (type == ProjectType.PORTRAIT) Size(1536, 1920)
        else resolution

    companion object{

        fun from(value: String): AspectRatio{
            // Throws NoSuchElementException when no label matches, e.g. "5:4".
            return entries.first{ it.value == value }
        }
    }
}
