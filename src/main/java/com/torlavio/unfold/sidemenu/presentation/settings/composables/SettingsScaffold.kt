/*
 * Lays out a full-screen settings page: a header titled from the side_menu_settings string with
 * the caller's back action, then a padded, vertically scrolling column that runs the caller's
 * content with SettingsScopeInstance as its receiver.
 */
package com.torlavio.unfold.sidemenu.presentation.settings.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface
import com.torlavio.unfold.sidemenu.presentation.R

@Composable
fun SettingsScaffold(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    content: @Composable SettingsScope.() -> Unit
) {
    UnfoldSurface(
        modifier = modifier
            .fillMaxSize()
    ) {
        Column {
            MenuHeader(
                title = stringResource(id = R.string.side_menu_settings),
                onBackClick = onBackClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
            )
            // Padding comes before verticalScroll, so the 20dp top inset and 24dp side insets stay
            // fixed while the content scrolls inside them.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = 20.dp)
                    .padding(horizontal = 24.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                // Calling content on SettingsScopeInstance lets the lambda reach SettingsScope
                // members as this.
                SettingsScopeInstance.content()
            }
        }
    }
}
