/*
 * Renders the restore purchases entry as a lazy list item and hands it the click callback given at
 * construction.
 */
package com.torlavio.unfold.sidemenu.presentation.support.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class RestorePurchasesItem(
    private val onRestorePurchasesClick: () -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        RestorePurchasesEntry(onRestorePurchasesClick)
    }
}
