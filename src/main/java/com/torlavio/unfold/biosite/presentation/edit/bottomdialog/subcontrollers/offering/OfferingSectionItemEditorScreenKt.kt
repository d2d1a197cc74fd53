/*
 * Renders the editor for one draft offering: a thumbnail picker, tap-to-edit title and URL fields,
 * a show-price switch, and a currency and price row that animates in and out. Tapping a
 * tap-to-edit field stores which field (title, URL or price) is being edited and asks the host
 * view for focus and the software keyboard. The input lambda passed to BioSiteSectionEditor reads
 * that stored field to choose the starting text, label and input type. It then sends typed text to
 * the matching callback and sends submit to the save callback. The view-model overload only reads
 * the draft and forwards every callback to the view model.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering

import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.biosite.domain.payments.getCurrencySymbol
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorFakeTextField
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditor
import com.torlavio.unfold.biosite.presentation.components.ThumbnailPicker
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering.viewmodel.OfferingViewModel
import com.torlavio.unfold.library.design.compose.button.UnfoldSwitch
import com.torlavio.unfold.library.design.compose.color.Gray800
import com.torlavio.unfold.library.design.compose.divider.UnfoldDivider
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.modifier.fillWidthOfParent
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.extension.requestFocusAndShowSoftwareKeyboard

@Composable
fun OfferingSectionItemEditorScreen(
    viewModel: OfferingViewModel,
    onCurrencyDropdownClick: () -> Unit,
) {
    // Reads through the view model's state delegate, so this overload recomposes whenever that
    // state changes.
    val state by viewModel.state
    // With no draft offering, the composable returns early and draws nothing.
    val draftOffering = state.draftOffering ?: return
    // Wraps the draft in a State that is refreshed on every recomposition, so the stateless
    // overload always gets the latest draft.
    val offering by rememberUpdatedState(draftOffering)

    OfferingSectionItemEditorScreen(
        draftOffering = offering,
        onPickImageClick = { viewModel.startAddingThumbnailImage() },
        onRemoveImageClick = { viewModel.removeThumbnailImage() },
        onTitleChange = { viewModel.updateTitle(it) },
        onUrlChange = { viewModel.updateLink(it) },
        onShowPriceValueChanged = { viewModel.toggleShowPrice(it) },
        onCurrencyDropdownClick = onCurrencyDropdownClick,
        onPriceChange = { viewModel.updatePrice(it) },
        onSaveOffering = { viewModel.saveOffering() },
    )
}

@Composable
fun OfferingSectionItemEditorScreen(
    draftOffering: BioSiteDraftOffering,
    onPickImageClick: () -> Unit,
    onRemoveImageClick: () -> Unit,
    onTitleChange: (String) -> Unit,
    onUrlChange: (String) -> Unit,
    onShowPriceValueChanged: (Boolean) -> Unit,
    onCurrencyDropdownClick: () -> Unit,
    onPriceChange: (String) -> Unit,
    onSaveOffering: () -> Unit
) {
    val view = LocalView.current
    // Records the field the next input session edits. rememberSaveable keeps the choice across
    // recreation, and it starts at URL until a field is tapped.
    val inputField = rememberSaveable { mutableStateOf(OfferingInputField.URL) }
    val didShowInput = remember { mutableStateOf(false) }
    BioSiteSectionEditor(
        {
            didShowInput.value = true
            // The initial text comes from whichever field was last selected. A null title or link
            // becomes an empty string, while the price uses the monetary value's string unchanged.
            val value = when (inputField.value) {
                OfferingInputField.TITLE -> draftOffering.title ?: ""
                OfferingInputField.URL -> draftOffering.link ?: ""
                OfferingInputField.PRICE -> draftOffering.monetaryValue.value
            }
            // The label uses the same string resources as the on-screen labels, so the input shows
            // the same caption as the tapped field.
            val label = context.getString(
                when (inputField.value) {
                    OfferingInputField.TITLE -> R.string.bio_site_offerings_label_title
                    OfferingInputField.URL -> R.string.bio_site_offerings_label_url
                    OfferingInputField.PRICE -> R.string.bio_site_offerings_label_price
                }
            )
            // Title and URL share the Text input type and differ only in length limit, URL flags
            // and filter. Price gets the Monetary type instead.
            val inputType = when (inputField.value) {
                OfferingInputField.TITLE, OfferingInputField.URL -> BioSiteEditorInputView.InputType.Text(
                    maxLength = context.resources.getInteger(
                        when (inputField.value) {
                            OfferingInputField.TITLE -> R.integer.maxLengthLinkTitle
                            OfferingInputField.URL -> R.integer.maxLengthLinkUrl
                            // This branch cannot run because the outer when only reaches here for
                            // TITLE or URL. It exists because a when expression over the enum must
                            // be exhaustive.
                            OfferingInputField.PRICE -> -1
                        }
                    ),
                    isUrl = inputField.value == OfferingInputField.URL,
                    disableSuggestions = inputField.value == OfferingInputField.URL,
                    // URLs are entered without spaces
                    inputFilter = if (inputField.value == OfferingInputField.URL) {
                        { input: String -> input.replace(" ", "") }
                    } else {
                        // Titles keep spaces, so no filter is applied to them.
                        null
                    },
                )
                // Passes a fixed Long and the draft's current currency code. Changing the currency
                // elsewhere therefore affects the next price input that is opened.
                OfferingInputField.PRICE -> BioSiteEditorInputView.InputType.Monetary(
                    999999999L,
                    draftOffering.monetaryValue.currency,
                )
            }
            // Arguments are the initial value, label, input type, a change callback and a submit
            // callback. The change callback reads inputField again when it is called, so text goes
            // to whichever field is selected at that moment. Submitting ignores its argument and
            // always saves the whole offering.
            openInput(
                value,
                label,
                inputType,
                { newValue ->
                    when (inputField.value) {
                        OfferingInputField.TITLE -> onTitleChange(newValue)
                        OfferingInputField.URL -> onUrlChange(newValue)
                        OfferingInputField.PRICE -> onPriceChange(newValue)
                    }
                },
                { _ -> onSaveOffering() },
            )
        }
    ) {
        // Lays out the description, then the toggle, then the optional price block, in that order.
        Column(
            modifier = Modifier
                .fillWidthOfParent(20.dp)
                .wrapContentHeight(),
        ) {
            // Each edit click first selects its field and then raises the keyboard, which leads to
            // the input lambda above.
            OfferingDescription(
                offering = draftOffering,
                onPickImageClick = onPickImageClick,
                onRemoveImageClick = onRemoveImageClick,
                onEditTitleClick = { requestTitleFocus(view, inputField) },
                onEditUrlClick = { requestUrlFocus(view, inputField) },
            )
            OfferingPriceToggle(
                offering = draftOffering,
                onShowPriceValueChanged = onShowPriceValueChanged
            )
            // Shows the divider and price row only while showPrice is true. Expanding from the top
            // and shrinking toward the top makes the block unfold and fold directly beneath the
            // switch.
            AnimatedVisibility(
                visible = draftOffering.showPrice,
                enter = expandVertically(expandFrom = Alignment.Top),
                exit = shrinkVertically(shrinkTowards = Alignment.Top),
            ) {
                UnfoldDivider()
                OfferingPrice(
                    offering = draftOffering,
                    onCurrencyDropdownClick = onCurrencyDropdownClick,
                    onEditPriceClick = { requestPriceFocus(view, inputField) }
                )
            }
        }
    }
}

/**
 * Draws an 80dp-high row clipped to 6dp rounded corners. Inside it, the thumbnail and the two
 * stacked fields are separated by 1.5dp gaps.
 */
