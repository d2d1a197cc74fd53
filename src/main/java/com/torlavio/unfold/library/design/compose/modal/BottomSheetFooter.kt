/*
 * Draws a bottom sheet footer: a full-width divider with a row stacked over it. The row holds a
 * start icon, a centred title and an end icon. Each icon reacts to taps only when it is given a
 * real painter. Because the secondary icon defaults to emptyPainter, the end slot is blank and
 * inert unless a caller supplies an icon.
 */
package com.torlavio.unfold.library.design.compose.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.library.design.compose.color.emptyPainter
import com.torlavio.unfold.library.design.compose.divider.UnfoldDivider
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * Bottom Sheet footer
 *
 * @param title Title of the footer
 * @param modifier [Modifier]
 * @param primaryIcon Icon will be drawn at the start of the Row
 * @param secondaryIcon Icon will be drawn at the end of the Row
 * @param onPrimaryClick Action which will be fired after primary icon click
 * @param onSecondaryClick Action which will be fired after secondary icon click
 */
@Composable
fun BottomSheetFooter(
    title: String,
    modifier: Modifier = Modifier,
    primaryIcon: Painter = UnfoldTheme.icons.chevronDown,
    secondaryIcon: Painter = emptyPainter,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
) {
    // Children are stacked at the top start, and the Row is drawn after the divider, so the row
    // overlays the divider instead of sitting below it.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        UnfoldDivider(Modifier.fillMaxWidth())
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon slot keeps its 64dp width even when it holds emptyPainter. With both slots
            // fixed at 64dp, the weighted title stays centred whichever icons are present. The
            // clickable is chained after the padding, so it applies to the area inside the 20dp
            // and 10dp insets. For example, that leaves 24dp of width out of the 64dp.
            UnfoldIcon(
                painter = primaryIcon,
                modifier = Modifier
                    .width(64.dp)
                    .fillMaxHeight()
                    .padding(horizontal = 20.dp, vertical = 10.dp)
                    .clickable(
                        enabled = primaryIcon != emptyPainter,
                        onClick = onPrimaryClick
                    )
            )
            // The weight gives the title all width left between the two 64dp slots. That is the
            // row width minus 128dp.
            VerticalOffsetText(
                text = title,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = UnfoldTheme.typography.bodyMedium,
            )
            // The enabled check compares against emptyPainter, so with the default secondaryIcon
            // this slot ignores taps and onSecondaryClick is not wired to any input.
            UnfoldIcon(
                painter = secondaryIcon,
                modifier = Modifier
                    .width(64.dp)
                    .fillMaxHeight()
                    .padding(horizontal = 20.dp, vertical = 10.dp)
                    .clickable(
                        enabled = secondaryIcon != emptyPainter,
                        onClick = onSecondaryClick
                    )
            )
        }
    }
}
