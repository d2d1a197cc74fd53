/*
 * Wraps DurationPresetsView for Compose. The factory creates the view once and wires up the
 * selection callback. The update block copies the presets and the current selection from state
 * into the view each time it runs.
 */
package com.torlavio.unfold.duration_picker.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.torlavio.unfold.duration_picker.components.preset.DurationPreset
import com.torlavio.unfold.duration_picker.components.preset.DurationPresetsView

@Composable
fun DurationPresets(
    state: DurationPresetsState,
    onItemSelected: (DurationPreset) -> Unit,
    modifier: Modifier = Modifier
) {

    AndroidView(
        factory = { context ->
            DurationPresetsView(context)
                .also { view ->
                    view.onItemSelectedListener = onItemSelected
                }
        },
        modifier = modifier,
        update = { view ->
            view.presets = state.presets
            view.selectedItem = state.selectedPreset
        }
    )

}
