/*
 * Builds a sample modifier page that lists every transition direction as an option, with its title
 * and icon looked up per direction and only the second entry marked selected.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions.compose

import androidx.compose.runtime.Composable
import com.torlavio.unfold.video_editor.domain.template.entities.TransitionItem
import com.torlavio.unfold.video_editor.presentation.transitions.getIconRes
import com.torlavio.unfold.video_editor.presentation.transitions.getTitleRes

// Selection is ignored in this preview-style page.
private fun onDirectionSelected(direction: TransitionItem.Direction) {
}

@Composable
internal fun renderModifierPage() {
    VideoTransitionsSimpleModifierPage(
        TransitionItem.Direction.values()
            .mapIndexed { index, direction ->
                SimpleModifierOption(
                    item = direction,
                    titleRes = direction.getTitleRes(),
                    iconRes = direction.getIconRes(),
                    isSelected = index == 1
                )
            },
        ::onDirectionSelected
    )
}
