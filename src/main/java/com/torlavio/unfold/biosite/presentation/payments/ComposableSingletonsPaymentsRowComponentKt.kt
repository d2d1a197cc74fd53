/*
 * Builds a preview that stacks several PaymentOptionsComponent instances in a padded column, 8dp
 * apart, so their looks under different pairs of onboarding statuses can be compared side by side.
 * Every click callback is empty.
 */
package com.torlavio.unfold.biosite.presentation.payments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding

internal object ComposableSingletonsPaymentsRowComponentKt {

    // Shows the payment options component for each combination of onboarding statuses.
    internal val paymentOptionsComponentPreview: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Absolute.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // When both statuses are null, the component is drawn with no onboarding status at
            // all.
            PaymentOptionsComponent(null, null, {})
            val notStarted: PaymentsOnboarding.Status = PaymentsOnboarding.Status.NOT_STARTED
            PaymentOptionsComponent(notStarted, notStarted, {})
            val inProgress: PaymentsOnboarding.Status = PaymentsOnboarding.Status.IN_PROGRESS
            PaymentOptionsComponent(inProgress, null, {})
            PaymentOptionsComponent(notStarted, inProgress, {})
            PaymentOptionsComponent(inProgress, inProgress, {})
            val completed: PaymentsOnboarding.Status = PaymentsOnboarding.Status.COMPLETED
            // Mixed pairs appear in both orders, in-progress/completed and completed/in-progress,
            // so you can see whether the first and second status positions render differently.
            PaymentOptionsComponent(inProgress, completed, {})
            PaymentOptionsComponent(completed, inProgress, {})
            PaymentOptionsComponent(completed, completed, {})
        }
    }
}
