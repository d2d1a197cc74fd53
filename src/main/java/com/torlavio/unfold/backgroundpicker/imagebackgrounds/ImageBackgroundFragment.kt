/*
 * Shows the image backgrounds in a 4-column grid under a horizontal row of packs, fed by the data
 * source's availableImageBackgrounds flow. Loading and error states toggle the progress bar and
 * the retry layout. A Success state stores the list, rebuilds the packs and scrolls to the
 * selected image. A tap on a free image sends a selection interaction, while a tap on a locked one
 * opens the subscription screen and then reports the upsell.
 */
package com.torlavio.unfold.backgroundpicker.imagebackgrounds

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.backgroundpicker.BackgroundPickerInteraction
import com.torlavio.unfold.backgroundpicker.BackgroundPickerPage
import com.torlavio.unfold.backgroundpicker.BackgroundPickerTab
import com.torlavio.unfold.backgroundpicker.R
import com.torlavio.unfold.backgroundpicker.constraints
import com.torlavio.unfold.backgroundpicker.dataSourceKey
import com.torlavio.unfold.backgroundpicker.databinding.FragmentImageBackgroundBinding
import com.torlavio.unfold.backgroundpicker.model.Background
import com.torlavio.unfold.backgroundpicker.requireBackgroundPickerDataSource
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.extension.setBlockIntervalClickListener
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The image backgrounds (textures) tab, in the form of the video backgrounds' tab: the images in a
 * grid under the names of their packs. A tap on a pack scrolls the grid to the pack's first image;
 * a free image is selected, a locked one opens the subscription screen.
 */
