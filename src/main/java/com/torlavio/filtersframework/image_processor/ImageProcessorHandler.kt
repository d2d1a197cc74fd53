/*
 * Wraps one ImageProcessing instance so callers can read and change its settings by enum value
 * instead of touching its fields. getAdjustValue and setAdjustValue map each Adjustment constant
 * to one field of imageProcessor.adjustments. The remaining methods forward duotone colors, filter
 * loading and filter intensity to the same instance. All methods share that one processor, so a
 * change made through any method is visible to the others.
 */
package com.torlavio.filtersframework.image_processor

import com.torlavio.filtersframework.filter.Filter

/**
 * Wrapper for [ImageProcessing] to abstract access of adjustments and filters
 */
class ImageProcessorHandler {

  enum class Adjustment {
    Brightness,
    Contrast,
    Shadows,
    Highlights,
    Saturation,
    Temperature,
    Tint
  }

  /**
   * Public, so callers can also change this processor directly without going through this wrapper.
   */
  val imageProcessor = ImageProcessing()

  fun getAdjustValue(adjustment: Adjustment): Double {
    // This when has no else branch, so adding an Adjustment constant stops compilation until it is
    // handled here and in setAdjustValue.
    return when (adjustment) {
      Adjustment.Brightness -> {
        imageProcessor.adjustments.brightness
      }
      Adjustment.Contrast -> {
        imageProcessor.adjustments.contrast
      }
      Adjustment.Shadows -> {
        imageProcessor.adjustments.shadows
      }
      Adjustment.Highlights -> {
        imageProcessor.adjustments.highlights
      }
      Adjustment.Saturation -> {
        imageProcessor.adjustments.saturation
      }
      Adjustment.Temperature -> {
        imageProcessor.adjustments.temperature
      }
      Adjustment.Tint -> {
        imageProcessor.adjustments.tint
      }
    }
  }

  fun setAdjustValue(adjustment: Adjustment, value: Double) {
    when (adjustment) {
      Adjustment.Brightness -> {
        imageProcessor.adjustments.brightness = value
      }
      Adjustment.Contrast -> {
        imageProcessor.adjustments.contrast = value
      }
      Adjustment.Shadows -> {
        imageProcessor.adjustments.shadows = value
      }
      Adjustment.Highlights -> {
        imageProcessor.adjustments.highlights = value
      }
      Adjustment.Saturation -> {
        imageProcessor.adjustments.saturation = value
      }
      Adjustment.Temperature -> {
        imageProcessor.adjustments.temperature = value
      }
      Adjustment.Tint -> {
        imageProcessor.adjustments.tint = value
      }
    }
  }

  /**
   * Both colors are stored as given, with no check on their values or order.
   */
  fun setDuotoneColorRange(startColor: Int, endColor: Int) {
    imageProcessor.duotoneAdjustments.duotoneStartColor = startColor
    imageProcessor.duotoneAdjustments.duotoneEndColor = endColor
  }

  /**
   * Passing false skips the preprocessing step, leaving it to a later preProcessForGLRender call.
   */
  fun loadFilter(filter: Filter, preProcessForRender: Boolean = true) {
    imageProcessor.loadFilter(filter)

    if (preProcessForRender) {
      imageProcessor.preProcessForGLRender()
    }
  }

  fun preProcessForGLRender() {
    imageProcessor.preProcessForGLRender()
  }

  fun getFilterIntensity(): Double {
    return imageProcessor.filterIntensity
  }

  /**
   * The value is stored as given; nothing here clamps it.
   */
  fun setFilterIntensity(filterIntensity: Double) {
    this.imageProcessor.filterIntensity = filterIntensity
  }

}
