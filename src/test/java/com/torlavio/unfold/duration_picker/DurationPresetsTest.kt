package com.torlavio.unfold.duration_picker

import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.duration_picker.components.preset.DefaultVideoLengthPresetsFactory
import com.torlavio.unfold.duration_picker.components.preset.DurationPreset
import com.torlavio.unfold.duration_picker.components.preset.DurationPresetParams
import com.torlavio.unfold.duration_picker.components.preset.DurationPresetsView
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
        val presets = DefaultVideoLengthPresetsFactory.create(
            fixedDurations = listOf(5.seconds, 15.seconds),
            maxDuration = 10.seconds,
        )

        assertEquals(
            listOf(
                DurationPreset.Custom,
                DurationPreset.Fixed(5.seconds, enabled = true),
                DurationPreset.Fixed(15.seconds, enabled = false),
            ),
            presets,
        )
        val withoutCustom = DefaultVideoLengthPresetsFactory.create(
            presetParams = DurationPresetParams.DEFAULT.copy(withCustomLengthPreset = false),
            maxDuration = 10.seconds,
        )
        assertEquals(false, DurationPreset.Custom in withoutCustom)
    }

    @Test
    fun presetsViewSelectsTheFirstPresetAndNotifiesOnlyChanges() {
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(),
            androidx.appcompat.R.style.Theme_AppCompat,
        )
        val view = DurationPresetsView(context)
        val selections = mutableListOf<DurationPreset>()
        view.onItemSelectedListener = { selections += it }
        val fiveSeconds = DurationPreset.Fixed(5.seconds)

        view.presets = listOf(DurationPreset.Custom, fiveSeconds)
        view.selectedItem = DurationPreset.Custom
        view.selectedItem = fiveSeconds

        assertEquals(listOf(DurationPreset.Custom, fiveSeconds), selections)
    }
}
