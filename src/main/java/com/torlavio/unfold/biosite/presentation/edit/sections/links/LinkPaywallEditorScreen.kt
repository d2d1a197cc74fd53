/*
 * Shows and drives the paywall editor for a bio-site link. A stateless content composable draws
 * the payment-provider row, the price, description and button-text fields and an optional remove
 * button, and two screen composables connect it to EditBioSiteLinksViewModel. The public screen
 * collects the view model's screen state and turns each edit into an interaction. The private
 * overload stores which field is being edited and opens the shared input view for that field.
 * Tapping a fake text field saves the field choice and asks for the keyboard. When the input view
 * is created, the saved choice picks the current value, hint and input type, and the commit
 * callback reads the choice again to route the new text. Nothing is drawn while the state has no
 * draft paywall.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.links

import com.torlavio.unfold.biosite.domain.payments.wholeNumbersOnly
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding
import com.torlavio.unfold.biosite.domain.payments.getCurrencySymbol
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorFakeTextField
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditor
import com.torlavio.unfold.biosite.presentation.components.rememberBioSiteSectionEditorState
import com.torlavio.unfold.library.design.compose.color.Gray500
import com.torlavio.unfold.library.design.compose.color.Gray800
import com.torlavio.unfold.library.design.compose.color.UniversalRed
import com.torlavio.unfold.library.design.compose.divider.UnfoldDivider
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

import java.util.Locale

/**
 * Stateless editor body: it only displays the values passed in and reports taps through the
 * callbacks, so text never changes here. Edits happen in the input view that
 * LinkPaywallEditorScreen opens, and the new values come back through these parameters on the next
 * composition.
 */
