/*
 * Downscales a bitmap and blurs it, choosing the method by API level. On Android 12 and later, the
 * bitmap is drawn through a RenderNode that carries a blur RenderEffect. The frame is rendered
 * into an ImageReader surface and returned as a hardware-backed Bitmap. Older versions blur a
 * mutable copy with RenderScript, with the radius capped at MAX_RADIUS. Both paths release their
 * native resources in finally blocks.
 */
package com.torlavio.unfold.library.design.blur

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.HardwareRenderer
import android.graphics.PixelFormat
import android.graphics.RenderEffect
import android.graphics.RenderNode
import android.graphics.Shader
import android.hardware.HardwareBuffer
import android.media.Image
import android.media.ImageReader
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import timber.log.Timber
import kotlin.math.min
import kotlin.math.roundToInt

// Upper bound applied to the RenderScript blur radius
const val MAX_RADIUS = 25f

// Default blur radius
const val BITMAP_RADIUS = 12f

// Default downscale factor applied before blurring
const val BITMAP_SCALE = 0.5f

/**
 * Downscales [bitmap] by [scale] and blurs it with [radius], using RenderEffect on Android 12+
 * and RenderScript on older versions.
 */
fun blurCompat(bitmap: Bitmap, context: Context, radius: Float = BITMAP_RADIUS, scale: Float = BITMAP_SCALE): Bitmap {
    // Each side is scaled and rounded, so 1080x720 at the default 0.5 becomes 540x360. The scale
    // must leave both sides at least one pixel, because Bitmap creation rejects zero sizes.
    val inputBitmap = Bitmap.createScaledBitmap(
        bitmap,
        (bitmap.width * scale).roundToInt(),
        (bitmap.height * scale).roundToInt(),
        true
    )
    // VERSION_CODES.S is API 31, the first level with RenderEffect.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) blurFromAndroid12(inputBitmap, radius)
    else blurBelowAndroid12(inputBitmap, context, radius)
}

@SuppressLint("NewApi")
private fun blurFromAndroid12(bitmap: Bitmap, radius: Float): Bitmap {

    var hardwareBuffer: HardwareBuffer? = null
    var reader: Image? = null

    val imgWidth = bitmap.width
    val imgHeight = bitmap.height
    // The reader holds one image and matches the bitmap's size. The GPU output flag lets the
    // renderer draw into it, and the sampled-image flag lets the buffer be wrapped as a Bitmap.
    val img: ImageReader = ImageReader.newInstance(
        imgWidth,
        imgHeight,
        PixelFormat.RGBA_8888,
        1,
        (HardwareBuffer.USAGE_GPU_COLOR_OUTPUT or HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE)
    )
    val node = RenderNode("BlurEffect")
    val renderer = HardwareRenderer()

    return try {
        renderer.setSurface(img.surface)
        renderer.setContentRoot(node)
        node.setPosition(0, 0, img.width, img.height)
        // MIRROR tiling samples mirrored pixels past the edges, so the borders of the blurred
        // image keep their colours.
        val blurEffect = RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.MIRROR)
        node.setRenderEffect(blurEffect)
        node.beginRecording().drawBitmap(bitmap, 0f, 0f, null)
        node.endRecording()
        // This waits until the frame is presented, so acquireNextImage below finds a finished
        // image.
        renderer.createRenderRequest().setWaitForPresent(true).syncAndDraw()

        reader = img.acquireNextImage()

        hardwareBuffer = reader.hardwareBuffer ?: throw RuntimeException("No HardwareBuffer")
        // The result is a hardware bitmap. It is immutable, and its pixels cannot be read on the
        // CPU without a copy.
        val inBitmap: Bitmap = Bitmap.wrapHardwareBuffer(hardwareBuffer, null)
            ?: throw RuntimeException("Create Bitmap Failed")

        inBitmap
    } catch (e: Exception) {
        Timber.tag("BlurringUtils").w("Unable to blur given bitmap. Returning the original unmodified bitmap. Reason -> ${e.message}")
        bitmap
    } finally {
        if (hardwareBuffer != null) {
            hardwareBuffer.close()
        }
        reader?.close()
        img.close()
        node.discardDisplayList()
        renderer.destroy()
    }
}

/**
 * The input is copied into a mutable ARGB_8888 bitmap, so the caller's bitmap is never changed. A
 * new RenderScript context is created and destroyed on every call.
 */
@Suppress("DEPRECATION")
@SuppressLint("NewApi")
private fun blurBelowAndroid12(bitmap: Bitmap, context: Context, radius: Float): Bitmap {
    val scriptIntrinsicBlur: ScriptIntrinsicBlur
    val rs: RenderScript
    val bitmapBlur = bitmap.copy(Bitmap.Config.ARGB_8888, true)

    rs = RenderScript.create(context)
    val allocation = Allocation.createFromBitmap(rs, bitmapBlur)
    try {
        scriptIntrinsicBlur = ScriptIntrinsicBlur.create(
            rs, allocation.element
        )
        scriptIntrinsicBlur.apply {
            // The intrinsic accepts radii up to 25, so a request of 40 becomes 25. The radius must
            // still be positive.
            setRadius(min(radius, MAX_RADIUS))
            setInput(allocation)
            // The same allocation serves as input and output, and the result is then copied back
            // into bitmapBlur.
            forEach(allocation)
            allocation.copyTo(bitmapBlur)
        }
    } finally {
        allocation.destroy()
        rs.destroy()
    }
    return bitmapBlur
}
