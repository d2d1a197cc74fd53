/*
 * Runs the onboarding flow that adds a digital-download section, where the user picks either a
 * file or a URL as the asset and may be shown an upsell page. The view-model overload takes state
 * and callbacks from the view model, passes them to the stateless overload, and turns the commands
 * the view model emits into closing, finishing or opening a web page. The stateless overload keeps
 * two views of progress in step: the animated header follows `state.route`, and the body is a
 * `NavHost` whose back stack moves when `state.route` changes and also when the selection rows or
 * Back buttons navigate directly. User actions go back up as callbacks: file picks go through the
 * system content picker, and URL text goes through the shared section editor's input view.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorFakeTextField
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditor
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditorKeyboardEffects
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionOnboardingScaffold
import com.torlavio.unfold.biosite.presentation.components.InputValidationResult
import com.torlavio.unfold.biosite.presentation.components.rememberBioSiteSectionEditorState
import com.torlavio.unfold.biosite.presentation.components.rememberMobileAssetsImagesUrl
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.color.Gray800
import com.torlavio.unfold.library.design.compose.divider.UnfoldDivider
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.modifier.fillWidthOfParent
import com.torlavio.unfold.library.design.compose.progress.LinearFakeProgressComponent
import com.torlavio.unfold.library.design.compose.text.AutoSizeText
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Entry point that binds the screen to a Hilt-provided view model. Rendering is delegated, and
 * this overload only adds the command handling.
 */
@Composable
internal fun DigitalDownloadsOnboardingScreen(
    viewModel: DigitalDownloadsOnboardingViewModel = hiltViewModel(),
    onClose: () -> Unit,
    onCompleteOnboarding: (String) -> Unit
) {
    // Read through the delegate so the screen recomposes whenever the view model publishes a new
    // state.
    val state by viewModel.state
    val uriHandler = LocalUriHandler.current
    // Every interaction is forwarded as a method reference, so the stateless overload below never
    // touches the view model.
    DigitalDownloadsOnboardingScreen(
        state = state,
        onClose = onClose,
        onSelectedFileType = viewModel::onSelectedFileType,
        onSelectedUrlType = viewModel::onSelectedUrlType,
        onUrlChanged = viewModel::updateUrl,
        onValidateUrl = viewModel::validateUrl,
        onAddFile = viewModel::trackAddFile,
        onFileSelected = viewModel::uploadFileAsset,
        onCreateFileAssetSection = viewModel::createFileAssetSection,
        onCreateUrlAssetSection = viewModel::createUrlAssetSection,
        onRemoveFileAsset = viewModel::removeFileAsset,
        onFinishUploadingAnimation = viewModel::finishUploadingAnimation,
        onRemindLater = viewModel::remindLater,
        onGetStarted = viewModel::getStarted
    )
    // Captured outside the effect so the collecting coroutine keeps the same flow reference for as
    // long as it runs.
    val commandFlow = viewModel.commandFlow
    // Commands are observed again whenever the lifecycle owner changes
    LaunchedEffect(LocalLifecycleOwner.current.toString()) {
        // `filterIsInstance` narrows the flow to this screen's command type, which is what lets
        // the `when` below cover all three commands without an else branch.
        commandFlow
            .filterIsInstance<DigitalDownloadsOnboardingCommand>()
            .collect { command ->
                when (command) {
                    is DigitalDownloadsOnboardingCommand.FinishOnboarding -> onCompleteOnboarding(command.sectionId)
                    DigitalDownloadsOnboardingCommand.CloseOnboarding -> onClose()
                    // Opens the fixed site URL constant declared at the bottom of the file through
                    // the platform URI handler, not through in-app navigation.
                    DigitalDownloadsOnboardingCommand.NavigateToSquarespace -> uriHandler.openUri(SQUARESPACE_SITE_URL)
                }
            }
    }
}

/**
 * Stateless overload driven only by `state`. Every callback defaults to a no-op, so it can be
 * built from a state value alone.
 */
