/*
 * Supplies the design system's theme values to Compose content through composition locals. The
 * flag-taking UnfoldTheme does the work: it stores the dark flag and picks dark or light colors,
 * while typography, icons, gradients, shapes and font family come from UnfoldTheme whatever the
 * flag. The view-model overload feeds it a flag collected from a StateFlow. The preview overload
 * clears the parent container info and uses the system setting. isDarkTheme reads the flag from
 * the nearest enclosing provider.
 */
@file:JvmName("UnfoldThemeKt")

package com.torlavio.unfold.library.design.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.torlavio.unfold.library.design.compose.color.LocalColors
import com.torlavio.unfold.library.design.compose.color.LocalGradients
import com.torlavio.unfold.library.design.compose.color.darkColors
import com.torlavio.unfold.library.design.compose.color.lightColors
import com.torlavio.unfold.library.design.compose.icon.LocalIcons
import com.torlavio.unfold.library.design.compose.shape.LocalShapes
import com.torlavio.unfold.library.design.compose.text.LocalFontFamily
import com.torlavio.unfold.library.design.compose.text.LocalTypography
import com.torlavio.unfold.library.design.container.LocalParentContainerInfo

/**
 * Defaults to false, so isDarkTheme called outside any UnfoldTheme reports a light theme.
 */
private val LocalDarkTheme = staticCompositionLocalOf { false }

@Composable
fun UnfoldPreviewTheme(content: @Composable () -> Unit) {
	CompositionLocalProvider(
		LocalParentContainerInfo provides null
	) {
		UnfoldTheme(isSystemInDarkTheme(), content)
	}
}

@Composable
fun UnfoldTheme(
	model: UnfoldThemeViewModel = hiltViewModel(),
	content: @Composable () -> Unit,
) {
	// Each new flow value recomposes this, which provides the matching color set again.
	val isDarkTheme by model.darkTheme.collectAsState()
	UnfoldTheme(isDarkTheme, content)
}

@Composable
fun isDarkTheme(): Boolean {
	return LocalDarkTheme.current
}

@Composable
fun UnfoldTheme(
	darkTheme: Boolean,
	content: @Composable () -> Unit,
) {
	CompositionLocalProvider(
		LocalDarkTheme provides darkTheme,
		LocalColors provides if (darkTheme) darkColors() else lightColors(),
		LocalTypography provides UnfoldTheme.typography,
		LocalIcons provides UnfoldTheme.icons,
		LocalGradients provides UnfoldTheme.gradients,
		LocalShapes provides UnfoldTheme.shapes,
		LocalFontFamily provides UnfoldTheme.fontFamily,
		content = content,
	)
}
