/*
 * Draws a filter panel in Compose: a horizontal row of effect thumbnails led by an "original"
 * entry, and below it either a row of presets or an intensity slider, switched with an animation.
 * The stateful EffectListPageLayout collects screen state from EffectListViewModel and picks the
 * page for its effect type. It also listens to the view model's command flow, which can scroll the
 * effect row to the selection or call onShowUpsell. It then hands the page to the stateless
 * overload, which with its private helpers only draws and passes clicks and slider changes back up
 * through callbacks.
 */
package com.torlavio.unfold.fragments.filter

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import coil3.compose.AsyncImage
import com.torlavio.unfold.R
import com.torlavio.unfold.library.design.compose.color.Gray750
import com.torlavio.unfold.library.design.compose.icon.UnfoldLockBadge
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.slider.CenteredSlider
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

// The "original" entry occupies the first slot of the list, hence the shift by one.
fun findSelectionIndex(
    effectsList: List<EffectItemState>,
    selectedEffect: EffectItem?,
): Int = effectsList.indexOfFirst { it.effectItem == selectedEffect } + 1

/**
 * Entry point for one effect type. If screenState.pages holds no page of that type, the page
 * lookup throws, because first has no fallback.
 */
@Composable
fun EffectListPageLayout(
    effectType: EffectType,
    text: String,
    onClick: (EffectItemState?) -> Unit = {},
    onPresetClick: (EffectPresetItemState) -> Unit = {},
    onIntensityChange: (Float) -> Unit = {},
    onShowUpsell: () -> Unit = {},
    model: EffectListViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
    // screenState holds the last value received before that.
    val screenState by model.screenState.collectAsStateWithLifecycle()
    val effectListState = rememberLazyListState()
    // screenState is read inside derivedStateOf, so pageState is recomputed each time a new screen
    // state arrives, even though remember has no keys.
    val pageState by remember {
        derivedStateOf { screenState.pages.first { it.type == effectType } }
    }

    // The key is the current lifecycle owner's string form, so command collection restarts when
    // that owner changes and otherwise runs for as long as this composable stays in composition.
    LaunchedEffect(LocalLifecycleOwner.current.toString()) {
        model.commandFlow.collect {
            if (it == EffectListCommand.ForceScrollToSelectedEffect) {
                // For example, with the selected effect at index 2 of pageState.effects, the row
                // scrolls to item 3. With no selection, indexOfFirst returns -1, so the row
                // scrolls to item 0, the original entry.
                effectListState.scrollToItem(findSelectionIndex(pageState.effects, screenState.selectedEffect))
            }
            if (it == EffectListCommand.OpenPlusUpsell) {
                onShowUpsell.invoke()
            }
        }
    }

    // maxIntensityValue goes into the intensity parameter, which the stateless overload uses as
    // the slider's upper bound. Upsell is not passed down because it is handled only through
    // commands.
    EffectListPageLayout(
        pageState,
        text,
        screenState.selectedEffect,
        screenState.maxIntensityValue,
        listState = effectListState,
        onClick = onClick,
        onPresetClick = onPresetClick,
        onIntensityChange = onIntensityChange
    )
}

/**
 * Stateless layout: the effect row is always shown, and only the area below it changes with
 * state.shouldShowPresets.
 */
@Composable
fun EffectListPageLayout(
    state: EffectsListPageState,
    text: String,
    item: EffectItem?,
    intensity: Double,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    onClick: (EffectItemState?) -> Unit = {},
    onPresetClick: (EffectPresetItemState) -> Unit = {},
    onIntensityChange: (Float) -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        EffectList(state.effects, item, text, listState, onClick)
        // The lambda receives the target state, so during a transition the outgoing and incoming
        // content each render from their own Boolean rather than from the current field value.
        AnimatedContent(
            targetState = state.shouldShowPresets,
            label = "EffectListPageLayout_EffectOptions"
        ) {
            if (it) {
                PresetsList(state.presets, text, onPresetClick)
            } else {
                // The arguments are positional: the current value comes from the page state, and
                // the fourth argument, the intensity parameter, becomes maxValue. Both Doubles are
                // narrowed to Float.
                IntensitySlider(
                    state.intensityValue.toFloat(),
                    state.intensityCaption,
                    onIntensityChange,
                    intensity.toFloat(),
                    state.isIntensityEnabled
                )
            }
        }
    }
}

/**
 * Renders the original entry followed by one entry per effect, and reports the tapped
 * EffectItemState, or null for the original.
 */
@Composable
private fun EffectList(
    effects: List<EffectItemState>,
    selectedEffect: EffectItem?,
    text: String,
    listState: LazyListState = rememberLazyListState(),
    onClick: (EffectItemState?) -> Unit = remember { { } },
) {
    // Keyed on Unit, so this runs once each time EffectList enters composition, using
    // selectedEffect as it was then. Later selection changes only scroll through the
    // ForceScrollToSelectedEffect command.
    LaunchedEffect(key1 = Unit) {
        listState.scrollToItem(findSelectionIndex(effects, selectedEffect))
    }

    LazyRow(
        state = listState,
        contentPadding = PaddingValues(start = 24.dp, top = 24.dp, end = 24.dp),
        horizontalArrangement = Arrangement.Absolute.spacedBy(16.dp),
    ) {
        // The original entry has no image content. It counts as selected only when selectedEffect
        // is null.
        item {
            EffectItem(
                text = stringResource(R.string.filter_original),
                selected = selectedEffect == null,
                locked = false,
                onClick = { onClick(null) }
            ) {}
        }
        // Lazy list keys must be unique, so two effects with the same previewUrl would make
        // composition fail. Every entry here passes locked = false, so this row never shows a lock
        // badge.
        items(effects, key = { it.previewUrl }) { effect ->
            EffectItem(
                text = effect.previewUrl,
                selected = effect.effectItem == selectedEffect,
                locked = false,
                onClick = { onClick(effect) }
            ) {
                PreviewImage(text = effect.previewUrl)
            }
        }
    }
}

