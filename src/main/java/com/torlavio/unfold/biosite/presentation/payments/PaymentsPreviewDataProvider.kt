/*
 * Supplies sample screen states for Compose previews: loading, error, no orders, and two states
 * with orders that differ only in a boolean flag. Both order states wrap the same four-order list
 * from orders() in an OrderPage whose second argument is null.
 */
package com.torlavio.unfold.biosite.presentation.payments

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.torlavio.unfold.biosite.domain.payments.MonetaryValue
import com.torlavio.unfold.biosite.domain.payments.Order
import com.torlavio.unfold.biosite.domain.payments.OrderPage
import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding

/**
 * Every state passes "bio" as its first argument and COMPLETED for both onboarding statuses, so
 * the variants differ only in the order data and the flag.
 */
class PaymentsPreviewDataProvider : PreviewParameterProvider<PaymentsReceivedViewModel.ScreenState> {
    /**
     * Because values is a getter, each access builds a new sequence and new order lists, and the
     * preview tooling renders one preview per element, five in this case.
     */
    override val values: Sequence<PaymentsReceivedViewModel.ScreenState>
        get() = sequenceOf(
            PaymentsReceivedViewModel.ScreenState.Loading("bio"),
            PaymentsReceivedViewModel.ScreenState.Error("bio"),
            PaymentsReceivedViewModel.ScreenState.NoOrders(
                "bio",
                PaymentsOnboarding.Status.COMPLETED,
                PaymentsOnboarding.Status.COMPLETED
            ),
            PaymentsReceivedViewModel.ScreenState.WithOrders(
                "bio",
                OrderPage(
                    orders(),
                    null
                ),
                false,
                PaymentsOnboarding.Status.COMPLETED,
                PaymentsOnboarding.Status.COMPLETED
            ),
            PaymentsReceivedViewModel.ScreenState.WithOrders(
                "bio",
                OrderPage(
                    orders(),
                    null
                ),
                true,
                PaymentsOnboarding.Status.COMPLETED,
                PaymentsOnboarding.Status.COMPLETED
            )
        )

    /**
     * The four orders share an id and a creation timestamp, and vary by number, provider,
     * customer, amount and type, so they cover four Order.Type values, two currencies and two
     * providers.
     */
    private fun orders(): List<Order> = listOf(
        Order(
            "id",
            "0000000001",
            "PayPal",
            "handle",
            1710857108000,
            "John Doe",
            "johndoe@mail.example",
            MonetaryValue("EUR", "10"),
            Order.Type.TIPPING,
        ),
        Order(
            "id",
            "0000000002",
            "Stripe",
            "handle",
            1710857108000,
            "John Doe",
            "johndoe@mail.example",
            MonetaryValue("EUR", "20"),
            Order.Type.CROWDFUNDING,
        ),
        Order(
            "id",
            "0000000003",
            "PayPal",
            "handle",
            1710857108000,
            "Jane Doe",
            "janedoe@mail.example",
            MonetaryValue("USD", "5"),
            Order.Type.DIGITAL_CONTENT,
        ),
        Order(
            "id",
            "0000000004",
            "PayPal",
            "handle",
            1710857108000,
            "Jane Doe",
            "janedoe@mail.example",
            MonetaryValue("USD", "5"),
            Order.Type.APPOINTMENT,
        )
    )
}
