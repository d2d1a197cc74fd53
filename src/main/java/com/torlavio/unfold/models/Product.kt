package com.torlavio.unfold.models

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.field.ForeignCollectionField
import com.j256.ormlite.table.DatabaseTable
import com.torlavio.unfold.db.Products
import java.io.Serializable
import java.util.Locale

/**
 * A collection (pack) of templates, textures, stickers and fonts, as its metadata file describes
 * it. Its containers and font types point at it and are deleted with it.
 */
@DatabaseTable(tableName = Products.TABLE_NAME)
class Product : Serializable {

    @DatabaseField(columnName = Products.COLUMN_ID, id = true)
    var id: String = ""

    @DatabaseField(columnName = Products.COLUMN_BASE_ID)
    var baseId: String? = null

    @DatabaseField(columnName = Products.COLUMN_VERSION)
    var version: Int = 0

    @JvmField
    @DatabaseField(columnName = Products.COLUMN_IS_NEW)
    var isNew: Boolean = false

    @DatabaseField(columnName = Products.COLUMN_PREVIEWS_COUNT)
    var previewsCount: Int = 0

    @DatabaseField(columnName = Products.COLUMN_ASPECT_RATIO)
    var aspectRatio: String? = null

    @DatabaseField(columnName = Products.COLUMN_POPUP, foreign = true, foreignAutoRefresh = true)
    var popup: Popup? = null

    @JvmField
    @DatabaseField(columnName = Products.COLUMN_IS_LIMITED_EDITION)
    var isLimitedEdition: Boolean = false

    @DatabaseField(columnName = Products.COLUMN_TITLE)
    var title: String? = null

    @DatabaseField(columnName = Products.COLUMN_PRODUCT_TYPE)
    var productType: String? = null

    @DatabaseField(columnName = Products.COLUMN_ENTITY)
    var entity: String? = null

    @DatabaseField(columnName = Products.COLUMN_STORE_ITEM)
    var storeItem: String? = null

    /**
     * The stored font types; [fontTypes] holds those of a product as it arrives, before they are
     * stored.
     */
    @ForeignCollectionField(columnName = Products.COLUMN_FONTS_TYPES)
    var dbFontTypes: Collection<FontType>? = null

    var fontTypes: List<FontType>? = null

    @DatabaseField(columnName = Products.COLUMN_ALLOWED_FOR_LOCALES, dataType = DataType.SERIALIZABLE)
    var allowedForLocales: ArrayList<String>? = null

    @DatabaseField(columnName = Products.COLUMN_BANNED_FOR_LOCALES, dataType = DataType.SERIALIZABLE)
    var bannedForLocales: ArrayList<String>? = null

    @JvmField
    @DatabaseField(columnName = Products.COLUMN_IS_FREE)
    var isFree: Boolean = false

    @DatabaseField(columnName = Products.COLUMN_ANALYTICS_ID)
    var analyticsId: String? = null

    @JvmField
    @DatabaseField(columnName = Products.COLUMN_IS_FOLLOW_TO_UNLOCK)
    var isFollowToUnlock: Boolean = false

    @DatabaseField(columnName = Products.COLUMN_LONG_TITLE)
    var longTitle: String? = null

    @DatabaseField(columnName = Products.COLUMN_DEEPLINKS, dataType = DataType.SERIALIZABLE)
    var deeplinks: ArrayList<String>? = null

    @DatabaseField(columnName = Products.COLUMN_SECRET_CODES, dataType = DataType.SERIALIZABLE)
    var secretCodes: ArrayList<String>? = null

    @DatabaseField(columnName = Products.COLUMN_PACK_BUTTON, foreign = true, foreignAutoRefresh = true)
    var packButton: PackButton? = null

    @JvmField
    @DatabaseField(columnName = Products.COLUMN_IS_LOCKED)
    var isLocked: Boolean = false

    @JvmField
    @DatabaseField(columnName = Products.COLUMN_IS_ORIGINAL)
    var isOriginal: Boolean = false

    @DatabaseField(columnName = Products.COLUMN_PACK_NUMBER)
    var packNumber: Int = 0

    @DatabaseField(columnName = Products.COLUMN_TEMPLATES, foreign = true, foreignAutoRefresh = true)
    var templates: TemplatesContainer? = null

    @DatabaseField(columnName = Products.COLUMN_TEXTURES, foreign = true, foreignAutoRefresh = true)
    var textures: TexturesContainer? = null

    @DatabaseField(columnName = Products.COLUMN_STICKERS, foreign = true, foreignAutoRefresh = true)
    var stickers: StickersContainer? = null

    @DatabaseField(columnName = Products.COLUMN_MINIMUM_APP_VERSION_ANDROID)
    var minAppVersion: Int = 0

    @DatabaseField(columnName = Products.COLUMN_BASE_PACK_TITLE)
    var basePackTitle: String? = null

    /** Adds this pack, with its bundled base or post counterpart, to the packs owned on this device. */
    fun addToOwned() = Products.addToOwned(setOf(id))

    /**
     * Whether the pack may be used in [locale]: it is in [allowedForLocales] when that list is given,
     * and not in [bannedForLocales]. A list names a country ("US"), a language ("en") or both ("en_US").
     */
    fun isAllowedForLocale(locale: Locale = Locale.getDefault()): Boolean {
        val names = setOf(locale.country, locale.language, locale.toString(), locale.toLanguageTag())
            .filter { it.isNotEmpty() }
            .map { it.lowercase() }
        fun List<String>.matches() = any { it.lowercase().replace('-', '_') in names || it.lowercase() in names }
        val allowed = allowedForLocales
        if (!allowed.isNullOrEmpty() && !allowed.matches()) return false
        return bannedForLocales?.matches() != true
    }

    /** Whether the pack's templates are stored, as many as it has previews. */
    fun isPackDownloaded(): Boolean = Products.exists(id)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return id == (other as Product).id
    }

    override fun hashCode(): Int = id.hashCode()
}
