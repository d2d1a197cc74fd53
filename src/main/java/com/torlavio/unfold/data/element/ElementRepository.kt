/*
 * Declares element operations on top of the base repository contract: inserting an element
 * together with an optional template, and fetching the elements of a template by its id. The
 * companion holds the table name and column names as compile-time constants, so query strings and
 * annotation arguments can reuse them without repeating literals.
 */
package com.torlavio.unfold.data.element

import com.torlavio.unfold.data.BaseRepository
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.Template

interface ElementRepository: BaseRepository<Element, String>{

    /**
     * The template argument is nullable, so an element can be inserted without a new template;
     * what the returned Int means is left to the implementation.
     */
    suspend fun insertElement(element: Element, newTemplate: Template?): Int

    /**
     * The nullable list lets an implementation return null as a result distinct from an empty
     * list, so callers must handle both.
     */
    suspend fun elementsByTemplateId(templateId: String): List<Element>?

    companion object {

        // This is the table the column constants below belong to; changing any of these strings
        // changes which stored table or column they refer to.
        const val TABLE_NAME = "element"

        const val COLUMN_ID = "id"

        const val COLUMN_FIELD_ID = "field_id"

        const val COLUMN_TYPE = "type"

        const val COLUMN_STICKER_ID = "sticker_id"

        const val COLUMN_SHAPE_TYPE = "shape_type"

        const val COLUMN_ALPHA = "alpha"

        const val COLUMN_TEMPLATE = "template"

        const val COLUMN_COLOR = "color"

        const val COLUMN_BORDER = "border"

        const val COLUMN_SHADOW = "shadow"

        const val COLUMN_CORNERS = "corners"

        const val COLUMN_ROTATION = "rotation"

        const val COLUMN_ANIMATION_FILE_NAME = "animation_file_name"

        const val COLUMN_DEFAULT_FONT_NAME = "default_font_name"

        const val COLUMN_DEFAULT_FONT_SIZE = "default_font_size"

        const val COLUMN_DEFAULT_TEXT_COLOR = "default_text_color"

        const val COLUMN_DEFAULT_BACKGROUND_COLOR = "default_background_color"

        const val COLUMN_DEFAULT_TEXT = "default_text"

        const val COLUMN_DEFAULT_ALIGNMENT = "default_alignment"

        const val COLUMN_DEFAULT_FONT_SPACING = "default_font_spacing"

        const val COLUMN_DEFAULT_LINE_SPACING = "default_line_spacing"

        const val COLUMN_INVERTED_IMAGE_NAME = "inverted_image_name"

        const val COLUMN_IMAGE_NAME = "image_name"

        const val COLUMN_VIDEO_NAME = "video_name"

        const val COLUMN_MIRROR_NODES_IDS = "mirror_nodes_ids"

        const val COLUMN_DEPENDENT_NODES_IDS = "dependent_nodes_ids"

        const val COLUMN_ANIMATIONS = "animations"

        const val COLUMN_IS_INVERTABLE_TINT = "is_invertable_tint"

        const val COLUMN_IS_EDITABLE = "is_editable"

        const val COLUMN_ANIMATION_META = "animation_meta"

        const val COLUMN_CONSTRAINTS = "constraints"

        const val COLUMN_MASK_CONSTRAINTS = "mask_constraints"

        const val COLUMN_ICON_CUSTOM_CONSTRAINTS = "icon_custom_constraints"

        const val COLUMN_MASK_PATHS = "mask_paths"

        const val COLUMN_IS_MASK_INVERSE = "is_mask_inverse"
    }
}
