/*
 * Names the input field, title, URL or price, that focus requests target.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering

enum class OfferingInputField {
    TITLE,
    URL,
    PRICE
}
