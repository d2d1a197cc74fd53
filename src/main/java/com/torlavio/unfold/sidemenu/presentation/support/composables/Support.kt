/*
 * Builds the Support side-menu screen. It lists the support options, then expandable entries for
 * restoring purchases and for copying the billing id, with a restore overlay on top. The public
 * overload reads the view model's state and hands it, together with the view model's actions, to a
 * private overload that only draws from its arguments, which also lets the previews draw it
 * without a view model. User actions travel back as interactions through the small view-model
 * extensions. One-off effects from the view model are collected and turned into the navigation
 * callbacks the caller supplies.
 */
package com.torlavio.unfold.sidemenu.presentation.support.composables

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.torlavio.unfold.library.design.compose.button.UnfoldFilledTextButton
import com.torlavio.unfold.library.design.compose.button.UnfoldOutlinedGrayTextButton
import com.torlavio.unfold.library.design.compose.divider.UnfoldDivider
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.sidemenu.presentation.R
import com.torlavio.unfold.sidemenu.presentation.common.composables.MenuHeader
import com.torlavio.unfold.sidemenu.presentation.support.SupportEffect
import com.torlavio.unfold.sidemenu.presentation.support.SupportInteraction
import com.torlavio.unfold.sidemenu.presentation.support.SupportOption
import com.torlavio.unfold.sidemenu.presentation.support.SupportViewModel
import com.torlavio.unfold.sidemenu.presentation.support.state.SupportRestoreDialogState
import com.torlavio.unfold.sidemenu.presentation.support.state.SupportState

@Composable
fun Support(
    viewModel: SupportViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    showLeaveRating: () -> Unit,
    showShareApp: () -> Unit,
    showContactForm: () -> Unit,
    showFaq: () -> Unit
) {
    // Because this reads a State through delegation, each new state from the view model recomposes
    // this function and the private overload it calls.
    val state by viewModel.state
    // Method references to the private extensions below turn the view model's single interact
    // entry point into the callback shapes the private overload expects.
    Support(
        state = state,
        onBackClick = onBackClick,
        onOptionClick = viewModel::interactOption,
        onRestorePurchasesClick = viewModel::restorePurchasesClick,
        onRestoreDialogDismiss = viewModel::dismissRestoreDialog
    )
    // The constant key starts the collector once, when this enters composition, and keeps it
    // running across recompositions. It is cancelled only when the screen leaves composition, so
    // effects are not collected more than once.
    LaunchedEffect("support_command") {
        viewModel.effect.collect { effect ->
            when (effect) {
                SupportEffect.ShowContactForm -> showContactForm()
                SupportEffect.ShowFaq -> showFaq()
                SupportEffect.ShowLeaveRating -> showLeaveRating()
                SupportEffect.ShowShareApp -> showShareApp()
            }
        }
    }
}

/**
 * Draws only from state and callbacks, with no view model, which is why SupportPreview can render
 * it with a fixed SupportState.
 */
@Composable
private fun Support(
    state: SupportState,
    onBackClick: () -> Unit,
    onOptionClick: (SupportOption) -> Unit,
    onRestorePurchasesClick: () -> Unit,
    onRestoreDialogDismiss: () -> Unit
) {
    UnfoldSurface(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            MenuHeader(
                stringResource(state.titleRes),
                onBackClick
            )
            // Despite its name, this is the plain list of options rather than a lazy list scroll
            // state.
            val listState = state.options
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 22.dp, start = 18.dp)
            ) {
                // The divider goes under every option except the last one. With three options,
                // indices 0 and 1 get a divider and index 2 does not, because the restore entry
                // below draws its own divider.
                itemsIndexed(listState) { index, option ->
                    SupportOptionRow(
                        option = option,
                        showDivider = index != state.options.lastIndex,
                        onOptionClick = onOptionClick
                    )
                }
                // The two fixed items follow the options, so restore purchases and the billing id
                // always come after the last option.
                item {
                    RestorePurchasesEntry(onRestorePurchasesClick)
                }
                item {
                    BillingIdEntry(state.billingId)
                }
            }
        }

        // The overlay stays composed while a restore runs and afterwards for as long as a result
        // dialog state exists. It goes away only when both are cleared, which the dismiss
        // interaction is expected to cause.
        if (state.isRestoring || state.restoreDialogState != null) {
            SupportRestoreDialog(
                isRestoring = state.isRestoring,
                restoreDialogState = state.restoreDialogState,
                onRestoreDialogDismiss = onRestoreDialogDismiss
            )
        }
    }
}

