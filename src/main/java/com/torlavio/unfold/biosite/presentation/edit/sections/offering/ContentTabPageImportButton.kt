/*
 * Draws the lazy-list item for the outlined start-importing button, labelled from the screen
 * state's UI resources, which calls the import callback when tapped.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.library.design.compose.button.UnfoldButtonDimens
import com.torlavio.unfold.library.design.compose.button.UnfoldOutlinedTextButton
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * Outlined counterpart of the add button with the same icon and dimensions. It has no bottom
 * padding, so whatever follows sits directly below it.
 */
internal class ContentTabPageImportButton(
    private val state: OfferingSectionEditorScreenState,
    private val onImportClicked: () -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    /**
     * The item scope, composer and flag arguments go unused; the label is read from the state
     * object captured at construction each time this item composes. The dimensions must stay equal
     * to the add button's so the two buttons line up when shown together.
     */
    @Composable
    override fun invoke(
        p1: LazyItemScope,
        p2: Composer,
        p3: Int,
    ): Unit = UnfoldOutlinedTextButton(
        text = state.uiResources.startImportingButtonText,
        onClick = onImportClicked,
        leadingIcon = UnfoldTheme.icons.plus,
        textAlignment = TextAlign.Start,
        buttonDimens = UnfoldButtonDimens.Custom(
            pressedDuration = 48.dp,
            leadingIconSize = 24.dp,
            leadingIconEndPadding = 24.dp
        )
    )
}
