/*
 * Turns the user's adjustment settings and a filter's settings into lookup tables, packs them into
 * byte arrays and stores them in adjustIntArrays, filterIntArrays and filterHslArrays on
 * ImageProcessing. preProcessForGLRender runs preProcessForAdjustment first, then builds the
 * filter tables, then the per-hue HSL tables. The private helpers fill 256-entry IntArrays
 * supplied by the caller. Each entry starts from the identity value and moves toward a predefined
 * curve (pBrightness, pContrast, pHighlights, pShadows, pTempWarm/Cold, pTintMagenta/Green) by a
 * signed strength. A strength of 0 therefore leaves the value unchanged.
 */
package com.torlavio.filtersframework.image_processor

import kotlin.math.pow
import timber.log.Timber

/**
 * Rebuilds adjustIntArrays from the current adjustments alone; the filter and HSL arrays are not
 * touched here.
 */
fun ImageProcessing.preProcessForAdjustment() {
    val pBC = IntArray(256)
    preProcessHslBrightness(
        adjustments.brightness,
        adjustments.contrast,
        pBC
    )
    val pM = IntArray(256)
    preProcessHslHighlights(
        adjustments.highlights,
        adjustments.shadows,
        pM
    )

    val pR = IntArray(256)
    val pG = IntArray(256)
    val pB = IntArray(256)
    preProcessTemperature(
        adjustments.temperature,
        adjustments.tint,
        pR,
        pG,
        pB
    )

    // Layout is five consecutive 256-byte tables: brightness/contrast at offset 0,
    // highlights/shadows at 256, then red, green and blue at 512, 768 and 1024. toByte keeps only
    // the low 8 bits, so 200 is stored as -56 and reads back as 200 when taken as unsigned.
    val adjustmentTables = ByteArray(256 * 5)
    for (i in 0..4) {
        for (j in 0..255) {
            if (i == 0) {
                adjustmentTables[i * 256 + j] = pBC[j].toByte()
            } else if (i == 1) {
                adjustmentTables[i * 256 + j] = pM[j].toByte()
            } else if (i == 2) {
                adjustmentTables[i * 256 + j] = pR[j].toByte()
            } else if (i == 3) {
                adjustmentTables[i * 256 + j] = pG[j].toByte()
            } else if (i == 4) {
                adjustmentTables[i * 256 + j] = pB[j].toByte()
            }
        }
    }
    adjustIntArrays = adjustmentTables
}

/**
 * Calls preProcessForAdjustment first, so adjustIntArrays is refreshed whenever the filter tables
 * are. Every filter setting is scaled by filterIntensity before it reaches the helpers.
 */
