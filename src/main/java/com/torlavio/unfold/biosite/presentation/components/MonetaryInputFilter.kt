/*
 * Limits typed or pasted text to an amount with at most lengthBeforeDecimal integer digits and
 * lengthAfterDecimal fraction digits. Android calls filter for each edit with the inserted text
 * (source) and the current value (dest). Returning null keeps the edit, an empty string drops the
 * inserted text, and any other string replaces it. Multi-character input is taken only into an
 * empty value, trimmed part by part. A single character is checked against the separator position,
 * the part limits and leading zeros.
 */
package com.torlavio.unfold.biosite.presentation.components

import android.text.InputFilter
import android.text.Spanned
import java.text.DecimalFormatSymbols
import java.util.Locale

class MonetaryInputFilter(
    private val lengthBeforeDecimal: Int = 7,
    private val lengthAfterDecimal: Int = 2,
    private val decimalSeparator: Char = DecimalFormatSymbols.getInstance(Locale.getDefault()).decimalSeparator
) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        return when {
            source.length > 1 && dest.isBlank() -> {
                // Pasting more than one symbol into an empty value:
                // keep each part within its limit.
                val sourceParts = source.split(decimalSeparator)
                // Only the first two parts are used, so text after a second separator is dropped.
                // The whole source is split, not only start until end.
                val beforeSeparator = sourceParts.getOrNull(0) ?: ""
                val afterSeparator = sourceParts.getOrNull(1) ?: ""

                when {
                    beforeSeparator.isEmpty() && afterSeparator.isNotEmpty() -> {
                        "0$decimalSeparator${afterSeparator.take(lengthAfterDecimal)}"
                    }
                    beforeSeparator.isNotEmpty() && afterSeparator.isEmpty() -> {
                        // Example with defaults: pasting 123456789 gives 3456789, the last seven
                        // characters. A trailing separator, as in 12 followed by the separator, is
                        // dropped.
                        beforeSeparator.takeLast(lengthBeforeDecimal)
                    }
                    else -> {
                        "${beforeSeparator.takeLast(lengthBeforeDecimal)}$decimalSeparator${afterSeparator.take(lengthAfterDecimal)}"
                    }
                }
            }

            // Any multi-character input into a non-empty value is rejected as a whole.
            source.length > 1 -> {
                ""
            }

            else -> {
                // Reached with one typed character, or with an empty source on deletion. For a
                // deletion, returning empty and returning null both remove the selected range, so
                // deletions always go through.
                val isSourceSeparator = source == decimalSeparator.toString()
                when {
                    isSourceSeparator -> {
                        when {
                            dest.contains(decimalSeparator) || lengthAfterDecimal <= 0 -> ""
                            // Check if separator is not added to empty value
                            dest.isBlank() -> "0$decimalSeparator"
                            else -> null
                        }
                    }

                    else -> {
                        // Split values before and after separator
                        val beforeSeparator = dest.split(decimalSeparator).getOrNull(0) ?: ""
                        val afterSeparator = dest.split(decimalSeparator).getOrNull(1) ?: ""
                        // This is -1 while dest has no separator. The branches below compare the
                        // cursor with it to tell integer-part edits from fraction-part edits.
                        val separatorIndex = dest.indexOf(decimalSeparator, startIndex = 0)

                        when (source) {
                            // If zero is added, check the separator
                            "0" -> {
                                when {
                                    // In integer-only mode, a zero typed into an empty value is
                                    // refused, so the amount cannot start with zero.
                                    dest.isBlank() && lengthAfterDecimal <= 0 -> ""
                                    dest.isNotBlank() -> {
                                        when {
                                            // A zero before a leading separator turns .5 into 0.5.
                                            // At position 0 of anything else it would add a
                                            // leading zero, so it is refused.
                                            dstart == 0 && dest.first() == decimalSeparator -> null
                                            dstart == 0 -> ""
                                            lengthAfterDecimal == 0 &&
                                                dest.length < lengthBeforeDecimal -> null
                                            (separatorIndex == -1 || dstart <= separatorIndex) && dstart > 0 -> {
                                                // Prevent it from writing more numbers before separator than allowed
                                                if (beforeSeparator.length >= lengthBeforeDecimal) ""
                                                else {
                                                    // Prevent it from adding left padding by zero
                                                    val beforeCursor = dest.take(dstart)
                                                    when {
                                                        // Example: in dest 0 with the cursor at 1, the zero
                                                        // would make 00 and is refused. In dest 10 with the
                                                        // cursor at 2, it gives 100 and passes.
                                                        beforeCursor.all { it == '0' } -> ""
                                                        dstart > separatorIndex &&
                                                            afterSeparator.length >= lengthAfterDecimal -> ""
                                                        else -> null
                                                    }
                                                }
                                            }
                                            dstart > separatorIndex &&
                                                afterSeparator.length >= lengthAfterDecimal -> ""
                                            else -> null
                                        }
                                    }
                                    else -> "0$decimalSeparator"
                                }
                            }
                            else -> {
                                when {
                                    // If not added zero and value overflows, don't add
                                    separatorIndex != -1 && dend > separatorIndex -> {
                                        // Example with '.' and defaults: in dest 12.34 with the
                                        // cursor in the fraction, the fraction already has two
                                        // digits, so the digit is dropped. In 12.3 it is kept.
                                        if (afterSeparator.length >= lengthAfterDecimal) {
                                            ""
                                        } else null
                                    }
                                    // The integer part is full. With the default of 7, 1234567
                                    // takes no further digit outside the fraction.
                                    beforeSeparator.length >= lengthBeforeDecimal -> ""
                                    else -> null
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
