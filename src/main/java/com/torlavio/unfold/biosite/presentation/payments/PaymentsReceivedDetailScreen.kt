/*
 * Renders a bottom sheet with the details of one received payment order: a title chosen by order
 * type beside the total, a line of date, number and provider, the customer's name and email, and a
 * row of actions. The caller owns all state. The screen only forwards clicks through the callbacks
 * and reads resending and resent as parameters, so the caller must update them after onResend for
 * the button and the failure notice to change. PaymentsReceivedActions gets the same type, flags
 * and callbacks and decides which second button appears.
 */
package com.torlavio.unfold.biosite.presentation.payments

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.biosite.domain.payments.Order
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayout
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * The resent parameter is three-state: null means no resend result yet, false means the last
 * resend failed and true means it succeeded. showOpenWeb only changes anything for appointment
 * orders.
 */
@Composable
fun PaymentsReceivedDetailScreen(
    model: OrderUiModel,
    onClose: () -> Unit,
    onCopyEmail: () -> Unit,
    onResend: () -> Unit,
    resending: Boolean = false,
    resent: Boolean? = null,
    showOpenWeb: Boolean = false,
    onOpenWeb: () -> Unit = {},
) {
    UnfoldBottomSheetLayout {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(
                        when (model.type) {
                            // This when is an argument expression, so it must cover every
                            // Order.Type value, and a new type will not compile until it gets a
                            // title here.
                            Order.Type.TIPPING -> R.string.bio_site_payments_tab_details_title
                            Order.Type.DIGITAL_CONTENT -> R.string.bio_site_payments_tab_details_title_digital_download
                            Order.Type.CROWDFUNDING -> R.string.edit_bio_site_title_crowdfunding
                            Order.Type.APPOINTMENT -> R.string.bio_site_payments_tab_details_title_appointment
                        }
                    ),
                    modifier = Modifier
                        .weight(1f),
                    style = UnfoldTheme.typography.title,
                )

                Text(
                    text = model.orderTotal,
                    style = UnfoldTheme.typography.title,
                )
            }

            buildString {
                append("${model.orderDate} \u2022 #${model.orderNumber}")
                // Matching is exact and case-sensitive. For order number 1042 with provider
                // "stripe" the text is the order date, then " • #1042 • ", then the Stripe
                // provider string. Any other provider value, such as "Stripe", ends the line after
                // the number.
                when (model.provider) {
                    "paypal" -> append(" \u2022 ${stringResource(id = R.string.bio_site_payments_provider_paypal)}")
                    "stripe" -> append(" \u2022 ${stringResource(id = R.string.bio_site_payments_provider_stripe)}")
                }
            }.let {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    text = it,
                    color = UnfoldTheme.colors.secondaryText,
                    style = UnfoldTheme.typography.bodyMedium,
                )
            }

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                text = model.customerName,
                color = UnfoldTheme.colors.secondaryText,
                style = UnfoldTheme.typography.bodyMedium,
            )

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                text = model.customerEmail,
                color = UnfoldTheme.colors.secondaryText,
                style = UnfoldTheme.typography.bodyMedium,
            )

            // The caveat needs both conditions, so a non-appointment order never shows it even
            // when showOpenWeb is true.
            if (showOpenWeb && model.type == Order.Type.APPOINTMENT) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    text = stringResource(
                        id = R.string.bio_site_appointment_section_received_payment_caveat,
                    ),
                    color = UnfoldTheme.colors.secondaryText,
                    style = UnfoldTheme.typography.bodyBook,
                )
            }

            // Only an explicit false shows this content. Both null and true keep it hidden, and
            // switching between them animates it in or out.
            AnimatedVisibility(resent == false) {
                ComposableSingletonsPaymentsReceivedDetailScreenKt.resendFailedMessage(this)
            }

            PaymentsReceivedActions(
                type = model.type,
                onClose = onClose,
                onCopyEmail = onCopyEmail,
                onResend = onResend,
                resending = resending,
                resent = resent,
                showOpenWeb = showOpenWeb,
                onOpenWeb = onOpenWeb,
                modifier = Modifier.padding(top = 20.dp),
            )
        }
    }
}

/**
 * Always shows an outlined close button. Beside it, sharing the width equally, comes one filled
 * button that depends on the order type.
 */
@Composable
private fun PaymentsReceivedActions(
    type: Order.Type,
    onClose: () -> Unit,
    onCopyEmail: () -> Unit,
    onResend: () -> Unit,
    resending: Boolean,
    resent: Boolean?,
    showOpenWeb: Boolean,
    onOpenWeb: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        UnfoldButton(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.bio_site_action_close),
            onClick = onClose,
            style = UnfoldButton.Style.Outlined(),
        )

        when (type) {
            Order.Type.DIGITAL_CONTENT -> {
                UnfoldButton(
                    modifier = Modifier.weight(1f),
                    text = when (resent) {
                        null -> stringResource(R.string.bio_site_payments_tab_details_resend_product)
                        false -> stringResource(R.string.retry)
                        true -> stringResource(R.string.bio_site_label_sent)
                    },
                    onClick = onResend,
                    style = UnfoldButton.Style.Filled,
                    isLoading = resending,
                    loadingType = UnfoldButton.LoadingType.Circular,
                )
            }
            // Tipping and crowdfunding orders share one branch, and both only offer copying the
            // customer's email.
            Order.Type.CROWDFUNDING, Order.Type.TIPPING -> {
                UnfoldButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = R.string.bio_site_payments_tab_details_copy_email),
                    onClick = onCopyEmail,
                    style = UnfoldButton.Style.Filled,
                )
            }
            Order.Type.APPOINTMENT -> {
                UnfoldButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(
                        id = if (showOpenWeb) {
                            R.string.edit_bio_site_unsupported_section_open_web
                        } else {
                            R.string.bio_site_payments_tab_details_copy_email
                        },
                    ),
                    onClick = if (showOpenWeb) onOpenWeb else onCopyEmail,
                    style = UnfoldButton.Style.Filled,
                )
            }
        }
    }
}
