/*
 * Renders a clickable payments entry that summarises the Stripe and PayPal onboarding statuses.
 * spanStyle turns each status into a colour, or null when that provider should be left out, and
 * those styles build one annotated setup line. isAtLeastStarted then picks the layout. If either
 * provider has started, the line appears in a chevron row with a divider. Otherwise it appears in
 * a filled onboarding button with a caption below. Nothing is stored between compositions;
 * everything is derived again from the two statuses each time.
 */
package com.torlavio.unfold.biosite.presentation.payments

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.library.design.compose.color.Gray500
import com.torlavio.unfold.library.design.compose.color.UniversalRed
import com.torlavio.unfold.library.design.compose.divider.UnfoldDivider
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * The whole column takes onClick, so taps on the row, the button or the caption all trigger the
 * same callback.
 */
@Composable
internal fun PaymentOptionsComponent(
    stripeOnboardingStatus: PaymentsOnboarding.Status?,
    paypalOnboardingStatus: PaymentsOnboarding.Status?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // A null style means that provider's name is left out of the setup text entirely.
    val stripeProviderSpanStyle = spanStyle(stripeOnboardingStatus)
    val paypalProviderSpanStyle = spanStyle(paypalOnboardingStatus)

    val setupText = buildAnnotatedString {

        // Both styles are null only when each status is null or NOT_STARTED, and then the generic
        // setup prompt is shown instead of provider names.
        if (stripeProviderSpanStyle == null && paypalProviderSpanStyle == null) {
            append(stringResource(id = R.string.links_paywall_setup_payment))
        } else {

            if (stripeProviderSpanStyle != null) {
                withStyle(stripeProviderSpanStyle) {
                    append(stringResource(id = R.string.bio_site_payments_provider_stripe))
                }
            }

            // This is true exactly when both span styles above are non-null, so the separator
            // appears only between two provider names. It uses primary colour if either is
            // COMPLETED and red otherwise, meaning both are in progress. For example, Stripe
            // COMPLETED with PayPal IN_PROGRESS gives "Stripe" in primary, ", " in primary and
            // "PayPal" in red.
            if (stripeOnboardingStatus.isAtLeastStarted() && paypalOnboardingStatus.isAtLeastStarted()) {

                withStyle(
                    SpanStyle(
                        color = if (PaymentsOnboarding.anyCompleted(
                                stripeOnboardingStatus,
                                paypalOnboardingStatus
                            )
                        )
                            UnfoldTheme.colors.primaryText
                        else
                            UniversalRed
                    )
                ) {
                    append(", ")
                }
            }

            if (paypalProviderSpanStyle != null) {
                withStyle(paypalProviderSpanStyle) {
                    append(stringResource(id = R.string.bio_site_payments_provider_paypal))
                }
            }
        }
    }

    Column(
        modifier = modifier
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // In the else branch both statuses are unstarted, so setupText is always the generic
        // prompt there.
        if (stripeOnboardingStatus.isAtLeastStarted() || paypalOnboardingStatus.isAtLeastStarted()) {

            PaymentSettingsRow(text = setupText)

            UnfoldDivider()

        } else {

            PaymentSettingOnboardingButton(
                text = setupText
            )

            // The spacer separates the button from the caption shown beneath it.
            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = stringResource(id = R.string.bio_site_crowdfunding_goal_sub_title),
                color = UnfoldTheme.colors.secondaryText,
                style = UnfoldTheme.typography.captionBook
            )
        }
    }
}

/**
 * Returns true only for IN_PROGRESS and COMPLETED. Null is treated the same as NOT_STARTED.
 */
private fun PaymentsOnboarding.Status?.isAtLeastStarted(): Boolean {
    return (this != null && this != PaymentsOnboarding.Status.NOT_STARTED)
}

/**
 * Null and NOT_STARTED together exercise the not-started branch, which shows the button and the
 * caption.
 */
@Preview(heightDp = 128, showBackground = true, backgroundColor = 0xFF1E2430)
@Composable
private fun PaymentOptionsComponentPreview() {

    // darkTheme is true here, matching the dark preview background set in the annotation above.
    UnfoldTheme(darkTheme = true) {
        PaymentOptionsComponent(
            stripeOnboardingStatus = null,
            paypalOnboardingStatus = PaymentsOnboarding.Status.NOT_STARTED,
            onClick = {}
        )
    }
}

/**
 * The text has weight 1f, so it fills the remaining width and keeps the chevron at the trailing
 * edge. The minimum height of 40dp keeps the row tappable even for one short line.
 */
@Composable
internal fun PaymentSettingsRow(text: AnnotatedString) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 40.dp)
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {

        Text(
            modifier = Modifier
                .weight(weight = 1f),
            text = text
        )

        UnfoldIcon(
            modifier = Modifier
                .padding(horizontal = 8.dp),
            painter = UnfoldTheme.icons.chevronRight,
            tint = Gray500
        )
    }
}

/**
 * A fixed 52dp row on the filled button background with medium rounded corners. It holds a leading
 * paywall icon, the weighted text and a trailing chevron.
 */
@Composable
internal fun PaymentSettingOnboardingButton(text: AnnotatedString) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .background(
                color = UnfoldTheme.colors.buttonFilledBackground,
                shape = UnfoldTheme.shapes.mediumRoundedCornerShape
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        UnfoldIcon(
            modifier = Modifier
                .padding(horizontal = 17.dp)
                .size(22.dp),
            painter = painterResource(id = R.drawable.ic_paywall),
            tint = UnfoldTheme.colors.secondaryIcon
        )

        Text(
            text = text,
            modifier = Modifier.weight(1f)
        )

        UnfoldIcon(
            modifier = Modifier
                .padding(horizontal = 8.dp),
            painter = UnfoldTheme.icons.chevronRight,
            tint = UnfoldTheme.colors.secondaryIcon
        )
    }
}

/**
 * This is composable only because it reads UnfoldTheme colours. The when covers null and every
 * status, so it needs no else branch.
 */
@Composable
private fun spanStyle(status: PaymentsOnboarding.Status?): SpanStyle? {

    return when(status) {

        null,
        PaymentsOnboarding.Status.NOT_STARTED -> {
            null
        }

        PaymentsOnboarding.Status.IN_PROGRESS -> {
            // Red marks a provider whose onboarding was started but not finished.
            SpanStyle(color = UniversalRed)
        }

        PaymentsOnboarding.Status.COMPLETED -> {
            SpanStyle(color = UnfoldTheme.colors.primaryText)
        }
    }
}
