/*
 * Turns an item-based span function, which runs on the span scope, into the index-based form by
 * passing the scope and items[index].
 */
package com.torlavio.unfold.biosite.presentation.edit.iconlibrary

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class ItemSpanLookup(
    private val span: (LazyGridItemSpanScope.(item: Any?) -> GridItemSpan),
    private val items: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int) = span(scope, items[index])
}
