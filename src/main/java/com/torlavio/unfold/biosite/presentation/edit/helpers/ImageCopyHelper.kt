/*
 * Copies an image from a content Uri into an app-specific external folder, and opens a cropping
 * screen for an image. copyImageToSecureDirectory runs on the IO dispatcher. GIF content is copied
 * byte for byte and kept only if it fits within MAX_FILE_SIZE. Any other image is decoded, turned
 * upright using its EXIF tag or else the MediaStore orientation, and re-encoded as PNG. Each copy
 * gets a random UUID file name, and the outcome is returned as a Result rather than thrown.
 */
package com.torlavio.unfold.biosite.presentation.edit.helpers

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import androidx.exifinterface.media.ExifInterface
import com.torlavio.unfold.android.util.cropping.ImageCroppingActivity
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.hilt.android.qualifiers.ApplicationContext
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize

class ImageCopyHelper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatchers: CoroutineDispatchers
) {

    private val contentResolver = context.contentResolver
    private val mimeTypeMap = MimeTypeMap.getSingleton()
    /**
     * Resolved on first use, so the external files lookup does not run at construction; every copy
     * goes into this one folder.
     */
    private val bioSitesDir by lazy {
        context.getExternalFilesDir(BIO_SITE_FOLDER)
    }

    /**
     * canBeEdited is false for GIFs, which are copied unchanged, and true for PNG re-encodes; only
     * the GIF path can produce FileTooLarge.
     */
    sealed class Result {
        data class Success(val path: String, val canBeEdited: Boolean) : Result()
        data object Failure : Result()
        data object FileTooLarge : Result()
    }

    /**
     * Any exception other than cancellation, or a provider that gives no input stream, yields
     * Failure instead of propagating.
     */
    suspend fun copyImageToSecureDirectory(uri: Uri): Result {
        return try {
            withContext(dispatchers.io) {
                contentResolver.openInputStream(uri)?.use { inputStream ->
                    val isGif = try {
                        val mimeType = contentResolver.getType(uri)
                        mimeTypeMap.getExtensionFromMimeType(mimeType) == "gif"
                    } catch (exception: Exception) {
                        false
                    }

                    if (isGif) {
                        val newFile = File(bioSitesDir, UUID.randomUUID().toString() + ".gif")
                        newFile.createNewFile()
                        SentryFileOutputStream.Factory.create(
                            FileOutputStream(newFile), newFile
                        ).use { fileOutputStream ->
                            inputStream.copyTo(fileOutputStream)
                        }
                        // The length is only known once the whole stream has been written, so the
                        // check comes afterwards: 2,097,152 bytes passes, while 2,097,153 deletes
                        // the file and returns FileTooLarge.
                        if (newFile.length() <= MAX_FILE_SIZE) {
                            Result.Success(newFile.path, canBeEdited = false)
                        } else {
                            newFile.delete()
                            Result.FileTooLarge
                        }
                    } else {
                        val newFile = File(bioSitesDir, UUID.randomUUID().toString() + ".png")
                        newFile.createNewFile()
                        val originalBitmap = BitmapFactory.decodeStream(inputStream)

                        // A second stream is opened because decodeStream has already consumed the
                        // first; a null stream or missing tag gives ORIENTATION_UNDEFINED, which
                        // lets rotateBitmap fall back to the MediaStore value.
                        val exif = contentResolver.openInputStream(uri)?.use { ExifInterface(it) }
                        val exifOrientation = exif?.getAttributeInt(
                            ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_UNDEFINED
                        ) ?: ExifInterface.ORIENTATION_UNDEFINED
                        val uriOrientation = getUriOrientation(uri)
                        val rotatedBitmap = rotateBitmap(originalBitmap, exifOrientation, uriOrientation)

                        // The PNG is encoded into memory first and then written to the file in one
                        // go; PNG is lossless, so quality 100 has no effect.
                        val outputStream = ByteArrayOutputStream()
                        outputStream.use {
                            rotatedBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                            SentryFileOutputStream.Factory
                                .create(FileOutputStream(newFile), newFile)
                                .use { fileOutputStream ->
                                    outputStream.writeTo(fileOutputStream)
                                }
                        }
                        Result.Success(newFile.path, canBeEdited = true)
                    }
                } ?: Result.Failure
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            Result.Failure
        }
    }

    fun startImageEditing(
        activityResultLauncher: ActivityResultLauncher<Intent>,
        context: Context,
        sourceUri: Uri,
        cropOptions: CropOptions
    ) {
        // The same sourceUri is passed for both Uri arguments, and the compression format is
        // always PNG, matching the copies made above.
        activityResultLauncher.launch(
            ImageCroppingActivity.newIntent(
                context,
                sourceUri,
                sourceUri,
                ImageCroppingActivity.CropOptions(
                    isCircle = cropOptions.isCircle,
                    toolbarTitle = cropOptions.toolbarTitle,
                    aspectRatio = cropOptions.aspectRatio,
                    maxResolutionSize = cropOptions.maxResolutionSize,
                    compressionFormat = Bitmap.CompressFormat.PNG
                )
            )
        )
    }

    /**
     * Copied field by field into ImageCroppingActivity.CropOptions; the defaults are a 9:16 aspect
     * ratio and maxResolutionSize 1200.
     */
    @Parcelize
    data class CropOptions(
        val isCircle: Boolean = false,
        val toolbarTitle: String = "",
        val aspectRatio: Pair<Float, Float>? = Pair(9f, 16f),
        val maxResolutionSize: Int = 1200
    ) : Parcelable

    /**
     * Returns the MediaStore orientation in degrees only when the query returns exactly one row; a
     * null cursor, zero or several rows, or any exception gives null.
     */
    private fun getUriOrientation(photoUri: Uri) =
        try {
            context.contentResolver.query(
                photoUri,
                arrayOf(MediaStore.Images.ImageColumns.ORIENTATION),
                null,
                null,
                null
            )
                ?.use { cursor ->
                    if (cursor.count != 1) {
                        return@use null
                    }
                    cursor.moveToFirst()
                    cursor.getInt(0)
                }
        } catch (exception: Exception) {
            null
        }

    @Suppress("ReturnCount")
    private fun rotateBitmap(bitmap: Bitmap, exifOrientation: Int, uriOrientation: Int?): Bitmap {
        val matrix = Matrix()
        // setRotate or setScale resets the matrix, and postScale then adds a mirror after the
        // rotation, so TRANSPOSE turns 90 degrees and then mirrors horizontally. -90 for
        // ROTATE_270 is the same turn. With no EXIF value, a MediaStore value of 90 rotates by 90,
        // while null or 0 returns the input. Other values, such as ORIENTATION_NORMAL, also return
        // it unchanged.
        when (exifOrientation) {
            ExifInterface.ORIENTATION_UNDEFINED -> {
                if (uriOrientation == null || uriOrientation == 0) return bitmap
                else matrix.setRotate(uriOrientation.toFloat())
            }
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90f)
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                matrix.setRotate(180f)
                matrix.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_TRANSPOSE -> {
                matrix.setRotate(90f)
                matrix.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_TRANSVERSE -> {
                matrix.setRotate(-90f)
                matrix.postScale(-1f, 1f)
            }
            else -> return bitmap
        }
        // The original is recycled only once the transformed copy exists; if allocating that copy
        // runs out of memory, the unrotated original is returned.
        return try {
            val rotatedBitmap =
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            bitmap.recycle()
            rotatedBitmap
        } catch (oom: OutOfMemoryError) {
            bitmap
        }
    }

    companion object {
        /**
         * Applied only to GIF copies.
         */
        const val MAX_FILE_SIZE = 2_097_152// 2 * 1024 * 1024 (bytes)
        private const val BIO_SITE_FOLDER = "BioSite"
    }
}
