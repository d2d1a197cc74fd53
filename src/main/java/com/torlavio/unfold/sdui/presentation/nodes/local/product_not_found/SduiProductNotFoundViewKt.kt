/*
 * Draws a static, centered message from a string resource inside a fixed-size box, plus a private
 * preview that wraps the same composable in the preview theme.
 */
@file:JvmName("SduiProductNotFoundViewKt")

package com.torlavio.unfold.sdui.presentation.nodes.local.product_not_found

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.sdui.R

@Composable
internal fun ProductNotFoundView() {
  // The box fills the width, is 100dp tall and is inset 32dp on each side. Centering places the
  // text block in the middle of that area both ways.
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .height(100.dp)
      .padding(horizontal = 32.dp),
    contentAlignment = Alignment.Center,
  ) {
    // The Box's alignment positions the whole text block, while TextAlign.Center centres each
    // wrapped line within it. Long messages therefore stay centred line by line.
    Text(
      text = stringResource(R.string.templates_not_found_check_below),
      textAlign = TextAlign.Center,
      style = UnfoldTheme.typography.bodyBook,
    )
  }
}

/**
 * This is for design-time preview only. Because it is private, other files cannot call it.
 */
@ThemePreviews
@Composable
private fun UnfoldSduiPreview() {
  UnfoldPreviewTheme {
    ProductNotFoundView()
  }
}
