/*
 * Renders the editor for a draft offering: a thumbnail beside title and link fields, a show-price
 * switch and, while that switch is on, currency and price boxes. The view-model overload reads the
 * model's state and binds each callback to a model method, and the stateless overload shows a
 * loading indicator until loading ends. Tapping the title, link or price box stores which field is
 * active in saveable state and shows the keyboard. The openInput lambda then reads that field to
 * choose the hint, initial value and input type, and to decide which callbacks receive typed and
 * submitted text.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.biosite.domain.payments.SupportedCurrency
import com.torlavio.unfold.biosite.domain.payments.getCurrencyDefaultFractionDigits
import com.torlavio.unfold.biosite.domain.payments.getCurrencySymbol
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorFakeTextField
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditor
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditorKeyboardEffects
import com.torlavio.unfold.biosite.presentation.components.InputValidationResult
import com.torlavio.unfold.biosite.presentation.components.SectionLoadingIndicator
import com.torlavio.unfold.biosite.presentation.components.ThumbnailPicker
import com.torlavio.unfold.biosite.presentation.components.rememberBioSiteSectionEditorState
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.OfferingDraftViewModel
import com.torlavio.unfold.library.design.compose.button.UnfoldSwitch
import com.torlavio.unfold.library.design.compose.color.Gray800
import com.torlavio.unfold.library.design.compose.divider.UnfoldDivider
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.modifier.fillWidthOfParent
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * Stateless editor body. Every action is passed in as a callback, so this function changes no data
 * itself. It only tracks which field the keyboard input is editing.
 */
