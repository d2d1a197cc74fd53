/*
 * Holds one start-from-scratch format as parsed by Gson from server JSON, where the JSON key
 * "suboptions" fills subOptions, and turns it into the legacy StartFromScratchTemplateInfo. The
 * format's id is matched against the FormatOptions remote names, and the matched constant supplies
 * the legacy format name and collection id. Sub-options are converted by a suspend mapper that the
 * caller passes in, which also receives the matched option.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.google.gson.annotations.SerializedName
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateMediaPreview
import com.torlavio.unfold.discovery.domain.common.Badge
import com.torlavio.unfold.discovery.domain.common.StartFromScratchSubOption
import com.torlavio.unfold.discovery.domain.common.StartFromScratchTemplateInfo
import com.torlavio.unfold.domain.models.ProductType
import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

data class SduiStartFromScratchFormat(
    val id: String,
    val title: String,
    val tags: List<Badge>?,
    val productType: SduiStartFromScratchProductType,
    val aspectRatio: String,
    val thumbnail: DiscoveryTemplateMediaPreview,
    val thumbnailDark: DiscoveryTemplateMediaPreview,
    @SerializedName("suboptions") val subOptions: List<SduiStartFromScratchSubOption>,
    val requirements: SduiRequirementsModel?
) {
    /**
     * Each constant pairs with the exact id string the server sends; fromRemoteName compares with
     * ==, so case and spelling must match.
     */
    enum class FormatOptions(val remoteName: String) {
        STORY(remoteName = "SFS-Story"),
        REEL(remoteName = "SFS-Reel"),
        POST(remoteName = "SFS-Post"),
        CAROUSEL(remoteName = "SFS-Carousel"),
        TIK_TOK(remoteName = "SFS-TikTok"),
        SQUARE(remoteName = "SFS-Square"),
        PORTRAIT(remoteName = "SFS-Portrait"),
        LANDSCAPE(remoteName = "SFS-Landscape"),
        YOUTUBE_SHORTS(remoteName = "SFS-Shorts"),
        YOUTUBE(remoteName = "SFS-YouTube"),
        FACEBOOK(remoteName = "SFS-Facebook"),
        FACEBOOK_AD(remoteName = "SFS-FacebookAd"),
        SNAPCHAT(remoteName = "SFS-Snapchat"),
        TWITTER(remoteName = "SFS-Twitter"),
        PINTEREST(remoteName = "SFS-Pinterest"),
        TALL_PORTRAIT(remoteName = "SFS-TallPortrait");

        /**
         * CAROUSEL gives "SFS_CAROUSEL"; every other constant gives "SFS".
         */
        val collectionId: String
            get() = when (this) {
                CAROUSEL -> COLLECTION_ID_CAROUSEL
                else -> COLLECTION_ID_DEFAULT
            }

        companion object {
            /**
             * Returns null when no constant's remoteName equals the argument.
             */
            fun fromRemoteName(remoteName: String) = entries.find { it.remoteName == remoteName }

            private const val COLLECTION_ID_DEFAULT = "SFS"
            private const val COLLECTION_ID_CAROUSEL = "SFS_CAROUSEL"
        }
    }

    /**
     * Returns null when id matches no FormatOptions remoteName. The title comes from
     * translatedTitle rather than the title field, and the productType argument is used instead of
     * the model's own field. For example, id "SFS-Shorts" gives format "YOUTUBE_SHORTS" and
     * collectionId "SFS".
     */
    suspend fun toLegacy(
        translatedTitle: String,
        productType: ProductType,
        subOptionsMapper: suspend (SduiStartFromScratchSubOption, FormatOptions) -> StartFromScratchSubOption?
    ): StartFromScratchTemplateInfo? {
        val option = FormatOptions.fromRemoteName(id) ?: return null
        // Only the first tag's name becomes the tag, null if tags is null or empty; sub-options
        // the mapper returns null for are dropped.
        return StartFromScratchTemplateInfo(
            title = translatedTitle,
            tag = tags?.firstOrNull()?.name,
            format = option.name,
            productType = productType,
            templateId = 0,
            collectionId = option.collectionId,
            aspectRatio = aspectRatio,
            thumbnail = thumbnail,
            thumbnailDark = thumbnailDark,
            subOptions = subOptions.mapNotNull { subOptionsMapper(it, option) }
        )
    }
}
