/*
 * Gives output frame sizes in pixels: two fixed portrait presets, or any width and height through
 * Arbitrary.
 */
package com.torlavio.unfold.video_template.core.models

sealed class VideoResolution(val width: Int, val height: Int) {

    data object VerticalHD : VideoResolution(width = 720, height = 1280)

    data object VerticalFullHD : VideoResolution(width = 1080, height = 1920)

    class Arbitrary(width: Int, height: Int) : VideoResolution(width, height)
}
