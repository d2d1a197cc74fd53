package com.torlavio.unfold.biosite.domain.platform.extension

import java.text.NumberFormat
import java.util.Locale

/**
 * Formats a [Float] value as a percentage.
 *
 * By default, the [locale][Locale] is set as the default locale of the device.
 *
 * By default, [showFractionDigits] is `false`, meaning that the number is formatted like `5%` instead of `5.00%`.
 * When it is `true`, numbers will have exactly two digits after the decimal point. The choice of [showFractionDigits]
 * can also be overridden by [fractionDigits] to change the number of digits after the decimal point. For example; 5%
 * formatted with `fractionDigits = 1` will be `5.0%`.
 *
 * @return The [Float] value as a formatted percentage [String].
 * */
fun Float.formatPercentage(
    locale: Locale = Locale.getDefault(),
    showFractionDigits: Boolean = false,
    fractionDigits: Int = 2
): String {
    // The percent format multiplies by 100, so the receiver is a fraction: 0.05f gives "5%" in
    // Locale.ENGLISH.
    val format = NumberFormat.getPercentInstance(locale)
    // A fractional percent always gets fraction digits, even when showFractionDigits is false. For
    // example, 0.055f is 5.5 percent, so it prints "5.50%" with the default fractionDigits.
    // Raising the minimum above the pattern's maximum also raises the maximum.
    if (showFractionDigits || (this * 100) % 1 != 0f) {
        format.minimumFractionDigits = fractionDigits
    }

    return format.format(this)
}


/**
 * Formats a [Double] value according to the number format pattern of the given [locale], which defaults to the
 * default locale of the device.
 *
 * By default, [showFractionDigits] is `false` which means that the number is formatted without decimal places,
 * like `1,000` instead of `1,000.00` when the locale is set to [Locale.ENGLISH].
 *
 * When it is `true`, the [Double] value is formatted to include decimal places outlined by [fractionDigits].
 * For example; 1.25 with default [fractionDigits] would be formatted to `1.25`.
 *
 * @return The [Double] value as a formatted [String].
 * */
fun Double.formatThousands(
    locale: Locale = Locale.getDefault(),
    showFractionDigits: Boolean = false,
    fractionDigits: Int = 2
): String {
    val format = NumberFormat.getNumberInstance(locale)
    if (showFractionDigits) {
        // fractionDigits is only a minimum here, so the number pattern's own maximum still allows
        // more digits.
        format.minimumFractionDigits = fractionDigits
    } else {
        // Rounds to a whole number, half-even: 1234.5 gives "1,234" and 1235.5 gives "1,236".
        format.maximumFractionDigits = 0
    }

    return format.format(this)
}


/**
 * Formats a [Int] value according to the number format pattern of the given [locale], which defaults to the
 * default locale of the device.
 *
 * The Int value is formatted to include thousands separator, based on the provided locale or the default locale.
 * For example, if the Int value is 1000 and the locale is set to English, the formatted value would be `1,000`.
 *
 * @return The [Int] value as a formatted [String].
 * */
fun Int.formatThousands(locale: Locale = Locale.getDefault()): String {
    val format = NumberFormat.getNumberInstance(locale)

    return format.format(this)
}


/**
 * Formats a [Long] value according to the number format pattern of the given [locale], which defaults to the
 * default locale of the device.
 *
 * The Long value is formatted to include thousands separator, based on the provided locale or the default locale.
 * For example, if the Long value is 1000 and the locale is set to English, the formatted value would be `1,000`.
 *
 * @return The [Long] value as a formatted [String].
 * */
fun Long.formatThousands(locale: Locale = Locale.getDefault()): String {
    val format = NumberFormat.getNumberInstance(locale)

    return format.format(this)
}


/**
 * Formats a [Float] value according to the specified [locale] and [decimalPlaces].
 *
 * By default, the [locale] is set as the default locale of the device.
 *
 * By default, [decimalPlaces] is 2, meaning that the number is formatted like `1.00` instead of `1.000`.
 *
 * The [Float] value is formatted to include decimal places outlined by [decimalPlaces].
 * For example; 1.25 with default [decimalPlaces] would be formatted to `1.25`.
 *
 * @return The [Float] value as a formatted decimal [String].
 * */
fun Float.toDecimalPlaceString(
    locale: Locale = Locale.getDefault(),
    decimalPlaces: Int = 2
): String {
    // Uses the locale's decimal separator but no grouping: 1234.5f with Locale.GERMANY gives
    // "1234,50". A negative decimalPlaces builds an invalid pattern and format throws.
    return "%.${decimalPlaces}f".format(locale, this)
}
