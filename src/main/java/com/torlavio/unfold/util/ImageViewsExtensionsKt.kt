/*
 * Extension functions that load images through Glide for ImageViews, Contexts and request
 * builders, plus helpers that read size, byte count and EXIF rotation from content Uris. View
 * loaders build a request, pass it through private builder helpers (sizing in overrideFor, a path
 * option in rememberPath, cross-fade, smooth reload) and end with into. Context loaders instead
 * call submit, then either block on get or deliver the result through the onLoaded listener.
 * imageDimensions gives loadBitmap and loadAsync their target size, capping the longer side at one
 * of the maxDimensionPx constants. Functions that call get wait on the calling thread for the
 * result.
 */
package com.torlavio.unfold.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.provider.OpenableColumns
import android.util.Size
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import androidx.exifinterface.media.ExifInterface
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Option
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.Rotate
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.torlavio.unfold.app
import com.torlavio.unfold.util.filter.model.FilterParameters
import com.torlavio.unfold.util.filter.transformations.FilterBitmapTransformation
import com.torlavio.unfold.video_engine.util.FileMediaSource
import com.torlavio.unfold.video_engine.util.InputStreamMediaSource
import com.torlavio.unfold.video_engine.util.MediaSource
import com.torlavio.unfold.video_engine.util.PathMediaSource
import com.torlavio.unfold.video_engine.util.UriMediaSource
import java.io.File

/**
 * Size comes from resize when given, else from the view once it is laid out (see overrideFor), and
 * the path is stored as a request option.
 */
fun ImageView.loadFull(path: String?, placeholder: Drawable? = null, resize: Size? = null) {
    Glide.with(this)
        .load(path)
        .overrideFor(this, resize)
        .rememberPath(path)
        .placeholder(placeholder)
        .into(this)
}

/**
 * Both caches are skipped, so each call decodes the source again and picks up a changed file at
 * the same path; the result is clipped to a circle.
 */
fun ImageView.loadCircleImage(path: String?, placeholder: Drawable? = null) {
    Glide.with(this)
        .load(path)
        .skipMemoryCache(true)
        .skipDiskCache(true)
        .rememberPath(path)
        .placeholder(placeholder)
        .apply(RequestOptions.circleCropTransform())
        .into(this)
}

/**
 * Unlike loadCircleImage, this keeps Glide's caches and turns off the transition animation, so the
 * image appears at once.
 */
fun ImageView.loadCircleImageWithoutAnimation(path: String?) {
    Glide.with(this)
        .load(path)
        .apply(RequestOptions.circleCropTransform()).dontAnimate()
        .into(this)
}

/**
 * A null path returns before Glide is touched, so the view keeps whatever it showed.
 */
fun ImageView.loadFast(path: String?, smoothReload: Boolean = false) {
    if (path == null) return

    Glide.with(this)
        .load(path)
        .withSmoothReload(this, smoothReload)
        .rememberPath(path)
        .into(this)
}

/**
 * Unlike the String overload there is no null check. CenterCrop runs before the filter, so the
 * filter sees the cropped bitmap, and encodeQuality 60 sets the compression Glide uses when
 * writing the transformed bitmap to its disk cache.
 */
fun ImageView.loadThumbnail(uri: Uri?, skipDiskCache: Boolean = false, resize: Size? = null, crossFade: Boolean = true, duration: Int = 200,
                            filterParameters: FilterParameters? = null, placeholder: Drawable? = null) {
    Glide.with(this)
        .asBitmap()
        .load(uri)
        .overrideFor(this, resize)
        .encodeQuality(60)
        .transform(CenterCrop(), FilterBitmapTransformation(filterParameters, context))
        .priority(Priority.LOW)
        .placeholder(placeholder)
        .crossFadeTransition(crossFade, duration)
        .skipDiskCache(skipDiskCache)
        .into(this)
}

/**
 * Same pipeline as the Uri overload, but a null path returns early and leaves the view unchanged.
 */
fun ImageView.loadThumbnail(path: String?, skipDiskCache: Boolean = false,
                            resize: Size? = null, crossFade: Boolean = true,
                            duration: Int = 200, filterParameters: FilterParameters? = null, placeholder: Drawable? = null) {
    if (path == null) return

    Glide.with(this)
        .asBitmap()
        .load(path)
        .overrideFor(this, resize)
        .encodeQuality(60)
        .transform(CenterCrop(), FilterBitmapTransformation(filterParameters, context))
        .priority(Priority.LOW)
        .placeholder(placeholder)
        .crossFadeTransition(crossFade, duration)
        .skipDiskCache(skipDiskCache)
        .into(this)
}

