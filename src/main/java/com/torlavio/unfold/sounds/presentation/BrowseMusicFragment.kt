/*
 * Shows a paged music list driven by BrowseMusicViewModel: list rows report taps through the inner
 * callback, which turns each one into a BrowseMusicInteraction sent to the view model. The view
 * model answers on two channels. A ComponentState stream, observed in onViewCreated, toggles the
 * loading, error and empty-favourites views and submits items to the adapter. One-shot
 * ViewCommands open a custom browser tab, launch the Plus subscription screen or forward track and
 * filter events to the host activity. The binding is assigned in onViewCreated and must exist
 * before any state handler touches it.
 */
package com.torlavio.unfold.sounds.presentation

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.library.design.R as DesignR
import com.torlavio.unfold.library.design.itemdecorators.SimpleSpaceItemDecoration
import com.torlavio.unfold.library.design.recyclerview.LoadNextPageScrollMonitor
import com.torlavio.unfold.library.design.theme.StyleMode
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.sounds.domain.entities.BrowseMusic
import com.torlavio.unfold.sounds.domain.entities.state.FilterState
import com.torlavio.unfold.sounds.presentation.browse.BrowseMusicAdapter
import com.torlavio.unfold.sounds.presentation.browse.BrowseMusicCallback
import com.torlavio.unfold.sounds.presentation.browse.BrowseMusicCommand
import com.torlavio.unfold.sounds.presentation.browse.BrowseMusicInteraction
import com.torlavio.unfold.sounds.presentation.browse.BrowseMusicState
import com.torlavio.unfold.sounds.presentation.browse.BrowseMusicViewModel
import com.torlavio.unfold.sounds.presentation.databinding.BrowseMusicFragmentBinding
import com.torlavio.unfold.tracker.ProductArea
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BrowseMusicFragment : Hilt_BrowseMusicFragment(R.layout.browse_music_fragment) {

    /**
     * Wrapped in Lazy so ThemeUtils is only resolved when a toolbar colour is first needed.
     */
    @Inject lateinit var lazyThemeUtils: Lazy<ThemeUtils>
    @Inject lateinit var navigator: ActivityFeatureNavigator

    private val viewModel: BrowseMusicViewModel by viewModels()
    /**
     * Built on first access; creating the adapter triggers it, so the adapter and the fragment
     * share one callback instance.
     */
    private val callback: BrowseMusicCallbackImpl by lazy { createCallbackImpl() }
    private val adapter: BrowseMusicAdapter by lazy { createAdapter() }

    private lateinit var binding: BrowseMusicFragmentBinding

    private fun createAdapter() = BrowseMusicAdapter(
        callback = callback
    )

    private fun createCallbackImpl() = BrowseMusicCallbackImpl()

    /**
     * The when covers every BrowseMusicCommand case handled here. The three forwarding branches go
     * through a safe cast of the activity, so they are silently dropped when the host does not
     * implement MusicSelectionListener.
     */
    private fun consumeCommand(command: ViewCommand) {
        when (command) {
            is BrowseMusicCommand.OpenAttributeLink -> openEpidemicBrowser()
            is BrowseMusicCommand.LogMusicPreview -> getInteractionListener()?.onLogMusicPreview(command.trackId, command.musicFilterKey)
            is BrowseMusicCommand.AddTrack -> getInteractionListener()?.onAddTrackClicked(command.track, command.filter)
            is BrowseMusicCommand.LogMusicFilterSelected -> getInteractionListener()?.onLogMusicFilterSelected(command.filterKey)
            BrowseMusicCommand.ShowPlusTierTrackUpsell -> launchSubscriptionAction()
        }
    }

    /**
     * Each state kind maps to one handler. Error and Loading leave the adapter's current items in
     * place; only Success submits a new list.
     */
    private fun consumeState(state: ComponentState<out BrowseMusicState>) = when (state) {
        is ComponentState.Error -> handleErrorState()
        is ComponentState.Loading -> handleLoadingState()
        is ComponentState.Success -> handleSuccessState(state.result)
    }

    private fun onRetryClicked(view: View) {
        viewModel.interact(BrowseMusicInteraction.ReloadMusic)
    }

    private fun requestNextPage() = viewModel.interact(
        BrowseMusicInteraction.OnNextTracksPageRequested
    )

    private fun getInteractionListener() = activity as? MusicSelectionListener

    /**
     * Shows only the error view with its retry button and shrinks the list to its content so the
     * error view is not covered.
     */
    private fun handleErrorState() = binding.apply {
        musicList.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        musicListLoading.isVisible = false
        musicListLoadingError.isVisible = true
        favoritesEmptyState.isVisible = false
    }

    private fun handleLoadingState() = binding.apply {
        musicList.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        musicListLoading.isVisible = true
        musicListLoadingError.isVisible = false
        favoritesEmptyState.isVisible = false
    }

    /**
     * Populated stretches the list to fill the parent, while Favourites and Partial wrap their
     * content. Only the Favourites branch sets the empty-favourites view: it is shown when
     * hasTracks is false.
     */
    private fun handleSuccessState(state: BrowseMusicState) = binding.apply {
        when (state) {
            is BrowseMusicState.Favourites -> {
                musicList.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                favoritesEmptyState.isVisible = !state.hasTracks
            }
            is BrowseMusicState.Partial -> musicList.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            is BrowseMusicState.Populated -> musicList.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        musicListLoading.isVisible = false
        musicListLoadingError.isVisible = false
        // The list is submitted after the visibility changes, for every success variant.
        adapter.submitList(state.items)
    }

    private fun initRecyclerView(binding: BrowseMusicFragmentBinding) = with(binding) {
        musicList.apply {
            adapter = this@BrowseMusicFragment.adapter
            // With no item animator, resubmitted lists update without change animations.
            itemAnimator = null
            // Each time the monitor fires, a next-page interaction is sent; deciding whether
            // another page exists is left to the view model.
            addOnScrollListener(LoadNextPageScrollMonitor { requestNextPage() })
            addItemDecoration(SimpleSpaceItemDecoration())
        }
    }

    private fun initViews(binding: BrowseMusicFragmentBinding) {
        // A layout-change listener on the root receives the three status views that the state
        // handlers toggle.
        binding.root.addOnLayoutChangeListener(
            FadeOnResizeListener(
                views = arrayOf(
                    binding.musicListLoading,
                    binding.musicListLoadingError,
                    binding.favoritesEmptyState
                )
            )
        )

        binding.retryButton.setOnClickListener {
            onRetryClicked(it)
        }
    }

    /**
     * Looks up the subscription destination in the navigator's map and starts its intent for the
     * Plus tier, tagged with the Sounds entry point and product area. If the key is missing or the
     * entry is not a SubscriptionDestination, the chain yields null and error() throws
     * IllegalStateException.
     */
    private fun launchSubscriptionAction() = navigator.destinations[SubscriptionDestination::class.java]
        ?.get()
        ?.let { it as? SubscriptionDestination }
        ?.getIntent(
            SubscriptionArgs(
                context = requireActivity(),
                subscriptionType = SubscriptionType.Plus,
                entryPointBenefit = EntryPointBenefit.Sounds,
                productArea = ProductArea.Sounds
            )
        )
        ?.run { requireActivity().startActivity(this) }
        ?: error(
            "Destination not found. Please use @Binds @LazyClassKey(${SubscriptionDestination::class.java}) to add this `ActivityDestination` to the map."
        )

    /**
     * Opens the attribution link in a Custom Tab whose toolbar matches the current theme. It
     * slides up on open and slides down on close, and the fragment's own screen does not animate.
     */
    private fun openEpidemicBrowser() = CustomTabColorSchemeParams
        .Builder()
        .setToolbarColor(retrieveToolbarColor())
        .build()
        .run { CustomTabsIntent.Builder().setDefaultColorSchemeParams(this) }
        .setStartAnimations(requireContext(), DesignR.anim.slide_to_up, 0)
        .setExitAnimations(requireContext(), 0, DesignR.anim.slide_down)
        .build().launchUrl(
            requireContext(),
            Uri.parse("https://www.epidemicsound.com/?utm_source=unfold&utm_medium=partner&utm_campaign=&_us=partner&_usx=unfold")
        )

    /**
     * The when over StyleMode must cover every mode. DEFAULT picks the light colour and DARK picks
     * the dark one.
     */
    private fun retrieveToolbarColor(): Int = ContextCompat.getColor(
        requireContext(),
        when (lazyThemeUtils.get().getCurrentTheme()) {
            StyleMode.DEFAULT -> DesignR.color.color_light
            StyleMode.DARK -> DesignR.color.color_dark
        }
    )

    /**
     * Public entry point; onPause also calls it, so the view model receives HideMusic every time
     * the fragment pauses.
     */
    fun hide() = viewModel.interact(BrowseMusicInteraction.HideMusic)

    /**
     * Public entry point for the owner to report that the music panel opened; the fragment never
     * calls it itself.
     */
    fun onOpen() = viewModel.interact(BrowseMusicInteraction.OpenMusic)

    override fun onPause() {
        super.onPause()
        hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = BrowseMusicFragmentBinding.bind(view)

        initRecyclerView(binding)
        initViews(binding)

        // A null emission is ignored, so the current views stay as they are.
        viewModel.state.observe(viewLifecycleOwner) { state -> state?.let { consumeState(it) } }

        bindCommand(
            viewModel = viewModel,
            block = ::consumeCommand
        )

        // Called last, so the state observer and command binding are both registered before the
        // view model starts loading.
        viewModel.initialize()
    }

    /**
     * Inner class so every row callback can reach the fragment's viewModel. Each method wraps its
     * argument in the matching interaction, passing the full TrackState except for add-track,
     * which sends only its track.
     */
    inner class BrowseMusicCallbackImpl : BrowseMusicCallback {

        override fun onAddTrackClicked(trackState: BrowseMusic.TrackState) {
            viewModel.interact(BrowseMusicInteraction.AddTrackClicked(trackState.track))
        }

        override fun onAttributionLinkClicked() {
            viewModel.interact(BrowseMusicInteraction.AttributionLinkClicked)
        }

        override fun onBannerClicked() = viewModel.interact(
            BrowseMusicInteraction.BannerLinkClicked
        )

        override fun onFavouriteTrackClicked(trackState: BrowseMusic.TrackState) {
            viewModel.interact(BrowseMusicInteraction.FavoriteTrackClicked(trackState))
        }

        override fun onFilterClicked(filter: FilterState) {
            viewModel.interact(BrowseMusicInteraction.FilterClicked(filter))
        }

        override fun onNextFiltersPageRequested() {
            viewModel.interact(BrowseMusicInteraction.OnNextFiltersPageRequested)
        }

        override fun onTrackClicked(trackState: BrowseMusic.TrackState) {
            viewModel.interact(BrowseMusicInteraction.TrackClicked(trackState))
        }

    }

    companion object {
        /**
         * Creates the fragment with no arguments bundle; the view model supplies all state.
         */
        fun newInstance(): BrowseMusicFragment = BrowseMusicFragment()
    }

}
