/*
 * Shows a modal dialog with a close icon at the top right, a centered title, an optional body and
 * a row of one or two buttons, placed with ConstraintLayout inside a Compose Dialog. A system
 * dismiss request, a tap on the close icon and the dismiss button all call the same
 * onDismissClick. A second, filled action button appears only when both actionText and
 * onActionClick are given; otherwise the dismiss button is the single, filled button. The preview
 * at the end draws the dialog once for each InfoPopupData from InfoPopupPreviewProvider.
 */
package com.torlavio.unfold.dialog.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayout

import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
fun InfoPopupDialog(
    title: String,
    dismissText: String,
    onDismissClick: () -> Unit,
    body: String ? = null,
    actionText: String ? = null,
    onActionClick: (() -> Unit) ? = null,
) {
    // The Dialog stays visible while this composable is in composition, so onDismissClick must
    // remove it from the caller's state; back press or an outside tap only routes here.
    Dialog (onDismissRequest = onDismissClick) {
        // Width is capped at 350dp. The shadow and background share the same 4dp rounded shape, so
        // the shadow follows the corners.
        ConstraintLayout(
            modifier = Modifier
                .widthIn(max = 350.dp)
                .shadow(
                    elevation = 16.dp,
                    shape = RoundedCornerShape(4.dp),
                )
                .background(
                    color = UnfoldTheme.colors.secondaryBackground,
                    shape = RoundedCornerShape(4.dp)
                )
        ) {
            // bodyRef is always created, but it is only constrained and linked to when body is
            // non-null.
            val (closeRef, buttonsRef, titleRef, bodyRef) = createRefs()

            UnfoldIcon(
                painter = UnfoldTheme.icons.close,
                modifier = Modifier
                    .clickable(
                        onClick = onDismissClick
                    )
                    .constrainAs(closeRef) {
                        // Pins the close icon 12dp from the top and end edges, independent of the
                        // title.
                        end.linkTo(parent.end, 12.dp)
                        top.linkTo(parent.top, 12.dp)
                    }
            )

            Text(
                text = title,
                style = UnfoldTheme.typography.bodyBook,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .constrainAs(titleRef) {
                        centerHorizontallyTo(parent)
                        // The title sits a fixed 41dp from the top, and the body or buttons are
                        // chained below it.
                        top.linkTo(parent.top, 41.dp)
                    }
            )
            // Only null hides the body; an empty string still takes its slot and its 12dp top
            // margin.
            if (body != null) {
                Text(
                    text = body,
                    style = UnfoldTheme.typography.bodyBook,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .constrainAs(bodyRef){
                            centerHorizontallyTo(parent)
                            top.linkTo(titleRef.bottom, 12.dp)
                        }
                )
            }
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Absolute.spacedBy(13.dp),
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .constrainAs(buttonsRef) {
                        // The buttons are linked both to the parent bottom and to the text above
                        // them, which sets the dialog height. With a body, the height is 41 +
                        // title + 12 + body + 29 + buttons + 26 dp. Without a body, it is 41 +
                        // title + 29 + buttons + 26 dp.
                        centerHorizontallyTo(parent)
                        bottom.linkTo(parent.bottom, 26.dp)
                        if (body != null) top.linkTo(bodyRef.bottom, 29.dp)
                        else top.linkTo(titleRef.bottom, 29.dp)
                    }
            ) {
                // Both values are required; if only one is passed, the action is silently dropped
                // and the single-button layout is used.
                if (onActionClick != null && actionText != null) {
                    // weight(1f) on both buttons splits the padded row width equally, minus the
                    // 13dp gap.
                    UnfoldButton(
                        text = dismissText,
                        style = UnfoldButton.Style.OutlinedGray,
                        onClick = onDismissClick,
                        modifier = Modifier.weight(1f)
                    )
                    UnfoldButton(
                        text = actionText,
                        style = UnfoldButton.Style.Filled,
                        onClick = onActionClick,
                        modifier = Modifier.weight(1f)
                    )
                } else {
                    // There is no weight here, so the button keeps its own width and the row is
                    // centered horizontally.
                    UnfoldButton(
                        text = dismissText,
                        style = UnfoldButton.Style.Filled,
                        onClick = onDismissClick,
                    )
                }
            }
        }
    }
}

@ThemePreviews
@Composable
private fun InfoPopupDialogPreview(
    @PreviewParameter(InfoPopupPreviewProvider::class) data: InfoPopupData
) {
    UnfoldPreviewTheme {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .fillMaxSize()
                .background(UnfoldTheme.colors.primaryBackground)
        ) {
            // The callbacks are empty lambdas, so taps in the preview do nothing.
            InfoPopupDialog(
                title = data.title,
                body = data.body,
                dismissText = data.dismissText,
                actionText = data.actionText,
                onDismissClick = {},
                onActionClick = {}
            )
        }
    }
}
