package com.torlavio.unfold.ui.edit.render

import com.torlavio.unfold.models.StoryItemField

/**
 * Replaces each field at render time with the map entry stored under its id.
 */
class CarouselPageExportRenderingFieldTransformer(
    private val fields: Map<Int, StoryItemField>
): RenderingFieldTransformer {

    override fun invoke(original: StoryItemField): StoryItemField? {
        // Fields without an entry map to null; with map {5 to f}, id 5 gives f and id 6 gives
        // null.
        return fields[original.id]
    }

}
