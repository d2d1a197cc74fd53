package com.torlavio.unfold.library.design.compose.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows [prefix] before the text without making it part of the value; the cursor can't move into
 * the prefix.
 */
class PrefixTransformation(val prefix: String) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = offset + prefix.length

            override fun transformedToOriginal(offset: Int): Int =
                (offset - prefix.length).coerceIn(0, text.length)
        }
        return TransformedText(AnnotatedString(prefix) + text, offsetMapping)
    }

    companion object {
        /** The text shown before the value; Java callers read it through this. */
        @JvmStatic
        fun computePrefix(transformation: PrefixTransformation): String = transformation.prefix
    }
}
