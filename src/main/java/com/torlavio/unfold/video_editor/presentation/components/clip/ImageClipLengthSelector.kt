/*
 * Shows a bottom sheet for choosing how long an image clip lasts, above a preview of the image.
 * The Hilt-bound entry point reads state from its view model and sends duration and preset edits
 * back to it, while the stateless layout owns the sheet's draggable state and a coroutine scope
 * that it shares with the sheet. The backdrop and preview fade with the sheet's open fraction.
 * Every close path calls hide, and the sheet's dismissal reports the selected length and then
 * confirms.
 */
package com.torlavio.unfold.video_editor.presentation.components.clip

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import coil3.compose.AsyncImage
import com.torlavio.unfold.duration_picker.components.preset.DurationPreset
import com.torlavio.unfold.duration_picker.components.slider.DurationSlider
import com.torlavio.unfold.duration_picker.compose.DurationPresets
import com.torlavio.unfold.library.design.compose.color.Gray900
import com.torlavio.unfold.library.design.compose.modal.BottomSheetFooter
import com.torlavio.unfold.library.design.compose.modal.SheetState
import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayout
import com.torlavio.unfold.library.design.compose.modal.hide
import com.torlavio.unfold.library.design.compose.modal.rememberBottomSheetDraggableState
import com.torlavio.unfold.library.design.compose.modal.stateLerpFraction
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.video.trimmer.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.time.Duration

/**
 * Binds the stateless layout to the view model: slider and preset edits go to the model, while
 * length selection and confirm go to the caller.
 */
@Composable
internal fun ImageClipLengthSelectorLayout(
    model: ImageClipLengthSelectorViewModel = hiltViewModel(),
    onLengthSelected: (Duration) -> Unit,
    onConfirm: () -> Unit
) {
    // The layout and sheet never change this state themselves; edits reach it only through the two
    // model callbacks passed below.
    val state = model.getState()
    ImageClipLengthSelectorLayout(
        state = state,
        onDurationChanged = model::updateSelectedDuration,
        onPresetSelected = model::selectPreset,
        onLengthSelected = onLengthSelected,
        onConfirm = onConfirm
    )
}

@Composable
fun ImageClipLengthSelectorLayout(
    state: ImageClipLengthSelectorState,
    onDurationChanged: (Duration) -> Unit,
    onPresetSelected: (DurationPreset) -> Unit,
    onLengthSelected: (Duration) -> Unit,
    onConfirm: () -> Unit
) {
    // Starts Hidden so the sheet's LaunchedEffect has somewhere to animate from; the same state
    // drives the backdrop, the preview alpha and both hide calls.
    val sheetState = rememberBottomSheetDraggableState(SheetState.Hidden)
    val scope = rememberCoroutineScope()
    // The backdrop alpha is the sheet fraction scaled by 0.75, so a fraction of 1 gives 75% black
    // and 0.5 gives 37.5%.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Color.Black.copy(sheetState.stateLerpFraction() * 0.75f)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Takes the height left over from the sheet through weight(1f), is kept at a 9:16 ratio
        // and cropped to fill it, and fades with the same fraction as the backdrop.
        AsyncImage(
            model = state.previewImageUri,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .weight(1f)
                .aspectRatio(9f/16f)
                .padding(20.dp)
                .alpha(sheetState.stateLerpFraction())
                .clickable {
                    // Tapping the preview hides the sheet, so it ends in the same dismissal
                    // callback as the footer button and confirms the current length.
                    scope.launch { sheetState.hide() }
                },
            contentScale = ContentScale.Crop
        )

        // Passing the layout's scope lets the preview tap and the footer button launch hide in the
        // same composition-bound scope.
        ImageClipLengthSelectorSheet(
            state = state,
            sheetState = sheetState,
            onDurationChanged = onDurationChanged,
            onPresetSelected = onPresetSelected,
            onLengthSelected = onLengthSelected,
            onConfirm = onConfirm,
            scope = scope
        )
    }
}

/**
 * The default scope is used only when the caller passes none; hide requests from the footer run in
 * it.
 */
@Composable
fun ImageClipLengthSelectorSheet(
    state: ImageClipLengthSelectorState,
    sheetState: AnchoredDraggableState<SheetState>,
    onDurationChanged: (Duration) -> Unit,
    onPresetSelected: (DurationPreset) -> Unit,
    onLengthSelected: (Duration) -> Unit,
    onConfirm: () -> Unit,
    scope: CoroutineScope = rememberCoroutineScope()
) {
    // Slide the sheet in once when it first enters the composition.
    LaunchedEffect(Unit) {
        // The suspending animation runs inside the effect's coroutine, which is cancelled if the
        // sheet leaves composition first.
        sheetState.animateTo(SheetState.Shown)
    }

    // The chosen length is reported before onConfirm, so the caller already has it when confirm
    // runs. Both run once the sheet is dismissed.
    UnfoldBottomSheetLayout(
        containerColor = Gray900,
        sheetState = sheetState,
        onDismissed = {
            onLengthSelected(state.selectedClipLength)
            onConfirm()
        }
    ) {
        DurationPresets(
            state = state.presetsState,
            onItemSelected = onPresetSelected,
            modifier = Modifier
                .fillMaxWidth()
                .height(62.dp)
                .padding(start = 20.dp, end = 20.dp)
        )

        // With custom length off, the slider shows the start of the allowed range and is drawn as
        // not primary instead of showing the selected length; its changes still go to
        // onDurationChanged either way.
        DurationSlider(
            value = if (state.customLengthEnabled) state.selectedClipLength else state.allowedRange.start,
            range = state.allowedRange,
            modifier = Modifier
                .padding(
                    vertical = 20.dp
                ),
            onValueChange = onDurationChanged,
            primary = state.customLengthEnabled
        )

        // A hide request collapses the sheet, whose dismissal then confirms the length.
        BottomSheetFooter(
            title = stringResource(R.string.bottom_bar_title_trim),
            modifier = Modifier
                .navigationBarsPadding()
                .height(56.dp),
            onPrimaryClick = { scope.launch { sheetState.hide() } },
        )
    }
}