@Composable
internal fun DigitalDownloadsOnboardingScreen(
    state: DigitalDownloadsOnboardingScreenState,
    onClose: () -> Unit = {},
    onSelectedFileType: () -> Unit = {},
    onSelectedUrlType: () -> Unit = {},
    onUrlChanged: (String) -> Unit = {},
    onValidateUrl: () -> Unit = {},
    onAddFile: () -> Unit = {},
    onFileSelected: (Uri) -> Unit = {},
    onCreateFileAssetSection: () -> Unit = {},
    onCreateUrlAssetSection: () -> Unit = {},
    onRemoveFileAsset: () -> Unit = {},
    onFinishUploadingAnimation: () -> Unit = {},
    onRemindLater: () -> Unit = {},
    onGetStarted: () -> Unit = {}
) {
    // Base URL for the remote hero images that `headerImage` picks per route below.
    val imagesUrl = rememberMobileAssetsImagesUrl()
    // The controller is remembered here rather than in the body, so the header and the body's
    // callbacks drive the same back stack.
    val controller = rememberNavController()
    // Re-runs each time `state.route` changes and pushes that route's destination. This is how
    // view-model-driven moves, such as leaving `Loading`, reach the `NavHost`.
    LaunchedEffect(state.route) {
        controller.navigate(state.route.route)
    }

    // `GetContent` returns null when the user cancels the picker, so a selection reaches the view
    // model only when a URI actually came back.
    val filePicker = rememberLauncherForActivityResult(contract = ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) onFileSelected(uri)
    }

    // Chooses the scaffold's hero image from `state.route`, not from the back stack. For example,
    // `AddUrlAsset` yields `"$imagesUrl/digital-download/url-hero.webp"`.
    val headerImage = when (state.route) {
        DigitalDownloadsOnboardingRoute.AssetTypeSelection -> "$imagesUrl/digital-download/onboarding-hero.webp"
        DigitalDownloadsOnboardingRoute.AddFileAsset -> "$imagesUrl/digital-download/upload-hero.webp"
        DigitalDownloadsOnboardingRoute.AddUrlAsset -> "$imagesUrl/digital-download/url-hero.webp"
        DigitalDownloadsOnboardingRoute.SqspUpsell -> "$imagesUrl/digital-download/upsell-hero.webp"
        // While loading, null is passed to the scaffold in place of an image URL.
        DigitalDownloadsOnboardingRoute.Loading -> null
    }

    // Arguments are positional: close callback, header image, header content, then body content.
    BioSiteSectionOnboardingScaffold(
        onClose,
        headerImage,
        {
            // Cross-fades the header text each time `state.route` changes, independently of the
            // body's slide transitions.
            AnimatedContent(
                targetState = state.route,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "DigitalDownloadsOnboardingScreen_HeaderContent"
            ) { route ->
                when (route) {
                    // The selection, add-file and add-URL routes all show the same title header.
                    // Only the upsell route has its own.
                    DigitalDownloadsOnboardingRoute.AssetTypeSelection -> AssetTypeSelectionHeader()
                    DigitalDownloadsOnboardingRoute.AddFileAsset -> AssetTypeSelectionHeader()
                    DigitalDownloadsOnboardingRoute.AddUrlAsset -> AssetTypeSelectionHeader()
                    DigitalDownloadsOnboardingRoute.SqspUpsell -> SqspUpsellHeader()
                    // Nothing is drawn in the header while loading.
                    DigitalDownloadsOnboardingRoute.Loading -> Unit
                }
            }
        },
        {
            DigitalDownloadsOnboardingBody(
                state = state,
                controller = controller,
                onFileTypeSelected = {
                    onSelectedFileType()
                    controller.navigate(DigitalDownloadsOnboardingRoute.AddFileAsset.route)
                },
                onUrlTypeSelected = {
                    onSelectedUrlType()
                    controller.navigate(DigitalDownloadsOnboardingRoute.AddUrlAsset.route)
                },
                onAddFile = {
                    onAddFile()
                    filePicker.launch("*/*")
                },
                onUrlChanged = onUrlChanged,
                onValidateUrl = onValidateUrl,
                onCreateFileAssetSection = onCreateFileAssetSection,
                onCreateUrlAssetSection = onCreateUrlAssetSection,
                onRemoveFileAsset = onRemoveFileAsset,
                onFinishUploadingAnimation = onFinishUploadingAnimation,
                onRemindLater = onRemindLater,
                onGetStarted = onGetStarted
            )
        }
    )
}

