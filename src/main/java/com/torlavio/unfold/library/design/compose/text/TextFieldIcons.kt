package com.torlavio.unfold.library.design.compose.text

import androidx.compose.runtime.Composable

/** What UnfoldTextField shows before the text. */
sealed interface TextFieldLeadingIcon {
    data object None : TextFieldLeadingIcon

    class Content(val content: @Composable () -> Unit) : TextFieldLeadingIcon
}

/** What UnfoldTextField shows after the text. */
sealed interface TextFieldTrailingIcon {
    data object None : TextFieldTrailingIcon

    /** A button that empties the field, shown while it holds text. */
    data object Clear : TextFieldTrailingIcon

    /** A chevron that reports the flipped [expanded] flag when tapped. */
    class Dropdown(
        val expanded: Boolean,
        val onDropdownClick: (Boolean) -> Unit,
    ) : TextFieldTrailingIcon

    class Content(val content: @Composable () -> Unit) : TextFieldTrailingIcon
}
