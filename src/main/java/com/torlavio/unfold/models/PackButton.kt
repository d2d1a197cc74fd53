/*
 * Describes a button as an ORMLite row in the pack_button table, keyed by its string id. The row
 * holds text, colours, stroke settings, an order number and a starts/ends pair of longs. The class
 * is also Java-serializable.
 */
package com.torlavio.unfold.models

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.io.Serializable

@DatabaseTable(tableName = "pack_button")
class PackButton : Serializable {

    @DatabaseField(columnName = "id", id = true)
    var id: String? = null

    @DatabaseField(columnName = "order_number")
    var orderNumber: Int = 0

    @DatabaseField(columnName = "text")
    var text: String? = null

    @JvmField
    @DatabaseField(columnName = "is_imageButton")
    var isImageButton: Boolean = false

    @DatabaseField(columnName = "background")
    var background: String? = null

    @DatabaseField(columnName = "starts")
    var starts: Long = 0
    @DatabaseField(columnName = "ends")
    var ends: Long = 0

    @DatabaseField(columnName = "stroke_color")
    var strokeColor: String? = null

    @DatabaseField(columnName = "stroke_width")
    var strokeWidth: Int? = 0

    @DatabaseField(columnName = "text_color")
    var textColor: String? = null

    @JvmField
    @DatabaseField(columnName = "is_hidden")
    var isHidden: Boolean = false

    /**
     * Only the product's id is stored in this row, and the column definition declares ON DELETE
     * CASCADE against product(id).
     */
    @DatabaseField(columnName = "product", foreign = true, columnDefinition = "TEXT REFERENCES product(id) ON DELETE CASCADE")
    var product: Product? = null
}
