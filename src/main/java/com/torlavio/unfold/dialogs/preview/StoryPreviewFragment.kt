/*
 * Shows a dialog that previews a story's items in one of two pagers, using arguments that
 * showNewInstance assigns before showing it. When the view is created, a coroutine loads the story
 * from the repository and waits until the fragment is resumed before building a pager.
 * SFS_CAROUSEL uses a carousel that renders one child fragment holding every item id. Every other
 * layout type uses a ViewPager with one child fragment per item. A swipe gesture dismisses the
 * dialog, and the host is then told about the dismissal and the last visible position.
 */
package com.torlavio.unfold.dialogs.preview

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.SizeF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.torlavio.unfold.adapters.RefreshableFragmentStatePagerAdapter
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.data.project.ProjectRepository
import com.torlavio.unfold.databinding.FragmentPreviewBinding
import com.torlavio.unfold.fragments.LayoutItemPreviewFragment
import com.torlavio.unfold.library.design.extension.attachDefaultSwipeGesturesListener
import com.torlavio.unfold.library.design.itemdecorators.CubeOutTransformer
import com.torlavio.unfold.models.Story
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.ui.edit.layout.EditorLayoutType
import com.torlavio.unfold.util.shouldRenderFieldViewComponent
import com.torlavio.unfold.util.type.AspectRatio
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StoryPreviewFragment : Hilt_StoryPreviewFragment(), LayoutItemPreviewFragment.ComponentListener {

    /**
     * The host Context must implement this interface, because onAttach casts the context to it
     * without a check.
     */
    interface Listener {
        fun onPreviewDismissed() {}
        fun onPreviewSelected(position: Int)
    }

    companion object {
        const val TAG = "story_preview_fragment"

        /**
         * All four arguments are assigned before show, so they are set before any lifecycle
         * callback reads them.
         */
        fun showNewInstance(
            fragmentManager: FragmentManager,
            containerSize: SizeF,
            storyId: Int,
            editorLayoutType: EditorLayoutType,
            initialPosition: Int
        ): StoryPreviewFragment =
            StoryPreviewFragment().apply {
                this.containerSize = containerSize
                this.storyId = storyId
                this.editorLayoutType = editorLayoutType
                this.initialPosition = initialPosition
                show(fragmentManager, TAG)
            }
    }

    var containerSize: SizeF by fragmentArgs()
    var storyId: Int by fragmentArgs()
    var editorLayoutType: EditorLayoutType by fragmentArgs()
    var initialPosition: Int by fragmentArgs()

    @Inject lateinit var projectRepository: ProjectRepository

    /**
     * This property is used outside onCreateView, for example in onDismiss to read the pager
     * positions.
     */
    private val binding by viewBinding(FragmentPreviewBinding::bind)

    private var previewDialogListener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        previewDialogListener = context as Listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The freshly inflated binding is passed on directly, so the coroutine works with the same
        // view that is returned here.
        val binding = FragmentPreviewBinding.inflate(inflater, container, false)
        setupPreviewScreen(binding)
        return binding.root
    }

    private fun setupPreviewScreen(binding: FragmentPreviewBinding) {
        lifecycleScope.launch {
            // A story id with no stored story throws IllegalStateException inside the coroutine.
            val story = checkNotNull(projectRepository.byId(storyId)) {
                "Please make sure that correct story id was put to arguments."
            }
            // Pager setup waits for the RESUMED state, so child fragment transactions run only on
            // a resumed fragment.
            withResumed {
                setupPreviewPager(binding, story)
            }
        }
    }

    internal fun setupPreviewPager(
        binding: FragmentPreviewBinding,
        story: Story
    ) {
        // Only SFS_CAROUSEL selects the carousel, and only the chosen pager is made visible.
        when (editorLayoutType) {
            EditorLayoutType.SFS_CAROUSEL ->
                setupCarouselLikePreviewPager(binding, story)
            else ->
                setupStoryLikePreviewPager(binding, story)
        }
    }

    private fun setupCarouselLikePreviewPager(
        binding: FragmentPreviewBinding,
        story: Story
    ) {
        with(binding.carouselPreviewPager) {
            isVisible = true
            attachDefaultSwipeGesturesListener(binding.root) { dismissAllowingStateLoss() }
            setOnPageChangedListener {
                // The safe call means nothing happens if the rendered child is missing or is not a
                // LayoutItemPreviewFragment.
                carouselPreviewFragment?.refreshCurrentRenderedFields()
            }
            // One fragment receives every item id, so items with ids 4, 7 and 9 pass [4, 7, 9],
            // while a null item list passes an empty array. checkNotNull throws when the story has
            // no aspect ratio.
            renderFragment(
                fragmentManager = childFragmentManager,
                fragmentToRender = LayoutItemPreviewFragment.newInstance(
                    containerSize = containerSize,
                    aspectRatio = AspectRatio.from(checkNotNull(story.aspectRatio)),
                    editorLayoutType = editorLayoutType,
                    storyItemsId = *(story.storyItems?.map { it.id }?.toIntArray() ?: IntArray(0))
                ),
                timelineStep = initialPosition
            )
        }
    }

    private fun setupStoryLikePreviewPager(
        binding: FragmentPreviewBinding,
        story: Story
    ) {
        with(binding.storyPreviewPager) {
            isVisible = true
            adapter = PreviewItemsAdapter(
                fm = childFragmentManager,
                story = story
            )
            // The false argument keeps the default child drawing order.
            setPageTransformer(false, CubeOutTransformer())
            binding.storyPreviewPager.attachDefaultSwipeGesturesListener(binding.root) {
                dismissAllowingStateLoss()
            }
            // currentItem is set after the adapter, so the requested page can be resolved against
            // the item count.
            currentItem = initialPosition
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dismissal is reported first, then the current position of the pager in use.
        previewDialogListener?.onPreviewDismissed()
        // The reported position comes from whichever pager setupPreviewPager chose for the same
        // editorLayoutType.
        previewDialogListener?.onPreviewSelected(
            if (editorLayoutType == EditorLayoutType.SFS_CAROUSEL) currentCarouselPagePosition()
            else binding.storyPreviewPager.currentItem
        )
    }

    fun currentCarouselPagePosition() = binding.carouselPreviewPager.currentPagePosition

    /**
     * This is null when the carousel holds no fragment or a fragment of another type.
     */
    val carouselPreviewFragment
        get() = binding.carouselPreviewPager.fragment as? LayoutItemPreviewFragment

    /**
     * Child preview fragments ask here whether a field gets a view component, and the answer is
     * delegated to shouldRenderFieldViewComponent.
     */
    override fun onCreateFieldViewComponent(field: StoryItemField) =
        shouldRenderFieldViewComponent(field)

    /**
     * The class is inner so getItem can read the outer containerSize and editorLayoutType.
     */
    inner class PreviewItemsAdapter(
        fm: FragmentManager,
        val story: Story
    ) : RefreshableFragmentStatePagerAdapter(fm) {

        // A story with a null item list shows zero pages.
        override fun getCount(): Int = story.storyItems?.size ?: 0
        override fun getItem(position: Int): Fragment {
            return LayoutItemPreviewFragment.newInstance(
                containerSize = containerSize,
                aspectRatio = AspectRatio.from(story.aspectRatio),
                editorLayoutType = editorLayoutType,
                storyItemId = story.storyItems?.elementAtOrNull(position)?.id ?: -1
            )
        }
    }

}
