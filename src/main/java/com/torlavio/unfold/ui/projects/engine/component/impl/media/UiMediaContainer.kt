/*
 * A page's media slot. initialize binds the element, page context and consumer, and only in edit
 * mode installs the gesture and drag listeners. render decodes the field's path on the io
 * dispatcher into media, which drives mediaSize and the matrix behaviour. Taps go through
 * onMediaClicked to the page's media manager. A double tap's new scale is written into the user
 * input, the mirrors are updated, and the consumer is told. initialize must run before render or
 * any gesture, since those read the lateinit members.
 */
package com.torlavio.unfold.ui.projects.engine.component.impl.media

import android.content.ClipData
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.GradientDrawable
import android.media.MediaMetadataRetriever
import android.util.AttributeSet
import android.util.SizeF
import android.view.DragEvent
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.type.FieldType
import com.torlavio.unfold.ui.projects.engine.behaviour.ComponentMatrixBehaviour
import com.torlavio.unfold.ui.projects.engine.component.UiComponent
import com.torlavio.unfold.ui.projects.engine.consumer.ProjectPageEditorEvent
import com.torlavio.unfold.ui.projects.engine.consumer.ProjectPageEventConsumer
import com.torlavio.unfold.ui.projects.engine.extension.isVideo
import com.torlavio.unfold.ui.projects.engine.info.ProjectPageContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A media slot of a project page. Empty, it shows the add-media icon (in the editor) and a tap asks
 * the page's media manager for the picker; holding media, it shows the image (or a video's first
 * frame) through the transform that [ComponentMatrixBehaviour] keeps, a tap selects it (the option
 * outline), a double tap toggles it between filling and fitting the slot, and a long press drags
 * it onto another slot, whose media the page's media manager swaps with it.
 */
class UiMediaContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), UiComponent, UIMediaComponent {

    override var currentUserInput: StoryItemField? = null
    /**
     * These are lateinit: render, showMedia and the lazy members read pageContext, so calling them
     * before initialize throws UninitializedPropertyAccessException.
     */
    override lateinit var pageContext: ProjectPageContext
    override lateinit var currentElement: Element
    override lateinit var consumer: ProjectPageEventConsumer

    /** The media shown is a video (its first frame). */
    var isRenderingVideo: Boolean = false
        private set

    /**
     * The decoded bitmap and the source of mediaSize; it is null while the slot is empty or when
     * decoding failed.
     */
    private var media: Bitmap? = null

    /**
     * The lazy views are added to this container on first use; mediaView goes in at index 0, so it
     * is drawn under the icon and the outline.
     */
    private val mediaView: ImageView by lazy { createMediaView(context, this) }
    private val iconView: ImageView by lazy { createContentView(this) }
    private val overlayView: View by lazy { createOverlayView(this) }

    /**
     * Lazy because it needs pageContext, which only initialize sets.
     */
    private val matrixBehaviour by lazy { ComponentMatrixBehaviour(this, pageContext.coroutineDispatchers) }

