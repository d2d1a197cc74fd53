/*
 * Names the two text inputs of a link: its title and URL.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.links

internal enum class LinkInputField {
    TITLE, URL
}
