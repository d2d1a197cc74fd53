/*
 * Each transform call builds a fresh ImageProcessorHandler from the parameters and reads its
 * lookup tables, saturations and duotone colours. It then runs every pixel through filter,
 * adjustment and duotone stages, in that order, into a pool bitmap of the input's size. The cache
 * key, equals and hashCode all rest on filterParameters, so Glide reuses a result only for equal
 * parameters.
 */
package com.torlavio.unfold.util.filter.transformations

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.torlavio.filtersframework.gl.programs.GLPrograms
import com.torlavio.filtersframework.image_processor.ImageProcessorHandler
import com.torlavio.unfold.util.filter.filterByNameOrEmpty
import com.torlavio.unfold.util.filter.isDuotone
import com.torlavio.unfold.util.filter.model.FilterParameters
import com.bumptech.glide.load.Key
import java.security.MessageDigest

/**
 * Applies a media's filter, its intensity, its adjustments and its duotone colours to a loaded
 * bitmap, with the lookup tables that [ImageProcessorHandler] prepares for the filter and
 * adjustment shaders, pixel by pixel as those shaders do. Null or empty parameters leave the bitmap
 * as it is. The GL effects (fisheye, chromatic aberration) are drawn by the renderers only.
 */
class FilterBitmapTransformation(
    private val filterParameters: FilterParameters?,
    @Suppress("UNUSED_PARAMETER") context: Context
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val parameters = filterParameters ?: return toTransform
        // Duotone colours count only under the Duotone filter; a colour range on any other filter
        // is dropped.
        val duotone = parameters.duotoneColorRange?.takeIf { isDuotone(parameters.filterName) }
        if (parameters.isEmpty && duotone == null) return toTransform

        val handler = ImageProcessorHandler()
        handler.setFilterIntensity(parameters.intensity)
        parameters.adjustments.forEach { (adjustment, value) -> handler.setAdjustValue(adjustment, value) }
        duotone?.let { handler.setDuotoneColorRange(Color.parseColor(it.startColor), Color.parseColor(it.endColor)) }
        // The filter is loaded after intensity, adjustments and colours are set, and the tables
        // below are read only after it.
        handler.loadFilter(parameters.filterName.filterByNameOrEmpty())

        val processor = handler.imageProcessor
        val filterTables = processor.filterIntArrays
        val adjustTables = processor.adjustIntArrays
        // Filter saturation is scaled by intensity, e.g. -1.0 at intensity 0.5 gives -0.5.
        val filterSaturation = (processor.filterAdjustments.saturation * processor.filterIntensity).toFloat()
        val adjustSaturation = processor.adjustments.saturation.toFloat()
        val startColor = processor.duotoneAdjustments.startColorBuffer
        val endColor = processor.duotoneAdjustments.endColorBuffer

        val width = toTransform.width
        val height = toTransform.height
        // One Int per pixel: a 1080×1920 bitmap takes 2,073,600 entries, on top of the source and
        // result bitmaps.
        val pixels = IntArray(width * height)
        toTransform.getPixels(pixels, 0, width, 0, 0, width, height)
        val rgb = IntArray(3)
        for (index in pixels.indices) {
            val pixel = pixels[index]
            rgb[0] = Color.red(pixel)
            rgb[1] = Color.green(pixel)
            rgb[2] = Color.blue(pixel)

            // filter_androidf: brightness/contrast, midtones, master then channel curves, saturation
            for (c in 0..2) {
                // Each lookup's output is the next lookup's input, so the order of the rows is the
                // order of the shader's steps.
                val value = filterTables.at(1, filterTables.at(0, rgb[c]))
                rgb[c] = filterTables.at(3 + c, filterTables.at(2, value))
            }
            saturate(rgb, filterSaturation)

            // adjustmentf: brightness/contrast, midtones, temperature and tint per channel, saturation
            for (c in 0..2) {
                rgb[c] = adjustTables.at(2 + c, adjustTables.at(1, adjustTables.at(0, rgb[c])))
            }
            saturate(rgb, adjustSaturation)

            if (duotone != null) {
                // duotonef: the gray level, its contrast raised, picks a colour between the two
                var gray = luma(rgb) / 255f
                gray = ((gray - 0.5f) * GLPrograms.ProgramDuotone.DUOTONE_CONTRAST_SHIFT + 0.5f).coerceIn(0f, 1f)
                for (c in 0..2) {
                    // Gray 0 gives the start colour and 1 the end colour; adding 0.5 before toInt
                    // rounds to the nearest step.
                    rgb[c] = ((startColor[c] + (endColor[c] - startColor[c]) * gray) * 255f + 0.5f).toInt()
                }
            }

            // Alpha is copied unchanged from the source pixel.
            pixels[index] = Color.argb(Color.alpha(pixel), rgb[0], rgb[1], rgb[2])
        }

        // Glide's BitmapTransformation puts toTransform back in the pool when the returned bitmap
        // differs from it.
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        return result
    }

    /**
     * Tables are row-major with 256 bytes per row, and the mask reads each byte as 0..255: row 3,
     * value 10 reads index 778, and a stored -1 comes back as 255.
     */
    private fun ByteArray.at(row: Int, value: Int): Int = this[row * 256 + value].toInt() and 0xFF

    private fun luma(rgb: IntArray): Float = 0.299f * rgb[0] + 0.587f * rgb[1] + 0.114f * rgb[2]

    private fun saturate(rgb: IntArray, saturation: Float) {
        // Zero skips the pass, and -1 turns the pixel gray: (200, 100, 0) has luma 118.5 and
        // becomes (118, 118, 118).
        if (saturation == 0f) return
        val gray = luma(rgb)
        for (c in 0..2) {
            rgb[c] = (gray + (rgb[c] - gray) * (1f + saturation)).toInt().coerceIn(0, 255)
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key is built from the string form of filterParameters, so parameter sets that print
        // the same share disk-cache entries.
        messageDigest.update("$ID:$filterParameters".toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is FilterBitmapTransformation && other.filterParameters == filterParameters

    override fun hashCode(): Int = ID.hashCode() * 31 + filterParameters.hashCode()

    private companion object {
        const val ID = "com.torlavio.unfold.util.filter.transformations.FilterBitmapTransformation"
    }
}
