/*
 * Positions, rotates and draws one floating image or video inside a margin-based layout, scaling
 * the field's coordinates by scaleRatio. render() stores the field, hands it to the gesture
 * manager, sets margins and rotation, then rebuilds the media child. Gesture callbacks flow back
 * in: live moves update the stored field and margins, confirmed moves go to the context's
 * FloatingMediaCallback, and taps toggle the option menu overlay. Children are found by type on
 * each call, so whether the option menu child exists is the selection state. The gesture manager
 * is prepared on attach and released on detach only in EDIT mode.
 */
package com.torlavio.unfold.views.floating_media

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.torlavio.unfold.app
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.models.FilterInfo
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.type.FieldType
import com.torlavio.unfold.ui.projects.engine.component.impl.media.UiMediaOptionMenuButtonInfo
import com.torlavio.unfold.ui.projects.engine.component.impl.media.UiMediaOptionMenuComponent
import com.torlavio.unfold.ui.projects.engine.component.util.PaintUtil
import com.torlavio.unfold.util.getChildren
import com.torlavio.unfold.util.type.ProcessType
import com.torlavio.unfold.util.type.ProcessType.EDIT
import com.torlavio.unfold.views.DepthBehaviour
import com.torlavio.unfold.views.MediaEffectOverlayRenderer
import com.torlavio.unfold.views.MediaFilterView
import com.torlavio.unfold.views.OnTemplateViewFocusedChanged
import kotlin.math.roundToInt

/**
 * Interactive floating view.
 * Handles rotation and translation of image if needed.
 */
