package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section

// Default content type for shortcut items: none
object NoContentType : (SectionManagerItem.Header) -> Any? {
    /**
     * Every header maps to null, so no shortcut item is told apart by type.
     */
    override fun invoke(item: SectionManagerItem.Header): Any? {
        return null
    }
}
