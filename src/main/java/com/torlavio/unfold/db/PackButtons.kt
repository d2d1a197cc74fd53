/*
 * Holds the column names of the pack_button table and two operations on it: deleting every row,
 * and reading the rows back by raw SQL joined with product so that buttons sharing text and aspect
 * ratio become one TemplatePickerFamily. If the DAO is null, deleting does nothing and loading
 * returns an empty list.
 */
package com.torlavio.unfold.db

import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatePickerFamily
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatePickerFamilyButton

/**
 * This class is no longer used. It's content will be migrated to new discover/data module
 */
@Deprecated(message = "This class is no longer used. It's content will be migrated to new discover/data module ")
object PackButtons {
    /**
     * The query below spells this table name out as a literal rather than using this constant.
     */
    const val TABLE_NAME = "pack_button"
    const val COLUMN_ID = "id"
    const val COLUMN_TEXT = "text"
    const val COLUMN_TEXT_COLOR = "text_color"
    const val COLUMN_BACKGROUND = "background"
    const val COLUMN_STROKE_COLOR = "stroke_color"
    const val COLUMN_STROKE_WIDTH = "stroke_width"
    const val COLUMN_IS_IMAGEBUTTON = "is_imageButton"
    const val COLUMN_IS_HIDDEN = "is_hidden"
    const val COLUMN_STARTS = "starts"
    const val COLUMN_ENDS = "ends"
    const val COLUMN_ORDER_NUMBER = "order_number"

    /**
     * Deletes all pack buttons.
     */
    fun deleteAll() {
        // Both calls are null-safe, so a missing DAO skips the delete.
        val deleteBuilder = dbHelper.packButtonDao()?.deleteBuilder()
        deleteBuilder?.delete()
    }

    /**
     * Returns the template picker families built from the pack buttons,
     * grouped by text and aspect ratio.
     */
    fun loadAllCollectionFamilyButtons(): List<TemplatePickerFamily> = dbHelper.packButtonDao()?.queryRaw(
        """      SELECT
        pk.text, pk.background, pd.aspect_ratio, min(pk.order_number) AS `family_order`, GROUP_CONCAT(pk.id, ',') AS `collections`
      FROM pack_button pk
        INNER JOIN product pd
          ON pd.id = pk.id
      GROUP BY
        text, aspect_ratio
      ORDER BY
        aspect_ratio, family_order"""
    )?.use {
        // Row indexes follow the SELECT order: 0 is text (used as name and button text), 1
        // background, 2 aspect_ratio, 3 family_order and 4 the concatenated ids. For example,
        // "12,15" becomes ["12","15"]. The use block closes the raw results afterwards.
        it.results?.map { array ->
            TemplatePickerFamily(
                name = array[0],
                aspectRatio = array[2],
                button = TemplatePickerFamilyButton(
                    text = array[0],
                    background = array[1]
                ),
                collections = array[4].split(",")
            )
        }
    } ?: listOf()
}
