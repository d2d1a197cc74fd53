/*
 * Keeps the font table's column names and gives one place to read and write Font rows through
 * dbHelper.fontDao(). Read methods wrap their query in a lazy block and pass it, together with the
 * optional callback, to asyncWrapper. If the DAO or the query yields null, lists fall back to
 * empty and counts fall back to 0. Writes and the bold/italic lookup call the DAO directly on the
 * caller's thread.
 */
package com.torlavio.unfold.db

import com.torlavio.unfold.models.Font
import com.torlavio.unfold.threading.asyncWrapper

object Fonts {
    internal const val TABLE_NAME = "font"

    internal const val COLUMN_ID = "id"
    internal const val COLUMN_FILENAME = "filename"
    internal const val COLUMN_IS_DEFAULT = "is_default"
    internal const val COLUMN_BOLD = "bold"
    internal const val COLUMN_ITALIC = "italic"
    internal const val COLUMN_CREATED_AT = "created_at"

    internal const val DEFAULT_FONT = "AMIRI"

    fun byId(id: String, async: ((Font?) -> Unit)? = null): Font? {
        return asyncWrapper(lazy {
            dbHelper.fontDao()?.queryForId(id)
        }, async)
    }

    fun allDefault(async: ((List<Font>) -> Unit)? = null): List<Font> {
        return asyncWrapper(lazy {
            // Default fonts are joined to their font type rows, so the results follow the font
            // type's "index" column in ascending order.
            dbHelper.fontDao()?.queryBuilder()
                    ?.join(dbHelper.fontTypeDao()?.queryBuilder()?.orderBy("index", true))
                    ?.where()?.eq(COLUMN_IS_DEFAULT, true)?.query()
        }, async) ?: listOf()
    }

    fun allDefaultSorted(async: ((List<Font>) -> Unit)? = null): List<Font> {
        return asyncWrapper(lazy {
            dbHelper.fontDao()?.queryBuilder()
                    ?.orderBy(COLUMN_CREATED_AT, false)?.where()?.eq(COLUMN_IS_DEFAULT, true)?.query()
        }, async) ?: listOf()
    }

    fun countAllByFileName(fileName: String, async: ((Int) -> Unit)? = null): Int {
        return asyncWrapper(lazy {
            // The count is the size of the full matching row list, so every row is loaded; the
            // ordering has no effect on the result.
            dbHelper.fontDao()?.queryBuilder()?.orderBy(COLUMN_CREATED_AT, false)?.where()?.eq(COLUMN_FILENAME, fileName)?.query()?.size
        }, async) ?: 0
    }

    fun createOrUpdate(item: Font?) {
        dbHelper.fontDao()?.createOrUpdate(item)
    }

    fun create(item: Font?) {
        dbHelper.fontDao()?.create(item)
    }

    fun removeById(id: String, async: ((Int) -> Unit)? = null) {
        asyncWrapper(lazy {
            dbHelper.fontDao()?.deleteById(id)
        }, async)
    }

    fun fontByFontTypeIdAndBoldItalic(id: String, bold: Boolean, italic: Boolean): Font? {
        // Bold, italic and the font_type column must all match; the first match is returned, or
        // null.
        return dbHelper.fontDao()?.queryBuilder()?.where()?.eq(COLUMN_BOLD, bold)?.and()?.eq(COLUMN_ITALIC, italic)?.and()?.eq("font_type", id)?.queryForFirst()
    }

}
