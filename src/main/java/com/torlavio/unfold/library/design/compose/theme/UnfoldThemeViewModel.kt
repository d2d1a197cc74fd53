/*
 * Exposes the ThemeUtils dark-theme flag as a StateFlow, which the UnfoldTheme composable collects
 * to choose its colors.
 */
package com.torlavio.unfold.library.design.compose.theme

import androidx.lifecycle.ViewModel
import com.torlavio.unfold.library.design.theme.ThemeUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class UnfoldThemeViewModel @Inject constructor(
	themeUtils: ThemeUtils
) : ViewModel() {

	val darkTheme: StateFlow<Boolean> = themeUtils.darkTheme
}
