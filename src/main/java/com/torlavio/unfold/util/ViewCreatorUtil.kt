/*
 * Builds the Android views that render one story page from a template and its story item, and
 * places them inside a page container. createPage walks the template's elements in order and adds
 * backgrounds, media slots, text, stickers, looping video backgrounds and vector animations,
 * giving each view a running integer tag; in some branches it also stores new fields through the
 * story item and the storage helpers. fill then walks the story item's fields, finds each view by
 * that tag, creates text and sticker views that are missing, and applies the saved values.
 * createAndFillPreview runs createPage and then fill, in that order. setConstraints turns element
 * constraints into RelativeLayout margins, and the small factory methods create the editor's shell
 * views with fixed ids that setMainViewConstraints connects to each other.
 */
package com.torlavio.unfold.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.SizeF
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.children
import com.torlavio.unfold.R
import com.torlavio.unfold.app
import com.torlavio.unfold.data.font.FontRepository
import com.torlavio.unfold.db.Stickers
import com.torlavio.unfold.db.TextContainers
import com.torlavio.unfold.db.runLegacyDbBlock
import com.torlavio.unfold.di.entry.BadSingletonEntryPoint
import com.torlavio.unfold.library.design.color.colorForBrightness
import com.torlavio.unfold.library.design.color.isWhite
import com.torlavio.unfold.library.design.color.orWhite
import com.torlavio.unfold.library.design.color.selectTextColor
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.extension.setPreventDoubleTapClickListener
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.FontType
import com.torlavio.unfold.models.Sticker
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.Template
import com.torlavio.unfold.models.TemplatesContainer
import com.torlavio.unfold.models.getBottom
import com.torlavio.unfold.models.getHeight
import com.torlavio.unfold.models.getLeft
import com.torlavio.unfold.models.getRight
import com.torlavio.unfold.models.getSizeToString
import com.torlavio.unfold.models.getTop
import com.torlavio.unfold.models.getWidth
import com.torlavio.unfold.models.type.ElementType
import com.torlavio.unfold.models.type.FieldType
import com.torlavio.unfold.models.type.ShapeType
import com.torlavio.unfold.subscriptions.presentation.shared.component.SubscriptionBadgeView
import com.torlavio.unfold.ui.edit.UndoManager
import com.torlavio.unfold.ui.edit.render.RenderingFieldTransformer
import com.torlavio.unfold.util.type.AspectRatio
import com.torlavio.unfold.util.type.ProcessType
import com.torlavio.unfold.views.ClassicEditorWatermarkView
import com.torlavio.unfold.views.SlideshowBadgeView
import com.torlavio.unfold.views.StickerView
import com.torlavio.unfold.views.TrackEditBadgeView
import com.torlavio.unfold.views.UnfoldBackground
import com.torlavio.unfold.views.UnfoldEditText
import com.torlavio.unfold.views.UnfoldEditTextContainer
import com.torlavio.unfold.views.UnfoldImageView
import com.torlavio.unfold.views.UnfoldMediaView
import com.torlavio.unfold.views.UnfoldPageContainer
import com.torlavio.unfold.views.UnfoldVectorAnimation
import com.torlavio.unfold.views.UnfoldVideoBackground
import com.torlavio.unfold.views.UnfoldVideoHolder
import com.torlavio.unfold.views.UnfoldVideoView
import com.torlavio.unfold.views.floating_media.FloatingMediaContainerView
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Apart from the lazily resolved entry point and font repository, the object keeps no state. Its
 * methods create and change views, so callers must run them on the thread that owns those views.
 * createPage and the private video and animation helpers switch to Dispatchers.IO only for their
 * storage calls, and withContext resumes on the caller's dispatcher afterwards.
 */
object ViewCreatorUtil {

    /**
     * Fixed view ids let setMainViewConstraints and createFillingOverlay refer to views by id
     * without holding references to them. This id is public so that other code can find the page
     * canvas frame with findViewById.
     */
    const val PAGE_CANVAS_FRAME_ID: Int = 1138
    private const val CONTAINER_ID: Int = 1136
    private const val MEDIA_CONTROL_COVER_CONTAINER_ID: Int = 1137
    private const val REQUIRED_SUBSCRIPTION_ID: Int = 1436
    private const val SLIDESHOW_BADGE_ID: Int = 1437
    /**
     * Unlike the constant ids around it, this id is generated once at runtime when the object is
     * first initialised, and it then stays the same for the life of the process.
     */
    private val TRACK_EDIT_BADGE_ID: Int = View.generateViewId()
    private const val GESTURE_CATCHER_OVERLAY_ID: Int = 1736

    /**
     * The entry point is resolved from the application object on first use, so the Hilt component
     * must already exist before fontRepository is first read.
     */
    private val entryPoint: BadSingletonEntryPoint by lazy {
        EntryPointAccessors.fromApplication(
            app,
            BadSingletonEntryPoint::class.java
        )
    }

    /**
     * The first read triggers the entry point lookup above, and later reads return the same
     * repository instance because the delegate is lazy.
     */
    val fontRepository: FontRepository by lazy { entryPoint.bsFontRepository() }

    /**
     * Creates an invisible, full-size view used to catch gestures.
     */
    fun createGestureCatcherOverlay(context: Context): View = View(context).apply {
        id = GESTURE_CATCHER_OVERLAY_ID
        // A value of -1 equals MATCH_PARENT, so the overlay fills its parent in both directions.
        layoutParams = ViewGroup.LayoutParams(-1, -1)
    }

