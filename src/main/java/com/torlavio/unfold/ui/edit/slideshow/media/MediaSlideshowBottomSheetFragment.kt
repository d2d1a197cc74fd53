/*
 * Shows a bottom sheet for editing the media slides of one slideshow, reading its slideshow id and
 * an optional analytics extra from the arguments set by show. On view creation it initializes the
 * activity-scoped view model and asks it to load slides only while no editing result is set, then
 * renders each state by filtering media slides, passing them to the host's Callback and updating a
 * counter. Deletion goes through a child confirmation sheet whose positive click asks the view
 * model to finish with deletion. The Finish command hides the sheet, and onHidden hands the view
 * model's result to the host.
 */
package com.torlavio.unfold.ui.edit.slideshow.media

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torlavio.unfold.R
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.databinding.LayoutMediaSlideshowMenuBinding
import com.torlavio.unfold.dialog.bottomsheet.ConfirmationBottomSheet
import com.torlavio.unfold.ui.edit.slideshow.SlideState
import com.torlavio.unfold.ui.edit.slideshow.SlideType
import com.torlavio.unfold.ui.edit.slideshow.SlideshowState
import com.torlavio.unfold.ui.edit.slideshow.analytics.SlideshowAnalyticsExtra
import com.torlavio.unfold.util.UnfoldUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MediaSlideshowBottomSheetFragment : Hilt_MediaSlideshowBottomSheetFragment(R.layout.layout_media_slideshow_menu),
    ConfirmationBottomSheet.ConfirmationClickListener {

    /**
     * Implemented by the host activity. onAttach keeps it only when the attached context
     * implements it; otherwise every update is dropped.
     */
    interface Callback {
        fun onSlideSequenceChanged(nextMediaSlideItemStates: List<SlideState>)
        fun onFinishedSlideshowEditing(result: MediaSlideshowResultState)
    }

    private lateinit var binding: LayoutMediaSlideshowMenuBinding

    /**
     * Scoped to the activity, so its state and editingResultState outlive this sheet's view and
     * survive the sheet being recreated.
     */
    private val viewModel: MediaSlideshowViewModel by activityViewModels()
    private var callback: Callback? = null

    override val dialogStyleRes: Int = com.torlavio.unfold.library.design.R.style.AppTheme_UnfoldBottomSheetDialog

    /**
     * Lazy, so the arguments are read on first use in setupContentPages, after the arguments
     * bundle has been attached.
     */
    private val mediaSlideshowEditorPagesAdapter: MediaSlideshowEditorPagesAdapter by lazy {
        createEditorPagesAdapter()
    }

    private fun createEditorPagesAdapter(): MediaSlideshowEditorPagesAdapter {
        // API 33 added the typed getParcelable, and older versions use the deprecated call with a
        // safe cast. A missing bundle, a missing key or a null value falls back to a default
        // extra.
        val extra = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable(ARGUMENT_ANALYTICS_EXTRA, SlideshowAnalyticsExtra::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<android.os.Parcelable>(ARGUMENT_ANALYTICS_EXTRA) as? SlideshowAnalyticsExtra
            }
        } ?: SlideshowAnalyticsExtra()
        return MediaSlideshowEditorPagesAdapter(this, extra)
    }

    private val slideshowId: Int by lazy { resolveSlideshowId() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? Callback
    }

    override fun onDetach() {
        // Cleared before super, so no callback reaches an activity after detaching.
        callback = null
        super.onDetach()
    }

    override fun onHidden() {
        // Reports the view model's result every time the sheet hides, whether through the back
        // button, the Finish command or any other dismissal.
        callback?.onFinishedSlideshowEditing(viewModel.editingResultState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = LayoutMediaSlideshowMenuBinding.bind(view)

        viewModel.initialize()

        // Slides are loaded only while the result is still Unset. Once the view model holds any
        // other result, as when the sheet is recreated in the same activity, no reload is
        // requested.
        if (viewModel.editingResultState == MediaSlideshowResultState.Unset) {
            viewModel.interact(MediaSlideshowInteraction.LoadSlides(slideshowId))
        }

        binding.bottomBarBack.setOnClickListener(::onBackClick)
        binding.bottomBarDelete.setOnClickListener(::onDeleteClick)
        setupContentPages()
        overrideDraggingView(binding.slideshowPickerHandle)

        viewModel.slideshowState.observe(viewLifecycleOwner) { state ->
            if (state == null) return@observe

            renderState(state)
        }

        bindCommand(viewModel, ::handleCommand)
    }

    private fun onBackClick(view: View?) {
        hideSheet()
    }

    private fun renderState(state: SlideshowState) {
        // Only Media slides are counted and passed on. For example, with 5 slides of which 3 are
        // Media and maxSlideCount 10, the counter gets 3 and 10, and the callback gets only those
        // 3 slides.
        val mediaSlides = state.slides.filter { it.type == SlideType.Media }

        callback?.onSlideSequenceChanged(mediaSlides)

        with(binding) {
            bottomBarCounter.text = requireContext().getString(
                R.string.counter_with_limit,
                mediaSlides.size,
                state.maxSlideCount
            )
        }
    }

    private fun setupContentPages() {
        with(binding.slideshowEditorPages) {
            // Keeps up to two pages on each side of the current one alive. With swiping disabled,
            // pages change only through the tabs.
            offscreenPageLimit = 2
            adapter = mediaSlideshowEditorPagesAdapter
            isUserInputEnabled = false
        }

        // The mediator calls bindTabTitle once per page position, taking each title from the
        // adapter.
        TabLayoutMediator(binding.slideshowEditorTabs, binding.slideshowEditorPages, ::bindTabTitle).attach()
    }

    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.setText(mediaSlideshowEditorPagesAdapter.titleFor(position))
    }

    private fun onDeleteClick(view: View?) {
        showDeleteConfirmationSheet()
    }

    private fun showDeleteConfirmationSheet() {
        ConfirmationBottomSheet.showNewInstance(
            childFragmentManager,
            getString(R.string.message_confirm_slideshow_delete),
            getString(R.string.delete),
            getString(R.string.title_confirm_slideshow_delete),
            getString(R.string.go_back)
        )
    }

    private fun resolveSlideshowId(): Int {
        // Throws only when the fragment has no arguments bundle at all. Through the lazy
        // slideshowId, this runs on first use in onViewCreated.
        return arguments?.getInt(ARGUMENT_SLIDESHOW_ID)
            ?: throw IllegalArgumentException("Argument $ARGUMENT_SLIDESHOW_ID is required")
    }

    /**
     * sheetId is ignored, so any positive click delivered here triggers deletion.
     */
    override fun onPositiveClick(sheetId: String?) {
        viewModel.interact(MediaSlideshowInteraction.FinishEditingWithDeletion)
    }

    private fun handleCommand(command: ViewCommand) {
        // Commands not listed, such as OpenGallery or ShowImportError, cause no action here.
        when (command) {
            MediaSlideshowCommand.ShowLoader -> {
                // Any current loader is hidden before a new one is shown for this activity.
                UnfoldUtil.hideLoader()
                UnfoldUtil.showLoader(requireActivity())
            }
            MediaSlideshowCommand.HideLoader -> UnfoldUtil.hideLoader()
            MediaSlideshowCommand.Finish -> hideSheet()
        }
    }

    companion object {
        const val DIALOG_TAG = "MediaSlideshowBottomSheetFragment"
        const val ARGUMENT_SLIDESHOW_ID = "slideshow_id"
        const val ARGUMENT_ANALYTICS_EXTRA = "analytics_extra"

        fun show(
            fragmentManager: FragmentManager,
            slideshowId: Int,
            analyticsExtra: SlideshowAnalyticsExtra? = null
        ) {
            val fragment = MediaSlideshowBottomSheetFragment()
            // A null analyticsExtra is stored as a null value, which createEditorPagesAdapter
            // replaces with a default extra.
            fragment.arguments = bundleOf(
                ARGUMENT_SLIDESHOW_ID to slideshowId,
                ARGUMENT_ANALYTICS_EXTRA to analyticsExtra
            )
            fragment.show(fragmentManager, DIALOG_TAG)
        }
    }
}