@Composable
private fun DigitalDownloadsOnboardingBody(
    state: DigitalDownloadsOnboardingScreenState,
    controller: NavHostController,
    modifier: Modifier = Modifier,
    onFileTypeSelected: () -> Unit,
    onUrlTypeSelected: () -> Unit,
    onAddFile: () -> Unit,
    onUrlChanged: (String) -> Unit,
    onValidateUrl: () -> Unit,
    onCreateFileAssetSection: () -> Unit,
    onCreateUrlAssetSection: () -> Unit,
    onRemoveFileAsset: () -> Unit,
    onFinishUploadingAnimation: () -> Unit,
    onRemindLater: () -> Unit,
    onGetStarted: () -> Unit
) {
    // Starts on the empty `Loading` destination until the route effect above pushes the real one.
    // Forward moves slide in from the left, and pops slide the other way.
    NavHost(
        navController = controller,
        startDestination = DigitalDownloadsOnboardingRoute.Loading.route,
        modifier = modifier,
        enterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left) },
        exitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left) },
        popEnterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right) },
        popExitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right) }
    ) {
        // Shows the two asset-type rows, whose callbacks already include the direct navigation set
        // up by the caller.
        composable(route = DigitalDownloadsOnboardingRoute.AssetTypeSelection.route) {
            AssetTypeSelectionBody(
                onFileTypeSelected = onFileTypeSelected,
                onUrlTypeSelected = onUrlTypeSelected
            )
        }
        // Back pops this destination off the controller's stack. Continue asks the view model to
        // create the section from the uploaded file.
        composable(route = DigitalDownloadsOnboardingRoute.AddFileAsset.route) {
            AddFileAssetBody(
                state = state,
                openFilePicker = onAddFile,
                onBack = controller::popBackStack,
                onFileAssetCreated = onCreateFileAssetSection,
                onAssetDeleted = onRemoveFileAsset,
                onUploadAnimationFinished = onFinishUploadingAnimation
            )
        }
        // Back pops the stack, and Continue asks the view model to create the section from the
        // entered URL.
        composable(
            route = DigitalDownloadsOnboardingRoute.AddUrlAsset.route
        ) {
            AddUrlAssetBody(
                state = state,
                onUrlChanged = onUrlChanged,
                onValidateUrl = onValidateUrl,
                onBack = controller::popBackStack,
                onContinue = onCreateUrlAssetSection
            )
        }
        // Upsell page; its two buttons go straight to the view model's remind-later and
        // get-started handlers.
        composable(
            route = DigitalDownloadsOnboardingRoute.SqspUpsell.route
        ) {
            DigitalDownloadSqspUpsell(
                onRemindLater = onRemindLater,
                onGetStarted = onGetStarted
            )
        }
        // Empty placeholder destination that only serves as the `NavHost` start point.
        composable(
            route = DigitalDownloadsOnboardingRoute.Loading.route
        ) {
        }
    }
}

/**
 * Single-line section title centred in a fixed 40dp-high box, so the header keeps its height on
 * every route that shares it.
 */
@Composable
internal fun AssetTypeSelectionHeader(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(id = R.string.section_manager_digital_download),
            style = UnfoldTheme.typography.title
        )
    }
}

/**
 * First step of the flow: a title, a description and one tappable row for each asset type (file,
 * then URL).
 */
@Composable
private fun AssetTypeSelectionBody(onFileTypeSelected: () -> Unit, onUrlTypeSelected: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(all = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.bio_site_digital_downloads_type_selection_title),
            modifier = Modifier.padding(bottom = 14.dp),
            style = UnfoldTheme.typography.largeTitleBook
        )
        Text(
            text = stringResource(id = R.string.bio_site_digital_downloads_type_selection_description),
            modifier = Modifier.padding(bottom = 37.dp),
            style = UnfoldTheme.typography.bodyBookSecondary
        )
        // The export icon marks the file option, whose tap calls `onFileTypeSelected` and leads to
        // the add-file step.
        AssetTypeSelectionRow(
            painter = UnfoldTheme.icons.export,
            label = stringResource(R.string.bio_site_digital_downloads_type_selection_file),
            onClick = onFileTypeSelected
        )
        AssetTypeSelectionRow(
            painter = UnfoldTheme.icons.link,
            label = stringResource(R.string.bio_site_digital_downloads_type_selection_url),
            onClick = onUrlTypeSelected
        )
    }
}