@Composable
internal fun OfferingDraftScreen(
    state: OfferingDraftScreenState,
    onBack: ()->Unit,
    onSave: ()->Unit,
    onTitleChange: (String)->Unit,
    onDescriptionChange: (String)->Unit,
    onPriceChange: (Boolean)->Unit,
    onPublish: () -> Unit,
    onCurrencyChange: (String)->Unit,
    onCancel: ()->Unit,
    onPhotoChange: (String)->Unit
) {
    // Both values are remembered before the loading check, so they are created on every pass and
    // keep their values while the loading indicator is shown.
    val editorState = rememberBioSiteSectionEditorState()
    // The active field survives configuration changes because it is saveable. It starts on URL, so
    // the first opened input edits the link.
    val inputField = rememberSaveable { mutableStateOf(OfferingInputField.URL) }
    if (state.isLoading) {
        SectionLoadingIndicator()
        return
    }

    // Registered only after loading ends. When the composer is cancelled this calls onCancel,
    // which the model overload binds to saveOffering.
    BioSiteSectionEditorKeyboardEffects(state = editorState, onComposerCancel = onCancel)
    // Only the URL field passes a validation result to the editor. For TITLE and PRICE the editor
    // receives null.
    val value = when (inputField.value) {
        OfferingInputField.TITLE -> null
        OfferingInputField.URL -> state.validationResult
        OfferingInputField.PRICE -> null
    }
    // Keyed on state and the callbacks, so the lambda is rebuilt with the latest draft each time
    // state changes. inputField is a MutableState, and its value is read when the lambda runs, not
    // when it is built.
    val openInput = remember(inputField, state, onTitleChange, onDescriptionChange, onCurrencyChange, onPhotoChange, onCancel) {
        { view: BioSiteEditorInputView ->
            val initialValue = when (inputField.value) {
                // Null title and link become empty strings. The price is passed in as the draft's
                // monetary value as it stands.
                OfferingInputField.TITLE -> state.draftOffering.title.orEmpty()
                OfferingInputField.PRICE -> state.draftOffering.monetaryValue.value
                OfferingInputField.URL -> state.draftOffering.link.orEmpty()
            }
            val hint = view.context.getString(
                when (inputField.value) {
                    OfferingInputField.TITLE -> R.string.bio_site_offerings_label_title
                    OfferingInputField.PRICE -> R.string.bio_site_offerings_label_price
                    OfferingInputField.URL -> R.string.bio_site_offerings_label_url
                }
            )

            // TITLE and URL share the text input type and differ only in max length, single-line
            // mode and the space-stripping transformation. PRICE gets a monetary input instead.
            val inputType = when (inputField.value) {
                OfferingInputField.TITLE, OfferingInputField.URL -> {
                    BioSiteEditorInputView.InputType.Text(
                        maxLength = view.context.resources.getInteger(
                            when (inputField.value) {
                                OfferingInputField.TITLE -> R.integer.maxLengthLinkTitle
                                // Never reached, because the enclosing branch admits only TITLE
                                // and URL; this arm is here only so the when is exhaustive.
                                OfferingInputField.PRICE -> -1
                                OfferingInputField.URL -> R.integer.maxLengthLinkUrl
                            }
                        ),
                        singleLine = inputField.value == OfferingInputField.URL,
                        // Spaces are stripped from the URL while typing
                        transformation = if (inputField.value == OfferingInputField.URL) {
                            { link: String -> link.replace(" ", "") }
                        } else {
                            null
                        }
                    )
                }
                OfferingInputField.PRICE -> {
                    val monetaryValue = state.draftOffering.monetaryValue
                    val currencyCode = monetaryValue.currency
                    // Built from the draft's currency code and that currency's default fraction
                    // digits, together with two fixed constants. The config is rebuilt each time
                    // the input opens, so a currency change takes effect on the next open.
                    val monetaryConfig = SupportedCurrency(currencyCode, 0, 999999999, currencyCode.getCurrencyDefaultFractionDigits())
                    BioSiteEditorInputView.InputType.Monetary(monetaryConfig)
                }
            }

            // Typed text is routed per field: the title to onTitleChange, the price to
            // onCurrencyChange and the link to onDescriptionChange. The model overload binds these
            // to updateTitle, updatePrice and updateLink.
            view.openInput(
                currentValue = initialValue,
                hint = hint,
                inputType = inputType,
                doAfterTextChange = {
                    when (inputField.value) {
                        OfferingInputField.TITLE -> onTitleChange(it)
                        OfferingInputField.PRICE -> onCurrencyChange(it)
                        OfferingInputField.URL -> onDescriptionChange(it)
                    }
                },
                onSubmitValue = {
                    if (inputField.value == OfferingInputField.URL) {
                        onPhotoChange(it)
                    } else {
                        onCancel()
                    }
                }
            )
        }
    }
    BioSiteSectionEditor(
        state = editorState,
        content = {
            Column(
                modifier = Modifier
                    .fillWidthOfParent(20.dp)
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Shared onTitleClick, onUrlClick and the price click all follow one pattern: set
                // the active field first, then show the keyboard. That way any input opened as a
                // result reads the new field.
                val thumbnail = state.draftOffering.thumbnail
                val title = state.draftOffering.title.orEmpty()
                val onTitleClick = remember(inputField, editorState) {
                    {
                        inputField.value = OfferingInputField.TITLE
                        editorState.showKeyboard()
                    }
                }
                // A failed validation replaces the shown link with the error message, and isError
                // lets the field render in its error style. For any other result the link is
                // shown, with null shown as empty.
                val url = when (state.validationResult) {
                    is InputValidationResult.Failed -> state.validationResult.errorMessage
                    else -> state.draftOffering.link.orEmpty()
                }
                val isError = state.validationResult is InputValidationResult.Failed
                val onUrlClick = remember(inputField, editorState) {
                    {
                        inputField.value = OfferingInputField.URL
                        editorState.showKeyboard()
                    }
                }

                // The thumbnail tap and its remove icon receive onBack and onSave, which the model
                // overload binds to startAddingThumbnailImage and removeThumbnailImage.
                OfferingDescription(
                    thumbnail = thumbnail,
                    title = title,
                    onTitleClick = onTitleClick,
                    url = url,
                    onThumbnailClick = onBack,
                    onDescriptionClick = onSave,
                    onUrlClick = onUrlClick,
                    isError = isError
                )

                OfferingPriceToggle(
                    isOn = state.draftOffering.showPrice,
                    onToggle = onPriceChange
                )

                // Divider and price boxes grow downward from the top edge and shrink back toward
                // it as showPrice changes. The currency box calls onPublish, which defaults to the
                // model's openCurrencyPicker.
                AnimatedVisibility(
                    visible = state.draftOffering.showPrice,
                    enter = expandVertically(expandFrom = Alignment.Top),
                    exit = shrinkVertically(shrinkTowards = Alignment.Top)
                ) {
                    UnfoldDivider()
                    OfferingPrice(
                        offering = state.draftOffering,
                        onCurrencyClick = onPublish,
                        onPriceClick = remember(inputField, editorState) {
                            {
                                inputField.value = OfferingInputField.PRICE
                                editorState.showKeyboard()
                            }
                        }
                    )
                }
            }
        },
        onInputViewCreated = { openInput(it) },
        validationResult = value
    )

    // Open the keyboard right away while the offering has neither a link nor a title
    LaunchedEffect(Unit) {
        // Checks the state current at launch. If either the link or the title has non-blank text,
        // the keyboard stays closed.
        if (state.draftOffering.link.isNullOrBlank() && state.draftOffering.title.isNullOrBlank()) {
            editorState.showKeyboard()
        }
    }
}

/**
 * Binds the stateless screen to the view model. Callers may replace the currency tap handler;
 * otherwise it opens the model's currency picker.
 */
@Composable
internal fun OfferingDraftScreen(
    model: OfferingDraftViewModel,
    onDropdownClick: () -> Unit = model::openCurrencyPicker,
) {
    // Delegating to model.state makes this composable recompose whenever the model publishes a new
    // state.
    val state by model.state
    OfferingDraftScreen(
        state = state,
        onBack = model::startAddingThumbnailImage,
        onSave = model::removeThumbnailImage,
        onTitleChange = model::updateTitle,
        onDescriptionChange = model::updateLink,
        onPriceChange = model::toggleShowPrice,
        onPublish = onDropdownClick,
        onCurrencyChange = model::updatePrice,
        onCancel = model::saveOffering,
        onPhotoChange = model::saveLink
    )
}

