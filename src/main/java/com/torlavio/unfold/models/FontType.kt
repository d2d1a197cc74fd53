package com.torlavio.unfold.models

import com.torlavio.unfold.db.Subscriptions
import com.j256.ormlite.dao.ForeignCollection
import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.field.ForeignCollectionField
import com.j256.ormlite.table.DatabaseTable
import com.torlavio.unfold.db.FontTypes
import java.io.Serializable

/**
 * A font family: its fonts (regular, bold, italic, bold italic) point at it. A brand font type is
 * one the user uploaded; its id is the uploaded media's uuid.
 */
@DatabaseTable(tableName = FontTypes.TABLE_NAME)
class FontType : Serializable, Cloneable {

    @DatabaseField(columnName = FontTypes.COLUMN_ID, id = true)
    var id: String? = null

    @DatabaseField(columnName = FontTypes.COLUMN_NAME)
    var name: String? = null

    /**
     * The stored fonts; [fonts] holds those of a font type as it arrives, before they are stored.
     */
    @ForeignCollectionField(columnName = FontTypes.COLUMN_FONTS, eager = true)
    var dbFonts: ForeignCollection<Font>? = null

    var fonts: List<Font>? = null

    @DatabaseField(columnName = FontTypes.COLUMN_SHADOW, dataType = DataType.SERIALIZABLE)
    var shadow: Shadow? = null

    @JvmField
    @DatabaseField(columnName = FontTypes.COLUMN_IS_PREMIUM)
    var isPremium: Boolean = false

    @DatabaseField(columnName = FontTypes.COLUMN_DEFAULT_COLOR)
    var defaultColor: String? = null

    @DatabaseField(columnName = FontTypes.COLUMN_RECOMMENDED_SIZE)
    var recommendedSize: Float = 0F

    @JvmField
    @DatabaseField(columnName = FontTypes.COLUMN_IS_INVERTIBLE)
    var isInvertible: Boolean = false

    @JvmField
    @DatabaseField(columnName = FontTypes.COLUMN_IS_BRAND)
    var isBrand: Boolean = false

    @DatabaseField(columnName = FontTypes.COLUMN_HAS_BOLD)
    var hasBold: Boolean = false

    @DatabaseField(columnName = FontTypes.COLUMN_HAS_BOLD_ITALIC)
    var hasBoldItalic: Boolean = false

    @DatabaseField(columnName = FontTypes.COLUMN_HAS_ITALIC)
    var hasItalic: Boolean = false

    @DatabaseField(columnName = FontTypes.COLUMN_INDEX)
    var index: Int = 0

    @DatabaseField(columnName = "product", foreign = true, columnDefinition = "TEXT REFERENCES product(id) ON DELETE CASCADE")
    var product: Product? = null

    /**
     * A shallow copy: it shares its fonts and product with this font type.
     */
    /** A premium font while no plan is active. */
    fun isLocked(): Boolean = isPremium && !Subscriptions.isSubscriptionActive()

    public override fun clone(): FontType = super.clone() as FontType

    /**
     * A copy with [name] changed; every other column keeps its value.
     */
    fun copy(name: String? = this.name): FontType = clone().also { it.name = name }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return id == (other as FontType).id
    }

    override fun hashCode(): Int = id?.hashCode() ?: 0
}
