/*
 * Runs a background-removal screen. The stateful composable gets a Hilt view model, a navigator
 * from an application entry point and two activity-result launchers. It passes the view model's
 * state and click callbacks to a stateless composable that draws them. The media picker result
 * either goes to onImagePicked or ends the screen through onFinished(null). The upgrade flow opens
 * the subscription screen and reports back to the view model when it closes. The stateless screen
 * keeps one local flag that decides whether the exit confirmation sheet is shown.
 */
package com.torlavio.unfold.backgroundremoval.compose

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import coil3.compose.AsyncImage
import coil3.compose.asPainter
import coil3.request.ImageRequest
import coil3.request.transitionFactory
import coil3.transition.CrossfadeTransition
import com.torlavio.unfold.backgroundremoval.BackgroundRemovalEntryPoint
import com.torlavio.unfold.backgroundremoval.BackgroundRemovalScreenState
import com.torlavio.unfold.backgroundremoval.BackgroundRemovalViewModel
import com.torlavio.unfold.backgroundremoval.R
import com.torlavio.unfold.backgroundremoval.hasSelectedMedia
import com.torlavio.unfold.backgroundremoval.isFinishedProcessing
import com.torlavio.unfold.dialog.compose.InfoPopupDialog
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayout
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.findDestination
import com.torlavio.unfold.library.navigation.destinations.mediapicker.MediaPickerArgs
import com.torlavio.unfold.library.navigation.destinations.mediapicker.MediaPickerDestination
import com.torlavio.unfold.library.navigation.destinations.mediapicker.MediaPickerResult
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ProductArea
import dagger.hilt.android.EntryPointAccessors

/**
 * Launches the picker for images only, with the counter mode and product area set for analytics.
 * The result goes to the onResult of whichever launcher is passed in; in BackgroundRemovalScreen
 * that is the callback that reads the first selected uri.
 */
internal fun Context.openMediaPicker(
    navigator: ActivityFeatureNavigator,
    mediaPickerLauncher: ActivityResultLauncher<Intent>,
) {
    val args = MediaPickerArgs(
        context = this,
        mediaTypes = listOf(MediaPickerArgs.MediaType.IMAGE),
        selectionCounterMode = MediaPickerArgs.CounterMode.AVAILABLE,
        analyticsArgs = MediaPickerArgs.AnalyticsArgs(
            productArea = ProductArea.BackgroundRemoval.value,
        ),
    )

    // also launches the intent only as a side effect, so nothing is returned to the caller.
    navigator
        .findDestination<MediaPickerDestination>()
        .also { mediaPickerLauncher.launch(it.getIntent(args)) }
}

@Composable
internal fun BackgroundRemovalScreen(
    viewModel: BackgroundRemovalViewModel = hiltViewModel(),
    onFinished: (Uri?) -> Unit,
) {
    val applicationContext = LocalContext.current.applicationContext
    // Keyed on the application context, so the entry point lookup runs once and not on every
    // recomposition.
    val entryPoint = remember(applicationContext) {
        EntryPointAccessors.fromApplication(applicationContext, BackgroundRemovalEntryPoint::class.java)
    }
    // remember has no key here, so the navigator taken from the first entry point is kept for the
    // life of the composition.
    val navigator: ActivityFeatureNavigator =
        remember { entryPoint.navigator() }
    val openUriHandler = LocalUriHandler.current
    // Any result that is not WithMediaSelected, or has an empty selection list, gives null, and
    // null ends the screen with onFinished(null). When several items come back, only the first
    // one's uri is used.
    val mediaPickerLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { activityResult ->
            val selectedUri =
                navigator
                    .findDestination<MediaPickerDestination>()
                    .getResult(activityResult)
                    .let { it as? MediaPickerResult.WithMediaSelected }
                    ?.selectedMediaList
                    ?.firstOrNull()
                    ?.uri

            if (selectedUri != null) {
                viewModel.onImagePicked(
                    uri = selectedUri,
                )
            } else {
                onFinished(null)
            }
        },
    )
    // The result payload is ignored. The view model only learns that the subscription screen
    // closed, whatever the user did there.
    val upsellLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = {
            viewModel.onSubscriptionScreenClosed()
        },
    )
    // This is the composition's context, not the application context used above; it is the one
    // used to start the share chooser and the upsell, and the one given to the command handler.
    val context = LocalContext.current

    // Commands of the view model reach the handler through the filtered flow, for as long as the
    // screen is composed.
    LaunchedEffect(viewModel) {
        LaunchedCommandFlow(viewModel.commandFlow).collect(
            LaunchedCommandHandler(
                onFinished = onFinished,
                context = context,
                navigator = navigator,
                upsellLauncher = upsellLauncher,
                mediaPickerLauncher = mediaPickerLauncher,
            )
        )
    }

    // Keyed on Unit, so initialize runs once each time the screen enters composition and not on
    // recomposition. It runs as a separate effect from the command collection above.
    LaunchedEffect(Unit) {
        viewModel.initialize()
    }

    // Share reads processedImageUri at click time and does nothing while it is null, so sharing
    // only works once a processed image exists.
    BackgroundRemovalScreen(
        state = viewModel.state,
        onRemoveBackgroundClicked = { viewModel.onRemoveBackgroundClicked() },
        onShareClicked = {
            viewModel.state.processedImageUri?.let { imageUri ->
                context.openShareSheet(imageUri)
            }
        },
        onSaveClicked = { viewModel.onSaveClicked() },
        onExitClicked = { viewModel.onExitClicked() },
        onAttributionClicked = {
            openUriHandler.openUri("https://play.google.com/store/apps/details?id=com.photoroom.app&hl=en&gl=US")
            viewModel.onAttributionClicked()
        },
        onUpgradeClicked = {
            context.openUpsell(
                navigator = navigator,
                subsLauncher = upsellLauncher,
            )
        },
    )

    // The two dialog flags are checked independently. Both dialogs dismiss through the same
    // onDismissErrorDialog.
    if (viewModel.state.showErrorDialog) {
        InfoPopupDialog(
            title = stringResource(com.torlavio.unfold.library.design.R.string.went_wrong),
            onDismissClick = {
                viewModel.onDismissErrorDialog()
            },
            dismissText = stringResource(android.R.string.ok),
        )
    }

    if (viewModel.state.showNetworkErrorDialog) {
        InfoPopupDialog(
            title = stringResource(com.torlavio.unfold.library.design.R.string.went_wrong),
            body = stringResource(R.string.check_connection),
            onDismissClick = {
                viewModel.onDismissErrorDialog()
            },
            dismissText = stringResource(android.R.string.ok),
        )
    }
}