/**
 * One 80dp-tall option with a full-width divider beneath it.
 */
@Composable
private fun AssetTypeSelectionRow(
    painter: Painter,
    label: String,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier.height(80.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // `weight(1f)` gives the row whatever height the divider leaves. Because `clickable` comes
        // after the 12dp vertical padding, taps inside that padding do not trigger `onClick`.
        Row(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(vertical = 12.dp)
                .clickable(onClick = onClick),
            horizontalArrangement = Arrangement.Absolute.spacedBy(18.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            UnfoldIcon(painter = painter)
            Text(
                text = label,
                modifier = Modifier.weight(1f),
                style = UnfoldTheme.typography.subtitleBook
            )
            UnfoldIcon(painter = UnfoldTheme.icons.chevronRight)
        }
        // The 20dp passed here matches the padding of the parent column in
        // `AssetTypeSelectionBody`.
        UnfoldDivider(modifier = Modifier.fillWidthOfParent(20.dp))
    }
}

/**
 * Add-file step. It shows an upload button, upload progress or the uploaded file, depending on the
 * upload fields in `state`, followed by Back/Continue.
 */
@Composable
private fun AddFileAssetBody(
    state: DigitalDownloadsOnboardingScreenState,
    openFilePicker: () -> Unit,
    onBack: () -> Unit,
    onFileAssetCreated: () -> Unit,
    onAssetDeleted: () -> Unit,
    onUploadAnimationFinished: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(all = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.bio_site_digital_downloads_add_file_title),
            modifier = Modifier.padding(bottom = 14.dp),
            style = UnfoldTheme.typography.largeTitleBook
        )
        // The description is formatted with the upload limit's `displayMegabytes`, so the allowed
        // size shown to the user comes from `state` rather than from a fixed string.
        Text(
            text = stringResource(
                id = R.string.bio_site_digital_downloads_add_file_description,
                state.fileAssetUploadLimit.displayMegabytes
            ),
            modifier = Modifier.padding(bottom = 18.dp),
            style = UnfoldTheme.typography.bodyBookSecondary
        )
        // The 53dp bottom padding keeps a constant gap above the buttons, whichever of the three
        // contents is showing.
        Box(modifier = Modifier.padding(bottom = 53.dp)) {
            // Branch order matters. `isUploading` is checked first, so progress shows even if
            // `fileAsset` is already set. The `fileAsset == null` branch also lets `else`
            // smart-cast `fileAsset` to non-null and read `fileName`.
            when {
                // `isUploadComplete` is passed as the finish flag. When the component signals that
                // its animation has ended, the view model's `finishUploadingAnimation` runs.
                state.isUploading -> FileAssetUploadingProgressIndicator(
                    finishUploadingProgress = state.isUploadComplete,
                    onUploadAnimationFinished = onUploadAnimationFinished
                )
                // With no file yet, the add button shows, and the last upload error, if any,
                // appears in error colour beneath it.
                state.fileAsset == null -> Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    UnfoldButton(
                        text = stringResource(id = R.string.bio_site_digital_downloads_add_file_button),
                        onClick = openFilePicker,
                        style = UnfoldButton.Style.Filled,
                        leadingIcon = UnfoldTheme.icons.plus
                    )
                    // The error text is shown only when `fileErrorMessage` is non-null.
                    state.fileErrorMessage?.let {
                        Text(
                            text = it,
                            modifier = Modifier.padding(top = 8.dp),
                            color = UnfoldTheme.colors.textFieldError,
                            style = UnfoldTheme.typography.label
                        )
                    }
                }
                else -> FileAssetUploadedContent(
                    fileName = state.fileAsset.fileName,
                    isDeletingAsset = state.isDeleting,
                    onAssetDeleted = onAssetDeleted
                )
            }
        }

        // Continue is enabled only when a file exists and neither an upload nor a delete is
        // running. For example, with a file set and `isDeleting` true, Continue is disabled.
        ConfirmationButtonRow(
            enabled = (state.fileAsset != null && !state.isUploading && !state.isDeleting),
            onBack = onBack,
            onContinue = onFileAssetCreated
        )
    }
}

/**
 * Wraps the design library's progress bar with the uploading label, forwarding the finish flag and
 * completion callback unchanged.
 */
