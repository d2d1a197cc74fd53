/*
 * Shows the video page of the background picker: a list of videos from a shared data source, with
 * loading and retry states. onViewCreated builds a fresh adapter tied to the view lifecycle and
 * then collects availableVideoBackgrounds. Each state toggles the spinner and error views, and
 * Success also submits the list and scrolls to the selected video. Taps come back through
 * onVideoSelected: unlocked videos are reported as a selection, and locked ones open a
 * subscription screen and then report that the upsell was shown.
 */
package com.torlavio.unfold.backgroundpicker.videobackgrounds

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.backgroundpicker.BackgroundPickerInteraction
import com.torlavio.unfold.backgroundpicker.BackgroundPickerPage
import com.torlavio.unfold.backgroundpicker.BackgroundPickerTab
import com.torlavio.unfold.backgroundpicker.R
import com.torlavio.unfold.backgroundpicker.constraints
import com.torlavio.unfold.backgroundpicker.requireBackgroundPickerDataSource
import com.torlavio.unfold.backgroundpicker.dataSourceKey
import com.torlavio.unfold.backgroundpicker.databinding.FragmentVideoBackgroundBinding
import com.torlavio.unfold.backgroundpicker.model.Background
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.extension.setBlockIntervalClickListener
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class VideoBackgroundFragment :
    Hilt_VideoBackgroundFragment(R.layout.fragment_video_background) {

    @Inject
    lateinit var navigator: ActivityFeatureNavigator

    /**
     * Resolved on first access, which is the bindFlow call in onViewCreated, not when the fragment
     * is constructed.
     */
    private val backgroundPickerDataSource by lazy { requireBackgroundPickerDataSource() }
    private val binding: FragmentVideoBackgroundBinding by viewBinding(FragmentVideoBackgroundBinding::bind)
    /**
     * Created anew for each view, since the adapter takes viewLifecycleOwner, which
     * throws before then.
     */
    private lateinit var adapter: VideoBackgroundAdapter

    /**
     * Requests a new layout pass on every resume, and the ?. call skips it when no view exists.
     */
    override fun onResume() {
        super.onResume()
        view?.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The root's minimum height is overridden only when constraints name a dimension resource;
        // otherwise the layout's own value stays.
        constraints.contentMinHeight?.let {
            binding.root.minHeight = requireContext().dimenResOf(it)
        }

        adapter = createAdapter()
        binding.rvSelectVideoBg.adapter = adapter
        binding.btnVideoBgRetry.setBlockIntervalClickListener(200) { onRetryClick() }

        // Loading and Error only toggle their views and the adapter is not cleared, so a list
        // shown earlier stays on screen until the next Success replaces it.
        bindFlow(backgroundPickerDataSource.availableVideoBackgrounds) { state ->
            binding.pbLoadVideoList.isVisible = state is ComponentState.Loading
            binding.llVideoBgError.isVisible = state is ComponentState.Error

            if (state is ComponentState.Success) {
                showSuccessState(state.result)
            }
        }
    }

    private fun showSuccessState(
        backgroundVideos: List<Background.Video>
    ) = with(adapter) {
        // The scroll runs in the commit callback, after the new list has been applied, so the
        // target position exists. indexOfFirst returns -1 when nothing is selected, and takeIf
        // drops that. With ten videos and none selected there is no scroll; with the fourth
        // selected it scrolls to position 3.
        submitList(backgroundVideos) {
            backgroundVideos.indexOfFirst { it.isSelected }
                .takeIf { it >= 0 }
                ?.let { binding.rvSelectVideoBg.smoothScrollToPosition(it) }
        }
    }

    /**
     * Asks the data source to fetch videos again, and any new state reaches the screen through the
     * flow collected in onViewCreated.
     */
    private fun onRetryClick() {
        backgroundPickerDataSource.handleInteraction(BackgroundPickerInteraction.RetryFetchingVideoBackgrounds)
    }

    private fun createAdapter() =
        VideoBackgroundAdapter(
            lifecycle = viewLifecycleOwner.lifecycle,
            onClick = ::onVideoSelected
        )

    private fun onVideoSelected(video: Background.Video, isLocked: Boolean) {
        when (isLocked) {
            false -> backgroundPickerDataSource.handleInteraction(
                interaction = BackgroundPickerInteraction.BackgroundSelection(
                    background = video,
                    page = BackgroundPickerPage.VideoBackgroundSelector
                )
            )
            true -> {
                // Tracking data fills the subscription arguments. A missing subscription type
                // falls back to Pro and a missing exclusivity flag falls back to true.
                val trackingData = backgroundPickerDataSource.getTrackingDataForPage(
                    page = BackgroundPickerPage.VideoBackgroundSelector,
                    selection = video
                )
                // Looks up the provider registered for SubscriptionDestination and calls get on
                // it. A missing entry, or one of another type, throws IllegalStateException with
                // the registration hint before anything is started or reported.
                val destination = navigator.destinations[SubscriptionDestination::class.java]?.get()
                    as? SubscriptionDestination
                    ?: error(
                        "Destination not found. Please use @Binds @LazyClassKey(" +
                            SubscriptionDestination::class.java +
                            ") to add this `ActivityDestination` to the map."
                    )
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
                // Reported only after startActivity has been called, so the upsell event follows
                // the screen launch.
                backgroundPickerDataSource.handleInteraction(
                    interaction = BackgroundPickerInteraction.UpsellDisplayed(
                        page = BackgroundPickerPage.VideoBackgroundSelector,
                        selection = video
                    )
                )
            }
        }
    }

    companion object {

        /**
         * The properties are set right after construction, before any lifecycle callback runs;
         * constraints is read later in onViewCreated.
         */
        fun newInstance(
            dataSourceKey: String,
            constraints: BackgroundPickerTab.Constraints
        ): VideoBackgroundFragment =
            VideoBackgroundFragment().apply {
                this.dataSourceKey = dataSourceKey
                this.constraints = constraints
            }
    }
}