@Composable
internal fun LinkPaywallEditorContent(
    stripeStatus: PaymentsOnboarding.Status?,
    paypalStatus: PaymentsOnboarding.Status?,
    currencySymbol: String,
    onLearnMoreClicked: () -> Unit,
    onSetupPaymentClicked: () -> Unit,
    hasPaymentMethodError: Boolean,
    price: String,
    onPriceClicked: () -> Unit,
    productDescription: String,
    onDescriptionClicked: () -> Unit,
    buttonText: String,
    onButtonTextClicked: () -> Unit,
    hasPaywall: Boolean,
    onRemovePaywallClicked: () -> Unit
) {
    // The nested-scroll interop connection comes before verticalScroll, so this scroll joins
    // nested scrolling with an enclosing Android View parent instead of handling drags alone.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .nestedScroll(connection = rememberNestedScrollInteropConnection())
            .verticalScroll(rememberScrollState())
            .padding(bottom = 24.dp)
    ) {
        Text(
            text = stringResource(id = R.string.links_paywall),
            style = UnfoldTheme.typography.title
        )

        // The description and the "learn more" line share one clickable column, so tapping either
        // one calls onLearnMoreClicked.
        Column(modifier = Modifier.clickable(onClick = onLearnMoreClicked)) {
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

        // Locale.ROOT makes the uppercase result independent of the device locale, so headers do
        // not change with rules such as the Turkish dotted i.
        Text(
            text = stringResource(id = R.string.bio_site_crowdfunding_payment_header).uppercase(
                locale = Locale.ROOT
            ),
            modifier = Modifier.padding(top = 32.dp),
            style = UnfoldTheme.typography.label
        )

        // The strings and color are resolved here because stringResource and colorResource are
        // composable and cannot be called inside the remember block below.
        val stripeReadyText = stringResource(id = R.string.bio_site_payments_provider_stripe)
        val paypalReadyText = stringResource(id = R.string.bio_site_payments_provider_paypal)
        val errorColor = colorResource(id = com.torlavio.unfold.library.design.R.color.color_universal_red)
        val connectPaymentText = stringResource(id = R.string.links_paywall_setup_payment)

        // The label is rebuilt only when a status changes. A provider that is IN_PROGRESS is drawn
        // in the error color, one that is COMPLETED is drawn plain, and one with any other status
        // or null is left out. For example, Stripe COMPLETED and PayPal IN_PROGRESS give the
        // Stripe text, then ", ", then the PayPal text in red.
        val providerLabel = remember(stripeStatus, paypalStatus) {
            buildAnnotatedString {
                if (PaymentsOnboarding.Status.IN_PROGRESS == stripeStatus) {
                    withStyle(SpanStyle(color = errorColor)) {
                        append(stripeReadyText)
                    }
                } else if (PaymentsOnboarding.Status.COMPLETED == stripeStatus) {
                    append(stripeReadyText)
                }
                if (PaymentsOnboarding.Status.IN_PROGRESS == paypalStatus) {
                    // length is the builder's current length, so the separator is added only when
                    // the Stripe text was already appended.
                    if (length != 0) {
                        append(", ")
                    }
                    withStyle(SpanStyle(color = errorColor)) {
                        append(paypalReadyText)
                    }
                } else if (PaymentsOnboarding.Status.COMPLETED == paypalStatus) {
                    if (length != 0) {
                        append(", ")
                    }
                    append(paypalReadyText)
                }

                // An empty builder at this point means neither provider is in progress or
                // completed, so the row asks the user to connect a payment method.
                if (length == 0) {
                    append(connectPaymentText)
                }
            }
        }

        // The whole row is clickable, not just the text or the chevron. The weighted text takes
        // the leftover width, which keeps the chevron at the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 40.dp)
                .padding(top = 8.dp)
                .clickable(onClick = onSetupPaymentClicked),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(weight = 1f),
                style = UnfoldTheme.typography.bodyBook,
                text = providerLabel
            )
            UnfoldIcon(
                tint = Gray500,
                painter = UnfoldTheme.icons.chevronRight
            )
        }
        UnfoldDivider()

        // The error appears below the divider only when the screen reports a missing payment
        // method.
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
            text = stringResource(id = R.string.links_paywall_price_label)
                .uppercase(locale = Locale.ROOT),
            modifier = Modifier.padding(top = 24.dp),
            style = UnfoldTheme.typography.label
        )
        // An empty price becomes "", so the placeholder shows instead. Otherwise the symbol and a
        // space go in front, so the symbol "$" and the price "10.00" display as "$ 10.00".
        BioSiteEditorFakeTextField(
            text = price
                .takeIf { it.isNotEmpty() }
                ?.let { "$currencySymbol $it" } ?: "",
            placeholder = "$currencySymbol 0",
            onClick = onPriceClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
        )

        Text(
            text = stringResource(id = R.string.links_paywall_description_label)
                .uppercase(locale = Locale.ROOT),
            modifier = Modifier.padding(top = 28.dp),
            style = UnfoldTheme.typography.label
        )
        // The fixed 80dp height includes the 8dp top padding, so the text has 72dp. Unlimited
        // maxLines lets a long description wrap inside that space.
        BioSiteEditorFakeTextField(
            text = productDescription,
            placeholder = stringResource(id = R.string.links_paywall_description_label),
            onClick = onDescriptionClicked,
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .padding(top = 8.dp),
            maxLines = Int.MAX_VALUE
        )

        Text(
            text = stringResource(id = R.string.links_paywall_button_text_label)
                .uppercase(locale = Locale.ROOT),
            modifier = Modifier.padding(top = 16.dp),
            style = UnfoldTheme.typography.label
        )
        BioSiteEditorFakeTextField(
            text = buttonText,
            placeholder = stringResource(id = R.string.links_paywall_button_text_label),
            onClick = onButtonTextClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
        )

        // The remove button appears only when the caller reports a paywall. The screen sets that
        // flag from the draft link, not from the paywall draft.
        if (hasPaywall) {
            Box(
                modifier = Modifier
                    .padding(top = 28.dp)
                    .fillMaxWidth()
                    .heightIn(min = 40.dp)
                    .background(
                        color = Gray800,
                        shape = UnfoldTheme.shapes.mediumRoundedCornerShape
                    )
                    .clickable(onClick = onRemovePaywallClicked),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.links_paywall_remove_title)
                        .uppercase(locale = Locale.ROOT),
                    style = UnfoldTheme.typography.bodyMedium
                        .copy(color = UniversalRed)
                )
            }
        }
    }
}

/**
 * Preview with both providers completed and every field filled. The remove button is hidden.
 */
