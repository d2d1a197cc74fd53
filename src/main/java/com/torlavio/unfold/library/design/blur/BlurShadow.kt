/*
 * Captures a view into a bitmap and blurs that bitmap with RenderScript's intrinsic blur. One
 * RenderScript context is shared by every call on the object, so init must run before blur, and
 * later init calls keep the existing context. Each blur call takes a snapshot of the view, blurs
 * it, writes the result back and frees that call's allocations and script.
 */
package com.torlavio.unfold.library.design.blur

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View

@Suppress("unused")
object BlurShadow {

    private var renderScript: RenderScript? = null

    private fun getBitmapForView(view: View, width: Int, height: Int): Bitmap? {
        val bitmap = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    fun blur(view: View, width: Int, height: Int, radius: Float): Bitmap? {
        val bitmap = getBitmapForView(view, width, height) ?: return null

        val input = Allocation.createFromBitmap(renderScript, bitmap)
        val output = Allocation.createTyped(renderScript, input.type)
        val script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))

        script.setRadius(radius)
        script.setInput(input)
        script.forEach(output)
        // The blurred pixels overwrite the snapshot, so the bitmap returned is the same object the
        // view was drawn into.
        output.copyTo(bitmap)
        input.destroy()
        output.destroy()
        script.destroy()

        return bitmap
    }

    fun init(context: Context) {
        if (renderScript == null) {
            renderScript = RenderScript.create(context.applicationContext)
        }
    }
}
