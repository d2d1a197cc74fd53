/*
 * Renders the bottom-sheet editor for a link's paywall draft and routes edits back to
 * `EditBioSiteLinksViewModel`. The public composable collects the screen state and wraps each user
 * action in an `EditBioSiteLinksInteraction`. The private overload keeps a saveable `inputField`
 * that records which of the price, description or button-text fields is being edited. Tapping one
 * of the read-only fields in `LinkPaywallEditorContent` sets `inputField` and shows the keyboard.
 * The input lambda given to `BioSiteSectionEditor` reads `inputField` to pick the initial value,
 * hint and input type, and to choose which submit callback receives the entered text.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.links

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.saveable.rememberSaveable

import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding
import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding.Status.COMPLETED
import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding.Status.EMPTY
import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding.Status.IN_PROGRESS
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorFakeTextField
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditor
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.links.LinkPaywallInputField.BUTTON_TEXT
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.links.LinkPaywallInputField.DESCRIPTION
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.links.LinkPaywallInputField.PRICE
import com.torlavio.unfold.library.design.R as UnfoldR
import com.torlavio.unfold.library.design.compose.color.Gray500
import com.torlavio.unfold.library.design.compose.color.Gray800
import com.torlavio.unfold.library.design.compose.color.UniversalRed
import com.torlavio.unfold.library.design.compose.divider.UnfoldDivider
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.extension.requestFocusAndShowSoftwareKeyboard

/**
 * Connects the view model to the stateless screen. Each submit callback sends `UpdatePaywallDraft`
 * with only the edited field passed by name. Removal is not sent to the model here; it is
 * delegated to the caller through `onRemovePaywallClick`.
 */
@Composable
fun LinkPaywallEditorScreen(
    model: EditBioSiteLinksViewModel = hiltViewModel(),
    onRemovePaywallClick: () -> Unit
) {
    // Collection is tied to the lifecycle, and reading `.value` makes this composable recompose on
    // every emitted state.
    val state = model.screenState.collectAsStateWithLifecycle().value
    LinkPaywallEditorScreen(
        screenState = state,
        onLearnMoreClick = { model.interact(EditBioSiteLinksInteraction.LearnMoreClicked) },
        onSetupPaymentClick = { model.interact(EditBioSiteLinksInteraction.SetupPaymentMethod) },
        onPriceSubmit = { newPrice ->
            model.interact(EditBioSiteLinksInteraction.UpdatePaywallDraft(price = newPrice))
        },
        onDescriptionSubmit = { newDescription ->
            model.interact(EditBioSiteLinksInteraction.UpdatePaywallDraft(description = newDescription))
        },
        onButtonTextSubmit = { newButtonText ->
            model.interact(EditBioSiteLinksInteraction.UpdatePaywallDraft(buttonText = newButtonText))
        },
        onRemoveButtonClick = onRemovePaywallClick
    )
}

/**
 * Holds the only local UI state, the field being edited, and feeds both slots of
 * `BioSiteSectionEditor` from the same draft paywall.
 */
