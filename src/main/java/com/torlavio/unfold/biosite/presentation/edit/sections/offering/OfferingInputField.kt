/*
 * Lists the three editable offering inputs: title, URL and price.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering

internal enum class OfferingInputField {
    TITLE,
    URL,
    PRICE,
}