/**
 * Shows the billing id as the expanded text, with a button that copies it to the clipboard and
 * then shows a copied label.
 */
@Composable
private fun BillingIdEntry(
    billingId: String
) {
    SupportEntryExpandingContent(
        title = stringResource(R.string.faq_billing_id_title),
        content = billingId
    ) { modifier ->
        val clipboardManager = LocalClipboardManager.current
        // This state lives inside the expanded content, so collapsing the entry removes it.
        // Expanding again starts it at false, showing the copy label.
        var isCopied by remember { mutableStateOf(false) }
        val buttonText = if (isCopied) {
            stringResource(R.string.copied)
        } else {
            stringResource(R.string.copy)
        }

        Spacer(modifier = Modifier.height(12.dp))

        UnfoldOutlinedGrayTextButton(
            text = buttonText,
            modifier = modifier,
            onClick = {
                clipboardManager.setText(AnnotatedString(billingId))
                isCopied = true
            },
        )

        // Keyed on isCopied, so the effect restarts each time the flag changes. The callback
        // passed to resetCopiedState is the only way it writes the flag back.
        LaunchedEffect(isCopied) {
            resetCopiedState(isCopied) {
                isCopied = it
            }
        }
    }
}

/**
 * The entry's text explains restoring. Its button only reports the click, and the view model
 * drives the progress and result dialog through state.
 */
@Composable
private fun RestorePurchasesEntry(
    onRestorePurchasesClick: () -> Unit
) {
    SupportEntryExpandingContent(
        title = stringResource(R.string.faq_restore_title),
        content = stringResource(R.string.faq_restore_description)
    ) { modifier ->
        Spacer(modifier = Modifier.height(12.dp))
        UnfoldFilledTextButton(
            text = stringResource(R.string.restore_purchases),
            modifier = modifier,
            onClick = onRestorePurchasesClick
        )
    }
}

/**
 * These private extensions exist only to adapt interact into method references for the stateless
 * overload.
 */
private fun SupportViewModel.restorePurchasesClick() {
    interact(SupportInteraction.RestorePurchasesClick)
}

private fun SupportViewModel.dismissRestoreDialog() {
    interact(SupportInteraction.DismissedRestoreDialog)
}

private fun SupportViewModel.interactOption(option: SupportOption) {
    interact(SupportInteraction.OptionClick(option))
}

/**
 * The dark and light previews render the same SupportPreview, each under a different theme flag.
 */
@Preview
@Composable
private fun SupportDarkPreview() {
    UnfoldTheme(darkTheme = true) {
        SupportPreview()
    }
}

@Preview
@Composable
private fun SupportLightPreview() {
    UnfoldTheme(darkTheme = false) {
        SupportPreview()
    }
}

/**
 * A tappable card that shows its title and a chevron, and reveals the content text and extra
 * composables when expanded. The extra content gets a modifier that fills the width and is
 * centered in the column, and both callers pass it on to their buttons.
 */
@Composable
private fun SupportEntryExpandingContent(
    title: String,
    content: String,
    additionalContents: @Composable ColumnScope.(Modifier) -> Unit
) {
    // Plain remember, so inside the LazyColumn the expanded flag is kept only while this item
    // stays composed.
    var isExpanded by remember { mutableStateOf(false) }

    // With animateContentSize, the card's height change animates over 300 ms when the expanded
    // section appears or disappears.
    Card(
        modifier = Modifier
            .animateContentSize(
                animationSpec = tween(
                    durationMillis = 300,
                    easing = LinearOutSlowInEasing
                )
            ),
        backgroundColor = Color.Unspecified,
        elevation = 0.dp,
        onClick = { isExpanded = !isExpanded }
    ) {
        // The icon is an up chevron. Collapsed, it is turned 180 degrees to point down; expanded,
        // it is turned 0 degrees to point up, animated over 300 ms.
        val rotation by animateFloatAsState(
            targetValue = if (isExpanded) 0f else 180f,
            label = "Rotation animation for the expanded state button",
            animationSpec = tween(
                durationMillis = 300, easing = LinearOutSlowInEasing
            )
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // With weights 6 and 1, the title takes six sevenths of the width left after the
                // 26 dp spacer and the chevron takes the remaining seventh.
                Text(
                    text = title,
                    modifier = Modifier.weight(6f),
                    style = UnfoldTheme.typography.bodyBook
                )
                Spacer(modifier = Modifier.width(26.dp))
                UnfoldIcon(
                    painter = UnfoldTheme.icons.chevronUpSmall,
                    modifier = Modifier
                        .rotate(rotation)
                        .weight(1f)
                )
            }
            // Expanded content is composed only while open, so any state remembered inside
            // additionalContents is dropped on collapse.
            if (isExpanded) {
                VerticalOffsetText(
                    modifier = Modifier.padding(top = 24.dp),
                    text = content,
                    style = UnfoldTheme.typography.label,
                )
                Spacer(modifier = Modifier.height(12.dp))

                additionalContents(
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                )
            }
            // The divider sits outside the expanded block, so it is drawn under the entry whether
            // it is open or closed.
            UnfoldDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
            )
        }
    }
}

