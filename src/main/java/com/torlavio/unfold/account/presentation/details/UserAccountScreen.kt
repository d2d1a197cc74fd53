/*
 * Renders the user account screen: a header with the subscription tier, a profile photo with an
 * edit badge, account text fields, a logged-in section and sign-in or sign-out buttons. The public
 * composable connects the view model's state, callbacks and one-shot commands to a stateless
 * overload, which the preview also uses. A picked gallery image goes to the model, and an
 * OpenCropTool command from the model starts the crop activity. The cropped file's path then goes
 * back through updateProfilePhoto. Whether a field can be edited depends on isLoggedIn and
 * isProUser; locked fields send their clicks to the model as locked-feature or Squarespace taps.
 */
package com.torlavio.unfold.account.presentation.details

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.BrushPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import coil3.Image
import coil3.compose.AsyncImage
import coil3.compose.asPainter
import coil3.request.ImageRequest
import coil3.request.transitionFactory
import coil3.transition.CrossfadeTransition
import coil3.transition.Transition
import com.torlavio.unfold.account.presentation.R
import com.torlavio.unfold.account.presentation.details.state.UserAccountErrorDialogState
import com.torlavio.unfold.account.presentation.details.state.UserAccountScreenState
import com.torlavio.unfold.android.util.cropping.ImageCroppingActivity
import com.torlavio.unfold.architecture.compose.LaunchedCommandObserver
import com.torlavio.unfold.dialog.compose.InfoPopupDialog
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.color.FlowKitGreen
import com.torlavio.unfold.library.design.compose.color.Gray700
import com.torlavio.unfold.library.design.compose.divider.UnfoldDivider
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.keyboard.Keyboard
import com.torlavio.unfold.library.design.compose.keyboard.keyboardAsState
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.modifier.fadingEdges
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.text.TextFieldLeadingIcon
import com.torlavio.unfold.library.design.compose.text.TextFieldTrailingIcon
import com.torlavio.unfold.library.design.compose.text.UnfoldTextField
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.isDarkTheme

/**
 * Stateful entry point that owns the activity-result launchers and command handling and passes
 * plain lambdas to the stateless overload, so the layout code never touches the view model.
 */
@Composable
fun UserAccountScreen(
    model: UserAccountViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onSignIn: () -> Unit,
    onSignUp: () -> Unit,
    showProUpsell: () -> Unit
) {
    // Reads the model's Compose state through a delegate, so every state change recomposes this
    // function and everything below it.
    val state by model.state
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    // Resolved here because stringResource can only be called during composition, not inside the
    // onOpenSquarespace click lambda.
    val squarespaceProfileLink = stringResource(R.string.squarespace_profile_link)
    // The system content picker passes a null Uri when the user backs out, so nothing reaches the
    // model in that case.
    val getProfileImageContent = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) model.profileImageSelected(uri)
    }
    // Uses outputUri from ImageCroppingActivity's companion scope to get the result Uri and passes
    // only its path to the model. A result with no data Intent, or an output Uri without a path,
    // is ignored.
    val cropLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.data?.let { data -> with(ImageCroppingActivity) { data.outputUri } }?.path?.let { path ->
            model.updateProfilePhoto(path)
        }
    }

    UserAccountScreen(
        state = state,
        onSignIn = onSignIn,
        onSignUp = onSignUp,
        onSignOut = model::signOut,
        onBrandNameChange = model::brandNameChanged,
        onUsernameChange = model::usernameChanged,
        onOpenSquarespace = { uriHandler.openUri(squarespaceProfileLink) },
        onEditProfileImage = { getProfileImageContent.launch("image/*") },
        onBack = onBack,
        onDismissError = model::dismissErrorDialog,
        onLockedProFeature = model::onLockedProFeatureClicked,
        onSqspField = model::onSqspFieldClicked,
        onDismissSqsp = model::dismissSqspRedirectPopup,
    )

    // Handles one-shot commands separately from state. Each OpenCropTool command launches the crop
    // activity through cropLauncher, so the result comes back to the callback above.
    LaunchedCommandObserver(model.commandFlow) { command: UserAccountCommand ->
        when (command) {
            is UserAccountCommand.OpenCropTool ->
                openCropTool(context, command.originalUri, command.destinationFile, cropLauncher)
            is UserAccountCommand.ShowProUpsell -> showProUpsell()
        }
    }
    // Keyed on Unit, so initialize runs once each time this composable enters composition, not on
    // each recomposition.
    LaunchedEffect(Unit) { model.initialize() }
}