fun ImageProcessing.preProcessForGLRender() {
    preProcessForAdjustment()

    val pBC = IntArray(256)
    preProcessHslBrightness(
        filterAdjustments.brightness * filterIntensity,
        filterAdjustments.contrast * filterIntensity,
        pBC
    )

    val pM = IntArray(256)
    preProcessHslHighlights(
        filterAdjustments.highlights * filterIntensity,
        filterAdjustments.shadows * filterIntensity,
        pM
    )

    // Six 256-byte tables: filter brightness/contrast passed through curveFunc[0], filter
    // highlights/shadows, then curveFunc[0] to curveFunc[3] applied to the identity ramp.
    val filterTables = ByteArray(256 * 6)
    for (i in 0..5) {
        for (j in 0..255) {
            if (i == 0) {
                // Composes the two steps: the pBC output indexes curveFunc[0], and the result is
                // blended back toward pBC by filterIntensity. With intensity 0 this stores pBC[j]
                // unchanged.
                filterTables[i * 256 + j] =
                    (pBC[j] + (curveFunc[0][pBC[j]] - pBC[j]) * filterIntensity).toInt().toByte()
            } else if (i == 1) {
                filterTables[i * 256 + j] = pM[j].toByte()
            } else if (i == 2) {
                // Linear blend from identity to the curve, e.g. j = 100, curveFunc[0][100] = 140
                // and intensity 0.5 give 100 + 40 * 0.5 = 120.
                filterTables[i * 256 + j] =
                    (j + (curveFunc[0][j] - j) * filterIntensity).toInt().toByte()
            } else if (i == 3) {
                filterTables[i * 256 + j] =
                    (j + (curveFunc[1][j] - j) * filterIntensity).toInt().toByte()
            } else if (i == 4) {
                filterTables[i * 256 + j] =
                    (j + (curveFunc[2][j] - j) * filterIntensity).toInt().toByte()
            } else if (i == 5) {
                filterTables[i * 256 + j] =
                    (j + (curveFunc[3][j] - j) * filterIntensity).toInt().toByte()
            }
        }
    }
    filterIntArrays = filterTables

    val hsl = preProcessHsl(
        hueValue,
        satValue,
        lumValue
    )
    val sHue = hsl[0]
    val sSat = hsl[1]
    val sLum = hsl[2]

    // Each value is stored as a sign byte followed by the 24-bit magnitude of value * 1e6
    val hslTables = ByteArray(12 * hueRange)
    for (i in 0..2) {
        // Blocks are hue, saturation and lightness, each 4 * hueRange bytes; within a block, hue
        // index k starts at byte 4k. For example, -0.25 becomes -250000, so the bytes are 255,
        // then 0x03, 0xD0, 0x90. The shifts keep bits 16–23, 8–15 and 0–7, so a magnitude has to
        // stay below 2^24 (a value under about 16.78) to be stored whole.
        val blockOffset = i * 4 * hueRange
        for (hueIndex in 0 until hueRange) {
            val bucketOffset = hueIndex * 4
            var scaledValue: Int
            if (i == 0) {
                scaledValue = (sHue[hueIndex] * 1000000f).toInt()
                if (scaledValue < 0) {
                    hslTables[blockOffset + bucketOffset] = 255.toByte()
                    scaledValue = -scaledValue
                } else hslTables[blockOffset + bucketOffset] = 0
                hslTables[blockOffset + bucketOffset + 1] = (scaledValue shr 16).toByte()
                hslTables[blockOffset + bucketOffset + 2] = (scaledValue shr 8).toByte()
                hslTables[blockOffset + bucketOffset + 3] = scaledValue.toByte()
            } else if (i == 1) {
                scaledValue = (sSat[hueIndex] * 1000000f).toInt()
                if (scaledValue < 0) {
                    hslTables[blockOffset + bucketOffset] = 255.toByte()
                    scaledValue = -scaledValue
                } else hslTables[blockOffset + bucketOffset] = 0
                hslTables[blockOffset + bucketOffset + 1] = (scaledValue shr 16).toByte()
                hslTables[blockOffset + bucketOffset + 2] = (scaledValue shr 8).toByte()
                hslTables[blockOffset + bucketOffset + 3] = scaledValue.toByte()
            } else if (i == 2) {
                scaledValue = (sLum[hueIndex] * 1000000f).toInt()
                if (scaledValue < 0) {
                    hslTables[blockOffset + bucketOffset] = 255.toByte()
                    scaledValue = -scaledValue
                } else hslTables[blockOffset + bucketOffset] = 0
                hslTables[blockOffset + bucketOffset + 1] = (scaledValue shr 16).toByte()
                hslTables[blockOffset + bucketOffset + 2] = (scaledValue shr 8).toByte()
                hslTables[blockOffset + bucketOffset + 3] = scaledValue.toByte()
            }
        }
    }
    filterHslArrays = hslTables
}

