/*
 * Drives the transitions sheet from two view models. The transitions view model's state and
 * commands set up the Compose panels, overlays and dialogs. The colour picker's commands are
 * turned into interactions on the transitions view model, with the preview paused while the eye
 * dropper samples it. The player is bound to the live preview's surface when it appears, on resume
 * and on retry, and it is killed when the surface is released and on stop. Closing runs as a round
 * trip: back press goes to the view model, a StartClosingAnimation command plays the slide-out,
 * and its end reports OnPrepareDismissal back to the view model.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.setupEdgeToEdge
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.backgroundpicker.BackgroundPickerFragment
import com.torlavio.unfold.backgroundpicker.BackgroundPickerInteraction
import com.torlavio.unfold.dialog.handleWindowBlurEnabled
import com.torlavio.unfold.dialog.modal.RetryUnfoldModal
import com.torlavio.unfold.dialog.onBackPressed
import com.torlavio.unfold.library.design.animation.decelerate
import com.torlavio.unfold.library.design.bottomsheet.BottomSheetHost
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.video_editor.presentation.R
import com.torlavio.unfold.video_editor.presentation.components.preview.compose.LivePreviewFailureOverlay
import com.torlavio.unfold.video_editor.presentation.components.transitions.color.TransitionsBackgroundPickerCommand
import com.torlavio.unfold.video_editor.presentation.components.transitions.color.TransitionsBackgroundPickerViewModel
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsModifierPanel
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsModifierSelectors
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsPanel
import com.torlavio.unfold.video_editor.presentation.databinding.BottomSheetVideoTransitionsBinding
import com.torlavio.unfold.video_editor.presentation.states.LivePreviewIndication
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.torlavio.unfold.library.design.R as DesignR

/**
 * The transitions sheet of the video editor: the live preview of the two clips with the chosen
 * transition between them, the transitions panel, the modifier selectors and panels (direction,
 * colour through the background picker and its eye dropper). Its edits reach the host activity,
 * an [EventConsumer], as [VideoTransitionEvent]s when the sheet closes.
 */
