/*
 * Shows one story item's image inside its media slot, lets the user drag, pinch, rotate and
 * double-tap it, and keeps the result in the item's StoryItemField. A single transformMatrix holds
 * the placement. Gestures change it through the touch listener, the scale and rotation detectors
 * and the double-tap animator. setPosition copies its scale, origin and rotation back into the
 * field, and updateImageSize rebuilds it from the field after a size change or a new bitmap.
 * Dragging needs scale mode, which a single tap or a pinch switches on, and the parent media view
 * must hold focus; mirror views of the slot are refreshed whenever the placement or media changes.
 */
package com.torlavio.unfold.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.ClipData
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.SizeF
import android.view.DragEvent
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.math.MathUtils
import androidx.core.net.toUri
import androidx.core.view.doOnLayout
import com.torlavio.filtersframework.image_processor.ImageProcessorHandler
import com.torlavio.unfold.EditActivity
import com.torlavio.unfold.R
import com.torlavio.unfold.app
import com.torlavio.unfold.android.util.extension.requireViewScope
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.db.StoryItemFields
import com.torlavio.unfold.library.design.extension.clipPath
import com.torlavio.unfold.models.FilterInfo
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.ui.edit.UndoManager
import com.torlavio.unfold.util.ExportParams
import com.torlavio.unfold.util.area
import com.torlavio.unfold.util.dp
import com.torlavio.unfold.util.exists
import com.torlavio.unfold.util.fileProviderUri
import com.torlavio.unfold.util.getBitmapFromMemCache
import com.torlavio.unfold.util.getCenterPoint
import com.torlavio.unfold.util.imageDimensions
import com.torlavio.unfold.util.isLowRamDevice
import com.torlavio.unfold.util.loadBitmap
import com.torlavio.unfold.util.round
import com.torlavio.unfold.util.scale
import com.torlavio.unfold.util.shouldSnap
import com.torlavio.unfold.util.toSizeF
import com.torlavio.unfold.util.filter.model.DuotoneColorRange
import com.torlavio.unfold.util.filter.model.asFilterParameters
import com.torlavio.unfold.util.gesture.OnRotationGestureListener
import com.torlavio.unfold.util.gesture.RotationGestureDetector
import com.torlavio.unfold.util.type.ProcessType
import com.torlavio.unfold.views.paint.GuidePaint
import java.io.File
import java.sql.SQLException
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CommonHelpers

/** The slot's image layer, when the slot holds an image. */
val UnfoldMediaView.imageView: UnfoldImageView?
    get() = (0 until childCount).map(::getChildAt).filterIsInstance<UnfoldImageView>().firstOrNull()

/** The field that the slot's image shows, when the slot holds an image. */
val UnfoldMediaView.storyItemField: StoryItemField?
    get() = imageView?.storyItemField

/**
 * ratio multiplies the stored left and top when placement is rebuilt. A mirror, or any process
 * type other than EDIT, gets no touch handling. With a null undoManager no undo entries are added.
 * onMediaFocusRequired is called when a gesture starts on a slot that isn't focused.
 */
