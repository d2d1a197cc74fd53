/*
 * Checks the duration preset pieces of the picker. These are the factory that builds presets from
 * fixed durations and a maximum, the presets view's selection, notification and child views, the
 * disabled colour of both preset buttons, and how the image clip length selector view model
 * chooses a preset. The views are built directly in an AppCompat-themed application context under
 * Robolectric, with a plain Application. The view model gets its params through a
 * SavedStateHandle.
 */
package com.torlavio.unfold.duration_picker

import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.duration_picker.components.preset.DefaultVideoLengthPresetsFactory
import com.torlavio.unfold.duration_picker.components.preset.DurationPreset
import com.torlavio.unfold.duration_picker.components.preset.DurationPresetButton
import com.torlavio.unfold.duration_picker.components.preset.DurationPresetParams
import com.torlavio.unfold.duration_picker.components.preset.DurationPresetsView
import com.torlavio.unfold.library.design.R as DesignR
import com.torlavio.unfold.video.trimmer.components.preset.VideoLengthPreset
import com.torlavio.unfold.video.trimmer.components.preset.VideoLengthPresetButton
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInputMediaType
import com.torlavio.unfold.video_editor.presentation.components.clip.ImageClipLengthSelectorViewModel
import com.torlavio.unfold.video_editor.presentation.components.clip.MediaClipSelectorParams
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DurationPresetsTest {

    @Test
    fun presetsOfTheParamsAreEnabledOnlyWhenTheyFitTheVideo() {
        // A maximum of 10s is set against fixed durations of 5s and 15s.
        val presets = DefaultVideoLengthPresetsFactory.create(
            fixedDurations = listOf(5.seconds, 15.seconds),
            maxDuration = 10.seconds,
        )

        // Custom comes first. The 5s preset fits within 10s and is enabled; 15s is over the
        // maximum and is disabled.
        assertEquals(
            listOf(
                DurationPreset.Custom,
                DurationPreset.Fixed(5.seconds, enabled = true),
                DurationPreset.Fixed(15.seconds, enabled = false),
            ),
            presets,
        )
        // Turning off withCustomLengthPreset in DEFAULT removes Custom from the list.
        val withoutCustom = DefaultVideoLengthPresetsFactory.create(
            presetParams = DurationPresetParams.DEFAULT.copy(withCustomLengthPreset = false),
            maxDuration = 10.seconds,
        )
        assertEquals(false, DurationPreset.Custom in withoutCustom)
    }

    /**
     * The views are inflated with the AppCompat theme over the application context.
     */
    private fun presetsView() = DurationPresetsView(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), androidx.appcompat.R.style.Theme_AppCompat)
    )

    @Test
    fun presetsViewSelectsTheFirstPresetAndNotifiesOnlyChanges() {
        val view = presetsView()
        val selections = mutableListOf<DurationPreset>()
        // Records each preset that the view reports as selected.
        view.onItemSelectedListener = { selections += it }
        val fiveSeconds = DurationPreset.Fixed(5.seconds)

        // Setting the presets selects the first one, Custom, and notifies. Selecting Custom again
        // adds nothing, and only 5s adds a second entry.
        view.presets = listOf(DurationPreset.Custom, fiveSeconds)
        view.selectedItem = DurationPreset.Custom
        view.selectedItem = fiveSeconds

        assertEquals(listOf(DurationPreset.Custom, fiveSeconds), selections)
    }

    @Test
    fun presetsViewReplacesItsButtonsAndClearsTheSelectionWhenEmptied() {
        val view = presetsView()
        val fiveSeconds = DurationPreset.Fixed(5.seconds)

        view.presets = listOf(DurationPreset.Custom, fiveSeconds)
        // The old buttons are replaced, not added to.
        view.presets = listOf(fiveSeconds)
        // The selection indicator and one button.
        assertEquals(2, view.childCount)

        // Emptying the list clears the selection and leaves only the indicator as a child.
        view.presets = emptyList()
        assertEquals(null, view.selectedItem)
        assertEquals(1, view.childCount)
    }

    @Test
    fun aButtonGivenADisabledPresetIsDrawnInTheDisabledColour() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), androidx.appcompat.R.style.Theme_AppCompat)
        // The expected colour for a disabled preset is color_gray700 from the design library.
        val disabled = ContextCompat.getColor(context, DesignR.color.color_gray700)
        val button = DurationPresetButton(context).apply { preset = DurationPreset.Fixed(15.seconds, enabled = false) }
        val trimmerButton = VideoLengthPresetButton(context).apply {
            preset = VideoLengthPreset.FixedDuration(15.seconds, enabled = false)
        }

        // In both kinds of button, the label is child 0.
        assertEquals(disabled, (button.getChildAt(0) as TextView).currentTextColor)
        assertEquals(disabled, (trimmerButton.getChildAt(0) as TextView).currentTextColor)
    }

    @Test
    fun imageClipLengthSelectorPicksTheMatchingPresetAndKeepsTheLengthForCustom() {
        // DEFAULT params, a 5s clip and a 10s maximum.
        val viewModel = imageClipViewModel(DurationPresetParams.DEFAULT, clipDuration = 5.seconds)

        val initial = viewModel.getState()
        // The 5s clip matches a fixed preset, which is selected and enabled because it fits within
        // 10s.
        assertEquals(DurationPreset.Fixed(5.seconds, enabled = true), initial.presetsState.selectedPreset)
        assertEquals(false, initial.customLengthEnabled)

        // Custom keeps whatever length is passed in afterwards, here 7s.
        viewModel.selectPreset(DurationPreset.Custom)
        viewModel.updateSelectedDuration(7.seconds)
        assertEquals(true, viewModel.getState().customLengthEnabled)
        assertEquals(7.seconds, viewModel.getState().selectedClipLength)

        // Choosing a fixed preset sets the length to its duration and turns custom off.
        viewModel.selectPreset(DurationPreset.Fixed(2.seconds))
        assertEquals(2.seconds, viewModel.getState().selectedClipLength)
        assertEquals(false, viewModel.getState().customLengthEnabled)

        // A length no fixed preset has falls back to custom; without presets nothing is selected.
        val unmatched = imageClipViewModel(DurationPresetParams.DEFAULT, clipDuration = 6.seconds)
        assertEquals(DurationPreset.Custom, unmatched.getState().presetsState.selectedPreset)
        // NONE gives no presets, so nothing is selected even though the clip is 5s.
        val withoutPresets = imageClipViewModel(DurationPresetParams.NONE, clipDuration = 5.seconds)
        assertEquals(null, withoutPresets.getState().presetsState.selectedPreset)
    }

    /**
     * The params are stored under "clipSelectorParams", from which the view model builds its
     * state. The clip starts at zero, and the maximum clip length is 10s.
     */
    private fun imageClipViewModel(params: DurationPresetParams, clipDuration: Duration) =
        ImageClipLengthSelectorViewModel(
            SavedStateHandle(
                mapOf(
                    "clipSelectorParams" to MediaClipSelectorParams(
                        mediaUri = "file:///image.jpg",
                        mediaType = VideoTrackUserInputMediaType.IMAGE,
                        clipOffset = Duration.ZERO,
                        clipDuration = clipDuration,
                        durationPresetParams = params,
                        maxClipLength = 10.seconds,
                    )
                )
            )
        )
}
