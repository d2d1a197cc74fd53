/*
 * Mutable set of seven user adjustment values, each defaulting to 0.0.
 */
package com.torlavio.filtersframework.image_processor

data class ImageProcessorAdjustment(

    var brightness: Double = 0.0,

    var contrast: Double = 0.0,

    var highlights: Double = 0.0,

    var shadows: Double = 0.0,

    var saturation: Double = 0.0,

    var temperature: Double = 0.0,

    var tint: Double = 0.0
)
