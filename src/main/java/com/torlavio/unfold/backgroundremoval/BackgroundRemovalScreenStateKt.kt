@file:JvmName("BackgroundRemovalScreenStateKt")

package com.torlavio.unfold.backgroundremoval

/**
 * Returns whether the user has selected an image to process.
 */
fun BackgroundRemovalScreenState.hasSelectedMedia() = originalImageUri != null

/**
 * Returns whether background removal finished and produced an output image.
 */
fun BackgroundRemovalScreenState.isFinishedProcessing() = processedImageUri != null
