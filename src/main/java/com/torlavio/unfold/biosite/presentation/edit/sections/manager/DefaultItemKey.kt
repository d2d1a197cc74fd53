/*
 * Key function that ignores its item and always returns null.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.manager

public object DefaultItemKey : (Any) -> Any? {
    override fun invoke(item: Any): Any? {
        return null
    }
}