/**
 * Every callback defaults to a no-op, so the preview can render any state just by passing it in.
 */
@Composable
private fun UserAccountScreen(
    state: UserAccountScreenState,
    onSignIn: () -> Unit = {},
    onSignUp: () -> Unit = {},
    onSignOut: () -> Unit = {},
    onBrandNameChange: (String) -> Unit = {},
    onUsernameChange: (String) -> Unit = {},
    onOpenSquarespace: () -> Unit = {},
    onEditProfileImage: () -> Unit = {},
    onBack: () -> Unit = {},
    onDismissError: () -> Unit = {},
    onLockedProFeature: () -> Unit = {},
    onSqspField: () -> Unit = {},
    onDismissSqsp: () -> Unit = {},
) {
    Box(
        Modifier
            .fillMaxSize()
            .background(UnfoldTheme.colors.primaryBackground),
        contentAlignment = Alignment.TopCenter
    ) {
        UserAccountScreenContent(
            state = state,
            onBack = onBack,
            onEditProfileImage = onEditProfileImage,
            onLockedProFeature = onLockedProFeature,
            onBrandNameChange = onBrandNameChange,
            onUsernameChange = onUsernameChange,
            onSqspField = onSqspField,
            onOpenSquarespace = onOpenSquarespace,
            onSignIn = onSignIn,
            onSignUp = onSignUp,
            onSignOut = onSignOut,
        )
    }
    // An empty Dialog whose dismiss request does nothing sits over the screen while isLoading is
    // true, so it takes the touches meant for the content beneath.
    if (state.isLoading) Dialog({}) {}
    // Drawn after the content, so its popups appear on top of the screen. The error popup and the
    // Squarespace popup are checked separately and can both show at once.
    UserAccountPopupDialogs(
        state = state,
        onDismissError = onDismissError,
        onOpenSquarespace = onOpenSquarespace,
        onDismissSqsp = onDismissSqsp
    )
}

