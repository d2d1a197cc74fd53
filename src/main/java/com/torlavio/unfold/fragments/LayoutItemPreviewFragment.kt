/*
 * Builds a read-only story page inside a fragment and keeps it playing. onAttach gets the
 * dependencies through a Hilt entry point, and onCreateView assembles the root with the page
 * container and the badge. onViewCreated binds the presenter and, in a coroutine tied to the view
 * lifecycle, loads the story items and the template before renderPage fills the page and starts
 * the animation. The container and badge fields exist only between onCreateView and onDestroyView,
 * so every later step checks them for null. The host steers which fields render through
 * ComponentListener and calls refreshCurrentRenderedFields when the page comes into view.
 */
package com.torlavio.unfold.fragments

import android.content.Context
import android.os.Bundle
import android.util.SizeF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.subscriptions.presentation.shared.component.SubscriptionBadgeView
import com.torlavio.unfold.template_animator.ValueTreeAnimator
import com.torlavio.unfold.template_animator.tree.AnimationTreeFactory
import com.torlavio.unfold.ui.edit.fragment.fullAnimationDuration
import com.torlavio.unfold.ui.edit.layout.EditorLayoutType
import com.torlavio.unfold.ui.edit.preview.LayoutItemPreviewContract
import com.torlavio.unfold.ui.edit.preview.LayoutItemPreviewPresenter
import com.torlavio.unfold.util.ViewCreatorUtil
import com.torlavio.unfold.util.template_animation.TemplateAnimationParameters
import com.torlavio.unfold.util.type.AspectRatio
import com.torlavio.unfold.util.type.ProcessType
import com.torlavio.unfold.views.UnfoldMediaView
import com.torlavio.unfold.views.UnfoldPageContainer
import dagger.Lazy
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * One page of the story preview (or the carousel strip): the page built at the preview's size from
 * its story item and template, with the watermark where the template needs one, its videos and
 * template animation playing. Nothing on it is edited; the host decides which fields get a view.
 */
class LayoutItemPreviewFragment : Fragment(), LayoutItemPreviewContract.View {

    /**
     * Implemented by the parent fragment or the activity; its answer for each field is passed to
     * the page builder as the rendering filter.
     */
    interface ComponentListener {
        fun onCreateFieldViewComponent(field: StoryItemField): Boolean
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface LayoutItemPreviewFragmentEntryPoint {
        fun inject(fragment: LayoutItemPreviewFragment)
        fun layoutItemPreviewPresenter(): LayoutItemPreviewPresenter
    }

    @Inject
    lateinit var animationFactory: Lazy<AnimationTreeFactory<TemplateAnimationParameters>>

    @Inject
    lateinit var navigator: ActivityFeatureNavigator

    private lateinit var presenter: LayoutItemPreviewPresenter

    /**
     * Looked up on each read, parent fragment first; null when neither host implements the
     * interface, and renderPage then treats every field as allowed.
     */
    private val listener: ComponentListener?
        get() = (parentFragment as? ComponentListener) ?: activity as? ComponentListener

    /**
     * The lazy fields read the arguments on first use. A missing key falls back to a 0×0 size,
     * PORTRAIT_STORY or no ids, while a fragment with no arguments bundle at all throws from
     * requireArguments.
     */
    private val containerSize: SizeF by lazy { requireArguments().getSizeF(ARG_CONTAINER_SIZE) ?: SizeF(0f, 0f) }
    private val aspectRatio: AspectRatio by lazy {
        requireArguments().getSerializable(ARG_ASPECT_RATIO) as? AspectRatio ?: AspectRatio.PORTRAIT_STORY
    }
    private val storyItemIds: IntArray by lazy { requireArguments().getIntArray(ARG_STORY_ITEMS) ?: IntArray(0) }