// HSL
private fun ImageProcessing.preProcessHsl(
    sHueRange: DoubleArray,
    sSatRange: DoubleArray,
    sLumRange: DoubleArray
): Array<FloatArray> {
    // Converts degrees into hue-index units. With hueRange 180, range is 0.5, so 313° becomes
    // 156.5, and the Int conversion below truncates it to 156.
    val range = hueRange / 360.0f

    // Eight hue bands with four points each; they are read back through kColor_LowBound,
    // kColor_LowFull, kColor_HighFull and kColor_HighBound. Neighbouring bands overlap, so one hue
    // can take weighted contributions from two bands, and these add up in the loop below.
    val hueColorRange = Array(8) { FloatArray(4) }
    hueColorRange[0][0] = 313.0F * range
    hueColorRange[0][1] = 345.0F * range
    hueColorRange[0][2] = 0.0F * range
    hueColorRange[0][3] = 19.0F * range
    hueColorRange[1][0] = 356.0F * range
    hueColorRange[1][1] = 19.0F * range
    hueColorRange[1][2] = 34.0F * range
    hueColorRange[1][3] = 47.0F * range
    hueColorRange[2][0] = 25.0F * range
    hueColorRange[2][1] = 47.0F * range
    hueColorRange[2][2] = 62.0F * range
    hueColorRange[2][3] = 98.0F * range
    hueColorRange[3][0] = 52.0F * range
    hueColorRange[3][1] = 98.0F * range
    hueColorRange[3][2] = 140.0F * range
    hueColorRange[3][3] = 167.0F * range
    hueColorRange[4][0] = 122.0F * range
    hueColorRange[4][1] = 165.0F * range
    hueColorRange[4][2] = 186.0F * range
    hueColorRange[4][3] = 236.0F * range
    hueColorRange[5][0] = 155.0F * range
    hueColorRange[5][1] = 216.0F * range
    hueColorRange[5][2] = 254.0F * range
    hueColorRange[5][3] = 284.0F * range
    hueColorRange[6][0] = 226.0F * range
    hueColorRange[6][1] = 258.0F * range
    hueColorRange[6][2] = 288.0F * range
    hueColorRange[6][3] = 320.0F * range
    hueColorRange[7][0] = 282.0F * range
    hueColorRange[7][1] = 312.0F * range
    hueColorRange[7][2] = 322.0F * range
    hueColorRange[7][3] = 348.0F * range


    val colorRange = ArrayList<List<Int>>(8)
    for (hues in hueColorRange) {
        val intList = ArrayList<Int>(hues.size)
        for (hue in hues) {
            intList.add(hue.toInt())
        }

        colorRange.add(intList)
    }

    val hueData = FloatArray(hueRange)
    val satData = FloatArray(hueRange)
    val lumData = FloatArray(hueRange)
    // For each hue index, every band that covers it adds its weighted settings. sHueRange,
    // sSatRange and sLumRange are indexed by band, so each needs at least eight entries.
    for (i in 0 until hueRange) {
        for (index in 0..7) {
            var colorLowBound: Int
            var colorLowFull: Int
            var colorHighFull: Int
            var colorHighBound: Int

            colorLowBound = colorRange[index][kColor_LowBound]
            colorLowFull = colorRange[index][kColor_LowFull]
            colorHighFull = colorRange[index][kColor_HighFull]
            colorHighBound = colorRange[index][kColor_HighBound]

            var hue = i
            // A band that crosses zero is rotated so its low bound becomes 0, and the hue is
            // rotated by the same amount. For example, in a 360-step range a band from 313 to 19
            // shifted by 47 runs 0..66, and hue 350 becomes 37.
            if (colorHighBound - colorLowBound < 0) {
                var temp = hueRange - colorLowBound
                colorLowBound = (colorLowBound + temp) % hueRange
                colorLowFull = (colorLowFull + temp) % hueRange
                colorHighFull = (colorHighFull + temp) % hueRange
                colorHighBound = (colorHighBound + temp) % hueRange
                hue = (hue + temp) % hueRange
            }

            if (colorLowBound <= hue && hue <= colorHighBound) {
                // Weight ramps from 0 at the low bound to 1 at low-full, stays 1 across the full
                // section, and falls back toward 0 at the high bound. For example, low bound 0,
                // low-full 32 and hue 16 give 0.5. An empty ramp is never entered, so neither
                // division can be by zero.
                var factor =
                    if (colorLowBound <= hue && hue < colorLowFull) {
                        (hue.toFloat() - colorLowBound) / (colorLowFull.toFloat() - colorLowBound)
                    } else if (colorHighFull + 1 <= hue && hue <= colorHighBound) {
                        1.0F - (hue - colorHighFull).toFloat() / (colorHighBound - colorHighFull)
                    } else {
                        1.0F
                    }
                // Source hue in sextants (0..6) is taken before this band's shift but after the
                // shifts from earlier bands. Reordering it after the update below would make Y1
                // equal Y2.
                var hSrc = i.toFloat() / hueRange * 6.0F
                hSrc = (hSrc + hueData[i] + 6.0F) % 6.0F

                // The hue shift is added to a hue measured in sextants at 236, so a shift of 1.0
                // moves the hue by 60°. Lightness gets only a quarter of its setting.
                hueData[i] += (sHueRange[index] * factor).toFloat()
                satData[i] += (sSatRange[index] * factor).toFloat()
                lumData[i] += ((sLumRange[index] * factor) * 0.25).toFloat()

                val hTgt = ((i.toFloat() / hueRange * 6.0F) + hueData[i] + 6.0F) % 6.0F

                val tempRGB = FloatArray(3)
                HUEtoRGB(hSrc, tempRGB)
                val Y1 = dot(tempRGB, HCYwts)

                HUEtoRGB(hTgt, tempRGB)
                val Y2 = dot(tempRGB, HCYwts)

                // Adds half of the weighted change in HCYwts-weighted brightness between source
                // and target hue to both saturation and lightness.
                val H2Y = factor * (Y2 - Y1) / 2.0f
                satData[i] += H2Y
                lumData[i] += H2Y
            }
        }
        
        // Intensity is applied once per hue after all bands, so an intensity of 0 zeroes all three
        // tables.
        hueData[i] *= filterIntensity.toFloat()
        satData[i] *= filterIntensity.toFloat()
        lumData[i] *= filterIntensity.toFloat()
    }

    return arrayOf(hueData, satData, lumData)
}

