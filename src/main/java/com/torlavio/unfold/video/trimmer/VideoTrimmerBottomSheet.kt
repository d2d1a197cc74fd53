/*
 * Shows a bottom-sheet dialog for trimming a video, with a sized preview, a thumbnail timeline, a
 * draggable selection window and optional duration presets, and reports the result to a
 * VideoTrimmerCallback. User gestures and preview progress become interactions sent to
 * VideoTrimmerViewModel. The view model answers through four observed LiveData states, which are
 * rendered, and a one-shot command stream, which is executed. When the dialog window is shown, the
 * screen parameters are sent as ScreenFirstShown, and the entering slide waits for the
 * StartEnteringAnimation command. Both ways of closing send OnPrepareDismissal, and the dialog
 * only dismisses on the view model's Dismiss command, after which onDismiss notifies the callback.
 */
package com.torlavio.unfold.video.trimmer

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torlavio.unfold.android.util.extension.doOnApplyWindowInsets
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.dialog.handleWindowBlurEnabled
import com.torlavio.unfold.dialog.loader.FullScreenLoader
import com.torlavio.unfold.dialog.onBackPressed
import com.torlavio.unfold.duration_picker.components.playback.VideoPlaybackIndicatorState
import com.torlavio.unfold.duration_picker.components.preset.DurationPreset
import com.torlavio.unfold.duration_picker.components.selection.VideoSegmentCallback
import com.torlavio.unfold.duration_picker.components.selection.VideoSegmentWindowComponent
import com.torlavio.unfold.duration_picker.components.timeline.TimelineState
import com.torlavio.unfold.library.design.animation.accelerateDecelerate
import com.torlavio.unfold.library.design.animation.animateBackgroundReverse
import com.torlavio.unfold.library.design.animation.decelerate
import com.torlavio.unfold.library.design.extension.activity
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.extension.setBlockIntervalClickListener
import com.torlavio.unfold.library.design.extension.setHapticOnClickListener
import com.torlavio.unfold.video.trimmer.databinding.VideoTrimmerBottomSheetBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlin.math.roundToInt
import kotlin.time.Duration

/**
 * The fragment holds no trimming logic of its own: it forwards input to the view model and turns
 * the view model's states and commands into view updates, animations and callback calls.
 */