@Composable
private fun UserAccountScreenContent(
    state: UserAccountScreenState,
    onBack: () -> Unit,
    onEditProfileImage: () -> Unit,
    onLockedProFeature: () -> Unit,
    onBrandNameChange: (String) -> Unit,
    onUsernameChange: (String) -> Unit,
    onSqspField: () -> Unit,
    onOpenSquarespace: () -> Unit,
    onSignIn: () -> Unit,
    onSignUp: () -> Unit,
    onSignOut: () -> Unit,
) {
    // The header and profile photo sit outside the scrolling column, so only the fields and footer
    // scroll, along with the keyboard padding and fading edges.
    Column(Modifier.fillMaxSize(), Arrangement.Top, Alignment.Start) {
        Header(state.subscriptionTier, onBack)
        Column(
            Modifier.fillMaxSize().padding(horizontal = 29.dp),
            Arrangement.Absolute.spacedBy(22.dp),
            Alignment.Start
        ) {
            ProfilePhoto(
                state = state,
                onEdit = onEditProfileImage,
                onEditDisabled = onLockedProFeature,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            val scrollState = rememberScrollState()
            val keyboardState by keyboardAsState()
            val focusManager = LocalFocusManager.current
            // Drop the text field focus once the keyboard has been closed
            LaunchedEffect(keyboardState) {
                if (keyboardState == Keyboard.CLOSED) focusManager.clearFocus()
            }
            // imePadding comes before verticalScroll, so the scroll area shrinks above the
            // keyboard. The last fading-edge size is 72.dp while the keyboard is closed and 0.dp
            // while it is open.
            Column(
                Modifier
                    .imePadding()
                    .verticalScroll(scrollState)
                    .fadingEdges(
                        scrollState,
                        16.dp,
                        if (keyboardState == Keyboard.OPENED) 0.dp else 72.dp
                    ),
                Arrangement.Absolute.spacedBy(22.dp),
                Alignment.Start
            ) {
                // Brand name and username use the pro lock: they are editable only for a logged-in
                // pro user. Name and email always send taps to the Squarespace redirect flow.
                BrandName(state, onBrandNameChange, onLockedProFeature)
                Username(state, onUsernameChange, onLockedProFeature)
                Name(state.name, onSqspField)
                Email(state.email, onSqspField)
                if (state.showInstagramAccountField) InstagramAccount(state.instagramAccountName)
                // When isLoggedIn is false the content draws nothing, so switching login state
                // expands or collapses the member-since row and the Squarespace link from the top.
                AnimatedContent(
                    targetState = state.isLoggedIn,
                    transitionSpec = {
                        (expandVertically(expandFrom = Alignment.Top) + fadeIn()).togetherWith(
                            shrinkVertically(shrinkTowards = Alignment.Top) + fadeOut()
                        )
                    },
                    label = "Animates in the SQSP redirect and 'Member Since' items when logged in"
                ) {
                    if (it) Column {
                        MemberStatus(state.memberSince)
                        SquarespaceRedirect(onOpenSquarespace)
                    }
                }
                Footer(state.isLoggedIn, onSignIn, onSignUp, onSignOut)
            }
        }
    }
}

/**
 * Shows the popups that state asks for. Each popup's dismiss callback goes back to the model,
 * which is expected to clear the flag.
 */
@Composable
private fun UserAccountPopupDialogs(
    state: UserAccountScreenState,
    onDismissError: () -> Unit,
    onOpenSquarespace: () -> Unit,
    onDismissSqsp: () -> Unit,
) {
    if (state.errorDialog != null) UserAccountErrorDialog(state.errorDialog, onDismissError)
    // The Update action opens the Squarespace profile link first and then dismisses the popup, so
    // the popup is closed when the user comes back.
    if (state.showSqspRedirectPopup) EditViaSqspDialog(onDismissSqsp) {
        onOpenSquarespace()
        onDismissSqsp()
    }
}

/**
 * The tier badge is outlined with the same color as the back arrow, and its text is the tier
 * string in upper case.
 */
@Composable
private fun Header(
    currentTier: String,
    onBack: () -> Unit
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 22.dp)
            .padding(top = 64.dp, bottom = 28.dp),
        Arrangement.SpaceBetween,
        Alignment.CenterVertically
    ) {
        UnfoldIcon(
            UnfoldTheme.icons.arrowLeft,
            Modifier.clickable(bounded = false, onClick = onBack),
            UnfoldTheme.colors.primaryIcon
        )
        // Row is inline, so this return exits Header itself. With an empty tier only the back
        // arrow is drawn and no badge box appears.
        if (currentTier.isEmpty()) return
        Box(
            Modifier
                .border(width = 1.dp, UnfoldTheme.colors.primaryIcon, UnfoldTheme.shapes.smallRoundedCornerShape)
                .padding(8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                currentTier.uppercase(),
                style = UnfoldTheme.typography.bodyBook.copy(color = UnfoldTheme.colors.primaryIcon)
            )
        }
    }
}

/**
 * The 146×130 box is wider than the 130.dp circle, which leaves room at the top end for the edit
 * badge.
 */
