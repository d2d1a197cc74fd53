/*
 * Renders a bottom sheet for editing a page's duration. It has a slider that reports new
 * durations, a hint that animates in above the sheet while the slider is in use, and a footer
 * whose primary click signals closing. The stateless layout takes a state snapshot and callbacks.
 * The view-model overload collects state and turns each callback into an interaction sent to the
 * view model. The hint appears only once the view model reflects ToggleHint(true) in
 * isHintVisible.
 */
package com.torlavio.unfold.ui.edit.duration

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavio.unfold.R
import com.torlavio.unfold.duration_picker.components.slider.DurationSlider
import com.torlavio.unfold.library.design.compose.modal.BottomSheetFooter
import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayout
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import kotlin.time.Duration

/**
 * Every callback defaults to a no-op, so callers can render it from state alone.
 */
@Composable
fun EditPageDurationBottomSheetLayout(
    state: EditPageDurationScreenState,
    modifier: Modifier = Modifier,
    onDurationChanged: (Duration) -> Unit = {},
    onHintShown: () -> Unit = {},
    onHintHidden: () -> Unit = {},
    onSheetClosing: () -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Placed before the sheet layout in the column, so the hint sits above the sheet rather
        // than inside it.
        SliderHint(
            visible = state.isHintVisible
        )
        UnfoldBottomSheetLayout {
            // whileSliding requests the hint and onValueChangeFinished hides it, so the hint's
            // visibility tracks the drag gesture through the view model.
            DurationSlider(
                value = state.currentDuration,
                range = state.durationRange,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(bottom = 18.dp),
                onValueChange = onDurationChanged,
                whileSliding = onHintShown,
                onValueChangeFinished = onHintHidden,
            )
            BottomSheetFooter(
                title = stringResource(id = R.string.story_editor_duration_title),
                modifier = Modifier.height(44.dp),
                onPrimaryClick = onSheetClosing
            )
        }
    }
}

@Composable
fun EditPageDurationBottomSheetLayout(
    model: EditPageDurationViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so the layout receives no state
    // updates while in the background.
    val state by model.screenState.collectAsStateWithLifecycle()
    
    // Keyed on model, these lambdas keep the same instances across recompositions and change only
    // when the view model instance changes.
    val onDurationChanged: (Duration) -> Unit = remember(model) { { model.interact(EditPageDurationInteraction.DurationChanged(it)) } }
    val onHintShown: () -> Unit = remember(model) { { model.interact(EditPageDurationInteraction.ToggleHint(true)) } }
    val onHintHidden: () -> Unit = remember(model) { { model.interact(EditPageDurationInteraction.ToggleHint(false)) } }
    val onSheetClosing: () -> Unit = remember(model) { { model.interact(EditPageDurationInteraction.SheetClosing) } }
    
    EditPageDurationBottomSheetLayout(
        state = state,
        onDurationChanged = onDurationChanged,
        onHintShown = onHintShown,
        onHintHidden = onHintHidden,
        onSheetClosing = onSheetClosing
    )
}

@Composable
fun SliderHint(
    visible: Boolean,
    modifier: Modifier = Modifier
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn() + slideInVertically { it / 3 },
        exit = fadeOut() + slideOutVertically { it / 3 }
    ) {
        SliderHintText()
    }
}

/** The hint above the sheet while the slider is dragged. */
@Composable
private fun SliderHintText() {
    Text(
        text = stringResource(id = R.string.story_editor_slide_up_for_better_precision_hint),
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp),
        style = UnfoldTheme.typography.bodyMedium,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun EditPageDurationBottomSheetLayoutPreview() {
    UnfoldTheme(darkTheme = true) {
        // Uses the view-model overload, so its model comes from hiltViewModel().
        EditPageDurationBottomSheetLayout()
    }
}