@AndroidEntryPoint
internal class VideoTrimmerBottomSheet : Hilt_VideoTrimmerBottomSheet(R.layout.video_trimmer_bottom_sheet),
    DialogInterface.OnShowListener {

    private val viewModel by viewModels<VideoTrimmerViewModel>()
    private val binding by viewBinding(VideoTrimmerBottomSheetBinding::bind)

    /**
     * Lazy because the binding exists only once the view is created; the first access must come
     * after onViewCreated, which holds for the command-driven path that uses it.
     */
    private val bottomSheetBehavior by lazy {
        BottomSheetBehavior.from(binding.videoTrimmerBottomSheet)
    }

    /**
     * Non-null means a closing slide has already been started; it is never cleared, so each later
     * hideBottomSheet call becomes a no-op.
     */
    private var closingAnimation: ViewPropertyAnimator? = null
    /**
     * Public so a caller can set it directly; when it is left null, onAttach fills it in.
     */
    var callback: VideoTrimmerCallback? = null

    /**
     * Assigned by showNewInstance before the dialog is shown, and read in onShow to start the view
     * model.
     */
    private var videoTrimmerParams: VideoTrimmerParams by fragmentArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Resolution order is an explicitly set callback, then the parent fragment, then the
        // hosting activity; if none of them implements VideoTrimmerCallback, attaching fails with
        // an exception rather than running without a receiver for results.
        callback = callback ?: (parentFragment as? VideoTrimmerCallback)
            ?: (context.activity as? VideoTrimmerCallback)
            ?: throw IllegalArgumentException("No video trimmer callback was provided!")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            com.torlavio.unfold.library.design.R.style.AppTheme_UnfoldBottomSheetDialog_Blurred
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.handleWindowBlurEnabled()
        // Back presses run the same animated close as the close button, so dismissal still goes
        // through the view model.
        dialog.onBackPressed { hideBottomSheet() }
        dialog.setOnShowListener(this)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adds the navigation-bar bottom inset to the padding value that the helper passes in,
        // which keeps the sheet's controls above the system navigation bar.
        binding.videoTrimmerBottomSheet.doOnApplyWindowInsets { _, insets, padding, _ ->
            val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            binding.videoTrimmerBottomSheet.updatePadding(bottom = padding.bottom + navigationBarInsets.bottom)
        }

        // Taps on the screen area behind the sheet close it with the same animation.
        binding.videoTrimmerScreen.setBlockIntervalClickListener { hideBottomSheet() }
        binding.closeMenuButton.setHapticOnClickListener { hideBottomSheet() }

        binding.playPauseButton.setHapticOnClickListener { onPlayPauseButtonClicked() }

        binding.videoTrimmerSelectionWindow.callback = onSelectionWindowEventCallback()

        binding.videoLengthPresetsView.onItemSelectedListener = { preset ->
            onVideoLengthPresetSelected(preset)
        }

        binding.videoPreview.onProgressListener = { current, total ->
            onVideoPreviewProgress(current, total)
        }
        // The command stream is cast to SingleLiveEvent so it can be observed under a key derived
        // from the view lifecycle owner; commands that are not VideoTrimmerCommand are ignored.
        @Suppress("UNCHECKED_CAST")
        (viewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(
            viewLifecycleOwner.toString(),
            viewLifecycleOwner
        ) { command ->
            if (command is VideoTrimmerCommand) consumeCommand(command)
        }
        // Null values on any of the four state streams are skipped rather than rendered.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            state?.let { renderScreenState(it) }
        }
        viewModel.videoStreamState.observe(viewLifecycleOwner) { state ->
            state?.let { renderVideoStreamProgress(it) }
        }
        viewModel.timelineState.observe(viewLifecycleOwner) { state ->
            state?.let { renderTimelineState(it) }
        }
        viewModel.timeCodeState.observe(viewLifecycleOwner) { state ->
            state?.let { renderPlaybackTextView(it) }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onVideoTrimmerDismissed()
    }

    /**
     * Fires once the dialog window is shown; this is the only place the trimmer parameters reach
     * the view model.
     */
    override fun onShow(dialog: DialogInterface) {
        viewModel.interact(VideoTrimmerInteraction.ScreenFirstShown(videoTrimmerParams))
    }

    private fun renderScreenState(state: VideoTrimmerState) {
        renderVideoPreview(state)
        renderSelectionWindowTimeline(state)
        renderPresetButtons(state)
    }

    private fun renderVideoPreview(state: VideoTrimmerState) {
        val preview = binding.videoPreview
        // Sizing and loading the preview happen once; later state updates leave an installed
        // preview untouched.
        if (preview.isInstalled) return

        // Margins and size come from the computed rect, so the preview sits centred in the area
        // above the sheet.
        val dest = computeVideoPreviewRect(state.videoPreviewState.resolution)
        with(preview.layoutParams as ViewGroup.MarginLayoutParams) {
            marginStart = dest.left
            topMargin = dest.top
            width = dest.width()
            height = dest.height()
            preview.layoutParams = this
        }

        preview.reveal(PREVIEW_REVEAL_ANIMATION_DURATION)

        preview.renderInitialFrameWhenReady(
            lifecycle = viewLifecycleOwner.lifecycle,
            uri = state.videoPreviewState.uri,
            startingTimeUs = state.videoPreviewState.startingTimeUs,
            endingTimeUs = state.videoPreviewState.endingTimeUs,
        )
    }

    /**
     * Fits the video into the space above the sheet with a margin on every side, keeping the
     * aspect ratio. For example, a 1080x2000 screen, an 800 px sheet, a 40 px margin and a
     * 1920x1080 video give an area of 1000x1120 and a scale of min(1.037, 0.521) = 0.521. The
     * result is 1000x562.5 at x 40 and y 318.75, which becomes Rect(40, 319, 1040, 881).
     */
    private fun computeVideoPreviewRect(videoSize: Size): Rect {
        val spacing = requireContext().dimenResOf(com.torlavio.unfold.library.design.R.dimen.size_20)
        val height = binding.videoTrimmerScreen.height - binding.videoTrimmerBottomSheet.height - spacing * 2
        val width = binding.videoTrimmerScreen.width - spacing * 2
        val scale = minOf(
            height.toFloat() / videoSize.height,
            width.toFloat() / videoSize.width,
        )
        val destWidth = videoSize.width * scale
        val destHeight = videoSize.height * scale

        val startX = (binding.videoTrimmerScreen.width - destWidth) / 2
        // Centres the preview vertically within the screen height minus the sheet, not within the
        // whole screen.
        val startY = (binding.videoTrimmerScreen.height - binding.videoTrimmerBottomSheet.height - destHeight) / 2

        val endX = startX + destWidth
        val endY = startY + destHeight

        return Rect(
            /* left = */ startX.roundToInt(),
            /* top = */ startY.roundToInt(),
            /* right = */ endX.roundToInt(),
            /* bottom = */ endY.roundToInt(),
        )
    }

    private fun renderSelectionWindowTimeline(state: VideoTrimmerState) {
        binding.videoTrimmerSelectionWindow.render(state.selectionWindowState)
    }

    private fun renderTimelineState(state: TimelineState) = with(state) {
        binding.videoTrimmerTimeline.render(thumbnails)
    }

    private fun renderPresetButtons(state: VideoTrimmerState) = state.run {
        // The preset row is shown only when the parameters carry presets.
        binding.videoLengthPresetsView.isVisible = parameters.presetsParams.isNotEmpty()
        binding.videoLengthPresetsView.presets = presets
    }

    private fun renderVideoStreamProgress(state: VideoPlaybackStreamState) {
        renderPlayPauseButton(state)
        renderPlaybackIndicator(state)
    }

    private fun renderPlayPauseButton(state: VideoPlaybackStreamState) {
        binding.playPauseButton.apply {
            setImageResource(
                if (state.isPlaying) R.drawable.ic_video_trimmer_pause
                else R.drawable.ic_video_trimmer_play
            )
        }
    }

    private fun renderPlaybackIndicator(state: VideoPlaybackStreamState) {
        binding.videoTrimmerSelectionWindow.renderPlayback(
            VideoPlaybackIndicatorState(state.isShowingPlayback, state.currentPlayingTime)
        )
    }

    /**
     * PlayTime shows whole seconds split into minutes and seconds, so 75 s becomes 1 and 15.
     * Precision shows the clip length as fractional seconds, so 2500 ms becomes 2.5.
     */
    private fun renderPlaybackTextView(state: TimeCodeState) = when (state) {
        is TimeCodeState.PlayTime -> {
            val timeCurrent = state.currentPosition.inWholeSeconds
            val timeTotal = state.totalVideoLength.inWholeSeconds
            binding.playbackTimeTextView.text = getString(
                /* id = */ R.string.video_playback_time_format,
                /* ...formatArgs = */
                /* minute(s) = */ timeCurrent / 60,
                /* second(s) = */ timeCurrent % 60,
                /* minute(s) = */ timeTotal / 60,
                /* second(s) = */ timeTotal % 60,
            )
        }
        is TimeCodeState.Precision -> {
            binding.playbackTimeTextView.text = getString(
                /* id = */ R.string.video_playback_time_format_precision,
                /* ...formatArgs = */
                /* seconds = */ state.clipDuration.inWholeMilliseconds / 1000f
            )
        }
    }

    /**
     * Carries out one-shot view-model commands; the preview takes clip bounds in microseconds but
     * seek positions in milliseconds.
     */
    private fun consumeCommand(command: VideoTrimmerCommand) = when (command) {
        is VideoTrimmerCommand.StartEnteringAnimation -> {
            // Slides the sheet in and then forces the behaviour into the expanded state, from
            // which drags and hides are tracked.
            revealBottomSheet()
            initBottomSheetBehaviour()
        }
        is VideoTrimmerCommand.PlayVideoPreview -> binding.videoPreview.resume()
        is VideoTrimmerCommand.PauseVideoPreview -> binding.videoPreview.pause()
        is VideoTrimmerCommand.ClipVideo -> binding.videoPreview.clipTo(
            startingTimeUs = command.start.inWholeMicroseconds,
            endingTimeUs = command.end.inWholeMicroseconds,
            previewTimeUs = command.preview.inWholeMicroseconds,
        )
        is VideoTrimmerCommand.SeekVideo -> binding.videoPreview.seekTo(
            timeInMillis = command.start.inWholeMilliseconds,
        )
        is VideoTrimmerCommand.ShowFullScreenLoading -> FullScreenLoader.showLoader(
            activity = requireActivity(),
            lifecycle = viewLifecycleOwner.lifecycle,
        )
        is VideoTrimmerCommand.HideFullScreenLoading -> FullScreenLoader.hideLoader()
        is VideoTrimmerCommand.NotifyVideoTrimmed -> callback?.onVideoTrimmed(command.output.orEmpty(), command.start, command.end)
        is VideoTrimmerCommand.NotifyVideoTrimError -> callback?.onVideoTrimError(command.cause)
        is VideoTrimmerCommand.Dismiss -> dismiss()
    }

    /**
     * Registers the drag callback that links sheet position to the preview and backdrop; it is set
     * up when the entering animation starts.
     */
    private fun initBottomSheetBehaviour() {
        bottomSheetBehavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // A drag all the way down ends in the same OnPrepareDismissal as the animated
                    // close.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        onPrepareDismissal()
                    }
                }

                // slideOffset is negative between collapsed (0) and hidden (-1). The preview fades
                // over the first 0.75 of that range: an offset of -0.375 gives alpha 0.5, and
                // -0.75 or lower gives 0.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    val maxElevationAt = 0.75f
                    binding.videoPreview.alpha = when {
                        slideOffset >= -maxElevationAt -> 1 + slideOffset / maxElevationAt
                        else -> 0f
                    }
                    val transitionBackground = view?.rootView?.background as? TransitionDrawable
                    val fadeProgress = when {
                        // The backdrop only fades in the last quarter: at -0.9 fadeProgress is
                        // -0.15, alphaDelta is -153 and the background alpha is 102; at -1 it
                        // reaches 0.
                        slideOffset <= -maxElevationAt -> slideOffset + maxElevationAt
                        else -> 0f
                    }
                    val alphaDelta = (fadeProgress * 4 * 255).roundToInt()
                    view?.rootView?.also {
                        transitionBackground?.alpha = 255 + alphaDelta
                        it.background = transitionBackground
                    }
                }
            })
        }
    }

    private fun onVideoPreviewProgress(
        currentPlayingTime: Duration,
        contentDuration: Duration,
    ) = viewModel.interact(
        VideoTrimmerInteraction.VideoPreviewProgressUpdated(
            currentPlayingTime = currentPlayingTime,
            contentDuration = contentDuration,
        )
    )

    internal fun onVideoLengthPresetSelected(preset: DurationPreset) {
        viewModel.interact(VideoTrimmerInteraction.OnPresetSelected(preset))
    }

    internal fun onPlayPauseButtonClicked() {
        viewModel.interact(VideoTrimmerInteraction.PlayPauseButtonClicked)
    }

    private fun onPrepareDismissal() {
        viewModel.interact(VideoTrimmerInteraction.OnPrepareDismissal)
    }

    private fun onSelectionWindowEventCallback() = object : VideoSegmentCallback {

        override fun onSeeking(at: Duration) {
            viewModel.interact(VideoTrimmerInteraction.OnSeeking(at))
        }

        override fun onTrimming(
            component: VideoSegmentWindowComponent,
            start: Duration,
            end: Duration
        ) {
            viewModel.interact(VideoTrimmerInteraction.OnTrimming(component, start, end))
        }

        override fun onStopSeeking(at: Duration) {
            // Dragging the selection window disallows touch interception for the sheet and its
            // parents, so the gesture does not also drag the sheet; stopping a seek or trim
            // releases it again.
            binding.videoTrimmerBottomSheet.requestDisallowInterceptTouchEvent(false)

            viewModel.interact(VideoTrimmerInteraction.OnStopSeeking(at))
        }

        override fun onStartSeeking() {
            binding.videoTrimmerBottomSheet.requestDisallowInterceptTouchEvent(true)

            viewModel.interact(VideoTrimmerInteraction.OnStartSeeking)
        }

        override fun onStartTrimming(
            component: VideoSegmentWindowComponent,
        ) {
            binding.videoTrimmerBottomSheet.requestDisallowInterceptTouchEvent(true)

            viewModel.interact(VideoTrimmerInteraction.OnStartTrimming)
        }

        override fun onStopTrimming(
            component: VideoSegmentWindowComponent,
            start: Duration,
            end: Duration,
        ) {
            binding.videoTrimmerBottomSheet.requestDisallowInterceptTouchEvent(false)

            viewModel.interact(VideoTrimmerInteraction.OnStopTrimming(component, start, end))
        }
    }

    /**
     * Closes by fading out the preview, reversing the background transition and sliding the sheet
     * down by its own height. Only when the slide ends is OnPrepareDismissal sent, and the dialog
     * itself is dismissed later by the Dismiss command.
     */
    internal fun hideBottomSheet() {
        if (view != null && closingAnimation == null) {
            binding.videoPreview.hide()
            binding.root.rootView.animateBackgroundReverse(TRANSITION_ANIMATION_DURATION.toInt())
            closingAnimation = binding.videoTrimmerBottomSheet.animate()
                ?.translationY(binding.videoTrimmerBottomSheet.height.toFloat())
                ?.setInterpolator(decelerate)
                ?.setDuration(TRANSITION_ANIMATION_DURATION)
                ?.withEndAction { onPrepareDismissal() }
                ?.apply { start() }
        }
    }

    /**
     * Places the sheet one full height below its resting position before making it visible, so it
     * slides up from off-screen instead of flashing in place.
     */
    private fun revealBottomSheet() {
        with(binding.videoTrimmerBottomSheet) {
            translationY = height.toFloat()
            isVisible = true
        }
        binding.videoTrimmerBottomSheet.animate()
            ?.translationY(0f)
            ?.setInterpolator(decelerate)
            ?.setDuration(TRANSITION_ANIMATION_DURATION)
            ?.start()
    }

    /**
     * Alpha helpers share one accelerate-decelerate fade and default to the transition duration.
     */
    private fun View.reveal(duration: Long = TRANSITION_ANIMATION_DURATION) = changeAlpha(
        to = 1f,
        duration = duration,
    )

    private fun View.hide(duration: Long = TRANSITION_ANIMATION_DURATION) = changeAlpha(
        to = 0f,
        duration = duration,
    )

    private fun View.changeAlpha(to: Float, duration: Long = TRANSITION_ANIMATION_DURATION) {
        animate()
            .setInterpolator(accelerateDecelerate)
            .setDuration(duration)
            .alpha(to)
            .start()
    }

    companion object {
        /**
         * Stores the parameters on the new instance before showing it, because onShow reads them,
         * and returns that instance.
         */
        fun showNewInstance(
            fragmentManager: FragmentManager,
            params: VideoTrimmerParams,
            tag: String? = null,
        ) = VideoTrimmerBottomSheet().apply {
            videoTrimmerParams = params
        }.also { dialog ->
            dialog.show(fragmentManager, tag)
        }

        /**
         * The preview fades in over 700 ms, while sheet slides, background reversal and default
         * fades use 400 ms.
         */
        private const val PREVIEW_REVEAL_ANIMATION_DURATION = 700L
        private const val TRANSITION_ANIMATION_DURATION = 400L
    }
}
