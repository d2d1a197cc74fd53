/*
 * Holds seven horizontal gradient brushes in one singleton and makes it available to composition
 * through LocalGradients. Each brush comes from its own private builder and is created on first
 * read of its property. The builders either spread their colors evenly across the width or place
 * them at explicit stops.
 */
package com.torlavio.unfold.library.design.compose.color

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme

object UnfoldGradients {

    /**
     * The lazy delegate runs the builder once on first access, and later reads return the same
     * Brush instance.
     */
    val gradient1: Brush by lazy { buildGradient1() }
    val gradient2: Brush by lazy { buildGradient2() }
    val gradient3: Brush by lazy { buildGradient3() }
    val gradient4: Brush by lazy { buildGradient4() }
    val gradient5: Brush by lazy { buildGradient5() }
    val gradient6: Brush by lazy { buildGradient6() }
    val gradient7: Brush by lazy { buildGradient7() }
}

private fun buildGradient1() = Brush.horizontalGradient(
    listOf(
        Color(0xFFD44132),
        Color(0xFFE18555),
        Color(0xFFE47470)
    )
)

/**
 * With explicit stops, the middle color sits at 70% of the width, so the first blend spans 0 to
 * 0.7 and the last only 0.7 to 1.
 */
private fun buildGradient2() = Brush.horizontalGradient(
    0f to Color(0xFFFD4E85),
    0.7f to Color(0xFFFFA389),
    1f to Color(0xFFFA605D)
)

private fun buildGradient3() = Brush.horizontalGradient(
    listOf(
        Color(0xFF00A5E2),
        Color(0xFFCD3779)
    )
)

private fun buildGradient4() = Brush.horizontalGradient(
    listOf(
        Color(0xFFFF8A3F),
        Color(0xFFDB86E5)
    )
)

private fun buildGradient5() = Brush.horizontalGradient(
    listOf(
        Color(0xFF00ABD5),
        Color(0xFFC6D756)
    )
)

private fun buildGradient6() = Brush.horizontalGradient(
    listOf(
        Color(0xFF0A58B8),
        Color(0xFF4350D6),
        Color(0xFF9495FF)
    )
)

private fun buildGradient7() = Brush.horizontalGradient(
    listOf(
        Color(0xFF97C4CD),
        Color(0xFFCB8EB7),
        Color(0xFFD0CF8C)
    )
)

/**
 * The default value is the singleton itself, so readers get these brushes even when no value is
 * provided.
 */
val LocalGradients = staticCompositionLocalOf<UnfoldGradients> { UnfoldGradients }

@ThemePreviews
@Composable
private fun GradientPreview() = UnfoldPreviewTheme {}