@Composable
private fun ProfilePhoto(
    state: UserAccountScreenState,
    onEdit: () -> Unit,
    onEditDisabled: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier
            .padding(bottom = 12.dp)
            .size(146.dp, 130.dp),
        Alignment.TopStart
    ) {
        val context = LocalContext.current
        // Holds the last successfully loaded image across recompositions. It is used as the
        // placeholder for later requests, so changing the URL keeps showing the previous photo
        // until the new one crossfades in.
        var highResImage by remember { mutableStateOf<Image?>(null) }
        // Placeholder choice. In previews a pro user gets a gradient brush. With a URL and an
        // earlier successful load, the cached image is used. Otherwise the bundled placeholder
        // drawable is used, which also covers the first load.
        val highResImagePainter = when {
            LocalInspectionMode.current && state.isProUser -> BrushPainter(UnfoldTheme.gradients.gradient3)
            state.profileImageUrl != null && highResImage != null -> highResImage?.asPainter(context)
            else -> painterResource(R.drawable.user_account_profile_placeholder)
        }
        // A null profileImageUrl loads the placeholder drawable itself, so logged-out or
        // photo-less users still get a successful load and a crossfade.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(state.profileImageUrl ?: R.drawable.user_account_profile_placeholder)
                .transitionFactory(remember {
                    Transition.Factory { target, result -> CrossfadeTransition(target, result, 1000) }
                })
                .build(),
            contentDescription = null,
            modifier = Modifier
                .size(130.dp)
                .background(Color.Unspecified, CircleShape)
                .clip(CircleShape)
                .align(Alignment.Center),
            placeholder = highResImagePainter,
            error = painterResource(R.drawable.user_account_profile_placeholder),
            onSuccess = { highResImage = it.result.image },
            contentScale = ContentScale.Crop
        )
        ProfilePhotoEditIcon(state, onEdit, onEditDisabled)
    }
}

/**
 * Drawn only for logged-in users. A tap calls onEdit for pro users and onEditDisabled for everyone
 * else, so non-pro taps reach the locked-feature handler.
 */
@Composable
private fun BoxScope.ProfilePhotoEditIcon(
    state: UserAccountScreenState,
    onEdit: () -> Unit,
    onEditDisabled: () -> Unit
) {
    if (!state.isLoggedIn) return
    // Alpha is 1 for pro users, 0.3 in dark theme and 0.5 in light theme. animateColorAsState
    // fades between them when the pro status or theme changes.
    val iconColor by animateColorAsState(
        targetValue = Color.White.copy(
            alpha = when {
                state.isProUser -> 1f
                isDarkTheme() -> .3f
                else -> .5f
            }
        ),
        label = "Animates the opacity of the edit image icon"
    )
    // The badge modifier is built first and passed into Box through let. align(TopEnd) is valid
    // only because this function extends BoxScope.
    Modifier
        .size(34.dp)
        .background(Gray700.copy(alpha = if (state.isProUser) .5f else .3f), CircleShape)
        .border(1.dp, iconColor, CircleShape)
        .align(Alignment.TopEnd)
        .let {
        Box(it, contentAlignment = Alignment.Center) {
            UnfoldIcon(
                painter = UnfoldTheme.icons.pencil,
                modifier = Modifier.clickable(
                    bounded = false,
                    onClick = if (state.isProUser) onEdit else onEditDisabled
                ),
                tint = iconColor,
            )
        }
    }
}

/**
 * Maps nullable painters to the text field's icon slots. A null painter gives the None slot rather
 * than an empty icon, and the field always fills the available width.
 */
@Composable
private fun AccountTextField(
    label: String,
    value: String,
    placeholder: String,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isError: Boolean = false,
    supportingText: String = "",
    prefix: String? = null,
    leadingIcon: Painter? = null,
    trailingIcon: Painter? = null,
    trailingTint: Color = UnfoldTheme.colors.primaryIcon,
    onValueChange: (String) -> Unit = {},
) {
    UnfoldTextField(
        value,
        placeholder,
        onValueChange,
        modifier.fillMaxWidth(),
        isEnabled,
        isError,
        supportingText,
        label,
        prefix = prefix,
        leadingIcon = if (leadingIcon != null) {
            // The leading icon uses the active text color once the field has any text and the
            // inactive color while it is empty.
            TextFieldLeadingIcon.Content {
                UnfoldIcon(
                    leadingIcon,
                    Modifier.size(12.dp),
                    if (value.isNotEmpty()) UnfoldTheme.colors.textFieldText
                    else UnfoldTheme.colors.textFieldInactiveText
                )
            }
        } else {
            TextFieldLeadingIcon.None
        },
        trailingIcon = if (trailingIcon != null) {
            TextFieldTrailingIcon.Content {
                UnfoldIcon(trailingIcon, tint = trailingTint)
            }
        } else {
            TextFieldTrailingIcon.None
        }
    )
}

