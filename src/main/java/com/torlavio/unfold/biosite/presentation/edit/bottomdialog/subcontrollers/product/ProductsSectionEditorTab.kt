/*
 * Tabs of the products editor; declaration order sets the tab order in the preview and which tab
 * starts selected there.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.product

internal enum class ProductsSectionEditorTab {
    CONTENT,
    DETAILS,
    DESIGN,
}
