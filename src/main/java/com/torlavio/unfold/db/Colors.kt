/*
 * Holds the color table's column names and simple reads and writes on its DAO, each reached
 * through safe calls on the nullable helper so a missing helper or DAO stops the chain without
 * throwing. Reads pass a lazy query and an optional callback to asyncWrapper, and the list reads
 * turn a null result into an empty list.
 */
package com.torlavio.unfold.db

import com.torlavio.unfold.models.Color
import com.torlavio.unfold.threading.asyncWrapper

object Colors {
    const val TABLE_NAME = "color"

    const val COLUMN_VALUE = "value"
    const val COLUMN_IS_BRAND = "is_brand"
    /**
     * The built-in list is sorted by index, while brand colors are sorted by created_at.
     */
    const val COLUMN_INDEX = "index"
    const val COLUMN_CREATED_AT = "created_at"

    fun all(async: ((List<Color>) -> Unit)? = null): List<Color> =
            asyncWrapper(lazy { dbHelper?.colorDao()?.queryForAll() }, async) ?: emptyList()

    fun allBuiltIn(async: ((List<Color>) -> Unit)? = null): List<Color> =
            asyncWrapper(lazy {
                // Built-in colors are the non-brand rows, in ascending index order.
                dbHelper?.colorDao()?.queryBuilder()?.orderBy(COLUMN_INDEX, true)?.where()?.eq(COLUMN_IS_BRAND, false)?.query()
            }, async) ?: emptyList()

    fun allBrands(async: ((List<Color>) -> Unit)? = null): List<Color> =
            asyncWrapper(lazy {
                // Brand colors are listed newest first, by descending creation time.
                dbHelper?.colorDao()?.queryBuilder()?.orderBy(COLUMN_CREATED_AT, false)?.where()?.eq(COLUMN_IS_BRAND, true)?.query()
            }, async) ?: emptyList()

    /**
     * Counts non-brand rows whose value equals the given string, so a null chain counts as 0 and
     * gives false rather than null inside the lazy block.
     */
    fun isBuiltIn(color: String, async: ((Boolean) -> Unit)? = null): Boolean? =
            asyncWrapper(lazy {
                (dbHelper?.colorDao()?.queryBuilder()?.where()?.eq(COLUMN_IS_BRAND, false)?.and()?.eq(COLUMN_VALUE, color)?.countOf() ?: 0L) > 0L
            }, async)

    fun getBrandCount(async: ((Long) -> Unit)? = null): Long? =
            asyncWrapper(lazy {
                // A missing helper or DAO counts as zero brands.
                dbHelper?.colorDao()?.queryBuilder()?.where()?.eq(COLUMN_IS_BRAND, true)?.countOf() ?: 0L
            }, async)

    /**
     * Unlike the reads, create and createOrUpdate run at once without asyncWrapper.
     */
    fun create(item: Color?) {
        dbHelper?.colorDao()?.create(item)
    }

    fun createOrUpdate(item: Color?) {
        dbHelper?.colorDao()?.createOrUpdate(item)
    }

    /**
     * The deleted-row count reaches only the callback, because this method discards the wrapper's
     * result.
     */
    fun removeById(id: String, async: ((Int) -> Unit)? = null) {
        asyncWrapper(lazy {
            dbHelper?.colorDao()?.deleteById(id)
        }, async)
    }
}
