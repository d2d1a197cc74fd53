/*
 * Draws a filled text button as a lazy-list item. Its label comes from the editor state's UI
 * resources, and it shows a plus icon with start-aligned text. Tapping it calls the supplied add
 * callback.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.library.design.compose.button.UnfoldButtonDimens
import com.torlavio.unfold.library.design.compose.button.UnfoldFilledTextButton
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

internal class ContentTabPageAddButton(
    private val state: OfferingSectionEditorScreenState,
    private val onAddClicked: () -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    /**
     * The body ignores the lazy item scope, composer and change-flag parameters. The label is read
     * from state each time this item is composed.
     */
    @Composable
    override fun invoke(
        p1: LazyItemScope,
        p2: Composer,
        p3: Int,
    ): Unit = UnfoldFilledTextButton(
        text = state.uiResources.startAddingButtonText,
        onClick = onAddClicked,
        modifier = Modifier.padding(bottom = 12.dp),
        leadingIcon = UnfoldTheme.icons.plus,
        textAlignment = TextAlign.Start,
        buttonDimens = UnfoldButtonDimens.Custom(
            pressedDuration = 48.dp,
            leadingIconSize = 24.dp,
            leadingIconEndPadding = 24.dp
        )
    )
}