/**
 * A logged-out pro user gets a disabled field with no click handler. A non-pro user gets a
 * disabled field whose taps go to onClick. The error is a string resource id, turned into text
 * only when present.
 */
@Composable
private fun Username(
    state: UserAccountScreenState,
    onValueChange: (String) -> Unit,
    onClick: () -> Unit
) {
    AccountTextField(
        label = stringResource(R.string.username),
        value = state.username,
        placeholder = stringResource(R.string.username).lowercase(),
        isEnabled = state.isLoggedIn && state.isProUser,
        isError = state.usernameError != null,
        supportingText = state.usernameError?.let { stringResource(it) } ?: "",
        prefix = "@",
        onValueChange = onValueChange,
        modifier = if (state.isProUser) Modifier else Modifier.clickable(onClick = onClick)
    )
}

/**
 * Follows the same enable and lock rules as Username, but has no "@" prefix and uses the label
 * unchanged as the placeholder.
 */
@Composable
private fun BrandName(
    state: UserAccountScreenState,
    onValueChange: (String) -> Unit,
    onClick: () -> Unit
) {
    AccountTextField(
        label = stringResource(R.string.brand_name),
        value = state.brandName,
        placeholder = stringResource(R.string.brand_name),
        isEnabled = state.isLoggedIn && state.isProUser,
        isError = state.brandNameError != null,
        supportingText = state.brandNameError?.let { stringResource(it) } ?: "",
        onValueChange = onValueChange,
        modifier = if (state.isProUser) Modifier else Modifier.clickable(onClick = onClick)
    )
}

/**
 * Always read-only. Taps go to onEditName, which the screen wires to the Squarespace redirect
 * popup.
 */
@Composable
private fun Name(
    name: String,
    onEditName: () -> Unit
) {
    AccountTextField(
        label = stringResource(R.string.name),
        value = name,
        placeholder = stringResource(R.string.name),
        modifier = Modifier.clickable(onClick = onEditName),
        isEnabled = false
    )
}

/**
 * Read-only like Name, and its taps trigger the same Squarespace redirect.
 */
@Composable
private fun Email(
    email: String,
    onEditEmail: () -> Unit
) {
    AccountTextField(
        label = stringResource(R.string.email),
        value = email,
        placeholder = "email@example.com",
        modifier = Modifier.clickable(onClick = onEditEmail),
        isEnabled = false
    )
}

/**
 * Shown only when state.showInstagramAccountField is set. A null account name shows the
 * placeholder and no green check.
 */
@Composable
private fun InstagramAccount(accountName: String?) {
    AccountTextField(
        label = stringResource(R.string.user_account_label_instagram_account),
        value = accountName ?: "",
        placeholder = stringResource(R.string.instagram).lowercase(),
        isEnabled = false,
        leadingIcon = UnfoldTheme.icons.instagram,
        trailingIcon = if (accountName != null) UnfoldTheme.icons.check else null,
        trailingTint = FlowKitGreen
    )
}

/**
 * The label and date are drawn at 70% opacity, with a divider below that separates them from the
 * Squarespace link.
 */
@Composable
private fun MemberStatus(memberSince: String) {
    Column(verticalArrangement = Arrangement.Absolute.spacedBy(12.dp)) {
        Row(
            Modifier.fillMaxWidth().alpha(.7f),
            Arrangement.SpaceBetween
        ) {
            Text(stringResource(R.string.member_since_text), style = UnfoldTheme.typography.captionBook)
            Text(memberSince, style = UnfoldTheme.typography.captionBook)
        }
        UnfoldDivider()
    }
}

