/*
 * Shows an effects picker made of a scrolling row of effect thumbnails, a row of collection labels
 * under it, and a centered message below both. The two rows are linked. The highlighted label
 * follows the collection of the first visible effect, and tapping a label animates the effects row
 * to that collection's first effect. While that scroll runs, the tapped collection is held as a
 * user choice so the highlight does not step through the collections it passes. Effect taps go
 * straight out through onEffectClicked, and the state object is only read here.
 */
package com.torlavio.unfold.video_editor.presentation.components.edit.effects

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.torlavio.unfold.library.design.compose.color.Black50Alpha
import com.torlavio.unfold.library.design.compose.color.White50Alpha
import com.torlavio.unfold.library.design.compose.icon.UnfoldLockBadge
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.text.AutoSizeText
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.compose.theme.isDarkTheme
import com.torlavio.unfold.video_editor.domain.template.entities.EffectItem
import com.torlavio.unfold.video_editor.presentation.R

import kotlinx.coroutines.launch

/**
 * Renders a row of [EffectItem] and a selection of [EffectItem.Collection].
 */
@Composable
fun MediaTrackEffectsEditor(
    state: MediaTrackEffectsEditorState,
    modifier: Modifier = Modifier,
    onEffectClicked: (EffectItem) -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val coroutineScope = rememberCoroutineScope()
        val noVerticalPaddingValues = remember { PaddingValues(horizontal = 20.dp) }
        val selectedEffect = state.selectedEffect
        // Starts the effects row at the selected effect, or at index 0 when none is selected. The
        // initial index is used only on first composition, so a later change of selectedEffect
        // does not scroll the row by itself.
        val effectsListState = rememberLazyListState(
            initialFirstVisibleItemIndex = selectedEffect?.let { state.effects.indexOf(it) } ?: 0,
        )

        // Holds the collection a tap is scrolling to. Null means the highlight follows the scroll
        // position instead.
        var userSelectedCollection by remember { mutableStateOf<EffectItem.Collection?>(null) }
        // derivedStateOf re-reads whenever firstVisibleItemIndex changes but only notifies readers
        // when the resulting collection differs, so scrolling within one collection does not
        // recompose the label row. state.effects needs at least one item, since index 0 is read
        // before any scroll.
        val firstVisibleCollection by remember {
            derivedStateOf {
                val index = effectsListState.firstVisibleItemIndex
                state.effects[index].collection
            }
        }

        EffectsList(
            effects = state.effects,
            selectedEffect = selectedEffect,
            userHasPaidActiveSubscription = state.userHasPaidActiveSubscription,
            listState = effectsListState,
            modifier = Modifier.padding(top = 44.dp),
            values = noVerticalPaddingValues,
            onEffectClicked = onEffectClicked,
        )
        // A collection picked by the user wins over the one derived from the scroll position
        val selectedCollection = userSelectedCollection ?: firstVisibleCollection
        EffectCollectionList(
            collections = state.collections,
            selectedCollection = selectedCollection,
            values = noVerticalPaddingValues,
            onCollectionClick = { collection ->
                coroutineScope.launch {
                    // Set before scrolling starts so the highlight jumps to the tapped collection
                    // for the whole animation.
                    userSelectedCollection = collection
                    // Finds the first effect of the tapped collection; for effects [A1, A2, B1],
                    // tapping collection B scrolls to index 2.
                    val index = state.effects.indexOfFirst { it.collection == collection }
                    effectsListState.animateScrollToItem(index)
                }.invokeOnCompletion {
                    // Clears only if no newer tap replaced the choice. A second tap starts another
                    // animateScrollToItem on the same list state, which cancels this one; without
                    // this check, the cancelled job's completion would wipe the newer selection.
                    if (userSelectedCollection == collection) userSelectedCollection = null
                }
            },
        )
        // The message sits in a fixed 78dp band and is centered vertically inside it, so its
        // auto-sized text does not shift the rows above.
        AutoSizeText(
            text = stringResource(R.string.video_editor_effects_message),
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 78.dp)
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(horizontal = 40.dp),
            style = UnfoldTheme.typography.bodyBook.copy(
                color = if (isDarkTheme()) White50Alpha else Black50Alpha,
            ),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Keeps the selected label in view. The list state starts at the selected label's index, and the
 * LaunchedEffect, keyed on the selection, animates to the new index each time the selection
 * changes, cancelling any earlier run.
 */
@Composable
private fun EffectCollectionList(
    collections: List<EffectItem.Collection>,
    selectedCollection: EffectItem.Collection,
    values: PaddingValues,
    modifier: Modifier = Modifier,
    onCollectionClick: (EffectItem.Collection) -> Unit = {},
) {
    val listState = rememberLazyListState(collections.indexOf(selectedCollection))
    LaunchedEffect(selectedCollection) {
        listState.animateScrollToItem(collections.indexOf(selectedCollection))
    }
    LazyRow(
        modifier = modifier.fillMaxWidth().height(height = 50.dp),
        state = listState,
        contentPadding = values,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each label gets 20dp of end padding on top of the SpaceEvenly spacing, and each tap is
        // passed up unchanged.
        items(collections) { collection ->
            val isSelected = collection == selectedCollection
            CollectionLabel(
                collection = collection,
                selected = isSelected,
                modifier = Modifier
                    .padding(end = 20.dp)
                    .clickable(hapticFeedback = true) { onCollectionClick(collection) },
            )
        }
    }
}

@Composable
private fun CollectionLabel(
    collection: EffectItem.Collection,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    // Animating the colour makes a selection change fade between full and half opacity rather than
    // switching at once.
    val color by animateColorAsState(
        targetValue = UnfoldTheme.colors.primaryText.copy(alpha = if (selected) 1f else 0.5f),
        label = "Collection label color",
    )
    VerticalOffsetText(
        text = collection.title,
        modifier = modifier.padding(top = 4.dp),
        style = UnfoldTheme.typography.captionMedium.copy(color = color),
    )
}

/**
 * Uses the list state passed in by the caller, which lets MediaTrackEffectsEditor read the first
 * visible index and drive scrolls from collection taps.
 */
@Composable
private fun EffectsList(
    effects: List<EffectItem>,
    selectedEffect: EffectItem?,
    userHasPaidActiveSubscription: Boolean,
    listState: LazyListState,
    values: PaddingValues,
    modifier: Modifier = Modifier,
    onEffectClicked: (EffectItem) -> Unit = {},
) {
    LazyRow(
        modifier = modifier.fillMaxWidth().height(height = 158.dp),
        state = listState,
        contentPadding = values,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(effects) { effect ->
            val isSelected = effect == selectedEffect
            // Shows the lock only when the effect requires Plus and the user has no paid
            // subscription. Taps are forwarded to onEffectClicked whether or not the effect is
            // locked.
            val isLocked = effect.requiresPlus && !userHasPaidActiveSubscription
            EffectCell(
                item = effect,
                selected = isSelected,
                locked = isLocked,
                modifier = Modifier.clickable(hapticFeedback = true) { onEffectClicked(effect) },
            )
        }
    }
}

/**
 * Each cell fills the 158dp row height, and the 0.771 aspect ratio sets its width to about 122dp
 * (158 × 0.771 ≈ 121.8).
 */
@Composable
private fun EffectCell(
    item: EffectItem,
    selected: Boolean,
    locked: Boolean,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(17.dp)
    // The border contrasts with the theme: a selected cell gets a 2dp opaque border, and any other
    // cell gets 1dp at 20% alpha.
    val borderBaseColor = if (isDarkTheme()) Color.White else Color.Black
    Box(
        modifier = modifier
            .clip(shape)
            .background(UnfoldTheme.colors.primaryBackground, shape)
            .border(
                width = if (selected) 2.dp else 1.dp,
                color = borderBaseColor.copy(alpha = if (selected) 1f else 0.2f),
                shape = shape,
            )
            .fillMaxHeight()
            .aspectRatio(ratio = 0.771f),
        contentAlignment = Alignment.Center,
    ) {
        // The preview image is cropped to fill the cell, and the white one-line title is drawn
        // centered over it.
        AsyncImage(
            model = item.previewUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        AutoSizeText(
            text = item.title,
            modifier = Modifier.fillMaxWidth().padding(4.dp),
            style = UnfoldTheme.typography.bodyBook.copy(color = Color.White),
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
        // The lock badge is drawn last, so it sits above the image in the top-end corner.
        if (locked) {
            UnfoldLockBadge(
                isInverted = true,
                modifier = Modifier.align(Alignment.TopEnd).padding(8.dp),
            )
        }
    }
}

/**
 * The preview draws only the preview theme wrapper, with no editor content inside it.
 */
@ThemePreviews
@Composable
private fun MediaTrackEffectsEditorPreview() {
    UnfoldPreviewTheme {
    }
}
