/*
 * Draws a bottom sheet for choosing a sound mood. Its middle area shows a spinner, an error
 * message or a horizontal list of mood buttons, depending on MoodScreenState. The public layout
 * only reads state and reports every button press through callbacks, so the caller owns loading,
 * selection, paging and retrying. The private list watches its own scroll position and asks for
 * the next page of moods as the end comes into view. The previews render each state with no-op
 * callbacks.
 */
package com.torlavio.unfold.sounds.presentation.mood.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.color.Gray500
import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayout
import com.torlavio.unfold.library.design.compose.progress.UnfoldCircularProgressIndicator
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.sounds.presentation.R
import com.torlavio.unfold.sounds.presentation.mood.state.MoodButtonState
import com.torlavio.unfold.sounds.presentation.mood.state.MoodScreenState

/**
 * Every callback defaults to a no-op, so callers such as the previews can pass only the state.
 */
@Composable
fun SoundMoodPickerBottomSheetLayout(
    state: MoodScreenState,
    modifier: Modifier = Modifier,
    isAudiioV2Active: Boolean = true,
    onMoodButtonClicked: (selectedMoodButtonState: MoodButtonState) -> Unit = {},
    onSkipAction: () -> Unit = {},
    onAddToReel: () -> Unit = {},
    onNextMoodsPageRequested: () -> Unit = {},
) {
    UnfoldBottomSheetLayout(
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.sounds_set_mood),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                textAlign = TextAlign.Center,
                style = UnfoldTheme.typography.title,
            )

            // If takeIfLoaded yields a state with a selected mood, the subtitle becomes the
            // change-later hint. Otherwise isAudiioV2Active picks between the two provider
            // strings.
            val description = if (state.takeIfLoaded()?.selectedMood != null) R.string.sounds_change_later else
                if (isAudiioV2Active) R.string.bottom_bar_audiio else R.string.bottom_bar_epidemic_sound

            Text(
                text = stringResource(description),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                textAlign = TextAlign.Center,
                style = UnfoldTheme.typography.label.copy(fontWeight = FontWeight.Normal),
            )

            // The fixed 135dp height keeps the sheet the same size as the content switches between
            // spinner, error text and list, so the buttons below do not jump.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(135.dp)
                    .padding(bottom = 8.dp),
                contentAlignment = Alignment.Center // to center CircularProgressIndicator in its parent
            ) {
                when (state) {
                    is MoodScreenState.Loading -> {
                        UnfoldCircularProgressIndicator()
                    }
                    is MoodScreenState.FailedToLoad -> {
                        Text(
                            stringResource(R.string.sounds_moods_loading_error),
                            modifier = Modifier
                                .width(200.dp),
                            textAlign = TextAlign.Center,
                            style = UnfoldTheme.typography.subtitleMedium.copy(color = Gray500),
                        )
                    }
                    is MoodScreenState.Loaded -> {
                        // The smart-cast Loaded state is passed whole, so the list reads its moods
                        // directly.
                        MoodButtonsList(
                            loaded = state,
                            modifier = Modifier
                                .fillMaxSize(),
                            onMoodButtonClicked = onMoodButtonClicked,
                            onNextMoodsPageRequested = onNextMoodsPageRequested,
                        )
                    }
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 24.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Skip is always enabled and does nothing here beyond invoking the callback.
                UnfoldButton(
                    text = stringResource(R.string.skip),
                    onClick = onSkipAction,
                    style = UnfoldButton.Style.Outlined(),
                    modifier = Modifier.weight(1f),
                )

                // These two values drive both the label and the enabled rule of the second button.
                val playingTrack = state.takeIfLoaded()?.playingTrack
                // On FailedToLoad the button shows the retry text and is enabled even with no
                // playing track. In any other state it is enabled only while playingTrack is
                // non-null.
                val isFailedToLoad = state is MoodScreenState.FailedToLoad

                // The same action serves both "retry" and "add to reel"
                UnfoldButton(
                    text = stringResource(if (isFailedToLoad) R.string.retry else R.string.sounds_add_to_reel),
                    onClick = onAddToReel,
                    style = UnfoldButton.Style.Filled,
                    modifier = Modifier.weight(1f),
                    enabled = playingTrack != null || isFailedToLoad,
                )
            }
        }
    }
}

@Composable
private fun MoodButtonsList(
    loaded: MoodScreenState.Loaded,
    modifier: Modifier = Modifier,
    onMoodButtonClicked: (MoodButtonState) -> Unit = {},
    onNextMoodsPageRequested: () -> Unit = {},
) {
    // The list state is read inside the derived state below, so paging follows actual scrolling
    // and layout.
    val listState = rememberLazyListState()
    // True once the last visible item is within MOODS_PAGING_LIMIT of the end of the list
    val shouldLoadNextPage by remember {
        // derivedStateOf recomputes on every layout change but only notifies readers when the
        // Boolean flips, so the effect below relaunches only on transitions. The isNotEmpty check
        // keeps last() from throwing on an empty row, as in the Loaded preview. Example: with 10
        // items and a limit of 3, a last visible index of 7 gives true (7 >= 7), while index 6
        // gives false.
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            layoutInfo.visibleItemsInfo.isNotEmpty() &&
                layoutInfo.visibleItemsInfo.last().index >= layoutInfo.totalItemsCount - MOODS_PAGING_LIMIT
        }
    }
    // Keyed on the Boolean, the request fires once per false-to-true change. If a page adds no
    // items and the value stays true, no further request is made until it turns false and true
    // again.
    LaunchedEffect(shouldLoadNextPage) {
        if (shouldLoadNextPage) onNextMoodsPageRequested()
    }

    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Items have no key, so they are tracked by position. Each button forwards its own
        // MoodButtonState to the click callback.
        items(loaded.moods) { mood ->
            SoundMoodPickerBottomSheetMoodButton(state = mood, onAction = onMoodButtonClicked)
        }
    }
}

/**
 * This is the number of trailing items from the end at which the next page is requested.
 */
private const val MOODS_PAGING_LIMIT = 3

@Preview(showBackground = true)
@Composable
fun SoundMoodPickerBottomSheetLayoutLoadingPreview() {
    UnfoldPreviewTheme {
        SoundMoodPickerBottomSheetLayout(state = MoodScreenState.Loading)
    }
}

@Preview(showBackground = true)
@Composable
fun SoundMoodPickerBottomSheetLayoutLoadedPreview() {
    UnfoldPreviewTheme {
        // With an empty list the row shows nothing, and the add-to-reel button is enabled only if
        // the state's playingTrack is non-null.
        SoundMoodPickerBottomSheetLayout(state = MoodScreenState.Loaded(moods = emptyList()))
    }
}

@Preview(showBackground = true)
@Composable
fun SoundMoodPickerBottomSheetLayoutSelectedPreview() {
    UnfoldPreviewTheme {
        SoundMoodPickerBottomSheetLayout(state = MoodScreenState.Loaded(moods = emptyList()))
    }
}

@Preview(showBackground = true)
@Composable
fun SoundMoodPickerBottomSheetLayoutFailedPreview() {
    UnfoldPreviewTheme {
        // Here the error text appears in the middle area, and the second button reads retry and is
        // enabled.
        SoundMoodPickerBottomSheetLayout(state = MoodScreenState.FailedToLoad)
    }
}