@Preview
@Composable
private fun LinkPaywallEditorContentPreview() {
    UnfoldTheme(true) {
        LinkPaywallEditorContent(
            stripeStatus = PaymentsOnboarding.Status.COMPLETED,
            paypalStatus = PaymentsOnboarding.Status.COMPLETED,
            currencySymbol = "USD".getCurrencySymbol(),
            onLearnMoreClicked = {},
            onSetupPaymentClicked = {},
            hasPaymentMethodError = false,
            price = "10.00",
            onPriceClicked = {},
            productDescription = "My paywall description",
            onDescriptionClicked = {},
            buttonText = "My paywall button text",
            onButtonTextClicked = {},
            hasPaywall = false,
            onRemovePaywallClicked = {}
        )
    }
}

/**
 * Preview of the empty case: null statuses make the provider row fall back to the setup-payment
 * text, and the empty fields show their placeholders.
 */
@Preview
@Composable
private fun EmptyLinkPaywallEditorContentPreview() {
    UnfoldTheme(true) {
        LinkPaywallEditorContent(
            stripeStatus = null,
            paypalStatus = null,
            currencySymbol = "USD".getCurrencySymbol(),
            onLearnMoreClicked = {},
            onSetupPaymentClicked = {},
            hasPaymentMethodError = false,
            price = "",
            onPriceClicked = {},
            productDescription = "",
            onDescriptionClicked = {},
            buttonText = "",
            onButtonTextClicked = {},
            hasPaywall = false,
            onRemovePaywallClicked = {}
        )
    }
}

/**
 * Entry point that collects the view model's screen state in a lifecycle-aware way and maps each
 * callback to an EditBioSiteLinksInteraction. Each text edit is sent as UpdatePaywallDraft with
 * only the matching argument named. Remove-paywall goes to the caller, not to the model.
 */
@Composable
internal fun LinkPaywallEditorScreen(
    model: EditBioSiteLinksViewModel = hiltViewModel(),
    onRemovePaywallClicked: () -> Unit
) {
    val screenState by model.screenState.collectAsStateWithLifecycle()

    LinkPaywallEditorScreen(
        state = screenState,
        onLearnMoreClicked = { model.interact(EditBioSiteLinksInteraction.LearnMoreClicked) },
        onSetupPaymentClicked = { model.interact(EditBioSiteLinksInteraction.SetupPaymentMethod) },
        onPriceChanged = { model.interact(EditBioSiteLinksInteraction.UpdatePaywallDraft(price = it)) },
        onDescriptionChanged = {
            model.interact(EditBioSiteLinksInteraction.UpdatePaywallDraft(description = it))
        },
        onButtonTextChanged = {
            model.interact(EditBioSiteLinksInteraction.UpdatePaywallDraft(buttonText = it))
        },
        onRemovePaywallClicked = onRemovePaywallClicked
    )
}

/**
 * Keeps the field-selection state and connects the content's taps to the shared input view. It
 * receives only plain callbacks, so it does not use the view model directly.
 */