@Composable
private fun OfferingDescription(
    offering: BioSiteDraftOffering,
    onPickImageClick: () -> Unit,
    onRemoveImageClick: () -> Unit,
    onEditTitleClick: () -> Unit,
    onEditUrlClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .padding(horizontal = 27.dp)
            .padding(top = 24.dp, bottom = 16.dp)
            .height(80.dp)
            .clip(RoundedCornerShape(6.dp)),
        horizontalArrangement = Arrangement.Absolute.spacedBy(1.5.dp),
    ) {
        // The thumbnail's right corners are set to zero so it meets the text fields squarely. The
        // row's clip supplies the outer rounding.
        ThumbnailPicker(
            modifier = Modifier
                .width(80.dp)
                .fillMaxHeight(),
            state = offering.thumbnail,
            onPickImageClick = onPickImageClick,
            onRemoveImageClick = onRemoveImageClick,
            corners = ThumbnailPicker.Corners(topRight = 0f, bottomRight = 0f),
        )
        Column(
            verticalArrangement = Arrangement.Absolute.spacedBy(1.5.dp)
        ) {
            // The title and link fields only display text and report clicks. Editing happens in
            // the separate input opened through the selected field.
            BioSiteEditorFakeTextField(
                text = offering.title ?: "",
                label = stringResource(R.string.bio_site_offerings_label_title),
                onClick = onEditTitleClick,
                shape = RectangleShape
            )
            BioSiteEditorFakeTextField(
                text = offering.link ?: "",
                label = stringResource(R.string.bio_site_offerings_label_url),
                onClick = onEditUrlClick,
                shape = RectangleShape
            )
        }
    }
}