@Composable
private fun FileAssetUploadingProgressIndicator(
    finishUploadingProgress: Boolean,
    onUploadAnimationFinished: () -> Unit
) {
    // Arguments are positional: label, finish flag, then the callback invoked when the animation
    // finishes.
    LinearFakeProgressComponent(
        stringResource(id = R.string.bio_site_digital_downloads_uploading),
        finishUploadingProgress,
        onUploadAnimationFinished
    )
}

/**
 * Shows the uploaded file's name together with a remove control. While a delete is running, a
 * small spinner takes the place of the remove icon.
 */
@Composable
private fun FileAssetUploadedContent(fileName: String, isDeletingAsset: Boolean, onAssetDeleted: () -> Unit) {
    // Uses the same height as a default `UnfoldButton`, so replacing the add button with this row
    // does not shift the layout.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(UnfoldButton.defaultDimens.height)
            .background(color = Gray800, shape = UnfoldTheme.shapes.mediumRoundedCornerShape)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // `weight(1f)` lets the name take all width left after the 18dp control. Long names stay
        // on one line and end with an ellipsis.
        AutoSizeText(
            text = fileName,
            modifier = Modifier
                .weight(1f),
            style = UnfoldTheme.typography.bodyBook,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // `isDeletingAsset` decides the trailing element. Both variants are 18dp and carry the
        // same delete click handler.
        if (isDeletingAsset) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(18.dp)
                    .clickable(onClick = onAssetDeleted),
                color = Color.White,
                strokeWidth = 2.dp
            )
        } else {
            // `Color.Unspecified` leaves the drawable's own colours untinted.
            Icon(
                painter = painterResource(id = R.drawable.ic_remove_item_white_on_red),
                contentDescription = null,
                modifier = Modifier
                    .size(18.dp)
                    .clickable(onClick = onAssetDeleted),
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * Add-URL step, built on the shared section editor. A read-only fake field shows `state.url`, and
 * tapping it opens the editor's real text input.
 */
@Composable
private fun AddUrlAssetBody(
    state: DigitalDownloadsOnboardingScreenState,
    onUrlChanged: (String) -> Unit,
    onValidateUrl: () -> Unit,
    onBack: () -> Unit,
    onContinue: () -> Unit,
) {
    // Captured during composition so that the input lambda below can read the placeholder string
    // and the length limit from resources.
    val resources = LocalResources.current
    // The editor state links the fake field, the keyboard and the input view. `showKeyboard` on it
    // is what the fake field's tap calls.
    val editorState = rememberBioSiteSectionEditorState()
    // The keyboard effects receive `onValidateUrl`, so validation can run from keyboard-driven
    // editor events as well as from input submission.
    BioSiteSectionEditorKeyboardEffects(editorState, onValidateUrl)
    // Kept in a local so the same result can be handed to the editor at the end.
    val urlValidationResult = state.urlValidationResult
    BioSiteSectionEditor(
        editorState,
        {
            Column(
                modifier = Modifier.padding(vertical = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.bio_site_digital_downloads_add_url_title),
                    modifier = Modifier.padding(bottom = 14.dp),
                    style = UnfoldTheme.typography.largeTitleBook
                )
                Text(
                    text = stringResource(id = R.string.bio_site_digital_downloads_add_url_description),
                    modifier = Modifier.padding(bottom = 18.dp),
                    style = UnfoldTheme.typography.bodyBookSecondary
                )
                Column(
                    modifier = Modifier.padding(bottom = 30.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Shows the current URL, or the placeholder when it is empty. The field is
                    // marked as an error only when the result is `InputValidationResult.Failed`;
                    // any other result, or null, is not.
                    BioSiteEditorFakeTextField(
                        text = state.url,
                        placeholder = stringResource(id = R.string.bio_site_digital_downloads_add_url_placeholder),
                        onClick = { editorState.showKeyboard() },
                        isError = (state.urlValidationResult as? InputValidationResult.Failed) != null
                    )
                    (state.urlValidationResult as? InputValidationResult.Failed)?.let {
                        // Displays the message carried by the failed validation result beneath the
                        // field.
                        Text(
                            text = it.errorMessage,
                            modifier = Modifier.padding(top = 8.dp),
                            color = UnfoldTheme.colors.textFieldError,
                            style = UnfoldTheme.typography.label
                        )
                    }
                }

                // Continue depends only on the URL being non-empty, not on the validation result.
                // For example, `"a"` with a failed result still leaves Continue enabled.
                ConfirmationButtonRow(
                    enabled = state.url.isNotEmpty(),
                    onBack = onBack,
                    onContinue = onContinue
                )
            }
        },
        { view ->
            view.openInput(
                state.url,
                resources.getString(R.string.bio_site_digital_downloads_add_url_placeholder),
                BioSiteEditorInputView.InputType.Text(
                    maxLength = resources.getInteger(R.integer.maxLengthLinkUrl),
                    singleLine = true,
                    // URLs never contain spaces, so typed spaces are dropped
                    transformation = { rawUrl -> rawUrl.replace(" ", "") }
                ),
                onUrlChanged,
                { _ -> onValidateUrl() }
            )
        },
        validationResult = urlValidationResult
    )
}

/**
 * Back and Continue of equal width, separated by 20dp. Only Continue can be disabled.
 */
@Composable
private fun ConfirmationButtonRow(
    enabled: Boolean,
    onBack: () -> Unit,
    onContinue: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Absolute.spacedBy(20.dp),
        verticalAlignment = Alignment.Top
    ) {
        UnfoldButton(
            text = stringResource(id = R.string.bio_site_action_back),
            onClick = onBack,
            style = UnfoldButton.Style.OutlinedGray,
            modifier = Modifier.weight(1f)
        )
        // `enabled` comes from each step's own rule, such as a file being present or the URL being
        // non-empty.
        UnfoldButton(
            text = stringResource(id = R.string.bio_site_action_continue),
            onClick = onContinue,
            style = UnfoldButton.Style.Filled,
            modifier = Modifier.weight(1f),
            enabled = enabled
        )
    }
}

/**
 * Upsell header: a title image scaled to fill 250dp of width, centred, and placed 39dp below the
 * top.
 */
@Composable
internal fun SqspUpsellHeader(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.Center
    ) {
        // `FillWidth` scales the image to the 250dp width, so its height follows from the
        // drawable's aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.bio_site_digital_download_upsell_title),
            contentDescription = null,
            modifier = Modifier
                .width(250.dp)
                .padding(top = 39.dp),
            contentScale = ContentScale.FillWidth
        )
    }
}