/**
 * Wraps the uri in an ACTION_SEND intent inside a chooser with no title. The read grant lets the
 * receiving app open a content uri it has no permission for, and the type is declared as image/png
 * whatever the uri points to.
 */
private fun Context.openShareSheet(imageUri: Uri) {
    Intent().apply {
        action = Intent.ACTION_SEND
        // Plain assignment, so this replaces any flags rather than adding to them.
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        type = "image/png"
        putExtra(Intent.EXTRA_STREAM, imageUri)
    }.let { intent ->
        startActivity(
            Intent.createChooser(intent, null),
        )
    }
}

/**
 * Opens the Pro subscription screen, tagged with the background-removal benefit, product area and
 * object identifier. Its result arrives at the given launcher; in BackgroundRemovalScreen that
 * launcher calls onSubscriptionScreenClosed.
 */
internal fun Context.openUpsell(
    navigator: ActivityFeatureNavigator,
    subsLauncher: ActivityResultLauncher<Intent>,
) {
    navigator
        .findDestination<SubscriptionDestination>()
        .getIntent(
            args = SubscriptionArgs(
                context = this,
                subscriptionType = SubscriptionType.Pro,
                entryPointBenefit = EntryPointBenefit.BackgroundRemoval,
                productArea = ProductArea.BackgroundRemoval,
                extras = listOf(ObjectIdentifier.BackgroundRemoval),
            ),
        )
        .let { subsLauncher.launch(it) }
}

/**
 * Stateless rendering of the screen. Every callback defaults to a no-op, so previews can render it
 * from a state alone. Until media is selected it shows only a centred spinner.
 */
@Composable
fun BackgroundRemovalScreen(
    state: BackgroundRemovalScreenState,
    onRemoveBackgroundClicked: () -> Unit = {},
    onShareClicked: () -> Unit = {},
    onSaveClicked: () -> Unit = {},
    onExitClicked: () -> Unit = {},
    onAttributionClicked: () -> Unit = {},
    onUpgradeClicked: () -> Unit = {},
) {
    // Kept locally and not in the view model. Plain remember means the open sheet is not restored
    // if the activity is recreated.
    val shouldExitBottomSheet = remember { mutableStateOf(false) }

    // While processing is running or done, leaving asks for confirmation first
    val shouldShowBottomSheet = remember(state) {
        fun() {
            if (state.isProcessing || state.isFinishedProcessing()) {
                shouldExitBottomSheet.value = true
            } else {
                onExitClicked()
            }
        }
    }

    // Intercepts system back while the screen is composed, so back always goes through the
    // confirmation check instead of popping directly.
    BackHandler {
        shouldShowBottomSheet()
    }

    Box(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.systemBars.union(WindowInsets.displayCutout))
            .fillMaxSize()
            .background(UnfoldTheme.colors.primaryBackground),
        contentAlignment = Alignment.TopStart,
    ) {

        // Box is inline, so this return leaves BackgroundRemovalScreen itself. The underlay,
        // content column, overlay, saving progress and confirmation sheet are all skipped until
        // media is selected, although the back handler above stays registered.
        if (!state.hasSelectedMedia()) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = UnfoldTheme.colors.primaryIcon,
            )
            return
        }

        // Drawn first and filling the box, so it sits behind the image and shows through any
        // transparent areas the removal leaves.
        Image(
            painter = painterResource(R.drawable.background_removal_underlay),
            contentDescription = "Transparency underlay to cover the surface behind the selected image",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // Later Box children draw on top, so the overlay, saving progress and confirmation sheet
        // below all cover this column.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            BackgroundRemovalHeader(
                state,
                onShareClicked,
                onUpgradeClicked,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Takes the column height left between the header and the bottom area, because
            // ImageContentArea applies weight(1f).
            ImageContentArea(
                state = state,
            )
            Spacer(modifier = Modifier.height(8.dp))

            BackgroundRemovalFalseBottomSheet(
                state,
                onRemoveBackgroundClicked,
                onSaveClicked,
                shouldShowBottomSheet,
                onAttributionClicked,
            )
        }

        // Receives the exit flag so it can react while the sheet is open. Its trailing lambda
        // clears the flag.
        BackgroundRemovalBlockedContentOverlay(
            shouldExitBottomSheet.value,
            state,
        ) { shouldExitBottomSheet.value = false }

        if (state.isSavingToGallery) {
            GallerySavingProgress()
        }

        // Composed last, so it draws above everything else. Cancel clears the flag, while exit
        // calls onExitClicked and leaves the flag as it is.
        BottomConfirmationSheet(
            isVisible = shouldExitBottomSheet.value,
            onExit = onExitClicked,
            onDismiss = { shouldExitBottomSheet.value = false },
        )
    }
}

