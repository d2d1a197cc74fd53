/*
 * Shows hidden planner media in a bottom-sheet dialog where the user picks items and unhides them.
 * onViewCreated wires the buttons, caps the list height, installs the list adapter, then starts
 * the view model and observes its media state, Show-button flag and one-shot commands. Item and
 * button clicks go to the view model as HiddenMediaInteraction values. Tapping Show first passes
 * the view model's selected media to the parent fragment, which must implement
 * HiddenMediaCallback, and then sends UnHideMedia.
 */
package com.torlavio.unfold.planner.presentation.hidden

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import com.torlavio.unfold.planner.presentation.R
import com.torlavio.unfold.planner.presentation.common.setupPlannerMedia
import com.torlavio.unfold.planner.presentation.databinding.FragmentHiddenMediaBinding
import com.torlavio.unfold.planner.presentation.media.InstagramMediaListAdapter
import com.torlavio.unfold.planner.presentation.media.entity.PlannerMediaListEntity
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HiddenMediaFragment : Hilt_HiddenMediaFragment(R.layout.fragment_hidden_media) {

    companion object {

        private const val DIALOG_TAG = "HiddenMediaFragment"

        /**
         * Shows a new instance under DIALOG_TAG. The manager passed in should belong to a fragment
         * that implements HiddenMediaCallback, because onAttach casts parentFragment to that
         * interface.
         */
        fun showNewInstance(fragmentManager: FragmentManager): HiddenMediaFragment {
            return HiddenMediaFragment().also { fragment ->
                fragment.show(fragmentManager, DIALOG_TAG)
            }
        }

    }

    /**
     * Implemented by the parent fragment, which receives the media that were selected when Show is
     * tapped.
     */
    interface HiddenMediaCallback {
        fun onMediaUnhidden(unhiddenMedias: List<PlannerMedia>)
    }

    private val binding: FragmentHiddenMediaBinding by viewBinding(FragmentHiddenMediaBinding::bind)

    @Inject
    lateinit var dispatchers: CoroutineDispatchers

    @Inject
    lateinit var remoteFeatureConfigProver: RemoteFeatureConfigProvider

    private val viewModel: HiddenMediaViewModel by viewModels()

    private lateinit var instagramMediaAdapter: InstagramMediaListAdapter

    /**
     * Set only between onAttach and onDetach and null at other times, so the safe call in
     * unhideMedia skips notifying when the sheet is detached.
     */
    private var callback: HiddenMediaCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent that does not implement the interface turns the ClassCastException into
        // IllegalArgumentException, so the failure happens at attach time rather than when Show is
        // tapped.
        callback = try {
            parentFragment as HiddenMediaCallback
        } catch (e: ClassCastException) {
            throw IllegalArgumentException("$parentFragment must implement HiddenMediaCallback")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            if (this is BottomSheetDialog) {
                // Skipping the collapsed state makes the sheet open fully and close in one
                // downward drag instead of stopping half way.
                behavior.skipCollapsed = true
            }
        }

    override fun onDetach() {
        callback = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list must be set up before the view model starts and the observers are added,
        // because consumeMediaState reaches the lateinit instagramMediaAdapter through
        // renderMediaList.
        setupListeners()
        setupRecyclerView()

        viewModel.initialize()

        viewModel.mediaComponent.observe(viewLifecycleOwner) { state ->
            state?.let { data -> consumeMediaState(data) }
        }

        viewModel.showButtonComponent.observe(viewLifecycleOwner) { state ->
            state?.let { data -> consumeShowButtonState(data) }
        }

        // Commands are observed keyed by the view lifecycle owner
        (viewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(
            viewLifecycleOwner.toString(),
            viewLifecycleOwner
        ) { command ->
            if (command is HiddenMediaCommand) {
                // Commands that are not HiddenMediaCommand are ignored here.
                consumeCommand(command)
            }
        }
    }

    private fun consumeCommand(command: HiddenMediaCommand) {
        when (command) {
            is HiddenMediaCommand.ShowNoHiddenMediaPlaceholder -> {
                // The placeholder replaces the whole sheet, including the Cancel and Show buttons.
                // Its close button is wired only when this command arrives.
                binding.progressBar.isGone = true
                binding.txtMessage.isGone = true
                binding.mediaList.isGone = true
                binding.bottomContainerLayout.isGone = true
                binding.layoutNoHiddenMedia.isVisible = true
                binding.buttonCloseNoHiddenMedia.setOnClickListener(::onCloseButtonClick)
            }
            is HiddenMediaCommand.CloseHiddenDialog -> hideSheet()
        }
    }

    private fun consumeMediaState(state: ComponentState<List<PlannerMediaListEntity>>) {
        // The spinner appears only for Loading.FromEmpty. Any other non-Success state hides both
        // the spinner and the list.
        binding.progressBar.isVisible = state is ComponentState.Loading.FromEmpty

        val isLoaded = state is ComponentState.Success
        binding.mediaList.isVisible = isLoaded

        if (!isLoaded) return

        renderMediaList(result = (state as ComponentState.Success).result)
    }

    private fun onCloseButtonClick(view: View) {
        hideSheet()
    }

    private fun consumeShowButtonState(state: Boolean) {
        // Show stays disabled until the view model emits true.
        binding.btShow.isEnabled = state
    }

    private fun renderMediaList(result: List<PlannerMediaListEntity>) {
        instagramMediaAdapter.updateList(result)
    }

    private fun setupListeners() {
        binding.btCancel.setOnClickListener(::onCancelClick)
        binding.btShow.setOnClickListener(::onShowClick)
    }

    private fun onMediaClicked(item: PlannerMediaListEntity) {
        interactInstagramMediaClicked(item)
    }

    private fun onCancelClick(view: View) {
        hideSheet()
    }

    private fun onShowClick(view: View) {
        unhideMedia()
    }

    private fun setupRecyclerView() {
        // Uses the full physical display size. The activity's display is used on API 30 and newer,
        // and the deprecated window manager display on older versions.
        val displayMetrics = DisplayMetrics().apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                requireActivity().display?.getRealMetrics(this)
            } else {
                @Suppress("DEPRECATION")
                requireActivity().windowManager.defaultDisplay.getRealMetrics(this)
            }
        }

        val rootLayout = binding.root
        val set = ConstraintSet()
        set.clone(rootLayout)
        // Caps the list at 60% of the screen height; for example, a 2400 px tall display gives a
        // maximum of 1440 px.
        set.constrainMaxHeight(binding.mediaList.id, (displayMetrics.heightPixels * 0.6).toInt())
        set.applyTo(rootLayout)

        binding.mediaList.setupPlannerMedia(
            layoutInflater = layoutInflater,
            scope = viewLifecycleOwner.lifecycleScope,
            dispatchers = dispatchers,
            onItemClicked = ::onMediaClicked,
            showDeprecationBanner = remoteFeatureConfigProver.isSocialMobileFeedPlannerDeprecated()
        )

        // This cast depends on setupPlannerMedia having installed an InstagramMediaListAdapter on
        // the list.
        instagramMediaAdapter = binding.mediaList.adapter as InstagramMediaListAdapter
    }

    private fun unhideMedia() {
        // The parent receives the current selection before UnHideMedia reaches the view model, so
        // it reads selectedPlannerMedias as it was before the view model acts on the interaction.
        callback?.onMediaUnhidden(unhiddenMedias = viewModel.selectedPlannerMedias)
        interact(HiddenMediaInteraction.UnHideMedia)
    }

    /**
     * Only the wrapped PlannerMedia is sent, not the list entity.
     */
    private fun interactInstagramMediaClicked(item: PlannerMediaListEntity) =
        interact(HiddenMediaInteraction.MediaClicked(media = item.plannerMedia))

    private fun interact(interaction: HiddenMediaInteraction) =
        viewModel.interact(interaction = interaction)

}
