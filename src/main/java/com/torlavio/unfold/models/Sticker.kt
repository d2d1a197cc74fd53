package com.torlavio.unfold.models

import com.torlavio.unfold.db.Subscriptions
import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import android.content.Context
import com.torlavio.unfold.app
import com.torlavio.unfold.db.Stickers
import com.torlavio.unfold.pro.domain.entity.UnfoldProMediaType
import com.torlavio.unfold.util.getStickerImagesDirectory
import java.io.File

/**
 * A sticker of a pack (or a brand sticker or logo the user uploaded, whose id is its uuid). Its
 * image file sits in the pack's folder, or in the brand folder for brand stickers.
 */
@DatabaseTable(tableName = Stickers.TABLE_NAME)
class Sticker : Media(), Cloneable {

    @DatabaseField(columnName = Stickers.COLUMN_SORT_INDEX)
    var sortIndex: Int = 0

    @DatabaseField(columnName = Stickers.COLUMN_FILE_NAME)
    var fileName: String? = null

    @DatabaseField(columnName = Stickers.COLUMN_ANALYTICS_ID)
    var analyticsId: String? = null

    @DatabaseField(columnName = Stickers.COLUMN_PREFERRED_SIZE, dataType = DataType.SERIALIZABLE)
    var preferredSize: Size? = null

    @DatabaseField(columnName = Stickers.COLUMN_CATEGORY, dataType = DataType.ENUM_STRING)
    var category: StickerCategory? = null

    @DatabaseField(columnName = Stickers.COLUMN_CREATED_AT)
    var createdAt: Long = 0

    @JvmField
    @DatabaseField(columnName = Stickers.COLUMN_IS_PREMIUM)
    var isPremium: Boolean = false

    @DatabaseField(columnName = Stickers.COLUMN_WIDTH_WEIGHT)
    var widthWeight: Float = 0F

    @JvmField
    @DatabaseField(columnName = Stickers.COLUMN_IS_INVERTIBLE)
    var isInvertible: Boolean = false

    @DatabaseField(columnName = Stickers.COLUMN_INVERTED_FILE_NAME)
    var invertedFileName: String? = null

    /**
     * Deleting the pack deletes its stickers; it is loaded with the sticker, so its id and
     * product are at hand.
     */
    @DatabaseField(
        columnName = "stickers",
        foreign = true,
        foreignAutoRefresh = true,
        columnDefinition = "TEXT REFERENCES stickers(id) ON DELETE CASCADE"
    )
    var stickers: StickersContainer? = null

    /** A brand sticker the user uploaded. */
    /** A premium sticker while no plan is active; read each time, so a purchase shows at once. */
    val isLocked: Boolean
        get() = isPremium && !Subscriptions.isSubscriptionActive()

    /** A copy with the same columns (the caller gives it an id of its own). */
    public override fun clone(): Sticker = super.clone() as Sticker

    fun isBrand(): Boolean = category == StickerCategory.BRAND_STICKER

    /** A brand logo the user uploaded. */
    fun isLogo(): Boolean = category == StickerCategory.BRAND_LOGO

    fun isGif(): Boolean = fileName?.endsWith(".gif", ignoreCase = true) == true

    fun imagePath(): String? = stickerImagePath(fileName)

    fun invertedImagePath(): String? = stickerImagePath(invertedFileName)

    /**
     * Brand stickers and logos sit in the pro resource folder (the "uxb" private dir of
     * UnfoldProFileStorageImpl) under their media type's folder; pack stickers in their pack's.
     */
    private fun stickerImagePath(name: String?): String? {
        if (name == null) return null
        // A GIF picked from Giphy is kept under its full path in the GIFs folder.
        if (File(name).isAbsolute) return name
        val brandType = when (category) {
            StickerCategory.BRAND_STICKER -> UnfoldProMediaType.STICKER
            StickerCategory.BRAND_LOGO -> UnfoldProMediaType.LOGO
            else -> null
        }
        if (brandType != null) {
            val proDir = app.getDir("uxb", Context.MODE_PRIVATE)
            return File(File(proDir, brandType.getAssetDir()), name).absolutePath
        }
        return stickers?.product?.id?.let { productId ->
            File(getStickerImagesDirectory(app, productId), name).absolutePath
        }
    }

    fun isVector(): Boolean = fileName?.endsWith(".json", ignoreCase = true) == true
}