fun ImageView.loadBlocking(path: String?) {
    if (path == null) return
    // submit().get() waits on the calling thread until Glide finishes, and a failed load surfaces
    // as an exception from get.
    setImageBitmap(Glide.with(this).asBitmap().load(path).submit().get())
}

/**
 * Keeps the current image on screen while the new one loads by using a bitmap copy as the
 * placeholder. With no current drawable, with reload false, or with a drawable that cannot be
 * copied, the builder is returned unchanged.
 */
private fun <T> RequestBuilder<T>.withSmoothReload(target: ImageView, reload: Boolean): RequestBuilder<T> {
    val drawable = target.drawable ?: return this
    if (!reload) return this
    // The copy is what gets recycled in onResourceReady, so the drawable the view held is left
    // untouched.
    val copy = drawable.copy() ?: return this
    return placeholder(copy)
        .listener(object : RequestListener<T> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>,
                                      isFirstResource: Boolean): Boolean {
                // Returning false lets Glide carry on with its normal failure handling for the
                // target.
                return false
            }

            override fun onResourceReady(resource: T & Any, model: Any,
                                         target: Target<T>?,
                                         dataSource: DataSource,
                                         isFirstResource: Boolean): Boolean {
                // The copied placeholder is no longer shown once the new image is ready
                val copyDrawable = copy as? BitmapDrawable
                copyDrawable?.let { it.bitmap?.recycle() }
                // False lets Glide still deliver the resource to the ImageView.
                return false
            }
        })
}

/**
 * Returns null for any drawable that is not a BitmapDrawable, has no bitmap, or has a bitmap with
 * no config. Otherwise it returns a new BitmapDrawable over a pixel copy that keeps the source's
 * mutability.
 */
fun Drawable.copy(): Drawable? {
    val bitmapDrawable = this as? BitmapDrawable ?: return null
    val bitmap = bitmapDrawable.bitmap?.let { it.copy(it.config ?: return null, it.isMutable) } ?: return null
    return BitmapDrawable(app.resources, bitmap)
}

private fun <T> RequestBuilder<T>.crossFadeTransition(animate: Boolean, duration: Int): RequestBuilder<T> {
    if (!animate) return this as RequestBuilder<T>
    // The cast adapts the Bitmap-typed cross-fade options to the builder's generic T, so the
    // helper compiles for any T.
    return this
        .transition(BitmapTransitionOptions.withCrossFade(duration) as TransitionOptions<*, in T>)
}

/**
 * Example: resize 300x200 gives override(300, 200). With no resize and a view not yet laid out
 * (width or height 0), no override is set. A laid-out 1080x720 view gives override(1080, 720).
 */
private fun <T> RequestBuilder<T>.overrideFor(target: ImageView, resize: Size? = null): RequestBuilder<T> {
    return if (resize != null) this.override(resize.width, resize.height)
    else if (target.height == 0 || target.width == 0) this
    else this.override(target.width, target.height)
}

/**
 * NONE keeps Glide from reading or writing its disk cache for this request; false leaves the
 * strategy as it was.
 */
fun <T> RequestBuilder<T>.skipDiskCache(skip: Boolean = true): RequestBuilder<T> {
    return if (skip) diskCacheStrategy(DiskCacheStrategy.NONE)
    else this
}

private fun <T> RequestBuilder<T>.rememberPath(path: String?): RequestBuilder<T> {
    if (path == null) return this
    // In Glide, Option.memory options take part in the memory cache key but not the disk cache
    // key, so the path becomes part of the memory cache key.
    options.set(Option.memory<String>("resource_path", ""), path)
    return this
}

/**
 * The default cap is 1920 on low-RAM devices and 3840 otherwise. Both caches are skipped, and get
 * blocks the calling thread until the filtered bitmap is decoded.
 */
fun Context.loadBitmap(uri: Uri?, filterParameters: FilterParameters? = null,
                       maxDimensionPx: Int = if (isLowRamDevice) IMAGE_MAX_DIMENSION_FULL_HD
                       else IMAGE_MAX_DIMENSION_4K): Bitmap? {
    uri ?: return null

    // Example: a 4000x3000 image with cap 1920 gives ratio 0.48 and a request of 1920x1440.
    val (width, height) = uri.imageDimensions(maxDimensionPx)
    return Glide.with(this)
        .asBitmap()
        .load(uri)
        .skipMemoryCache(true)
        .skipDiskCache(true)
        .transform(FilterBitmapTransformation(filterParameters, this))
        .submit(width, height)
        .get()
}

