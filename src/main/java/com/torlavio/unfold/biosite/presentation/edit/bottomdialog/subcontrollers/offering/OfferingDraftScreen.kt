/*
 * Builds the bottom-sheet editor for a draft offering: a thumbnail, a title, a link and an
 * optional price with its currency. The first overload reads the view model's state and hands it,
 * with the view model's actions, to a stateless overload. That overload shows a spinner while
 * loading. Otherwise one shared text input edits whichever field was last tapped, and the
 * remembered `inputField` decides that input's text, label, type, update callback, save callback
 * and validation. Pause and resume handlers save the draft and reopen the keyboard if it was up
 * when the app left the foreground.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.torlavio.unfold.biosite.domain.payments.getCurrencySymbol
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorFakeTextField
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditor
import com.torlavio.unfold.biosite.presentation.components.ThumbnailPicker
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering.viewmodel.OfferingDraftViewModel
import com.torlavio.unfold.library.design.compose.button.UnfoldSwitch
import com.torlavio.unfold.library.design.compose.color.Gray800
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.keyboard.Keyboard
import com.torlavio.unfold.library.design.compose.keyboard.keyboardAsState
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.extension.requestFocusAndShowSoftwareKeyboard

/**
 * Connects the view model to the stateless screen. Every callback except `onCurrencyDropdownClick`
 * is a view model method reference; the caller supplies the currency picker action.
 */
@Composable
fun OfferingDraftScreen(
    viewModel: OfferingDraftViewModel,
    onCurrencyDropdownClick: () -> Unit,
    ) {
    // A snapshot of the current state is passed down. The stateless overload never writes to it
    // and reports every change through callbacks.
    val state = viewModel.state.value

    OfferingDraftScreen(
        state = state,
        onPickImageClick = viewModel::startAddingThumbnailImage,
        onRemoveImageClick = viewModel::removeThumbnailImage,
        onTitleChange = viewModel::updateTitle,
        onUrlChange = viewModel::updateLink,
        onShowPriceValueChanged = viewModel::toggleShowPrice,
        onCurrencyDropdownClick = onCurrencyDropdownClick,
        onPriceChange = viewModel::updatePrice,
        onSaveOffering = viewModel::saveOffering,
        onSaveLink = viewModel::saveLink,
    )
}

/**
 * A stateless form of the screen. It renders only from `state` and passes every user action out
 * through its callbacks, so it can be driven without a view model.
 */
