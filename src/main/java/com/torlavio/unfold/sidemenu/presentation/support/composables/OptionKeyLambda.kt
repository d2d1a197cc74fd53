/*
 * Builds a lazy list key for an index by passing the index and the option at that position to the
 * supplied key function.
 */
package com.torlavio.unfold.sidemenu.presentation.support.composables

import com.torlavio.unfold.sidemenu.presentation.support.SupportOption

private class OptionKeyLambda(
    private val key: (Int, SupportOption) -> Any,
    private val items: List<SupportOption>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