/**
 * Nothing is returned, because the future from submit is dropped. Results reach the caller only
 * through onLoaded, on the handler's thread when a handler is given.
 */
fun Context.loadAsync(
    uri: Uri?,
    maxDimensionPx: Int = IMAGE_MAX_DIMENSION_HD,
    rotateByDegrees: Int = 0,
    handler: Handler? = null,
    onFailure: (Throwable?) -> Unit = {},
    onReady: (Bitmap) -> Unit = {}
) {
    uri ?: return

    val dimensions = uri.imageDimensions(maxDimensionPx)
    // The listener is added before submit so it sees both outcomes, and Rotate runs even with the
    // default 0 degrees.
    Glide.with(this)
        .asBitmap()
        .load(uri)
        .onLoaded(handler, onFailure, onReady)
        .priority(Priority.IMMEDIATE)
        .transform(Rotate(rotateByDegrees))
        .submit(dimensions.width, dimensions.height)
}

/**
 * Reads the byte size from the OpenableColumns.SIZE column. The result is 0 when exists() is
 * false, when the query returns null, or as the catch wrapper's default.
 */
val Uri.mediaCountOfBytes: Long
    get() {
        return catch(default = 0L) {
            if (!this.exists()) return 0
            app.contentResolver.query(this, null, null, null, null)
                ?.use { cursor ->
                    val sizeIndex: Int = cursor.getColumnIndex(OpenableColumns.SIZE)
                    cursor.moveToFirst()
                    cursor.getLong(sizeIndex)
                }
        } ?: 0L
    }

/**
 * Maps the EXIF orientation to degrees. A missing tag reads as NORMAL and gives 0, as do mirrored
 * orientations and a Uri the resolver cannot open.
 */
fun Uri.imageRotationDegrees(): Int {
    val ins = app.contentResolver.openInputStream(this) ?: return 0
    return ins.use {
        val exif = ExifInterface(it)
        val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    }
}

/**
 * Reads width and height from EXIF first. Only if either is 0 does it decode bounds with
 * BitmapFactory, through a second stream, because ExifInterface has already read the first.
 */
fun Uri.imageDimensions(maxDimensionPx: Int = -1, fallbackMinDimension: Int = IMAGE_MIN_DIMENSION_720P): Size {
    if (!this.exists()) return Size(fallbackMinDimension, fallbackMinDimension)
    val ins = app.contentResolver.openInputStream(this) ?: return Size(fallbackMinDimension, fallbackMinDimension)
    return ins.use {
        val exif = ExifInterface(it)
        var width = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0)
        var height = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0)

        if (width == 0 || height == 0) {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            app.contentResolver.openInputStream(this)?.use { s -> BitmapFactory.decodeStream(s, null, options) }
            width = options.outWidth
            height = options.outHeight
        }
        // Unreadable sizes fall back to a fallbackMinDimension square, 720x720 by default.
        if (width <= 0 || height <= 0) return Size(fallbackMinDimension, fallbackMinDimension)
        // -1 means no cap and returns the source size as is.
        if (maxDimensionPx == -1) return Size(width, height)

        val sourceMaxDimension = maxOf(width, height)
        // The ratio is capped at 1 so images are only shrunk: 800x600 with cap 1440 stays 800x600,
        // while 4000x3000 gives ratio 0.36 and 1440x1080.
        val ratio = minOf(maxDimensionPx.toFloat() / sourceMaxDimension, 1f)
        Size((width * ratio).toInt(), (height * ratio).toInt())
    }
}

/**
 * Requests a LottieDrawable for the path and waits on the calling thread with get before setting
 * it on the view.
 */
fun ImageView.loadVectorBlocking(path: String?) {
    if (path == null) return
    setImageDrawable(Glide.with(this)
        .`as`(LottieDrawable::class.java)
        .load(path)
        .rememberPath(path)
        .submit().get())
}

/**
 * The new drawable gets the same composition object and copies only repeatCount and speed; no
 * other state is carried over.
 */
