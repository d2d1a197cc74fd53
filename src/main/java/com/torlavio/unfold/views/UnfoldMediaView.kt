package com.torlavio.unfold.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.DragEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.graphics.PathParser
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.models.Constraints
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.Template
import com.torlavio.unfold.models.getHeight
import com.torlavio.unfold.models.getLeft
import com.torlavio.unfold.models.getTop
import com.torlavio.unfold.models.getWidth
import com.torlavio.unfold.models.type.ShapeType
import com.torlavio.unfold.template_animator.target.CropTarget
import com.torlavio.unfold.util.dp
import com.torlavio.unfold.util.dpF
import com.torlavio.unfold.util.getCenterPoint
import com.torlavio.unfold.util.type.ProcessType
import com.torlavio.unfold.views.covers.MediaControlCover
import com.torlavio.unfold.views.paint.GuidePaint
import kotlin.math.abs

/**
 * One media slot of a page: the template's media element, placed on the page by ViewCreatorUtil.
 * Its first child is the image (UnfoldImageView) or the video holder once the slot is filled; an
 * empty slot shows the add-media icon. It gives its children the outline they clip to (circle,
 * template mask or rounded corners), knows its mirror slots on the page, keeps the focus state
 * that the control covers set, and takes the drop of another slot's media to swap the two.
 *
 * The tag is the element's 1-based order on the template (Template.findElement reads it back).
 */
