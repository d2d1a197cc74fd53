package com.torlavio.unfold.video_template.renderer.util

import android.graphics.RectF
import com.torlavio.unfold.video_engine.renderer.options.CropRenderOptions
import com.torlavio.unfold.video_engine.renderer.options.SimpleCropRenderOptions
import com.torlavio.unfold.video_engine.renderer.options.SimpleFrameOptions
import com.torlavio.unfold.video_template.core.models.MaskBounds
import com.torlavio.unfold.video_template.core.models.TrackContent
import com.torlavio.unfold.video_template.core.models.VideoTrackState
import com.torlavio.unfold.video_template.renderer.drawing.rectmask.RectangularMaskRenderOptions
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.util.Size
import android.util.SizeF
import com.torlavio.unfold.video_engine.gl.program.GlShaderParameter
import com.torlavio.unfold.video_template.core.models.VfxParameter
import com.torlavio.unfold.video_engine.util.FileMediaSource
import com.torlavio.unfold.video_engine.util.InputStreamMediaSource
import com.torlavio.unfold.video_engine.util.MediaSource
import com.torlavio.unfold.video_engine.util.PathMediaSource
import com.torlavio.unfold.video_engine.util.ResourceLifespan
import com.torlavio.unfold.video_engine.util.UriMediaSource
import com.torlavio.unfold.video_engine.util.downSampleTo
import com.torlavio.unfold.video_template.core.models.AssetLocation
import com.torlavio.unfold.video_template.core.models.TimeWindow
import java.io.File
import java.io.InputStream
import kotlin.math.abs
import kotlin.math.roundToInt

/** The size in whole pixels. */
fun SizeF.toSize(): Size = Size(width.roundToInt(), height.roundToInt())

/** The shader uniform of a template's effect or transition parameter, under the parameter's name. */
fun VfxParameter.asGenericShaderParameter(): GlShaderParameter = when (this) {
    is VfxParameter.FloatType -> GlShaderParameter.OfFloat(name, value)
    is VfxParameter.IntType -> GlShaderParameter.OfInt(name, value)
    is VfxParameter.Vector4Type -> GlShaderParameter.OfVector4(name, value.x, value.y, value.z, value.w)
    is VfxParameter.ArrayOfVector2Type -> GlShaderParameter.OfVector2Array(name, value.map { PointF(it.x, it.y) })
}

/** The lifespan of what a track shows: the track's playback window. */
fun TimeWindow.asResourceLifespan(): ResourceLifespan = ResourceLifespan.TimeRange(offset, offset + duration)

/** The resolution of a video shown turned by its [rotation] hint (in degrees). */
fun adjustForRotation(resolution: Size, rotation: Float): Size {
    val angle = rotation.roundToInt()
    return if (abs(angle % 180) == 90) Size(resolution.height, resolution.width) else resolution
}

/** An asset bundled with the app (read from the assets) or a file on disk. */
fun AssetLocation.asMediaSource(context: Context): MediaSource = when (this) {
    is AssetLocation.AppBundle -> InputStreamMediaSource { context.assets.open(path) }
    is AssetLocation.DiskFile -> PathMediaSource(path)
}

/**
 * Decodes the image, its shorter side brought down to [resolutionLimit] as [downSampleTo] does
 * (-1 keeps the image's own resolution).
 */
fun MediaSource.readImage(resolutionLimit: Int): Bitmap {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    openStream().use { BitmapFactory.decodeStream(it, null, bounds) }
    val target = Size(bounds.outWidth, bounds.outHeight).downSampleTo(resolutionLimit)
    val options = BitmapFactory.Options().apply {
        inSampleSize = if (target.width > 0) (bounds.outWidth / target.width).coerceAtLeast(1) else 1
    }
    return openStream().use { BitmapFactory.decodeStream(it, null, options) }
        ?: throw IllegalArgumentException("Cannot decode an image from $this")
}

private fun MediaSource.openStream(): InputStream = when (this) {
    is PathMediaSource -> File(path).inputStream()
    is FileMediaSource -> file.inputStream()
    is UriMediaSource -> requireNotNull(context.contentResolver.openInputStream(uri)) { "Cannot open $uri" }
    is InputStreamMediaSource -> stream()
}

/** The longer side. */
fun Size.max(): Int = maxOf(width, height)

/**
 * Where a media track's frames go in the composition: the track's mask (its bounds are fractions
 * of the composition) is filled by the frame, kept in its aspect ratio and centred, and cut to the
 * mask's rectangle. A track without a mask fills the whole composition.
 */
internal fun createMediaMaskRenderOptions(
    node: VideoTrackState,
    srcFrameSize: Size,
    dstFrameSize: Size,
): RectangularMaskRenderOptions {
    val bounds = when (val content = node.content) {
        is TrackContent.UnsetMedia -> content.mask.bounds
        is TrackContent.MediaWithFile -> content.mask.bounds
        else -> MaskBounds(left = 0f, top = 0f, width = 1f, height = 1f)
    }
    val maskRect = RectF(
        bounds.left * dstFrameSize.width,
        bounds.top * dstFrameSize.height,
        (bounds.left + bounds.width) * dstFrameSize.width,
        (bounds.top + bounds.height) * dstFrameSize.height,
    )
    val scale = if (srcFrameSize.width > 0 && srcFrameSize.height > 0) {
        maxOf(maskRect.width() / srcFrameSize.width, maskRect.height() / srcFrameSize.height)
    } else 1f
    val frameWidth = srcFrameSize.width * scale
    val frameHeight = srcFrameSize.height * scale
    val frameRect = RectF(
        maskRect.centerX() - frameWidth / 2f,
        maskRect.centerY() - frameHeight / 2f,
        maskRect.centerX() + frameWidth / 2f,
        maskRect.centerY() + frameHeight / 2f,
    )
    return RectangularMaskRenderOptions(
        frameRenderOptions = SimpleFrameOptions(frameRect = frameRect),
        cropRenderOptions = SimpleCropRenderOptions(
            cropRect = CropRenderOptions.CropRect(
                left = maskRect.left,
                // GL counts rows from the bottom.
                bottom = dstFrameSize.height - maskRect.bottom,
                width = maskRect.width(),
                height = maskRect.height(),
            )
        ),
    )
}
