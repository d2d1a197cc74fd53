package com.torlavio.unfold.data.font

import com.torlavio.unfold.data.BaseRepository
import com.torlavio.unfold.models.Font

/**
 * The stored fonts, each one style of a font type, keyed by their id.
 */
interface FontRepository : BaseRepository<Font, String?> {

    /**
     * The default fonts of brand font types (or, with false, of the bundled ones), newest first.
     */
    suspend fun allDefaultSorted(isUnfoldProFont: Boolean): List<Font>

    /**
     * How many fonts use the file [filename].
     */
    suspend fun countAllByFilename(filename: String): Int

    suspend fun createOrUpdate(font: Font): Int

    suspend fun deleteById(id: String): Int

    /**
     * The font of the font type [typeId] with the given style, or null when it has none.
     */
    suspend fun fontBy(typeId: String?, bold: Boolean, italic: Boolean): Font?

    /**
     * Removes the uploaded font [uuid] and its font type; gives the number of fonts removed.
     */
    suspend fun removeFontByUuid(uuid: String): Int
}