@Composable
private fun LinkPaywallEditorScreen(
    screenState: EditBioSiteLinksViewModel.ScreenState,
    onLearnMoreClick: () -> Unit,
    onSetupPaymentClick: () -> Unit,
    onPriceSubmit: (String) -> Unit,
    onDescriptionSubmit: (String) -> Unit,
    onButtonTextSubmit: (String) -> Unit,
    onRemoveButtonClick: () -> Unit
) {
    // When there is no draft paywall, the composable returns early and draws nothing, so every
    // later access to `linkPaywall` can rely on a non-null draft.
    val draftPaywall = screenState.draftPaywall ?: return
    // The editor lambdas can outlive the composition that created them, so they read the draft
    // through this updated state. That way they see the newest draft values instead of the ones
    // captured when they were first built.
    val linkPaywall by rememberUpdatedState(draftPaywall)
    // Saved across configuration changes, so a rotation keeps the same field in the input view. It
    // starts on PRICE, so price is the field offered first.
    var inputField by rememberSaveable { mutableStateOf(PRICE) }
    // Hint strings are resolved here during composition and passed into the input lambda as plain
    // strings.
    val descriptionHint = stringResource(R.string.links_paywall_description_label)
    val buttonTextHint = stringResource(R.string.links_paywall_button_text_label)

    BioSiteSectionEditor(
        {
            // A null field on the draft becomes an empty string, so the input view never receives
            // null.
            val initialValue = when (inputField) {
                PRICE -> linkPaywall.price.orEmpty()
                DESCRIPTION -> linkPaywall.productDescription.orEmpty()
                BUTTON_TEXT -> linkPaywall.buttonText.orEmpty()
            }
            val hint = when (inputField) {
                // The price hint is a bare "0"; the currency symbol travels separately inside the
                // Numeric input type.
                PRICE -> "0"
                DESCRIPTION -> descriptionHint
                BUTTON_TEXT -> buttonTextHint
            }
            val inputType = when (inputField) {
                PRICE -> {
                    // Price uses the numeric input type, configured with the screen's currency
                    // symbol.
                    BioSiteEditorInputView.InputType.Numeric(
                        9999999L,
                        screenState.currencySymbol,
                    )
                }
                DESCRIPTION -> {
                    // Description and button text both use the text input type. They differ only
                    // in the boolean flag and in the integer resource that supplies the length
                    // limit.
                    BioSiteEditorInputView.InputType.Text(
                        false,
                        resources.getInteger(R.integer.maxLengthCrowdfundingDescription)
                    )
                }
                BUTTON_TEXT -> {
                    BioSiteEditorInputView.InputType.Text(
                        true,
                        resources.getInteger(R.integer.maxLengthCrowdfundingButtonText)
                    )
                }
            }
            // `inputField` is read when the value is submitted, not when the input was opened, so
            // the text goes to whichever field is selected at that moment.
            openInput(initialValue, hint, inputType) { newValue ->
                when (inputField) {
                    PRICE -> onPriceSubmit(newValue)
                    DESCRIPTION -> onDescriptionSubmit(newValue)
                    BUTTON_TEXT -> onButtonTextSubmit(newValue)
                }
            }
        },
        {
            // `LocalView` is read here in composable scope because the click lambdas below are not
            // composable and cannot read composition locals themselves.
            val localView = LocalView.current
            // Each field click first switches `inputField`, which makes the input lambda pick that
            // field's value, hint and type, and then focuses the view and shows the software
            // keyboard.
            LinkPaywallEditorContent(
                stripeStatus = screenState.stripeStatus,
                paypalStatus = screenState.paypalStatus,
                currencySymbol = screenState.currencySymbol,
                onLearnMoreClick = onLearnMoreClick,
                onSetupPaymentClick = onSetupPaymentClick,
                hasPaymentMethodError = linkPaywall.hasPaymentMethodError,
                price = linkPaywall.price.orEmpty(),
                onPriceClick = {
                    inputField = PRICE
                    localView.requestFocusAndShowSoftwareKeyboard()
                },
                description = linkPaywall.productDescription.orEmpty(),
                onDescriptionClick = {
                    inputField = DESCRIPTION
                    localView.requestFocusAndShowSoftwareKeyboard()
                },
                buttonText = linkPaywall.buttonText.orEmpty(),
                onButtonTextClick = {
                    inputField = BUTTON_TEXT
                    localView.requestFocusAndShowSoftwareKeyboard()
                },
                showRemoveButton = screenState.draftLink?.paywall != null,
                onRemoveButtonClick = onRemoveButtonClick
            )
        }
    )
}

/**
 * Preview with both providers EMPTY: the payment row falls back to the setup prompt, and the
 * remove button and the error line are hidden.
 */
@Composable
@Preview
private fun EmptyLinkPaywallEditorContentPreview() {
    UnfoldTheme(true) {
        LinkPaywallEditorContent(
            stripeStatus = EMPTY,
            paypalStatus = EMPTY,
            currencySymbol = "EUR",
            onLearnMoreClick = {},
            onSetupPaymentClick = {},
            hasPaymentMethodError = false,
            price = "EUR 10",
            onPriceClick = { },
            description = "",
            onDescriptionClick = { },
            buttonText = "",
            onButtonTextClick = { },
            showRemoveButton = false,
            onRemoveButtonClick = { }
        )
    }
}

