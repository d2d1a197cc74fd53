/*
 * Holds an integer min/max pair and reports whether both bounds are equal.
 */
package com.torlavio.unfold.video_editor.domain.template.entities

data class VideoTemplateMediaRange(val min: Int, val max: Int) {

    val isEqualRange: Boolean
        get() {
            return min == max
        }
}
