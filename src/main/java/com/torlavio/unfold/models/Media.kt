package com.torlavio.unfold.models

import com.j256.ormlite.field.DatabaseField
import java.io.Serializable

/**
 * The brand assets a user uploads (colours, stickers and logos, fonts) share their id: the uuid
 * of the uploaded resource, the primary key of each of their tables.
 */
open class Media : Serializable {

    @DatabaseField(columnName = "id", id = true)
    var id: String? = null
}
