/*
 * Maps a product's template set to the "templates" table through ORMLite, and the database deletes
 * these rows when their product is deleted. dbItems is the collection that ORMLite fills, while
 * items is a plain list that is not stored. Setting id rewrites the id of every entry in items,
 * not dbItems, so items must already be assigned for this to take effect.
 */
package com.torlavio.unfold.models

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.field.ForeignCollectionField
import com.j256.ormlite.table.DatabaseTable
import java.io.Serializable

@DatabaseTable(tableName = "templates")
class TemplatesContainer : Serializable {
    @DatabaseField(columnName = "id", id = true)
    var id: String? = null
        set(value) {
            field = value
            // For example, container id "pack" and orderNumber 3 give the template id "pack_3";
            // null items skip the loop.
            for (template in items.orEmpty()) {
                template.id = field + "_" + template.orderNumber // Create global unique template ID
            }
        }
    @DatabaseField(columnName = "product", foreign = true, columnDefinition = "TEXT REFERENCES product(id) ON DELETE CASCADE")
    var product: Product? = null
    /**
     * Stored as a serialized blob, not as a separate table.
     */
    @DatabaseField(columnName = "images", dataType = DataType.SERIALIZABLE)
    var images: ArrayList<String>? = null
    @DatabaseField(columnName = "videos", dataType = DataType.SERIALIZABLE)
    var videos: ArrayList<String>? = null
    @DatabaseField(columnName = "rendering_version")
    var renderingVersion = 1
    @DatabaseField(columnName = "original_resolution")
    var originalResolution: String? = null

    @ForeignCollectionField(
        columnName = "items",
        eager = true,
        orderAscending = true,
        orderColumnName = "order_number"
    )
    var dbItems: Collection<Template>? = null

    var items: List<Template>? = null
}
