package com.torlavio.unfold.ui.cropmediaview.export

/**
 * A crop export that ended without reporting completion.
 */
class UnknownCroppingMediaError(
    message: String = "Cropping the media ended without completing",
) : Exception(message)
