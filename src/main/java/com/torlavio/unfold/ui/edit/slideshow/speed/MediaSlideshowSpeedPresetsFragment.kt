/*
 * Shows three slideshow speed buttons (slow, normal, fast) and sends each tap to a fragment-scoped
 * presets view model, which answers with commands. A confirmed preset is passed on to the
 * activity-scoped slideshow view model, and its state then decides which button is checked. Plus
 * badges on the slow and fast buttons follow the lock flags in the presets state. A command can
 * also open the subscription screen, tagged with a product area taken from the aspect ratio in the
 * fragment arguments. The layout must be bound before setupViews and the observers run.
 */
package com.torlavio.unfold.ui.edit.slideshow.speed

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.torlavio.unfold.R
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.databinding.LayoutMediaSlideshowSpeedPresetsBinding
import com.torlavio.unfold.library.design.checkable.CheckableButton
import com.torlavio.unfold.library.design.checkable.CheckableTextView
import com.torlavio.unfold.library.design.color.createTextColorStateList
import com.torlavio.unfold.library.design.extension.colorResOf
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.getDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.router.LegacyRouter
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.ui.edit.slideshow.SlideshowSpeedPreset
import com.torlavio.unfold.ui.edit.slideshow.SlideshowState
import com.torlavio.unfold.ui.edit.slideshow.analytics.SlideshowAnalyticsExtra
import com.torlavio.unfold.ui.edit.slideshow.media.MediaSlideshowInteraction
import com.torlavio.unfold.ui.edit.slideshow.media.MediaSlideshowViewModel
import com.torlavio.unfold.util.type.AspectRatio
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MediaSlideshowSpeedPresetsFragment : Hilt_MediaSlideshowSpeedPresetsFragment(R.layout.layout_media_slideshow_speed_presets) {

    /**
     * Scoped to the activity, so its state outlives this fragment's view and is the only source
     * for which button is checked.
     */
    private val slideshowViewModel: MediaSlideshowViewModel by activityViewModels()
    /**
     * Scoped to this fragment; its commands decide whether a tap is confirmed or leads to the
     * subscription screen.
     */
    private val presetsViewModel: MediaSlideshowSpeedPresetsViewModel by viewModels()

    /**
     * Lazy, so requireActivity is only called on first use once the fragment is attached; the one
     * state list is shared by all three labels.
     */
    private val colorTextState: ColorStateList by lazy {
        val context = requireActivity()
        context.colorResOf(com.torlavio.unfold.library.design.R.color.color_gray500)
            .createTextColorStateList()
    }
    /**
     * Rebuilt on every access from the current binding; reading it before binding is assigned
     * throws, since binding is lateinit.
     */
    private val labels: List<CheckableTextView>
        get() = listOf(binding.labelSlow, binding.labelNormal, binding.labelFast)
    /**
     * Also rebuilt per access, so callers always see the buttons of the current view rather than a
     * stale one.
     */
    private val presetsToButtons: Map<SlideshowSpeedPreset, CheckableButton>
        get() = mapOf(
            SlideshowSpeedPreset.Slow to binding.buttonSlow,
            SlideshowSpeedPreset.Normal to binding.buttonNormal,
            SlideshowSpeedPreset.Fast to binding.buttonFast
        )
    /**
     * PORTRAIT maps to PostEditor, PORTRAIT_STORY to StoryEditor, and any other ratio to
     * StartFromScratchEditor. Missing arguments or a null aspectRatio fall back to StoryEditor.
     */
    private val analyticsProductArea: ProductArea.CreatorToolsProject by lazy {
        val extra = arguments?.getParcelable<SlideshowAnalyticsExtra>(ARGUMENT_ANALYTICS_EXTRA)
        extra?.aspectRatio?.let { aspectRatio ->
            when (AspectRatio.from(aspectRatio)) {
                AspectRatio.PORTRAIT -> ProductArea.CreatorToolsProject.PostEditor
                AspectRatio.PORTRAIT_STORY -> ProductArea.CreatorToolsProject.StoryEditor
                else -> ProductArea.CreatorToolsProject.StartFromScratchEditor
            }
        } ?: ProductArea.CreatorToolsProject.StoryEditor
    }

    @Inject
    lateinit var legacyRouter: LegacyRouter

    @Inject
    lateinit var navigator: ActivityFeatureNavigator

    lateinit var binding: LayoutMediaSlideshowSpeedPresetsBinding

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        presetsViewModel.initialize()
        // The binding must be assigned before setupViews(), because labels and presetsToButtons
        // read it on each access.
        binding = LayoutMediaSlideshowSpeedPresetsBinding.bind(view)

        setupViews()
        // Null states are skipped; every non-null emission re-applies the checked flag on all
        // three buttons.
        slideshowViewModel.slideshowState.observe(viewLifecycleOwner) { state ->
            state ?: return@observe
            renderSlideshowState(state)
        }
        presetsViewModel.speedPresetsState.observe(viewLifecycleOwner) { state ->
            // Handle local VM state changes.
            state ?: return@observe
            renderPresetsState(state)
        }

        // The cast exposes SingleLiveEvent's keyed observe, with the view lifecycle owner's
        // toString() as the key; command types other than SlideshowSpeedPresetsCommand fall
        // through the when and are ignored.
        @Suppress("UNCHECKED_CAST")
        (presetsViewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(
            viewLifecycleOwner.toString(),
            viewLifecycleOwner
        ) { command ->
            when (command) {
                is SlideshowSpeedPresetsCommand -> handleCommand(command)
            }
        }
    }

    private fun handleCommand(command: SlideshowSpeedPresetsCommand) {
        when (command) {
            is SlideshowSpeedPresetsCommand.ConfirmSelectedPreset -> {
                // Only here does the choice reach the shared slideshow state, which then re-checks
                // the buttons through renderSlideshowState.
                slideshowViewModel.interact(
                    MediaSlideshowInteraction.UpdateSpeedPreset(command.selectedPreset)
                )
            }
            SlideshowSpeedPresetsCommand.OpenSubscriptionScreen -> {
                showSubscriptionScreen()
            }
        }
    }

    private fun renderPresetsState(state: SlideshowSpeedPresetsState) {
        // The normal preset has no badge, so only the slow and fast lock flags are rendered.
        binding.plusBadgeSlow.isVisible = state.isSlowPresetLocked
        binding.plusBadgeFast.isVisible = state.isFastPresetLocked
    }

    private fun renderSlideshowState(state: SlideshowState) {
        // For example, with speedPreset Fast only buttonFast is checked; a preset outside these
        // three clears all of them.
        presetsToButtons.forEach { (preset, button) ->
            button.isChecked = preset == state.speedPreset
        }
    }

    private fun setupViews() {
        labels.forEach { label ->
            label.animateStates = true
            label.setTextColor(colorTextState)
        }
        // A tap does not check its button directly; the check changes only after the slideshow
        // state comes back.
        presetsToButtons.values.forEach { button ->
            button.setOnClickListener { view ->
                val selectedPreset = presetsToButtons.firstNotNullOf { (preset, item) ->
                    preset.takeIf { item.id == view.id }
                }
                presetsViewModel.interact(SlideshowSpeedPresetsInteraction.UserSelectedPreset(selectedPreset))
            }
        }
    }

    private fun showSubscriptionScreen() {
        // Reading analyticsProductArea here runs its lazy block on the first call; the extras list
        // marks slideshow speed as the entry point.
        navigator.getDestination<SubscriptionDestination>()
            .getIntent(
                SubscriptionArgs(
                    context = requireActivity(),
                    productArea = analyticsProductArea,
                    entryPointBenefit = EntryPointBenefit.Templates,
                    extras = listOf(ObjectIdentifier.SlideshowSpeed)
                )
            )
            .also(requireActivity()::startActivity)
    }

    companion object {
        private const val ARGUMENT_ANALYTICS_EXTRA = "analytics_extra"

        /**
         * Arguments are set only here; creating the fragment through its constructor leaves them
         * null, so the product area falls back to StoryEditor.
         */
        fun newInstance(analyticsExtra: SlideshowAnalyticsExtra) = MediaSlideshowSpeedPresetsFragment()
            .apply {
                arguments = bundleOf(
                    ARGUMENT_ANALYTICS_EXTRA to analyticsExtra
                )
            }
    }
}
