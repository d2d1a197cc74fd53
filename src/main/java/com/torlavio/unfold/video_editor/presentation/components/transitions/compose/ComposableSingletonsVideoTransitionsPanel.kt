/*
 * Draws the small icon for the no-transition choice, which is a fixed drawable shown at a set
 * size.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions.compose

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.video_editor.presentation.R

@Composable
internal fun renderNoneIcon() {
    // The size is pinned to 20 dp, whatever the drawable's own dimensions are.
    UnfoldIcon(
        painter = painterResource(id = R.drawable.ic_transition_none_small),
        modifier = Modifier.size(20.dp),
    )
}
