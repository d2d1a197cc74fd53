/*
 * Gives an IDE preview of the root access warning screen. It wraps the screen in the app theme and
 * a full-size surface with empty callbacks, as the host activity does.
 */
package com.torlavio.unfold.ui.root

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Preview
@Composable
private fun RootAccessWarningScreenPreview() {
    UnfoldTheme {
        UnfoldSurface(modifier = Modifier.fillMaxSize()) {
            RootAccessWarningScreen(
                onEmergencyClose = {},
                onContactSupportClick = {}
            )
        }
    }
}
