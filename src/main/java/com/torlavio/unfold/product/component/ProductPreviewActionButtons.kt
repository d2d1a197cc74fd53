/*
 * Renders the bottom action bar of a product preview. It is a row that fades from transparent to
 * the theme background and holds an optional price button plus at most one main action, chosen
 * from a `ProductPreviewAvailableActionsState`. The first overload reads that state from the
 * router view model, turns the callback's methods into lambdas and hands everything to the
 * stateless overload, which the preview also uses. When the download progress animation finishes,
 * it is reported back to the view model as an interaction.
 */
package com.torlavio.unfold.product.component

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.progress.LinearFakeProgressComponent
import com.torlavio.unfold.library.design.compose.text.AutoSizeText
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.product.preview.ProductPreviewRouterInteraction
import com.torlavio.unfold.product.preview.ProductPreviewRouterViewModel
import com.torlavio.unfold.product.preview.R
import com.torlavio.unfold.product.state.ProductPreviewAvailableActionsState

/**
 * Wraps each bound method reference in `remember(callback)`, so the lambdas are rebuilt only when
 * a different callback instance arrives. The finish-animation handler is the only one that talks
 * to the view model rather than to the callback.
 */
@Composable
internal fun ProductPreviewActionButtons(
    callback: ProductPreviewActionButtonsCallback,
    viewModel: ProductPreviewRouterViewModel
) {
    val state = viewModel.composeActionComponent

    ProductPreviewActionButtons(
        state = state,
        onUseTemplateClicked = remember(callback) { callback::onUseTemplateClicked },
        onDownloadClicked = remember(callback) { callback::onDownloadClicked },
        onFollowClicked = remember(callback) { callback::onFollowToUseClicked },
        onBuyClicked = remember(callback) { callback::onPriceClicked },
        onPremiumClicked = remember(callback) { callback::onUnfoldPlusClicked },
        onFinishedDownloadAnimation = {
            viewModel.interact(ProductPreviewRouterInteraction.DownloadAnimationFinished)
        }
    )
}

/**
 * Every handler defaults to a no-op, so callers such as the preview can pass only the state and
 * get inert buttons.
 */
@Composable
internal fun ProductPreviewActionButtons(
    state: ProductPreviewAvailableActionsState,
    onUseTemplateClicked: () -> Unit = {},
    onDownloadClicked: () -> Unit = {},
    onFollowClicked: () -> Unit = {},
    onBuyClicked: () -> Unit = {},
    onPremiumClicked: () -> Unit = {},
    onFinishedDownloadAnimation: () -> Unit = {},
) {
    // The gradient runs top to bottom from transparent to `primaryBackground`. The 48dp top
    // padding keeps the buttons in the lower, more opaque part of the fade.
    Row(
        modifier = Modifier
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color.Transparent,
                        UnfoldTheme.colors.primaryBackground
                    )
                )
            )
            .padding(top = 48.dp, bottom = 24.dp)
            .padding(horizontal = 24.dp)
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Absolute.spacedBy(8.dp)
    ) {
        // This sits outside the if/when chain below, so the price button can appear next to
        // whichever main action is chosen. If `priceLabel` is null, nothing is drawn even when
        // `showBuyButton` is true.
        if (state.showBuyButton) {
            ProductPreviewPurchaseButton(
                purchaseText = state.priceLabel,
                onBuyClicked = onBuyClicked,
            )
        }

        // The downloading state wins over every other main-action flag. While it is set, none of
        // the buttons in the when are shown.
        if (state.showDownloadingButton) {
            // `shouldFinishDownloadAnimation` is passed as the completion flag. Through the first
            // overload, the finish callback reaches the view model as `DownloadAnimationFinished`.
            LinearFakeProgressComponent(
                text = stringResource(id = R.string.downloading),
                complete = state.shouldFinishDownloadAnimation,
                onAnimationFinished = onFinishedDownloadAnimation,
                // Empty click handler consumes touches on the progress bar
                modifier = Modifier.clickable { }
            )
        } else when {
            // The branches are checked in order and only the first true flag is drawn: download,
            // then follow, then premium, then use template. For example, with both
            // `showFollowUnfoldButton` and `showPremiumButton` true, only the follow button
            // appears. If no flag is set, the row holds at most the price button.
            state.showDownloadButton -> {
                ProductPreviewActionButton(
                    text = stringResource(id = R.string.use_this_template),
                    onButtonClick = onDownloadClicked
                )
            }
            state.showFollowUnfoldButton -> {
                ProductPreviewAnnotatedActionButton(
                    text = getActionButtonAnnotatedString(id = R.string.follow_to_use),
                    onButtonClick = onFollowClicked
                )
            }
            state.showPremiumButton -> {
                ProductPreviewAnnotatedActionButton(
                    text = getActionButtonAnnotatedString(id = R.string.free_with_unfold_plus_upper_case),
                    onButtonClick = onPremiumClicked
                )
            }
            // This shows the same label as the download branch but calls `onUseTemplateClicked`
            // instead of `onDownloadClicked`.
            state.showUseThisTemplate -> {
                ProductPreviewActionButton(
                    text = stringResource(id = R.string.use_this_template),
                    onButtonClick = onUseTemplateClicked
                )
            }
        }
    }
}

