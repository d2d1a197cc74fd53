/*
 * Maps a popup's presentation settings to rows of the ORMLite table popup. The settings are an
 * ordering pair, a pre-dialog action, a main button style, an additional action with its own
 * button style, display flags and a starts/ends window. Every column name comes from a companion
 * constant, so the annotations and any query code share one spelling.
 */
package com.torlavio.unfold.models

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import com.torlavio.unfold.models.type.ActionType
import java.io.Serializable

/**
 *  No longer used.
 *  It just exists due to the legacy ORMLite references.
 */
@DatabaseTable(tableName = Popup.TABLE_NAME)
@Deprecated("No longer used. It just exists due to the legacy ORMLite references.")
class Popup : Serializable {

    /**
     * This string primary key is what ORMLite uses for updates and for lookups by id.
     */
    @DatabaseField(columnName = COLUMN_ID, id = true)
    var id: String? = null

    @DatabaseField(columnName = COLUMN_ORDER_NUMBER)
    var orderNumber: Int = 0

    @DatabaseField(columnName = COLUMN_NEW_USER_ORDER_NUMBER)
    var newUserOrderNumber: Int = 0

    /**
     * ORMLite's default enum persister stores the constant's name as text, so renaming an
     * ActionType constant leaves existing rows unreadable. The same applies to
     * additionalActionType.
     */
    @DatabaseField(columnName = COLUMN_PRE_DIALOG_ACTION_TYPE)
    var preDialogActionType: ActionType? = null

    @DatabaseField(columnName = COLUMN_PRE_DIALOG_ACTION_RESOURCE)
    var preDialogActionResource: String? = null

    @JvmField
    @DatabaseField(columnName = COLUMN_IS_IMAGEBUTTON)
    var isImageButton: Boolean = false

    @DatabaseField(columnName = COLUMN_BACKGROUND_COLOR)
    var backgroundColor: String? = null

    @DatabaseField(columnName = COLUMN_HAS_BACKGROUND)
    var hasBackground: Boolean = false

    @DatabaseField(columnName = COLUMN_HAS_NEW_STYLE)
    var hasNewStyle: Boolean = false

    @DatabaseField(columnName = COLUMN_BUTTON_COLOR)
    var buttonColor: String? = null

    @DatabaseField(columnName = COLUMN_BUTTON_TEXT_COLOR)
    var buttonTextColor: String? = null

    @DatabaseField(columnName = COLUMN_BUTTON_STROKE_COLOR)
    var buttonStrokeColor: String? = null

    /**
     * This width is nullable, unlike the plain Int order numbers, so a missing width is stored as
     * NULL rather than 0. The additional stroke width works the same way.
     */
    @DatabaseField(columnName = COLUMN_BUTTON_STROKE_WIDTH)
    var buttonStrokeWidth: Int? = null

    @DatabaseField(columnName = COLUMN_ADDITIONAL_ACTION_TYPE)
    var additionalActionType: ActionType? = null

    /**
     * This resource pairs with additionalActionType the way preDialogActionResource pairs with
     * preDialogActionType. Both resources are nullable strings.
     */
    @DatabaseField(columnName = COLUMN_ADDITIONAL_ACTION_RESOURCE)
    var additionalActionResource: String? = null

    @DatabaseField(columnName = COLUMN_ADDITIONAL_ACTION_TEXT)
    var additionalActionText: String? = null

    @DatabaseField(columnName = COLUMN_ADDITIONAL_BUTTON_COLOR)
    var additionalButtonColor: String? = null

    @DatabaseField(columnName = COLUMN_ADDITIONAL_BUTTON_TEXT_COLOR)
    var additionalButtonTextColor: String? = null

    @DatabaseField(columnName = COLUMN_ADDITIONAL_BUTTON_STROKE_COLOR)
    var additionalButtonStrokeColor: String? = null

    @DatabaseField(columnName = COLUMN_ADDITIONAL_BUTTON_STROKE_WIDTH)
    var additionalButtonStrokeWidth: Int? = null

    /**
     * Unlike the snake_case columns here, this stored column name is camelCase, so any lookup must
     * use this exact spelling.
     */
    @DatabaseField(columnName = COLUMN_PARTNERSHIPTEXTCOLOR)
    var partnershipTextColor: String? = null

    @DatabaseField(columnName = COLUMN_HAS_STAMP)
    var hasStamp: Boolean = false

    @DatabaseField(columnName = COLUMN_HAS_LOGO)
    var hasLogo: Boolean = false

    @DatabaseField(columnName = COLUMN_HAS_ADDITIONAL_INFO)
    var hasAdditionalInfo: Boolean = false

    @DatabaseField(columnName = COLUMN_STARTS)
    var starts: Long = 0

    @DatabaseField(columnName = COLUMN_ENDS)
    var ends: Long = 0

    @JvmField
    @DatabaseField(columnName = COLUMN_IS_HIDDEN)
    var isHidden: Boolean = false

    /**
     * Only the product's id is stored in this row, and the column definition declares ON DELETE
     * CASCADE against product(id).
     */
    @DatabaseField(columnName = "product", foreign = true, columnDefinition = "TEXT REFERENCES product(id) ON DELETE CASCADE")
    var product: Product? = null

    /**
     * These values must be const because annotation arguments have to be compile-time constants.
     * Changing a value renames the column it maps to.
     */
    companion object {
        const val TABLE_NAME = "popup"
        const val COLUMN_ID = "id"
        const val COLUMN_ORDER_NUMBER = "order_number"
        const val COLUMN_NEW_USER_ORDER_NUMBER = "new_user_order_number"
        const val COLUMN_PRE_DIALOG_ACTION_TYPE = "pre_dialog_action_type"
        const val COLUMN_PRE_DIALOG_ACTION_RESOURCE = "pre_dialog_action_resource"
        const val COLUMN_BACKGROUND_COLOR = "background_color"
        const val COLUMN_HAS_BACKGROUND = "has_background"
        const val COLUMN_HAS_NEW_STYLE = "has_new_style"
        const val COLUMN_BUTTON_COLOR = "button_color"
        const val COLUMN_BUTTON_TEXT_COLOR = "button_text_color"
        const val COLUMN_BUTTON_STROKE_COLOR = "button_stroke_color"
        const val COLUMN_BUTTON_STROKE_WIDTH = "button_stroke_width"
        const val COLUMN_IS_IMAGEBUTTON = "is_imageButton"
        const val COLUMN_ADDITIONAL_ACTION_TYPE = "additional_action_type"
        const val COLUMN_ADDITIONAL_ACTION_RESOURCE = "additional_action_resource"
        const val COLUMN_ADDITIONAL_ACTION_TEXT = "additional_action_text"
        const val COLUMN_ADDITIONAL_BUTTON_COLOR = "additional_button_color"
        const val COLUMN_ADDITIONAL_BUTTON_TEXT_COLOR = "additional_button_text_color"
        const val COLUMN_ADDITIONAL_BUTTON_STROKE_COLOR = "additional_button_stroke_color"
        const val COLUMN_ADDITIONAL_BUTTON_STROKE_WIDTH = "additional_button_stroke_width"
        const val COLUMN_PARTNERSHIPTEXTCOLOR = "partnershipTextColor"
        const val COLUMN_HAS_STAMP = "has_stamp"
        const val COLUMN_HAS_LOGO = "has_logo"
        const val COLUMN_HAS_ADDITIONAL_INFO = "has_additional_info"
        const val COLUMN_STARTS = "starts"
        const val COLUMN_ENDS = "ends"
        const val COLUMN_IS_HIDDEN = "is_hidden"
    }
}
