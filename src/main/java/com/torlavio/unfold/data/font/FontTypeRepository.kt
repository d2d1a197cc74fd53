package com.torlavio.unfold.data.font

import com.torlavio.unfold.data.BaseRepository
import com.torlavio.unfold.models.FontType

/**
 * The stored font types (font families), keyed by their id.
 */
interface FontTypeRepository : BaseRepository<FontType?, String?> {

    /**
     * Gives [fontType] an empty collection of the foreign rows named [fieldName], to add them to.
     */
    suspend fun assignEmptyForeignCollection(fontType: FontType, fieldName: String)

    /**
     * Stores [data] unless a row with its id exists; gives the stored font type.
     */
    suspend fun createIfNotExists(data: FontType?): FontType?

    suspend fun deleteById(id: String?): Int

    /**
     * The font types whose index is below [lessThan], in index order.
     */
    suspend fun getAll(lessThan: Int): List<FontType>

    /**
     * How many brand (uploaded) font types there are.
     */
    suspend fun getBrandCount(): Long
}
