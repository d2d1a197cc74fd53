/*
 * Builds the selector state once from saved parameters, then replaces it on preset picks and
 * duration edits. The state sits in a Compose mutableStateOf, so each setState swaps the whole
 * snapshot and readers of getState see the new value.
 */
package com.torlavio.unfold.video_editor.presentation.components.clip

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.duration_picker.components.preset.DefaultVideoLengthPresetsFactory
import com.torlavio.unfold.duration_picker.components.preset.DurationPreset
import com.torlavio.unfold.duration_picker.compose.DurationPresetsState
import javax.inject.Inject
import kotlin.time.Duration

class ImageClipLengthSelectorViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Declared before stateHolder because that initializer calls createInitialState, which reads
     * this delegate; swapping the order would read it before it is set up.
     */
    private val clipSelectorParams: MediaClipSelectorParams by savedStateHandle.savedState()

    private val stateHolder = mutableStateOf(createInitialState())

    private fun createInitialState(): ImageClipLengthSelectorState {
        // maxClipLength is passed as maxDuration when the presets are built.
        val presets = DefaultVideoLengthPresetsFactory.create(
            presetParams = clipSelectorParams.durationPresetParams,
            maxDuration = clipSelectorParams.maxClipLength
        )
        // Without preset params nothing is selected; otherwise pick the matching fixed preset or fall back to custom.
        var preset: DurationPreset? = null
        if (!clipSelectorParams.durationPresetParams.isEmpty()) {
            // For example, a saved clipDuration of 5s selects a Fixed 5s preset if one exists,
            // while 7s with no matching Fixed preset selects Custom.
            preset = presets.filterIsInstance<DurationPreset.Fixed>().find {
                it.duration == clipSelectorParams.clipDuration
            } ?: DurationPreset.Custom
        }
        // selectedClipLength starts at the saved clipDuration whichever preset is chosen.
        return ImageClipLengthSelectorState(
            previewImageUri = Uri.parse(clipSelectorParams.mediaUri),
            presetsState = DurationPresetsState(
                presets = presets,
                selectedPreset = preset
            ),
            customLengthEnabled = preset == DurationPreset.Custom,
            allowedRange = clipSelectorParams.minClipLength..clipSelectorParams.maxClipLength,
            selectedClipLength = clipSelectorParams.clipDuration
        )
    }

    private fun setState(state: ImageClipLengthSelectorState) {
        stateHolder.value = state
    }

    fun getState(): ImageClipLengthSelectorState {
        return stateHolder.value
    }

    /**
     * A Fixed preset overwrites the length with its duration; any other preset keeps the current
     * length.
     */
    fun selectPreset(preset: DurationPreset) {
        setState(
            state = getState().copy(
                presetsState = getState().presetsState.copy(selectedPreset = preset),
                customLengthEnabled = preset == DurationPreset.Custom,
                selectedClipLength = if (preset is DurationPreset.Fixed) {
                    preset.duration
                } else {
                    getState().selectedClipLength
                }
            )
        )
    }

    /**
     * Stores the value as given, leaving the preset and customLengthEnabled unchanged.
     */
    fun updateSelectedDuration(nextDuration: Duration) {
        setState(
            state = getState().copy(
                selectedClipLength = nextDuration
            )
        )
    }
}
