/*
 * Rescales a currency's charge limits into whole units and sets its decimal places to zero.
 */
@file:JvmName("PaymentSettingsKt")

package com.torlavio.unfold.biosite.domain.payments

import kotlin.math.pow
import kotlin.math.roundToLong

const val DEFAULT_CURRENCY = "USD"

/**
 * The minimum rounds to the nearest unit, so 150 with two decimal places becomes 2.
 */
fun SupportedCurrency.wholeNumbersOnly(): SupportedCurrency =
    copy(
        minChargeAmount = (minChargeAmount / 10.0.pow(decimalPlaces.toDouble())).roundToLong(),
        maxChargeAmount = maxChargeAmount / 10.0.pow(decimalPlaces.toDouble()).toLong(),
        decimalPlaces = 0,
    )
