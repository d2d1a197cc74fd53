/*
 * Shows the media track editor as a bottom sheet above a full-screen overlay that catches taps,
 * with a tab row and, on the effects tab, an effects list and a confirm button. The public
 * overload collects the view model's state, opens the paywall destination when that state holds a
 * paywall request, and routes user events to view model methods. The internal overload owns the
 * sheet's draggable state: it slides the sheet in on first composition and hides it when the state
 * asks to dismiss or the overlay is tapped. Once the sheet reports it was dismissed, the current
 * config is passed on before the dismiss callback runs.
 */
package com.torlavio.unfold.video_editor.presentation.components.edit

import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavio.unfold.architecture.compose.LocalComponentActivity
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.modal.SheetState
import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayout
import com.torlavio.unfold.library.design.compose.modal.hide
import com.torlavio.unfold.library.design.compose.modal.rememberBottomSheetDraggableState
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.navigation.LaunchedFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.paywall.PaywallArgs
import com.torlavio.unfold.library.navigation.destinations.paywall.PaywallDestination
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.video_editor.domain.template.entities.EffectItem
import com.torlavio.unfold.video_editor.presentation.components.edit.effects.MediaTrackEffectsEditor
import com.torlavio.unfold.video_editor.presentation.components.edit.ext.config
import com.torlavio.unfold.video_editor.presentation.components.edit.tabs.MediaTrackEditorTabs
import com.torlavio.unfold.video_editor.presentation.components.edit.tabs.MediaTrackEditorTabsState
import kotlinx.coroutines.launch

/**
 * Takes all state and callbacks as parameters and reaches no view model, so it can be driven from
 * the public overload below or from a preview.
 */
@Composable
internal fun MediaTrackEditorBottomSheetLayout(
    state: MediaTrackEditorState,
    modifier: Modifier = Modifier,
    sheetState: SheetState = SheetState.Hidden,
    onTabSelected: (MediaTrackEditorTabsState.Tab) -> Unit = { _ -> },
    onTabsAction: () -> Unit = {},
    onEffectClicked: (EffectItem) -> Unit = {},
    onConfirmClick: () -> Unit = {},
    onConfigChanged: (MediaTrackEditorConfig) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The draggable state starts at sheetState, which is Hidden by default, so the animation to
    // Shown at first composition plays as a slide-in.
    val draggableState = rememberBottomSheetDraggableState(sheetState)
    val coroutineScope = rememberCoroutineScope()

    // Keyed on the flag, so it reruns only when the flag changes; a false value does nothing, so
    // this effect never reopens the sheet.
    LaunchedEffect(state.shouldDismiss) {
        if (state.shouldDismiss) {
            draggableState.hide()
        }
    }

    // A Unit key runs this once each time the layout enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        draggableState.animateTo(SheetState.Shown)
    }

    Box(modifier = modifier) {
        // Background overlay to handle outside clicks
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    // A click handler is not a coroutine, so hiding is launched in the remembered
                    // scope, which is cancelled when the layout leaves composition.
                    coroutineScope.launch {
                        draggableState.hide()
                    }
                }
        )

        // onDismissed reports state.config before calling onDismiss, so the caller receives the
        // final config before it tears the editor down.
        UnfoldBottomSheetLayout(
            modifier = Modifier.align(Alignment.BottomStart),
            sheetState = draggableState,
            containerColor = UnfoldTheme.colors.primaryBackground,
            onDismissed = {
                onConfigChanged(state.config)
                onDismiss()
            },
            content = {
                MediaTrackEditorTabs(
                    state = state.tabsState,
                    onTabSelected = onTabSelected,
                    onMoreOptionsClick = onTabsAction,
                )
                when (state.tabsState.selected) {
                    // Only the EFFECTS tab adds content below the tab row; any other selection
                    // shows the tabs alone.
                    MediaTrackEditorTabsState.Tab.EFFECTS -> {
                        MediaTrackEffectsEditor(
                            state = state.effectsState,
                            modifier = Modifier.fillMaxWidth(),
                            onEffectClicked = onEffectClicked,
                        )
                        // The button only forwards onConfirmClick and does not hide the sheet
                        // itself; closing follows from state.shouldDismiss.
                        ConfirmationButton(
                            onClick = onConfirmClick,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(bottom = 4.dp),
                        )

                        // Additional space for the navigation bar
                        Spacer(modifier = Modifier.navigationBarsPadding())
                    }
                }
            }
        )
    }
}

/**
 * Connects the view model to the internal layout; the tabs action is not passed, so it keeps its
 * no-op default.
 */
@Composable
fun MediaTrackEditorBottomSheetLayout(
    model: MediaTrackEditorViewModel,
    navigator: LaunchedFeatureNavigator,
    modifier: Modifier = Modifier,
    onConfigChanged: (MediaTrackEditorConfig) -> Unit,
    onDismiss: () -> Unit = {},
) {
    val activity = LocalComponentActivity.current
    // Collection pauses while the lifecycle is below STARTED, so state changes in the background
    // are not composed.
    val state by model.state.collectAsStateWithLifecycle()

    // Keyed on the placement, so a new placement opens the paywall again while a repeated one does
    // not; a null paywall state launches nothing.
    LaunchedEffect(state.paywallState?.placement) {
        state.paywallState?.let { paywallState ->
            (navigator.destinations[PaywallDestination::class.java]?.get() as PaywallDestination).launch(
                PaywallArgs(
                    context = activity,
                    placement = paywallState.placement,
                    productArea = ProductArea.CreatorToolsProject.VideoTemplate,
                    purchaseOrigin = listOf(paywallState.objectIdentifier),
                    onDismissed = paywallState.onPaywallDismissed
                )
            )
        }
    }

    // onConfigChanged first calls the caller's callback and then model.onChangesSubmitted with the
    // same config.
    MediaTrackEditorBottomSheetLayout(
        state = state,
        modifier = modifier,
        onTabSelected = model::onTabSelected,
        onEffectClicked = model::onEffectClicked,
        onConfirmClick = model::onConfirmationButtonClicked,
        onConfigChanged = {
            onConfigChanged(it)
            model.onChangesSubmitted(it)
        },
        onDismiss = onDismiss,
    )
}

@Composable
private fun ConfirmationButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the container colour is replaced; every other colour keeps the Material default.
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = UnfoldTheme.colors.contrastContainerBackground,
    )
    // With a fixed height of 37dp and 7dp vertical padding, 23dp is left for the content.
    Button(
        onClick = onClick,
        modifier = modifier
            .wrapContentWidth()
            .height(37.dp),
        shape = UnfoldTheme.shapes.mediumRoundedCornerShape,
        colors = buttonColors,
        elevation = UnfoldButton.noElevation(),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 7.dp),
        content = ComposableSingletonsMediaTrackEditorBottomSheetLayoutKt.doneButtonContent
    )
}

/**
 * Renders the preview content inside the preview theme for each configuration that ThemePreviews
 * declares.
 */
@ThemePreviews
@Composable
private fun MediaTrackEditorBottomSheetLayoutPreview() {
    UnfoldPreviewTheme {
        ComposableSingletonsMediaTrackEditorBottomSheetLayoutKt.previewContent()
    }
}
