/*
 * Renders each story page to a still bitmap at export resolution and hands the bitmaps to a
 * background task that builds the video. export walks the fragments in order and checks each page
 * for video and text fields. It strips video views and resize handles, and for pages that need a
 * still it calls loadBitmapFromView, which scales each child and draws the container. Still images
 * are keyed by page index in a map passed with the fragments to VideoAsyncTask. The companion
 * fields containerWidth, containerHeight and ratio are written from the first page before the
 * loop.
 */
package com.torlavio.unfold.util

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Environment
import android.support.constraint.ConstraintLayout
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import com.torlavio.unfold.EditActivity
import com.torlavio.unfold.R
import com.torlavio.unfold.fragments.LayoutItemFragment
import com.torlavio.unfold.models.FieldType
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.views.FixedTransformerViewPager
import com.torlavio.unfold.views.UnfoldBackground
import com.torlavio.unfold.views.UnfoldEditTextContainer
import com.torlavio.unfold.views.UnfoldImageView
import com.torlavio.unfold.views.UnfoldMediaView
import java.io.File
import java.lang.ref.WeakReference
import kotlin.math.max

class VideoExporterUtil {

    companion object {
        /**
         * Export size for pages with no video field; pages with video use the 1080x1920 pair
         * below.
         */
        private const val widthDefault = 1125
        private const val heightDefault = 2000
        private const val widthHasVideo = 1080
        private const val heightHasVideo = 1920

        /**
         * Public and mutable; export sets these to the first page's on-screen container size, not
         * the export size.
         */
        var containerWidth: Int = 0
        var containerHeight: Int = 0
        /**
         * Export width 1080 over the first container's on-screen width, e.g. 1080 / 540 = 2.0;
         * separate from the local ratio inside loadBitmapFromView.
         */
        var ratio: Float = 0.0f

        /**
         * Mutates the live views: every child's layout params and the container's own params are
         * overwritten with scaled values, so the views stay at export size after drawing.
         */
        private fun loadBitmapFromView(
                activity: EditActivity,
                drawingCanvas: RelativeLayout,
                width: Int,
                height: Int,
                storyItem: StoryItem?,
                config: Bitmap.Config
        ): Bitmap {
            // Scale factor from the on-screen size to the export size
            val ratio = max(width.toFloat() / drawingCanvas.width.toFloat(), (height.toFloat()) / drawingCanvas.height.toFloat())

            // max makes the scaled content cover both export dimensions, e.g. a 540x1000 container
            // exported at 1125x2000 gives max(2.083, 2.0) = 2.083.
            for (i in 0..(drawingCanvas.childCount - 1)) {
                val currentView = drawingCanvas.getChildAt(i)
                // Each child must carry margin layout params; any other kind throws
                // ClassCastException, which export's catch turns into the memory dialog.
                var params = currentView.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = (params.topMargin * ratio).toInt()
                if (currentView is UnfoldEditTextContainer) {
                    val container = currentView
                    // Text containers are read as left spacer, EditText, right spacer by index;
                    // textSize is already in pixels, so it is set back with COMPLEX_UNIT_PX to
                    // avoid a second density scaling.
                    val editT = container.getChildAt(1) as EditText
                    editT.setTextSize(TypedValue.COMPLEX_UNIT_PX, (editT.textSize * ratio))
                    val leftView = container.getChildAt(0)
                    val rightView = container.getChildAt(2)
                    val leftParams = leftView.layoutParams
                    leftParams.width = (leftParams.width * ratio).toInt()
                    val rightParams = rightView.layoutParams
                    rightParams.width = (rightParams.width * ratio).toInt()
                    params.rightMargin = (params?.rightMargin!! * ratio).toInt()
                    params.leftMargin = (params?.leftMargin!! * ratio).toInt()
                } else {
                    // Image media lose their background and get the ratio so the image view can
                    // scale what it draws.
                    if (currentView is UnfoldMediaView && currentView.getChildAt(0) is UnfoldImageView) {
                        val container = currentView as? UnfoldMediaView
                        container?.background = null
                        val imageView = container?.getChildAt(0) as? UnfoldImageView
                        imageView?.ratio = ratio
                    }
                    var border: StoryItemField? = null
                    // Picks the first field whose orderNumber equals the view's tag read as an
                    // integer and that has a positive border; a non-numeric tag throws
                    // NumberFormatException and aborts the export.
                    storyItem?.fields?.toList()?.find { currentView.tag != null && it.orderNumber == currentView.tag.toString().toInt() && it.border > 0 }?.also { border = it }
                    // Only gradient backgrounds get the stroke, scaled with the content, e.g.
                    // border 3 at ratio 2.0 gives a 6 px stroke.
                    if (currentView is UnfoldBackground && currentView.background is GradientDrawable && border != null)
                        (currentView.background as GradientDrawable).setStroke((border!!.border * ratio).toInt(), Color.parseColor(border!!.color))
                    params.bottomMargin = (params.bottomMargin * ratio).toInt()
                    params.rightMargin = (params.rightMargin * ratio).toInt()
                    params.leftMargin = (params.leftMargin * ratio).toInt()
                }
                // Uses the current laid-out size rather than the params, so wrap or match sizes
                // become fixed pixels, e.g. 300 px at 2.0 becomes 600.
                params.width = (currentView.width * ratio).toInt()
                params.height = (currentView.height * ratio).toInt()
                currentView.layoutParams = params
            }

            // The container is measured exactly at the export size and laid out at the origin, so
            // draw fills the whole bitmap.
            val bitmapParams = ConstraintLayout.LayoutParams(width, height)
            drawingCanvas.layoutParams = bitmapParams

            drawingCanvas.measure(View.MeasureSpec.makeMeasureSpec(drawingCanvas.layoutParams.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(drawingCanvas.layoutParams.height, View.MeasureSpec.EXACTLY))
            drawingCanvas.layout(0, 0, drawingCanvas.measuredWidth, drawingCanvas.measuredHeight)

            // ARGB_8888 takes 4 bytes per pixel, about 9 MB for 1125x2000, so allocation can fail
            // and is caught in export.
            val bitmap = Bitmap.createBitmap(width, height, config)
            val canvas: Canvas = Canvas(bitmap)
            drawingCanvas.draw(canvas)
            return bitmap
        }

        fun export(
                fragments: java.util.ArrayList<LayoutItemFragment>,
                progress: (Float) -> Unit,
                done: (String.() -> Unit)? = null,
                activity: EditActivity
        ) {
            // Page index to still image; pages with video and no text get no entry.
            val bitmapMap = mutableMapOf<Int, Bitmap>()

            // first() throws on an empty list.
            val drawingCanvas = fragments.first().container

            if (drawingCanvas != null) {
                ratio = widthHasVideo.toFloat() / drawingCanvas.width.toFloat()
                containerWidth = drawingCanvas.width
                containerHeight = drawingCanvas.height
            }

            for (fragmentNumber in fragments.indices) {

                val fragment = fragments[fragmentNumber]

                // A page with no story item counts as having neither video nor text.
                val hasVideo = fragment.storyItem?.fields?.find { it.type == FieldType.VIDEO } != null
                val hasText = fragment.storyItem?.fields?.find { it.type == FieldType.TEXT } != null

                fragment.removeVideos(hasVideo)

                if (fragment.v != null)
                    fragment.hideAllResizers(fragment.v!!)

                val width = if (hasVideo) widthHasVideo else widthDefault
                val height = if (hasVideo) heightHasVideo else heightDefault

                if (hasVideo) {
                    val container = fragment.container
                    container?.setBackgroundColor(Color.TRANSPARENT)
                }

                // Pages with text or without video are rendered to a bitmap
                if (hasText || !hasVideo) {
                    if (fragment.container != null) {
                        try {
                            val bitmap = loadBitmapFromView(activity, fragment.container!!,
                                    width,
                                    height,
                                    fragment.storyItem,
                                    Bitmap.Config.ARGB_8888)
                            bitmapMap[fragmentNumber] = bitmap
                        } catch (e: Throwable) {
                            // On any failure, all stills so far are dropped, the pager is emptied,
                            // progress is reported as finished, and OK on the dialog rebuilds the
                            // pager; return means no task is started.
                            bitmapMap.clear()
                            activity.findViewById<FixedTransformerViewPager>(R.id.layout_pager).removeAllViews()
                            progress(100.0f)
                            val alertDialog: AlertDialog = AlertDialog.Builder(activity).create()
                            alertDialog.setMessage(activity.resources.getString(R.string.enough_memory_export))
                            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getText(R.string.ok), object : DialogInterface.OnClickListener {
                                override fun onClick(dialogInterface: DialogInterface, i: Int) {
                                    activity.updatePager()
                                }
                            })
                            alertDialog.show()
                            return
                        }
                    }
                }
                // Every page's container is emptied once handled, whether or not a still was
                // drawn.
                fragment.container?.removeAllViews()
            }

            // Output folder under the public DCIM directory; the result of mkdirs is not checked.
            val root =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/Unfold"

            File(root).mkdirs()
            activity.findViewById<FixedTransformerViewPager>(R.id.layout_pager).removeAllViews()

            // The activity is held weakly so the task does not keep it alive; execute uses the
            // deprecated AsyncTask API.
            val asyncTask = VideoAsyncTask(fragments, progress, done, WeakReference(activity), bitmapMap)
            @Suppress("DEPRECATION")
            asyncTask.execute()

        }
    }
}