    private val gestureDetector by lazy {
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true on down lets the detector receive the taps, double taps and long
            // presses that follow.
            override fun onDown(e: MotionEvent): Boolean = true

            // A confirmed single tap fires only after the double-tap window has passed, so a
            // double tap neither selects the slot nor opens the picker.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                onMediaClicked(this@UiMediaContainer, pageContext, this@UiMediaContainer)
                return true
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                if (hasMediaAttached()) autoScaleMedia()
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                if (hasMediaAttached()) {
                    // The clip carries the field id, empty when the element has none; the drop
                    // handler reads the dragged container from local state instead.
                    startDragAndDrop(ClipData.newPlainText(DRAG_LABEL, currentElement.fieldId.orEmpty()), DragShadowBuilder(this@UiMediaContainer), this@UiMediaContainer, 0)
                }
            }
        })
    }

    override val mediaSize: SizeF
        get() = media?.let { SizeF(it.width.toFloat(), it.height.toFloat()) } ?: SizeF(0f, 0f)

    override suspend fun initialize(element: Element, pageContext: ProjectPageContext, consumer: ProjectPageEventConsumer) {
        this.pageContext = pageContext
        this.currentElement = element
        this.consumer = consumer
        // A default colour that fails to parse is ignored, and the background stays as it was.
        element.defaultBackgroundColor
            ?.let { runCatching { Color.parseColor(it) }.getOrNull() }
            ?.let(::setBackgroundColor)
        // Outside edit mode no listener is set, so the slot ignores touches and drops.
        if (pageContext.renderMode.isEdit) {
            setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
            setOnDragListener(::onMediaDragged)
        }
    }

    override suspend fun render(userInput: StoryItemField?) {
        currentUserInput = userInput
        val path = userInput?.path
        // A null field, a null path and an empty path all show the empty slot.
        if (path.isNullOrEmpty()) {
            showMedia(null, isVideo = false)
            return
        }
        // The field type decides first; only a field typed neither VIDEO nor IMAGE falls back to
        // path.isVideo(). For example, an IMAGE field is decoded as an image whatever its path.
        val isVideo = userInput.type == FieldType.VIDEO || (userInput.type != FieldType.IMAGE && path.isVideo())
        // A failed decode gives a null bitmap, which is then shown like an empty slot.
        val bitmap = withContext(pageContext.coroutineDispatchers.io) {
            if (isVideo) firstVideoFrame(path) else BitmapFactory.decodeFile(path)
        }
        showMedia(bitmap, isVideo)
    }

    private fun showMedia(bitmap: Bitmap?, isVideo: Boolean) {
        media = bitmap
        // isRenderingVideo is true only when a frame was actually decoded.
        isRenderingVideo = bitmap != null && isVideo
        mediaView.setImageBitmap(bitmap)
        mediaView.isVisible = bitmap != null
        // The add icon appears only for an empty slot in edit mode.
        iconView.isVisible = bitmap == null && pageContext.renderMode.isEdit
        // doOnLayout runs at once if the view is already laid out, and otherwise after its next
        // layout, so the matrix behaviour works from a real view size.
        if (bitmap != null) doOnLayout { matrixBehaviour.updateImageSize() }
    }

    /** The slot holds a media of the user's (a mirror holds its original's). */
    fun hasMediaAttached(): Boolean = !currentUserInput?.path.isNullOrEmpty()

    fun showMediaOptionMenu() {
        overlayView.isVisible = true
        // bringToFront keeps the outline drawn over the media view.
        overlayView.bringToFront()
    }

    fun hideMediaOptionMenu() {
        overlayView.isVisible = false
    }

    override fun updateScaleMatrix(matrix: Matrix) {
        // The matrix is copied, so later changes to the caller's instance do not move the image
        // until the next call.
        mediaView.imageMatrix = Matrix(matrix)
        mediaView.invalidate()
    }

    private fun autoScaleMedia() {
        // The size is read before the launch, so the coroutine works with the media shown at the
        // time of the double tap.
        val size = mediaSize
        pageContext.coroutineScope.launch {
            // autoScale takes height first and then width; a false result leaves nothing to store
            // or report.
            if (!matrixBehaviour.autoScale(size.height.toInt(), size.width.toInt())) return@launch
            val input = currentUserInput ?: return@launch
            // The new scale is written into the input before the mirrors update and before the
            // consumer is told, so both see it.
            matrixBehaviour.fillUserInputScaleMediaValue(input)
            pageContext.mediaManager.mirrorManager.updateMirroredElements(this@UiMediaContainer)
            consumer.consume(ProjectPageEditorEvent.OnElementChanged(this@UiMediaContainer, input))
        }
    }

    private fun onMediaDragged(view: View, event: DragEvent): Boolean {
        // A drag not started by a media container is refused.
        val dragged = event.localState as? UiMediaContainer ?: return false
        return when (event.action) {
            // Accepting DRAG_STARTED keeps this slot a drop target for the rest of the drag.
            DragEvent.ACTION_DRAG_STARTED -> true
            DragEvent.ACTION_DROP -> {
                // A drop on the slot the drag started from does nothing; a drop on another slot
                // asks the media manager to swap the two.
                if (dragged !== view) pageContext.mediaManager.consumeDragAndDropSwapIntention(dragged, view)
                true
            }
            else -> true
        }
    }

    /**
     * This reads the frame at time 0. A RuntimeException from setting the source or reading the
     * frame gives null, and the finally block releases the retriever in either case.
     */
    private fun firstVideoFrame(path: String): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            retriever.getFrameAtTime(0)
        } catch (e: RuntimeException) {
            null
        } finally {
            retriever.release()
        }
    }

    companion object {
        private const val DRAG_LABEL = "project_page_media"
        private const val ICON_SIZE_DP = 32
        private const val OUTLINE_WIDTH_DP = 2

        /** The image of the slot's media, placed by its matrix. */
        @JvmStatic
        fun createMediaView(context: Context, container: UiMediaContainer): ImageView =
            ImageView(context).apply {
                scaleType = ImageView.ScaleType.MATRIX
                isVisible = false
                container.addView(this, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            }

        /** The add-media icon of an empty slot, in its centre. */
        @JvmStatic
        fun createContentView(container: UiMediaContainer): ImageView =
            ImageView(container.context).apply {
                setImageResource(R.drawable.ic_unfold_add_media)
                isVisible = false
                // dp becomes pixels through the screen density: 32 dp at density 2.0 gives 64 px.
                val size = (ICON_SIZE_DP * resources.displayMetrics.density).toInt()
                container.addView(this, LayoutParams(size, size, Gravity.CENTER))
            }

        /** The outline shown while the slot is selected. */
        @JvmStatic
        fun createOverlayView(container: UiMediaContainer): View =
            View(container.context).apply {
                background = GradientDrawable().apply {
                    // The stroke is scaled the same way: 2 dp at density 2.0 gives a 4 px white
                    // border.
                    setStroke((OUTLINE_WIDTH_DP * resources.displayMetrics.density).toInt(), Color.WHITE)
                }
                isVisible = false
                container.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            }

        /**
         * A tap on a slot: an empty one asks for the media picker (a mirror's original fills), one
         * with media is selected, or deselected when it was.
         */
        @JvmStatic
        fun onMediaClicked(container: UiMediaContainer, pageContext: ProjectPageContext, view: View) {
            // This routes by hasMediaAttached, that is by the field's path, and not by whether a
            // bitmap is shown.
            if (container.hasMediaAttached()) {
                pageContext.mediaManager.showMediaComponentOptionMenu(container)
            } else {
                pageContext.mediaManager.requestMediaPicker(container)
            }
        }
    }
}
