/*
 * Holds fixed composable lambdas for the offering section editor: one draws a divider, the other
 * is animated content that picks an icon from a Boolean state.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.torlavio.unfold.library.design.compose.divider.UnfoldDivider
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

object `ComposableSingletons$OfferingSectionEditorScreenKt` {

	/**
	 * Captures nothing, so one stored instance serves every use.
	 */
	internal val lambda_1: @Composable () -> Unit = {
		UnfoldDivider()
	}

	// Shows the menu icon when the target state is true, otherwise a chevron
	internal val lambda_2: @Composable AnimatedContentScope.(Boolean) -> Unit = { targetState ->
		if (targetState) {
			UnfoldIcon(UnfoldTheme.icons.menu)
		} else {
			UnfoldIcon(UnfoldTheme.icons.chevronRight)
		}
	}
}
