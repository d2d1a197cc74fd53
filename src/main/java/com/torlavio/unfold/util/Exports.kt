/*
 * Renders one text field of a story into a PNG file at export resolution. An UnfoldEditText is
 * styled from the StoryItemField, measured at a fixed width, drawn onto a bitmap and written under
 * the app's external files directory. The function writes the measured size and the file path back
 * into the field. For fields rotated by -90 it also sets the left and top holders, so callers read
 * these results after it returns. It returns null when activity is null.
 */
package com.torlavio.unfold.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.support.v4.content.res.ResourcesCompat
import android.util.MutableFloat
import android.view.View
import com.torlavio.unfold.EditActivity
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.views.UnfoldEditText
import java.io.FileOutputStream
import kotlin.math.max

fun writeTextFieldViewToBitmapFile(activity: EditActivity?,
                                   storyItemField: StoryItemField,
                                   hasVideo: Boolean, containerWidth: Int,
                                   containerHeight: Int, left: MutableFloat,
                                   top: MutableFloat) : String?{
    activity?.let {
        // Each scale maps the on-screen container to the export canvas, which is 1080x1920 with
        // video and 1125x2000 without. For example, a 540-wide container with video gives scaleX =
        // 2.
        val scaleX = if (hasVideo) 1080f / containerWidth else 1125f / containerWidth
        val scaleY = if (hasVideo) 1920f / containerHeight else 2000f / containerHeight
        val view = UnfoldEditText(activity)
        // Width is the canvas width minus the field's left and right margins, scaled up. With
        // scaleX 2 and margins of 20 and 30, a 1080 canvas gives 1080 - 100 = 980.
        val width =
            (if (hasVideo) 1080f else 1125f) - (storyItemField.left + storyItemField.right) * scaleX

        view.letterSpacing = storyItemField.textSpace

        if (storyItemField.textSize > 0)
            // Uses the larger of the two scales so the text grows with the canvas; a size of zero
            // or less leaves the view's default size.
            view.textSize = storyItemField.textSize * max(scaleX, scaleY)

        view.setBackground(null)
        view.setText(storyItemField.text)
        view.typeface = ResourcesCompat.getFont(activity, storyItemField.font.font)
        view.gravity = storyItemField.align.i
        view.setHint(storyItemField.textClass.textId)
        view.setHintTextColor(Color.parseColor(storyItemField.color))
        view.setTextColor(Color.parseColor(storyItemField.color))
        view.includeFontPadding = false
        view.setPadding(0, 0, 0, 0)
        view.setLineSpacing(0f, 1f)

        // An exact width with an unspecified height makes the text wrap at the field width and
        // gives the view the height it needs for all its lines.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width.toInt(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        storyItemField.height = view.measuredHeight
        storyItemField.width = view.measuredWidth

        // Only a -90 rotation fills in the offsets, shifting the scaled origin by half the width
        // and height so the box, turned about its centre, lands in place. Any other rotation
        // leaves left and top untouched.
        if (storyItemField.rotation == -90) {
            top.value =
                    scaleY * storyItemField.top - storyItemField.width / 2 + storyItemField.height / 2
            left.value =
                    scaleX * storyItemField.left + storyItemField.width / 2 - storyItemField.height / 2
        }

        val bitmap =
            Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val bitmapCanvas = Canvas(bitmap)
        view.draw(bitmapCanvas)

        // The file is named after the current time in milliseconds, so two calls in the same
        // millisecond write to the same file.
        val path = StringBuilder().append(it.getExternalFilesDir(null).toString())
            .append("/")
            .append(System.currentTimeMillis())
            .append(".png")
            .toString()

        // use closes the stream even if compress throws.
        FileOutputStream(path).use { stream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.flush()
        }

        storyItemField.path = path
        return path

    }
    return null
}
