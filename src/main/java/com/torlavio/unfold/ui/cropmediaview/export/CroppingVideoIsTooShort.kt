package com.torlavio.unfold.ui.cropmediaview.export

/**
 * A crop export of a video shorter than the requirements' minimum duration.
 */
class CroppingVideoIsTooShort(
    message: String = "The video is shorter than the minimum duration",
) : Exception(message)
