/*
 * Reports no content type for any index, yet still throws for indices outside the list.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section

internal class SectionItemContentType<T>(
    private val items: List<T>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