@Preview(
    name = "Background Removal Phone",
    device = "spec:width=360dp,height=640dp,dpi=440",
    showBackground = true,
    showSystemUi = false,
)
@Composable
private fun BackgroundRemovalScreenPreview() {
    // Renders with a default-constructed state, so what appears depends on how hasSelectedMedia
    // evaluates for that default.
    UnfoldTheme(true) {
        BackgroundRemovalScreen(
            state = BackgroundRemovalScreenState(),
        )
    }
}

@Composable
private fun BoxScope.BottomConfirmationSheet(
    isVisible: Boolean,
    onExit: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The lambdas return the full height as the offset, so the sheet slides in from just below its
    // own position and slides back out the same way.
    AnimatedVisibility(
        modifier = Modifier.align(Alignment.BottomCenter),
        visible = isVisible,
        enter = slideInVertically { it },
        exit = slideOutVertically { it },
    ) {
        UnfoldBottomSheetLayout {
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = 30.dp,
                        vertical = 20.dp,
                    )
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Absolute.spacedBy(20.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.background_removal_exit_confirmation_description),
                    style = UnfoldTheme.typography.subtitleBook,
                )

                Row(
                    horizontalArrangement = Arrangement.Absolute.spacedBy(6.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Each button has weight 1f, so the two split the row width equally after the
                    // 6dp gap.
                    UnfoldButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(android.R.string.cancel),
                        style = UnfoldButton.Style.OutlinedGray,
                        onClick = onDismiss,
                    )

                    UnfoldButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(R.string.background_removal_exit_confirmation_exit_button),
                        style = UnfoldButton.Style.Filled,
                        onClick = onExit,
                    )
                }
            }
        }
    }
}

@Composable
private fun BoxScope.GallerySavingProgress(
    modifier: Modifier = Modifier,
) {
    // The modifier parameter goes to the progress indicator, not this column; the column is always
    // centred in the parent box.
    Column(
        modifier = Modifier
            .align(Alignment.Center)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Absolute.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(
            modifier = modifier.size(24.dp),
            color = UnfoldTheme.colors.primaryIcon,
            strokeWidth = 2.dp,
        )
        Text(
            text = stringResource(com.torlavio.unfold.export.R.string.saving_title),
            style = UnfoldTheme.typography.bodyMedium,
        )
    }
}

@Composable
private fun ColumnScope.ImageContentArea(
    state: BackgroundRemovalScreenState,
) {
    // The weight comes from ColumnScope, which is why this must be called inside a Column.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
        contentAlignment = Alignment.TopStart,
    ) {
        val context = LocalContext.current

        // Holds the last image that loaded successfully. It has no key, so it survives changes of
        // state and can act as the placeholder for the next request.
        val painter = remember {
            mutableStateOf<coil3.Image?>(null)
        }

        // The processed uri is preferred over the original. When processing finishes, the data
        // changes and a new request starts, with the previously loaded original as placeholder.
        // The 1000 ms crossfade then runs from the original to the processed image instead of from
        // blank.
        AsyncImage(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center),
            model = ImageRequest.Builder(context)
                .data(state.processedImageUri ?: state.originalImageUri)
                .transitionFactory { target, result ->
                    CrossfadeTransition(
                        target,
                        result,
                        durationMillis = 1_000,
                    )
                }
                .build(),
            placeholder = if (state.hasSelectedMedia()) painter.value?.asPainter(context) else null,
            contentDescription = null,
            contentScale = ContentScale.Fit,
            onSuccess = { painter.value = it.result.image },
        )
    }
}
