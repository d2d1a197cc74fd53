package com.torlavio.unfold.biosite.domain.payments

import com.torlavio.unfold.biosite.domain.platform.extension.formatThousands
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

data class MonetaryValue(
    val currency: String,
    val value: String
) {

    companion object {
        /**
         * Built anew on each read. The value is a decimal string in major units, not cents.
         */
        val DEFAULT: MonetaryValue
            get() = MonetaryValue(
                currency = "USD",
                value = "10.00"
            )
    }

    fun getDisplayString(
        locale: Locale = Locale.getDefault(),
        showFractionDigits: Boolean = true,
        fractionDigits: Int = 2
    ): String {
        // A value that doesn't parse as a number is returned unchanged.
        value.toDoubleOrNull()?.let {
            return try {
                NumberFormat.getCurrencyInstance(locale).apply {
                    // Throws for an unknown currency code. The catch then falls back to plain
                    // thousands formatting with no currency symbol.
                    this.currency = Currency.getInstance(this@MonetaryValue.currency)
                    if (showFractionDigits) {
                        minimumFractionDigits = fractionDigits
                    } else {
                        // For example, "10.00" in USD with the en-US locale becomes "$10".
                        maximumFractionDigits = 0
                    }
                }.format(it)
            } catch (e: Exception) {
                it.formatThousands(locale, showFractionDigits, fractionDigits)
            }
        }
        return value
    }

    /**
     * Unlike getDisplayString, this throws NumberFormatException on a non-numeric value. It always
     * uses the default locale.
     */
    fun getEventValue(): String = NumberFormat.getNumberInstance().format(value.toDouble())

    /**
     * Only whole numbers get separators, so "10.00" comes back unchanged.
     */
    fun getWithThousandSeparators(locale: Locale = Locale.getDefault()): String =
        value.toLongOrNull()?.formatThousands(locale) ?: value
}

/**
 * Returns the default number of digits allowed after the decimal point in the currency.
 *
 * @param defaultValue the value to use if the default fraction digits cannot be determined
 */
fun String.getCurrencyDefaultFractionDigits(defaultValue: Int = 2): Int {
    return try {
        Currency.getInstance(this).defaultFractionDigits
    } catch (ex: Exception) {
        defaultValue
    }
}

/**
 * Returns the symbol for the currency.
 *
 * @param locale the locale for which to get the currency symbol
 * @param defaultValue the value to use if the currency symbol cannot be determined
 */
fun String.getCurrencySymbol(
    locale: Locale = Locale.getDefault(),
    defaultValue: String = "$",
): String {
    return try {
        Currency.getInstance(this).getSymbol(locale)
    } catch (ex: Exception) {
        defaultValue
    }
}
