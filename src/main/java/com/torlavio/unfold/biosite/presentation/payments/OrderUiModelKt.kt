/*
 * Maps a domain Order to an OrderUiModel, turning its creation time and grand total into text
 * formatted for the given locale.
 */
@file:JvmName("OrderUiModelKt")

package com.torlavio.unfold.biosite.presentation.payments

import com.torlavio.unfold.biosite.domain.payments.Order
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The date uses the default time zone, since SimpleDateFormat uses it, and a missing customer name
 * or email becomes an empty string.
 */
fun Order.toUiModel(locale: Locale = Locale.getDefault()): OrderUiModel = OrderUiModel(
    orderId = orderId,
    orderNumber = orderNumber,
    orderDate = SimpleDateFormat("MMM dd, yyyy", locale).format(Date(createdAtMillis)),
    customerName = customerName.orEmpty(),
    customerEmail = customerEmail.orEmpty(),
    orderTotal = grandTotal.getDisplayString(locale),
    type = type,
    provider = provider
)