/**
 * This is the only button here built with `wrapContent = true`; the others use `UnfoldButton`'s
 * default sizing.
 */
@Composable
internal fun ProductPreviewPurchaseButton(
    purchaseText: String?,
    onBuyClicked: () -> Unit,
) {
    purchaseText?.let {
        UnfoldButton(
            text = it,
            onClick = onBuyClicked,
            style = UnfoldButton.Style.Filled,
            wrapContent = true
        )
    }
}

@Composable
private fun ProductPreviewActionButton(
    text: String,
    onButtonClick: () -> Unit,
) {
    UnfoldButton(
        text = text,
        onClick = onButtonClick,
        style = UnfoldButton.Style.Filled
    )
}

@Composable
internal fun ProductPreviewAnnotatedActionButton(
    text: AnnotatedString,
    onButtonClick: () -> Unit,
) {
    UnfoldButton(
        text = text,
        onClick = onButtonClick,
        style = UnfoldButton.Style.Filled
    )
}

/**
 * Splits the resolved label on single spaces and styles it only when there are exactly three
 * pieces. A label "A B C" becomes plain "A ", styled "B" and plain " C". A label "A B" has two
 * pieces and comes back unstyled. Double spaces count as extra empty pieces, so they also disable
 * the styling.
 */
@Composable
private fun getActionButtonAnnotatedString(
    @StringRes id: Int
) : AnnotatedString {
    val fullString = stringResource(
        id = id
    )

    val words = fullString.split(" ")
    if (words.size != 3) return AnnotatedString(fullString)

    // The middle word is set in italic Amiri
    return buildAnnotatedString {
        append(words[0] + " ")

        withStyle(
            style = SpanStyle(
                fontFamily = UnfoldTheme.fontFamily.amiri,
                fontStyle = FontStyle.Italic
            )
        ) {
            append(words[1])
        }

        append(" " + words[2])
    }
}

/**
 * Renders one preview for each state from the provider, with the state's label above the action
 * row. Both sit in a 300dp-wide column filled with the `primaryButton` colour, so the row's
 * gradient shows against it.
 */
@ThemePreviews
@Composable
private fun ProductPreviewActionButtonsPreview(
    @PreviewParameter(ProductPreviewActionButtonsPreviewProvider::class)
    state: ProductPreviewActionButtonsPreviewProvider.State
) {
    UnfoldPreviewTheme {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .width(300.dp)
                .background(
                    color = UnfoldTheme.colors.primaryButton
                ),
            verticalArrangement = Arrangement.Absolute.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            AutoSizeText(
                text = state.label,
                style = UnfoldTheme.typography.label
            )

            ProductPreviewActionButtons(
                state = state.actionsState
            )
        }
    }
}