private fun ImageProcessing.preProcessHslBrightness(
    _brightnessValue: Double,
    _contrastValue: Double,
    pBC: IntArray
) {
    for (value in 0 until 256) {
        // brightnessLevel is 1 at black and 0 at white; coefficient keeps it within 0.2..1 for
        // negative brightness, so dark values are never fully cut.
        val brightnessLevel = 1.0 - value.toDouble() / 255.0
        val coefficient = 0.8 * brightnessLevel + 0.2
        val alpha = if (_brightnessValue >= 0) brightnessLevel else coefficient
        // With brightness 1 and value 100, beta is 150 - 100 = 50 and alpha is about 0.608, which
        // adds about 30 on top of the pBrightness blend.
        val beta = 1.5.pow(_brightnessValue) * value - value
        var brightened = (value + (pBrightness[value] - value) * _brightnessValue + alpha * beta).toInt()

        // brightened goes through checkRGBLimit before it indexes pContrast.
        brightened = checkRGBLimit(brightened)
        // Contrast blends the already brightened value toward pContrast, so brightness always runs
        // first.
        val contrasted = (brightened + (pContrast[brightened] - brightened) * _contrastValue).toInt()
        pBC[value] = checkRGBLimit(contrasted)
    }

}

private fun ImageProcessing.preProcessHslHighlights(
    _highlightsValue: Double,
    _shadowsValue: Double,
    pM: IntArray
) {
    // Factor 4 offsets the midtone weight at 299, whose peak is 0.25, so a full setting takes full
    // effect at mid-grey.
    val _highlights = _highlightsValue * 4.0
    val _shadows = _shadowsValue * 4.0
    for (value in 0 until 256) {
        var highlighted: Int
        if (_highlights >= 0) {
            // Highlights are negated, so a positive setting moves away from pHighlights and a
            // negative one moves toward it. Shadows below are blended with their own sign.
            highlighted = (value + (1 * pHighlights[checkRGBLimit(value)] - value) * -_highlights).toInt()
        } else {
            highlighted = (value + (1 * pHighlights[checkRGBLimit(value)] - value) * -_highlights).toInt()
        }
        var shadowed: Int
        if (_shadows <= 0) {
            shadowed = (highlighted + (1 * pShadows[checkRGBLimit(value)] - value) * _shadows).toInt()
        } else {
            shadowed = (highlighted + (1 * pShadows[checkRGBLimit(value)] - value) * _shadows).toInt()
        }
        // Weight t(1 - t) with t = value / 255 is 0 at 0 and 255, so black and white map to
        // themselves. At value 51 the weight is 0.16.
        pM[value] =
            checkRGBLimit((value + (1.0 - value.toDouble() / 255.0) * (shadowed - value) * (value.toDouble() / 255.0)).toInt())

    }
}