@Composable
private fun SupportOptionRow(
    option: SupportOption,
    showDivider: Boolean,
    onOptionClick: (SupportOption) -> Unit
) {
    // The whole column, including its top padding, is the click target. A click reports the option
    // itself, and the view model decides which effect to emit.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 24.dp)
            .clickable {
                onOptionClick(option)
            },
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(option.nameResource),
            modifier = Modifier
                .padding(bottom = 24.dp),
            style = UnfoldTheme.typography.bodyBook
        )
        if (showDivider) {
            UnfoldDivider(Modifier.fillMaxWidth())
        }
    }
}

/**
 * Uses every SupportOption entry and a placeholder billing id with no restore running, so the
 * previews show the full list and no overlay.
 */
@Composable
internal fun SupportPreview() {
    Support(
        state = SupportState(
            titleRes = R.string.side_menu_support,
            options = SupportOption.entries,
            isRestoring = false,
            restoreDialogState = null,
            billingId = "12345"
        ),
        onBackClick = {},
        onOptionClick = { },
        onRestorePurchasesClick = { },
        onRestoreDialogDismiss = { }
    )
}

@Composable
private fun SupportRestoreDialog(
    isRestoring: Boolean,
    restoreDialogState: SupportRestoreDialogState?,
    onRestoreDialogDismiss: () -> Unit
) {
    // The same dimmed column holds both overlay states: a spinner while restoring, and otherwise
    // the result card.
    Column(
        modifier = Modifier
            .background(UnfoldTheme.colors.screenBlur)
            .padding(horizontal = 32.dp)
            .clickable {
                // Tapping the backdrop only dismisses once restoring has finished
                if (!isRestoring && restoreDialogState != null) {
                    onRestoreDialogDismiss()
                }
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Restoring wins over a dialog state. If both are set, only the spinner shows until
        // restoring ends.
        if (isRestoring) {
            CircularProgressIndicator(
                modifier = Modifier.size(30.dp),
                color = Color.White
            )
        } else if (restoreDialogState != null) {
            // The card is only built with a non-null dialog state, which lets the title and
            // message resources below be read without null checks.
            UnfoldSurface(
                modifier = Modifier
                    .width(350.dp)
                    .wrapContentHeight()
                    .padding(top = 41.dp, bottom = 26.dp),
                shape = UnfoldTheme.shapes.smallRoundedCornerShape,
                tonalElevation = 28.dp
            ) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(41.dp))
                    Text(
                        text = stringResource(restoreDialogState.titleRes),
                        textAlign = TextAlign.Center,
                        style = UnfoldTheme.typography.subtitleBook
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        text = stringResource(restoreDialogState.messageRes),
                        textAlign = TextAlign.Center,
                        style = UnfoldTheme.typography.subtitleBook.copy(
                            color = colorResource(com.torlavio.unfold.library.design.R.color.color_dialog_content)
                        )
                    )
                    Spacer(modifier = Modifier.height(31.dp))
                    // The OK button calls the same dismiss callback as a tap on the backdrop.
                    UnfoldFilledTextButton(
                        text = stringResource(R.string.ok),
                        onClick = onRestoreDialogDismiss,
                        modifier = Modifier.width(100.dp)
                    )
                    Spacer(modifier = Modifier.height(26.dp))
                }
            }
        }
    }
}