@Composable
fun OfferingDraftScreen(
    state: OfferingDraftScreenState,
    onPickImageClick: () -> Unit,
    onRemoveImageClick: () -> Unit,
    onTitleChange: (String) -> Unit,
    onUrlChange: (String) -> Unit,
    onShowPriceValueChanged: (Boolean) -> Unit,
    onCurrencyDropdownClick: () -> Unit,
    onPriceChange: (price: String) -> Unit,
    onSaveOffering: () -> Unit,
    onSaveLink: (String) -> Unit,
) {
    // The early return skips every `remember` call below, so the field selection, keyboard flags
    // and lifecycle handlers are only set up once loading has finished.
    if (state.isLoading) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        return
    }

    val view = LocalView.current

    // Selects which draft field the single shared input edits. It starts at URL, so the input
    // edits the link until another field is tapped. `rememberSaveable` keeps the choice across
    // configuration changes.
    var inputField by rememberSaveable { mutableStateOf(OfferingInputField.URL) }

    // Used to determine if the keyboard was opened when the app went to the background
    val keyboardState = keyboardAsState()

    // Set on pause when the keyboard was open, then read and cleared on resume. It is only
    // remembered, not saved, so it resets if the screen is recreated.
    val showShowKeyboardOnResume = remember { mutableStateOf(false) }

    // Set once the input editor has been opened
    var didShowInput by remember { mutableStateOf(false) }

    // The handler is rebuilt only when `keyboardState` or `onSaveOffering` changes. On pause with
    // the keyboard open, it saves the draft and marks the keyboard to be reopened. If the keyboard
    // is closed, nothing is saved here.
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE, onEvent = remember(keyboardState, onSaveOffering) {
        {
            if (keyboardState.value == Keyboard.OPENED) {
                showShowKeyboardOnResume.value = true
                onSaveOffering()
            }
        }
    })

    // Keyed on Unit, so this runs once, after loading, using the state seen at that first
    // composition. The keyboard opens by itself only for an offering whose id is "draft_offering"
    // and whose link and title are both null or blank.
    LaunchedEffect(Unit) {
        val offering = state.draftOffering
        if (offering.id == "draft_offering") {
            if (offering.link.isNullOrBlank() && offering.title.isNullOrBlank()) {
                view.requestFocusAndShowSoftwareKeyboard()
            }
        }
    }
    // The `inputs` block sets `didShowInput` before opening the input. The resume handler in
    // `content` needs that flag before it will reopen the keyboard.
    BioSiteSectionEditor(
        inputs = {
            didShowInput = true
            openInput(
                text = when (inputField) {
                    // A null title or link is shown as an empty string. The price field starts
                    // from the draft's monetary value text as stored.
                    OfferingInputField.TITLE -> state.draftOffering.title ?: ""
                    OfferingInputField.URL -> state.draftOffering.link ?: ""
                    OfferingInputField.PRICE -> state.draftOffering.monetaryValue.value
                },
                labelText = when (inputField) {
                    // These labels come from the same string resources as the hints on the fake
                    // text fields, so the input's label matches the field that was tapped.
                    OfferingInputField.TITLE -> context.getString(R.string.bio_site_offerings_label_title)
                    OfferingInputField.URL -> context.getString(R.string.bio_site_offerings_label_url)
                    OfferingInputField.PRICE -> context.getString(R.string.bio_site_offerings_label_price)
                },
                inputType = when (inputField) {
                    // Title and URL share the Text input type and differ in their length limit
                    // resource and in the URL-only hyperlink, prefix and space filter.
                    OfferingInputField.TITLE,
                    OfferingInputField.URL -> BioSiteEditorInputView.InputType.Text(
                        lengthLimit = context
                            .resources
                            .getInteger(
                                when (inputField) {
                                    OfferingInputField.TITLE -> R.integer.maxLengthLinkTitle
                                    OfferingInputField.URL -> R.integer.maxLengthLinkUrl
                                    // The outer `when` sends PRICE to the Monetary branch, so this
                                    // branch is never reached. It exists only so the inner `when`
                                    // covers every case.
                                    OfferingInputField.PRICE -> -1
                                }
                            ),
                        isHyperlink = inputField == OfferingInputField.URL,
                        hasPrefix =  inputField == OfferingInputField.URL,
                        // URLs are entered without spaces
                        inputFilter = if (inputField == OfferingInputField.URL) {
                            { input -> input.replace(" ", "") }
                        } else {
                            // Titles get no filter and keep their spaces.
                            null
                        }
                    )
                    // The currency code comes from the draft, the same code the currency box in
                    // `OfferingPrice` shows, so the price editor and the row agree.
                    OfferingInputField.PRICE -> BioSiteEditorInputView.InputType.Monetary(
                        price = 999999999L,
                        currencyCode = state.draftOffering.monetaryValue.currency
                    )
                },
                onUpdate = { newValue ->
                    when (inputField) {
                        // Each update goes only to the callback for the field being edited, so
                        // typing into the shared input never changes the other fields.
                        OfferingInputField.TITLE -> onTitleChange(newValue)
                        OfferingInputField.URL -> onUrlChange(newValue)
                        OfferingInputField.PRICE -> onPriceChange(newValue)
                    }
                },
                onSave = { value ->
                    if (inputField == OfferingInputField.URL) {
                        // A link save passes the entered value to `onSaveLink`. Title and price
                        // saves call `onSaveOffering` with no value, so they rely on the earlier
                        // `onUpdate` calls having already stored the text.
                        onSaveLink(value)
                    } else {
                        onSaveOffering()
                    }
                },
            )
        },
        validationResult = when (inputField) {
            // Only the link shows a validation result. Title and price edits always get null, so
            // no result is shown for them.
            OfferingInputField.TITLE -> null
            OfferingInputField.URL -> state.validationResult
            OfferingInputField.PRICE -> null
        },
        content = {
            // Reopens the input editor after returning if it was open when the screen was paused
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                // The keyboard reopens only when both flags hold: it was open at pause, and the
                // input editor has been opened in this composition. The flag is cleared first so a
                // later resume does not reopen it again.
                if (showShowKeyboardOnResume.value && didShowInput) {
                    showShowKeyboardOnResume.value = false
                    view.requestFocusAndShowSoftwareKeyboard()
                }
            }

            val draftOffering = state.draftOffering
            OfferingDescription(
                draftOffering = draftOffering,
                onPickImageClick = onPickImageClick,
                onRemoveImageClick = onRemoveImageClick,
                onEditTitleClick = {
                    inputField = OfferingInputField.TITLE
                    view.requestFocusAndShowSoftwareKeyboard()
                },
                onEditUrlClick = {
                    inputField = OfferingInputField.URL
                    view.requestFocusAndShowSoftwareKeyboard()
                },
            )

            OfferingPriceToggle(
                draftOffering = draftOffering,
                onShowPriceValueChanged = onShowPriceValueChanged,
            )

            if (draftOffering.showPrice) {
                // The price row appears only while `showPrice` is true. Turning the switch off
                // hides the row but does not reset the monetary value here.
                OfferingPrice(
                    draftOffering = draftOffering,
                    onCurrencyDropdownClick = onCurrencyDropdownClick,
                    onEditPriceClick = {
                        inputField = OfferingInputField.PRICE
                        view.requestFocusAndShowSoftwareKeyboard()
                    },
                )
            }
        },
    )
}

