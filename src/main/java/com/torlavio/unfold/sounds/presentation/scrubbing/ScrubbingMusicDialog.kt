/*
 * Builds the scrubbing screen from a parameter stored in its arguments. It wires the header's
 * track click and the scrubbing view's drag events to the view model, then redraws both views from
 * the view model's state. Playback stops whenever the dialog is dismissed. The done action reports
 * the chosen starting point to whichever host implements the listener, then closes the dialog.
 */
package com.torlavio.unfold.sounds.presentation.scrubbing

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.library.design.extension.getActivityOrNull
import com.torlavio.unfold.sounds.domain.entities.BrowseMusic
import com.torlavio.unfold.sounds.presentation.MusicEditorListener
import com.torlavio.unfold.sounds.presentation.R
import com.torlavio.unfold.sounds.presentation.browse.BrowseMusicCallback
import com.torlavio.unfold.sounds.domain.entities.state.FilterState
import com.torlavio.unfold.sounds.presentation.databinding.DialogScrubbingMusicBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lets the user pick where the page's music starts: the window of the page's length plays in a
 * loop from the chosen point, and done hands that point to the host's [MusicEditorListener].
 */
@AndroidEntryPoint
class ScrubbingMusicDialog : Hilt_ScrubbingMusicDialog(R.layout.dialog_scrubbing_music) {

    override val dialogStyleRes = com.torlavio.unfold.library.design.R.style.AppTheme_UnfoldBottomSheetDialog

    private val binding by viewBinding(DialogScrubbingMusicBinding::bind)
    private val viewModel by viewModels<ScrubbingMusicViewModel>()

    /**
     * Deserialized from the arguments on every read. requireArguments fails if the dialog was not
     * created through newInstance.
     */
    private val parameter: ScrubbingMusicParameter
        @Suppress("DEPRECATION")
        get() = requireArguments().getSerializable(KEY_PARAMETER) as ScrubbingMusicParameter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once into a local, so the arguments are deserialized only once for this view.
        val parameter = parameter

        binding.bottomBarTitle.setText(
            if (viewModel.isAudiioEnabled()) R.string.bottom_bar_audiio else R.string.bottom_bar_epidemic_sound
        )
        // Only the track click matters here: it toggles the preview in the view model. Every other
        // header event is ignored.
        binding.header.callback = object : BrowseMusicCallback {
            override fun onTrackClicked(trackState: BrowseMusic.TrackState) =
                viewModel.interact(ScrubbingMusicInteraction.TrackClicked)

            override fun onAddTrackClicked(trackState: BrowseMusic.TrackState) = Unit
            override fun onAttributionLinkClicked() = Unit
            override fun onBannerClicked() = Unit
            override fun onFavouriteTrackClicked(trackState: BrowseMusic.TrackState) = Unit
            override fun onFilterClicked(filter: FilterState) = Unit
            override fun onNextFiltersPageRequested() = Unit
        }
        binding.scrubbingView.apply {
            // Both lengths go to the view in milliseconds. The track's length is multiplied by
            // 1000, as the view model does when it computes progress.
            windowTime = parameter.maximumDuration.inWholeMilliseconds
            soundLength = parameter.track.length * 1000L
            setInitialSoundPosition(parameter.trackInitializationPoint)
            onScrubbedListener = object : ScrubbingView.OnScrubbedListener {
                // While the user drags, playback stops and the header shows the scrubbed position;
                // on release, playback restarts from the released point.
                override fun onTrackScrubbing(initialStartPoint: Long) =
                    viewModel.interact(ScrubbingMusicInteraction.OnScrubbing(initialStartPoint))

                override fun onTrackScrubbed(initialStartPoint: Long) =
                    viewModel.interact(ScrubbingMusicInteraction.SeekSong(initialStartPoint))
            }
        }
        binding.closeIcon.setOnClickListener { onDismissRequest() }
        binding.contextMenuIcon.setOnClickListener { onDoneClick() }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.header.bind(state.trackState)
            binding.scrubbingView.windowProgress = state.scrubbingPlayerProgress
        }
        // Sent each time the view is created; only the first one starts playback from the
        // parameter's initialization point.
        viewModel.interact(ScrubbingMusicInteraction.ScreenFirstOpened(parameter))
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Stops playback before the dialog goes away, whether by the close icon, the done action
        // or any other dismissal.
        viewModel.interact(ScrubbingMusicInteraction.ScreenClosing)
        super.onDismiss(dialog)
    }

    private fun onDismissRequest() {
        dismiss()
    }

    private fun onDoneClick() {
        // A parent fragment that implements the listener takes precedence over the activity. If
        // neither implements it, the point is dropped but the dialog still closes.
        val listener = (parentFragment as? MusicEditorListener)
            ?: (requireContext().getActivityOrNull() as? MusicEditorListener)
        listener?.onTrackScrubbed(viewModel.currentInitialPoint)
        dismiss()
    }

    fun show(fragmentManager: FragmentManager) = show(fragmentManager, TAG)

    companion object {
        private const val TAG = "ScrubbingMusicDialog"
        private const val KEY_PARAMETER = "scrubbing_music_parameter"

        fun newInstance(parameter: ScrubbingMusicParameter) = ScrubbingMusicDialog().apply {
            arguments = Bundle().apply { putParameter(parameter) }
        }

        private fun Bundle.putParameter(parameter: ScrubbingMusicParameter) = putSerializable(KEY_PARAMETER, parameter)
    }
}
