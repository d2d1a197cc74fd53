/*
 * Renders the sheet's footer row: a close icon at the start, a title string in the middle and a
 * check icon at the end. The check icon depends on the state's finished-processing check, which
 * both fades it between 0.3 and full opacity and decides whether its tap reaches onConfirm. The
 * close icon always forwards taps to onClose.
 */
package com.torlavio.unfold.backgroundremoval.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.backgroundremoval.BackgroundRemovalScreenState
import com.torlavio.unfold.backgroundremoval.R
import com.torlavio.unfold.backgroundremoval.isFinishedProcessing
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
internal fun BackgroundRemovalFooter(
    state: BackgroundRemovalScreenState,
    onConfirm: () -> Unit,
    onClose: () -> Unit
) {
    // Dims the confirm icon until processing has finished
    val alpha by animateFloatAsState(targetValue = if (state.isFinishedProcessing()) 1f else 0.3f)
    // SpaceBetween pins the two icons to the row's ends and places the title between them with
    // equal gaps on either side.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        UnfoldIcon(
            painter = UnfoldTheme.icons.close,
            modifier = Modifier.clickable(showRipple = true, onClick = onClose)
        )
        Text(
            text = stringResource(R.string.background_removal_bottom_title),
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp),
            style = UnfoldTheme.typography.bodyMedium
        )
        UnfoldIcon(
            painter = UnfoldTheme.icons.check,
            modifier = Modifier
                .alpha(alpha)
                .clickable(
                    enabled = state.isFinishedProcessing(),
                    showRipple = true,
                    onClick = onConfirm
                )
        )
    }
}
