/*
 * Shows a mood picker bottom sheet whose Compose UI is driven by the view model's state. User
 * actions and the sheet's pause and resume are forwarded to the view model as interactions.
 * Commands coming back from the view model are turned into Event values and passed to a parent
 * fragment or the hosting activity. In onViewCreated the content is set first, then the command
 * observer is registered, and only then is the view model initialized.
 */
package com.torlavio.unfold.sounds.presentation.mood

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.extension.getActivity
import com.torlavio.unfold.sounds.domain.entities.Filter
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.sounds.presentation.R
import com.torlavio.unfold.sounds.presentation.databinding.BottomSheetSoundMoodPickerBinding
import com.torlavio.unfold.sounds.presentation.mood.compose.SoundMoodPickerBottomSheetLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SoundMoodPickerBottomSheet : Hilt_SoundMoodPickerBottomSheet(R.layout.bottom_sheet_sound_mood_picker) {

    override val dialogStyleRes = com.torlavio.unfold.library.design.R.style.AppTheme_UnfoldBottomSheetDialog

    private val binding by viewBinding(BottomSheetSoundMoodPickerBinding::bind)
    private val viewModel by viewModels<SoundMoodPickerViewModel>()

    /**
     * The view model is told about the pause before the fragment's own pause handling runs;
     * onResume mirrors this by notifying only after super.onResume.
     */
    override fun onPause() {
        viewModel.interact(SoundMoodPickerInteraction.OnScreenPaused)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.interact(SoundMoodPickerInteraction.OnScreenResumed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeContainer.setContent {
            UnfoldTheme(true) {
                // State is collected with the view's lifecycle, so collection stops while the
                // sheet is below STARTED and resumes with the latest value.
                val state by viewModel.state.collectAsStateWithLifecycle()
                // This is a plain call, not observed state, so the value is only re-read when
                // something else triggers recomposition.
                val isAudiioEnabled = viewModel.isAudiioEnabled()

                SoundMoodPickerBottomSheetLayout(
                    state = state,
                    isAudiioV2Active = isAudiioEnabled,
                    onMoodButtonClicked = { moodButtonState ->
                        viewModel.interact(SoundMoodPickerInteraction.OnMoodButtonClicked(moodButtonState))
                    },
                    onAddToReel = {
                        viewModel.interact(SoundMoodPickerInteraction.OnAddToReelButtonClicked)
                    },
                    onNextMoodsPageRequested = {
                        viewModel.interact(SoundMoodPickerInteraction.OnNextMoodsPageRequested)
                    },
                    onSkipAction = {
                        viewModel.interact(SoundMoodPickerInteraction.OnSkipButtonClicked)
                    },
                )
            }
        }

        // The cast is unchecked, and the observer is bound to the view lifecycle so it stops with
        // the view. Commands that are not SoundMoodPickerCommand are ignored.
        @Suppress("UNCHECKED_CAST")
        (viewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(
            viewLifecycleOwner.toString(),
            viewLifecycleOwner,
        ) { command ->
            if (command is SoundMoodPickerCommand) {
                // The when is exhaustive over the command types, and each command maps to exactly
                // one Event. Skip carries no mood or track.
                val event = when (command) {
                    is SoundMoodPickerCommand.DelegateMoodSelectedEvent -> Event.MoodSelected(mood = command.mood)
                    is SoundMoodPickerCommand.DelegateSoundPreviewStartedEvent -> Event.SoundPreviewStarted(
                        mood = command.mood,
                        track = command.track,
                    )
                    is SoundMoodPickerCommand.Skip -> Event.Skipped
                    is SoundMoodPickerCommand.AddToReel -> Event.SoundSelected(
                        mood = command.mood,
                        track = command.track,
                    )
                }
                // The consumer is looked up again on every delivery rather than cached.
                eventConsumer.consume(event)
            }
        }

        // This runs last, so the observer is already in place when initialization starts.
        viewModel.initialize()
    }

    /**
     * A parent fragment that implements EventConsumer takes priority, and the activity is the
     * fallback. If neither implements it, the hard cast throws ClassCastException.
     */
    private val eventConsumer: EventConsumer
        get() = (parentFragment as? EventConsumer) ?: requireContext().getActivity() as EventConsumer

    /**
     * Receives every Event this sheet produces, one call per handled command.
     */
    interface EventConsumer {

        fun consume(event: Event)
    }

    sealed class Event {

        data class MoodSelected(val mood: Filter) : Event()
        data class SoundPreviewStarted(val mood: Filter, val track: Track) : Event()
        data class SoundSelected(val mood: Filter, val track: Track) : Event()
        data object Skipped : Event()
    }

    companion object {

        fun showNewInstance(
            fragmentManager: FragmentManager,
            tag: String? = null,
        ): SoundMoodPickerBottomSheet {
            // The instance is returned right away, but DialogFragment.show commits a fragment
            // transaction, so the sheet may not be attached yet.
            return SoundMoodPickerBottomSheet().also {
                it.show(fragmentManager, tag)
            }
        }
    }
}