@Composable
private fun LinkPaywallEditorScreen(
    state: EditBioSiteLinksViewModel.ScreenState,
    onLearnMoreClicked: () -> Unit,
    onSetupPaymentClicked: () -> Unit,
    onPriceChanged: (String) -> Unit,
    onDescriptionChanged: (String) -> Unit,
    onButtonTextChanged: (String) -> Unit,
    onRemovePaywallClicked: () -> Unit
) {
    // The editor state is remembered before the null check below, so it keeps its place in
    // composition even while no draft paywall exists.
    val bioSiteSectionEditorState = rememberBioSiteSectionEditorState()
    // Without a draft paywall this returns early and draws nothing.
    val currentDraftPaywallState = state.draftPaywall ?: return
    // rememberUpdatedState lets the input-view lambdas, which may run after later recompositions,
    // read the newest draft rather than the one captured when they were made.
    val currentDraftPaywall by rememberUpdatedState(newValue = currentDraftPaywallState)

    // rememberSaveable keeps the selected field across configuration changes. PRICE is the default
    // before any field is tapped.
    val inputField = rememberSaveable { mutableStateOf(LinkPaywallInputField.PRICE) }

    // Each focus helper saves the tapped field and then asks the editor state to show the
    // keyboard. The three helpers differ only in the field they store.
    fun focusPriceField() {
        inputField.value = LinkPaywallInputField.PRICE
        bioSiteSectionEditorState.showKeyboard()
    }

    fun focusDescriptionField() {
        inputField.value = LinkPaywallInputField.DESCRIPTION
        bioSiteSectionEditorState.showKeyboard()
    }

    fun focusButtonTextField() {
        inputField.value = LinkPaywallInputField.BUTTON_TEXT
        bioSiteSectionEditorState.showKeyboard()
    }

    // These labels are resolved during composition so the input-view callback can use them as
    // plain strings for hints.
    val descriptionLabel = stringResource(R.string.links_paywall_description_label)
    val buttonTextLabel = stringResource(R.string.links_paywall_button_text_label)

    // Null draft values are turned into empty strings before they reach the content. The focus
    // helpers are passed as function references for the three field taps.
    BioSiteSectionEditor(
        state = bioSiteSectionEditorState,
        content = {
            LinkPaywallEditorContent(
                stripeStatus = state.stripeStatus,
                paypalStatus = state.paypalStatus,
                currencySymbol = state.supportedCurrency.currencyCode.getCurrencySymbol(),
                onLearnMoreClicked = onLearnMoreClicked,
                onSetupPaymentClicked = onSetupPaymentClicked,
                hasPaymentMethodError = currentDraftPaywall.hasPaymentMethodError,
                price = currentDraftPaywall.price ?: "",
                onPriceClicked = ::focusPriceField,
                productDescription = currentDraftPaywall.productDescription ?: "",
                onDescriptionClicked = ::focusDescriptionField,
                buttonText = currentDraftPaywall.buttonText ?: "",
                onButtonTextClicked = ::focusButtonTextField,
                hasPaywall = state.draftLink?.paywall != null,
                onRemovePaywallClicked = onRemovePaywallClicked
            )
        },
        onInputViewCreated = { bioSiteEditorInputView ->

            val field = inputField.value
            val currentValue = when (field) {
                // The input opens with the field's latest draft value; a null value opens as
                // empty.
                LinkPaywallInputField.PRICE -> currentDraftPaywall.price ?: ""
                LinkPaywallInputField.DESCRIPTION -> currentDraftPaywall.productDescription ?: ""
                LinkPaywallInputField.BUTTON_TEXT -> currentDraftPaywall.buttonText ?: ""
            }

            val hint = when (field) {
                // The price hint is a bare "0" without the currency symbol, unlike the fake
                // field's placeholder.
                LinkPaywallInputField.PRICE -> "0"
                LinkPaywallInputField.DESCRIPTION -> descriptionLabel
                LinkPaywallInputField.BUTTON_TEXT -> buttonTextLabel
            }

            val inputType = when (field) {
                // The price uses monetary input built from the supported currency after it passes
                // through wholeNumbersOnly().
                LinkPaywallInputField.PRICE ->
                    BioSiteEditorInputView.InputType.Monetary(
                        supportedCurrency = state.supportedCurrency.wholeNumbersOnly()
                    )

                // The description cannot be empty, and its length limit comes from the
                // maxLengthDescriptionDefault integer resource.
                LinkPaywallInputField.DESCRIPTION ->
                    BioSiteEditorInputView.InputType.Text(
                        allowEmpty = false,
                        maxLength = bioSiteEditorInputView.resources.getInteger(R.integer.maxLengthDescriptionDefault)
                    )

                // The button text may be empty, and it has its own length limit from
                // maxLengthButtonTextDefault.
                LinkPaywallInputField.BUTTON_TEXT ->
                    BioSiteEditorInputView.InputType.Text(
                        allowEmpty = true,
                        maxLength = bioSiteEditorInputView.resources.getInteger(R.integer.maxLengthButtonTextDefault)
                    )
            }

            bioSiteEditorInputView.openInput(
                currentValue = currentValue,
                hint = hint,
                inputType = inputType
            ) {
                // The field is read again when the value is committed, not taken from the captured
                // field, so the text goes to whichever field is selected at that moment. Each
                // branch then sends an UpdatePaywallDraft through the public screen's callbacks.
                when (inputField.value) {
                    LinkPaywallInputField.PRICE -> onPriceChanged(it)
                    LinkPaywallInputField.DESCRIPTION -> onDescriptionChanged(it)
                    LinkPaywallInputField.BUTTON_TEXT -> onButtonTextChanged(it)
                }
            }
        }
    )
}