    /**
     * Creates the aspect-ratio locked frame that displays the actual post content.
     */
    fun createPageCanvasFrame(context: Context, aspectRatio: String): FrameLayout {
        return FrameLayout(context).apply {
            id = PAGE_CANVAS_FRAME_ID
            // In ConstraintLayout a size of 0 means match constraints, so the frame only gets its
            // size from dimensionRatio once the parent gives it constraints on both axes.
            layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
                dimensionRatio = aspectRatio
            }
            // Turning off child and padding clipping lets content inside the frame draw beyond its
            // bounds.
            clipChildren = false
            clipToPadding = false
        }
    }

    /**
     * Creates an unclipped overlay that covers the page container and sits above all other views.
     */
    fun createMediaControlCoverContainer(context: Context): ConstraintLayout {
        // The overlay shares the page container's bounds through createFillingOverlay. The largest
        // possible translationZ makes it draw above any sibling that has a finite elevation.
        return createFillingOverlay(context, MEDIA_CONTROL_COVER_CONTAINER_ID).apply {
            translationZ = Float.MAX_VALUE
        }
    }

    fun createMainView(appContext: Context): ConstraintLayout = ConstraintLayout(appContext).apply {
        layoutParams = ConstraintLayout.LayoutParams(-1, -1)
        // Making the root focusable lets focus move onto the root view itself when no child should
        // hold it.
        isFocusable = true
        isFocusableInTouchMode = true
    }

    fun createSubscriptionBadge(
        context: Context,
        hideTopBadge: Boolean = false,
        hideWatermark: Boolean = false,
        click: (SubscriptionBadgeView.Mode) -> Unit,
    ): SubscriptionBadgeView = SubscriptionBadgeView(context).apply{
        // A width of 0 means match constraints. setMainViewConstraints connects the badge's left
        // and right edges to the canvas anchor, so the badge spans the anchor's width minus two
        // 10dp margins.
        layoutParams = ConstraintLayout.LayoutParams(0, WRAP_CONTENT)
        id = REQUIRED_SUBSCRIPTION_ID
        // The badge starts GONE, so other code has to make it visible when it is needed.
        visibility = GONE
        // The hide flags are inverted here because the show methods take a show-or-not value.
        showTopBadge(hideTopBadge.not())
        showWatermark(hideWatermark.not())
        // Both listeners pass the view's current badgeMode. The callback therefore learns which
        // mode the badge was showing when it was tapped, not whether the top badge or the
        // watermark was tapped.
        setOnTopBadgeClickListener { view -> click(view.badgeMode) }
        setOnWatermarkClickListener { view -> click(view.badgeMode) }
    }

    fun createVideoView(
        context: Context,
        viewGroup: ViewGroup,
        pageBackgroundColor: String,
        storyItemField: StoryItemField,
        ratio: Float,
        isPreview: Boolean,
        isMirror: Boolean,
        undoManager: UndoManager?,
        onMediaFocusRequired: () -> Unit = {},
    ): UnfoldVideoHolder {

        // Wraps a new UnfoldVideoView in an UnfoldVideoHolder painted with the page background
        // colour. The holder is inserted at index 0 of viewGroup, so it sits beneath any children
        // that are already there.
        val videoView = UnfoldVideoView(
            context,
            storyItemField,
            ratio,
            isPreview,
            isMirror,
            undoManager,
            onMediaFocusRequired,
        ).apply {
            setDataSource(storyItemField.path)
            clipToOutline = true
        }

        val layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        // The video view is disabled, so it does not take part in enabled-only interaction
        // handling.
        videoView.isEnabled = false

        val holder = UnfoldVideoHolder(context)
        // Color.parseColor throws IllegalArgumentException if pageBackgroundColor is not a colour
        // string it can parse.
        holder.setBackgroundColor(Color.parseColor(pageBackgroundColor))
        // The video goes to index 0 of the holder. linkMirrors and removeMirroredMedia read it
        // back with getChildAt(0), so it has to stay the holder's first child.
        holder.addView(videoView, 0, layoutParams)

        viewGroup.addView(holder, 0, layoutParams)
        return holder
    }

    fun createSlideshowBadge(context: Context): SlideshowBadgeView = SlideshowBadgeView(context).apply {
        id = SLIDESHOW_BADGE_ID
        visibility = GONE
    }

    /**
     * The click listener defaults to an empty lambda, so the badge can be created without any
     * action attached to it.
     */
    fun createTrackEditBadge(
        context: Context,
        onClickListener: (View) -> Unit = { },
    ): TrackEditBadgeView = TrackEditBadgeView(context).apply {
        id = TRACK_EDIT_BADGE_ID
        visibility = GONE
        setPreventDoubleTapClickListener(onClickListener)
    }

    /**
     * Pins the canvas anchor to all four parent edges. If a subscription badge is present, it is
     * placed 10dp inside the anchor's top, left and right. In edit mode, the slideshow badge sits
     * 8dp below the subscription badge and 10dp from the anchor's start, and the track edit badge
     * follows 8dp after the slideshow badge's end.
     */
    fun setMainViewConstraints(
        mainView: ConstraintLayout,
        isEdit: Boolean = true,
        canvasAnchorId: Int = CONTAINER_ID,
    ) {
        // Cloning copies the current constraints of every child, so constraints that are not set
        // here survive applyTo.
        val set = ConstraintSet().apply { clone(mainView) }

        // Pin the canvas anchor to all edges of the parent.
        set.connect(canvasAnchorId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        set.connect(canvasAnchorId, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0)
        set.connect(canvasAnchorId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
        set.connect(canvasAnchorId, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0)

        // The subscription badge constraints are only added when a view with that id is a
        // descendant of mainView.
        if (mainView.findViewById<View>(REQUIRED_SUBSCRIPTION_ID) != null) {
            set.connect(
                REQUIRED_SUBSCRIPTION_ID,
                ConstraintSet.TOP,
                canvasAnchorId,
                ConstraintSet.TOP,
                10.dp()
            )

            set.connect(
                REQUIRED_SUBSCRIPTION_ID,
                ConstraintSet.RIGHT,
                canvasAnchorId,
                ConstraintSet.RIGHT,
                10.dp()
            )

            set.connect(
                REQUIRED_SUBSCRIPTION_ID,
                ConstraintSet.LEFT,
                canvasAnchorId,
                ConstraintSet.LEFT,
                10.dp()
            )
        }

        // In edit mode the two badges hang off REQUIRED_SUBSCRIPTION_ID for their top edge. Their
        // vertical position therefore follows the subscription badge's bottom edge.
        if (isEdit) {
            set.connect(
                SLIDESHOW_BADGE_ID,
                ConstraintSet.TOP,
                REQUIRED_SUBSCRIPTION_ID,
                ConstraintSet.BOTTOM,
                8.dp()
            )
            set.connect(
                SLIDESHOW_BADGE_ID,
                ConstraintSet.START,
                canvasAnchorId,
                ConstraintSet.START,
                10.dp()
            )

            set.connect(
                TRACK_EDIT_BADGE_ID,
                ConstraintSet.START,
                SLIDESHOW_BADGE_ID,
                ConstraintSet.END,
                8.dp()
            )
            set.connect(
                TRACK_EDIT_BADGE_ID,
                ConstraintSet.TOP,
                REQUIRED_SUBSCRIPTION_ID,
                ConstraintSet.BOTTOM,
                8.dp()
            )
        }

        // applyTo writes the set back into the layout params of mainView's children, and only then
        // do the connections take effect.
        set.applyTo(mainView)
    }

    /**
     * Builds an UnfoldImageView for storyItemField, paints it with the page background colour, and
     * inserts it at index 0 of viewGroup, filling it. The view is returned so callers can keep a
     * reference to it.
     */
    fun createImageView(
        context: Context,
        viewGroup: ViewGroup,
        pageBackgroundColor: String,
        storyItemField: StoryItemField,
        ratio: Float,
        isMirror: Boolean,
        undoManager: UndoManager?,
        processType: ProcessType,
        onMediaFocusRequired: () -> Unit = {},
    ): UnfoldImageView = UnfoldImageView(
        context,
        storyItemField,
        ratio,
        isMirror,
        undoManager,
        processType,
        onMediaFocusRequired,
    ).apply{
        setBackgroundColor(Color.parseColor(pageBackgroundColor))
    }.also { viewGroup.addView(it, 0, RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)) }

    /**
     * For each direct child of container that is an UnfoldMediaView whose element field id is in
     * element.mirrorNodesIds, fills that child with a copy of storyItemField's media. The copy is
     * a video holder when players is non-null and an image view otherwise. Copies are always
     * created with isMirror set to true and with no undo manager.
     */
    fun linkMirrors(
        context: Context,
        container: RelativeLayout?,
        element: Element?,
        pageBackgroundColor: String,
        storyItemField: StoryItemField,
        ratio: Float,
        isPreview: Boolean,
        players: ArrayList<UnfoldVideoView>?,
        processType: ProcessType,
    ) {
        // Returns when there is no container or element, or when the element mirrors nothing, so
        // callers can pass nullable values directly.
        if(container == null || element == null || element.mirrorNodesIds.isEmpty()) return

        // Only direct children of container are checked, so a mirror target nested deeper in the
        // hierarchy is not found.
        for (childIndex in 0 until container.childCount) {
            val child = container.getChildAt(childIndex)
            if(child is UnfoldMediaView && element.mirrorNodesIds.contains(child.element.fieldId)) {
                if (players != null) {
                    val holder = createVideoView(
                        context,
                        child,
                        pageBackgroundColor,
                        storyItemField,
                        ratio,
                        isPreview,
                        true,
                        null,
                    )

                    (holder.getChildAt(0) as UnfoldVideoView).setSound()
                    // Adding the mirror player to players lets the caller control its playback
                    // together with the other videos in that list.
                    players.add(holder.getChildAt(0) as UnfoldVideoView)
                } else {
                        createImageView(
                            context,
                            child,
                            pageBackgroundColor,
                            storyItemField,
                            ratio,
                            true,
                            null,
                            processType,
                        )
                }
            }
        }
    }

    /**
     * Undoes linkMirrors for the same element. For each matching mirror slot, it drops the slot's
     * video player from players and removes everything inside the slot.
     */
    fun removeMirroredMedia(
        container: RelativeLayout?,
        element: Element?,
        players: ArrayList<UnfoldVideoView>?,
    ) {
        if(container == null || element == null || element.mirrorNodesIds.isEmpty()) return

        for (childIndex in 0 until container.childCount) {
            val child = container.getChildAt(childIndex)
            if(child is UnfoldMediaView && element.mirrorNodesIds.contains(child.element.fieldId)) {
                // The safe-cast chain yields null when the slot's first child is not a video
                // holder, for example an image mirror. players.remove(null) then removes nothing.
                val player = (child.getChildAt(0) as? UnfoldVideoHolder)
                    ?.getChildAt(0) as? UnfoldVideoView

                if (players != null) {
                    players.remove(player)
                }

                // Clears the slot completely, removing whatever createVideoView or createImageView
                // put there.
                child.removeAllViews()
            }
        }
    }

    /**
     * Builds the page container with size 0 by 0 and an optional dimensionRatio. A null
     * aspectRatio leaves the ratio unset, so the size then comes only from the constraints that
     * setMainViewConstraints adds. The container gets CONTAINER_ID, which the overlays and
     * setMainViewConstraints use as their default anchor.
     */
    fun createPageContainer(
        context: Context,
        isEdit: Boolean = true,
        aspectRatio: String?
    ): UnfoldPageContainer {
        return UnfoldPageContainer(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
                aspectRatio?.let { dimensionRatio = it }
            }
            id = CONTAINER_ID

            if (isEdit) {
                // In edit mode the container starts INVISIBLE, so it is still measured and laid
                // out, unlike GONE. Turning off motion event splitting sends all pointers of a
                // gesture to the child that received the first touch.
                visibility = View.INVISIBLE
                isMotionEventSplittingEnabled = false
            }
        }
    }

    /**
     * The overlay has size 0 and is constrained to all four edges of CONTAINER_ID, so it matches
     * the page container's bounds. This only works when both views are children of the same
     * ConstraintLayout.
     */
    private fun createFillingOverlay(context: Context, overlayId: Int): ConstraintLayout =
        ConstraintLayout(context).apply {
            id = overlayId
            layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
                startToStart = CONTAINER_ID
                endToEnd = CONTAINER_ID
                topToTop = CONTAINER_ID
                bottomToBottom = CONTAINER_ID
            }
            clipChildren = false
            clipToPadding = false
            clipToOutline = false
        }

    /**
     * Builds a preview page in two passes. createPage runs with null callbacks, no undo manager
     * and firstCreate set to false, so it creates no text or sticker views. fill then creates
     * those views from the story item's fields and applies every field. createPage receives
     * scaleWidth and scaleHeight as its container size, while fill receives both the scaled and
     * the reference sizes.
     */
    suspend fun createAndFillPreview(
        container: UnfoldPageContainer,
        storyItem: StoryItem,
        template: Template,
        scaleWidth: Float,
        scaleHeight: Float,
        containerWidth: Float,
        containerHeight: Float,
        processType: ProcessType = ProcessType.PREVIEW,
        shouldCutoutMedia: Boolean = false,
        isThumbnail: Boolean = false,
        addMedia: ((StoryItemField) -> Unit)? = null,
        onLoopAdded: ((StoryItemField) -> Unit)? = null,
        onVectorAnimationAdded: ((StoryItemField) -> Unit)? = null,
        hasWatermark: Boolean,
        renderingFilter: (StoryItemField) -> Boolean = { true },
        renderingTransformer: RenderingFieldTransformer = RenderingFieldTransformer.NoTransform,
    ){
        try {
            // If the container has no context the method returns without building anything.
            val ctx = container.context ?: return
            createPage(
                context = ctx,
                backgroundCallback = null,
                mediaCallback = null,
                stickerCallback = null,
                pageContainerView = container,
                storyItem = storyItem,
                template = template,
                containerWidth = scaleWidth,
                containerHeight = scaleHeight,
                processType = processType,
                firstCreate = false,
                undoManager = null,
                shouldCutoutMedia = shouldCutoutMedia,
                isThumbnail = isThumbnail,
            )
            fill(
                container = container,
                storyItem = storyItem,
                template = template,
                scaleWidth = scaleWidth,
                scaleHeight = scaleHeight,
                containerWidth = containerWidth,
                containerHeight = containerHeight,
                processType = processType,
                shouldCutoutMedia = shouldCutoutMedia,
                isThumbnail = isThumbnail,
                addMedia = addMedia,
                addLoop = onLoopAdded,
                addVectorAnimation = onVectorAnimationAdded,
                hasWatermark = hasWatermark,
                renderingFilter = renderingFilter,
                renderingTransformer = renderingTransformer,
            )
        } catch (exception: Exception){
            // Any exception from either pass is rethrown as IllegalStateException with the
            // original as its cause, and the message adds the template id and a summary of the
            // page's fields.
            throw IllegalStateException(buildCreatePageErrorMessage(template, storyItem), exception)
        }
    }

    /**
     * Formats an error message such as Failed to create page for template 7 (Fields: {[{ order: 1,
     * type: BACKGROUND }]}). A page with null fields gives empty brackets, and a field with no
     * type shows null.
     */
    private fun buildCreatePageErrorMessage(template: Template, page: StoryItem): String {
        val fields = page.fields ?: emptyList()
        return "Failed to create page for template " + template.id + " (Fields: {[" +
            fields.joinToString { field -> "{ order: ${field.orderNumber}, type: ${field.type?.name} }" } +
            "]})"
    }

    /**
     * Adds one view per template element to pageContainerView, in the template's element order.
     * The lists built first decide which elements are skipped outside edit mode. A skipped element
     * still advances viewTag, so every later view keeps the tag that fill expects to match against
     * field.orderNumber. New background, video background and vector animation fields are stored
     * as their views are created.
     */
    suspend fun createPage(
        context: Context,
        backgroundCallback: UnfoldBackground.TouchHelper?,
        mediaCallback: UnfoldMediaView.ChangeMedia?,
        stickerCallback: StickerView.Callback?,
        pageContainerView: UnfoldPageContainer,
        storyItem: StoryItem?,
        template: Template?,
        containerWidth: Float,
        containerHeight: Float,
        processType: ProcessType = ProcessType.EDIT,
        firstCreate: Boolean,
        undoManager: UndoManager?,
        shouldCutoutMedia: Boolean = false,
        isThumbnail: Boolean = false,
    ) {
        // Elements with dependent nodes that have no field in the story item yet
        val fillingFields = template
            ?.dbElements
            .orEmpty()
            .filter { element ->
                element.dependentNodesIds.isNotEmpty() && storyItem
                    ?.fields
                    ?.firstOrNull { field -> element.fieldId == field.fieldId } == null
            }

        // This list flattens the dependent node ids of those elements, so it can be checked with
        // contains below.
        val fillingFieldsIds = mutableListOf<String>().apply {
            fillingFields.forEach { element -> addAll(element.dependentNodesIds) }
        }

        // These are all the elements that mirror others, whether or not they already have a field.
        val mirrorsFillingFields = template
            ?.dbElements
            .orEmpty()
            .filter { element -> element.mirrorNodesIds.isNotEmpty() }

        // These ids are all the mirror targets. Their media views are flagged as mirrors, and they
        // are left out of fillingsWithoutDependences.
        val mirrorsFillingFieldIds = mutableListOf<String>().apply {
            mirrorsFillingFields.forEach { element -> addAll(element.mirrorNodesIds) }
        }

        // These are the mirror source elements that have no field in the story item yet.
        val mirrorFillingsWithoutDependencesIds =
            template
                ?.dbElements
                .orEmpty()
                .filter { element -> element.mirrorNodesIds.isNotEmpty() && storyItem
                        ?.fields
                        ?.firstOrNull { field -> element.fieldId == field.fieldId } == null }

        // The targets of these unfilled mirror sources make up mirrorIds, which is used to skip
        // media views outside edit mode.
        val mirrorIds = mutableListOf<String>().apply {
            mirrorFillingsWithoutDependencesIds.forEach { element -> addAll(element.mirrorNodesIds) }
        }

        // Field ids of non-mirrored elements that have no field in the story item yet
        val fillingsWithoutDependences =
            template
                ?.dbElements
                .orEmpty()
                .filter { element -> mirrorsFillingFieldIds.contains(element.fieldId).not() && storyItem
                    ?.fields
                    ?.firstOrNull { field -> element.fieldId == field.fieldId } == null }
                .map { element -> element.fieldId }

        // viewTag starts at 1 and goes up by one for every element of a handled type, whether its
        // view is built or skipped. The else branch does not advance it. For example, the elements
        // background, text, an unhandled type, and media get tags 1, 2, none and 3.
        var viewTag = 1

        // When the template is null the lists above are simply empty, and no views are added.
        if (template == null) return
        val dbElements = template.dbElements ?: return

        dbElements.forEach { element: Element ->
            when (element.type) {
                ElementType.background -> {
                    // Outside edit mode, a background that depends on an element with no field yet
                    // is skipped, but its tag number is still used up.
                    if (processType != ProcessType.EDIT && fillingFieldsIds.contains(element.fieldId)) {
                        viewTag++
                    } else {
                        // The last constructor argument is true for every process type except
                        // EDIT.
                        val backgroundView = UnfoldBackground(
                            context,
                            element,
                            backgroundCallback,
                            processType != ProcessType.EDIT,
                        ).apply {
                            setLayerType(View.LAYER_TYPE_HARDWARE, null)
                            rotation = element.rotation

                            isClickable = false

                            // The base colour is the element's colour, falling back to the
                            // template theme colour through orWhite.
                            setBackgroundColor(
                                Color.parseColor(
                                    element.color ?: template.themeColor.orWhite()
                                )
                            )

                            // The pack image is loaded through the bitmap cache. The cache key
                            // joins the constraint size string, the story id when the tint is
                            // invertible, and the process type name. For story 42 in EDIT mode
                            // with an invertible tint, the key ends in 42-type-EDIT, so tinted
                            // bitmaps are cached separately for each story.
                            element.imageName?.let {
                                storyItem?.let { story ->
                                    val tintSuffix = if (element.isInvertableTint) story.id.toString() else ""
                                    background = getBitmapFromMemCache(
                                        getPackImagePath(
                                            context,
                                            story.pack ?: "",
                                            it
                                        ),
                                        "${element.constraints?.getSizeToString()}$tintSuffix-type-${processType.name}"
                                    )

                                    isClickable = false
                                }
                            }

                            // A circle shape replaces any image background with an oval filled
                            // with the same colour.
                            if (element.shapeType == ShapeType.circle) {
                                val drawable = GradientDrawable().apply {
                                    setColor(Color.parseColor(element.color ?: template.themeColor.orWhite()))
                                    shape = GradientDrawable.OVAL
                                }

                                background = drawable
                            }

                            // A border replaces the background again, this time with a stroke-only
                            // drawable whose width is converted with dp(). Because each step
                            // overwrites background, the order image, circle, border decides which
                            // drawable is kept.
                            element.border?.let { border ->
                                val drawable = GradientDrawable().apply {
                                    setStroke(
                                        border.width.toInt().dp(),
                                        Color.parseColor(element.color ?: template.themeColor.orWhite())
                                    )
                                }

                                background = drawable

                                isClickable = false
                            }

                            alpha = element.alpha

                            // goneUnless receives true unless the template has an animation
                            // preview duration and the element is fully transparent.
                            goneUnless(!template.hasAnimationPreviewDuration() || element.alpha > 0f)

                            isFocusableInTouchMode = true
                            isFocusable = true
                            // fill later finds this view with findViewWithTag using the field's
                            // orderNumber, so the tag has to equal that number.
                            tag = viewTag
                            layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                        }

                        // The view is added before setConstraints runs. setConstraints reads the
                        // container's size and expects the view's layout params to be
                        // RelativeLayout.LayoutParams.
                        pageContainerView.addView(backgroundView)
                        viewTag ++

                        setConstraints(
                            context = context,
                            view = backgroundView,
                            relativeLayout = pageContainerView,
                            containerWidth = containerWidth,
                            containerHeight = containerHeight,
                            element = element,
                        )

                        // A field is created and stored only when the story item has no BACKGROUND
                        // field with this fieldId. Existing fields are left for fill to apply.
                        val backgroundField = storyItem
                            ?.fields
                            ?.firstOrNull { field -> field.fieldId == element.fieldId && field.type == FieldType.BACKGROUND }

                        if (backgroundField == null) {
                            // field is null when storyItem is null. saveBackgroundConstraints and
                            // field?.apply both accept that and do nothing.
                            val field = storyItem?.let { item ->
                                StoryItemField(backgroundView.tag as Int, FieldType.BACKGROUND, item)
                            }?.apply {
                                fieldId = element.fieldId
                            }

                            // The geometry is measured against the container's current width and
                            // height at scale 1.
                            saveBackgroundConstraints(
                                storyItemField = field,
                                element = element,
                                container = pageContainerView,
                            )

                            field?.apply {
                                // Colour rules in order: an element colour sets both defaultColor
                                // and color. Without one, color becomes the story background or
                                // white. An invertible tint then overrides color with
                                // colorForBrightness of the story background.
                                element.color?.let {
                                    defaultColor = it
                                    color = defaultColor
                                }

                                if (element.color == null) {
                                    color = storyItem?.background.orWhite()
                                }

                                if (element.isInvertableTint) {
                                    color = storyItem?.background?.colorForBrightness()
                                }

                                // orderNumber is parsed from the tag, so it equals viewTag as it
                                // was before the increment above.
                                orderNumber = Integer.parseInt(backgroundView.tag.toString())

                                if (element.imageName != null) {
                                    // storyItem is non-null inside this block, because field can
                                    // only exist when it was built from storyItem.
                                    path = getPackImagePath(
                                        context,
                                        storyItem!!.pack ?: "",
                                        element.imageName ?: ""
                                    )
                                }
                            }

                            // The storage update runs on Dispatchers.IO. CreatePageUpdate is built
                            // and invoked at once, and it can receive a null field.
                            withContext(Dispatchers.IO) {
                                CreatePageUpdate(field, storyItem, undoManager)()
                            }
                        }
                    }
                }
                ElementType.media -> {
                    // Outside edit mode, a media slot is skipped when it mirrors an unfilled
                    // source or has no field of its own. Its tag is still used up.
                    if (processType != ProcessType.EDIT &&
                        (mirrorIds.contains(element.fieldId) || fillingsWithoutDependences.contains(element.fieldId))
                    ) {
                        viewTag ++
                    } else {

                        // The last argument marks elements that are targets of some mirror.
                        val mediaView = UnfoldMediaView(
                            context,
                            element,
                            viewTag,
                            pageContainerView,
                            containerWidth,
                            mediaCallback,
                            template,
                            processType,
                            shouldCutoutMedia,
                            mirrorsFillingFieldIds.contains(element.fieldId),
                        )

                        mediaView.setIconCustomConstraints(element.iconCustomConstraints)
                        mediaView.alpha = element.alpha
                        mediaView.goneUnless(!template.hasAnimationPreviewDuration() || element.alpha > 0f)

                        pageContainerView.addView(mediaView)
                        viewTag++

                        setConstraints(
                            context = context,
                            view = mediaView,
                            relativeLayout = pageContainerView,
                            containerWidth = containerWidth,
                            containerHeight = containerHeight,
                            element = element,
                        )
                    }
                }
                ElementType.text -> {
                    // Text views are only built here on a first create. Otherwise fill builds them
                    // from the stored field, using the same tag.
                    if (firstCreate) {
                        addText(
                            context = context,
                            container = pageContainerView,
                            originalContainerSize = SizeF(
                                containerWidth,
                                containerHeight
                            ),
                            storyItem = storyItem,
                            template = template,
                            element = element,
                            tag = viewTag,
                            isEditable = processType == ProcessType.EDIT,
                            isFirstCreate = true,
                            isUserInput = false,
                            undoManager = undoManager,
                        )
                    }

                    viewTag++
                }
                ElementType.sticker -> {
                    // An unknown sticker id skips the element but still advances viewTag.
                    // return@forEach moves on to the next element.
                    val sticker = Stickers.byId(element.stickerId) ?: run {
                        viewTag++
                        return@forEach
                    }

                    if (firstCreate) {
                        addSticker(
                            context = context,
                            relativeLayout = pageContainerView,
                            containerWidth = containerWidth,
                            containerHeight = containerHeight,
                            storyItem = storyItem,
                            firstCreate = true,
                            processType = processType,
                            sticker = sticker,
                            tag = viewTag,
                            element = element,
                            stickerCallback = stickerCallback,
                            undoManager = undoManager,
                        )
                    }

                    viewTag++
                }
                ElementType.backgroundVideo -> {
                    // In an export that is not a thumbnail, looping video backgrounds and vector
                    // animations get no view, but their tags are still used up.
                    if (processType == ProcessType.EXPORT && isThumbnail.not()) {
                        viewTag++
                    } else {
                        addVideoBackground(
                            context = context,
                            pageContainerView = pageContainerView,
                            containerWidth = containerWidth,
                            containerHeight = containerHeight,
                            storyItem = storyItem,
                            elementOrderNumber = viewTag,
                            element = element,
                            isThumbnail = isThumbnail,
                        )
                        viewTag++
                    }
                }
                ElementType.vectorAnimation -> {
                    if (processType == ProcessType.EXPORT && isThumbnail.not()) {
                        viewTag++
                    } else {
                        addVectorAnimation(
                            context = context,
                            pageContainerView = pageContainerView,
                            containerWidth = containerWidth,
                            containerHeight = containerHeight,
                            storyItem = storyItem,
                            elementOrderNumber = viewTag,
                            element = element,
                            template = template,
                        )
                        viewTag++
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Adds a looping background video for element, or a still image view for thumbnails. It then
     * stores a BACKGROUND_VIDEO field when the story item has none for this element. Missing
     * context, story item, pack or video name throws IllegalStateException with the given message.
     */
    private suspend fun addVideoBackground(
        context: Context?,
        pageContainerView: RelativeLayout,
        containerWidth: Float,
        containerHeight: Float,
        storyItem: StoryItem?,
        elementOrderNumber: Int,
        element: Element,
        isThumbnail: Boolean,
    ){
        checkNotNull(context) { "ViewCreatorUtil passed us null context" }

        checkNotNull(storyItem) { "ViewCreatorUtil passed us null storyItem" }

        val pack = checkNotNull(storyItem.pack) { "`pack` was null" }

        val name = checkNotNull(element.videoName) { "`videoName` was null" }

        val path = getPackVideoPath(context, pack, name)

        // A thumbnail gets a plain image view with CENTER_CROP instead of a video player.
        val videoBackground: View = if (isThumbnail) {
            AppCompatImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
        } else {
            UnfoldVideoBackground(
                path,
                context,
            )
        }

        videoBackground.apply {
            rotation = element.rotation

            alpha = element.alpha

            // The view is made GONE unless its alpha is above 0. Unlike backgrounds and media,
            // this does not depend on the template's animation preview duration.
            goneUnless(alpha > 0f)

            isFocusableInTouchMode = true
            isFocusable = true

            tag = elementOrderNumber
            layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }

        pageContainerView.addView(videoBackground)

        setConstraints(
            context = context,
            view = videoBackground,
            relativeLayout = pageContainerView,
            containerWidth = containerWidth,
            containerHeight = containerHeight,
            element = element,
        )

        // Thumbnails return before any field is stored.
        if (isThumbnail) {
            return
        }

        // A story item whose fields list is null gets no new field.
        val fields = storyItem.fields ?: return

        val videoBackgroundField = fields
            .firstOrNull { field -> field.fieldId == element.fieldId && field.type == FieldType.BACKGROUND_VIDEO }

        if (videoBackgroundField == null) {
            // The field takes its order number from elementOrderNumber, both in the constructor
            // and explicitly, together with the geometry from saveBackgroundConstraints and the
            // pack video path.
            val field = StoryItemField(elementOrderNumber, FieldType.BACKGROUND_VIDEO, storyItem).apply {
                fieldId = element.fieldId

                saveBackgroundConstraints(
                    storyItemField = this,
                    element = element,
                    container = pageContainerView,
                )

                orderNumber = elementOrderNumber
                this.path = path
            }

            withContext(Dispatchers.IO) {
                // This two-argument call resolves to a different addVideoBackground overload that
                // takes the field and the story item, not to this method.
                addVideoBackground(field, storyItem)
            }
        }
    }

    /**
     * Adds a vector animation view for element and stores a VECTOR_ANIMATION field when the story
     * item has none for it. The same null checks as for video backgrounds throw
     * IllegalStateException. If no composition can be loaded, the method returns before adding
     * anything.
     */
    private suspend fun addVectorAnimation(
        context: Context?,
        pageContainerView: RelativeLayout,
        containerWidth: Float,
        containerHeight: Float,
        storyItem: StoryItem?,
        elementOrderNumber: Int,
        element: Element,
        template: Template,
    ){
        checkNotNull(context) { "ViewCreatorUtil passed us null context" }

        checkNotNull(storyItem) { "ViewCreatorUtil passed us null storyItem" }

        val pack = checkNotNull(storyItem.pack) { "`pack` was null" }

        val name = checkNotNull(element.animationFileName) { "`animationFileName` was null" }

        // The animation file path is built with the pack image path helper, and it is used only as
        // the absolute path stored on the new field.
        val file = File(getPackImagePath(context, pack, name))

        val composition = element.vectorAnimationLottieComposition(context) ?: return
        // A positive template animation duration wins. Otherwise takeIf yields null and the
        // composition's own duration is used. For example, a template duration of 0 and a
        // composition of 3000.0 ms give 3000.
        val animationDurationMillis = template
            .templateAnimationDurationMillis()
            .takeIf { it > 0L }

        val vectorAnimation = UnfoldVectorAnimation(
            element,
            animationDurationMillis ?: composition.duration.toLong(),
            context,
        )

        vectorAnimation.apply {
            rotation = element.rotation
            alpha = element.alpha
            isFocusableInTouchMode = true
            isFocusable = true
            tag = elementOrderNumber
            layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }

        vectorAnimation.setComposition(composition)

        pageContainerView.addView(vectorAnimation)

        setConstraints(
            context = context,
            view = vectorAnimation,
            relativeLayout = pageContainerView,
            containerWidth = containerWidth,
            containerHeight = containerHeight,
            element = element,
        )

        val fields = storyItem.fields ?: return

        val vectorAnimationField = fields
            .firstOrNull { field ->
                field.fieldId == element.fieldId &&
                    field.type == FieldType.VECTOR_ANIMATION
            }

        if (vectorAnimationField == null) {
            val field = StoryItemField(elementOrderNumber, FieldType.VECTOR_ANIMATION, storyItem).apply {
                fieldId = element.fieldId

                saveBackgroundConstraints(
                    storyItemField = this,
                    element = element,
                    container = pageContainerView,
                )

                orderNumber = elementOrderNumber
                this.path = file.absolutePath
            }

            withContext(Dispatchers.IO) {
                // This two-argument call resolves to another addVectorAnimation overload taking
                // the field and the story item, and it runs on Dispatchers.IO.
                addVectorAnimation(field, storyItem)
            }
        }
    }

    /**
     * Writes the element's top, left, height and width, in pixels at scale 1, into storyItemField.
     * They are measured against the container's size at the moment of the call, and that size is 0
     * before layout. Missing constraints, or a null result from any getter, give 0. A null field
     * is ignored.
     */
    private fun saveBackgroundConstraints(
        storyItemField: StoryItemField?,
        element: Element,
        container: RelativeLayout,
    ) {
        val containerWidth = container.width.toFloat()
        val containerHeight = container.height.toFloat()

        val top = element.constraints?.getTop(containerWidth, containerHeight, 1f)
            ?: 0f

        val left = element.constraints?.getLeft(containerWidth, containerHeight, 1f)
            ?: 0f

        val height = element.constraints?.getHeight(containerWidth, containerHeight, 1f)
            ?: 0f

        val width = element.constraints?.getWidth(containerWidth, containerHeight, 1f)
            ?: 0f

        storyItemField?.apply {
            this.top = top
            this.left = left
            this.height = height
            this.width = width
        }
    }

    /**
     * Inflates a text item and sets up its edit text from the element defaults, the font type and
     * the template container, then adds it to container. On a first create it also positions the
     * view, writes the default text values into the view's field, saves the story item and records
     * an undo entry.
     */
    fun addText(
        context: Context,
        container: UnfoldPageContainer,
        originalContainerSize: SizeF = SizeF(0f, 0f),
        storyItem: StoryItem?,
        template: Template,
        element: Element,
        tag: Int,
        isEditable: Boolean,
        isFirstCreate: Boolean,
        isUserInput: Boolean,
        undoManager: UndoManager? = null,
    ) {
        // Inflating with a null root leaves layout params unset, so they are assigned below.
        val editTextContainer = LayoutInflater
            .from(context)
            .inflate(R.layout.text_item, null) as UnfoldEditTextContainer

        val fontType = runLegacyDbBlock {
            addTextFontType(element)
        }
        val templateContainer = runLegacyDbBlock {
            AddTextTemplatesContainer(template)()
        }

        // The text colour comes from the font type's default, then the element's default, then a
        // colour chosen from the story background.
        val color = fontType?.defaultColor
            ?: element.defaultTextColor
            ?: selectTextColor(null, null, storyItem?.background)

        // On a first create from user input, the width comes from the container's
        // individualPageWidth. In every other case it is the container's width.
        val containerSize = SizeF(
            if (isFirstCreate && isUserInput) container.individualPageWidth.toFloat() else container.width.toFloat(),
            container.height.toFloat(),
        )

        editTextContainer.apply {
            this.tag = tag
            // translationZ follows the tag, so elements later in the template draw above earlier
            // ones regardless of their child order.
            translationZ = tag.toFloat()
            layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

            if (!isEditable || !element.isEditable) setOnTouchListener { _, _ -> false }
        }

        editTextContainer.editText?.apply {
            this.element = element
            undoManager?.let(::setUndoManager)
            this.predefinedPack = storyItem?.pack ?: predefinedPack
            // The hint falls back to the inflated hint when no text exists for the pack and
            // default text key.
            hint = TextContainers.getText(predefinedPack, element.defaultText) ?: hint
            // The alignment value, or the current gravity when there is none, is combined with
            // CENTER_VERTICAL, so the text stays vertically centred.
            gravity = (element.defaultAlignment?.i ?: gravity) or Gravity.CENTER_VERTICAL
            letterSpacing = element.defaultFontSpacing
            setSize(element.defaultFontSize)
            setLineSpacing(0f, element.defaultLineSpacing)

            setHintTextColor(Color.parseColor(color))
            setTextColor(Color.parseColor(color))
            // A font type with a shadow applies it. Otherwise any shadow on the paint is cleared.
            fontType?.shadow?.applyShadowToText(this)
                ?: paint?.clearShadowLayer()

            if (element.constraints?.height != null) {
                // The minimum height is twice the item padding plus the constraint height. For
                // example, 8px padding and a 100px constraint give 116, which is applied only when
                // the view's current height is below it.
                val minTextHeight = 2 * context.dimenResOf(com.torlavio.unfold.library.design.R.dimen.text_item_padding) + (
                        element.constraints?.getHeight(
                            containerSize.width,
                            containerSize.height,
                        ) ?: 0f
                    )
                if (height < minTextHeight) minHeight = minTextHeight.toInt()
            }

            // The reference resolution is the template container's originalResolution. Without it,
            // the project resolution is derived from the story's aspect ratio, and failing that
            // the container size is used.
            val referenceTemplate = templateContainer?.originalResolution
                ?.let(SizeF::parseSizeF)
                ?: storyItem?.let { item ->
                    AspectRatio.from(item.aspectRatio)
                        .resolutionForProjectType(item.projectType)
                        .toSizeF()
                }
                ?: containerSize

            val realDeviceScreenSize = context.applicationContext.realDisplaySize()

            // Scale text from the template's original resolution to this container on this device
            scaleFactor = calculateScaleFactor(
                originalResolution = referenceTemplate,
                realDeviceResolution = realDeviceScreenSize,
                containerResolution = containerSize,
            )

            // Text that cannot be edited loses clicks, focus, long clicks and the cursor, and it
            // is disabled.
            if (!isEditable || !element.isEditable) {
                isClickable = false
                isFocusableInTouchMode = false
                isEnabled = false
                isLongClickable = false
                ViewCompat.setFocusedByDefault(this, false)
                isCursorVisible = false
            }

            if (isFirstCreate) {
                // Positioning uses the real container for pixel sizes and originalContainerSize as
                // the reference size, so the margins scale by the ratio between the two.
                setConstraints(
                    context = context,
                    view = editTextContainer,
                    relativeLayout = container,
                    containerWidth = originalContainerSize.width,
                    containerHeight = originalContainerSize.height,
                    element = element,
                )

                val layoutParams = editTextContainer.layoutParams as ViewGroup.MarginLayoutParams

                // savePosition receives the margins that setConstraints has just written.
                savePosition(storyItem, layoutParams)

                // field belongs to the edit text and may be null, in which case no defaults are
                // written.
                field?.let { textField ->
                    textField.fontId = runLegacyDbBlock { AddTextDefaultFontId(this@apply, element)() } ?: "MONTSERRAT"
                    textField.align = element.defaultAlignment ?: textField.align
                    textField.textBackgroundColor = element.defaultBackgroundColor ?: textField.textBackgroundColor
                    textField.rotation = element.rotation
                    textField.textLineSpace = element.defaultLineSpacing
                    textField.color = color

                    // For rendering version 2 or user input, the size is scaled and converted to
                    // dp, and the spacing becomes relative to the size. For example, scaleFactor
                    // 0.5, font size 60 and density 2 give 30px, which is 15dp, and a spacing of 6
                    // gives 0.1. A font size of 0 makes this Float division give infinity or NaN
                    // instead of throwing.
                    if (templateContainer?.renderingVersion == 2 || isUserInput) {
                        textField.textSize = convertPixelsToDp(
                            px = scaleFactor * element.defaultFontSize,
                            context = context,
                        )

                        textField.textSpace = element.defaultFontSpacing / element.defaultFontSize

                        editTextContainer.editText?.setSize(textField.textSize)
                        editTextContainer.editText?.letterSpacing = textField.textSpace
                    } else {
                        // Older templates store the raw default spacing and size without any
                        // scaling.
                        textField.textSpace = element.defaultFontSpacing
                        textField.textSize = element.defaultFontSize
                    }

                    textField.fieldId = element.fieldId
                }

                // The story item is saved before the undo entry is recorded, so the undo list sees
                // the state that includes the new text.
                updateStoryItem(storyItem)

                undoManager?.addToAboveFirstRowOfStoryItemUndoList(storyItem)
            }
        }

        // The view is attached only after it is fully set up. setConstraints did not need it
        // attached, because it takes its sizes from container.
        container.addView(editTextContainer)
    }

    /**
     * Converts element.constraints into RelativeLayout margins on view, scaled from the reference
     * container size to the real layout. view must be non-null and must have
     * RelativeLayout.LayoutParams, otherwise the cast throws. When relativeLayout or constraints
     * is null, nothing is changed.
     */
    fun setConstraints(
        context: Context?,
        view: View?,
        relativeLayout: RelativeLayout?,
        containerWidth: Float,
        containerHeight: Float,
        element: Element,
    ) {
        requireNotNull(context) { "Context shouldn't be null. Replace function param later." }

        // The !! operator throws NullPointerException for a null view, and a view whose params are
        // of another type throws ClassCastException.
        val params = view!!.layoutParams as RelativeLayout.LayoutParams

        val layoutHeight = relativeLayout?.height ?: containerHeight.toInt()
        val layoutWidth = relativeLayout?.width ?: containerWidth.toInt()

        // The layout's height and width are divided by the reference
        // container size to give the vertical (sh) and horizontal (sw) scales. A zero reference
        // size falls back to a scale of 1. For example, a layout 540 wide against a containerWidth
        // of 1080 gives sw = 0.5.
        val sh = if (containerHeight > 0) layoutHeight / (containerHeight) else 1f
        val sw = if (containerWidth > 0) layoutWidth / (containerWidth) else 1f

        // Text is offset by its distance to the edge plus its text padding. Stickers are offset by
        // the sticker padding.
        val border = UnfoldEditText.distanceToTheEdge(context) + UnfoldEditText.textPadding(context)
        val padding = dimenResOf(com.torlavio.unfold.library.design.R.dimen.sticker_padding)

        val constraints = element.constraints
        if (relativeLayout != null && constraints != null) {
            // Text is offset by its edge distance and padding, stickers by their padding
            val left = constraints.getLeft(
                relativeLayout.width.toFloat(),
                relativeLayout.height.toFloat(),
                sw,
            )?.let {
                when(element.type) {
                    // Only the horizontal margins of text are floored. For example, a left of
                    // 120.7 with a border of 20.3 gives floor(100.4), which is 100.
                    ElementType.text -> floor(it - border)
                    ElementType.sticker -> it - padding
                    else -> it
                }
            }
            // A null getter result leaves the existing margin as it was.
            left?.let { params.leftMargin = it.toInt() }

            val right = constraints.getRight(
                relativeLayout.width.toFloat(),
                relativeLayout.height.toFloat(),
                sw,
            )?.let {
                when(element.type) {
                    ElementType.text -> floor(it - border)
                    ElementType.sticker -> it - padding
                    else -> it
                }
            }
            right?.let { params.rightMargin = it.toInt() }

            val top = constraints.getTop(
                relativeLayout.width.toFloat(),
                relativeLayout.height.toFloat(),
                sh,
            )?.let {
                when (element.type) {
                    ElementType.text -> it - border
                    ElementType.sticker -> it - padding
                    else -> it
                }
            }
            top?.let { params.topMargin = it.toInt() }

            val bottom = constraints.getBottom(
                relativeLayout.width.toFloat(),
                relativeLayout.height.toFloat(),
                sh,
            )?.let {
                when(element.type) {
                    // Text gets no bottom margin, so its height comes from its content under the
                    // WRAP_CONTENT height that addText sets.
                    ElementType.text -> null
                    ElementType.sticker -> it - padding
                    else -> it
                }
            }
            bottom?.let { params.bottomMargin = it.toInt() }

            // Assigning the params back and requesting layout makes the new margins take effect on
            // the next layout pass.
            view.layoutParams = params
            view.requestLayout()
        }
    }

    /**
     * Scale factor that maps [originalResolution] onto [containerResolution] on a device
     * with [realDeviceResolution].
     */
    private fun calculateScaleFactor(
        originalResolution: SizeF,
        realDeviceResolution: SizeF,
        containerResolution: SizeF,
    ): Float {
        // The result is the container-to-device ratio multiplied by the device-to-original ratio.
        // For a 540 by 960 container on a 1080 by 1920 device, an original of 1080 by 1920 gives
        // 0.5 times 1, which is 0.5. An original of 720 by 1280 gives 0.5 times 1.5, which is
        // 0.75. Any zero divisor gives infinity.
        val optimizationConstant = max(
            containerResolution.width / realDeviceResolution.width,
            containerResolution.height / realDeviceResolution.height,
        )

        val umContainerMultiplier = min(
            realDeviceResolution.width / originalResolution.width,
            realDeviceResolution.height / originalResolution.height,
        )

        return optimizationConstant * umContainerMultiplier
    }

    private fun convertPixelsToDp(px: Float, context: Context): Float {
        // For example, 30px at a density of 2 gives 15dp.
        return px / context.resources.displayMetrics.density
    }

    /**
     * Adds a sticker view tagged and raised by tag, enabled only in edit mode. On a first create
     * with an element, it positions the view, writes rotation, ids and inversion into the view's
     * field, saves the story item and records an undo entry. In every case the story item, sticker
     * and inversion flags are set afterwards. A null context returns without doing anything.
     */
    fun addSticker(
        context: Context?,
        relativeLayout: RelativeLayout?,
        containerWidth: Float,
        containerHeight: Float,
        storyItem: StoryItem?,
        firstCreate: Boolean,
        processType: ProcessType,
        sticker: Sticker,
        tag: Int,
        element: Element?,
        stickerCallback: StickerView.Callback?,
        undoManager: UndoManager? = null,
    ) {
        if (context == null) return

        val stickerView = StickerView(context).apply {
            this.tag = tag
            setActionsCallback(stickerCallback)
            setUndoManager(undoManager)
            translationZ = tag.toFloat()
            setProcessType(processType)
            isEnabled = processType == ProcessType.EDIT

            layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }

        // The sticker is drawn inverted when colorForBrightness of the story background is white.
        val isInverted = storyItem?.background?.colorForBrightness().isWhite()

        // With a null relativeLayout the view is never attached, and setConstraints below then
        // changes nothing.
        relativeLayout?.addView(stickerView)

        if (firstCreate && element != null) {
            setConstraints(
                context = context,
                view = stickerView,
                relativeLayout = relativeLayout,
                containerWidth = containerWidth,
                containerHeight = containerHeight,
                element = element,
            )

            stickerView.apply {
                // The position is saved from the margins that setConstraints has just written.
                savePosition(storyItem)

                field?.inverted = isInverted

                field?.stickerId = sticker.id

                field?.rotation = element.rotation

                field?.fieldId = element.fieldId

                updateStoryItem(storyItem)
            }

            // The undo entry is recorded only on a first create, after the story item has been
            // saved.
            undoManager?.addToAboveFirstRowOfStoryItemUndoList(storyItem)
        }

        stickerView.apply {
            setStoryItem(storyItem)
            setSticker(sticker)
            setInvertedSticker(isInverted)
            setInvertedControls(isInverted)

        }
    }

    /**
     * Creates a floating media container tagged and raised by the field's orderNumber and adds it
     * to relativeLayout. The caller renders content into it.
     */
    fun createFloatingMedia(
        context: Context,
        storyItemField: StoryItemField,
        relativeLayout: RelativeLayout,
    ): FloatingMediaContainerView {
        val container = FloatingMediaContainerView(context).apply {
            tag = storyItemField.orderNumber
            translationZ = storyItemField.orderNumber.toFloat()

            layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }

        relativeLayout.addView(container)

        return container
    }

    /**
     * Applies the story item's fields to the views in container. Text and sticker views are
     * created from fields when their tag is not found, backgrounds and template media are updated
     * in place, and floating media is created. Loop and vector animation fields are only passed to
     * their callbacks. It then adds one watermark if needed and removes sticker views whose
     * sticker no longer appears among the fields.
     */
    internal fun fill(
        container: UnfoldPageContainer,
        storyItem: StoryItem,
        template: Template,
        scaleWidth: Float,
        scaleHeight: Float,
        containerWidth: Float,
        containerHeight: Float,
        processType: ProcessType = ProcessType.EDIT,
        shouldCutoutMedia: Boolean = false,
        isThumbnail: Boolean = false,
        stickerCallback: StickerView.Callback? = null,
        addText: ((StoryItemField) -> Unit)? = null,
        addMedia: ((StoryItemField) -> Unit)? = null,
        addBackground: ((StoryItemField) -> Unit)? = null,
        addSticker: ((StoryItemField) -> Unit)? = null,
        addLoop: ((StoryItemField) -> Unit)? = null,
        addVectorAnimation: ((StoryItemField) -> Unit)? = null,
        hasWatermark: Boolean,
        onWatermarkViewAdded: (ClassicEditorWatermarkView) -> Unit = {},
        renderingFilter: (StoryItemField) -> Boolean = { true },
        renderingTransformer: RenderingFieldTransformer = RenderingFieldTransformer.NoTransform,
    ) {
        val context = container.context
        // sw is the horizontal scale from reference to scaled size. For example, 540 over 1080
        // gives 0.5, and a reference width of 0 gives 1.
        val sw = if (containerWidth > 0) scaleWidth / containerWidth else 1f

        // The page background colour and texture are applied first. The last argument is true for
        // every process type except EXPORT.
        container.selectBackground(
            Color.parseColor(storyItem.background),
            storyItem.backgroundTexturePath(),
            processType != ProcessType.EXPORT,
        )

        // A transformer that returns null drops the field, and a filter that returns false skips
        // it.
        storyItem.fields?.forEach{ fRaw ->
            val field = renderingTransformer.invoke(fRaw) ?: return@forEach

            if (renderingFilter(field).not()) return@forEach

            // On a start-from-scratch carousel page, skip fields whose view already exists
            if (storyItem.isStartFromScratchCarousel() && container.findViewWithTag<View>(field.orderNumber) != null) {
                return@forEach
            }

            // A field with no matching template element gets a blank Element, whose null fieldId
            // the text branch checks for below.
            val element = template
                .dbElements
                ?.firstOrNull { field.fieldId == it.fieldId }
                ?: Element()

            when {
                field.isText() -> {
                    if (container.findViewWithTag<View>(field.orderNumber) == null) {
                        // Text with no template element takes its colour and font from the field
                        // itself, with MONTSERRAT as the fallback font.
                        if (element.fieldId == null) {
                            element.defaultTextColor = field.color
                            element.defaultFontName = runLegacyDbBlock { fillFontTypeId(field) } ?: "MONTSERRAT"
                        }

                        ViewCreatorUtil.addText(
                            context = context,
                            container = container,
                            originalContainerSize = SizeF(containerWidth, containerHeight),
                            storyItem = storyItem,
                            template = template,
                            element = element,
                            tag = field.orderNumber,
                            isEditable = processType == ProcessType.EDIT,
                            isFirstCreate = false,
                            isUserInput = false,
                        )
                    }

                    // The text scale is the smaller of the two axis ratios. For a reference of
                    // 1080 by 0 and a scaled size of 540 by 960, the height ratio is infinity and
                    // 0.5 is picked. When both reference sizes are 0, the scale is 1.
                    val scale = if (containerWidth > 0f || containerHeight > 0f) {
                        minOf(
                            scaleWidth / containerWidth,
                            scaleHeight / containerHeight,
                        )
                    } else {
                        1f
                    }

                    // The lookup expects the text container created above. A different view with
                    // the same tag makes this cast throw ClassCastException.
                    val editTextContainer = container
                        .findViewWithTag<View>(field.orderNumber) as UnfoldEditTextContainer

                    editTextContainer.editText?.setField(field, scale)

                    addText?.invoke(field)
                }
                field.isSticker() -> {
                    // An unknown sticker id skips the whole branch, including the addSticker
                    // callback.
                    val sticker = Stickers.byId(field.stickerId)
                    sticker?.let {
                        if (container
                            .findViewWithTag<View>(field.orderNumber) == null
                        ) {
                            ViewCreatorUtil.addSticker(
                                context = context,
                                relativeLayout = container,
                                containerWidth = containerWidth,
                                containerHeight = containerHeight,
                                storyItem = storyItem,
                                firstCreate = false,
                                processType = processType,
                                sticker = it,
                                tag = field.orderNumber,
                                element = element,
                                stickerCallback = stickerCallback,
                            )
                        }

                        ((container.findViewWithTag<View>(field.orderNumber)) as StickerView?)
                            ?.setupField(
                                field,
                                sw = sw,
                            )

                        addSticker?.invoke(field)
                    }
                }
                field.isBackground() -> {
                    // The callback runs before the view lookup, so it fires even for a field that
                    // is then skipped.
                    addBackground?.invoke(field)
                    var backgroundColor = Color.parseColor(
                        field.color.orWhite()
                    )

                    val backgroundOrLoopView = container.findViewWithTag<View>(field.orderNumber)
                    val backgroundView = backgroundOrLoopView as? UnfoldBackground
                    if (backgroundView == null) {
                        // A view of the wrong type under this tag is reported to the error
                        // reporter, and the field is skipped instead of throwing.
                        app.legacyEntryPoint.errorReporter.e(
                            "ViewCreatorUtil",
                            "fill: expected UnfoldBackground for orderNumber=${field.orderNumber} but got ${backgroundOrLoopView?.javaClass?.simpleName} — skipping field"
                        )
                        return@forEach
                    }

                    // For export, the view's alpha is set to 1 and the element alpha is folded
                    // into the colour instead. For example, an alpha of 0.5 becomes component 127.
                    if (processType == ProcessType.EXPORT) {
                        backgroundView.alpha = 1f

                        backgroundColor = ColorUtils.setAlphaComponent(
                            backgroundColor,
                            (element.alpha * 255f).toInt()
                        )
                    }

                    // Branch order: without a path, a missing drawable or a plain square without a
                    // border gets a flat colour. Otherwise a border gets a stroke scaled by
                    // container width over reference width, so 4 at 540 over 1080 gives 2.
                    // Otherwise a path without invertible tint loads the cached bitmap. Anything
                    // else is tinted with SRC_ATOP.
                    if (field.path == null
                            && (backgroundView.background == null
                            || (element.shapeType == ShapeType.square && element.border == null))){
                        backgroundView.setBackgroundColor(backgroundColor)
                    } else if (element.border != null) {
                        (backgroundView.background as GradientDrawable)
                            .setStroke(
                                (element.border!!.width * container.width / containerWidth)
                                    .toInt(),
                                backgroundColor,
                            )
                    } else if (field.path != null && element.isInvertableTint.not()) {
                        field.path?.let {
                            // The cache key is built the same way as in createPage for elements
                            // without invertible tint, so both reach the same entry for the same
                            // constraints and process type.
                            backgroundView.background = getBitmapFromMemCache(
                                it,
                                "${element.constraints?.getSizeToString()}-type-${processType.name}"
                            )
                        }
                    } else {
                        backgroundView.background.setColorFilter(
                            backgroundColor,
                            PorterDuff.Mode.SRC_ATOP,
                        )
                    }
                }
                field.isTemplateMedia() -> {
                    // With no addMedia callback the slot is filled in place: its placeholder
                    // background is cleared, and when the field has content an image view and any
                    // image mirrors are added. Otherwise the callback handles the field on its
                    // own.
                    if (addMedia == null) {
                        val mediaView = container.findViewWithTag<View>(field.orderNumber)
                        val media = mediaView as? UnfoldMediaView
                        if (media == null) {
                            app.legacyEntryPoint.errorReporter.e(
                                "ViewCreatorUtil",
                                "fill: expected UnfoldMediaView for orderNumber=${field.orderNumber} but got ${mediaView?.javaClass?.simpleName} — skipping field"
                            )
                            return@forEach
                        }
                        media.background = null

                        if (field.hasMediaContent()){
                            createImageView(
                                context = context,
                                viewGroup = media,
                                pageBackgroundColor = storyItem.background!!,
                                storyItemField = field,
                                ratio = container.width / containerWidth,
                                isMirror = false,
                                undoManager = null,
                                processType = processType,
                            )
                            // Mirrors are filled with image copies, because players is null.
                            linkMirrors(
                                context = context,
                                container = container,
                                element = element,
                                pageBackgroundColor = storyItem.background!!,
                                storyItemField = field,
                                ratio = container.width / containerWidth,
                                isPreview = true,
                                players = null,
                                processType = processType,
                            )
                        }
                    } else {
                        addMedia.invoke(field)
                    }
                }
                field.isVideoBackground() -> {
                    // fill creates no view for loops or vector animations. It only reports these
                    // fields through their callbacks.
                    addLoop?.invoke(field)
                }
                field.isVectorAnimation() -> {
                    addVectorAnimation?.invoke(field)
                }
                field.isFloatingMedia() -> {
                    // Floating media is created without a tag lookup, so each call adds a new
                    // container for the field and renders into it at the container-to-reference
                    // ratio.
                    createFloatingMedia(
                        context = context,
                        storyItemField = field,
                        relativeLayout = container,
                    ).render(
                        field,
                        processType,
                        container.width / containerWidth,
                        shouldCutoutMedia,
                        isThumbnail,
                    )
                }
            }
        }

        if (hasWatermark) {
            // Only one watermark is added per container. Any ClassicEditorWatermarkView child that
            // is already there stops a second one.
            val hasCanvasWatermark = container.children.any { view ->
                view is ClassicEditorWatermarkView
            }

            if (hasCanvasWatermark.not()) {
                createClassicEditorWatermark(
                    context = context,
                    relativeLayout = container,
                    processType = processType,
                    scaledWidth = scaleWidth,
                    scaledHeight = scaleHeight,
                    containerWidth = containerWidth,
                    containerHeight = containerHeight,
                    onViewAdded = onWatermarkViewAdded,
                )
            }
        }

        // Pruning stickers runs last, after every field has been applied.
        invalidateUxBDeletedStickers(
            container = container,
            storyItem = storyItem,
        )
    }

    /**
     * Removes the sticker views from [container] whose sticker is no longer among
     * the sticker fields of [storyItem].
     */
    private fun invalidateUxBDeletedStickers(
        container: UnfoldPageContainer,
        storyItem: StoryItem,
    ) {
        // Iterating over a copied list lets views be removed without changing the sequence being
        // walked.
        container.children.toList().forEach { childView ->
            when (childView) {
                is StickerView -> {
                    // The list of sticker ids is rebuilt for each sticker view. When the story
                    // item's fields are null, the check below is not false, so nothing is removed.
                    val actualStickerIds = storyItem.fields
                        ?.filter { field -> field.type == FieldType.STICKER }
                        ?.map { stickerField -> stickerField.stickerId }

                    // Only an explicit false removes the view. A view whose field or stickerId is
                    // null is removed unless some sticker field also has a null stickerId.
                    if (actualStickerIds?.contains(childView.field?.stickerId) == false) {
                        container.removeView(childView)
                    }
                }
            }
        }
    }

    private fun createClassicEditorWatermark(
        context: Context?,
        relativeLayout: RelativeLayout?,
        processType: ProcessType,
        scaledWidth: Float,
        scaledHeight: Float,
        containerWidth: Float,
        containerHeight: Float,
        onViewAdded: (ClassicEditorWatermarkView) -> Unit,
    ) {
        // A null context returns without adding a watermark.
        if (context == null) return

        val watermarkView = ClassicEditorWatermarkView(context).apply {
            // The tag is the largest Int written as a String. findViewWithTag with an Int
            // orderNumber never matches it, because equals compares a String with an Int. The
            // matching translationZ keeps the watermark above the views whose depth follows their
            // tags.
            tag = 2147483647.toString()
            translationZ = 2147483647.toFloat()
            showControls(processType == ProcessType.EDIT)
            layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)

            this.processType = processType
        }

        relativeLayout?.addView(watermarkView)

        // The watermark content is scaled on each axis by the scaled size over the reference size.
        // A reference size of 0 gives infinity.
        watermarkView.scaleContent(
            scaledWidth / containerWidth,
            scaledHeight / containerHeight,
        )

        onViewAdded(watermarkView)
    }

    /**
     * Draws the drawable at its intrinsic size into a new ARGB_8888 bitmap. It returns null when
     * the resource yields no drawable. A drawable without an intrinsic size reports -1, and
     * createBitmap then throws IllegalArgumentException.
     */
    fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap? {
        return ContextCompat.getDrawable(context, drawableId)?.let { drawable ->
            val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        }
    }

}
