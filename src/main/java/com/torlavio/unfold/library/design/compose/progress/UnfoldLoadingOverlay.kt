/*
 * A blocking full-screen overlay that shows nothing until inProgress is true. It then composes a
 * back handler, a nearly opaque white box that swallows touches, and a centred title with a
 * progress bar. The caller owns the progress value; the overlay only clamps and draws it.
 */
package com.torlavio.unfold.library.design.compose.progress

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.color.Gray300
import com.torlavio.unfold.library.design.compose.color.Gray800

/**
 * A full-screen overlay over a running job: [titleText] above the job's [progress] (0 to 1). It
 * takes every touch; with [overrideBackButton] the back button calls [onBackClicked] instead of
 * leaving. Nothing is drawn while not [inProgress].
 */
@Composable
fun UnfoldLoadingOverlay(
    inProgress: Boolean,
    progress: Float,
    titleText: String,
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier,
    overrideBackButton: Boolean = false,
) {
    // Returning before BackHandler means the back override exists only while the overlay is shown.
    if (!inProgress) return

    // Disabled, the handler stays composed but intercepts nothing, so back reaches the usual
    // handling.
    BackHandler(enabled = overrideBackButton, onBack = onBackClicked)

    // The empty click handler with no indication consumes taps silently, so views underneath get
    // none; 90% alpha leaves them faintly visible.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White.copy(alpha = 0.9f))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 48.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = titleText, color = Gray800)
            // Clamped so out-of-range input shows as an empty or full bar: -0.2 draws empty and
            // 1.5 draws full.
            LinearProgressIndicator(
                progress = { progress.coerceIn(0f, 1f) },
                modifier = Modifier.fillMaxWidth(),
                color = Gray800,
                trackColor = Gray300,
            )
        }
    }
}
