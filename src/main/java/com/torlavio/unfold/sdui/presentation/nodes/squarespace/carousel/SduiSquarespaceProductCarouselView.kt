package com.torlavio.unfold.sdui.presentation.nodes.squarespace.carousel

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
fun GradientBackground(
    scope: AnimatedVisibilityScope
) {
    with(scope) {
        val transparentBackground = UnfoldTheme.colors.primaryBackground.copy(alpha = 0.0f)
        val translucentBackground = UnfoldTheme.colors.primaryBackground.copy(alpha = 0.8f)
        val startColor = transparentBackground
        val endColor = translucentBackground
        // Horizontal gradient from fully transparent at the left to 80% opaque primary background
        // at the right, so content underneath fades out toward the right edge.
        val colors = listOf(startColor, endColor)
        Box(
            modifier = Modifier
                .background(
                    brush = Brush.horizontalGradient(colors)
                )
                .fillMaxSize()
        )
    }
}