@AndroidEntryPoint
internal class ImageBackgroundFragment :
    Hilt_ImageBackgroundFragment(R.layout.fragment_image_background) {

    /**
     * Filled by inject during onAttach, before this fragment's views exist.
     */
    @Inject
    lateinit var navigator: ActivityFeatureNavigator

    /**
     * Lazy, so the lookup waits until first use in onViewCreated, after the fragment is attached.
     */
    private val backgroundPickerDataSource by lazy { requireBackgroundPickerDataSource() }
    private val binding: FragmentImageBackgroundBinding by viewBinding(FragmentImageBackgroundBinding::bind)

    /**
     * The adapters are fields, so a recreated view gets the same adapters with their last lists.
     */
    private val imagesAdapter = ImageBackgroundAdapter(onClick = ::onImageSelected)
    private val packsAdapter = ImageBackgroundPackAdapter(onClick = ::onPackSelected)

    /**
     * The last successful list, kept so onPackSelected can find a pack's first image.
     */
    private var images: List<Background.Image> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Applied only when the constraints give a minimum height.
        constraints.contentMinHeight?.let {
            binding.root.minHeight = requireContext().dimenResOf(it)
        }

        binding.recyclerViewImageBackgrounds.layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
        binding.recyclerViewImageBackgrounds.adapter = imagesAdapter
        binding.recyclerViewPacks.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewPacks.adapter = packsAdapter
        binding.buttonRetry.setBlockIntervalClickListener(200) {
            backgroundPickerDataSource.handleInteraction(BackgroundPickerInteraction.RetryFetchingImageBackgrounds)
        }

        // Loading and Error states only toggle visibility; the lists from an earlier Success stay
        // in the adapters.
        bindFlow(backgroundPickerDataSource.availableImageBackgrounds) { state ->
            binding.progressBar.isVisible = state is ComponentState.Loading
            binding.layoutError.isVisible = state is ComponentState.Error

            if (state is ComponentState.Success) {
                showSuccessState(state.result)
            }
        }
    }

    private fun showSuccessState(backgroundImages: List<Background.Image>) {
        images = backgroundImages
        // The pack of the first selected image, or null when none is selected or it has no pack.
        val selectedPackId = backgroundImages.firstOrNull { it.isSelected }?.packId
        // Packs follow the order of their first image. For images in packs A, A, none, B, A, the
        // packs are A then B.
        packsAdapter.submitList(packsOf(backgroundImages, selectedPackId))
        // The pack row is shown only when there are at least two packs.
        binding.recyclerViewPacks.isVisible = packsAdapter.currentList.size > 1
        // The scroll runs in the commit callback, after the new list is applied, so the selected
        // index exists in the adapter.
        imagesAdapter.submitList(backgroundImages) {
            backgroundImages.indexOfFirst { it.isSelected }
                .takeIf { it >= 0 }
                ?.let { binding.recyclerViewImageBackgrounds.smoothScrollToPosition(it) }
        }
    }

    private fun onPackSelected(pack: ImageBackgroundPack) {
        // Only the tapped pack is marked selected; the image list itself is not changed.
        packsAdapter.submitList(packsAdapter.currentList.map { it.copy(isSelected = it.id == pack.id) })
        // Jumps without animation so the pack's first image sits at the top edge of the grid.
        images.indexOfFirst { it.packId == pack.id }
            .takeIf { it >= 0 }
            ?.let { (binding.recyclerViewImageBackgrounds.layoutManager as GridLayoutManager).scrollToPositionWithOffset(it, 0) }
    }

    /**
     * A free image ends at the selection interaction. A locked one builds the subscription intent
     * from the page's tracking data, starts it, then reports UpsellDisplayed.
     */
    private fun onImageSelected(image: Background.Image, isLocked: Boolean) {
        if (!isLocked) {
            backgroundPickerDataSource.handleInteraction(
                BackgroundPickerInteraction.BackgroundSelection(
                    background = image,
                    page = BackgroundPickerPage.ImageBackgroundSelector
                )
            )
            return
        }
        val trackingData = backgroundPickerDataSource.getTrackingDataForPage(
            page = BackgroundPickerPage.ImageBackgroundSelector,
            selection = image
        )
        // Looked up by class in the navigator's map. If the entry is missing or of another type,
        // error throws an IllegalStateException.
        val destination = navigator.destinations[SubscriptionDestination::class.java]?.get()
            as? SubscriptionDestination
            ?: error(
                "Destination not found. Please use @Binds @LazyClassKey(" +
                    SubscriptionDestination::class.java +
                    ") to add this `ActivityDestination` to the map."
            )
        // When the tracking data leaves them null, the subscription type defaults to Pro and
        // exclusivity to true.
        destination.getIntent(
            args = SubscriptionArgs(
                context = requireContext(),
                subscriptionType = trackingData.subscriptionType ?: SubscriptionType.Pro,
                isExclusive = trackingData.isExclusive ?: true,
                entryPointBenefit = trackingData.entryPointBenefit,
                productArea = trackingData.productArea,
                extras = trackingData.extras
            )
        ).also { startActivity(it) }
        backgroundPickerDataSource.handleInteraction(
            BackgroundPickerInteraction.UpsellDisplayed(
                page = BackgroundPickerPage.ImageBackgroundSelector,
                selection = image
            )
        )
    }

    companion object {

        /**
         * Number of grid columns.
         */
        private const val SPAN_COUNT = 4

        /**
         * The packs in the order of their first image; images without a pack form none.
         */
        private fun packsOf(images: List<Background.Image>, selectedPackId: String?): List<ImageBackgroundPack> =
            images.filter { it.packId != null }
                .distinctBy { it.packId }
                .map { ImageBackgroundPack(it.packId!!, it.packTitle.orEmpty(), it.packId == selectedPackId) }

        /**
         * Sets the data source key and constraints on the new instance, before it is attached;
         * onViewCreated reads the constraints.
         */
        fun newInstance(
            dataSourceKey: String,
            contraints: BackgroundPickerTab.Constraints
        ): ImageBackgroundFragment =
            ImageBackgroundFragment().apply {
                this.dataSourceKey = dataSourceKey
                this.constraints = contraints
            }
    }
}
