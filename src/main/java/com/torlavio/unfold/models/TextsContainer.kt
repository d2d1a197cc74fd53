/*
 * Maps a texts_container row: a string id as primary key, a version number, and a nested map of
 * strings that is stored Java-serialized in a single column.
 */
package com.torlavio.unfold.models

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.io.Serializable

@DatabaseTable(tableName = "texts_container")
class TextsContainer : Serializable {

    @DatabaseField(columnName = "id", id = true)
    var id: String = ""

    @DatabaseField(columnName = "texts", dataType = DataType.SERIALIZABLE)
    var texts: HashMap<String, HashMap<String, String>>? = null

    @DatabaseField(columnName = "version")
    var version: Int = 0

}
