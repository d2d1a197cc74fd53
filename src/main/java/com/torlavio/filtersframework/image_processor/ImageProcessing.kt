/*
 * Holds the state one filter pass works from: user and filter adjustments, duotone colors,
 * intensity, per-band hue, saturation and luminance values, and 256-entry integer lookup tables.
 * Construction fills the fixed brightness, contrast, highlights, shadows, temperature and tint
 * tables by passing spline control points through generateCurve. loadFilter then parses a
 * ';'-separated filter string. It rebuilds the four curveFunc tables and overwrites the band
 * arrays and filterAdjustments in place, so values left over from a previous load are replaced.
 */
package com.torlavio.filtersframework.image_processor

import android.graphics.Point
import com.torlavio.filtersframework.filter.Filter

class ImageProcessing() {

    var adjustments: ImageProcessorAdjustment = ImageProcessorAdjustment()

    var filterAdjustments: ImageProcessorFilterAdjustment = ImageProcessorFilterAdjustment()

    var duotoneAdjustments: DuotoneAdjustments = DuotoneAdjustments()

    var filterIntensity: Double = 1.0

    internal val duotoneStartBuffer: FloatArray = FloatArray(4)

    internal val duotoneEndBuffer: FloatArray = FloatArray(4)

    fun loadFilter(filter: Filter) {
        loadFilter(filter.rawString)
    }

    // Format: ';'-separated; entries 2..5 are curves of "x,y" points joined by ':',
    // 6..29 are hue/sat/lum values, 30..34 are the basic adjustments
    internal fun loadFilter(strFilter: String) {
        // There are no bounds checks. A string with fewer than 35 fields, or an entry that does
        // not parse, throws from inside this method, possibly after some tables have already been
        // overwritten.
        val fields = strFilter.split(";")
        for (i in 0 until 4) {
            // Field 2+i holds curve i. For example "0,0:128,140:255,255" gives three Points.
            // generateCurve needs the x values in strictly increasing order.
            val points = fields[2 + i].split(":").map { point ->
                val xy = point.split(",")
                Point(xy[0].toInt(), xy[1].toInt())
            }
            generateCurve(curveFunc[i], points.toTypedArray())
        }
        for (i in 0 until 3) {
            // Loop index 0, 1, 2 maps to hue, saturation and luminance. With i*8+6+j, that gives
            // fields 6-13 for hue, 14-21 for saturation and 22-29 for luminance.
            val values = when (i) {
                1 -> satValue
                2 -> lumValue
                else -> hueValue
            }
            for (j in 0 until 8) {
                values[j] = fields[i * 8 + 6 + j].toDouble()
            }
        }
        // Fields 30-34 are read in the order brightness, contrast, highlights, shadows,
        // saturation.
        val brightness = fields[30].toDouble()
        val contrast = fields[31].toDouble()
        val highlights = fields[32].toDouble()
        val shadows = fields[33].toDouble()
        val saturation = fields[34].toDouble()
        filterAdjustments.brightness = brightness
        filterAdjustments.contrast = contrast
        filterAdjustments.shadows = shadows
        filterAdjustments.highlights = highlights
        filterAdjustments.saturation = saturation
    }

    /**
     * Each warm, cold and tint array holds one table per channel, indexed by kRed, kGreen and
     * kBlue. A two-point curve such as the magenta green channel from (0,0) to (255,255) is
     * evaluated as a straight line.
     */
    private fun setupLookupTables() {
        generateCurve(pBrightness, arrayOf(Point(0, 0), Point(115, 168), Point(255, 255)))
        generateCurve(pContrast, arrayOf(Point(0, 0), Point(122, 106), Point(161, 174), Point(255, 255)))
        generateCurve(
            pHighlights,
            arrayOf(Point(0, 0), Point(130, 126), Point(185, 168), Point(216, 190), Point(232, 214), Point(255, 255))
        )
        generateCurve(
            pShadows,
            arrayOf(Point(0, 0), Point(23, 38), Point(51, 70), Point(67, 82), Point(126, 130), Point(255, 255))
        )
        generateCurve(pTempWarm[kRed], arrayOf(Point(0, 0), Point(55, 99), Point(159, 216), Point(255, 255)))
        generateCurve(pTempWarm[kGreen], arrayOf(Point(0, 0), Point(71, 103), Point(154, 183), Point(255, 255)))
        generateCurve(pTempWarm[kBlue], arrayOf(Point(0, 0), Point(72, 68), Point(181, 167), Point(255, 227)))
        generateCurve(pTempCold[kRed], arrayOf(Point(0, 0), Point(212, 195), Point(255, 230)))
        generateCurve(pTempCold[kGreen], arrayOf(Point(0, 0), Point(91, 107), Point(174, 184), Point(255, 255)))
        generateCurve(pTempCold[kBlue], arrayOf(Point(0, 0), Point(52, 114), Point(168, 234), Point(255, 255)))
        generateCurve(pTintMagenta[kRed], arrayOf(Point(0, 0), Point(63, 88), Point(159, 192), Point(255, 255)))
        generateCurve(pTintMagenta[kGreen], arrayOf(Point(0, 0), Point(255, 255)))
        generateCurve(pTintMagenta[kBlue], arrayOf(Point(0, 0), Point(61, 113), Point(148, 225), Point(255, 255)))
        generateCurve(pTintGreen[kRed], arrayOf(Point(0, 0), Point(180, 176), Point(255, 241)))
        generateCurve(pTintGreen[kGreen], arrayOf(Point(0, 0), Point(59, 93), Point(144, 185), Point(255, 255)))
        generateCurve(pTintGreen[kBlue], arrayOf(Point(0, 0), Point(136, 138), Point(255, 255)))
    }

    // Filter values
    val hueValue = DoubleArray(8)
    val satValue = DoubleArray(8)
    val lumValue = DoubleArray(8)

    // Image values
    internal var adjustIntArrays = ByteArray(0)
    internal var filterIntArrays = ByteArray(0)
    internal var filterHslArrays = ByteArray(0)

    // Lookup tables
    internal val pBrightness = IntArray(256)
    internal val pContrast = IntArray(256)
    internal val pHighlights = IntArray(256)
    internal val pShadows = IntArray(256)
    internal val pTempWarm = Array(3) { IntArray(256) }
    internal val pTempCold = Array(3) { IntArray(256) }
    internal val pTintMagenta = Array(3) { IntArray(256) }
    internal val pTintGreen = Array(3) { IntArray(256) }

    // Base Curve Array
    internal val curveFunc = Array(4) {
        (0..255).toList().toIntArray()
    }

    /**
     * This block sits after every table declaration because Kotlin runs initializers in source
     * order. If it moved above them, setupLookupTables would write into fields that are not yet
     * assigned.
     */
    init {
        setupLookupTables()
    }
}
