/*
 * Lays out a full-width column with the theme's panel background and rounded panel shape. It
 * stacks the removal controls above a padded divider and the footer, and spreads the sheet's four
 * callbacks across those two children. Both children read the same state object.
 */
package com.torlavio.unfold.backgroundremoval.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.backgroundremoval.BackgroundRemovalScreenState
import com.torlavio.unfold.library.design.compose.divider.UnfoldDivider
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
internal fun BackgroundRemovalFalseBottomSheet(
    state: BackgroundRemovalScreenState,
    onApply: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit,
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .background(UnfoldTheme.colors.primaryBackground, UnfoldTheme.shapes.panelRoundedCornerShape),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // A completed slide on the controls applies the removal, while a plain click on them dismisses
    // the sheet.
    BackgroundRemovalControls(
        state = state,
        onSlideComplete = onApply,
        onClick = onDismiss
    )
    // The 10dp horizontal padding insets the divider from both sheet edges.
    UnfoldDivider(modifier = Modifier.padding(horizontal = 10.dp))
    // The footer's confirm and close actions map to onConfirm and onCancel, so cancelling is
    // separate from dismissing through the controls.
    BackgroundRemovalFooter(
        state = state,
        onConfirm = onConfirm,
        onClose = onCancel
    )
}
