/*
 * Maps one row of the texture table: file names, flags and ordering for a texture, plus a foreign
 * link to its TexturesContainer. The image and thumbnail paths are found by following that link to
 * the container's product id and joining the file name onto that product's texture image
 * directory, so both are null unless the container and its product are loaded. isLocked is worked
 * out again on every read from isPremium and the current subscription state. equals and hashCode
 * compare the stored fields by value.
 */
package com.torlavio.unfold.models

import android.graphics.Color
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import com.torlavio.unfold.app
import com.torlavio.unfold.db.Subscriptions
import com.torlavio.unfold.library.design.color.toColorString
import com.torlavio.unfold.util.getTextureImagesDirectory
import java.io.File

@DatabaseTable(tableName = "texture")
class Texture {
    @DatabaseField(columnName = "id", id = true)
    var id: String? = null

    @DatabaseField(columnName = "file_name")
    var fileName: String? = null

    @DatabaseField(columnName = "thumbnail_file_name")
    var thumbFileName: String? = null

    @DatabaseField(columnName = "category")
    var category: String? = null

    @JvmField
    @DatabaseField(columnName = "is_premium")
    var isPremium = false

    @DatabaseField(columnName = "sort_index")
    var sortIndex = 0

    @DatabaseField(columnName = "analytics_id")
    var analyticsId = ""

    /**
     * Declared as a text column referencing textures(id) with cascading delete; foreignAutoRefresh
     * makes ORMLite load the container's fields when this texture is read, which the path methods
     * depend on to reach the product.
     */
    @DatabaseField(columnDefinition = "TEXT REFERENCES textures(id) ON DELETE CASCADE",
            columnName = "textures", foreign = true, foreignAutoRefresh = true)
    var textures: TexturesContainer? = null

    @JvmField
    @DatabaseField(columnName = "is_dark")
    var isDark = false

    @DatabaseField(columnName = "thumbnail_outline_color")
    var thumbOutlineColor: String? = null

    /**
     * For product id p1 and file name a.png, the result is the absolute path of a.png inside the
     * texture image directory for p1; a null file name, container, product or product id gives
     * null.
     */
    private fun textureImagePath(fileName: String?): String? {
        return if (fileName == null) null else textures
                ?.product?.id?.let { productId ->
                    File(app.getTextureImagesDirectory(productId), fileName).absolutePath
                }
    }

    fun imagePath(): String? {
        return textureImagePath(fileName)
    }

    fun associatedBackgroundColor(): String {
        val color = if (isDark) Color.BLACK else Color.WHITE
        return color.toColorString()
    }

    fun thumbnailPath(): String? {
        return textureImagePath(thumbFileName)
    }

    val isLocked: Boolean
        get() = isPremium && !Subscriptions.isSubscriptionActive()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other?.javaClass != javaClass) return false

        other as Texture

        // category and textures are not compared, so two textures that differ only in those fields
        // are equal.
        return when {
            id != other.id -> false
            analyticsId != other.analyticsId -> false
            fileName != other.fileName -> false
            thumbFileName != other.thumbFileName -> false
            thumbOutlineColor != other.thumbOutlineColor -> false
            sortIndex != other.sortIndex -> false
            isDark != other.isDark -> false
            isPremium != other.isPremium -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + analyticsId.hashCode()
        result = 31 * result + (fileName?.hashCode() ?: 0)
        result = 31 * result + (thumbFileName?.hashCode() ?: 0)
        result = 31 * result + (thumbOutlineColor?.hashCode() ?: 0)
        result = 31 * result + sortIndex
        result = 31 * result + isDark.hashCode()
        result = 31 * result + isPremium.hashCode()
        result = 31 * result + (textures?.hashCode() ?: 0)
        return result
    }
}
