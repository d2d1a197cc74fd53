/*
 * Defines one top-level composable lambda that draws a white 30dp circular progress spinner, so
 * every caller reuses that single instance.
 */
package com.torlavio.unfold.ui.settings

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal val progressIndicatorContent: @Composable () -> Unit = {
  CircularProgressIndicator(
    modifier = Modifier.size(30.dp),
    color = Color.White,
  )
}
