package com.torlavio.unfold.uicomponent.templatepicker

/**
 * Implemented by the screen (parent fragment or activity) that opens the template picker: it
 * receives the picked template, by its collection and its index there, with the request code that
 * the picker was opened with.
 */
interface TemplatePickerCallback {
    fun onTemplateSelected(
        requestCode: Int,
        productId: String,
        pageIndex: Int,
        aspectRatio: String
    )
}
