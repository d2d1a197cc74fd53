/*
 * Provides Compose preview entry points that render AccountVerificationScreen with a fixed email
 * and empty callbacks. Only the resend state changes between them, so each result branch of the
 * screen can be inspected at design time. A reusable red error text lambda, run inside an
 * AnimatedVisibilityScope, lives here as well.
 */
package com.torlavio.unfold.biosite.presentation.auth

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.library.design.compose.color.UniversalRed
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * Design-time previews of AccountVerificationScreen, one per resendLinkState: null, Error and
 * Success. All callbacks are no-ops.
 */
object AccountVerificationScreenPreviews {

    /**
     * Covers the null resendLinkState case.
     */
    @Preview
    @Composable
    fun renderDefaultPreview() {
        AccountVerificationScreen(
            email = "email@test.com",
            onVerificationCheck = {},
            onVerificationResend = {},
            resendLinkState = null
        )
    }

    /**
     * Covers the Error branch; the exception message is preview data only, and how it appears
     * depends on AccountVerificationScreen.
     */
    @Preview
    @Composable
    fun renderErrorPreview() {
        AccountVerificationScreen(
            email = "email@test.com",
            onVerificationCheck = {},
            onVerificationResend = {},
            resendLinkState = ComponentState.Error(RuntimeException("Failed to resend email"))
        )
    }

    /**
     * Covers the Success branch; Success wraps Unit because the resend state carries no value
     * beyond completion.
     */
    @Preview
    @Composable
    fun renderSuccessPreview() {
        AccountVerificationScreen(
            email = "email@test.com",
            onVerificationCheck = {},
            onVerificationResend = {},
            resendLinkState = ComponentState.Success(Unit)
        )
    }

    // General error message shown inside an animated visibility block
    internal val renderErrorText: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.bio_site_error_general_error),
            color = UniversalRed,
            style = UnfoldTheme.typography.bodyBook,
        )
    }
}
