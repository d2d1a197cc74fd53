/*
 * Supplies Compose preview parameters for a text field as two States that share one list of field
 * configurations, the second marking every item as errored with a common message. Preview tooling
 * reads values and renders one preview per State.
 */
package com.torlavio.unfold.library.design.compose.text

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class UnfoldTextFieldPreviewProvider: PreviewParameterProvider<UnfoldTextFieldPreviewProvider.State> {

    /**
     * Covers placeholder, value, disabled, label, prefix, dropdown and icon combinations, and none
     * sets hasError, so error variants come only from values.
     */
    private val defaultItems = listOf(
        Item(placeholder = PLACEHOLDER),
        Item(placeholder = PLACEHOLDER, hasDropdown = true),
        Item(value = VALUE),
        Item(value = VALUE, isEnabled = false),
        Item(value = VALUE, label = LABEL),
        Item(value = VALUE, prefix = "@"),
        Item(placeholder = PLACEHOLDER, prefix = "@"),
        Item(value = VALUE, hasDropdown = true),
        Item(value = VALUE, hasLeadingIcon = true),
        Item(value = VALUE, hasTrailingIcon = true),
        Item(value = VALUE, hasTrailingIcon = true, hasLeadingIcon = true),
    )

    /**
     * Defaults describe an empty, enabled, error-free field with no prefix, icons or dropdown.
     */
    data class Item(
        val value: String = "",
        val placeholder: String = "",
        val label: String = "",
        val prefix: String? = null,
        val hasDropdown: Boolean = false,
        val hasTrailingIcon: Boolean = false,
        val hasLeadingIcon: Boolean = false,
        val isEnabled: Boolean = true,
        val hasError: Boolean = false,
        val errorText: String = ""
    )

    data class State(
        val items: List<Item>,
    )

    // The default items, followed by the same items in their error state
    override val values: Sequence<State>
        get() = sequenceOf(
            State(items = defaultItems),
            State(items = defaultItems.map {
                // copy keeps every other property, so each error item pairs one-to-one with its
                // default.
                it.copy(hasError = true, errorText = ERROR)
            })
        )

    companion object {
        private const val PLACEHOLDER = "Empty field"
        private const val LABEL = "Label"
        private const val VALUE = "Field text"
        private const val ERROR = "Something went wrong"
    }
}
