/*
 * Shows the slideshow's slides in a horizontal list and turns list gestures into interactions sent
 * to an activity-scoped MediaSlideshowViewModel. State flows back through slideshowState into the
 * adapter. One-off commands either show an error toast or open the media picker. The picker's
 * result returns through an activity-result launcher, and the selected image URIs go back as
 * AddSlides. Analytics data arrives through the fragment arguments that newInstance sets.
 */
package com.torlavio.unfold.ui.edit.slideshow.media

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.R
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.databinding.LayoutMediaSlideshowContentBinding
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.itemdecorators.SimpleSpaceItemDecoration
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.mediapicker.MediaPickerArgs
import com.torlavio.unfold.library.navigation.destinations.mediapicker.MediaPickerDestination
import com.torlavio.unfold.library.navigation.destinations.mediapicker.MediaPickerResult
import com.torlavio.unfold.tracker.ProductArea.CreatorToolsProject
import com.torlavio.unfold.ui.edit.slideshow.SlideState
import com.torlavio.unfold.ui.edit.slideshow.SlideshowAdapter
import com.torlavio.unfold.ui.edit.slideshow.SlideshowState
import com.torlavio.unfold.ui.edit.slideshow.analytics.SlideshowAnalyticsExtra
import com.torlavio.unfold.util.type.AspectRatio
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Receives remove, add and reorder callbacks from the SlideshowAdapter it creates with itself as
 * the callback.
 */