private fun ImageProcessing.preProcessTemperature(
    _temperatureValue: Double,
    _tintValue: Double,
    pR: IntArray, pG: IntArray, pB: IntArray
) {
    // Positive temperature blends toward the warm curves; zero or negative uses the cold curves
    // with the magnitude, so 0 yields the identity ramp.
    if (_temperatureValue > 0) {
        for (i in 0 until 256) {
            pR[i] =
                (i + (1 * pTempWarm[0][i] - i) * _temperatureValue).toInt()
            pG[i] =
                (i + (1 * pTempWarm[1][i] - i) * _temperatureValue).toInt()
            pB[i] =
                (i + (1 * pTempWarm[2][i] - i) * _temperatureValue).toInt()
        }
    } else {
        for (i in 0 until 256) {
            pR[i] =
                (i + (1 * pTempCold[0][i] - i) * -_temperatureValue).toInt()
            pG[i] =
                (i + (1 * pTempCold[1][i] - i) * -_temperatureValue).toInt()
            pB[i] =
                (i + (1 * pTempCold[2][i] - i) * -_temperatureValue).toInt()
        }
    }

    // Tint
    if (_tintValue > 0) {
        // Tint adds the curve's offset from identity (curve - i) on top of the temperature result
        // rather than blending it. Whichever branch runs, every channel ends with checkRGBLimit.
        for (i in 0 until 256) {
            pR[i] = checkRGBLimit(
                (pR[i] + (1 * pTintMagenta[0][i] - i) * _tintValue).toInt()
            )
            pG[i] = checkRGBLimit(
                (pG[i] + (1 * pTintMagenta[1][i] - i) * _tintValue).toInt()
            )
            pB[i] = checkRGBLimit(
                (pB[i] + (1 * pTintMagenta[2][i] - i) * _tintValue).toInt()
            )
        }
    } else {
        for (i in 0 until 256) {
            pR[i] = checkRGBLimit(
                (pR[i] + (1 * pTintGreen[0][i] - i) * -_tintValue).toInt()
            )
            pG[i] = checkRGBLimit(
                (pG[i] + (1 * pTintGreen[1][i] - i) * -_tintValue).toInt()
            )
            pB[i] = checkRGBLimit(
                (pB[i] + (1 * pTintGreen[2][i] - i) * -_tintValue).toInt()
            )
        }
    }
}

/**
 * Within this package, a call to print with a String resolves here instead of to kotlin.io.print,
 * because package members take priority over default imports. The message goes to Timber at debug
 * level with a "print: " prefix.
 */
fun print(message: String) {
    Timber.d("print: $message")
}
