/*
 * Names the two editable text inputs of a link: title and URL.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.links

enum class LinkInputField {
    TITLE, URL;
}