/**
 * Puts currency and price side by side with weights 1 and 2 and an 8dp gap. For example, a
 * 360dp-wide row leaves 320dp after its 20dp side padding, then 312dp after the gap, giving 104dp
 * to currency and 208dp to price.
 */
@Composable
private fun OfferingPrice(
    offering: BioSiteDraftOffering,
    onCurrencyDropdownClick: () -> Unit,
    onEditPriceClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 20.dp)
            .padding(top = 24.dp, bottom = 28.dp),
        horizontalArrangement = Arrangement.Absolute.spacedBy(8.dp)
    ) {
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Absolute.spacedBy(8.dp)
        ) {
            Text(
                text = stringResource(R.string.bio_site_offerings_label_currency),
                style = UnfoldTheme.typography.label
            )
            // Fake TextField
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(Gray800, RoundedCornerShape(6.dp))
                    .padding(horizontal = 12.dp)
                    .clickable(onClick = onCurrencyDropdownClick),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shows the raw currency code from the draft. Tapping the row only calls back to
                // the host, which handles currency selection.
                Text(
                    modifier = Modifier.weight(1f),
                    text = offering.monetaryValue.currency,
                    style = UnfoldTheme.typography.bodyBook,
                    textAlign = TextAlign.Start
                )
                UnfoldIcon(
                    icon = UnfoldTheme.icons.chevronDown,
                    tint = UnfoldTheme.colors.textFieldIcon,
                )
            }
        }
        Column(
            modifier = Modifier.weight(2f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Absolute.spacedBy(8.dp)
        ) {
            Text(
                text = stringResource(R.string.bio_site_offerings_label_price),
                style = UnfoldTheme.typography.label
            )
            // Fake TextField
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(Gray800, RoundedCornerShape(6.dp))
                    .padding(horizontal = 12.dp)
                    .clickable(onClick = onEditPriceClick),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Prefixes the stored value with the symbol looked up for the currency code and a
                // space. For example, a value of 12.50 renders as that symbol, a space, then
                // 12.50.
                Text(
                    modifier = Modifier.weight(1f),
                    text = "${getCurrencySymbol(offering.monetaryValue.currency)} ${offering.monetaryValue.value}",
                    style = UnfoldTheme.typography.bodyBook,
                    textAlign = TextAlign.Start
                )
            }
        }
    }
}

/**
 * The switch is controlled by the draft: it always shows offering.showPrice and forwards each new
 * checked value. Its visual state changes only after the caller updates the draft.
 */
@Composable
private fun OfferingPriceToggle(
    offering: BioSiteDraftOffering,
    onShowPriceValueChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .height(52.dp)
            .wrapContentWidth()
            .padding(horizontal = 27.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        VerticalOffsetText(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.bio_site_offerings_label_show_price),
            style = UnfoldTheme.typography.bodyBook,
            textAlign = TextAlign.Start
        )
        UnfoldSwitch(
            checked = offering.showPrice,
            onCheckedChange = onShowPriceValueChanged,
        )
    }
}

/**
 * Sets the field before requesting focus, so any input opened in response reads the title
 * selection rather than the previous one.
 */
private fun requestTitleFocus(view: View, inputField: MutableState<OfferingInputField>) {
    inputField.value = OfferingInputField.TITLE
    view.requestFocusAndShowSoftwareKeyboard()
}

/**
 * Same order as the title helper, but selects URL.
 */
private fun requestUrlFocus(view: View, inputField: MutableState<OfferingInputField>) {
    inputField.value = OfferingInputField.URL
    view.requestFocusAndShowSoftwareKeyboard()
}

/**
 * Same order as the title helper, but selects price, which makes the input lambda use the Monetary
 * type.
 */
private fun requestPriceFocus(view: View, inputField: MutableState<OfferingInputField>) {
    inputField.value = OfferingInputField.PRICE
    view.requestFocusAndShowSoftwareKeyboard()
}