/**
 * Currency and price sit side by side with an 8dp gap. The weights 1 and 2 split the remaining
 * width one third and two thirds. On a 320dp row that is 280dp after padding and 272dp after the
 * gap, giving about 90.7dp and 181.3dp.
 */
@Composable
private fun OfferingPrice(
    offering: BioSiteDraftOffering,
    onCurrencyClick: () -> Unit,
    onPriceClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 20.dp)
            .padding(top = 24.dp, bottom = 28.dp),
        horizontalArrangement = Arrangement.Absolute.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Absolute.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.bio_site_offerings_label_currency),
                style = UnfoldTheme.typography.label
            )
            // Laid out as a tappable box rather than a text field. The currency code is shown as
            // plain text, and a chevron signals that tapping opens a picker.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(
                        color = Gray800,
                        shape = RoundedCornerShape(6.dp)
                    )
                    .padding(horizontal = 12.dp)
                    .clickable(onClick = onCurrencyClick),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = offering.monetaryValue.currency,
                    modifier = Modifier
                        .weight(1f),
                    textAlign = TextAlign.Start,
                    style = UnfoldTheme.typography.bodyBook
                )
                UnfoldIcon(
                    painter = UnfoldTheme.icons.chevronDown,
                    tint = UnfoldTheme.colors.textFieldIcon
                )
            }
        }
        Column(
            modifier = Modifier
                .weight(2f),
            verticalArrangement = Arrangement.Absolute.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.bio_site_offerings_label_price),
                style = UnfoldTheme.typography.label
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(
                        color = Gray800,
                        shape = RoundedCornerShape(6.dp)
                    )
                    .padding(horizontal = 12.dp)
                    .clickable(onClick = onPriceClick),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shows the currency symbol, a space and the raw value string. With an empty
                // value, only the symbol and the space remain.
                Text(
                    text = "${offering.monetaryValue.currency.getCurrencySymbol()} ${offering.monetaryValue.value}",
                    modifier = Modifier
                        .weight(1f),
                    textAlign = TextAlign.Start,
                    style = UnfoldTheme.typography.bodyBook
                )
            }
        }
    }
}

/**
 * The label takes all the width left over by the switch through its weight. Toggling passes the
 * new checked value straight to onToggle, and the switch shows isOn until the caller updates it.
 */
@Composable
internal fun OfferingPriceToggle(isOn: Boolean, onToggle: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .height(52.dp)
            .wrapContentWidth()
            .padding(horizontal = 27.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        VerticalOffsetText(
            text = stringResource(id = R.string.bio_site_offerings_label_show_price),
            style = UnfoldTheme.typography.bodyBook,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .weight(1f),
        )
        UnfoldSwitch(checked = isOn, onCheckedChange = onToggle)
    }
}

/**
 * Fixed 80dp tall. The row's rounded clip gives the whole group its 6dp corners, which is why the
 * thumbnail's right corners are zeroed and the fields use RectangleShape. The 1.5dp gaps leave
 * thin seams between the pieces.
 */
@Composable
private fun OfferingDescription(
    thumbnail: String?,
    onThumbnailClick: ()->Unit,
    onDescriptionClick: () -> Unit,
    title: String,
    onTitleClick: () -> Unit,
    url: String,
    isError: Boolean,
    onUrlClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding comes before the clip, so the rounded corners apply to the 80dp content area and not
    // to the padded margin.
    Row(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .padding(top = 24.dp, bottom = 16.dp)
            .height(80.dp)
            .clip(RoundedCornerShape(6.dp)),
        horizontalArrangement = Arrangement.Absolute.spacedBy(1.5.dp),
        verticalAlignment = Alignment.Top
    ) {
        // An 80dp-wide square at full row height. Opening the gallery calls onThumbnailClick, and
        // the remove icon calls onDescriptionClick.
        ThumbnailPicker(
            imageUrl = thumbnail,
            onOpenGallery = onThumbnailClick,
            modifier = Modifier
                .width(80.dp)
                .fillMaxHeight(),
            corners = ThumbnailPicker.Corners(topRight = 0f, bottomRight = 0f),
            onRemoveIconClick = onDescriptionClick
        )

        Column(
            verticalArrangement = Arrangement.Absolute.spacedBy(1.5.dp),
            horizontalAlignment = Alignment.Start
        ) {
            BioSiteEditorFakeTextField(
                text = title,
                placeholder = stringResource(id = R.string.bio_site_offerings_label_title),
                onClick = onTitleClick,
                shape = RectangleShape
            )
            // Shows either the link or, after a failed validation, the error message, styled as an
            // error while isError holds. The placeholder appears when the text is empty.
            BioSiteEditorFakeTextField(
                text = url,
                placeholder = stringResource(id = R.string.bio_site_offerings_label_url),
                onClick = onUrlClick,
                shape = RectangleShape,
                isError = isError
            )
        }
    }
}
