/*
 * Maps a row of the textures table: a group of textures that belongs to one product and is deleted
 * with it by cascade, plus a Java-serialized list of image names.
 */
package com.torlavio.unfold.models

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.field.ForeignCollectionField
import com.j256.ormlite.table.DatabaseTable
import java.io.Serializable

@DatabaseTable(tableName = "textures")
class TexturesContainer : Serializable {

    @DatabaseField(columnName = "id", id = true)
    var id: String? = null

    @DatabaseField(columnName = "images", dataType = DataType.SERIALIZABLE)
    var images: ArrayList<String>? = null

    /**
     * ORMLite fills this from the texture rows that point to this container, in ascending
     * sort_index order.
     */
    @ForeignCollectionField(columnName = "items", orderAscending = true, orderColumnName = "sort_index")
    var dbItems: Collection<Texture>? = null

    /**
     * Not annotated, so never persisted; it is a plain list held apart from dbItems.
     */
    var items: List<Texture>? = null

    @DatabaseField(columnDefinition = "TEXT REFERENCES product(id) ON DELETE CASCADE", columnName = "product", foreign = true)
    var product: Product? = null

    @DatabaseField(columnName = "sort_index")
    var sortIndex = 0
}
