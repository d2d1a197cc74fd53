/*
 * Draws the icon for one transition direction by looking up that direction's drawable through
 * getIconRes and painting it with UnfoldIcon.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.video_editor.domain.template.entities.TransitionItem
import com.torlavio.unfold.video_editor.presentation.transitions.getIconRes

@Composable
internal fun renderDirectionIcon(scope: BoxScope, item: TransitionItem.Direction) {
    // No modifier is passed, so no size is set here, unlike the none icon's fixed 20 dp.
    UnfoldIcon(
        painter = painterResource(item.getIconRes()),
    )
}
