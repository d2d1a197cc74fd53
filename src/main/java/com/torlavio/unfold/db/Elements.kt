package com.torlavio.unfold.db

import com.torlavio.unfold.models.Element
import com.torlavio.unfold.threading.asyncWrapper

object Elements {
    const val TABLE_NAME = "element"

    /**
     * Null when no element has this id. Element ids are "<template id>_<field id>".
     */
    fun byId(id: String, async: ((Element?) -> Unit)? = null): Element? =
        asyncWrapper(lazy { dbHelper.elementDao().queryForId(id) }, async)
}
