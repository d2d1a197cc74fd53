/*
 * Function-style hook that maps a field to the one rendered, or to null.
 */
package com.torlavio.unfold.ui.edit.render

import com.torlavio.unfold.models.StoryItemField

interface RenderingFieldTransformer {

    operator fun invoke(original: StoryItemField): StoryItemField?

    object NoTransform : RenderingFieldTransformer {
        // Narrows the return type to non-null and hands back the same field.
        override fun invoke(original: StoryItemField): StoryItemField {
            return original
        }
    }

}
