/*
 * Builds the editor screen for a digital-downloads bio-site section, where each tappable
 * placeholder field opens one shared input view. The public DigitalDownloadsScreen connects a
 * DigitalDownloadsViewModel to a private stateless overload. That overload hands the selected
 * DigitalDownloadsInputField to BioSiteSectionEditor, which configures the input view and routes
 * each edit back to the matching view-model callback. The selected field lives in saveable state
 * that the field taps and the command-flow collector share. The smaller composables below lay out
 * the read-only rows for title, image and description, price, payment options, URL, file and
 * delete.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorFakeTextField
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditor
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditorKeyboardEffects
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditorState
import com.torlavio.unfold.biosite.presentation.components.FieldItem
import com.torlavio.unfold.biosite.presentation.components.InputValidationResult
import com.torlavio.unfold.biosite.presentation.components.ThumbnailPicker
import com.torlavio.unfold.biosite.presentation.components.rememberBioSiteSectionEditorState
import com.torlavio.unfold.biosite.presentation.payments.PaymentOptionsComponent
import com.torlavio.unfold.library.design.compose.button.UnfoldSwitch
import com.torlavio.unfold.library.design.compose.color.Gray800
import com.torlavio.unfold.library.design.compose.color.UniversalRed
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
internal fun DigitalDownloadsScreen(
    viewModel: DigitalDownloadsViewModel = hiltViewModel(),
    onBack: () -> Unit
) {
    // One editor state is shared by the field-click handler, the command collector and the
    // stateless screen, so all three act on the same keyboard and input view.
    val sectionEditorState = rememberBioSiteSectionEditorState()
    // Starts on UrlAsset and is saved across configuration changes. The MutableState object is
    // kept separately from the delegated var so it can be handed to the collector itself, not just
    // its current value.
    val inputFieldState = rememberSaveable { mutableStateOf(DigitalDownloadsInputField.UrlAsset) }
    var inputField by inputFieldState

    val commandFlow = viewModel.commandFlow
    // The key is the current lifecycle owner's string form, so collection is cancelled and
    // restarted whenever that string differs from the previous composition's.
    LaunchedEffect(LocalLifecycleOwner.current.toString()) {
        // OpenPriceInputCollector receives both the editor state and the field state, which lets
        // view-model commands act on the same selection that taps change.
        CommandFlow(commandFlow).collect(OpenPriceInputCollector(sectionEditorState, inputFieldState))
    }

    // The delete action is wired straight to onBack, and "saved" events go to saveSectionDetails.
    DigitalDownloadsScreen(
        state = viewModel.state,
        onTitleChanged = viewModel::updateTitle,
        onDescriptionChanged = viewModel::updateDescription,
        onButtonCopyChanged = viewModel::updateButtonCopy,
        onPriceChanged = viewModel::updatePrice,
        onUrlChanged = viewModel::validateUrl,
        onImageClick = viewModel::openImagePicker,
        onRemoveImage = viewModel::removeImage,
        onFreeProductToggled = viewModel::toggleFreeProduct,
        field = inputField,
        onFieldClick = {
            inputField = it
            sectionEditorState.showKeyboard()
        },
        onPaymentOptionsClick = viewModel::openPaymentSettings,
        onUrlFieldSaved = viewModel::saveSectionDetails,
        onDeleteSection = onBack,
        sectionEditorState = sectionEditorState
    )
}

/**
 * Stateless so it can be previewed. Every callback except the field selection defaults to a no-op.
 */
