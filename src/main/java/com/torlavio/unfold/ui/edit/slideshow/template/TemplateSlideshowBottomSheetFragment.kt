/*
 * Shows a bottom sheet that lists the slides of one template slideshow in a horizontal row, with a
 * counter of media slides against the slide limit. When the view is created it binds the layout,
 * asks the view model to load slides for the id passed in the arguments, and redraws whenever the
 * view model's slideshow state changes. A removed slide goes to both the view model and the host
 * activity. Adding media is left to the host activity, which can then call reloadSlideshow to
 * refresh the list.
 */
package com.torlavio.unfold.ui.edit.slideshow.template

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavio.unfold.R
import com.torlavio.unfold.databinding.LayoutTemplateSlideshowMenuBinding
import com.torlavio.unfold.library.design.R as DesignR
import com.torlavio.unfold.library.design.extension.colorResOf
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.extension.stringResOf
import com.torlavio.unfold.library.design.itemdecorators.SimpleSpaceItemDecoration
import com.torlavio.unfold.ui.edit.slideshow.SlideState
import com.torlavio.unfold.ui.edit.slideshow.SlideType
import com.torlavio.unfold.ui.edit.slideshow.SlideshowAdapter
import com.torlavio.unfold.ui.edit.slideshow.SlideshowState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TemplateSlideshowBottomSheetFragment :
    Hilt_TemplateSlideshowBottomSheetFragment(R.layout.layout_template_slideshow_menu),
    SlideshowAdapter.Callback {

    companion object {

        private const val ARGUMENT_SLIDESHOW_ID = "SLIDESHOW_ID"
        const val DIALOG_TAG = "TemplateSlideshowBottomSheetFragment"

        /**
         * The id is stored in the fragment arguments rather than a field, so slideshowId can still
         * be read when the fragment is recreated.
         */
        fun show(fragmentManager: FragmentManager, slideshowId: Int) {
            TemplateSlideshowBottomSheetFragment()
                .apply {
                    arguments = bundleOf(ARGUMENT_SLIDESHOW_ID to slideshowId)
                }
                .show(fragmentManager, DIALOG_TAG)
        }
    }

    override val dialogStyleRes: Int = DesignR.style.AppTheme_UnfoldBottomSheetDialog

    private val viewModel by viewModels<TemplateSlideshowViewModel>()
    private val colorCounterTextRed by lazy {
        requireContext().colorResOf(DesignR.color.color_universal_red)
    }
    private val colorCounterTextNormal by lazy {
        requireContext().colorResOf(DesignR.color.color_gray500)
    }
    private val slideItemSpacing by lazy {
        requireContext().dimenResOf(DesignR.dimen.size_8)
    }
    /**
     * The adapter is created with the fragment, before any view exists, and reports add and remove
     * taps back through this fragment's SlideshowAdapter.Callback methods.
     */
    private val slideAdapter = SlideshowAdapter(callback = this)
    /**
     * The id is read on first use. getInt returns 0 when the key is missing from a non-null
     * bundle, so the exception is thrown only when the arguments are null.
     */
    private val slideshowId by lazy {
        arguments?.getInt(ARGUMENT_SLIDESHOW_ID)
            ?: throw IllegalArgumentException("Argument SLIDESHOW_ID is required")
    }
    lateinit var binding: LayoutTemplateSlideshowMenuBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(LayoutTemplateSlideshowMenuBinding.bind(view)) {
            binding = this
            viewModel.initialize()
            viewModel.interact(TemplateSlideshowInteraction.LoadSlides(slideshowId))

            bottomBarBack.setOnClickListener { hideSheet() }
            slideshowList.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                addItemDecoration(SimpleSpaceItemDecoration(right = slideItemSpacing))
                adapter = slideAdapter
            }
            overrideDraggingView(slideshowPickerHandle)
            // Null states are ignored. Each non-null state redraws both the list and the counter.
            viewModel.slideshowState.observe(viewLifecycleOwner) { state ->
                if (state != null) {
                    renderState(state)
                }
            }
        }
    }

    fun reloadSlideshow() {
        viewModel.interact(TemplateSlideshowInteraction.LoadSlides(slideshowId))
    }

    /**
     * Only Media slides count toward the counter. For example, 2 media slides with minSlideCount 3
     * and maxSlideCount 10 show counter_with_limit formatted from 2 and 10, in red because 2 < 3.
     */
    private fun renderState(state: SlideshowState) {
        val mediaCount = state.slides.count { slide ->
            slide.type == SlideType.Media
        }
        slideAdapter.submitList(state.slides)
        binding.bottomBarCounter.text = requireContext().stringResOf(
            R.string.counter_with_limit,
            mediaCount,
            state.maxSlideCount
        )
        binding.bottomBarCounter.setTextColor(
            if (mediaCount < state.minSlideCount) {
                colorCounterTextRed
            } else {
                colorCounterTextNormal
            }
        )
    }

    override fun onAddSlide() {
        callback?.onAddMediaToTemplateSlideshow()
    }

    /**
     * The view model removes the slide from its own state, and the host activity, if it implements
     * Callback, gets the same slideEntityId.
     */
    override fun onSlideRemoved(slide: SlideState) {
        viewModel.interact(TemplateSlideshowInteraction.RemoveSlide(slide.slideEntityId))
        callback?.onRemoveSlideFromTemplateSlideshow(slide.slideEntityId)
    }

    interface Callback {

        fun onAddMediaToTemplateSlideshow()
        fun onRemoveSlideFromTemplateSlideshow(slideId: Int)
    }

    // The host activity receives slideshow changes when it implements Callback
    private val callback: Callback?
        get() = requireActivity() as? Callback
}
