package com.torlavio.unfold.biosite.presentation.edit.iconlibrary

/**
 * Default item key: yields no key for any item.
 */
private object NullItemKey : (Any?) -> Void? {
    /**
     * Void? can only hold null, so null is the sole possible result.
     */
    override fun invoke(item: Any?): Void? = null
}