@Composable
private fun DigitalDownloadsScreen(
    state: DigitalDownloadsScreenState,
    sectionEditorState: BioSiteSectionEditorState,
    field: DigitalDownloadsInputField,
    onFieldClick: (DigitalDownloadsInputField) -> Unit,
    onTitleChanged: (String) -> Unit = {},
    onDescriptionChanged: (String) -> Unit = {},
    onButtonCopyChanged: (String) -> Unit = {},
    onUrlChanged: (String) -> Unit = {},
    onPriceChanged: (String) -> Unit = {},
    onFreeProductToggled: () -> Unit = {},
    onImageClick: () -> Unit = {},
    onRemoveImage: () -> Unit = {},
    onPaymentOptionsClick: () -> Unit = {},
    onUrlFieldSaved: () -> Unit = {},
    onDeleteSection: () -> Unit = {},
) {
    val scrollState = rememberScrollState()
    val nestedScrollConnection = rememberNestedScrollInteropConnection()

    // Receives the save callback, so the keyboard effects and the input view's final callback both
    // trigger saveSectionDetails.
    BioSiteSectionEditorKeyboardEffects(sectionEditorState, onUrlFieldSaved)

    BioSiteSectionEditor(
        state = sectionEditorState,
        validationResult = field.validationResultFrom(state),
        content = {
            DigitalDownloadsEditorContents(
                state = state,
                scrollState = scrollState,
                connection = nestedScrollConnection,
                onPaymentOptionsClick = onPaymentOptionsClick,
                onFreeProductToggled = onFreeProductToggled,
                onFieldClick = onFieldClick,
                onImageClick = onImageClick,
                onRemoveImage = onRemoveImage,
                onDeleteSection = onDeleteSection,
            )
        },
        onInputViewCreated = {
            val previousValue = field.valueFrom(state) ?: return@BioSiteSectionEditor
            it.openInput(
                currentValue = previousValue,
                hint = it.context.getString(field.hint),
                inputType = when (field) {
                    // Only the price uses monetary input, restricted to the state's supported
                    // currency. Every other field is free text.
                    DigitalDownloadsInputField.Price -> {
                        BioSiteEditorInputView.InputType.Monetary(supportedCurrency = state.supportedCurrency)
                    }

                    else -> {
                        // maxLength on the field is a resource id, resolved here to an integer
                        // through the view's context.
                        BioSiteEditorInputView.InputType.Text(
                            singleLine = field.singleLine,
                            maxLength = it.context.resources.getInteger(field.maxLength),
                            hasAsyncValidation = field.hasAsyncValidation,
                            isUri = field.isUri,
                            transformation = field.transformation
                        )
                    }
                },
                doAfterTextChange = {
                    when (field) {
                        // Each text change goes to the update method for the field that opened the
                        // input.
                        DigitalDownloadsInputField.Title -> onTitleChanged(it)
                        DigitalDownloadsInputField.Description -> onDescriptionChanged(it)
                        DigitalDownloadsInputField.ButtonCopy -> onButtonCopyChanged(it)
                        DigitalDownloadsInputField.Price -> onPriceChanged(it)
                        DigitalDownloadsInputField.UrlAsset -> {
                            // URL changes are handled by the validation callback
                        }
                    }
                },
            ) {
                // The final callback passed to openInput does different things per field. For
                // UrlAsset it runs URL validation with the entered text. For any other field it
                // triggers the section save, ignoring the text.
                when (field) {
                    DigitalDownloadsInputField.UrlAsset -> {
                        onUrlChanged(it)
                    }

                    else -> {
                        onUrlFieldSaved()
                    }
                }
            }
        },
    )
}

@Composable
private fun DigitalDownloadsEditorContents(
    state: DigitalDownloadsScreenState,
    scrollState: ScrollState,
    connection: NestedScrollConnection,
    onPaymentOptionsClick: () -> Unit,
    onFreeProductToggled: () -> Unit,
    onFieldClick: (DigitalDownloadsInputField) -> Unit,
    onImageClick: () -> Unit,
    onRemoveImage: () -> Unit,
    onDeleteSection: () -> Unit
) {
    // The padding comes after verticalScroll, so the top and bottom spacing scroll with the
    // content. The nested-scroll connection lets this Compose column cooperate with a View-based
    // nested scrolling parent.
    Column(
        modifier = Modifier
            .verticalScroll(state = scrollState)
            .nestedScroll(connection)
            .padding(top = 24.dp, bottom = 28.dp),
        verticalArrangement = Arrangement.Absolute.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.bio_site_digital_downloads_section_explanation),
            color = UnfoldTheme.colors.secondaryText,
            style = UnfoldTheme.typography.bodyBook
        )

        // Title, button copy and price fields are read-only placeholders. Tapping one only selects
        // that field, and editing happens in the shared input view.
        FieldItem(title = stringResource(id = R.string.bio_site_label_title)) {
            BioSiteEditorFakeTextField(
                text = state.title,
                placeholder = stringResource(id = DigitalDownloadsInputField.Title.hint),
                onClick = { onFieldClick(DigitalDownloadsInputField.Title) }
            )
        }

        ImageAndDescriptionRow(
            state = state,
            onImageClick = onImageClick,
            onRemoveImage = onRemoveImage,
            onDescriptionClick = { onFieldClick(DigitalDownloadsInputField.Description) },
        )

        FieldItem(title = stringResource(id = R.string.bio_site_label_button_copy)) {
            BioSiteEditorFakeTextField(
                text = state.buttonText,
                placeholder = stringResource(id = DigitalDownloadsInputField.ButtonCopy.hint),
                onClick = { onFieldClick(DigitalDownloadsInputField.ButtonCopy) }
            )
        }

        FieldItem(title = stringResource(id = R.string.bio_site_label_price)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The price field is greyed out while the product is free, and takes all row width
                // left after the free label and switch.
                BioSiteEditorFakeTextField(
                    text = state.price.getDisplayString(),
                    placeholder = stringResource(id = DigitalDownloadsInputField.Price.hint),
                    onClick = { onFieldClick(DigitalDownloadsInputField.Price) },
                    isActive = !state.isFreeProduct(),
                    modifier = Modifier.weight(1f)
                )

                // The free label and switch appear only when the state enables free products.
                // Otherwise the row holds just the price field.
                if (state.isFreeProductEnabled) {
                    Text(
                        text = stringResource(id = R.string.bio_site_label_free),
                        color = UnfoldTheme.colors.primaryText,
                        style = UnfoldTheme.typography.bodyBook,
                    )

                    // The switch's new checked value is ignored. The view model toggles, and the
                    // state's isFreeProduct() decides what is shown.
                    UnfoldSwitch(
                        checked = state.isFreeProduct(),
                        onCheckedChange = { onFreeProductToggled() }
                    )
                }
            }
        }

        // Shows the Stripe and PayPal onboarding statuses. A tap opens payment settings through
        // the view model.
        PaymentOptionsComponent(
            stripeOnboardingStatus = state.stripeStatus,
            paypalOnboardingStatus = state.paypalStatus,
            onClick = onPaymentOptionsClick
        )

        // The URL row and the file row each render only when their value is non-null, so a section
        // typically shows whichever asset it holds.
        UrlAssetItem(state = state, onClick = { onFieldClick(DigitalDownloadsInputField.UrlAsset) })

        FileAssetItem(state = state)

        DeleteSectionButton(
            onClick = onDeleteSection
        )
    }
}