fun LottieDrawable.copy(): LottieDrawable {
    return LottieDrawable().apply {
        setComposition(this@copy.composition)
        repeatCount = this@copy.repeatCount
        speed = this@copy.speed
    }
}

/**
 * Rasterises a drawable resource at a size chosen by scaleType: intrinsic size for CENTER_INSIDE,
 * a covering scale for CENTER_CROP, and layout size minus padding otherwise.
 */
fun ImageView.loadVectorAsBitmap(@DrawableRes resId: Int) {
    val drawable = AppCompatResources.getDrawable(context, resId) ?: return
    val canvasWidth: Int
    val canvasHeight: Int
    when (scaleType) {
        ScaleType.CENTER_INSIDE -> {
            canvasWidth = drawable.intrinsicWidth
            canvasHeight = drawable.intrinsicHeight
        }
        ScaleType.CENTER_CROP -> {
            val scale: Float
            // The cross-multiplied comparison picks the side that must fill. A 100x50 drawable in
            // a 200x200 layout gives 20000 > 10000, so scale = 200/50 = 4 and the bitmap is
            // 400x200, which covers the height with width to spare.
            if (drawable.intrinsicWidth * layoutParams.height > layoutParams.width * drawable.intrinsicHeight) {
                scale = layoutParams.height.toFloat() / drawable.intrinsicHeight
            } else {
                scale = layoutParams.width.toFloat() / drawable.intrinsicWidth
            }
            canvasWidth = (drawable.intrinsicWidth * scale).toInt()
            canvasHeight = (drawable.intrinsicHeight * scale).toInt()
        }
        else -> {
            canvasWidth = layoutParams.width - paddingLeft - paddingRight
            canvasHeight = layoutParams.height - paddingTop - paddingBottom
        }
    }
    setImageBitmap(drawable.toBitmap(canvasWidth, canvasHeight))
}

/**
 * Returning true from both callbacks tells Glide the listener handled the result, so a target such
 * as an ImageView is not updated. Callbacks go through handler.post when a handler is given;
 * otherwise they run on whatever thread Glide calls the listener on.
 */
fun <T> RequestBuilder<T>.onLoaded(handler: Handler? = null,
                                   onFailure: (Throwable?) -> Unit = {},
                                   onReady: (T) -> Unit = {}): RequestBuilder<T> {
    return this.addListener(object : RequestListener<T> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
            if (handler != null) {
                handler.post { onFailure.invoke(e) }
            } else {
                onFailure.invoke(e)
            }
            return true
        }

        override fun onResourceReady(resource: T & Any, model: Any, target: Target<T>?, dataSource: DataSource,
                                     isFirstResource: Boolean): Boolean {
            if (handler != null) {
                handler.post { onReady.invoke(resource) }
            } else {
                onReady.invoke(resource)
            }
            return true
        }
    })
}

/**
 * Long-side caps passed as maxDimensionPx; IMAGE_MIN_DIMENSION_720P is instead the square fallback
 * size used by imageDimensions.
 */
const val IMAGE_MAX_DIMENSION_720P = 1280
const val IMAGE_MIN_DIMENSION_720P = 720
const val IMAGE_MAX_DIMENSION_HD = 1440
const val IMAGE_MAX_DIMENSION_FULL_HD = 1920
const val IMAGE_MAX_DIMENSION_4K = 3840

fun Context.loadAsync(
    path: String?,
    maxDimensionPx: Int = IMAGE_MAX_DIMENSION_HD,
    rotateByDegrees: Int = 0,
    handler: Handler? = null,
    onFailure: (Throwable?) -> Unit = {},
    onReady: (Bitmap) -> Unit = {}
) {
    if (path == null) return
    // The path is turned into a Uri with fileProviderUri and passed to the Uri overload with every
    // other argument unchanged.
    loadAsync(File(path).fileProviderUri(), maxDimensionPx, rotateByDegrees, handler, onFailure, onReady)
}

/**
 * The when has no else branch, so each MediaSource subtype needs its own case here. For
 * InputStreamMediaSource the stream function is invoked while the request is built, not when Glide
 * loads.
 */
fun <T> RequestBuilder<T>.loadFromSource(mediaSource: MediaSource): RequestBuilder<T> {
    return when (mediaSource) {
        is FileMediaSource -> load(mediaSource.file)
        is PathMediaSource -> load(mediaSource.path)
        is UriMediaSource -> load(mediaSource.uri)
        is InputStreamMediaSource -> load(mediaSource.stream.invoke())
    }
}
