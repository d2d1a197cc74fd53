/*
 * Renders a bottom-sheet prompt that asks the user to confirm their account through an emailed
 * link, followed by three previews. The screen keeps no state of its own. It shows the email and
 * resendLinkState that the caller passes in, and it hands both button taps straight back through
 * the two callbacks. The caller must therefore supply a new resendLinkState after each resend
 * before the label, spinner or error line can change. The previews render the screen once each
 * with a null, Success and Error state.
 */
package com.torlavio.unfold.biosite.presentation.auth

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayout
import com.torlavio.unfold.library.design.compose.modifier.fillWidthOfParent
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.text.uppercaseStringResource
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * A verification prompt inside a bottom sheet. Only resendLinkState changes the content: the
 * resend label, its spinner and the error line. It is null until a resend is asked for.
 */
@Composable
fun AccountVerificationScreen(
    email: String,
    onVerificationCheck: () -> Unit,
    onVerificationResend: () -> Unit,
    resendLinkState: ComponentState<Unit>?,
    modifier: Modifier = Modifier
) {
    UnfoldBottomSheetLayout(
        modifier = modifier
    ) {
        // The same 20.dp is passed as parentPadding to fillWidthOfParent on the image below, so
        // change the two values together.
        Column(
            modifier = Modifier.padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = uppercaseStringResource(id = R.string.bio_site_account_verification_title),
                textAlign = TextAlign.Center,
                style = UnfoldTheme.typography.captionMedium
            )
            Text(
                text = stringResource(id = R.string.bio_site_account_verification_check_inbox),
                modifier = Modifier
                    .padding(top = 12.dp),
                textAlign = TextAlign.Center,
                style = UnfoldTheme.typography.upsellTitleLarge
            )
            // The email fills the format argument of this string, so the address shows exactly as
            // the caller passes it.
            Text(
                text = stringResource(R.string.bio_site_account_verification_email_sent_to, email),
                modifier = Modifier
                    .padding(top = 8.dp),
                color = UnfoldTheme.colors.secondaryText,
                textAlign = TextAlign.Center,
                style = UnfoldTheme.typography.bodyBook
            )
            // Only this child has a weight, so its height is capped at whatever the texts and
            // buttons leave free. With fill = false it may stay smaller than that share instead of
            // stretching. Crop fills its bounds without distortion by cutting the edges. The null
            // contentDescription leaves the image out of accessibility announcements.
            Image(
                painter = painterResource(id = R.drawable.bio_site_account_verification_email),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 40.dp)
                    .weight(weight = 1f, fill = false)
                    .fillWidthOfParent(parentPadding = 20.dp),
                contentScale = ContentScale.Crop
            )
            // This button calls onVerificationCheck and sets no loading state here, so it looks
            // the same whatever resendLinkState holds.
            UnfoldButton(
                text = stringResource(R.string.bio_site_action_continue),
                onClick = onVerificationCheck,
                style = UnfoldButton.Style.Filled,
                modifier = Modifier
                    .padding(top = 16.dp)
            )
            // Only Success switches the label to the sent text; null, Loading and Error all keep
            // the resend label. For example, a tap that moves the state from null to Loading shows
            // the circular spinner with the resend label, and a later Success replaces the label.
            UnfoldButton(
                text = if (resendLinkState is ComponentState.Success) {
                    stringResource(R.string.bio_site_label_sent)
                } else {
                    stringResource(R.string.bio_site_account_verification_resend_link)
                },
                onClick = onVerificationResend,
                style = UnfoldButton.Style.OutlinedGray,
                modifier = Modifier
                    .padding(top = 8.dp),
                isLoading = resendLinkState is ComponentState.Loading,
                loadingType = UnfoldButton.LoadingType.Circular
            )
            // The error line is shown only while the state is Error. Moving on to Loading or
            // Success on the next resend animates it away again.
            AnimatedVisibility(
                visible = resendLinkState is ComponentState.Error,
                modifier = Modifier
                    .padding(top = 8.dp)
            ) {
                Text(
                    text = stringResource(R.string.bio_site_account_verification_resend_error),
                    color = UnfoldTheme.colors.errorText,
                    style = UnfoldTheme.typography.label
                )
            }
        }
    }
}

// region Previews

@ThemePreviews
@Composable
private fun AccountVerificationScreenPreview() {
    UnfoldPreviewTheme {
        // A null state gives the first look: the resend label, no spinner and no error line.
        AccountVerificationScreen(
            email = LoremIpsum(3).values.first(),
            onVerificationCheck = { },
            onVerificationResend = { },
            resendLinkState = null
        )
    }
}

@ThemePreviews
@Composable
private fun AccountVerificationScreenSentPreview() {
    UnfoldPreviewTheme {
        // Success shows the sent label on the outlined button, with the error line hidden.
        AccountVerificationScreen(
            email = LoremIpsum(3).values.first(),
            onVerificationCheck = { },
            onVerificationResend = { },
            resendLinkState = ComponentState.Success(Unit)
        )
    }
}

@ThemePreviews
@Composable
private fun AccountVerificationScreenErrorPreview() {
    UnfoldPreviewTheme {
        // Error() keeps the resend label and shows the error text below both buttons.
        AccountVerificationScreen(
            email = LoremIpsum(3).values.first(),
            onVerificationCheck = { },
            onVerificationResend = { },
            resendLinkState = ComponentState.Error()
        )
    }
}

// endregion