    /**
     * Set in onCreateView and cleared in onDestroyView; only its setter is private, so the host
     * can read the page.
     */
    var container: UnfoldPageContainer? = null
        private set
    private var subscriptionBadge: SubscriptionBadgeView? = null
    /**
     * At most one animator at a time; null when the item is not animated or the view is gone.
     */
    private var templateAnimator: ValueTreeAnimator? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val entryPoint = EntryPointAccessors.fromApplication(
            context.applicationContext,
            LayoutItemPreviewFragmentEntryPoint::class.java
        )
        entryPoint.inject(this)
        // Only the first attach takes a presenter, so a detach and re-attach of the same fragment
        // keeps the same presenter instance.
        if (!::presenter.isInitialized) presenter = entryPoint.layoutItemPreviewPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val main = ViewCreatorUtil.createMainView(context)
        val page = ViewCreatorUtil.createPageContainer(context, isEdit = false, aspectRatio = aspectRatio.value)
        main.addView(page)
        // The badge's click callback is empty, so the badge only shows state;
        // updateSubscriptionBadge sets its visibility and mode later.
        val badge = ViewCreatorUtil.createSubscriptionBadge(context, hideWatermark = true) { }
        main.addView(badge)
        ViewCreatorUtil.setMainViewConstraints(main, isEdit = false)
        this.container = page
        subscriptionBadge = badge
        return main
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound before the coroutine starts, since renderPage ends by asking this presenter to
        // refresh the badge data.
        presenter.bindView(this)
        // The two loads run in order because renderPage needs both the item and the template. The
        // scope is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            presenter.loadStoryItems(storyItemIds)
            presenter.loadTemplate(requireContext())
            renderPage()
        }
    }

    override fun onDestroyView() {
        // Stopped before the views are dropped, so the animator no longer drives a page that has
        // been removed.
        templateAnimator?.cancel()
        templateAnimator = null
        presenter.unbindView()
        container = null
        subscriptionBadge = null
        super.onDestroyView()
    }

    private suspend fun renderPage() {
        // Returns without drawing when the view is gone or the presenter lacks the item or the
        // template.
        val page = container ?: return
        val storyItem = presenter.storyItem ?: return
        val template = presenter.template ?: return
        // Clears any earlier render, so a second call does not stack fields on the page.
        page.removeAllViews()
        val (width, height) = pageSize()
        // A template that needs the watermark keeps it in the preview, as in the export.
        val hasWatermark = presenter.classicEditorWatermarkEnabled() &&
            presenter.isWatermarkRequired(storyItem.resolveTemplateInfoId().orEmpty())
        // The scale size and the container size are the same computed page size. With no listener,
        // the filter returns true for every field.
        ViewCreatorUtil.createAndFillPreview(
            container = page,
            storyItem = storyItem,
            template = template,
            scaleWidth = width,
            scaleHeight = height,
            containerWidth = width,
            containerHeight = height,
            processType = ProcessType.PREVIEW,
            hasWatermark = hasWatermark,
            renderingFilter = { field -> listener?.onCreateFieldViewComponent(field) ?: true },
        )
        page.visibility = View.VISIBLE
        presenter.refreshSubscriptionBadgeData()
        // Started last, once the field views exist on the page.
        startTemplateAnimation(page)
    }

    /** The page at the preview's height (or width), in the story's aspect ratio. */
    private fun pageSize(): Pair<Float, Float> {
        // Fits the page to the container's height first and falls back to the width when the
        // container is narrower. For a 1080×1920 resolution the ratio is 0.5625. A 400×800
        // container gives a height-bound width of 450; since 400 lies in 1..<450, the page becomes
        // 400×711.1. A 500×800 container gives 450×800. A width under 1, as with the 0×0 default,
        // keeps the height-bound size.
        val ratio = aspectRatio.resolution.width.toFloat() / aspectRatio.resolution.height
        val height = containerSize.height
        val width = height * ratio
        return if (containerSize.width in 1f..<width) {
            containerSize.width to containerSize.width / ratio
        } else {
            width to height
        }
    }

    private suspend fun startTemplateAnimation(page: UnfoldPageContainer) {
        // Any earlier animator is cancelled first, so two never drive the same page.
        templateAnimator?.cancel()
        templateAnimator = null
        val item = presenter.storyItem ?: return
        val template = presenter.template ?: return
        // A static item leaves the animator null.
        if (!item.isAnimated) return
        val tree = animationFactory.get().create(
            TemplateAnimationParameters(page, template, item, fullAnimationDuration(template)) { true }
        )
        templateAnimator = ValueTreeAnimator(tree).also { it.start() }
    }

    /** The strip's visible page changed: its media views draw again and its videos play. */
    fun refreshCurrentRenderedFields() {
        val page = container ?: return
        // Only direct children of the page that are media views are touched; a media view without
        // a video is only redrawn.
        for (index in 0 until page.childCount) {
            val media = page.getChildAt(index) as? UnfoldMediaView ?: continue
            media.invalidate()
            media.videoView?.play()
        }
    }

    override fun updateSubscriptionBadge(isBadgeVisible: Boolean, isProBadgeRequired: Boolean) {
        val badge = subscriptionBadge ?: return
        badge.showTopBadge(isBadgeVisible)
        // PRO when the presenter asks for the Pro badge, PLUS otherwise; the whole badge hides
        // under the same flag as its top badge.
        badge.setBadgeMode(if (isProBadgeRequired) SubscriptionBadgeView.Mode.PRO else SubscriptionBadgeView.Mode.PLUS)
        badge.isVisible = isBadgeVisible
    }

    companion object {
        private const val ARG_CONTAINER_SIZE = "container_size"
        private const val ARG_ASPECT_RATIO = "aspect_ratio"
        private const val ARG_LAYOUT_TYPE = "editor_layout_type"
        private const val ARG_STORY_ITEMS = "story_items"

        /**
         * Packs the size, ratio, layout type and ids into the arguments the lazy fields read back.
         */
        fun newInstance(
            containerSize: SizeF,
            aspectRatio: AspectRatio,
            editorLayoutType: EditorLayoutType,
            vararg storyItemsId: Int,
        ): LayoutItemPreviewFragment = LayoutItemPreviewFragment().apply {
            arguments = Bundle().apply {
                putSizeF(ARG_CONTAINER_SIZE, containerSize)
                putSerializable(ARG_ASPECT_RATIO, aspectRatio)
                putSerializable(ARG_LAYOUT_TYPE, editorLayoutType)
                putIntArray(ARG_STORY_ITEMS, storyItemsId)
            }
        }

        /**
         * The single-item form, spreading the one id into the vararg of the other overload.
         */
        fun newInstance(
            containerSize: SizeF,
            aspectRatio: AspectRatio,
            editorLayoutType: EditorLayoutType,
            storyItemId: Int,
        ): LayoutItemPreviewFragment =
            newInstance(containerSize, aspectRatio, editorLayoutType, storyItemsId = *intArrayOf(storyItemId))
    }
}