class UnfoldImageView(
    context: Context,
    storyItemField: StoryItemField,
    private val ratio: Float,
    private val isMirror: Boolean,
    private val undoManager: UndoManager?,
    private val processType: ProcessType,
    private val onMediaFocusRequired: () -> Unit = {}
) : AppCompatImageView(context),
    ScalableMediaView,
    EffectRenderer,
    View.OnDragListener, OnRotationGestureListener {

    // The three detectors stay null until touchListener is first read, because
    // ZoomOnTouchListeners creates them in its init. Within this class only initView reads it, and
    // only for editable non-mirror views, so mirror and export views skip every rotationDetector
    // step.
    private var detector: GestureDetector? = null
    // Set while a rotation snaps to a multiple of 45 degrees; showGuides draws its line only then,
    // and onRotationFinished clears it.
    private var hasGuides = false
    // Intrinsic size of the current drawable, refreshed by updateImageSize; zero until a drawable
    // is set.
    private var imageHeight: Float = 0F
    private var imageWidth: Float = 0F
    // True while the double-tap animation runs; it blocks another double tap, dragging and
    // rotation until the end listener clears it.
    private var isDoubleTapAnim: Boolean = false
    // Marks that the gesture changed the placement, so ACTION_UP saves the field and adds one undo
    // entry; a move past 2dp, a pinch or a rotation sets it.
    private var isMoveEvent = false
    private var isRotateGesture: Boolean = false
    private var isScaling: Boolean = false
    // Stored rotation captured at ACTION_DOWN; onRotation adds the detector's angle to it.
    private var lastRotation: Float = 0F
    private var rotationDetector: RotationGestureDetector? = null
    private var scaleDetector: ScaleGestureDetector? = null
    // Gates dragging in ACTION_MOVE; startMediaScaling sets it and stopMediaScaling clears it.
    private var scaleModeStarted: Boolean = false

    // Read only in init, to choose the editing load path.
    private val featureConfig: RemoteFeatureConfigProvider by lazy { app.legacyEntryPoint.featureConfigProvider() }
    val touchListener: View.OnTouchListener by lazy { ZoomOnTouchListeners() }
    // Cover and fit scales from updateImageSize: initialScaleMax makes the image fill the view and
    // initialScaleMin makes it fit inside it. The double tap animates to one of them.
    private var initialScaleMax: Float = 1F
    private var initialScaleMin: Float = 1F
    // Translation of the cover placement, compared with the current translation on double tap.
    private var initialTopLeft: PointF = PointF(0F, 0F)
    // Pointer whose movement drives the drag. Up and cancel reset it to invalid, so isValidEvent
    // rejects later moves.
    private var activePointerId = MotionEvent.INVALID_POINTER_ID

    // The only placement state: every gesture edits this matrix and then assigns it to imageMatrix
    // so the view draws with it.
    private val transformMatrix = Matrix()
    private val guidePaint = GuidePaint()
    // Pivot for scaling and rotation, the image's center under the current matrix; it is
    // recomputed on ACTION_DOWN and during rebuilds so pinches and turns stay centered on the
    // image.
    private var centerPoint: PointF = PointF()

    // All loads and position writes go through this object; it can be replaced only from within
    // the module.
    var storyItemField: StoryItemField = storyItemField
        internal set

    private val isNotEdit = processType != ProcessType.EDIT

    // Touch is off for mirrors and non-edit views. The image source is picked once: a template
    // video slot shows no bitmap and export decodes synchronously on layout. Editing decodes on a
    // coroutine when the remote flag is on, or reads the memory cache otherwise.
    init {
        setClickable(!isNotEdit && !isMirror)
        setScaleType(ImageView.ScaleType.MATRIX)
        initView()
        if (storyItemField.isTemplateVideo()) {
            setImageBitmap(null)
        } else if (processType == com.torlavio.unfold.util.type.ProcessType.EXPORT) {
            loadImageForExport()
        } else if (featureConfig.isSocialMobileClassicEditorAsyncRenderEnabled()) {
            loadImageForEditing()
        } else {
            loadLegacyImageForEditing()
        }
        setClipToOutline(true)
        setEnabled(false)
    }

    // Parent media view, if this image is attached to one
    private val mediaViewParent get() = parent as? UnfoldMediaView

    // Returning false for the drag-started event means this view receives no further events of
    // that drag.
    override fun onDrag(view: View, event: DragEvent): Boolean {
        return false
    }

    // Picks the longest-side pixel limit for decoding sourceUri, sized to how large the image will
    // be on the page. It returns fallbackDimension when the view isn't laid out or the file's size
    // can't be read, since both feed the ratios. Otherwise the original size is scaled by the
    // view-to-page area ratio and the larger media-to-view ratio, then clamped between 1280 and
    // 1920 on low-RAM devices or 3840 elsewhere. Example: view 540x960, page 1080x1920, media
    // 1080x1920 and original 4000x3000 give 0.25 and 2, so 2000x1500 and a limit of 2000.
    private fun calculateOptimizedImageSizeLimit(
        sourceUri: Uri,
        pageSize: SizeF = SizeF(
            ExportParams.exportWidth,
            ExportParams.exportHeight
        ),
        fallbackDimension: Int = 1920
    ): Int {
        if (!isLaidOut) return fallbackDimension

        val imageConstraintLimit = 1280
        val imageSize = SizeF(width.toFloat(), height.toFloat())
        val mediaSize = SizeF(storyItemField.widthMedia, storyItemField.heightMedia)
        val originalSize = sourceUri.imageDimensions(fallbackMinDimension = -1)
        if (originalSize.width == -1 || originalSize.height == -1) return fallbackDimension

        val screenPageRatio = area(imageSize) / area(pageSize)
        // This is zero when the field has no stored media size, and the scaling step below skips a
        // zero ratio instead of collapsing the size to nothing.
        val screenSpaceRatio = max(mediaSize.height / imageSize.height, mediaSize.width / imageSize.width)

        val potentialSize = originalSize
            .toSizeF()
            .scale(screenPageRatio)
            .let { if (screenSpaceRatio != 0F) it.scale(screenSpaceRatio) else it }

        // cap the value at 4k
        val limit = if (isLowRamDevice()) 1920 else 3840

        return MathUtils.clamp(
            potentialSize.let { max(it.height, it.width).roundToInt() },
            imageConstraintLimit,
            limit
        )
    }

    // post defers sizing and the layer choice until queued work runs, when the parent and the
    // view's dimensions can be read.
    private fun initView() {
        if (!isNotEdit && !isMirror) {
            setOnTouchListener(touchListener)
            setOnDragListener(this)
        }
        post {
            updateImageSize()
            setLayerType()
        }
    }

    private fun isMediaOnFocus(): Boolean {
        return mediaViewParent?.isViewFocused ?: false
    }

    private fun requireMediaFocus() {
        onMediaFocusRequired.invoke()
    }

    // Turns the image about centerPoint and keeps the detector's previousAngle in step, wrapped
    // into (-360, 360), so setPosition records the new angle. The field changes in memory only,
    // with no database write.
    private fun rotate(degrees: Float) {
        transformMatrix.postRotate(degrees, centerPoint.x, centerPoint.y)
        imageMatrix = transformMatrix
        rotationDetector?.let { it.previousAngle = (it.previousAngle + degrees) % 360F }
        mediaViewParent?.invalidate()
        setPosition(false)
    }

    // Uses a hardware layer when the parent is circular or masked and its mask is inverse or
    // rotated, except during export, where the view keeps its default layer.
    private fun setLayerType() {
        mediaViewParent?.let { parentView ->
            if (
                (parentView.isCircular || parentView.maskPaths != null) &&
                (parentView.element.isMaskInverse ||
                    (parentView.element.maskPaths != null && parentView.element.rotation != 0F))
            ) {

                if (processType != ProcessType.EXPORT)
                    setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }
        }
    }

    // Copies the matrix placement into storyItemField. Size is the intrinsic size times the matrix
    // scale, and left/top are where the image's (0, 0) corner lands, found by mapping an empty
    // rectangle. Rotation is copied only when a rotation detector exists. With save, the field is
    // written to the database and a SQLException is reported, not thrown; mirrors are told to
    // rebuild placement either way.
    private fun setPosition(save: Boolean = true) {
        val scaleArr = FloatArray(9).also { transformMatrix.getValues(it) }
        val mImageViewRect = RectF().also { transformMatrix.mapRect(it) }
        // For a uniform scale s with rotation t, MSCALE_X is s times cos t and MSKEW_Y is s times
        // sin t, so this recovers s at any angle: s = 2 at 90 degrees gives 0 and 2, hence 2.
        val scale =
            sqrt(scaleArr[Matrix.MSKEW_Y].toDouble() * scaleArr[Matrix.MSKEW_Y] + scaleArr[Matrix.MSCALE_X].toDouble() * scaleArr[Matrix.MSCALE_X]).toFloat()

        storyItemField.apply {
            heightMedia = scale * imageHeight
            widthMedia = scale * imageWidth
            leftMedia = mImageViewRect.left
            topMedia = mImageViewRect.top
            rotationDetector?.let {
                rotation = it.previousAngle
            }
        }
        if (save) {
            try {
                StoryItemFields.update(storyItemField)
            } catch (exp: SQLException) {
                app.legacyEntryPoint.errorReporter.e(LOG_TAG, exp)
            }
        }

        notifyImageMirrorsToUpdate(false)
    }

    // Reloads the image from the stored path, then rebuilds placement for the new drawable.
    private fun setStoryItemField() {
        setImageURI(storyItemField.path?.toUri())
        updateImageSize()
    }

    // Runs on mirror views. A full update rereads the field from the database and the image from
    // its path; otherwise only placement is rebuilt. Any exception is reported and swallowed.
    private fun updateMirror(fullUpdate: Boolean) {
        try {
            if (fullUpdate) {
                StoryItemFields.refresh(storyItemField)
                setStoryItemField()
            } else updateImageSize()
        } catch (exp: Exception) {
            app.legacyEntryPoint.errorReporter.e(LOG_TAG, exp)
        }
    }

    // Latest async decode; each new request cancels the one before.
    private var editLoadJob: Job? = null

    // Runs after layout so calculateOptimizedImageSizeLimit knows the view size. Decoding runs on
    // the IO dispatcher in requireViewScope, and cancelling the previous job means a stale decode
    // stops at withContext instead of overwriting a newer filter pick. The gallery uri is used
    // while it still exists, else the stored file; with neither, nothing loads. Setting the bitmap
    // is followed by updateImageSize so the stored placement is reapplied.
    fun loadImageForEditing(filterInfo: FilterInfo? = storyItemField.filterInfo) {
        doOnLayout {
            val filterParameters = filterInfo?.asFilterParameters()
            editLoadJob?.cancel()
            editLoadJob = requireViewScope.launch(Dispatchers.IO) {
                val uri = storyItemField.galleryUri()?.takeIf { it.exists() }
                    ?: File(storyItemField.path ?: return@launch).fileProviderUri()
                val sizeLimit = calculateOptimizedImageSizeLimit(uri)
                val bitmap = context.loadBitmap(uri, filterParameters, sizeLimit)
                withContext(Dispatchers.Main) {
                    setImageBitmap(bitmap)
                    updateImageSize()
                }
            }
        }
    }

    // Same source choice and size limit as the editing load, but the decode runs on the calling
    // thread inside the layout callback, so the bitmap is set before the callback returns. With no
    // gallery uri and no path, nothing loads.
    fun loadImageForExport() {
        doOnLayout {
            val uri = storyItemField.galleryUri()?.takeIf { it.exists() }
                ?: File(storyItemField.path ?: return@doOnLayout).fileProviderUri()
            val sizeLimit = calculateOptimizedImageSizeLimit(uri)
            setImageBitmap(context.loadBitmap(uri, storyItemField.filterInfo?.asFilterParameters(), sizeLimit))
            updateImageSize()
        }
    }

    // Takes the bitmap from the memory cache, keyed by item id and process type name; path must be
    // non-null or the !! throws.
    fun loadLegacyImageForEditing() {
        doOnLayout {
            setImageDrawable(
                getBitmapFromMemCache(storyItemField.path!!, "${storyItemField.id}-type-${processType.name}")
            )
        }
    }

    // The filters sheet's picks show on the image as they are made: they go into a copy of the
    // field's filter, through which the image is decoded again. updateMedia saves a filter.
    private val pickedFilter: FilterInfo by lazy { storyItemField.filterInfo?.let(::FilterInfo) ?: FilterInfo() }

    // pickedFilter is created once and changed in place, so picks accumulate across calls, and
    // each pick decodes again with the whole copy. The field's own filter stays untouched until
    // updateMedia.
    private fun showPickedFilter(pick: FilterInfo.() -> Unit) {
        pickedFilter.pick()
        loadImageForEditing(pickedFilter)
    }

    override fun applyFilter(filter: String?) = showPickedFilter { filterName = filter }

    override fun applyFilterIntensity(intensity: Double) = showPickedFilter { this.intensity = intensity }

    override fun applyFilterAdjustment(adjustment: ImageProcessorHandler.Adjustment, value: Double) =
        showPickedFilter { adjustments[adjustment] = value }

    override fun applyDuotoneColorRange(range: DuotoneColorRange) = showPickedFilter { duotoneColorRange = range }

    // One decode for the whole filter rather than one for each of its values.
    override fun applyFilterInfo(filterInfo: FilterInfo) = showPickedFilter { pasteFrom(filterInfo) }

    // Creating this listener also creates the outer view's three detectors.
    inner class ZoomOnTouchListeners : View.OnTouchListener {
        internal var mLastTouchX: Float = 0F
        internal var mLastTouchY: Float = 0F
        /**
         * Down position, used to tell a real drag from a tap.
         */
        private var mDownTouchX: Float = 0F
        private var mDownTouchY: Float = 0F

        init {
            scaleDetector = ScaleGestureDetector(context, ScaleListener())
            detector = GestureDetector(context, ThisGestureDetector())
            rotationDetector = RotationGestureDetector(this@UnfoldImageView)
        }

        /**
         * Each event goes to the scale, rotation and tap detectors first. Their callbacks set the
         * flags read below, so a pinch or rotation stops dragging as soon as it begins. The parent
         * must be a GuideOverlay or the cast throws. The matrix is assigned to imageMatrix on
         * every event, and returning true keeps the whole gesture with this view.
         */
        override fun onTouch(view: View, ev: MotionEvent): Boolean {
            val parentLayout = parent as GuideOverlay
            scaleDetector?.onTouchEvent(ev)
            rotationDetector?.onTouchEvent(ev)
            detector?.onTouchEvent(ev)
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    val pointerIndex = ev.actionIndex
                    val x = ev.getX(pointerIndex)
                    val y = ev.getY(pointerIndex)

                    mLastTouchX = x
                    mLastTouchY = y
                    mDownTouchX = x
                    mDownTouchY = y
                    // On ACTION_DOWN the only pointer is at index 0.
                    activePointerId = ev.getPointerId(0)
                    // Pivot and starting angle are fixed here for the gesture that follows.
                    centerPoint = getCenterPoint(transformMatrix, imageWidth, imageHeight)
                    lastRotation = storyItemField.rotation
                    rotationDetector?.run {
                        previousAngle = lastRotation
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // Dragging needs scale mode and a focused slot, with no pinch, rotation or
                    // double-tap animation under way.
                    if (scaleModeStarted && !isScaling && !isRotateGesture && !isDoubleTapAnim && isMediaOnFocus()) {
                        if (isValidEvent(ev)) {
                            val pointerIndex = ev.findPointerIndex(activePointerId)

                            (context as? EditActivity)?.run {
                                // Paging is turned off while dragging so the pager doesn't scroll
                                // with the image. ACTION_UP and ACTION_CANCEL turn it back on.
                                findViewById<View>(R.id.layout_pager)?.let { view ->
                                    (view as? FixedTransformerViewPager)?.setPagingEnabled(false)
                                }
                            }
                            val x = ev.getX(pointerIndex)
                            val y = ev.getY(pointerIndex)


                            // The parent returns the move from the last point to the current one,
                            // as adjusted by its guide snapping, and it is applied as a
                            // translation.
                            val delta =
                                parentLayout.snapDeltasToGuides(
                                    transformMatrix,
                                    mLastTouchX, mLastTouchY, x, y,
                                    width, height,
                                    imageWidth.toInt(), imageHeight.toInt()
                                )

                            transformMatrix.postTranslate(delta[0], delta[1])

                            this@UnfoldImageView.invalidate()

                            // A move counts only beyond 2dp from the down point, so a tap with
                            // slight jitter neither saves nor adds an undo entry.
                            if (abs(mDownTouchX - x) > dp(2) ||
                                (abs(mDownTouchY - y) > dp(2))
                            ) {
                                isMoveEvent = true
                            }
                            mLastTouchX = x
                            mLastTouchY = y
                            // Keeps the field and mirrors current during the drag without a
                            // database write; ACTION_UP does the write.
                            setPosition(false)
                        }
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    (context as? EditActivity)?.run {
                        findViewById<View>(R.id.layout_pager)?.let { view ->
                            (view as? FixedTransformerViewPager)?.setPagingEnabled(true)
                        }
                    }
                    // Cancel clears the gesture flags and guides but neither saves nor adds an
                    // undo entry.
                    isRotateGesture = false
                    isScaling = false
                    activePointerId = MotionEvent.INVALID_POINTER_ID
                    parentLayout.showHorizontalGuide(false)
                    parentLayout.showVerticalGuide(false)
                }
                MotionEvent.ACTION_UP -> {
                    (context as? EditActivity)?.run {
                        findViewById<View>(R.id.layout_pager)?.let { view ->
                            (view as? FixedTransformerViewPager)?.setPagingEnabled(true)
                        }
                    }

                    activePointerId = MotionEvent.INVALID_POINTER_ID
                    parentLayout.showHorizontalGuide(false)
                    parentLayout.showVerticalGuide(false)


                    isRotateGesture = false
                    isScaling = false
                    // Only a gesture that moved, scaled or rotated saves and records undo; a plain
                    // tap changes nothing.
                    if (isMoveEvent) {
                        setPosition()
                        undoManager?.addFirstToUndoList()
                        isMoveEvent = false
                    }
                }
                MotionEvent.ACTION_POINTER_UP -> {
                    val pointerIndex = ev.actionIndex
                    val pointerId = ev.getPointerId(pointerIndex)
                    // Example: with pointers at index 0 and 1 down, lifting index 0 makes index 1
                    // active. Resetting the last position to it keeps the next move from jumping.
                    if (pointerId == activePointerId) {
                        // This was our active pointer going up. Choose a new
                        // active pointer and adjust accordingly.
                        val newPointerIndex = if (pointerIndex == 0) 1 else 0
                        mLastTouchX = ev.getX(newPointerIndex)
                        mLastTouchY = ev.getY(newPointerIndex)
                        activePointerId = ev.getPointerId(newPointerIndex)
                    }
                }
            }
            imageMatrix = transformMatrix
            invalidate()
            return true
        }

        /**
         * False when no pointer is active or the active one isn't part of this event.
         */
        private fun isValidEvent(ev: MotionEvent): Boolean {
            return activePointerId != MotionEvent.INVALID_POINTER_ID &&
                ev.findPointerIndex(activePointerId) != MotionEvent.INVALID_POINTER_ID
        }


        /**
         * Pinch zoom about centerPoint, fixed at ACTION_DOWN; each step updates the field in
         * memory only.
         */
        inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                val mScaleFactor = detector.scaleFactor
                this@UnfoldImageView.scale(mScaleFactor)
                setPosition(false)
                return true
            }

            /**
             * Flags a pinch so dragging pauses and enters scale mode. It also sets isMoveEvent so
             * ACTION_UP saves and records undo.
             */
            override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                if (!isMediaOnFocus()) {
                    requireMediaFocus()
                }
                startMediaScaling()
                isScaling = true
                isMoveEvent = true
                return super.onScaleBegin(detector)
            }
        }

        inner class ThisGestureDetector : GestureDetector.SimpleOnGestureListener() {
            /**
             * Animates between the cover and fit placements. When the image is away from cover
             * (its scale differs by more than the scale threshold, or its translation by more than
             * 2 in summed x and y), it returns to cover at initialScaleMax; otherwise it goes to
             * fit at initialScaleMin. Rotation always animates to zero. It runs only inside
             * EditActivity with a current page, and is ignored while a previous one runs.
             */
            override fun onDoubleTap(e: MotionEvent): Boolean {
                if (isDoubleTapAnim) return false
                (context as? EditActivity)?.run {
                    val layoutItemFragment = currentPage
                    layoutItemFragment?.run {
                        container?.let {
                            val contentContainer = (it.parent as ViewGroup)
                            hideAllResizers(contentContainer)
                        }

                        val imageMatrixScaleArr = FloatArray(9).also { transformMatrix.getValues(it) }
                        val size = SizeF(this@UnfoldImageView.width.toFloat(), this@UnfoldImageView.height.toFloat())

                        val startScale =
                            sqrt((imageMatrixScaleArr[Matrix.MSCALE_X] * imageMatrixScaleArr[Matrix.MSCALE_X] + imageMatrixScaleArr[Matrix.MSKEW_Y] * imageMatrixScaleArr[Matrix.MSKEW_Y]).toDouble()).toFloat()

                        // With rotation t, MSKEW_X is minus s times sin t and MSCALE_X is s times
                        // cos t, so the negated atan2 gives t in degrees: 30 degrees yields 30.
                        val startRotation =
                            -atan2(
                                imageMatrixScaleArr[Matrix.MSKEW_X].toDouble(),
                                imageMatrixScaleArr[Matrix.MSCALE_X].toDouble()
                            ).toFloat() * (180F / Math.PI.toFloat())

                        val startTopLeft = PointF(imageMatrixScaleArr[Matrix.MTRANS_X], imageMatrixScaleArr[Matrix.MTRANS_Y])
                        val scaleDiff = abs(startScale - initialScaleMax)
                        val positionDiff = abs(startTopLeft.x - initialTopLeft.x) + abs(startTopLeft.y - initialTopLeft.y)

                        // Example: a translation moved by (1.5, 1) from cover sums to 2.5, above
                        // 2, so the target is cover.
                        val scaleTarget = if (
                            scaleDiff > CENTER_CROP_SCALE_DIFF_THRESHOLD ||
                            positionDiff > CENTER_CROP_POSITION_DIFF_THRESHOLD
                        ) initialScaleMax else initialScaleMin
                        val height = CommonHelpers.solveLinear(drawable.intrinsicHeight.toFloat(), scaleTarget, size.height, 2F)
                        val width = CommonHelpers.solveLinear(drawable.intrinsicWidth.toFloat(), scaleTarget, size.width, 2F)

                        val endTopLeft = PointF(width, height)
                        // endScale and endRotation are changes to add, not final values: at
                        // transition 1 the scale equals scaleTarget and the angle is 0.
                        val endScale = scaleTarget - startScale
                        val endRotation = 0F - startRotation
                        val deltaTopLeft = PointF(endTopLeft.x, endTopLeft.y).let {
                            it.offset(-startTopLeft.x, -startTopLeft.y)
                            it
                        }

                        if (!isMediaOnFocus()) {
                            requireMediaFocus()
                        }
                        val animator = ValueAnimator.ofFloat(0F, 1F).apply {
                            duration = DOUBLE_TAP_ANIMATION_DURATION
                            interpolator = DecelerateInterpolator()
                        }
                        // setScale resets the matrix, so each frame is built from the start values
                        // alone. It scales, rotates about the new center, then translates so the
                        // image's (0, 0) corner sits at the interpolated top-left.
                        animator.addUpdateListener {
                            val transition = animator.animatedValue as Float
                            val topLeftDelta = PointF(
                                deltaTopLeft.x * transition,
                                deltaTopLeft.y * transition
                            )

                            val topLeft = PointF(startTopLeft.x, startTopLeft.y).let {
                                it.offset(topLeftDelta.x, topLeftDelta.y)
                                it
                            }

                            val newScale = startScale + transition * endScale
                            transformMatrix.setScale(newScale, newScale)
                            centerPoint = getCenterPoint(transformMatrix, imageWidth, imageHeight)
                            transformMatrix.postRotate(
                                startRotation + transition * endRotation,
                                centerPoint.x,
                                centerPoint.y
                            )
                            val scaledRect = RectF().also {
                                transformMatrix.mapRect(it)
                            }
                            val curTopLeft = PointF(scaledRect.left, scaledRect.top)

                            transformMatrix.postTranslate(
                                topLeft.x - curTopLeft.x,
                                topLeft.y - curTopLeft.y
                            )
                            imageMatrix = transformMatrix

                            this@UnfoldImageView.invalidate()
                        }
                        animator.addListener(
                            object : Animator.AnimatorListener {
                                // Resetting the detector angle makes setPosition store rotation 0,
                                // matching the animation's end; the placement is then saved and
                                // one undo entry added.
                                override fun onAnimationEnd(animation: Animator) {
                                    rotationDetector?.run {
                                        previousAngle = 0F
                                    }
                                    setPosition()
                                    this@UnfoldImageView.undoManager?.addFirstToUndoList()
                                    this@UnfoldImageView.isDoubleTapAnim = false
                                }

                                override fun onAnimationStart(animation: Animator) {
                                }

                                override fun onAnimationCancel(animation: Animator) {
                                }

                                override fun onAnimationRepeat(animation: Animator) {
                                }
                            }
                        )
                        animator.start()
                        // The flag blocks touch moves, rotation and more double taps until the end
                        // listener clears it.
                        isDoubleTapAnim = true

                        return true
                    }
                }

                return false
            }

            /**
             * Drags the whole parent media view with an empty clip, passing the parent as local
             * state.
             */
            override fun onLongPress(e: MotionEvent) {
                super.onLongPress(e)

                val clipData = ClipData.newPlainText("", "")
                val parent = mediaViewParent ?: return
                parent.startDragAndDrop(clipData, UnfoldDragShadowBuilder(this@UnfoldImageView, null), parent, 0)
            }

            /**
             * A confirmed single tap focuses the slot and enters scale mode, which lets the next
             * drag move the image.
             */
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                performClick()
                requireMediaFocus()
                startMediaScaling()
                return true
            }
        }
    }

    // Nothing is drawn unless the parent is an UnfoldMediaView. For circular, masked or rounded
    // parents the canvas is clipped to the parent's border path, inverted when the mask is
    // inverse. A RuntimeException while drawing is reported instead of being thrown out of the
    // draw pass.
    override fun draw(canvas: Canvas) {
        mediaViewParent?.let { mediaView ->
            if (mediaView.isCircular ||
                mediaView.maskPaths != null ||
                (mediaView.corners != null)
            ) {
                canvas.clipPath(mediaView.mediaBorderPath(), mediaView.element.isMaskInverse)
            }
            try {
                super.draw(canvas)
            } catch (exp: RuntimeException) {
                app.legacyEntryPoint.errorReporter.e(LOG_TAG, exp)
            }
        }
    }

    // Unwraps the parent state that onSaveInstanceState put in a Bundle; the typed getParcelable
    // is used from API 33 and the deprecated form before. A state that isn't a Bundle passes
    // through unchanged.
    override fun onRestoreInstanceState(savedState: Parcelable?) {
        var superState = savedState
        if (savedState is Bundle) {
            superState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedState.getParcelable(SUPERSTATE_KEY, Parcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedState.getParcelable<Parcelable>(SUPERSTATE_KEY)
            }
        }
        super.onRestoreInstanceState(superState)
    }

    // Draws the vertical line through the image's horizontal center, mapped through the matrix so
    // it follows scale, rotation and position, and only while a rotation snap is active.
    fun showGuides(canvas: Canvas) {
        if (hasGuides) {
            val mapPoints =
                floatArrayOf(imageWidth / 2, 0F, imageWidth / 2, imageHeight)
            transformMatrix.mapPoints(mapPoints)
            canvas.drawLine(
                mapPoints[0], mapPoints[1],
                mapPoints[2], mapPoints[3],
                guidePaint
            )
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable(SUPERSTATE_KEY, super.onSaveInstanceState())
        return bundle
    }

    // A new size changes the cover and fit scales, so placement is rebuilt from the field.
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateImageSize()
    }

    // Turns the detector angle into a step for rotate, snapping to multiples of 45 degrees. From a
    // start on a multiple of 45, nothing turns until the change exceeds 5 degrees: start 90 and
    // now 93 give a change of 3 and no turn. When shouldSnap accepts the remainder, the step lands
    // on the nearest multiple: start 30 and now 47 round to 45, a turn of 15. Otherwise it turns
    // by the rounded change and the guide hides.
    override fun onRotation() {
        if (isDoubleTapAnim) return

        rotationDetector?.run {
            val initialRotation = previousAngle

            val currentRotation: Float = lastRotation + currentAngle % 360F
            val deltaRotation = currentRotation - initialRotation
            val initialResidue: Float = initialRotation % 45F

            if (initialResidue != 0F || (initialResidue == 0F && abs(deltaRotation) > 5)) {
                when {
                    shouldSnap(currentRotation % 45F) -> {
                        hasGuides = true
                        rotate((currentRotation / 45F).roundToInt() * 45 - initialRotation)
                    }
                    else -> {
                        hasGuides = false
                        rotate(deltaRotation.round(0))
                    }
                }
            }
        }
    }

    // Focuses the slot if needed, flags the rotation so dragging pauses, and sets isMoveEvent for
    // the save at ACTION_UP. It also turns off pager paging; the context must be an EditActivity
    // or the cast throws.
    override fun onRotationBegin() {
        if (!isMediaOnFocus()) {
            requireMediaFocus()
        }
        isRotateGesture = true
        isMoveEvent = true
        (context as EditActivity)
            .findViewById<FixedTransformerViewPager>(R.id.layout_pager)
            ?.setPagingEnabled(false)
    }

    override fun onRotationFinished() {
        hasGuides = false
    }

    // Scales about centerPoint without touching the field; callers follow with setPosition when
    // the change must be kept.
    fun scale(mScaleFactor: Float) {
        transformMatrix.postScale(
            mScaleFactor,
            mScaleFactor,
            centerPoint.x,
            centerPoint.y
        )
        invalidate()
    }

    // Scale mode also marks the parent as scaling.
    override fun startMediaScaling() {
        mediaViewParent?.isScaling = true
        scaleModeStarted = true
    }

    override fun stopMediaScaling() {
        mediaViewParent?.isScaling = false
        scaleModeStarted = false
    }

    // Rebuilds the whole placement from the field and the current drawable, and does nothing when
    // there is no drawable. The starting scales come first: a 1000x500 view and a 2000x2000 image
    // give 0.5 and 0.25, so cover is 0.5. With no stored height the image sits at cover. Otherwise
    // the stored size, rotation and left/top (times ratio) apply in that order, each pivoting on
    // the center recomputed after the step before.
    fun updateImageSize() {
        val vw = width.toFloat()
        val vh = height.toFloat()

        if (drawable != null) {
            imageHeight = drawable.intrinsicHeight.toFloat()
            imageWidth = drawable.intrinsicWidth.toFloat()
            if (vw / imageWidth > vh / imageHeight) {
                initialScaleMax = vw / imageWidth
                initialScaleMin = vh / imageHeight
            } else {
                initialScaleMax = vh / imageHeight
                initialScaleMin = vw / imageWidth
            }
            val x = CommonHelpers.solveLinear(imageWidth, initialScaleMax, vw, 2F)
            val y = CommonHelpers.solveLinear(imageHeight, initialScaleMax, vh, 2F)

            initialTopLeft = PointF(x, y)
            transformMatrix.setScale(initialScaleMax, initialScaleMax)
            imageMatrix = transformMatrix

            when {
                storyItemField.heightMedia == 0F -> {
                    transformMatrix.postTranslate(
                        initialTopLeft.x,
                        initialTopLeft.y
                    )
                }
                else -> {
                    val fieldWidthHeight = storyItemField.run { width to height }
                    val mediaHeightWidth = Pair(
                        storyItemField.heightMedia,
                        storyItemField.widthMedia
                    )
                    // The factor is the smaller of stored media size over field size on each axis,
                    // applied on top of cover. Example: field 500x500 and media 1000x800 give
                    // scaleY 0.5 and scaleX 0.625, so the factor is 800/500 = 1.6.
                    val scaleY = fieldWidthHeight.second / mediaHeightWidth.first
                    val scaleX = fieldWidthHeight.first / mediaHeightWidth.second
                    val scale: Float = if (scaleY > scaleX) {
                        mediaHeightWidth.first / fieldWidthHeight.second
                    } else
                        mediaHeightWidth.second / fieldWidthHeight.first

                    centerPoint = getCenterPoint(transformMatrix, imageWidth, imageHeight)

                    scale(scale)
                    centerPoint = getCenterPoint(transformMatrix, imageWidth, imageHeight)

                    transformMatrix.postRotate(
                        storyItemField.rotation,
                        centerPoint.x,
                        centerPoint.y
                    )

                    // After scale and rotation, the mapped (0, 0) corner, the same point
                    // setPosition records, is moved onto the stored left/top.
                    val mImageViewRect = RectF().also { transformMatrix.mapRect(it) }
                    transformMatrix.postTranslate(
                        storyItemField.leftMedia * ratio - mImageViewRect.left,
                        storyItemField.topMedia * ratio - mImageViewRect.top
                    )
                }
            }
            imageMatrix = transformMatrix
            invalidate()
        }
    }
    // With fullUpdate each mirror rereads its field and image; without it, each only rebuilds
    // placement.
    fun notifyImageMirrorsToUpdate(fullUpdate: Boolean) {
        mediaViewParent?.mirrorViews()?.forEach {
            it.imageView?.updateMirror(fullUpdate)
        }
    }

    // Points the field at a new file. It creates or updates the field's filter from
    // nextFilterInfo, or drops the filter when nextFilterInfo is empty. The field is then saved,
    // the image reloaded and mirrors fully refreshed. The returned object is the same field this
    // view holds.
    fun updateMedia(mediaPath: String, nextFilterInfo: FilterInfo): StoryItemField {
        val storyItemField = this.storyItemField
        storyItemField.path = mediaPath

        if (!nextFilterInfo.isEmpty) {
            storyItemField.filterInfo = storyItemField.filterInfo ?: FilterInfo(storyItemField).apply { create() }
            storyItemField.filterInfo?.pasteFrom(nextFilterInfo)
            storyItemField.filterInfo?.update()
        } else {
            storyItemField.filterInfo = null
        }

        StoryItemFields.update(storyItemField)
        setStoryItemField()
        notifyImageMirrorsToUpdate(true)

        return storyItemField
    }

    companion object {
        private const val LOG_TAG = "UnfoldImageView"
        private const val SUPERSTATE_KEY = "superState"

        private const val DOUBLE_TAP_ANIMATION_DURATION = 300L

        // Center crop thresholds
        private const val CENTER_CROP_POSITION_DIFF_THRESHOLD = 2f
        private const val CENTER_CROP_SCALE_DIFF_THRESHOLD = 0f
    }
}