@Suppress("TooManyFunctions")
class FloatingMediaContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs),
    DepthBehaviour,
    MediaEffectOverlayRenderer {

    /**
     * Current field; null until render() runs, and renderedField and prepareFilterView throw while
     * it is null.
     */
    private var field: StoryItemField? = null

    private var isThumbnail: Boolean = false

    /**
     * When true, no media child is added and dispatchDraw erases everything drawn.
     */
    private var shouldCutoutMedia: Boolean = false

    private var processType: ProcessType = EDIT

    /**
     * Multiplier applied to every field coordinate by scaleToInt before it becomes a margin.
     */
    private var scaleRatio: Float = 1f

    /**
     * The setter requests layout so dispatchDraw runs again and draws or drops the center lines.
     */
    var renderRotationGuideLines: Boolean = false
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * Created lazily on first use from render() or onAttachedToWindow; it routes taps to the menu
     * toggle, live moves to refreshAfterGestureManipulation and confirmed moves to
     * onFloatingMediaLocationChanged.
     */
    private val floatingMediaGestureManager: FloatingMediaGestureManager by lazy {
        FloatingMediaGestureManager(context, callback = object : FloatingMediaGestureManager.Callback {
            override fun onCoverMenuChangeRequested() {
                this@FloatingMediaContainerView.onCoverMenuChangeRequested()
            }

            override fun onFieldLocationChanged(updatedField: StoryItemField) {
                this@FloatingMediaContainerView.refreshAfterGestureManipulation(updatedField)
            }

            override fun onFieldLocationConfirmed(updatedField: StoryItemField) {
                this@FloatingMediaContainerView.onFloatingMediaLocationChanged(updatedField)
            }
        })
    }

    /**
     * Only RemoveMedia is acted on, and only when both the context callback and the field are
     * present.
     */
    internal fun consumeOptionMenuItemClicked(
        button: UiMediaOptionMenuButtonInfo
    ) {
        if (button is UiMediaOptionMenuButtonInfo.RemoveMedia) {
            getFloatingMediaCallback()?.also { callback ->
                field?.also { field ->
                    callback.onFloatingMediaRemoved(field)
                }
            }
        }
    }

    /**
     * Captures width and height at call time, so onSizeChanged rebuilds it for the menu.
     */
    private fun getBorderPath() = Path().apply {
        addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        close()
    }

    /**
     * Null when the context does not implement the interface, in which case removal, location and
     * filter events are dropped.
     */
    private fun getFloatingMediaCallback(): FloatingMediaCallback? {
        return context as? FloatingMediaCallback
    }

    private fun getFocusCallback(): OnTemplateViewFocusedChanged? {
        return context as? OnTemplateViewFocusedChanged
    }

    private fun getMediaCoverActions(): UiMediaOptionMenuComponent? {
        return getChildren().filterIsInstance<UiMediaOptionMenuComponent>().firstOrNull()
    }

    private fun getMediaFilterView(): MediaFilterView? {
        return getChildren().filterIsInstance<MediaFilterView>().firstOrNull()
    }

    /**
     * first() throws NoSuchElementException when no contract child exists, for example after a
     * cutout render removed all views.
     */
    private fun getFloatingMediaContract(): FloatingMediaContract {
        return getChildren().filterIsInstance<FloatingMediaContract>().first()
    }

    /**
     * The cast throws if the parent supplies non-margin layout params; reassigning layoutParams
     * triggers a new layout. Example: field.left 10 with scaleRatio 2.5 gives leftMargin 25.
     */
    private fun moveToRightLocation(field: StoryItemField) {
        (layoutParams as MarginLayoutParams).apply {
            topMargin = field.top.scaleToInt()
            leftMargin = field.left.scaleToInt()
            rightMargin = field.right.scaleToInt()
            bottomMargin = field.bottom.scaleToInt()
            layoutParams = this
        }
        rotation = field.rotation
    }

    /**
     * Toggles the menu on each tap, using the menu child's presence as the current state.
     */
    internal fun onCoverMenuChangeRequested() {
        if (getMediaCoverActions() != null) {
            /* Cover actions already displayed, hide them. */
            hideCoverMenu()
        } else {
            /* Cover actions not displayed, show them. */
            showsCoverMenuIfNotVisible()
        }
    }

    internal fun onFloatingMediaLocationChanged(
        updatedField: StoryItemField
    ) {
        getFloatingMediaCallback()?.onFloatingMediaLocationChanged(updatedField)
    }

    /**
     * Live gesture path: updates position without notifying the context; the context hears only
     * confirmed locations.
     */
    internal fun refreshAfterGestureManipulation(
        updatedField: StoryItemField
    ) {
        field = updatedField
        moveToRightLocation(updatedField)
    }

    fun render(
        storyItemField: StoryItemField,
        processType: ProcessType,
        scaleRatio: Float = 1f,
        shouldCutoutMedia: Boolean = false,
        isThumbnail: Boolean = false
    ) {
        field = storyItemField
        rotation = storyItemField.rotation
        this.processType = processType
        this.scaleRatio = scaleRatio
        // Runs after the ratio is stored, so an invalid ratio is still used for margins.
        reportInvalidScaleRatio(scaleRatio, storyItemField)
        this.shouldCutoutMedia = shouldCutoutMedia
        this.isThumbnail = isThumbnail
        // Clipping is off so children and overlays may draw beyond the view's bounds.
        clipChildren = false
        clipToPadding = false
        floatingMediaGestureManager.attachField(storyItemField)

        // onAttachedToWindow prepares gestures only in EDIT, so this stops gestures on a view
        // already attached that is re-rendered in another mode.
        if (isAttachedToWindow && processType != EDIT) {
            floatingMediaGestureManager.release()
        }

        moveToRightLocation(storyItemField)
        renderUserMedia(
            field = storyItemField,
            processType = processType,
            shouldCutoutMedia = shouldCutoutMedia,
            isThumbnail = isThumbnail
        )
    }

    private fun renderUserMedia(
        field: StoryItemField,
        processType: ProcessType,
        shouldCutoutMedia: Boolean,
        isThumbnail: Boolean
    ) {
        // Also drops any option menu or filter view, so a re-render clears selection overlays.
        removeAllViews()

        if (shouldCutoutMedia) {
            return
        }

        val view: View
        val contract: FloatingMediaContract

        when {
            // Thumbnails always use the image view, even for video fields.
            isThumbnail || field.type == FieldType.FLOATING_IMAGE -> {
                val imageView = FloatingImageView(
                    context
                )
                view = imageView
                contract = imageView
            }
            field.type == FieldType.FLOATING_VIDEO -> {
                val videoView = FloatingVideoView(
                    context
                )
                view = videoView
                contract = videoView
            }
            else -> {
                // Any other field type throws IllegalStateException.
                error("Not supported type.")
            }
        }

        // Index 0 keeps the media beneath overlays added later, such as the option menu.
        addView(
            view,
            0,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )

        contract.render(field, processType)
    }

    private fun reportInvalidScaleRatio(
        scaleRatio: Float,
        field: StoryItemField
    ) {
        // && binds before ||, so it returns for a finite positive ratio or once a report was
        // already made; 0f, negative, NaN or infinite values report once per process.
        if (scaleRatio.isFinite() && scaleRatio > 0f || invalidScaleRatioReported) return
        invalidScaleRatioReported = true
        app.legacyEntryPoint.errorReporter.apply {
            addBreadcrumb("scaleRatio=$scaleRatio fieldId=${field.id} processType=$processType")
            e(LOG_TAG, "Floating media rendered with invalid scaleRatio")
        }
    }

    /* NaN scaled values map to 0. */
    private fun Float.scaleToInt() = (this * scaleRatio).takeUnless { it.isNaN() }?.roundToInt() ?: 0

    /**
     * When a focus callback exists but field is null, the return exits the whole method and no
     * menu is added; without a focus callback the menu is added regardless.
     */
    private fun showsCoverMenuIfNotVisible() {
        if (getMediaCoverActions() == null) {
            getFocusCallback()?.also {
                val field = field ?: return
                it.onTemplateViewGotFocused(field)
            }

            addView(
                UiMediaOptionMenuComponent(
                    context
                ).also {
                    // The outline and its overlay color mark the selected bounds.
                    it.clipBorderPath = getBorderPath()
                    it.clipBorderPathPaint = PaintUtil.createByColor(
                        color = ContextCompat.getColor(context, R.color.color_overlay_selection)
                    )

                    it.renderButtons(
                        buttons = listOf(
                            UiMediaOptionMenuButtonInfo.RemoveMedia
                        ),
                        onButtonClicked = ::consumeOptionMenuItemClicked
                    )
                }
            )

            /* Notify contract that we got focus. */
            getFloatingMediaContract().onViewGotFocus()
        }
    }

    /**
     * Depth is kept in three places: tag, translationZ for draw order, and the field's
     * orderNumber.
     */
    override fun changeComponentDepth(
        newValue: Int
    ) {
        tag = newValue
        translationZ = newValue.toFloat()
        requestLayout()
        field?.apply {
            orderNumber = newValue
        }
    }

    /**
     * Children draw first, so the erasure paint clears media and overlays alike.
     */
    override fun dispatchDraw(
        canvas: Canvas
    ) {
        super.dispatchDraw(canvas)

        if (shouldCutoutMedia) {
            canvas.drawPaint(
                PaintUtil.erasurePaint
            )
        }

        // One horizontal and one vertical line through the view's center.
        if (renderRotationGuideLines) {
            canvas.drawLine(
                0f,
                height / 2f,
                width.toFloat(),
                height / 2f,
                PaintUtil.guidePaint
            )
            canvas.drawLine(
                width / 2f,
                0f,
                width / 2f,
                height.toFloat(),
                PaintUtil.guidePaint
            )
        }
    }

    override val filterView: MediaFilterView?
        get() = getMediaFilterView()

    override val mediaView: View
        get() = this

    /**
     * Throws IllegalArgumentException before render() has set a field.
     */
    override val renderedField: StoryItemField
        get() = requireNotNull(this.field)

    /**
     * No-op when the menu is absent; otherwise it notifies both the focus callback and the media
     * contract.
     */
    fun hideCoverMenu() {
        val mediaCoverActions = getMediaCoverActions() ?: return

        removeView(mediaCoverActions)

        getFocusCallback()?.onTemplateViewLostFocus()

        /* Notify contract that we lost focus. */
        getFloatingMediaContract().onViewLostFocus()
    }

    /**
     * Derived from the option menu child, not from a stored flag.
     */
    val isComponentSelected: Boolean get() {
        return getMediaCoverActions() != null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (processType == EDIT) {
            floatingMediaGestureManager.prepare(this)
        }
    }

    override fun onDetachedFromWindow() {
        // Children are removed before the gesture manager is released.
        removeAllViews()

        if (processType == EDIT) {
            floatingMediaGestureManager.release()
        }

        super.onDetachedFromWindow()
    }

    /**
     * A non-empty filter is copied into the field's FilterInfo, which is created first if missing;
     * an empty filter clears it. The context is then told, and the media child is rebuilt, which
     * also removes the menu and filter view.
     */
    override fun onFilterApplied(path: String, filterInfo: FilterInfo) {
        field?.also { field ->
            field.path = path

            if (!filterInfo.isEmpty) {
                /* Set filter. */
                field.filterInfo =
                    field.filterInfo ?: FilterInfo(field).also {
                        it.create()
                    }
                field.filterInfo?.pasteFrom(filterInfo)
                field.filterInfo?.update()
            } else {
                /* Remove filter. */
                field.filterInfo = null
            }

            getFloatingMediaCallback()?.onFloatingMediaFilterApplied(field)
            renderUserMedia(
                field = field,
                processType = processType,
                shouldCutoutMedia = shouldCutoutMedia,
                isThumbnail = isThumbnail
            )
        }
    }

    /**
     * Refreshes the menu's clip outline to the new bounds and redraws it.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        getMediaCoverActions()?.clipBorderPath = getBorderPath()
        getMediaCoverActions()?.invalidate()
    }

    /**
     * Added last, so it sits above the media child; requires a rendered field.
     */
    override fun prepareFilterView() {
        MediaFilterView(
            context
        ).also { view ->
            addView(
                view,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            view.loadMedia(requireNotNull(field))
        }
    }

    override fun releaseFilterView() {
        getMediaFilterView()?.also { view ->
            removeView(view)
        }
    }

    /**
     * Unlike hideCoverMenu, this skips the focus callback and notifies the contract even when no
     * menu was shown.
     */
    fun removeComponentCoverMenu() {
        getMediaCoverActions()?.also { menu ->
            removeView(menu)
        }

        /* Notify contract that we lost focus. */
        getFloatingMediaContract().onViewLostFocus()
    }

    companion object {
        private const val LOG_TAG = "FloatingMediaContainerView"
        /**
         * Shared by all instances, so only the first invalid ratio in the process is reported.
         */
        private var invalidScaleRatioReported = false
    }

}
