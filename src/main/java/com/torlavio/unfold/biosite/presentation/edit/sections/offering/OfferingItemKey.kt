/*
 * Maps every list item, of any type, to a null key.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering

object OfferingItemKey : (Any) -> Any? {
    override fun invoke(item: Any): Any? {
        return null
    }
}
