/*
 * Shows a blurred bottom-sheet dialog where a project's music is scrubbed against its video, with
 * a preview above the sheet: either a surface-backed live player or a plain video player. The view
 * model drives everything. The fragment forwards user and lifecycle actions through interact(),
 * renders screenState in consumeStates, and runs one-shot VideoMusicScrubbingCommand values for
 * animations, the context menu, the beat-sync confirmation and the subscription screen. Closing is
 * two-phase: the slide-out animation or a swipe to hidden reports OnPrepareDismissal, and
 * dismiss() runs only when the view model answers with a Dismiss command. Events meant for the
 * host go to the parent fragment or activity that implements EventConsumer.
 */
package com.torlavio.unfold.video_editor.presentation.components.scrubbing

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.core.graphics.toRect
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.setupEdgeToEdge
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.dialog.handleWindowBlurEnabled
import com.torlavio.unfold.dialog.modal.RetryUnfoldModal
import com.torlavio.unfold.dialog.onBackPressed
import com.torlavio.unfold.library.design.animation.accelerateDecelerate
import com.torlavio.unfold.library.design.animation.animateBackgroundReverse
import com.torlavio.unfold.library.design.animation.decelerate
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.extension.dp
import com.torlavio.unfold.library.design.extension.setBlockIntervalClickListener
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.ui.contextmenu.CommonContextMenuOptions
import com.torlavio.unfold.ui.contextmenu.ContextMenuManager
import com.torlavio.unfold.ui.contextmenu.ContextMenuOption
import com.torlavio.unfold.video_editor.presentation.R
import com.torlavio.unfold.video_editor.presentation.components.loading.VideoEditorProgressOverlayState
import com.torlavio.unfold.video_editor.presentation.components.loading.VideoGenerationProgressDialog
import com.torlavio.unfold.video_editor.presentation.components.preview.compose.LivePreviewFailureOverlay
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.compose.VideoMusicScrubbingBottomSheetLayout
import com.torlavio.unfold.video_editor.presentation.databinding.BottomSheetVideoMusicScrubbingBinding
import com.torlavio.unfold.video_editor.presentation.states.LivePreviewIndication
import dagger.hilt.android.AndroidEntryPoint
import java.security.InvalidParameterException
import javax.inject.Inject
import kotlin.math.min
import kotlin.math.roundToInt
import com.torlavio.unfold.library.design.R as DesignR

