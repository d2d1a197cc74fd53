/*
 * Draws the restore-purchases control in Compose as a full-width row that centres one clickable
 * uppercase label. A preview renders it inside the preview theme. The view class hosts
 * RestoreComponent and supplies its click handler.
 */
@file:JvmName("SduiRestoreViewKt")

package com.torlavio.unfold.sdui.presentation.nodes.restore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.sdui.R

@Composable
fun RestoreComponent(
    onClick: () -> Unit,
) {
    // The label is surrounded by 16 dp of padding on the sides and 12 dp on the top and bottom,
    // and Arrangement.Center centres it horizontally.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // Only the text is clickable, so taps on the row's padding do nothing.
        Text(
            modifier = Modifier.clickable(onClick = onClick),
            text = stringResource(id = R.string.restore_purchases).uppercase(),
            style = UnfoldTheme.typography.label,
        )
    }
}

@Composable
@Preview
private fun RestoreComponentPreview() {
    UnfoldPreviewTheme {
        // An empty click handler lets the preview render without an event bus.
        RestoreComponent(onClick = {})
    }
}
