package com.torlavio.unfold.subscriptions.presentation.comparison

import androidx.annotation.StringRes

/**
 * A row of the plan comparison: the header with the plan names, a section title, or a feature
 * with the plans that include it. A feature row opens to show its details.
 */
sealed class ComparisonDataItem

data class ComparisonTop(
    @StringRes val title: Int,
    @StringRes val plusLabel: Int,
    @StringRes val proLabel: Int
) : ComparisonDataItem()

data class ComparisonSection(@StringRes val title: Int) : ComparisonDataItem()

data class ComparisonContent(
    @StringRes val title: Int,
    @StringRes val details: Int,
    val isInPlus: Boolean,
    val isInPro: Boolean
) : ComparisonDataItem() {

    // Not part of equality: the adapter flips it in place and redraws the row.
    private var expanded: Boolean = false

    fun isExpanded(): Boolean = expanded

    fun setExpanded(isExpanded: Boolean) {
        expanded = isExpanded
    }
}
