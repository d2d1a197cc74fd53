package com.torlavio.filtersframework.image_processor

/**
 * Holds different adjustments for [ImageProcessing]
 */
data class ImageProcessorFilterAdjustment(
  var brightness: Double = 0.0,
  var contrast: Double = 0.0,
  var highlights: Double = 0.0,
  var shadows: Double = 0.0,
  var saturation: Double = 0.0,
)