@AndroidEntryPoint
class VideoMusicScrubbingBottomSheet : Hilt_VideoMusicScrubbingBottomSheet(R.layout.bottom_sheet_video_music_scrubbing),
    RetryUnfoldModal.InteractionListener,
    DialogInterface.OnShowListener {

    /**
     * Implemented by whoever hosts the sheet; receives the payload of each NotifyEvent command.
     * When both the parent fragment and the activity implement it, the parent fragment wins.
     */
    interface EventConsumer {
        fun consume(event: VideoMusicScrubbingEvent)
    }

    private val viewModel: VideoMusicScrubbingViewModel by viewModels()
    private val binding by viewBinding(BottomSheetVideoMusicScrubbingBinding::bind)
    /**
     * Lazy because binding only exists once the view is created; it is first read in
     * initBottomSheetBehaviour, which runs on the StartEnteringAnimation command.
     */
    private val bottomSheetBehavior by lazy { BottomSheetBehavior.from(binding.bottomSheet) }
    /**
     * Non-null from the moment the closing slide starts, so hideBottomSheet runs its animation at
     * most once; the shown code never sets it back to null.
     */
    private var closingAnimation: ViewPropertyAnimator?= null
    /**
     * Held only while preview generation is shown; null means no dialog is attached, and the next
     * Shown state creates a new one.
     */
    private var progressDialog: VideoGenerationProgressDialog? = null

    @Inject
    lateinit var navigator: ActivityFeatureNavigator

    /**
     * Both arguments are assigned by showInstance before the sheet is shown.
     */
    private var projectId: String? by fragmentArgs()
    private var replacingTrack: Track? by fragmentArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, DesignR.style.AppTheme_UnfoldBottomSheetDialog_Blurred)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        // Back presses go to handleBackPressed, so back first closes an open context menu or plays
        // the closing animation instead of dismissing at once.
        bottomSheetDialog.handleWindowBlurEnabled()
        bottomSheetDialog.onBackPressed { handleBackPressed() }
        // Makes onShow below fire when the dialog appears, which reports ScreenFirstShown to the
        // view model.
        bottomSheetDialog.setOnShowListener(this)
        return bottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setupEdgeToEdge(true, shouldExtendBehindCutouts = false)
        renderBottomSheetContent()
        setupComponentsListeners()
        // The failure overlay's retry action rebinds the current surface with isRetry = true, so
        // the view model can tell a retry from a first bind.
        binding.livePreviewFailureOverlay.setContent {
            LivePreviewFailureOverlay { rebindLivePreviewIfNeeded(isRetry = true) }
        }
        (viewModel.commandObservable as SingleLiveEvent<ViewCommand>)
            .observe(viewLifecycleOwner.toString(), viewLifecycleOwner) {
                when (it) {
                    is VideoMusicScrubbingCommand -> consumeCommands(it)
                }
            }
        // Each screenState emission is fully re-rendered by consumeStates, so every render step
        // must be idempotent.
        bindFlow(
            viewModel.screenState,
            block = ::consumeStates
        )
    }

    override fun onStop() {
        // The player is killed here and again in onDestroy, and onResume rebinds it, so a sheet
        // coming back from the background gets a fresh bind to the surface that still exists.
        viewModel.interact(VideoMusicScrubbingInteraction.KillLivePreviewPlayer)
        super.onStop()
    }

    override fun onDestroy() {
        viewModel.interact(VideoMusicScrubbingInteraction.KillLivePreviewPlayer)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        rebindLivePreviewIfNeeded()
    }

    private fun setupComponentsListeners() = with(binding) {
        // Tapping the screen area outside the sheet starts the same closing animation as a back
        // press.
        videoMusicScrubbingScreen.setBlockIntervalClickListener {
            hideBottomSheet()
        }
        // The live preview's surface lifecycle drives the player: a new surface binds it, and a
        // release kills it.
        livePreview.onSurfaceAvailable = { holder ->
            viewModel.interact(VideoMusicScrubbingInteraction.BindLivePreviewPlayer(holder.surface))
        }
        livePreview.onRelease = {
            viewModel.interact(VideoMusicScrubbingInteraction.KillLivePreviewPlayer)
        }
        // Only the first callback argument is forwarded, as the current playing time; the second
        // is ignored.
        videoPreview.onProgressListener = { duration, _ ->
            viewModel.interact(
                VideoMusicScrubbingInteraction.OnPreviewVideoProgressUpdated(
                    currentPlayingTime = duration
                )
            )
        }
        subscriptionRequiredTooltip.setOnClickListener { viewModel.interact(VideoMusicScrubbingInteraction.OnSubscriptionRequiredTooltipClicked) }
        subscriptionRequiredTooltip.setOnDismissListener { viewModel.interact(VideoMusicScrubbingInteraction.OnSubscriptionRequiredTooltipDismissed) }
    }

    private fun rebindLivePreviewIfNeeded(isRetry: Boolean = false) {
        // No-op when the live preview has no surface yet; in that case onSurfaceAvailable does the
        // bind once the surface exists.
        binding.livePreview.currentSurfaceHolder?.surface?.let { surface ->
            viewModel.interact(VideoMusicScrubbingInteraction.BindLivePreviewPlayer(surface, isRetry = isRetry))
        }
    }

    private fun renderBottomSheetContent() {
        binding.bottomSheet.setContent { VideoMusicScrubbingBottomSheetLayout(model = viewModel) }
    }

    /**
     * Renders the preview for the current preview variant (Unloaded draws nothing), then always
     * renders the progress dialog and tooltip; the trailing let turns the result into Unit.
     */
    private fun consumeStates(
        state: VideoMusicScrubbingScreenState,
    ) = when (val preview = state.videoPreviewState) {
        is VideoPreviewState.Live -> renderLivePreview(preview)
        is VideoPreviewState.Video -> renderVideoPreview(preview)
        is VideoPreviewState.Unloaded -> Unit
    }.also {
        renderVideoGenerationProgress(state.videoPreviewGenerationState.asOverlayState())
        renderTooltip(state.tooltipState)
    }.let { }

    private fun renderTooltip(state: TooltipState) {
        // Visible only for the SubscriptionRequired shown state; every other tooltip state hides
        // it.
        binding.subscriptionRequiredTooltip.isVisible = state is TooltipState.Shown.SubscriptionRequired
    }

    /**
     * The first Video state makes the player visible and fades the container in. A URI that
     * differs from the loaded one is loaded, either playing or paused on its first frame depending
     * on isPlaying. The same URI only toggles resume and pause, so repeated states with one URI
     * never reload the media.
     */
    private fun renderVideoPreview(state: VideoPreviewState.Video) = with(binding.videoPreview) {
        if (isInstalled.not()) {
            binding.videoPreview.isVisible = true
            revealPreview(previewViewportSize = state.resolution)
        }
        if (currentLoadedUri != state.uri) {
            when (state.isPlaying) {
                true -> playWhenReady(lifecycle = viewLifecycleOwner.lifecycle, uri = state.uri)
                else -> renderInitialFrameWhenReady(lifecycle = viewLifecycleOwner.lifecycle, state.uri)
            }
        } else {
            when (state.isPlaying) {
                true -> resume()
                else -> pause()
            }
        }
    }

    private fun renderLivePreview(state: VideoPreviewState.Live) = with(binding) {
        // The first Live state sizes the surface content, positions and fades in the container,
        // and binds the player in case the surface already exists; later states only update the
        // overlays.
        if (!livePreview.isVisible) {
            livePreview.isVisible = true
            livePreview.contentSize = state.viewportSize
            revealPreview(previewViewportSize = state.viewportSize)
            rebindLivePreviewIfNeeded()
        }
        // Failure shows the retry overlay and Loading shows the spinner; any other indication
        // hides both.
        livePreviewFailureOverlay.isVisible = state.indication == LivePreviewIndication.Failure
        binding.bufferingProgress.isVisible = state.indication == LivePreviewIndication.Loading
    }

    /**
     * Needs the screen and the sheet already measured, because their heights decide the preview
     * rectangle; the container is placed with margins and a fixed size, then faded in over 700 ms.
     */
    private fun revealPreview(previewViewportSize: Size) = with(binding) {
        previewContainer.isVisible = true

        val previewBounds = computeVideoPreviewRect(previewViewportSize)
        previewContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = previewBounds.left
            topMargin = previewBounds.top
            width = previewBounds.width()
            height = previewBounds.height()
        }

        previewContainer.reveal(animationDuration = PREVIEW_REVEAL_ANIMATION_DURATION)
    }

    /** The preview being generated is the whole job, so its progress fills the whole bar. */
    private fun VideoPreviewGenerationState.asOverlayState(): VideoEditorProgressOverlayState = when (this) {
        is VideoPreviewGenerationState.Shown -> VideoEditorProgressOverlayState.BuildingPreview(
            range = VideoEditorProgressOverlayState.FULL_RANGE,
            progressValue = progress,
        )
        // Hidden maps straight through, which makes renderVideoGenerationProgress dismiss any open
        // dialog.
        VideoPreviewGenerationState.Hidden -> VideoEditorProgressOverlayState.Hidden
    }

    private fun renderVideoGenerationProgress(progressDialogState: VideoEditorProgressOverlayState) {
        // A Shown state creates the child dialog only once and then feeds it progress; only
        // ProgressState subtypes carry progress to render. A Hidden state dismisses the dialog and
        // clears the reference.
        when (progressDialogState) {
            is VideoEditorProgressOverlayState.Hidden -> {
                // Allowing state loss avoids the exception FragmentManager throws when a dismissal
                // happens after the state has been saved.
                progressDialog?.dismissAllowingStateLoss()
                progressDialog = null
            }
            is VideoEditorProgressOverlayState.Shown -> {
                if (progressDialog == null) {
                    progressDialog = VideoGenerationProgressDialog()
                        .also {
                            it.show(childFragmentManager)
                        }
                }
                if (progressDialogState is VideoEditorProgressOverlayState.ProgressState) {
                    progressDialog?.render(progressDialogState)
                } else Unit
            }
        }.let { }
    }

    private fun consumeCommands(command: VideoMusicScrubbingCommand) = when (command) {
        VideoMusicScrubbingCommand.ShowMoreOptionsContextMenu -> showMoreOptionsContextMenu()
        VideoMusicScrubbingCommand.ShowEnableBeatSyncConfirmationDialog -> showEnabledBeatSyncConfirmationDialog()
        VideoMusicScrubbingCommand.ShowSubscriptionScreen -> showSubscriptionScreen()
        // The sheet slides in first, then its behaviour is forced to expanded with collapse
        // skipped, so a drag goes straight from expanded to hidden.
        VideoMusicScrubbingCommand.StartEnteringAnimation -> {
            revealBottomSheet()
            initBottomSheetBehaviour()
        }
        // Any open context menu is hidden before the sheet slides away, so no menu is left over
        // the disappearing sheet.
        VideoMusicScrubbingCommand.StartClosingAnimation -> {
            clearContextMenu()
            hideBottomSheet()
        }
        VideoMusicScrubbingCommand.Dismiss -> dismiss()
        is VideoMusicScrubbingCommand.NotifyEvent -> { getEventConsumer()?.consume(command.event) }
    }

    /**
     * Returns null when neither host implements EventConsumer; the NotifyEvent is then dropped.
     */
    private fun getEventConsumer(): EventConsumer? = (parentFragment as? EventConsumer) ?: (activity as? EventConsumer)

    private fun initBottomSheetBehaviour() {
        bottomSheetBehavior.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // A swipe down to hidden reports the same OnPrepareDismissal as the end of the
                    // closing animation, so both exits reach the view model the same way.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        onPrepareDismissal()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    /**
                     * Fades the preview out as the sheet slides down; it is fully
                     * transparent once the offset reaches -0.75.
                     */
                    binding.previewContainer.alpha = 1.0f + when (slideOffset >= -0.75f) {
                        // For example, an offset of -0.3 gives alpha 1 - 0.4 = 0.6; any offset
                        // below -0.75 gives 1 - 1 = 0.
                        true -> slideOffset / 0.75f
                        else -> -1f
                    }

                    /**
                     * Fades out background as the bottom sheet slides.
                     */
                    val background = getView()?.rootView?.background as? TransitionDrawable
                    // The background stays fully opaque until the preview has faded out, then
                    // fades over the last quarter of the slide. At offset -0.9 the percentage is
                    // (-0.15) * 4 = -0.6, so index = -153 and the alpha becomes 255 - 153 = 102;
                    // at -1 the alpha reaches 0.
                    val index = when (slideOffset <= -0.75f) {
                        true -> {
                            val percentage = (slideOffset + 0.75f) * 4.0f
                            (percentage * 255f).roundToInt()
                        }
                        else -> 0
                    }
                    val invertedIndex = 255 + index
                    getView()?.rootView?.apply {
                        this.background = background?.also { it.alpha = invertedIndex }
                    }
                }
            })
        }
    }

    /**
     * Does nothing once the view is gone or a closing animation has started. It fades the video
     * player out, reverses the background transition, and slides the sheet down by its own height
     * over 400 ms. At the end it only reports OnPrepareDismissal; the actual dismiss waits for the
     * view model's Dismiss command.
     */
    private fun hideBottomSheet() {
        if (view != null && closingAnimation == null) {
            binding.videoPreview.hide()
            binding.root.rootView.animateBackgroundReverse(TRANSITION_ANIMATION_DURATION.toInt())
            closingAnimation = binding.bottomSheet
                .animate()
                .translationY(binding.bottomSheet.height.toFloat())
                .setInterpolator(decelerate)
                .setDuration(TRANSITION_ANIMATION_DURATION)
                .withEndAction {
                    onPrepareDismissal()
                }
            closingAnimation?.start()
        }
    }

    /**
     * Fades the receiver to the target alpha with the accelerate-decelerate curve; reveal and hide
     * below are the 1 and 0 cases.
     */
    private fun View.changeAlpha(to: Float, duration: Long = TRANSITION_ANIMATION_DURATION) {
        animate()
            .setInterpolator(accelerateDecelerate)
            .setDuration(duration)
            .alpha(to)
            .start()
    }

    private fun View.reveal(animationDuration: Long = TRANSITION_ANIMATION_DURATION) = changeAlpha(1f, animationDuration)

    private fun View.hide(animationDuration: Long = TRANSITION_ANIMATION_DURATION) = changeAlpha(0f, animationDuration)

    private fun revealBottomSheet() {
        binding.bottomSheet.apply {
            // Starting one sheet-height below its resting place puts the sheet just off-screen, so
            // the slide up to 0 reads as an entrance; with an unmeasured height of 0 no slide is
            // visible.
            translationY = height.toFloat()
            isVisible = true
            animate()
                .translationY(0f)
                .setInterpolator(decelerate)
                .setDuration(TRANSITION_ANIMATION_DURATION)
                .withEndAction {
                    // The view model learns when the entrance has finished, for example so it can
                    // start work that must wait for the sheet to settle.
                    viewModel.interact(VideoMusicScrubbingInteraction.EnteringAnimationEnded)
                }
                .start()
        }
    }

    private fun onPrepareDismissal() {
        viewModel.interact(VideoMusicScrubbingInteraction.OnPrepareDismissal)
    }

    /**
     * Fits the video into the space above the sheet, inset by the size_20 margin on each side,
     * keeping its aspect ratio. It centres the result horizontally across the screen and
     * vertically within that space. Example: screen 1080x2000, sheet 800, margin 60, video
     * 1920x1080. Then maxHeight = 1200 - 120 = 1080, maxWidth = 960, scale = min(1.0, 0.5) = 0.5,
     * giving 960x540 at (60, 330).
     */
    private fun computeVideoPreviewRect(videoSize: Size): Rect {
        val marginsSize = requireContext().dimenResOf(DesignR.dimen.size_20)
        val realHeightLimit = binding.videoMusicScrubbingScreen.height - binding.bottomSheet.height
        val maxHeight = realHeightLimit - (2 * marginsSize)
        val maxWidth = binding.videoMusicScrubbingScreen.width - (2 * marginsSize)
        val scale = min(maxHeight.toFloat() / videoSize.height, maxWidth.toFloat() / videoSize.width)
        val realVideoWidth = videoSize.width * scale
        val realVideoHeight = videoSize.height * scale
        val previewStartX = (binding.videoMusicScrubbingScreen.width - realVideoWidth) / 2
        val previewStartY = (
            binding.videoMusicScrubbingScreen.height
                - binding.bottomSheet.height
                - realVideoHeight
            ) / 2
        // Building the rectangle in floats and converting once keeps the fractional scaling until
        // the end; toRect turns the float bounds into integer ones.
        return RectF(
            previewStartX,
            previewStartY,
            previewStartX + realVideoWidth,
            previewStartY + realVideoHeight,
        ).toRect()
    }

    /**
     * The menu offers only replace and delete, which must match the cases in
     * onContextMenuOptionSelected. Its bottom offset is 8 dp plus the navigation-bar inset, taken
     * as 0 when no insets are available, so it sits clear of the system bar.
     */
    private fun showMoreOptionsContextMenu() {
        val options = listOf(
            CommonContextMenuOptions.replace(),
            CommonContextMenuOptions.delete()
        )
        val horizontalMargin = requireContext().dp(8)
        val defaultBottomMargin = requireContext().dp(8)
        val navigationBarHeight = ViewCompat.getRootWindowInsets(binding.root)
            ?.getInsets(WindowInsetsCompat.Type.navigationBars())
            ?.bottom
            ?: 0
        val verticalMargin = defaultBottomMargin + navigationBarHeight
        ContextMenuManager.createMenu()
            .withOptions(options)
            .withExtraHorizontalMargin(horizontalMargin)
            .withExtraVerticalMargin(verticalMargin)
            .withMenuShownListener(::onContextMenuShown)
            .withMenuHiddenListener(::onContextMenuHidden)
            .withOptionSelectedListener(::onContextMenuOptionSelected)
            .showIn(container = binding.root)
    }

    private fun onContextMenuShown() {
        viewModel.interact(VideoMusicScrubbingInteraction.OnMoreOptionsShown)
    }

    private fun clearContextMenu() {
        // Closes whatever menu ContextMenuManager reports as shown, if any.
        ContextMenuManager.currentShownMenu()?.hide()
    }

    private fun handleBackPressed() {
        // When no menu is reported as shown, the back press starts the closing animation instead.
        ContextMenuManager.currentShownMenu()?.hide()
            ?: hideBottomSheet()
    }

    override fun onShow(dialog: DialogInterface) {
        // Fires once the dialog window is shown, through the listener set in onCreateDialog.
        viewModel.interact(VideoMusicScrubbingInteraction.ScreenFirstShown)
    }

    private fun onContextMenuHidden() {
        viewModel.interact(VideoMusicScrubbingInteraction.OnMoreOptionsHidden)
    }

    /**
     * Options are matched by equality against newly built replace and delete entries; any other
     * option throws, so adding an option to the menu needs a matching branch here.
     */
    private fun onContextMenuOptionSelected(option: ContextMenuOption) = when (option) {
        CommonContextMenuOptions.replace() -> {
            viewModel.interact(VideoMusicScrubbingInteraction.OnReplaceSoundOptionSelected)
            Unit
        }
        CommonContextMenuOptions.delete() -> {
            viewModel.interact(VideoMusicScrubbingInteraction.OnDeleteSoundOptionSelected)
            Unit
        }
        else -> throw InvalidParameterException("ContextMenuOption $option is not supported in VideoMusicScrubbingBottomSheet.")
    }

    private fun showSubscriptionScreen() {
        val destination = SubscriptionDestination::class.java
        // The subscription destination is looked up in the navigator's injected map and must be
        // registered there; a missing entry, or one that is not a SubscriptionDestination, ends in
        // the IllegalStateException below.
        val intent = navigator.destinations[destination]?.get()?.let { it as? SubscriptionDestination }?.getIntent(
            SubscriptionArgs(
                context = requireContext(),
                productArea = ProductArea.CreatorToolsProject.VideoTemplate,
                entryPointBenefit = EntryPointBenefit.Sounds
            )
        ) ?: throw IllegalStateException("Destination not found. Please use @Binds @LazyClassKey($destination) to add this `ActivityDestination` to the map.")
        startActivity(intent)
    }

    private fun showEnabledBeatSyncConfirmationDialog() {
        // Shown as a child under a fixed tag; onRetryClick uses that tag to tell this modal apart,
        // and showNow adds it at once rather than after a pending transaction.
        RetryUnfoldModal.Builder(
            title = getString(R.string.beat_sync),
            message = getString(R.string.video_editor_enable_beat_sync_confirmation_dialog_message),
            cancelLabel = getString(R.string.cancel),
            retryLabel = getString(R.string.sync),
        )
            .build()
            .showNow(childFragmentManager, TAG_ENABLE_BEAT_SYNC_CONFIRMATION)
    }

    override fun onRetryClick(dialog: RetryUnfoldModal) {
        // Only the beat-sync confirmation acts on retry: the modal is closed first, then the
        // confirmation goes to the view model. A modal with any other tag is ignored.
        when (dialog.tag) {
            TAG_ENABLE_BEAT_SYNC_CONFIRMATION -> {
                dialog.closeSheet()
                viewModel.interact(VideoMusicScrubbingInteraction.OnEnableBeatSyncConfirmed)
            }
        }
    }

    override fun onCancelClick(modal: RetryUnfoldModal) {
        // Cancel keeps the interface's default handling and sends nothing to the view model.
        super.onCancelClick(modal)
    }

    companion object {
        /**
         * Shared by the enter and exit slides, the closing background reverse, and the default
         * fades.
         */
        private const val TRANSITION_ANIMATION_DURATION = 400L
        private const val PREVIEW_REVEAL_ANIMATION_DURATION = 700L
        private const val TAG_MENU = "VideoMusicScrubbingBottomSheet"
        /**
         * Derived from TAG_MENU so the confirmation modal's tag cannot clash with the sheet's own
         * tag.
         */
        private val TAG_ENABLE_BEAT_SYNC_CONFIRMATION = "$TAG_MENU:EnableBeatSyncConfirmation"

        /**
         * Stores the arguments before show(), so they are in place when the sheet is shown under
         * TAG_MENU; returns the instance it created.
         */
        fun showInstance(
            fragmentManager: FragmentManager,
            projectId: String,
            replacingTrack: Track? = null
        ): VideoMusicScrubbingBottomSheet = VideoMusicScrubbingBottomSheet()
            .apply {
                this.projectId = projectId
                this.replacingTrack = replacingTrack
            }
            .also {
                it.show(fragmentManager, TAG_MENU)
            }
    }
}
