package com.torlavio.unfold.models

import android.graphics.Typeface
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import com.torlavio.unfold.app
import com.torlavio.unfold.db.Fonts
import com.torlavio.unfold.di.entry.BadSingletonEntryPoint
import com.torlavio.unfold.library.design.font.Typefaces
import com.torlavio.unfold.pro.domain.entity.UnfoldProMediaType
import dagger.hilt.android.EntryPointAccessors
import java.io.File

/**
 * One style (bold and/or italic) of a font type. A bundled font's file is an asset under font/; a
 * brand font's file is the uploaded resource in the brand fonts folder.
 */
@DatabaseTable(tableName = Fonts.TABLE_NAME)
class Font : Media(), Cloneable {

    @DatabaseField(columnName = Fonts.COLUMN_FILENAME)
    var filename: String? = null

    @JvmField
    @DatabaseField(columnName = Fonts.COLUMN_IS_DEFAULT)
    var isDefault: Boolean = false

    @DatabaseField(columnName = Fonts.COLUMN_BOLD)
    var bold: Boolean = false

    @DatabaseField(columnName = Fonts.COLUMN_ITALIC)
    var italic: Boolean = false

    @DatabaseField(columnName = Fonts.COLUMN_CREATED_AT)
    var createdAt: Long = 0

    @DatabaseField(
        columnName = "font_type",
        foreign = true,
        foreignAutoRefresh = true,
        columnDefinition = "TEXT REFERENCES font_type(id) ON DELETE CASCADE"
    )
    var fontType: FontType? = null

    /**
     * The typeface of the font's file, or the default typeface when the file can't be read.
     */
    fun typeface(): Typeface {
        val name = filename ?: return Typeface.DEFAULT
        return if (fontType?.isBrand == true) {
            val storage = EntryPointAccessors.fromApplication(app, BadSingletonEntryPoint::class.java)
                .bsProFileStorage()
            Typefaces.typefaceFromFile(
                File(File(storage.proResourceDir, UnfoldProMediaType.FONT.getAssetDir()), name).path
            )
        } else {
            Typefaces.typefaceFromAsset(app, name)
        }
    }

    /**
     * A copy with [fontType] changed; the id and every other column keep their values.
     */
    fun copy(fontType: FontType? = this.fontType): Font =
        (super.clone() as Font).also { it.fontType = fontType }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return id == (other as Font).id
    }

    override fun hashCode(): Int = id?.hashCode() ?: 0
}