/**
 * Upsell page: auto-sized title and description, with Remind Later and Get Started as two
 * equal-width buttons.
 */
@Composable
private fun DigitalDownloadSqspUpsell(onRemindLater: () -> Unit, onGetStarted: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(all = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // `AutoSizeText` is used here, where the other steps use plain `Text`, for both title and
        // description.
        AutoSizeText(
            text = stringResource(id = R.string.bio_site_digital_downloads_upsell_title),
            modifier = Modifier.padding(bottom = 9.dp),
            style = UnfoldTheme.typography.largeTitleBook
        )
        AutoSizeText(
            text = stringResource(id = R.string.bio_site_digital_downloads_upsell_description),
            modifier = Modifier.padding(bottom = 49.dp),
            style = UnfoldTheme.typography.bodyBookSecondary
        )
        // Both buttons have weight 1, so they split the row evenly around a 28dp gap.
        Row(
            horizontalArrangement = Arrangement.Absolute.spacedBy(28.dp),
            verticalAlignment = Alignment.Top
        ) {
            UnfoldButton(
                text = stringResource(id = R.string.bio_site_action_remind_later),
                onClick = onRemindLater,
                style = UnfoldButton.Style.Outlined(),
                modifier = Modifier.weight(1f)
            )
            UnfoldButton(
                text = stringResource(id = R.string.bio_site_action_get_started),
                onClick = onGetStarted,
                style = UnfoldButton.Style.Filled,
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * Preview of the view-model overload in dark theme, relying on the default `hiltViewModel()`
 * argument for its view model.
 */
@Preview
@Composable
private fun DigitalDownloadsOnboardingScreenPreview() {
    UnfoldTheme(darkTheme = true) {
        DigitalDownloadsOnboardingScreen(
            onClose = {},
            onCompleteOnboarding = {}
        )
    }
}

/** The site that the upsell's get started opens. */
private const val SQUARESPACE_SITE_URL = "https://www.lorroza.com"