@AndroidEntryPoint
class MediaSlideshowContentFragment :
    Hilt_MediaSlideshowContentFragment(R.layout.layout_media_slideshow_content),
    SlideshowAdapter.Callback {

    @Inject
    lateinit var navigator: ActivityFeatureNavigator

    /**
     * Scoped to the host activity, so the state and pending commands outlive this fragment's view.
     */
    private val viewModel: MediaSlideshowViewModel by activityViewModels()
    /**
     * Lazy because requireContext fails until the fragment is attached; it is first read in
     * onViewCreated.
     */
    private val slideItemSpacing: Int by lazy {
        dimenResOf(requireContext(), com.torlavio.unfold.library.design.R.dimen.size_8)
    }
    /**
     * Created once per fragment instance and reused when the view is recreated.
     */
    private val slideAdapter = SlideshowAdapter(callback = this, mediaSpeedVisible = true)
    /**
     * Read from the arguments bundle that newInstance fills under ARGUMENT_ANALYTICS_EXTRA.
     */
    private val analyticsExtra: SlideshowAnalyticsExtra by fragmentArgs(ARGUMENT_ANALYTICS_EXTRA)
    /**
     * Picks the analytics area from the project's aspect ratio. No ratio gives null, PORTRAIT
     * gives PostEditor, PORTRAIT_STORY gives StoryEditor, and any other ratio gives
     * StartFromScratchEditor. It is computed once per fragment instance.
     */
    private val analyticsProductArea: CreatorToolsProject? by lazy {
        val aspectRatio = analyticsExtra.aspectRatio ?: return@lazy null
        when (AspectRatio.from(aspectRatio)) {
            AspectRatio.PORTRAIT -> CreatorToolsProject.PostEditor
            AspectRatio.PORTRAIT_STORY -> CreatorToolsProject.StoryEditor
            else -> CreatorToolsProject.StartFromScratchEditor
        }
    }

    private lateinit var binding: LayoutMediaSlideshowContentBinding
    /**
     * Assigned once per fragment instance in onViewCreated; openGalleryPicker uses it to start the
     * picker.
     */
    private lateinit var openGalleryToAddSlidesLauncher: ActivityResultLauncher<Intent>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = LayoutMediaSlideshowContentBinding.bind(view)

        binding.slideshowList.apply {
            // Horizontal and not reversed, so slides run left to right in list order.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(
                SimpleSpaceItemDecoration(left = slideItemSpacing, right = slideItemSpacing)
            )
            adapter = slideAdapter
        }

        // The fragment instance can outlive its view, so onViewCreated may run again; this check
        // keeps one registration per instance.
        if (!::openGalleryToAddSlidesLauncher.isInitialized) {
            openGalleryToAddSlidesLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                    importSelectedSlides(it)
                }
        }

        // Tied to the view lifecycle, so updates stop when the view is destroyed; null states are
        // skipped.
        viewModel.slideshowState.observe(viewLifecycleOwner) {
            it?.let(::renderState)
        }
        bindCommand(viewModel, ::handleCommand)
    }

    private fun handleCommand(command: ViewCommand) {
        // Commands other than these two fall through and are ignored.
        when (command) {
            MediaSlideshowCommand.ShowImportError -> showImportingError()
            is MediaSlideshowCommand.OpenGallery -> openGalleryPicker(command.mediaSelectionLimit)
        }
    }

    override fun onSlideRemoved(slide: SlideState) {
        viewModel.interact(MediaSlideshowInteraction.RemoveSlide(slide))
    }

    override fun onAddSlide() {
        viewModel.interact(
            MediaSlideshowInteraction.StartSlideAddingFlow(analyticsProductArea)
        )
    }

    /**
     * Receives the full list in its new order, not a single moved item.
     */
    override fun onReorderingFinished(newSlideItemStates: List<SlideState>) {
        viewModel.interact(
            MediaSlideshowInteraction.ReorderSlidesList(newSlideItemStates, analyticsProductArea)
        )
    }

    /**
     * Handles the picker's activity result. A missing picker destination throws
     * IllegalStateException. Only a WithMediaSelected result adds slides, using the URIs of the
     * picked media in the order returned. Any other result is ignored.
     */
    private fun importSelectedSlides(activityResult: ActivityResult) {
        val result = navigator.destinations[MediaPickerDestination::class.java]?.get() as? MediaPickerDestination

        when (result) {
            null -> error(
                "Destination not found. Please use @Binds @LazyClassKey(${MediaPickerDestination::class.java}) to add this `ActivityDestination` to the map."
            )
            else -> when (val result = result.getResult(activityResult)) {
                is MediaPickerResult.WithMediaSelected -> viewModel.interact(
                    MediaSlideshowInteraction.AddSlides(
                        result.selectedMediaList.map { it.uri },
                        analyticsProductArea
                    )
                )
                else -> Unit
            }
        }
    }

    /**
     * Builds an image-only picker intent and launches it with the registered launcher. The limit
     * serves as both the selection cap and the hint argument, so a limit of 5 caps picking at 5
     * and formats 5 into the message. Analytics here always report the Slideshow area, not
     * analyticsProductArea.
     */
    private fun openGalleryPicker(mediaSelectionLimit: Int) {
        when (val destination = navigator.destinations[MediaPickerDestination::class.java]?.get() as? MediaPickerDestination) {
            null -> error(
                "Destination not found. Please use @Binds @LazyClassKey(${MediaPickerDestination::class.java}) to add this `ActivityDestination` to the map."
            )
            else -> destination.getIntent(
                MediaPickerArgs(
                    context = requireContext(),
                    mediaTypes = listOf(MediaPickerArgs.MediaType.IMAGE),
                    selectionLimit = mediaSelectionLimit,
                    hintMessage = requireContext().getString(
                        R.string.media_picker_slideshow_selection_limit_message,
                        mediaSelectionLimit
                    ),
                    analyticsArgs = MediaPickerArgs.AnalyticsArgs(
                        productArea = CreatorToolsProject.Slideshow.value,
                        projectId = analyticsExtra.storyId,
                        projectPageId = analyticsExtra.storyItemId,
                        collectionId = analyticsExtra.collectionId,
                        templateId = analyticsExtra.templateId
                    ),
                )
            ).let(openGalleryToAddSlidesLauncher::launch)
        }
    }

    /**
     * Hands the whole slide list to the adapter on each state emission.
     */
    private fun renderState(state: SlideshowState) {
        slideAdapter.submitList(state.slides)
    }

    private fun showImportingError() {
        Toast.makeText(
            requireContext(),
            getString(R.string.media_slideshow_importing_error),
            Toast.LENGTH_LONG
        ).show()
    }

    companion object {
        private const val ARGUMENT_ANALYTICS_EXTRA = "analytics_extra"

        /**
         * Stores the analytics extra in the arguments, so it is kept when the system recreates the
         * fragment.
         */
        fun newInstance(
            analyticsExtra: SlideshowAnalyticsExtra
        ): MediaSlideshowContentFragment {
            return MediaSlideshowContentFragment().apply {
                arguments = bundleOf(ARGUMENT_ANALYTICS_EXTRA to analyticsExtra)
            }
        }
    }
}