@AndroidEntryPoint
class VideoTransitionsBottomSheet : Hilt_VideoTransitionsBottomSheet(R.layout.bottom_sheet_video_transitions),
    RetryUnfoldModal.InteractionListener {

    /**
     * Looked up with a safe cast on the host activity, so events are dropped when the activity
     * does not implement it.
     */
    interface EventConsumer {
        fun consume(event: VideoTransitionEvent)
    }

    /**
     * Filled during inject, which runs on attach, so it is ready before any command can open the
     * upsell.
     */
    @Inject
    lateinit var navigator: ActivityFeatureNavigator

    /**
     * Both view models come from the default factory, which the base class routes through Hilt.
     */
    private val viewModel: VideoTransitionsViewModel by viewModels()
    private val colorPickerViewModel: TransitionsBackgroundPickerViewModel by viewModels()
    private val binding by viewBinding(BottomSheetVideoTransitionsBinding::bind)

    /** Read by the view model from its saved state under this name. */
    private var sheetParams: VideoTransitionsBottomSheetParams? by fragmentArgs()

    /**
     * Set once the slide-out starts, so repeated StartClosingAnimation commands don't start it
     * again.
     */
    private var isClosing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because DialogFragment applies the style when it builds the dialog in
        // onCreateDialog, which runs later.
        setStyle(STYLE_NO_TITLE, DesignR.style.AppTheme_UnfoldBottomSheetDialog_Blurred)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.handleWindowBlurEnabled()
        // Back press doesn't close the sheet here. It is passed on as OnSheetClosing.
        dialog.onBackPressed { viewModel.interact(VideoTransitionsInteraction.OnSheetClosing) }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setupEdgeToEdge(true, shouldExtendBehindCutouts = false)
        // Both view models are initialized before the Compose panels and the observers below read
        // from them.
        viewModel.initialize()
        colorPickerViewModel.initialize()
        with(binding) {
            bottomSheet.setContent { VideoTransitionsPanel(model = viewModel) }
            modifierSheet.setContent { VideoTransitionsModifierPanel(model = viewModel) }
            modifierSelectors.setContent { VideoTransitionsModifierSelectors(model = viewModel) }
            livePreviewFailureOverlay.setContent {
                LivePreviewFailureOverlay { rebindLivePreviewIfNeeded(isRetry = true) }
            }
            // Each new surface binds the player. When the surface goes away, the player is killed,
            // so the player never outlives the surface it draws on.
            livePreview.onSurfaceAvailable = { holder ->
                viewModel.interact(VideoTransitionsInteraction.BindPlayer(holder.surface))
            }
            livePreview.onRelease = { viewModel.interact(VideoTransitionsInteraction.KillPlayer) }
            livePreview.setOnClickListener { viewModel.interact(VideoTransitionsInteraction.TogglePlayback) }
            eyeDropper.onColorChanged = { color ->
                colorPickerViewModel.interact(BackgroundPickerInteraction.EyeDropColorChanged(color))
            }
        }
        (viewModel.commandObservable as SingleLiveEvent<ViewCommand>)
            .observe(viewLifecycleOwner.toString(), viewLifecycleOwner) {
                // Observed with the view's lifecycle, so commands are handled only while the view
                // exists and binding is usable.
                if (it is VideoTransitionsCommand) consumeCommand(it)
            }
        (colorPickerViewModel.commandObservable as SingleLiveEvent<ViewCommand>)
            .observe(viewLifecycleOwner.toString(), viewLifecycleOwner) {
                if (it is TransitionsBackgroundPickerCommand) consumeColorPickerCommand(it)
            }
        // Each new screen state shows or hides the failure overlay and the buffering progress.
        bindFlow(viewModel.screenState, block = ::renderState)
    }

    /**
     * Kills the player before the fragment stops. onResume binds it again if a surface is still
     * there.
     */
    override fun onStop() {
        viewModel.interact(VideoTransitionsInteraction.KillPlayer)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        rebindLivePreviewIfNeeded()
    }

    /** Binds only to a surface that is there already; else the surface listener binds it. */
    private fun rebindLivePreviewIfNeeded(isRetry: Boolean = false) {
        binding.livePreview.currentSurfaceHolder?.surface?.let { surface ->
            viewModel.interact(VideoTransitionsInteraction.BindPlayer(surface, isRetry = isRetry))
        }
    }

    private fun renderState(state: VideoTransitionsScreenState) = with(binding) {
        // Only one of the two indications can show at a time. Any other indication hides both.
        livePreviewFailureOverlay.isVisible = state.livePreviewIndication == LivePreviewIndication.Failure
        bufferingProgress.isVisible = state.livePreviewIndication == LivePreviewIndication.Loading
    }

    /**
     * Written as a when expression, so every branch must give Unit. The EmitEvent branch falls
     * back to Unit when the activity is not an EventConsumer. PreviewHasRefreshed reloads the eye
     * dropper's frame but keeps its cursor where it is.
     */
    private fun consumeCommand(command: VideoTransitionsCommand) = when (command) {
        is VideoTransitionsCommand.StartClosingAnimation -> startClosingAnimation(command.applyToAll)
        is VideoTransitionsCommand.ShowMoreOptionsMenu -> showApplyToAllConfirmation()
        is VideoTransitionsCommand.Dismiss -> dismissAllowingStateLoss()
        is VideoTransitionsCommand.OpenPlusUpsell -> showPlusUpsell()
        is VideoTransitionsCommand.OpenColorPicker -> showColorPicker()
        is VideoTransitionsCommand.PreviewHasRefreshed -> refreshEyeDropperSource(withCursorReset = false)
        is VideoTransitionsCommand.OpenModifierSheet -> binding.modifierSheet.isVisible = true
        is VideoTransitionsCommand.HideModifierSheet -> hideModifierSheet()
        is VideoTransitionsCommand.EmitEvent -> (activity as? EventConsumer)?.consume(command.event) ?: Unit
    }

    private fun consumeColorPickerCommand(command: TransitionsBackgroundPickerCommand) = when (command) {
        is TransitionsBackgroundPickerCommand.ColorSelected ->
            viewModel.interact(VideoTransitionsInteraction.ColorChanged(command.color))
        is TransitionsBackgroundPickerCommand.ShowEyeDropper -> {
            // The preview is paused first so the frame the dropper samples stays still. The
            // dropper is made visible before the refresh, because refreshEyeDropperSource does
            // nothing while it is hidden.
            viewModel.interact(VideoTransitionsInteraction.PausePreviewFromEyeDropper)
            binding.eyeDropper.isVisible = true
            refreshEyeDropperSource(withCursorReset = true)
        }
        is TransitionsBackgroundPickerCommand.HideEyeDropper -> {
            // Hidden and released before the preview resumes.
            binding.eyeDropper.isVisible = false
            binding.eyeDropper.release()
            viewModel.interact(VideoTransitionsInteraction.ResumePreviewFromEyeDropper)
        }
        is TransitionsBackgroundPickerCommand.SheetClosed ->
            viewModel.interact(VideoTransitionsInteraction.ColorSheetClosed)
    }

    /** The eye dropper picks its colours from the preview's current frame. */
    private fun refreshEyeDropperSource(withCursorReset: Boolean) {
        // A PreviewHasRefreshed command is therefore ignored unless the dropper is showing. If the
        // preview has no bitmap yet, the dropper's source stays as it was.
        if (!binding.eyeDropper.isVisible) return
        binding.livePreview.bitmap?.let { binding.eyeDropper.updateSourceBitmap(it, withCursorReset) }
    }

    private fun hideModifierSheet() {
        // The sheet is hidden before the view model is told that it closed.
        binding.modifierSheet.isVisible = false
        viewModel.interact(VideoTransitionsInteraction.ModifierSheetClosed)
    }

    private fun showColorPicker() {
        // The picker is shown inside videoTransitionsScreen through the child fragment manager, so
        // it belongs to this sheet. Its ColorSelected and SheetClosed commands come back through
        // colorPickerViewModel.
        BottomSheetHost.show(
            viewGroup = binding.videoTransitionsScreen,
            fragmentManager = childFragmentManager,
            fragment = BackgroundPickerFragment.newInstance(
                title = getString(R.string.transitions_modifier_color_title),
                dataSourceKey = COLOR_PICKER_DATA_SOURCE_KEY,
            ),
            tag = TAG_COLOR_PICKER,
        )
    }

    private fun showPlusUpsell() {
        // Throws IllegalStateException when no subscription destination is registered, or when the
        // one registered is not a SubscriptionDestination.
        val destination = navigator.destinations[SubscriptionDestination::class.java]?.get() as? SubscriptionDestination
            ?: throw IllegalStateException("Destination not found: ${SubscriptionDestination::class.java}")
        startActivity(
            destination.getIntent(
                SubscriptionArgs(
                    context = requireContext(),
                    productArea = ProductArea.CreatorToolsProject.VideoTemplate,
                    subscriptionType = SubscriptionType.Plus,
                )
            )
        )
    }

    private fun showApplyToAllConfirmation() {
        // showNow shows the modal right away. Its buttons answer through onRetryClick and
        // onCancelClick below.
        RetryUnfoldModal.Builder(
            title = getString(R.string.transitions_apply_to_all_title),
            message = getString(R.string.transitions_apply_to_all_message),
            cancelLabel = getString(R.string.cancel),
            retryLabel = getString(R.string.transitions_apply_to_all_confirmation),
        )
            .build()
            .showNow(childFragmentManager, TAG_APPLY_TO_ALL)
    }

    /**
     * Confirming reports that the menu is closing before asking to apply to all, in that order.
     * Cancelling sends only the first of the two.
     */
    override fun onRetryClick(dialog: RetryUnfoldModal) {
        dialog.closeSheet()
        viewModel.interact(VideoTransitionsInteraction.MoreOptionMenuClosing)
        viewModel.interact(VideoTransitionsInteraction.ApplyToAll)
    }

    override fun onCancelClick(modal: RetryUnfoldModal) {
        modal.closeSheet()
        viewModel.interact(VideoTransitionsInteraction.MoreOptionMenuClosing)
    }

    /** Slides the panel out once, then lets the view model hand its edits on and dismiss. */
    private fun startClosingAnimation(applyToAll: Boolean) {
        // Without a view there is no binding to animate.
        if (view == null || isClosing) return
        isClosing = true
        // The preview fades while the panel slides down by its own height. Both take 400 ms, and
        // only the panel's end action reports back.
        binding.previewWindow.animate().alpha(0f).setDuration(CLOSING_ANIMATION_DURATION).start()
        binding.bottomSheet.animate()
            .translationY(binding.bottomSheet.height.toFloat())
            .setInterpolator(decelerate)
            .setDuration(CLOSING_ANIMATION_DURATION)
            .withEndAction { viewModel.interact(VideoTransitionsInteraction.OnPrepareDismissal(applyToAll)) }
            .start()
    }

    companion object {
        private const val TAG = "VideoTransitionsBottomSheet"
        /**
         * The tags come from TAG, for example "VideoTransitionsBottomSheet:ColorPicker".
         */
        private const val TAG_COLOR_PICKER = "$TAG:ColorPicker"
        private const val TAG_APPLY_TO_ALL = "$TAG:ApplyToAll"
        private const val COLOR_PICKER_DATA_SOURCE_KEY = "TransitionsBackgroundPickerDataSource"
        private const val CLOSING_ANIMATION_DURATION = 400L

        /**
         * The params are stored before show(), so they are in place when the view model reads
         * them.
         */
        fun showInstance(
            fragmentManager: FragmentManager,
            params: VideoTransitionsBottomSheetParams,
        ): VideoTransitionsBottomSheet = VideoTransitionsBottomSheet()
            .apply { sheetParams = params }
            .also { it.show(fragmentManager, TAG) }
    }
}
