/*
 * Draws a full-screen translucent black scrim that fades in and out, and sends taps on it to one
 * callback. It shows while the caller asks for it or while the state reports a gallery save.
 */
package com.torlavio.unfold.backgroundremoval.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.torlavio.unfold.backgroundremoval.BackgroundRemovalScreenState
import com.torlavio.unfold.library.design.compose.color.alpha
import com.torlavio.unfold.library.design.compose.modifier.clickable

@Composable
internal fun BackgroundRemovalBlockedContentOverlay(
    visible: Boolean,
    state: BackgroundRemovalScreenState,
    onClick: () -> Unit
) {
    // Visibility is the OR of both flags, so the scrim stays up during a gallery save even when
    // visible is false.
    AnimatedVisibility(
        visible = visible || state.isSavingToGallery,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.alpha(0.7f))
                .clickable(showRipple = false, onClick = onClick)
        )
    }
}
