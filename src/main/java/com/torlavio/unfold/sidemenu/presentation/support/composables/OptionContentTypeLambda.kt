/*
 * Supplies a content type for each support option in a lazy list and returns null for every index.
 */
package com.torlavio.unfold.sidemenu.presentation.support.composables

import com.torlavio.unfold.sidemenu.presentation.support.SupportOption

private class OptionContentTypeLambda(
    private val items: List<SupportOption>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