/**
 * Lays out the thumbnail beside the title and link fields in an 80dp row. The row's rounded clip
 * gives the outer corners. Tapping either field only calls the matching callback; the caller then
 * switches `inputField` and opens the keyboard.
 */
@Composable
private fun OfferingDescription(
    draftOffering: BioSiteDraftOffering,
    onPickImageClick: () -> Unit,
    onRemoveImageClick: () -> Unit,
    onEditTitleClick: () -> Unit,
    onEditUrlClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .padding(horizontal = 27.dp)
            .padding(
                top = 24.dp,
                bottom = 16.dp,
            )
            .height(80.dp)
            .clip(RoundedCornerShape(6.dp)),
        horizontalArrangement = Arrangement.Absolute.spacedBy(1.5.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The thumbnail's end corners are set to zero so its edge meets the fields square. The
        // outer rounding comes from the row's clip.
        ThumbnailPicker(
            thumbnail = draftOffering.thumbnail,
            onPickImageClick = onPickImageClick,
            onRemoveImageClick = onRemoveImageClick,
            modifier = Modifier
                .width(80.dp)
                .fillMaxHeight(),
            cornerShape = ThumbnailPicker.Corners(topEnd = 0f, bottomEnd = 0f)
        )

        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Absolute.spacedBy(1.5.dp),
        ) {
            // The fake fields display the current value, or the hint when the value is null or
            // empty. Editing happens in the shared input, not here.
            BioSiteEditorFakeTextField(
                text = draftOffering.title ?: "",
                hint = stringResource(id = R.string.bio_site_offerings_label_title),
                onClick = onEditTitleClick,
                shape = RectangleShape,
            )
            BioSiteEditorFakeTextField(
                text = draftOffering.link ?: "",
                hint = stringResource(id = R.string.bio_site_offerings_label_url),
                onClick = onEditUrlClick,
                shape = RectangleShape,
            )
        }
    }
}

/**
 * A label and a switch for showing the price. The text's weight of 1 takes the free width and
 * pushes the switch to the end.
 */
@Composable
private fun OfferingPriceToggle(
    draftOffering: BioSiteDraftOffering,
    onShowPriceValueChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .height(52.dp)
            .wrapContentWidth()
            .padding(
                horizontal = 27.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        VerticalOffsetText(
            text = stringResource(id = R.string.bio_site_offerings_label_show_price),
            style = UnfoldTheme.typography.bodyBook,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start,
        )

        // The switch holds no state of its own. It shows the draft's `showPrice` and forwards each
        // change, so it flips only after the caller updates the state.
        UnfoldSwitch(
            checked = draftOffering.showPrice,
            onCheckedChange = onShowPriceValueChanged,
        )
    }
}

/**
 * Shows the currency selector and the price side by side. The weights 1 and 2 give the currency
 * one third and the price two thirds of the width left after the 8dp gap.
 */
@Composable
private fun OfferingPrice(
    draftOffering: BioSiteDraftOffering,
    onCurrencyDropdownClick: () -> Unit,
    onEditPriceClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 20.dp)
            .padding(
                top = 24.dp,
                bottom = 28.dp,
            ),
        horizontalArrangement = Arrangement.Absolute.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Absolute.spacedBy(8.dp)
        ) {
            Text(
                text = stringResource(id = R.string.bio_site_offerings_label_currency),
                style = UnfoldTheme.typography.label,
            )
            // Tapping the currency box calls the caller's dropdown action. This composable never
            // changes the currency itself.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(
                        color = Gray800,
                        shape = RoundedCornerShape(6.dp, )
                    )
                    .padding(horizontal = 12.dp)
                    .clickable(
                        onClick = onCurrencyDropdownClick,
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Shows the raw currency code from the draft, for example "USD".
                Text(
                    text = draftOffering.monetaryValue.currency,
                    modifier = Modifier.weight(1f),
                    style = UnfoldTheme.typography.bodyBook,
                    textAlign = TextAlign.Start,
                )

                UnfoldIcon(
                    resource = UnfoldTheme.icons.chevronDown,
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
                text = stringResource(id = R.string.bio_site_offerings_label_price),
                style = UnfoldTheme.typography.label,
            )

            // Tapping the price box does not edit in place. It calls `onEditPriceClick`, which
            // points the shared input at PRICE and opens the keyboard.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(
                        color = Gray800,
                        shape = RoundedCornerShape(6.dp, )
                    )
                    .padding(horizontal = 12.dp)
                    .clickable(
                        onClick = onEditPriceClick
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Joins the result of `getCurrencySymbol` for the code, a space, and the stored
                // value text. For example, value "12.50" gives that symbol followed by " 12.50".
                Text(
                    text = "${getCurrencySymbol(draftOffering.monetaryValue.currency)} ${draftOffering.monetaryValue.value}",
                    modifier = Modifier.weight(1f),
                    style = UnfoldTheme.typography.bodyBook,
                    textAlign = TextAlign.Start,
                )
            }
        }
    }
}