/**
 * Builds a 63dp tappable square with a 55dp clipped content box, which leaves a 4dp ring on each
 * side where the selection border shows. A caption sits 8dp below the square.
 */
@Composable
private fun EffectItem(
    text: String,
    selected: Boolean,
    locked: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Absolute.spacedBy(8.dp)
    ) {
        Box(
            modifier = Modifier
                .size(63.dp)
                .clickable(enabled = true, onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            // The border is drawn first and the content is composed over it. Because the content
            // is smaller, only the outer edge of the border stays visible.
            SelectionBorder(selected)
            RoundCornerClipBox(
                size = 55.dp,
                content = content
            )

            // The badge is aligned to the top-right corner and then moved 6dp right and 6dp up, so
            // it sits partly outside the square.
            if (locked) {
                UnfoldLockBadge(
                    modifier = Modifier
                        .offset(6.dp, (-6).dp)
                        .align(Alignment.TopEnd)
                )
            }
        }
        Text(text = text, style = UnfoldTheme.typography.captionSmallMedium)
    }
}

@Composable
private fun PreviewImage(text: String, modifier: Modifier = Modifier) {
    // The string is used directly as the Coil image model. Crop fills the clipped box without
    // letterboxing.
    AsyncImage(
        model = text,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = modifier.fillMaxSize()

    )
}

/**
 * The slider takes 90% of the row's width and the caption takes 10%.
 */
@Composable
private fun IntensitySlider(
    value: Float,
    caption: String,
    onValueChange: (Float) -> Unit,
    maxValue: Float,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .height(57.dp)
            .padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The range is 0 to maxValue. For example, a maxValue of 1 lets the slider report values
        // from 0F to 1F through onValueChange.
        CenteredSlider(
            value = value,
            modifier = Modifier
                .padding(end = 16.dp)
                .weight(0.9F),
            enabled = enabled,
            onValueChange = onValueChange,
            range = 0F..maxValue
        )
        Text(
            text = caption,
            modifier = Modifier.weight(0.1F),
            textAlign = TextAlign.Center,
            style = UnfoldTheme.typography.bodyMedium
                .copy(
                    color = if (enabled) {
                        // When the slider is disabled, the caption switches to the inactive text
                        // colour, so it looks greyed out alongside the disabled slider.
                        UnfoldTheme.colors.primaryText
                    } else {
                        UnfoldTheme.colors.textFieldInactiveText
                    }
                )
        )
    }
}

/**
 * Keeps no selection of its own: every preset is drawn unselected, and a tap only passes that
 * preset up.
 */
@Composable
private fun PresetsList(
    list: List<EffectPresetItemState>,
    text: String,
    onClick: (EffectPresetItemState) -> Unit = remember { { } }
) {
    LazyRow(
        contentPadding = PaddingValues(start = 24.dp, top = 14.dp, end = 24.dp),
        horizontalArrangement = Arrangement.Absolute.spacedBy(10.dp)
    ) {
        // Uses the same key as the effect row, so previewUrl must be unique within the preset list
        // too.
        items(list, key = { it.previewUrl }) { preset ->
            PresetItem(
                text = preset.previewUrl,
                selected = false,
                onClick = { onClick(preset) }
            )
        }
    }
}

/**
 * A smaller version of EffectItem: a 43dp box around 37dp content, which leaves a 3dp margin each
 * side for the border. It has no caption and no badge.
 */
@Composable
private fun PresetItem(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .size(43.dp)
            .clickable(enabled = true, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        SelectionBorder(selected)
        RoundCornerClipBox(size = 37.dp) {
            PreviewImage(text = text)
        }
    }
}

@Composable
private fun SelectionBorder(selected: Boolean) {
    // When selected is false, nothing is drawn. When it is true, fillMaxSize makes the border
    // follow the outer edge of the parent box with 10dp corners.
    if (selected) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .border(1.dp, Color.White, RoundedCornerShape(10.dp))
        )
    }
}

@Composable
private fun RoundCornerClipBox(size: Dp, content: @Composable () -> Unit) {
    // The background is drawn before the clip, and both use the theme's medium rounded shape, so
    // the grey fill and the clipped content share the same corners.
    val mediumRoundedCornerShape = UnfoldTheme.shapes.mediumRoundedCornerShape
    Box(
        modifier = Modifier
            .size(size)
            .background(Gray750, mediumRoundedCornerShape)
            .clip(UnfoldTheme.shapes.mediumRoundedCornerShape),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

@Preview
@Composable
private fun FilterListLayoutPreview() {
    // Wraps an empty body in the dark variant of UnfoldTheme.
    UnfoldTheme(darkTheme = true) {
    }
}
