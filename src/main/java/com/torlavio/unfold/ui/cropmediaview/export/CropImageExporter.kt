/*
 * Crops an image file to a normalized crop rectangle and writes the result as a JPEG, reporting
 * progress through a cold Flow that runs on the IO dispatcher. export first reads the EXIF
 * rotation and the encoded size, then works out the output size under the requirements, the full
 * upright image size that output implies, a decode sample size and the crop origin. Only after
 * that does it decode, rotate and scale, crop, compress, recycle and optionally copy to the
 * gallery. An exception anywhere upstream ends the flow with a Completed carrying that exception
 * instead of propagating it.
 */
package com.torlavio.unfold.ui.cropmediaview.export

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.RectF
import android.util.Size
import androidx.exifinterface.media.ExifInterface
import com.torlavio.unfold.export.helper.GalleryHelper
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.hilt.android.qualifiers.ApplicationContext
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.math.roundToInt
import timber.log.Timber

class CropImageExporter @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatchers: CoroutineDispatchers,
) : CropMediaExporter {

    /**
     * Matches the JPEG format used by saveBitmapToFile.
     */
    override val exportFileFormat = "jpg"

    /**
     * This is a getter rather than a stored tree because a Timber.tag tag applies only to the next
     * log call, so each log line must fetch it again.
     */
    private val logger: Timber.Tree
        get() = Timber.tag("CropImageExporter")

    /**
     * cropArea holds fractions from 0 to 1 of the upright image, meaning the image after EXIF
     * rotation. Nothing runs until the returned flow is collected.
     */
    override fun export(
        originalFilePath: String,
        outputFilePath: String,
        requirements: MediaRequirements,
        cropArea: RectF,
        copyToGallery: Boolean,
    ): Flow<CropMediaExportInfo> =
        flow {
            logger.d("Starting image crop export for file $originalFilePath")

            val originalMediaRotation = retrieveImageRotation(
                originalFilePath = originalFilePath,
            )
            logger.d("- originalMediaRotation: $originalMediaRotation")
            val originalMediaSize = retrieveBitmapSize(
                originalFilePath = originalFilePath,
            )
            logger.d("- originalMediaSize: $originalMediaSize")
            // Every later size is in upright orientation because the crop fractions refer to the
            // image as it is displayed.
            val rotatedMediaSize = retrieveRotatedBitmapSize(
                bitmapSize = originalMediaSize,
                rotation = originalMediaRotation,
            )
            logger.d("- rotatedMediaSize: $rotatedMediaSize")
            val outputMediaSize = computeOutputMediaSize(
                originalMediaSize = rotatedMediaSize,
                requirements = requirements,
                cropArea = cropArea,
            )
            logger.d("- outputMediaSize: $outputMediaSize")
            // scaledMediaSize is the full upright image size at which the crop region comes out
            // exactly as outputMediaSize.
            val scaledMediaSize = computeScaledMediaSize(
                outputMediaSize = outputMediaSize,
                cropArea = cropArea,
            )
            logger.d("- scaledMediaSize: $scaledMediaSize")
            // Rotated and target sizes are both upright, and sampling shrinks both axes by the
            // same factor, so comparing them axis by axis stays consistent.
            val inSampleSize = computeInSampleSize(
                originalMediaSize = rotatedMediaSize,
                scaledMediaSize = scaledMediaSize,
            )
            logger.d("- inSampleSize: $inSampleSize")
            val absoluteCropStartPoint = computeAbsoluteCropStartPoint(
                scaledMediaSize = scaledMediaSize,
                cropArea = cropArea,
            )
            logger.d("- absoluteCropStartPoint: $absoluteCropStartPoint")
            emit(CropMediaExportInfo.Exporting(0.25f))

            val optimizeBitmap = decodeOptimizedBitmap(
                originalFilePath = originalFilePath,
                inSampleSize = inSampleSize,
            )

            val scaledAndRotatedBitmap = createScaledAndRotatedBitmap(
                optimizeBitmap = optimizeBitmap,
                rotation = originalMediaRotation,
                scaledMediaSize = scaledMediaSize
            )

            val croppedBitmap = createCroppedBitmap(
                scaledAndRotatedBitmap = scaledAndRotatedBitmap,
                absoluteCropStartPoint = absoluteCropStartPoint,
                outputMediaSize = outputMediaSize,
            )
            emit(CropMediaExportInfo.Exporting(0.5f))

            // Compress bitmap and save to file.
            logger.d("Compressing bitmap")
            saveBitmapToFile(
                croppedBitmap = croppedBitmap,
                outputFilePath = outputFilePath,
            )
            emit(CropMediaExportInfo.Exporting(0.75f))

            // Recycle bitmaps
            croppedBitmap.recycle()
            scaledAndRotatedBitmap.recycle()
            optimizeBitmap.recycle()

            copyOutputToGalleryIfRequired(
                copyToGallery = copyToGallery,
                outputFilePath = outputFilePath,
            )

            emit(CropMediaExportInfo.Exporting(1f))

            // A Completed with no exception marks success.
            emit(CropMediaExportInfo.Completed())

            logger.d("Cropped image exported to $outputFilePath")
        }.catch { exception ->
            emit(CropMediaExportInfo.Completed(exception))
            logger.e(exception, "Error on cropping image: ${exception.message}")
        }.flowOn(dispatchers.io)

    /**
     * Scales the crop so it fits the requirements while keeping its aspect ratio, treating a limit
     * of 0 as no limit. Example: a 4000x3000 image with a 0.5x0.5 crop gives 2000x1500; a max
     * width of 1080 gives 1080x810; a max height of 720 then gives 960x720.
     */
    private fun computeOutputMediaSize(
        originalMediaSize: Size,
        requirements: MediaRequirements,
        cropArea: RectF,
    ): Size {
        var width = originalMediaSize.width * cropArea.width()
        var height = originalMediaSize.height * cropArea.height()
        val aspectRatio = width / height

        val minWidth = requirements.minSize.width
        val maxWidth = requirements.maxSize.width

        // Check width
        when {
            // The width rule runs first, and the height rule below may override it.
            minWidth > 0 && width < minWidth -> {
                width = minWidth.toFloat()
                height = width / aspectRatio
            }
            maxWidth > 0 && width > maxWidth -> {
                width = maxWidth.toFloat()
                height = width / aspectRatio
            }
        }

        val minHeight = requirements.minSize.height
        val maxHeight = requirements.maxSize.height

        // Check height
        when {
            minHeight > 0 && height < minHeight -> {
                height = minHeight.toFloat()
                width = height * aspectRatio
            }
            maxHeight > 0 && height > maxHeight -> {
                height = maxHeight.toFloat()
                width = height * aspectRatio
            }
        }

        // The height clamp can push the width back out of range. Example: min width 1000, max
        // height 500, aspect 1 gives 1000x1000, then 500x500, and 500 < 1000 fails here. Height
        // needs no recheck because it was the last value set.
        if ((minWidth > 0 && width < minWidth)
            || (maxWidth > 0 && width > maxWidth)
        ) {
            error("Cannot compute output size for media with $originalMediaSize and $cropArea")
        }

        return Size(
            width.roundToInt(),
            height.roundToInt(),
        )
    }

    /**
     * Divides the output size by the crop fractions. Example: 960x720 with a 0.5x0.5 crop gives
     * 1920x1440, so the crop region of a 1920x1440 image is 960x720.
     */
    private fun computeScaledMediaSize(
        outputMediaSize: Size,
        cropArea: RectF,
    ): Size {
        val scaledWidth = (outputMediaSize.width / cropArea.width()).roundToInt()
        val scaledHeight = (outputMediaSize.height / cropArea.height()).roundToInt()
        return Size(scaledWidth, scaledHeight)
    }

    private fun decodeOptimizedBitmap(
        originalFilePath: String,
        inSampleSize: Int,
    ): Bitmap {
        // BitmapFactory rounds non-power-of-two sample sizes down to a power of two, so the
        // decoded bitmap may be larger than planned. createScaledAndRotatedBitmap rescales it to
        // the exact size anyway.
        val optimizedBitmapFactoryOptions = BitmapFactory.Options().apply {
            this.inSampleSize = inSampleSize
        }
        return BitmapFactory.decodeFile(
            originalFilePath,
            optimizedBitmapFactoryOptions
        )
    }

    private fun computeAbsoluteCropStartPoint(
        scaledMediaSize: Size,
        cropArea: RectF,
    ): Point {
        // Example: a 1920-pixel-wide scaled image with a left fraction of 0.25 puts the crop at x
        // = 480.
        val x = (scaledMediaSize.width * cropArea.left).roundToInt()
        val y = (scaledMediaSize.height * cropArea.top).roundToInt()
        return Point(x, y)
    }

    /**
     * Raises the factor while dividing by the next factor still leaves both axes larger than the
     * target, so the decode never drops below scaledMediaSize. Example: 4000x3000 against 1000x750
     * passes at 2 and 3 but stops at 4 because 4000/4 = 1000 is not > 1000, so the result is 3.
     */
    private fun computeInSampleSize(
        originalMediaSize: Size,
        scaledMediaSize: Size,
    ): Int {
        var inSampleSize = 1
        val originalWidth = originalMediaSize.width
        val originalHeight = originalMediaSize.height
        val outputWidth = scaledMediaSize.width
        val outputHeight = scaledMediaSize.height
        while (originalWidth / (inSampleSize + 1) > outputWidth
            && originalHeight / (inSampleSize + 1) > outputHeight
        ) {
            inSampleSize++
        }
        return inSampleSize
    }

    /**
     * createBitmap throws if the region extends past the source bitmap, and the flow's catch turns
     * that into a failed Completed.
     */
    private fun createCroppedBitmap(
        scaledAndRotatedBitmap: Bitmap,
        absoluteCropStartPoint: Point,
        outputMediaSize: Size,
    ): Bitmap = Bitmap.createBitmap(
        scaledAndRotatedBitmap,
        absoluteCropStartPoint.x,
        absoluteCropStartPoint.y,
        outputMediaSize.width,
        outputMediaSize.height,
        null,
        true
    )

    /**
     * The scale rates are taken against the decoded size after rotation, so rotating first and
     * then scaling yields scaledMediaSize, up to rounding. Example: a decoded 2000x1500 image at
     * 90 degrees becomes 1500x2000, and a 1080x1440 target scales both axes by 0.72.
     */
    private fun createScaledAndRotatedBitmap(
        optimizeBitmap: Bitmap,
        rotation: Int,
        scaledMediaSize: Size,
    ): Bitmap {
        val matrix = Matrix()
        val optimizedBitmapSize = Size(optimizeBitmap.width, optimizeBitmap.height)
        val rotatedMediaSize = retrieveRotatedBitmapSize(optimizedBitmapSize, rotation)
        val widthRate = scaledMediaSize.width.toFloat() / rotatedMediaSize.width
        val heightRate = scaledMediaSize.height.toFloat() / rotatedMediaSize.height
        matrix.postRotate(rotation.toFloat())
        matrix.postScale(widthRate, heightRate)
        return Bitmap.createBitmap(
            optimizeBitmap,
            0,
            0,
            optimizeBitmap.width,
            optimizeBitmap.height,
            matrix,
            true
        )
    }

    /**
     * Only quarter turns swap the axes; 0 and 180 keep them.
     */
    private fun retrieveRotatedBitmapSize(bitmapSize: Size, rotation: Int): Size {
        return if (rotation in arrayOf(90, 270)) {
            val rotationWidth = bitmapSize.height
            val rotationHeight = bitmapSize.width
            Size(rotationWidth, rotationHeight)
        } else bitmapSize
    }

    /**
     * inJustDecodeBounds reads only the header without allocating pixels. The size is in stored
     * orientation, before any EXIF rotation.
     */
    private fun retrieveBitmapSize(originalFilePath: String): Size {
        val opt = BitmapFactory.Options()
        opt.inJustDecodeBounds = true
        BitmapFactory.decodeFile(originalFilePath, opt)
        return Size(opt.outWidth, opt.outHeight)
    }

    /**
     * Writes at quality 100. check throws when compress returns false, and use closes the stream
     * on every path, which is before any gallery copy.
     */
    private fun saveBitmapToFile(croppedBitmap: Bitmap, outputFilePath: String) {
        SentryFileOutputStream.Factory.create(FileOutputStream(outputFilePath), outputFilePath).use { stream ->
            check(
                croppedBitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    stream
                )
            ) { "Could not compress bitmap to $outputFilePath" }
        }
    }

    private fun copyOutputToGalleryIfRequired(copyToGallery: Boolean, outputFilePath: String) {
        if (!copyToGallery) return
        GalleryHelper.saveMediaToGallery(
            context,
            outputFilePath,
        )
    }

    /**
     * Mirrored, transposed and missing orientations all map to 0, so only pure rotations are
     * applied and flips are ignored.
     */
    private fun retrieveImageRotation(originalFilePath: String): Int {
        val exif = ExifInterface(originalFilePath)
        val orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED
        )
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    }

}
