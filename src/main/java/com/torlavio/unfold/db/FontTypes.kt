/*
 * Holds the font_type table's column names and reads and writes on its DAO, each chained through
 * safe calls on the nullable helper. Every method hands a lazy query and an optional callback to
 * asyncWrapper, and the list read turns a null result into an empty list.
 */
package com.torlavio.unfold.db

import com.torlavio.unfold.models.FontType
import com.torlavio.unfold.threading.asyncWrapper

object FontTypes {
    const val TABLE_NAME = "font_type"

    const val COLUMN_ID = "id"
    const val COLUMN_NAME = "name"
    /**
     * Names the foreign collection that createIfNotExists fills with an empty collection.
     */
    const val COLUMN_FONTS = "fonts"
    const val COLUMN_SHADOW = "shadow"
    const val COLUMN_IS_PREMIUM = "is_premium"
    const val COLUMN_DEFAULT_COLOR = "default_color"
    const val COLUMN_RECOMMENDED_SIZE = "recommended_size"
    const val COLUMN_IS_INVERTIBLE = "is_invertible"
    const val COLUMN_IS_BRAND = "is_brand"
    const val COLUMN_HAS_BOLD = "has_bold"
    const val COLUMN_HAS_BOLD_ITALIC = "has_bold_italic"
    const val COLUMN_HAS_ITALIC = "has_italic"
    /**
     * Drives both the ordering and the strict upper bound in getAllLessIndex.
     */
    const val COLUMN_INDEX = "index"

    fun byId(id: String, async: ((FontType) -> Unit)? = null): FontType? =
            asyncWrapper(lazy { dbHelper?.fontTypeDao()?.queryForId(id) }, async)

    fun getAllLessIndex(index: Int, async: ((List<FontType>) -> Unit)? = null): List<FontType> =
            asyncWrapper(lazy {
                // Keeps rows whose index is strictly below the argument, in ascending order: with
                // stored indexes 1, 2, 3 and 5, an argument of 3 yields the rows for 1 then 2.
                dbHelper?.fontTypeDao()?.queryBuilder()?.orderBy(COLUMN_INDEX, true)?.where()?.lt(COLUMN_INDEX, index)?.query()
            }, async) ?: emptyList()

    fun getBrandCount(async: ((Long) -> Unit)? = null): Long? =
            asyncWrapper(lazy {
                // A missing helper or DAO counts as zero brand font types.
                dbHelper?.fontTypeDao()?.queryBuilder()?.where()?.eq(COLUMN_IS_BRAND, true)?.countOf() ?: 0L
            }, async)

    // The empty fonts collection is assigned whether or not the row was newly created
    fun createIfNotExists(item: FontType, async: ((FontType?) -> Unit)? = null): FontType? =
            asyncWrapper(lazy { dbHelper?.fontTypeDao()?.createIfNotExists(item).also { dbHelper?.fontTypeDao()?.assignEmptyForeignCollection(item, COLUMN_FONTS) } }, async)

    /**
     * The updated-row count is delivered only through the callback, because this method returns
     * nothing.
     */
    fun update(item: FontType, async: ((Int) -> Unit)? = null) {
        asyncWrapper(lazy { dbHelper?.fontTypeDao()?.update(item) }, async)
    }

    /**
     * As with update, the deleted-row count reaches only the callback.
     */
    fun removeById(id: String, async: ((Int) -> Unit)? = null) {
        asyncWrapper(lazy { dbHelper?.fontTypeDao()?.deleteById(id) }, async)
    }
}