/**
 * Shows the uploaded file's name as a read-only row. Taps are ignored and the placeholder is
 * empty, since the row only appears when a filename exists.
 */
@Composable
fun FileAssetItem(
    state: DigitalDownloadsScreenState
) {
    if (state.filename != null) {
        FieldItem(title = stringResource(id = R.string.bio_site_label_file)) {
            BioSiteEditorFakeTextField(
                text = state.filename,
                placeholder = "",
                onClick = { /* ignore */ }
            )
        }
    }
}

/**
 * Shows the asset URL, marked as an error and followed by the message whenever URL validation has
 * failed.
 */
@Composable
fun UrlAssetItem(
    state: DigitalDownloadsScreenState,
    onClick: () -> Unit
) {
    if (state.url != null) {
        FieldItem(title = stringResource(id = R.string.bio_site_label_url)) {
            BioSiteEditorFakeTextField(
                text = state.url,
                placeholder = stringResource(id = DigitalDownloadsInputField.UrlAsset.hint),
                onClick = onClick,
                isError = state.urlValidationResult is InputValidationResult.Failed,

                )

            // Copying the result into a local val lets the Failed check smart-cast it, so
            // errorMessage can be read.
            val validationResult = state.urlValidationResult
            // Show error message
            if (validationResult is InputValidationResult.Failed) {
                Text(
                    text = validationResult.errorMessage,
                    modifier = Modifier.padding(top = 8.dp),
                    color = UnfoldTheme.colors.textFieldError,
                    style = UnfoldTheme.typography.label
                )
            }
        }
    }
}

/**
 * Places the thumbnail picker and the description field side by side at the same 80 dp height. The
 * description preview is capped at three lines.
 */
@Composable
fun ImageAndDescriptionRow(
    state: DigitalDownloadsScreenState,
    onImageClick: () -> Unit,
    onRemoveImage: () -> Unit,
    onDescriptionClick: () -> Unit
) {
    FieldItem(title = stringResource(id = R.string.bio_site_label_image_and_description)) {
        Row(
            horizontalArrangement = Arrangement.Absolute.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The remove icon is always shown. Tapping the thumbnail opens the image picker, and
            // the icon removes the image through the view model.
            ThumbnailPicker(
                imageUrl = state.imageUrl,
                onOpenGallery = onImageClick,
                onRemoveIconClick = onRemoveImage,
                modifier = Modifier.size(80.dp),
                corners = ThumbnailPicker.Corners(),
                removeIconVisible = true,
            )

            BioSiteEditorFakeTextField(
                text = state.description,
                placeholder = stringResource(id = DigitalDownloadsInputField.Description.hint),
                onClick = onDescriptionClick,
                maxLines = 3,
                height = 80.dp
            )
        }
    }
}

/**
 * Full-width, at least 40 dp tall, on a rounded dark background. The click is debounced, so rapid
 * repeated taps do not call onClick repeatedly.
 */
@Composable
fun DeleteSectionButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .defaultMinSize(minHeight = 40.dp)
            .fillMaxWidth()
            .background(
                color = Gray800,
                shape = UnfoldTheme.shapes.mediumRoundedCornerShape
            )
            .clickable(debounce = true, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The style's colour is cleared, so the text colour comes from the explicit UniversalRed
        // argument. The label is uppercased at runtime, not in the string resource.
        Text(
            text = stringResource(id = R.string.bio_site_digital_downloads_delete_action)
                .uppercase(),
            style = UnfoldTheme.typography.action.copy(color = Color.Unspecified),
            color = UniversalRed,
        )
    }
}

/**
 * Renders each state from DigitalDownloadsPreviewProvider in the dark theme with UrlAsset
 * selected, using the stateless overload and its no-op callbacks.
 */
@Preview
@Composable
private fun DigitalDownloadsScreenPreview(
    @PreviewParameter(DigitalDownloadsPreviewProvider::class) state: DigitalDownloadsScreenState,
) {
    UnfoldTheme(darkTheme = true) {
        val sectionEditorState = rememberBioSiteSectionEditorState()
        DigitalDownloadsScreen(
            state = state,
            field = DigitalDownloadsInputField.UrlAsset,
            onFieldClick = {},
            sectionEditorState = sectionEditorState
        )
    }
}