/**
 * Preview of the filled state: Stripe completed and PayPal in progress give a two-provider label
 * with PayPal in red, plus the payment-method error and the remove button.
 */
@Composable
@Preview
private fun LinkPaywallEditorContentPreview() {
    UnfoldTheme(true) {
        LinkPaywallEditorContent(
            stripeStatus = COMPLETED,
            paypalStatus = IN_PROGRESS,
            currencySymbol = "EUR",
            onLearnMoreClick = {},
            onSetupPaymentClick = {},
            hasPaymentMethodError = true,
            price = "EUR 10",
            onPriceClick = { },
            description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
            onDescriptionClick = { },
            buttonText = "Unlock",
            onButtonTextClick = { },
            showRemoveButton = true,
            onRemoveButtonClick = { }
        )
    }
}

/**
 * Stateless layout for the paywall editor. All values arrive already resolved and every action
 * goes out through a callback, so it can be previewed without a view model.
 */
@Composable
internal fun LinkPaywallEditorContent(
    stripeStatus: PaymentsOnboarding.Status,
    paypalStatus: PaymentsOnboarding.Status,
    currencySymbol: String,
    onLearnMoreClick: () -> Unit,
    onSetupPaymentClick: () -> Unit,
    hasPaymentMethodError: Boolean,
    price: String,
    onPriceClick: () -> Unit,
    description: String,
    onDescriptionClick: () -> Unit,
    buttonText: String,
    onButtonTextClick: () -> Unit,
    showRemoveButton: Boolean,
    onRemoveButtonClick: () -> Unit,
) {
    // The nested-scroll interop connection lets this scrolling Column cooperate with a View-based
    // nested-scrolling parent such as a hosting bottom sheet. It is placed before `verticalScroll`
    // so it sees the scroll events.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .nestedScroll(rememberNestedScrollInteropConnection())
            .verticalScroll(rememberScrollState())
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(id = R.string.links_paywall),
            style = UnfoldTheme.typography.title
        )
        // The explanation text and the "learn more" link share one clickable Column, so tapping
        // either one calls `onLearnMoreClick`.
        Column(
            modifier = Modifier.clickable(onClick = onLearnMoreClick),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = stringResource(id = R.string.links_paywall_description),
                style = UnfoldTheme.typography.captionBook.copy(
                    color = UnfoldTheme.colors.secondaryText
                )
            )
            Text(
                text = stringResource(id = R.string.learn_more),
                textDecoration = TextDecoration.Underline,
                style = UnfoldTheme.typography.captionBook.copy(
                    color = UnfoldTheme.colors.primaryText
                )
            )
        }
        Text(
            modifier = Modifier.padding(top = 32.dp),
            text = stringResource(id = R.string.bio_site_crowdfunding_payment_header).uppercase(),
            style = UnfoldTheme.typography.label
        )
        // The entire row, including the provider label and the chevron, opens payment setup.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 40.dp)
                .padding(top = 8.dp)
                .clickable(onClick = onSetupPaymentClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val stripeText = stringResource(id = R.string.bio_site_payments_provider_stripe)
            val paypalText = stringResource(id = R.string.bio_site_payments_provider_paypal)
            val setupText = stringResource(id = R.string.links_paywall_setup_payment)
            // The color is resolved outside `remember` because `colorResource` is composable and
            // cannot be called inside the remember calculation.
            val universalRedColor = colorResource(id = UnfoldR.color.color_universal_red)
            // Lists the configured providers, highlighting the ones still being onboarded
            val annotatedText = remember(stripeStatus, paypalStatus) {
                buildAnnotatedString {
                    // Statuses other than IN_PROGRESS and COMPLETED add nothing to the label. For
                    // example, Stripe COMPLETED with PayPal IN_PROGRESS gives the Stripe label,
                    // then ", ", then the PayPal label in red. Stripe EMPTY with PayPal COMPLETED
                    // gives only the PayPal label, with no comma.
                    if (stripeStatus == IN_PROGRESS) {
                        withStyle(
                            style = SpanStyle(
                                color = universalRedColor
                            )
                        ) {
                            append(stripeText)
                        }
                    } else if (COMPLETED == stripeStatus) {
                        append(stripeText)
                    }
                    if (paypalStatus == IN_PROGRESS) {
                        // The separator is added only when a Stripe label was already appended, so
                        // the text never starts with a comma.
                        if (this.length != 0) {
                            append(", ")
                        }
                        withStyle(
                            style = SpanStyle(
                                color = universalRedColor
                            )
                        ) {
                            append(paypalText)
                        }
                    } else if (COMPLETED == paypalStatus) {
                        if (this.length != 0) {
                            append(", ")
                        }
                        append(paypalText)
                    }
                    // When neither provider contributed text, the label falls back to the
                    // setup-payment prompt, so the row is never blank.
                    if (this.length == 0) {
                        append(setupText)
                    }
                }
            }
            // The weight lets the text take all the remaining width, which keeps the chevron
            // pinned to the row's end.
            Text(
                modifier = Modifier.weight(1f),
                text = annotatedText,
                style = UnfoldTheme.typography.bodyBook
            )
            UnfoldIcon(
                icon = UnfoldTheme.icons.chevronRight,
                tint = Gray500
            )
        }
        UnfoldDivider()
        // The error line appears directly under the divider, below the payment row, only when the
        // draft flags a payment-method problem.
        if (hasPaymentMethodError) {
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = stringResource(id = R.string.links_paywall_missing_payment_method_error),
                style = UnfoldTheme.typography.label.copy(
                    color = UniversalRed
                )
            )
        }
        Text(
            modifier = Modifier.padding(top = 24.dp),
            text = stringResource(id = R.string.links_paywall_price_label).uppercase(),
            style = UnfoldTheme.typography.label
        )
        // For example, price "10" with symbol "€" becomes "€ 10". An empty price stays empty, so
        // the field's hint "€ 0" shows instead.
        val prefixedPrice = if (price.isEmpty()) {
            ""
        } else {
            "$currencySymbol $price"
        }
        // This is a display-only field. Tapping it calls `onPriceClick`, and the actual typing
        // happens in the shared input view.
        BioSiteEditorFakeTextField(
            text = prefixedPrice,
            hint = "$currencySymbol 0",
            onTextClick = onPriceClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
        )
        Text(
            modifier = Modifier.padding(top = 28.dp),
            text = stringResource(id = R.string.links_paywall_description_label).uppercase(),
            style = UnfoldTheme.typography.label
        )
        // The description box has a fixed height of 80dp and no line limit, so longer text is laid
        // out within that fixed box.
        BioSiteEditorFakeTextField(
            text = description,
            hint = stringResource(id = R.string.links_paywall_description_label),
            onTextClick = onDescriptionClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .padding(top = 8.dp),
            maxLines = Int.MAX_VALUE,
        )

        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(id = R.string.links_paywall_button_text_label).uppercase(),
            style = UnfoldTheme.typography.label
        )
        // The button text field follows the same tap-to-edit pattern as the price and description
        // fields.
        BioSiteEditorFakeTextField(
            text = buttonText,
            hint = stringResource(id = R.string.links_paywall_button_text_label),
            onTextClick = onButtonTextClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
        )
        // The remove button is shown only when the caller allows it. It is drawn as a rounded dark
        // box with red uppercase text, and the whole box is clickable.
        if (showRemoveButton) {
            Box(
                modifier = Modifier
                    .padding(top = 28.dp)
                    .fillMaxWidth()
                    .heightIn(min = 40.dp)
                    .background(
                        color = Gray800,
                        shape = UnfoldTheme.shapes.mediumRoundedCornerShape
                    )
                    .clickable(onClick = onRemoveButtonClick),
                contentAlignment = Alignment.Center,
            ) {
                val removeText = stringResource(id = R.string.links_paywall_remove_title).uppercase()
                val buttonTextStyle: TextStyle = UnfoldTheme.typography.bodyMedium
                Text(
                    text = removeText,
                    style = buttonTextStyle.copy(
                        color = UniversalRed
                    )
                )
            }
        }
    }
}
