package com.torlavio.unfold.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Point
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.math.MathUtils
import com.torlavio.unfold.EditActivity
import com.torlavio.unfold.db.StoryItemFields
import com.torlavio.unfold.db.StoryItems
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.util.dimenResOf
import com.torlavio.unfold.util.getScaleXOnScreen
import com.torlavio.unfold.util.invisibleUnless
import com.torlavio.unfold.util.isInViewBounds
import com.torlavio.unfold.util.isNotVisible
import com.torlavio.unfold.util.isRawInViewBounds
import com.torlavio.unfold.util.isUpOrCancel
import com.torlavio.unfold.util.isVisible
import com.torlavio.unfold.util.loadVectorAsBitmap
import com.torlavio.unfold.util.round
import com.torlavio.unfold.util.shouldInterceptTouchEvent
import com.torlavio.unfold.util.gesture.OnRotationGestureListener
import com.torlavio.unfold.util.gesture.OnScalingGestureListener
import com.torlavio.unfold.util.gesture.RotationGestureDetector
import com.torlavio.unfold.util.gesture.ScalingGestureDetector
import com.torlavio.unfold.views.behaviour.AdaptableViewPositionBehaviour
import com.torlavio.unfold.views.paint.GuidePaint
import kotlin.math.roundToLong

@Suppress("unused")
class UnfoldEditTextContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    Movable,
    OnRotationGestureListener,
    OnScalingGestureListener,
    DepthBehaviour {

    override var isMovementEnabled = false
    override var rotatedTop: Int = 0
    override var rotatedBottom: Int = 0
    override var rotatedLeft: Int = 0
    override var rotatedRight: Int = 0
    override val rotatedPoints: ArrayList<Point> = arrayListOf()
    override var pageContainer: UnfoldPageContainer? = null
    override var editActivity: EditActivity? = null
    override val selfView: UnfoldEditTextContainer = this@UnfoldEditTextContainer
    override val bannedMargins: Set<Int> = setOf(3)

    /**
     * Last event intercepted in [onInterceptTouchEvent].
     */
    private var lastInterceptedMotionEventReference: MotionEvent? = null

    /**
     * The text view of this container
     */
    var editText: UnfoldEditText? = null
    var remove: View? = null
    var duplicate: View? = null

    private var isRotateGesture = false
    private var isMoveEvent = false

    /** The box is being moved by a drag on it. */
    val isMoving: Boolean get() = isMoveEvent
    private var leftResizer: View? = null
    private var rightResizer: View? = null
    private var isResizing = false

    /**
     * Minimal allowed width value
     */
    private val minWidthThreshold = dimenResOf(R.dimen.size_130)
    private var isScaling = false
    private var hasGuides = false
    private val textBoxShift: Int by lazy { dimenResOf(R.dimen.size_16) }
    private val rotationDetector: RotationGestureDetector by lazy { RotationGestureDetector(this) }
    private val scalingDetector: ScalingGestureDetector by lazy { ScalingGestureDetector(this) }
    override val snapOffset: Int by lazy { dimenResOf(R.dimen.size_3) }
    private val guidePaint = GuidePaint()
    private val resizeMatrix = Matrix()
    private var gestureDetector: GestureDetector? = null
    private var storyItem: StoryItem? = null

    private val removeButtonAdaptablePosition: AdaptableViewPositionBehaviour by lazy {
        AdaptableViewPositionBehaviour(
            this,
            com.torlavio.unfold.R.id.remove,
            com.torlavio.unfold.R.id.text,
            horizontalSide = 7,
            verticalSide = 3
        )
    }
    private val duplicateButtonAdaptablePosition: AdaptableViewPositionBehaviour by lazy {
        AdaptableViewPositionBehaviour(
            this,
            com.torlavio.unfold.R.id.duplicate,
            com.torlavio.unfold.R.id.text,
            horizontalSide = 6,
            verticalSide = 3
        )
    }

    override val renderedField: StoryItemField
        get() = requireNotNull(editText?.field)

    override val contentPadding: Int
        get() = UnfoldEditText.distanceToTheEdge(context).toInt()

    override fun hideOtherFrames() = super<Movable>.hideOtherFrames()

    private val callback: OnTemplateViewFocusedChanged?
        get() = context as? OnTemplateViewFocusedChanged

    public override fun onFinishInflate() {
        super.onFinishInflate()
        // Children are read by index, so the layout must keep this order: text, left resizer,
        // right resizer, remove, duplicate. A different child type here throws ClassCastException.
        editText = getChildAt(0) as UnfoldEditText
        leftResizer = getChildAt(1)
        rightResizer = getChildAt(2)
        remove = getChildAt(3)
        duplicate = getChildAt(4)
        (leftResizer as ImageView).loadVectorAsBitmap(com.torlavio.unfold.R.drawable.circle_resize_button)
        (rightResizer as ImageView).loadVectorAsBitmap(com.torlavio.unfold.R.drawable.circle_resize_button)
        (remove as ImageView).loadVectorAsBitmap(com.torlavio.unfold.R.drawable.ic_delete_text)
        (duplicate as ImageView).loadVectorAsBitmap(com.torlavio.unfold.R.drawable.ic_duplicate_text_box)
    }

    override fun changeComponentDepth(newValue: Int) {
        // The tag, elevation and the field's orderNumber hold the same depth and must change
        // together.
        tag = newValue
        translationZ = newValue.toFloat()
        editText?.field?.orderNumber = newValue
    }

    override fun onScalingBegin(detector: ScalingGestureDetector): Boolean {
        // Skip scaling while the text is being edited or gestures are disabled.
        if (editText?.isFocused == true || areGesturesDisabled()) return false
        // Paging and the text view are turned off so the pinch is not taken by the pager or the
        // text.
        editActivity?.layoutPager?.isPagingEnabled = false
        editText?.isEnabled = false
        // Returning false when the text is focused or gestures are disabled leaves isScaling
        // false, so the pinch never starts.
        return true.also { isScaling = true }
    }

    /**
     * Updates the text size of [editText] by the gesture's scale factor.
     */
    override fun onScaling(detector: ScalingGestureDetector) {
        // Update text box size
        val size = MathUtils.clamp((editText?.textSizeCache ?: 4.0f) * detector.scaleFactor, 4.0f, 600.0f)
        editText?.textSizeCache = size
        editText?.textSize = size
    }

    /**
     * The flag is set even when gestures are disabled, so dragging stays blocked until the pointer
     * lifts and clears it.
     */
    override fun onRotationBegin() { isRotateGesture = true }

    /**
     * Rotates the container and snaps to multiples of 45 degrees, showing the guides,
     * when the angle is close to one of them.
     */
    override fun onRotation() {
        if (areGesturesDisabled()) return
        val snapRange = 5
        val threshold = 45
        // rem keeps the sum within (-360, 360) and keeps its sign, so -370 becomes -10, not 350.
        val newAngle = (rotation + rotationDetector.currentAngle).rem(360)
        // The remainder keeps the sign of newAngle, so both signs are checked. isNearZero covers a
        // remainder within about 5 degrees of zero, isNearMinusThreshold one just above -45 and
        // isNearThreshold one just below 45. Any of them rounds the angle to the nearest multiple of
        // 45. For example, 87.3 % 45 = 42.3, which truncates to 42, so isNearThreshold is true and
        // round(87.3 / 45) * 45 gives 90.
        val isNearZero = (newAngle % threshold).toInt().let { -snapRange <= it && it < snapRange + 1}
        val isNearMinusThreshold = (newAngle % threshold).toInt().let { -(threshold - 1) <= it && it < -(threshold - (snapRange + 1)) }
        val isNearThreshold = (newAngle % threshold).toInt().let { threshold - snapRange <= it && it < threshold }
        hasGuides = isNearZero || isNearMinusThreshold || isNearThreshold
        // Update text box angle
        rotation = if (hasGuides) ((newAngle / threshold).roundToLong() * threshold).toFloat() else newAngle
        editText?.field?.rotation = rotation.round(0)
        adjustControlButtons()
        invalidate()
    }

    override fun onScalingFinished(detector: ScalingGestureDetector) = super<OnScalingGestureListener>.onScalingFinished(detector)

    override fun onRotationFinished() {
        // During a pinch, the save happens on the pinch's up event instead, so nothing is saved
        // here.
        when (isScaling) {
            false -> with(editText) {
                this?.updateStoryItem(storyItem)
                this?.addFirstToUndoList()
            }
            else -> Unit
        }
        // Clearing the flag and invalidating stops dispatchDraw from drawing the guides.
        hasGuides = false
        invalidate()
    }

    override fun areGesturesDisabled(): Boolean = super.areGesturesDisabled()

    override fun setRotatedValues() = super.setRotatedValues()

    /**
     * @param initialRight  use right margin before changing it when resizing
     * @param newLeft       apply the size adjustments to layout parameters
     */
    private fun resizeLeft(initialRight: Int, newLeft: Int) {
        val param = layoutParams as ViewGroup.MarginLayoutParams
        pageContainer?.let {
            // Width is page width minus both margins. If it would drop below minWidthThreshold,
            // the left margin is pinned so the width equals the threshold. For example, with page
            // 1000, right 100, threshold 130 and newLeft 800, the width would be 100, so
            // leftMargin becomes 770.
            if (it.width - initialRight - newLeft < minWidthThreshold) param.leftMargin = (it.width - initialRight) - minWidthThreshold
            else param.leftMargin = newLeft
        }
    }

    /**
     * @param initialLeft   use left margin before changing it when resizing
     * @param newRight      apply the size adjustments to layout parameters
     */
    private fun resizeRight(initialLeft: Int, newRight: Int) {
        val param = layoutParams as ViewGroup.MarginLayoutParams
        pageContainer?.let {
            // This mirrors resizeLeft: the right margin is pinned so the width never drops below
            // minWidthThreshold.
            if (it.width - newRight - initialLeft < minWidthThreshold) param.rightMargin = it.width - (initialLeft + minWidthThreshold)
            else param.rightMargin = newRight
        }
    }

    override fun updatePosition(e1: MotionEvent, e2: MotionEvent) {
        super<Movable>.updatePosition(e1, e2)
    }

    fun adjustControlButtons() {
        // The buttons are only placed while the controls are shown.
        if (leftResizer.isNotVisible()) return
        val params = layoutParams as ViewGroup.MarginLayoutParams
        val x = params.leftMargin.toFloat()
        val y = params.topMargin.toFloat()
        // The rotated corner points are recomputed before they are used to place the buttons.
        val points = setRotatedValues().run { rotatedPoints }
        removeButtonAdaptablePosition.changeViewPosition(x, y, points)
        duplicateButtonAdaptablePosition.changeViewPosition(x, y, points)
    }

    fun construct(
        activity: AppCompatActivity?,
        container: UnfoldPageContainer,
        item: StoryItem,
        frames: ArrayList<View>?) {
        storyItem = item
        // This throws if the activity is not an EditActivity.
        editActivity = activity as EditActivity
        pageContainer = container
        removeButtonAdaptablePosition.setBarrierView(container)
        duplicateButtonAdaptablePosition.setBarrierView(container)
        val params = layoutParams as ViewGroup.MarginLayoutParams
        // frames is shared between boxes. showResizers hides every view in it before showing this
        // box's controls.
        frames?.add(leftResizer!!)
        frames?.add(rightResizer!!)
        frames?.add(editText!!)
        frames?.add(remove!!)
        frames?.add(duplicate!!)
        // Delete the text box
        remove?.setOnClickListener {
            editText?.field?.let { field ->
                StoryItemFields.delete(field)
                StoryItems.refresh(item)
                (parent as ViewGroup).removeView(this)
                editActivity?.currentMovable = null
                editActivity?.onTemplateViewLostFocus()
                editText?.addFirstToUndoList()
            }
        }
        // Duplicate the text box, shifted inwards
        duplicate?.setOnClickListener {
            val editorActivity = (activity as? EditActivity) ?: return@setOnClickListener
            editText?.field?.clone()?.let { field ->
                field.top += textBoxShift
                field.bottom -= textBoxShift
                field.left += textBoxShift
                field.right -= textBoxShift
                // The copy takes the next order number, so it sits above the existing boxes.
                field.orderNumber = nextOrderNumber(container, item)
                // A null id makes create store a new row instead of overwriting the source field.
                field.fieldId = null
                StoryItemFields.create(field)
                StoryItems.refresh(item)
                editActivity?.currentMovable = null
                editText?.addFirstToUndoList()
                editorActivity.currentPage?.let { page ->
                    page.updateText(container, field, editorActivity)
                    page.hideAllResizers(container.parent as ViewGroup)
                }
            }
        }
        // Resize left
        leftResizer?.setOnTouchListener(object: View.OnTouchListener {
            var touchX = 0.0f
            var touchY = 0.0f
            var initRight: Int = 0
            var initLeft: Int = 0

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        touchX = event.rawX
                        touchY = event.rawY
                        initLeft = params.leftMargin
                        initRight = params.rightMargin
                        // Prevent parent view from intercepting touch events as view scrolling needs to be inactive
                        (activity as EditActivity).layoutPager.isPagingEnabled = false
                        // Lock default movement operations for resizing controls
                        isResizing = true
                    }
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        // In case a container is going out of bounds, just take it back inside the container's drawing area.
                        pushBackIfOutOfBounds()
                        // Re-enable parent view scrolling
                        (activity as EditActivity).layoutPager.isPagingEnabled = true
                        // Save new position and state.
                        editText?.savePosition(item, params)
                        editText?.updateStoryItem(item)
                        editText?.addFirstToUndoList()
                        // Resizing finished
                        isResizing = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Raw coordinates are on screen, so divide by the on-screen scale
                        val scale: Float = getScaleXOnScreen(this@UnfoldEditTextContainer)
                        val scaleX: Float = if (scale > 0) scale else 1f
                        // The delta is measured from ACTION_DOWN and added to the margins saved
                        // there, so rounding does not build up across moves. A scale of 0 or less
                        // falls back to 1 to avoid dividing by zero.
                        val deltaArray: FloatArray = floatArrayOf(
                            (event.rawX.toInt() - touchX.toInt()).toFloat() / scaleX,
                            (event.rawY.toInt() - touchY.toInt()).toFloat() / scaleX)
                        resizeMatrix.reset()
                        // Rotating the screen delta by -rotation expresses it along the box's own
                        // axes, so only the drag along the box's width (index 0) resizes it.
                        resizeMatrix.setRotate(rotation * -1.0f)
                        resizeMatrix.mapVectors(deltaArray)
                        resizeLeft(initRight, initLeft + deltaArray[0].toInt())
                        requestLayout()
                        adjustControlButtons()
                    }
                }
                return true
            }
        })
        // Resize right
        rightResizer!!.setOnTouchListener(object: View.OnTouchListener {
            var touchX = 0.0f
            var touchY = 0.0f
            var initRight: Int = 0
            var initLeft: Int = 0

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        touchX = event.rawX
                        touchY = event.rawY
                        initLeft = params.leftMargin
                        initRight = params.rightMargin
                        // Prevent parent view from intercepting touch events as view scrolling needs to be inactive
                        (activity as EditActivity).layoutPager.isPagingEnabled = false
                        // Lock default movement operations for resizing controls
                        isResizing = true
                    }
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        // In case a container is going out of bounds, just take it back inside the container's drawing area.
                        pushBackIfOutOfBounds()
                        // Re-enable parent view scrolling
                        (activity as EditActivity).layoutPager.isPagingEnabled = true
                        // Save new position and state.
                        editText?.savePosition(item, params)
                        editText?.updateStoryItem(item)
                        editText?.addFirstToUndoList()
                        // Resizing finished
                        isResizing = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Raw coordinates are on screen, so divide by the on-screen scale
                        val scale: Float = getScaleXOnScreen(this@UnfoldEditTextContainer)
                        val scaleX: Float = if (scale > 0) scale else 1f
                        val deltaArray: FloatArray = floatArrayOf(
                            (event.rawX.toInt() - touchX.toInt()).toFloat() / scaleX,
                            (event.rawY.toInt() - touchY.toInt()).toFloat() / scaleX)
                        resizeMatrix.reset()
                        resizeMatrix.setRotate(rotation * -1.0f)
                        resizeMatrix.mapVectors(deltaArray)
                        // Dragging right shrinks the right margin, so the delta is subtracted
                        // here.
                        resizeRight(initLeft, initRight - deltaArray[0].toInt())
                        requestLayout()
                        adjustControlButtons()
                    }
                }
                return true
            }
        })
        // Detects taps, double taps and drags on the text box
        gestureDetector = GestureDetector(context, object: GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                if (editText?.isInViewBounds(e.x, e.y) == true) startTextEdition()
                return true
            }

            // Required to allow ACTION_MOVE events to fire at onScroll method
            override fun onDown(e: MotionEvent): Boolean {
                if (leftResizer.isVisible() && isMovementEnabled) (activity as EditActivity).layoutPager.isPagingEnabled = false
                // If this returns false on ACTION_DOWN, the touch listener returns false too. The
                // view then gets no more events for a gesture that starts outside the text.
                return editText!!.isRawInViewBounds(e.rawX, e.rawY, rotation)
            }

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                if (!isRotateGesture && !isScaling && !areGesturesDisabled()) {
                    if (!leftResizer.isNotVisible() || isMovementEnabled) {
                        if (e1 != null) {
                            isMoveEvent = true
                            updatePosition(e1, e2)
                            adjustControlButtons()
                        }
                    }
                }
                return true
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // Any tap turns movement on, even one outside the text.
                isMovementEnabled = true
                when (editText!!.isRawInViewBounds(e.rawX, e.rawY, rotation) && editActivity?.textToolsView?.isOpened() != true) {
                    true -> {
                        // A tap selects this box only if it is not already current and its text is
                        // not being edited.
                        when (editActivity?.currentMovable != this@UnfoldEditTextContainer && editText?.isFocused == false) {
                            true -> {
                                hideOtherFrames()
                                editActivity?.currentMovable = this@UnfoldEditTextContainer
                                showResizers(frames, true)
                            }
                            else -> Unit
                        }
                    }
                    else -> {
                        showResizers(frames, false)
                        editActivity?.currentMovable = null
                    }
                }
                return true
            }
        }).apply { setIsLongpressEnabled(false) }
        // Set parent view container's touch listener to intercept and distribute its children view's touch responsibilities
        this.setOnTouchListener { _, ev ->
            // Whether this event ends a pinch or a drag
            val moveActive = when (isScaling) {
                true -> ev.isUpOrCancel
                else -> false
            }
            val moveInactiveAndUpOrCancel = when {
                isMoveEvent -> ev.isUpOrCancel
                else -> false
            }
            // Incorporate pinch detection to view's lifecycle
            scalingDetector.onTouchEvent(ev)
            rotationDetector.onTouchEvent(ev)
            // Re-enable the children editText view when the pinch is lifted or cancelled
            when (moveActive) {
                true -> { editText?.isEnabled = true; isScaling = false }
                else -> Unit
            }
            // Consume all events while scaling
            if (isScaling) return@setOnTouchListener true
            // Pointer up or cancel behaviour
            if (ev.isUpOrCancel) {
                // In case a container is going out of bounds, just take it back inside the container's drawing area.
                pushBackIfOutOfBounds()
                when {
                    // Save new position after a drag.
                    isMoveEvent && !isRotateGesture -> {
                        editText?.savePosition(item, params)
                        editText?.updateStoryItem(item)
                        editText?.addFirstToUndoList()
                    }
                    else -> Unit
                }
                when {
                    // Save new text size after a pinch.
                    moveActive -> {
                        editText?.setSize(editText?.textSizeCache ?: 4.0f)
                        editText?.saveField()
                        editText?.addFirstToUndoList()
                    }
                    else -> Unit
                }
                // Hide horizontal guide if was present
                container.showHorizontalGuide(null)
                // Hide vertical guide if was present
                container.showVerticalGuide(null)
                // Update gesture flags
                isMoveEvent = false
                isRotateGesture = false
                isResizing = false
                isScaling = false
                // Allow parent view to scroll
                (activity as EditActivity).let { act ->
                    if (act.textToolsView?.isOpened() != true) act.layoutPager.isPagingEnabled = true
                }
            }
            when {
                // Listen to touch events unless a gesture has just ended
                moveInactiveAndUpOrCancel.not() and moveActive.not() and isRotateGesture.not() -> gestureDetector?.onTouchEvent(ev) ?: false
                else -> false
            }
        }
        // Init TextView
        editText?.constructTextView(activity, item)
    }

    /**
     * Draws the center guides while the rotation is snapped.
     */
    public override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // The rotated points are refreshed on every draw, so adjustControlButtons and the bounds
        // checks use the current rotation.
        setRotatedValues()
        when (hasGuides) {
            true -> {
                // The guides are drawn in the view's own coordinates, so they pass through its
                // center and rotate with it.
                canvas.drawLine(0f, height/2f, width.toFloat(), height/2f, guidePaint)
                canvas.drawLine(width/2f, 0f, width/2f, height.toFloat(), guidePaint)
            }
            else -> Unit
        }
    }

    /**
     * Intercepts touches outside the focused text and the visible control buttons
     * and passes them to the gesture detector.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return when {
            ev == null -> false
            // The order of the checks matters. An active resize is never intercepted, and touches
            // on visible controls go to the controls themselves.
            isResizing -> false
            // Avoid intercepting interactions with the text view while it is being edited
            editText!!.isInViewBounds(ev.x, ev.y) && editText!!.isFocused -> false
            // Let the visible control buttons handle their own touches
            remove!!.isInViewBounds(ev.x, ev.y) && remove.isVisible() -> false
            duplicate!!.isInViewBounds(ev.x, ev.y) && duplicate.isVisible() -> false
            leftResizer!!.isInViewBounds(ev.x, ev.y) && leftResizer.isVisible() -> false
            rightResizer!!.isInViewBounds(ev.x, ev.y) && rightResizer.isVisible() -> false
            shouldInterceptTouchEvent(lastInterceptedMotionEventReference, ev) -> {
                // The event is kept so that the next call can be compared with it.
                lastInterceptedMotionEventReference = ev
                // Intercept touch and process gesture.
                gestureDetector?.onTouchEvent(ev) ?: false
            }
            else -> false
        }
    }

    fun showResizers(frames: ArrayList<View>?, show: Boolean) {
        // If the visibility already matches, nothing happens, so the focus callbacks do not fire
        // again.
        if (remove.isVisible() == show) return
        when (show) {
            true -> callback?.onTemplateViewGotFocused(requireNotNull(editText?.field))
            else -> callback?.onTemplateViewLostFocus()
        }
        // Every box's controls are hidden and its border cleared first. Only this box's controls
        // are then shown again.
        frames?.forEach { view ->
            when (view) {
                is EditText -> view.setBackgroundResource(0)
                else -> view.visibility = View.INVISIBLE
            }
        }
        leftResizer?.invisibleUnless(show)
        rightResizer?.invisibleUnless(show)
        remove?.invisibleUnless(show)
        duplicate?.invisibleUnless(show)
        editText?.setBackgroundResource(
            when (show) {
                true -> com.torlavio.unfold.R.drawable.border_resize_button
                else -> 0
            }
        )
        adjustControlButtons()
        when {
            // currentMovable is cleared only if it still points to this box.
            show.not() -> editActivity?.let { act -> if (act.currentMovable == this) act.currentMovable = null }
            else -> Unit
        }
    }

    /**
     * Starts editing the text of [editText].
     */
    fun startTextEdition() {
        // Exit if the text view is not set
        val textEditor = editText ?: return
        // Clear previous resizer selections
        hideOtherFrames()
        // set activity's current editText field
        editActivity?.setEditText(textEditor)
    }
}
