/*
 * Wraps Compose content in the app's design tokens, picking dark or light colors from one flag and
 * exposing that flag through a local that isDarkTheme reads. The view-model overload collects the
 * flag and forwards it to the boolean overload. The preview variant takes the flag from the system
 * setting and provides null parent container info.
 */
package com.torlavio.unfold.library.design.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.torlavio.unfold.library.design.compose.color.darkColors
import com.torlavio.unfold.library.design.compose.color.lightColors
import com.torlavio.unfold.library.design.compose.color.LocalColors
import com.torlavio.unfold.library.design.compose.icon.LocalIcons
import com.torlavio.unfold.library.design.compose.shape.LocalShapes
import com.torlavio.unfold.library.design.compose.text.LocalFontFamily
import com.torlavio.unfold.library.design.compose.text.LocalTypography
import com.torlavio.unfold.library.design.compose.color.LocalGradients
import com.torlavio.unfold.library.design.container.LocalParentContainerInfo
import com.torlavio.unfold.library.design.compose.color.UnfoldColors
import com.torlavio.unfold.library.design.compose.color.UnfoldGradients
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcons
import com.torlavio.unfold.library.design.compose.shape.UnfoldShapes
import com.torlavio.unfold.library.design.compose.spacing.LocalSpacing
import com.torlavio.unfold.library.design.compose.spacing.UnfoldSpacing
import com.torlavio.unfold.library.design.compose.text.UnfoldFontFamily
import com.torlavio.unfold.library.design.compose.text.UnfoldTypography

/**
 * Static local: reads outside any UnfoldTheme get false, and a new value recomposes the whole
 * provided subtree.
 */
private val LocalDarkTheme =
    staticCompositionLocalOf<Boolean> {
        false
    }

@Composable
fun isDarkTheme() = LocalDarkTheme.current

@Composable
fun UnfoldPreviewTheme(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalParentContainerInfo provides null) {
        UnfoldTheme(darkTheme = isSystemInDarkTheme(), content)
    }
}

@Composable
fun UnfoldTheme(
    viewModel: UnfoldThemeViewModel = hiltViewModel(),
    content: @Composable () -> Unit
) {
    // Collected as state, so a change to the flag recomposes and switches the palette while on
    // screen.
    val darkTheme by viewModel.darkTheme.collectAsState()

    UnfoldTheme(darkTheme, content)
}

@Composable
fun UnfoldTheme(
    darkTheme: Boolean,
    content: @Composable () -> Unit
) {
    // Only the colors depend on the flag; typography, icons, gradients, shapes and font family are
    // the same in both modes.
    val colors = if (darkTheme) {
        darkColors()
    } else {
        lightColors()
    }
    CompositionLocalProvider(
        LocalDarkTheme provides darkTheme,
        LocalColors provides colors,
        LocalTypography provides UnfoldTheme.typography,
        LocalIcons provides UnfoldTheme.icons,
        LocalGradients provides UnfoldTheme.gradients,
        LocalShapes provides UnfoldTheme.shapes,
        LocalFontFamily provides UnfoldTheme.fontFamily,
        content = content
    )
}

/**
 * The design tokens of the nearest enclosing UnfoldTheme, read from its locals.
 */
object UnfoldTheme {
    val colors: UnfoldColors
        @Composable @ReadOnlyComposable get() = LocalColors.current

    val typography: UnfoldTypography
        @Composable @ReadOnlyComposable get() = LocalTypography.current

    val icons: UnfoldIcons
        @Composable @ReadOnlyComposable get() = LocalIcons.current

    val shapes: UnfoldShapes
        @Composable @ReadOnlyComposable get() = LocalShapes.current

    val fontFamily: UnfoldFontFamily
        @Composable @ReadOnlyComposable get() = LocalFontFamily.current

    val gradients: UnfoldGradients
        @Composable @ReadOnlyComposable get() = LocalGradients.current

    val spacing: UnfoldSpacing
        @Composable @ReadOnlyComposable get() = LocalSpacing.current
}
