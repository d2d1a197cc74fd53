package com.torlavio.unfold.models

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.field.ForeignCollectionField
import com.j256.ormlite.table.DatabaseTable
import java.io.Serializable

/**
 * A product's sticker pack: its stickers point at it, and it is deleted with its product.
 */
@DatabaseTable(tableName = "stickers")
class StickersContainer : Serializable {

    @DatabaseField(columnName = "id", id = true)
    var id: String? = null

    @DatabaseField(columnName = "images", dataType = DataType.SERIALIZABLE)
    var images: ArrayList<String>? = null

    @ForeignCollectionField(columnName = "items", orderAscending = true, orderColumnName = "sort_index")
    var dbItems: Collection<Sticker>? = null

    /**
     * Not a column: the stickers of a product as it arrives, before they are stored.
     */
    var items: List<Sticker>? = null

    @DatabaseField(columnDefinition = "TEXT REFERENCES product(id) ON DELETE CASCADE", columnName = "product", foreign = true)
    var product: Product? = null

    @DatabaseField(columnName = "sort_index")
    var sortIndex = 0
}