@SuppressLint("ViewConstructor")
class UnfoldMediaView(
    context: Context,
    val element: Element,
    viewTag: Int?,
    private val pageContainer: RelativeLayout?,
    private val containerWidth: Float,
    private val mediaCallback: ChangeMedia?,
    private val template: Template?,
    private val processType: ProcessType,
    private val shouldCutoutMedia: Boolean = false,
    private val isMirrorFilling: Boolean = false,
    private val iconRule: Int = CENTER_IN_PARENT,
) : RelativeLayout(context), CropTarget, GuideOverlay {

    /**
     * A slot made again for a story item, as the page's drag-to-swap does: the icon sits by
     * [iconRule] (a RelativeLayout rule) and the tag is found from the element's template.
     */
    constructor(context: Context, element: Element, storyItem: StoryItem, iconRule: Int) : this(
        context = context,
        element = element,
        viewTag = tagOf(element),
        pageContainer = null,
        containerWidth = 0f,
        mediaCallback = null,
        template = element.template,
        processType = ProcessType.EDIT,
        iconRule = iconRule,
    ) {
        this.storyItem = storyItem
    }

    /** What the slot asks of the page it is on. */
    interface ChangeMedia {
        /** An empty slot was tapped: the page picks media for it. */
        fun onEmptyMediaClick(mediaView: UnfoldMediaView)

        /** The media of [viewDragPlace] was dropped on [viewDropPlace]: the page swaps the two. */
        fun replaceContent(
            viewDropPlace: UnfoldMediaView,
            dropTag: Int,
            viewDragPlace: UnfoldMediaView,
            dragTag: Any,
            container: RelativeLayout,
        )
    }

    var storyItem: StoryItem? = null
        private set

    /** True while a child image or video is being pinched, so the page doesn't scroll. */
    var isScaling: Boolean = false

    var isViewFocused: Boolean = false
        private set

    private var iconView: ImageView? = null
    private var iconConstraints: Constraints? = null

    val isCircular: Boolean get() = element.shapeType == ShapeType.circle

    /** The template's mask paths parsed from their path data, or null when the element has none. */
    val maskPaths: List<Path>? by lazy {
        element.maskPaths?.takeIf { it.isNotEmpty() }?.map { PathParser.createPathFromPathData(it) }
    }

    val corners: List<Float>? get() = element.corners

    init {
        tag = viewTag
        // The slot fills the page but for the margins that its element's constraints give it.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        isMotionEventSplittingEnabled = false
        if (processType == ProcessType.EDIT && !isMirrorFilling) {
            setOnClickListener { if (isEmpty()) mediaCallback?.onEmptyMediaClick(this) }
        }
        showIconIfEmpty()
    }

    fun setViewFocused(focused: Boolean) {
        isViewFocused = focused
        invalidate()
    }

    /**
     * The slot's own background, as the project page's media container takes it: the element's
     * default background colour, when it has one that parses.
     */
    fun setBackgroundForMedia(element: Element) {
        element.defaultBackgroundColor
            ?.let { runCatching { Color.parseColor(it) }.getOrNull() }
            ?.let(::setBackgroundColor)
    }

    private var isFocusBorderShown = false

    /** The slideshow editor's focus: a white line along the slot's outline, above its media. */
    private val focusBorderPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = dpF(MediaControlCover.BORDER_STROKE_WIDTH_DP)
        }
    }

    fun showFocusBorder(show: Boolean) {
        if (isFocusBorderShown == show) return
        isFocusBorderShown = show
        invalidate()
    }

    /** The slot's video layer (the video holder's first child), when the slot holds a video. */
    val videoView: UnfoldVideoView?
        get() = (0 until childCount).map(::getChildAt).filterIsInstance<UnfoldVideoHolder>().firstOrNull()
            ?.takeIf { it.childCount > 0 }?.getChildAt(0) as? UnfoldVideoView

    /** Slot holds no image or video yet (only its icon, if any). */
    fun isEmpty(): Boolean = (0 until childCount).none { getChildAt(it) !== iconView }

    /**
     * Places the add-media icon by the element's icon constraints (percentages of this slot), or
     * by the icon rule when it has none. Mirrors, previews and exports show no icon.
     */
    fun setIconCustomConstraints(constraints: Constraints?) {
        iconConstraints = constraints
        iconView?.let { removeView(it) }
        iconView = null
        showIconIfEmpty()
    }

    private fun showIconIfEmpty() {
        if (processType != ProcessType.EDIT || isMirrorFilling || !isEmpty() || iconView != null) return
        val icon = ImageView(context).apply {
            setImageResource(R.drawable.ic_unfold_add_media)
            isClickable = false
        }
        val size = (ICON_SIZE_DP * resources.displayMetrics.density).toInt()
        val params = LayoutParams(size, size)
        if (iconConstraints == null) params.addRule(iconRule)
        iconView = icon
        addView(icon, params)
        if (iconConstraints != null) post { placeIcon() }
    }

    private fun placeIcon() {
        val icon = iconView ?: return
        val constraints = iconConstraints ?: return
        val w = width.toFloat()
        val h = height.toFloat()
        val params = icon.layoutParams as LayoutParams
        constraints.getWidth(w, h, 1f)?.let { params.width = it.toInt() }
        constraints.getHeight(w, h, 1f)?.let { params.height = it.toInt() }
        params.leftMargin = constraints.getLeft(w, h, 1f)?.toInt() ?: 0
        params.topMargin = constraints.getTop(w, h, 1f)?.toInt() ?: 0
        icon.layoutParams = params
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        // The icon goes once media fills the slot.
        if (child !== iconView) iconView?.let { icon -> post { if (!isEmpty()) removeView(icon).also { iconView = null } } }
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        if (child !== iconView && isAttachedToWindow) post { showIconIfEmpty() }
    }

    /**
     * The outline the slot's children clip to, in this view's coordinates: an oval for a circle,
     * the template mask stretched over the slot, a rounded rectangle for corners (template units,
     * scaled from the template width to the page), else the plain bounds. Inverse masks are applied
     * by the caller's clip.
     */
    fun mediaBorderPath(): Path {
        val bounds = RectF(0f, 0f, width.toFloat(), height.toFloat())
        val path = Path()
        val masks = maskPaths
        when {
            isCircular -> path.addOval(bounds, Path.Direction.CW)
            masks != null -> {
                masks.forEach { path.addPath(it) }
                val maskBounds = RectF()
                path.computeBounds(maskBounds, true)
                if (maskBounds.width() > 0f && maskBounds.height() > 0f) {
                    val matrix = Matrix()
                    matrix.setTranslate(-maskBounds.left, -maskBounds.top)
                    matrix.postScale(bounds.width() / maskBounds.width(), bounds.height() / maskBounds.height(), 0f, 0f)
                    path.transform(matrix)
                }
            }
            corners != null -> {
                val scale = pageContainer?.width?.takeIf { it > 0 && containerWidth > 0f }
                    ?.let { it / containerWidth } ?: 1f
                val radii = FloatArray(8) { index -> (corners!!.getOrNull(index / 2) ?: 0f) * scale }
                path.addRoundRect(bounds, radii, Path.Direction.CW)
            }
            else -> path.addRect(bounds, Path.Direction.CW)
        }
        return path
    }

    /** The clip that the template's crop animation sets, in this view's coordinates. */
    override var cropPath: Path? = null
        set(value) {
            field = value
            invalidate()
        }

    override fun dispatchDraw(canvas: Canvas) {
        val clip = cropPath
        if (clip == null) {
            super.dispatchDraw(canvas)
        } else {
            val saved = canvas.save()
            canvas.clipPath(clip)
            super.dispatchDraw(canvas)
            canvas.restoreToCount(saved)
        }
        drawGuides(canvas)
        if (isFocusBorderShown) canvas.drawPath(mediaBorderPath(), focusBorderPaint)
    }

    private val guidePaint by lazy { GuidePaint() }
    private var horizontalGuideShown = false
    private var verticalGuideShown = false

    /** How far the finger has pulled the media off the centre line it snapped to (x, y). */
    private val snapPull = FloatArray(2)

    override fun snapDeltasToGuides(
        matrix: Matrix,
        lastX: Float,
        lastY: Float,
        x: Float,
        y: Float,
        viewWidth: Int,
        viewHeight: Int,
        mediaWidth: Int,
        mediaHeight: Int
    ): FloatArray {
        val centre = getCenterPoint(matrix, mediaWidth.toFloat(), mediaHeight.toFloat())
        val snapOffset = dp(SNAP_OFFSET_DP).toFloat()
        val dx = snapToCentreLine(0, centre.x, x - lastX, viewWidth / 2f, snapOffset, ::showVerticalGuide)
        val dy = snapToCentreLine(1, centre.y, y - lastY, viewHeight / 2f, snapOffset, ::showHorizontalGuide)
        return floatArrayOf(dx, dy)
    }

    /**
     * The move along one axis: the media stays on the centre line [line] while the finger's pull
     * away from it is within [snapOffset] (its guide shown meanwhile), and follows the finger again,
     * at once, beyond it.
     */
    private fun snapToCentreLine(
        axis: Int,
        centre: Float,
        delta: Float,
        line: Float,
        snapOffset: Float,
        showGuide: (Boolean) -> Unit
    ): Float {
        val free = centre + delta + snapPull[axis]
        val snapped = abs(free - line) <= snapOffset
        snapPull[axis] = if (snapped) free - line else 0f
        showGuide(snapped)
        return (if (snapped) line else free) - centre
    }

    override fun showHorizontalGuide(show: Boolean) {
        if (!show) snapPull[1] = 0f
        if (horizontalGuideShown == show) return
        horizontalGuideShown = show
        invalidate()
    }

    override fun showVerticalGuide(show: Boolean) {
        if (!show) snapPull[0] = 0f
        if (verticalGuideShown == show) return
        verticalGuideShown = show
        invalidate()
    }

    private fun drawGuides(canvas: Canvas) {
        if (verticalGuideShown) canvas.drawLine(width / 2f, 0f, width / 2f, height.toFloat(), guidePaint)
        if (horizontalGuideShown) canvas.drawLine(0f, height / 2f, width.toFloat(), height / 2f, guidePaint)
    }

    /** This slot's media changed: its mirror slots lay out and draw their media again. */
    fun notifyMirrors() {
        mirrorViews().forEach { mirror ->
            (0 until mirror.childCount).forEach { mirror.getChildAt(it).run { requestLayout(); invalidate() } }
            mirror.invalidate()
        }
    }

    /** The slots on the same page that repeat this slot's media. */
    fun mirrorViews(): List<UnfoldMediaView> {
        val page = parent as? RelativeLayout ?: return emptyList()
        if (element.mirrorNodesIds.isEmpty()) return emptyList()
        return (0 until page.childCount)
            .mapNotNull { page.getChildAt(it) as? UnfoldMediaView }
            .filter { it !== this && element.mirrorNodesIds.contains(it.element.fieldId) }
    }

    /** Takes another slot's media dropped here (its long-press drag carries the slot). */
    override fun onDragEvent(event: DragEvent): Boolean {
        val dragged = event.localState as? UnfoldMediaView
        return when (event.action) {
            DragEvent.ACTION_DRAG_STARTED ->
                processType == ProcessType.EDIT && !isMirrorFilling && dragged != null && mediaCallback != null
            DragEvent.ACTION_DROP -> {
                val container = parent as? RelativeLayout
                val dropTag = tag as? Int
                val dragTag = dragged?.tag
                if (dragged == null || dragged === this || container == null || dropTag == null || dragTag == null) {
                    false
                } else {
                    mediaCallback?.replaceContent(this, dropTag, dragged, dragTag, container)
                    true
                }
            }
            else -> true
        }
    }

    companion object {
        private const val ICON_SIZE_DP = 32

        /** How close the media's centre comes to a centre line before it snaps there. */
        private const val SNAP_OFFSET_DP = 8

        /** The element's 1-based order among its template's tagged elements, as findElement counts. */
        private fun tagOf(element: Element): Int? {
            val template = element.template ?: return null
            val count = template.dbElements?.size ?: return null
            return (1..count).firstOrNull { template.findElement(it) === element }
        }
    }
}