/**
 * Only the arrow icon is clickable, not the whole row.
 */
@Composable
private fun SquarespaceRedirect(onAccessSquarespace: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        Arrangement.SpaceBetween,
        Alignment.Top
    ) {
        Text(
            stringResource(R.string.user_account_label_squarespace_account),
            style = UnfoldTheme.typography.subtitleBook
        )
        UnfoldIcon(
            UnfoldTheme.icons.arrowUpperRight,
            Modifier.clickable(bounded = false, onClick = onAccessSquarespace)
        )
    }
}

/**
 * Logged out, it shows a caption, an outlined Login button and a filled Sign Up button, each with
 * weight 1 so they split the row. Logged in, the outlined button becomes Sign Out and takes the
 * full width alone.
 */
@Composable
private fun Footer(
    isLoggedIn: Boolean,
    onSignIn: () -> Unit,
    onSignUp: () -> Unit,
    onSignOut: () -> Unit
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(bottom = 40.dp)
            .navigationBarsPadding(),
        Arrangement.spacedBy(24.dp),
        Alignment.Start
    ) {
        // navigationBarsPadding keeps the buttons above the system navigation bar at the end of
        // the scroll area.
        if (!isLoggedIn) Text(stringResource(R.string.user_account_login_caption), style = UnfoldTheme.typography.captionMedium)
        Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(12.dp), Alignment.Top) {
            UnfoldButton(
                text = stringResource(
                    if (isLoggedIn) R.string.user_account_sign_out
                    else R.string.login
                ),
                onClick = if (isLoggedIn) onSignOut else onSignIn,
                style = UnfoldButton.Style.Outlined(),
                modifier = Modifier.weight(1f)
            )
            if (!isLoggedIn) UnfoldButton(
                text = stringResource(R.string.signup),
                onClick = onSignUp,
                style = UnfoldButton.Style.Filled,
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * The title and body in state are string resource ids, resolved here. Close is the only action,
 * and it calls onDismiss.
 */
@Composable
private fun UserAccountErrorDialog(
    state: UserAccountErrorDialogState,
    onDismiss: () -> Unit
) {
    InfoPopupDialog(
        title = stringResource(state.title),
        body = stringResource(state.body),
        dismissText = stringResource(R.string.close),
        onDismissClick = onDismiss,
    )
}

/**
 * Unlike the error dialog it has no body, and its Update action calls onAccessSquarespace.
 */
@Composable
private fun EditViaSqspDialog(
    onDismiss: () -> Unit,
    onAccessSquarespace: () -> Unit
) {
    InfoPopupDialog(
        title = stringResource(R.string.user_account_update_via_sqsp),
        dismissText = stringResource(R.string.close),
        actionText = stringResource(R.string.update),
        onDismissClick = onDismiss,
        onActionClick = onAccessSquarespace
    )
}

/**
 * Renders the stateless overload once for each state from UserAccountScreenPreviewProvider, using
 * the default no-op callbacks.
 */
@ThemePreviews
@Composable
private fun UserAccountScreenPreview(
    @PreviewParameter(UserAccountScreenPreviewProvider::class) state: UserAccountScreenState
) {
    UnfoldPreviewTheme { UserAccountScreen(state) }
}

/**
 * Builds the crop activity Intent from the picked image and the destination Uri and launches it
 * through cropLauncher. The result goes to the launcher's callback in UserAccountScreen. The crop
 * options use the edit_image string and a 1f to 1f pair.
 */
private fun openCropTool(
    context: Context,
    sourceUri: Uri,
    targetUri: Uri,
    cropLauncher: ActivityResultLauncher<Intent>
) {
    cropLauncher.launch(
        ImageCroppingActivity.newIntent(
            context,
            sourceUri,
            targetUri,
            ImageCroppingActivity.CropOptions(
                true,
                requireNotNull(context.getString(R.string.edit_image)),
                1f to 1f
            )
        )
    )
}
