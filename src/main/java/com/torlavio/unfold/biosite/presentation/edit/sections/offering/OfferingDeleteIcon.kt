/*
 * Draws a small red circular delete button with a minus icon for one offering. Tapping it reports
 * that offering's id to the supplied callback.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.library.design.compose.color.UniversalRed
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

internal class OfferingDeleteIcon(
    private val onDeleteOfferingItemClicked: (String) -> Unit,
    private val item: BioSiteDraftOffering
) {

    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Padding comes first, so the 12dp end gap sits outside both the red circle and the tap
        // area. The background and clickable both cover only the 24dp box.
        Box(
            modifier = Modifier
                .padding(end = 12.dp)
                .background(color = UniversalRed, shape = CircleShape)
                .size(24.dp)
                .clickable(
                    rippleEnabled = true,
                    onClick = { onDeleteOfferingItemClicked(item.id) }
                ),
            contentAlignment = Alignment.Center
        ) {
            // The Box's contentAlignment centres the icon on the red circle.
            UnfoldIcon(
                icon = UnfoldTheme.icons.minusSmall
            )
        }
    }
}
