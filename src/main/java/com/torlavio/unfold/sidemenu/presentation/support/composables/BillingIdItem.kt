/*
 * Wraps the billing ID entry as a lazy list item, reading the billing ID from the held support
 * state each time the item is composed.
 */
package com.torlavio.unfold.sidemenu.presentation.support.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.torlavio.unfold.sidemenu.presentation.support.state.SupportState

private class BillingIdItem(
    private val state: SupportState
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        BillingIdEntry(state.billingId)
    }
}
